package com.evratix.thinksnsplus.data.beans;

/**
 * What to change of the signed-in user; a null field stays as it is.
 */
public class UpdateUserInfoTaskParams {
    private final String name;
    private final String location;

    /**
     * Either argument may be null, and that field is then left unchanged.
     */
    public UpdateUserInfoTaskParams(String name, String location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}

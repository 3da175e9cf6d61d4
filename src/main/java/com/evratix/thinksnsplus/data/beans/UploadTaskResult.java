package com.evratix.thinksnsplus.data.beans;

/**
 * A file stored by the server: its id, the node that names it in later requests, and its url.
 */
public class UploadTaskResult {
    private int id;
    /**
     * Later requests refer to the file by this node, not by its url.
     */
    private String node;
    private String url;

    public int getId() {
        return id;
    }

    public String getNode() {
        return node;
    }

    public String getUrl() {
        return url;
    }
}

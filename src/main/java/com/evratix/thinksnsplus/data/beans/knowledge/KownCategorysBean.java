/*
 * A plain category value that is read by id and name. Only name and choosed can be changed after
 * it is built, and choosed starts as false.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** A knowledge category; "choosed" marks the tab being shown (set locally). */
public class KownCategorysBean implements Serializable {
    private Long id;
    private String name;
    private boolean choosed;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}

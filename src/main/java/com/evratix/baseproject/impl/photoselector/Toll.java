package com.evratix.baseproject.impl.photoselector;

import java.io.Serializable;

/**
 * The paid setting of one picture: free, paid to view, or paid to download, and its price.
 */
public class Toll implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Kinds of paid setting; getTollTypeName treats any other value like free.
     */
    public static final int TOLL_TYPE_FREE = 0;
    public static final int TOLL_TYPE_READ = 1;
    public static final int TOLL_TYPE_DOWNLOAD = 2;
    /** Names the server gives the two paid ways. */
    public static final String READ = "read";
    public static final String DOWNLOAD = "download";

    private int toll_type;
    private long toll_money;

    /**
     * Leaves type 0 (free) and price 0.
     */
    public Toll() {
    }

    public Toll(int toll_type, long toll_money) {
        this.toll_type = toll_type;
        this.toll_money = toll_money;
    }

    public int getToll_type() {
        return toll_type;
    }

    public long getToll_money() {
        return toll_money;
    }

    /** The server's name of the paid way, or null when the picture is free. */
    public String getTollTypeName() {
        // Any type but READ or DOWNLOAD, free included, gives null.
        return toll_type == TOLL_TYPE_READ ? READ : toll_type == TOLL_TYPE_DOWNLOAD ? DOWNLOAD : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Toll && ((Toll) o).toll_type == toll_type && ((Toll) o).toll_money == toll_money;
    }

    @Override
    public int hashCode() {
        // Equal tolls give equal hashes; e.g. type 1, price 50 gives 81. The cast keeps only the
        // price's low 32 bits.
        return toll_type * 31 + (int) toll_money;
    }
}

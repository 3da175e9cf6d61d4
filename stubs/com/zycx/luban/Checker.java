/* Stands in for the maker's image compression library (see Luban): checks on a source file. */
package com.zycx.luban;

import java.io.File;

public enum Checker {
    SINGLE;

    /** The path's suffix with its dot (".png"), ".jpg" when it has none. */
    public String b(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? ".jpg" : path.substring(dot);
    }

    /** Whether the file is larger than leastSize KB (always, when leastSize is not positive). */
    public boolean g(int leastSize, String path) {
        return leastSize <= 0 || path != null && new File(path).length() > ((long) leastSize << 10);
    }
}

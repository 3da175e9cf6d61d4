package com.evratix.common.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The extension without the dot, or null when the name has none. */
    public static String getSuffix(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives "gz", "name." gives null, ".hidden" gives
        // "hidden".
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}

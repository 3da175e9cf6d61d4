/* Stands in for the maker's image compression library (see Luban): which paths to compress. */
package com.zycx.luban;

public interface CompressionPredicate {
    boolean a(String path);
}

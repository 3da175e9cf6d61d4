/* Stands in for the maker's image compression library (see Luban): names a compressed file. */
package com.zycx.luban;

public interface OnRenameListener {
    String a(String filePath);
}

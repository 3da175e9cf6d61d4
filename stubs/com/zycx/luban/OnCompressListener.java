/* Stands in for the maker's image compression library (see Luban): results of a background compression. */
package com.zycx.luban;

import java.io.File;

public interface OnCompressListener {
    void onSuccess(File file);

    void onError(Throwable e);
}

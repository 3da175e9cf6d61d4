/* Stands in for the maker's image compression library (see Luban): a source to compress. */
package com.zycx.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {
    InputStream open() throws IOException;

    String getPath();
}

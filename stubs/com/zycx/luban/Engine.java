/* Stands in for the maker's image compression library (see Luban): compresses one picture. */
package com.zycx.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Engine {
    private static final int QUALITY = 60;
    private final InputStreamProvider mSource;
    private final File mTarget;

    public Engine(InputStreamProvider source, File target) {
        mSource = source;
        mTarget = target;
    }

    /** Decodes the picture at a sample size that brings its longer side near 1280 px and writes it as JPEG. */
    public File a() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = mSource.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = mSource.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + mSource.getPath());
        }
        try (FileOutputStream out = new FileOutputStream(mTarget)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        bitmap.recycle();
        return mTarget;
    }

    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        return sample;
    }
}

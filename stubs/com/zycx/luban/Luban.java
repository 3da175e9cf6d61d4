/*
 * Stands in for the maker's image compression library (com.zycx.luban, a fork of Luban), which no
 * registry serves. It keeps the short member names its callers use and does the work for real:
 * pictures larger than the least size are decoded at a reduced sample size and written again as
 * JPEG into the cache (or the target directory).
 *
 * Builder: a = its context, g = the sources; a() builds, b(predicate), c(path) compresses one file,
 * d() compresses all sources, e(kb) least size, f() compresses in the background, g/h/i/j/k add
 * sources (Uri, provider, File, path, list), l(gear) is kept for callers and unused, m(listener),
 * n(rename listener), o(target dir).
 */
package com.zycx.luban;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private final String mTargetDir;
    /** Least size in KB; smaller files are not compressed. */
    protected int g;
    protected OnRenameListener h;
    protected OnCompressListener i;
    protected CompressionPredicate j;
    protected List<InputStreamProvider> k;

    public Luban(Builder builder) {
        mTargetDir = builder.mTargetDir;
        g = builder.mLeastCompressSize;
        h = builder.mRenameListener;
        i = builder.mCompressListener;
        j = builder.mCompressionPredicate;
        k = builder.g;
    }

    /** A new file in the cache (or target) directory with the suffix (".jpg"). */
    protected File f(Context context, String suffix) {
        return new File(dir(context), System.currentTimeMillis() + "" + (int) (Math.random() * 1000)
                + (TextUtils.isEmpty(suffix) ? ".jpg" : suffix));
    }

    /** A file with this name in the cache (or target) directory. */
    protected File g(Context context, String filename) {
        return new File(dir(context), filename);
    }

    private File dir(Context context) {
        File dir = TextUtils.isEmpty(mTargetDir) ? new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR) : new File(mTargetDir);
        dir.mkdirs();
        return dir;
    }

    /** Compresses one source when the predicate (if any) and the least size allow; else returns it as it is. */
    protected File a(Context context, InputStreamProvider path) throws IOException {
        File outFile = f(context, Checker.SINGLE.b(path.getPath()));
        if (h != null) {
            outFile = g(context, h.a(path.getPath()));
        }
        if (j != null && !j.a(path.getPath()) || !Checker.SINGLE.g(g, path.getPath())) {
            return new File(path.getPath());
        }
        return new Engine(path, outFile).a();
    }

    protected File b(InputStreamProvider path, Context context) throws IOException {
        return a(context, path);
    }

    /** Compresses every source, in order. */
    protected List<File> c(Context context) throws IOException {
        List<File> results = new ArrayList<>();
        for (InputStreamProvider provider : k) {
            results.add(a(context, provider));
        }
        return results;
    }

    public static class Builder {
        protected Context a;
        protected List<InputStreamProvider> g = new ArrayList<>();
        private String mTargetDir;
        private int mLeastCompressSize = 100;
        private OnRenameListener mRenameListener;
        private OnCompressListener mCompressListener;
        private CompressionPredicate mCompressionPredicate;

        public Builder(Context context) {
            a = context;
        }

        protected Luban a() {
            return new Luban(this);
        }

        public Builder b(CompressionPredicate compressionPredicate) {
            mCompressionPredicate = compressionPredicate;
            return this;
        }

        /** Compresses the one file at this path, synchronously. */
        public File c(String path) throws IOException {
            return a().b(fileProvider(path), a);
        }

        /** Compresses all sources, synchronously. */
        public List<File> d() throws IOException {
            return a().c(a);
        }

        public Builder e(int size) {
            mLeastCompressSize = size;
            return this;
        }

        /** Compresses all sources on a background thread, telling the listener each result. */
        public void f() {
            Luban luban = a();
            new Thread(() -> {
                try {
                    for (File file : luban.c(a)) {
                        if (luban.i != null) {
                            luban.i.onSuccess(file);
                        }
                    }
                } catch (IOException e) {
                    if (luban.i != null) {
                        luban.i.onError(e);
                    }
                }
            }).start();
        }

        public Builder g(Uri uri) {
            g.add(new InputStreamProvider() {
                @Override
                public InputStream open() throws IOException {
                    return a.getContentResolver().openInputStream(uri);
                }

                @Override
                public String getPath() {
                    return uri.getPath();
                }
            });
            return this;
        }

        public Builder h(InputStreamProvider provider) {
            g.add(provider);
            return this;
        }

        public Builder i(File file) {
            g.add(fileProvider(file.getAbsolutePath()));
            return this;
        }

        public Builder j(String path) {
            g.add(fileProvider(path));
            return this;
        }

        public <T> Builder k(List<T> list) {
            for (T src : list) {
                if (src instanceof String) {
                    j((String) src);
                } else if (src instanceof File) {
                    i((File) src);
                } else if (src instanceof Uri) {
                    g((Uri) src);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File or Uri");
                }
            }
            return this;
        }

        /** Kept for callers; the compression level is chosen from the picture's size. */
        public Builder l(int gear) {
            return this;
        }

        public Builder m(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        public Builder n(OnRenameListener listener) {
            mRenameListener = listener;
            return this;
        }

        public Builder o(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        private static InputStreamProvider fileProvider(String path) {
            return new InputStreamProvider() {
                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(path);
                }

                @Override
                public String getPath() {
                    return path;
                }
            };
        }
    }
}

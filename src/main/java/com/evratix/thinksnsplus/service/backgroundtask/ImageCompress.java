/*
 * Extends Luban compression so that ImageBean sources can be compressed synchronously and have
 * their stored path rewritten to the output file. TBuilder queues sources of several types and
 * wraps each ImageBean in a DataProvider; its d() builds an ImageCompress and runs c, which feeds
 * each queued provider through a and dequeues it. For each source, a picks a cache file, uses j, a
 * Filter's ImageBean check and Checker.SINGLE.g to choose between running Engine and keeping the
 * source, and writes the result back into any DataProvider's ImageBean.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;
import android.net.Uri;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.utils.FileUtils;
import com.zycx.luban.Checker;
import com.zycx.luban.CompressionPredicate;
import com.zycx.luban.Engine;
import com.zycx.luban.InputStreamProvider;
import com.zycx.luban.Luban;
import com.zycx.luban.OnCompressListener;
import com.zycx.luban.OnRenameListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageCompress extends Luban{


    public static final int MAX_SIZE = 300;

    public ImageCompress(Builder builder) {
        super(builder);
    }

    /**
     * Returns a new builder to create a {@link Luban}.
     *
     * @param context context of package
     */
    public static TBuilder createBuilder( Context context) {
        return new TBuilder(context);
    }


    /**
     * Returns the Engine output written to cacheFile when every check passes; otherwise it returns
     * a File for the unchanged source path, with no copy made.
     */
    @Override
    protected File a(Context context, InputStreamProvider path) throws IOException {
        Engine engine = null;
        File cacheFile = f(context, Checker.SINGLE.b(path.getPath()));
        // When h is set, the cache name is h.a plus the source suffix: if h.a returns x and
        // FileUtils.getSuffix returns jpg, the target is g(context, "x.jpg"). A null suffix leaves
        // the name without an extension.
        if (h != null) {
            String filename = h.a(path.getPath());
            String extensionName = FileUtils.getSuffix(new File(path.getPath()));
            if (extensionName != null) {
                filename = filename + "." + extensionName;
            }
            cacheFile = g(context, filename);
        }

        File result;
        // set whenever the source is a DataProvider
        DataProvider dataProvider = path instanceof DataProvider ? (DataProvider) path : null;
        // Three cases decide compression. With no j, only Checker.SINGLE.g is needed. When j is a
        // Filter and the source is a DataProvider, filter.a and isAcceptedImage are also needed.
        // Any other j needs j.a. Each failing case falls back to the source path.
        if (j != null) {
            Filter filter = j instanceof Filter ? (Filter) j : null;
            if (filter != null && dataProvider != null) {
                if (filter.a(path.getPath()) && filter.isAcceptedImage(dataProvider.getImageBean()) && Checker.SINGLE.g(g, path.getPath())) {
                    engine = new Engine(path, cacheFile);
                    result = engine.a();
                } else {
                    result =  new File(path.getPath());
                }
            } else {
                if (j.a(path.getPath()) && Checker.SINGLE.g(g, path.getPath())) {
                    engine = new Engine(path, cacheFile);
                    result = engine.a();
                } else {
                    result =  new File(path.getPath());
                }
            }
        } else {
            if (Checker.SINGLE.g(g, path.getPath())) {
                engine = new Engine(path, cacheFile);
                result = engine.a();
            } else {
                result = new File(path.getPath());
            }
        }
        // Writes the result back so that later reads of the bean, including this provider's
        // getPath and open, see it: a compressed bean now points at the cache file, and a skipped
        // one gets the absolute form of its own path.
        if(dataProvider != null){
            dataProvider.getImageBean().setImgUrl(result.getAbsolutePath());
        }

        return result;
    }

    @Override
    protected File b(InputStreamProvider path, Context context) throws IOException {
        return a(context, path);
    }

    /**
     * Consumes the queue: each provider is removed after it is processed, so a second call returns
     * an empty list. If a throws, the results gathered so far are lost, and the failing provider
     * and the ones after it stay queued.
     */
    @Override
    protected List<File> c(Context context) throws IOException {
        List<File> results = new ArrayList<>();

        Iterator<InputStreamProvider> iterator1 = k.iterator();
        while (iterator1.hasNext()) {
            results.add(a(context, iterator1.next()));
            iterator1.remove();
        }

        return results;

    }

    /**
     * 通过imagebean 来获取压缩后或者失败的路径，通过 add 传入数据
     */
    public static class TBuilder extends Builder{
        public TBuilder( Context context) {
            super(context);
        }

        /**
         * The overrides below only call super and return this typed as TBuilder, so a chain of
         * calls can still reach addImageBean.
         */
        @Override
        public TBuilder n(OnRenameListener renameListener) {
            super.n(renameListener);
            return this;
        }

        @Override
        public TBuilder o(String targetDir) {
            super.o(targetDir);
            return this;
        }

        @Override
        public File c(String targetDir) throws IOException {
            return super.c(targetDir);
        }

        /**
         * begin compress image synchronously
         */
        @Override
        public List<File>  d() throws IOException {
            // Each call creates a new ImageCompress through a() and passes the builder's field a
            // as the Context that c expects.
            return a().c(a);
        }

        @Override
        public void f() {
            super.f();
        }

        @Override
        protected ImageCompress a() {
            return new ImageCompress(this);
        }

        @Override
        public TBuilder b(CompressionPredicate compressionPredicate) {
            super.b(compressionPredicate);
            return this;
        }

        @Override
        public TBuilder e(int maxSize) {
            super.e(maxSize);
            return this;
        }

        @Override
        public TBuilder g(Uri path) {
            super.g(path);
            return this;
        }

        /**
         * The wrapper reads imgUrl on every getPath and open instead of copying it, so it follows
         * the rewrite done in ImageCompress.a. A null imageBean is accepted here and fails only
         * when the path is first read.
         */
        public TBuilder addImageBean(final ImageBean imageBean) {
            g.add(new DataProvider() {

                @Override
                public ImageBean getImageBean() {
                    return imageBean;
                }

                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(imageBean.getImgUrl());
                }

                @Override
                public String getPath() {
                    return imageBean.getImgUrl();
                }
            });
            return this;
        }

        @Override
        public TBuilder h(InputStreamProvider path) {
            super.h(path);
            return this;
        }

        @Override
        public TBuilder i(File file) {
            super.i(file);
            return this;
        }

        @Override
        public TBuilder j(String string) {
            super.j(string);
            return this;
        }

        /**
         * Dispatches each element by its runtime type; the first null or unsupported element
         * throws, and the elements before it stay added.
         */
        @Override
        public <T> TBuilder k(List<T> list) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                T src = iterator.next();
                if (src instanceof String) {
                    j((String) src);
                } else if (src instanceof File) {
                    i((File) src);
                } else if (src instanceof Uri) {
                    g((Uri) src);
                } else if (src instanceof ImageBean) {
                    addImageBean((ImageBean) src);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
            }
            return this;
        }

        @Override
        public TBuilder l(int size) {
            super.l(size);
            return this;
        }

        @Override
        public TBuilder m(OnCompressListener compressListener) {
            super.m(compressListener);
            return this;
        }
    }
    /**
     * Ties a source to its ImageBean so that ImageCompress.a can recognise it with instanceof, ask
     * a Filter about the bean and write the output path back.
     */
    public static abstract class DataProvider implements InputStreamProvider {
        /**
         *
         * @return get Imagebean
         */
        public abstract ImageBean getImageBean();

    }


    /**
     * The default a returns false, so in the Filter branch of ImageCompress.a nothing is
     * compressed unless a subclass overrides a.
     */
    public static abstract class Filter  implements CompressionPredicate{

        public abstract boolean isAcceptedImage(ImageBean imageBean);

        @Override
        public boolean a(String path) {
            return false;
        }
    }


}

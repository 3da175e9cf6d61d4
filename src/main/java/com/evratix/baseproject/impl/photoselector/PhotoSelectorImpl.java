package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.evratix.common.utils.DrawableProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures for a fragment: from the device's storage through the system's document picker,
 * or from the camera. The pictures already chosen stay first; the result is copied into the app's
 * cache when it is not a plain file, cropped to the centre when a crop shape is set, and handed to
 * the listener. The fragment passes its onActivityResult on to {@link #onActivityResult}.
 */
public class PhotoSelectorImpl {
    /**
     * Crop shapes. Only NO_CRAFT and SHAPE_SQUARE are tested by name; any other value crops like
     * SHAPE_RCTANGLE.
     */
    public static final int NO_CRAFT = 0;
    public static final int SHAPE_SQUARE = 1;
    public static final int SHAPE_RCTANGLE = 2;
    /**
     * Only these two codes are handled in onActivityResult; other results are ignored.
     */
    public static final int REQUEST_CODE_ALBUM = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;
    /** Simple name of the page that asked last, for pages that get the result by event. */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;
    /**
     * A copy of the caller's paths, so later changes to the caller's list do not alter the result.
     */
    private final List<String> mSelectedPaths = new ArrayList<>();
    /**
     * Upper bound on the paths handed back, counting the ones already selected.
     */
    private int mMaxCount = 1;

    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
        mCropShape = cropShape;
    }

    /** Opens the picker; the result holds the paths already selected, then the new ones, up to maxCount. */
    public void getPhotoListFromSelector(int maxCount, List<String> selectedPaths) {
        keepSelected(selectedPaths);
        mMaxCount = maxCount;
        // Multiple choice is offered only when more than one slot is left: with max 9, it is
        // offered with 7 selected and not with 8. The picker itself sets no limit; surplus picks
        // are cut off in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - mSelectedPaths.size() > 1);
        mFragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /** Takes one picture with the camera. */
    public void getPhotoFromCamera(List<String> selectedPaths) {
        keepSelected(selectedPaths);
        // Room for exactly one picture beyond those kept.
        mMaxCount = mSelectedPaths.size() + 1;
        mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    private void keepSelected(List<String> selectedPaths) {
        // Cleared first, so paths from an earlier request never carry over; null means none.
        mSelectedPaths.clear();
        if (selectedPaths != null) {
            mSelectedPaths.addAll(selectedPaths);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, missing data and other request codes return without calling the
        // listener.
        if (resultCode != Activity.RESULT_OK || data == null
                || requestCode != REQUEST_CODE_ALBUM && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        Context context = mFragment.requireContext();
        // Kept paths come first, so the cap below drops new picks, never kept ones.
        List<String> paths = new ArrayList<>(mSelectedPaths);
        try {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // Without EXTRA_OUTPUT the camera hands back only a small bitmap in the "data"
                // extra. Missing extras end as a RuntimeException, reported through
                // getPhotoFailure.
                Bitmap picture = (Bitmap) data.getExtras().get("data");
                paths.add(save(picture, newCacheFile(context, ".jpg")));
            } else {
                // Several picks arrive as ClipData; getData() is read only when there is no
                // ClipData, so one uri is not added twice.
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    paths.add(toFile(context, clip.getItemAt(i).getUri(), ".jpg"));
                }
                if (clip == null && data.getData() != null) {
                    paths.add(toFile(context, data.getData(), ".jpg"));
                }
            }
            List<ImageBean> photos = new ArrayList<>();
            // Capped at mMaxCount: e.g. max 9 with 7 kept and 4 picked gives the 7 kept plus the
            // first 2 picked.
            for (String path : paths.subList(0, Math.min(paths.size(), mMaxCount))) {
                // Kept paths are never cropped again; new picks are cropped only when a shape is
                // set.
                photos.add(toImageBean(mCropShape == NO_CRAFT || mSelectedPaths.contains(path) ? path : crop(context, path)));
            }
            mPhotoBackListener.getPhotoSuccess(photos);
        } catch (IOException | RuntimeException e) {
            mPhotoBackListener.getPhotoFailure(e.getMessage());
        }
    }

    /** A file path for the picked uri: the file itself, or a copy of the content in the cache (with this suffix). */
    public static String toFile(Context context, Uri uri, String suffix) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = newCacheFile(context, suffix);
        // Both streams close even when the copy fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }

    /** Cuts the largest centred square (or 4:3 rectangle) out of the picture. */
    private String crop(Context context, String path) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("not an image: " + path);
        }
        int width = source.getWidth(), height = source.getHeight();
        // Largest centred 4:3 box: 1000x600 gives min(1000, 800) = 800 by 600 at (100, 0);
        // 600x1000 gives 600 by 450 at (0, 275). Multiplying before dividing keeps the integer
        // loss under one pixel.
        int cropWidth = mCropShape == SHAPE_SQUARE ? Math.min(width, height) : Math.min(width, height * 4 / 3);
        int cropHeight = mCropShape == SHAPE_SQUARE ? cropWidth : cropWidth * 3 / 4;
        return save(Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight),
                newCacheFile(context, ".jpg"));
    }

    private static String save(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 90, whatever the source was, so transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private static File newCacheFile(Context context, String suffix) {
        File dir = new File(context.getCacheDir(), "photo_selector");
        // The result is not checked: an existing directory also returns false.
        dir.mkdirs();
        return new File(dir, System.nanoTime() + suffix);
    }

    private static ImageBean toImageBean(String path) {
        // Width, height and mime type come from the file; url and toll stay unset.
        BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(path);
        ImageBean bean = new ImageBean();
        bean.setImgUrl(path);
        bean.setWidth(options.outWidth);
        bean.setHeight(options.outHeight);
        bean.setImgMimeType(options.outMimeType);
        return bean;
    }

    /** Where the picked pictures go. */
    public interface IPhotoBackListener {
        /**
         * Kept pictures first, then the new ones, at most the max count.
         */
        void getPhotoSuccess(List<ImageBean> photoList);

        /**
         * The message may be null.
         */
        void getPhotoFailure(String errorMsg);
    }
}

/*
 * Stands in for the camera scanning view of the BGA QR code library (cn.bingoogolapple.qrcode), which
 * needs a camera: its "camera" shows the frame the run puts in front of it (setCameraFrame) and, while
 * spotting, hands back the code decoded from that frame. Decoding is zxing's (QRCodeDecoder).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    /** How long the camera takes to see a frame, ms. */
    private static final long FRAME_DELAY = 500;
    private static Bitmap sCameraFrame;
    private Delegate mDelegate;
    private boolean mSpotting;
    private final Runnable mSpot = () -> {
        if (mSpotting && sCameraFrame != null) {
            decodeQRCode(sCameraFrame);
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the camera sees from now on (null: nothing). */
    public static void setCameraFrame(Bitmap frame) {
        sCameraFrame = frame;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera to open or light: the camera and flashlight calls change nothing else. */
    public void startCamera() {
    }

    public void stopCamera() {
        stopSpot();
    }

    /** Opens the camera if needed and decodes what it sees; one code is handed back, then spotting stops. */
    public void startSpot() {
        startCamera();
        mSpotting = true;
        removeCallbacks(mSpot);
        postDelayed(mSpot, FRAME_DELAY);
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        mSpotting = false;
        removeCallbacks(mSpot);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture and hands the code (null when there is none) to the delegate. */
    public void decodeQRCode(Bitmap bitmap) {
        mSpotting = false;
        // Decodes on the calling thread and calls back before returning; the BGA library decodes
        // in a background task.
        String result = decode(bitmap);
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    protected abstract String decode(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}

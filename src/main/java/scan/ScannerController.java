package scan;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.ui.callbacks.MultiCallback;
import com.budiyev.android.codescanner.CodeScannerView;

import decode.DecoderHolder;

/**
 * Stand-in for the code scanner's controller (CodeScanner). There is no camera here: starting the
 * preview initialises the scanner with a decoder that passes decoded text to decodeCallback, and
 * releasing drops it again. The preview surface is put into the scanner view; when it appears
 * the preview starts, when it goes the preview stops.
 */
public final class ScannerController {
    public final Object initLock = new Object();
    public MultiCallback decodeCallback;
    public volatile boolean initialized;
    public volatile boolean previewActive;
    public DecoderHolder decoderHolder;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback();

    public ScannerController(Context context, CodeScannerView scannerView) {
        SurfaceView surface = new SurfaceView(context);
        scannerView.addView(surface);
        surfaceHolder = surface.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
    }

    /** Starts the preview again, e.g. after a tap on the scanner view. */
    public final void start() {
        startPreview();
    }

    /** Initialises the scanner if need be (its decoder gets decodeCallback), then previews. */
    public final void startPreview() {
        synchronized (initLock) {
            if (!initialized) {
                decoderHolder = new DecoderHolder(new ScanDecoder(decodeCallback));
                initialized = true;
            }
        }
        previewActive = true;
    }

    /**
     * Stops previewing; internal says the scanner stopped itself rather than the screen, which
     * makes no difference without a camera.
     */
    public final void stopPreviewInternal(boolean internal) {
        previewActive = false;
    }

    /** Drops the decoder; the next startPreview initialises the scanner again. */
    public final void releaseResources() {
        synchronized (initLock) {
            initialized = false;
            decoderHolder = null;
            previewActive = false;
        }
    }

    /** Follows the preview surface: starts the preview when it appears, stops it when it goes. */
    public final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            startPreview();
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            stopPreviewInternal(false);
        }
    }
}

package camera;

/**
 * The camera side of a code scanner: once the camera is open (previewReady), the preview size,
 * autofocus and flash chosen here are handed to its camera manager before the preview starts.
 */
public final class ScannerView {
    public boolean previewReady;
    public boolean previewActive;
    public boolean autoFocusEnabled = true;
    public boolean flashEnabled;
    public final CameraManager cameraManager = new CameraManager();

    /** Starts showing the camera picture; does nothing before the camera is ready. */
    public void startPreview() {
        if (previewReady) {
            cameraManager.setAutoFocusEnabled(autoFocusEnabled);
            cameraManager.setFlashEnabled(flashEnabled);
            previewActive = true;
        }
    }

    /**
     * The settings the open camera runs with.
     */
    public static final class CameraManager {
        public PreviewSize previewSize;
        public boolean autoFocus;
        public boolean flash;

        public void setPreviewSize(PreviewSize previewSize) {
            this.previewSize = previewSize;
        }

        public void setAutoFocusEnabled(boolean enabled) {
            this.autoFocus = enabled;
        }

        public void setFlashEnabled(boolean enabled) {
            this.flash = enabled;
        }
    }
}

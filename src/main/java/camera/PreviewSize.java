package camera;

/**
 * The size, in pixels, of the camera preview that a scanner shows.
 */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

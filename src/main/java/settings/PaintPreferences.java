package settings;

/**
 * The signature pad's last chosen paint colour and size level, kept for the running process
 * (they are also saved as "color" and "sizeLevel" in sp_sign_setting).
 */
public final class PaintPreferences {
    public static int paintColor;
    public static int sizeLevel;

    private PaintPreferences() {
    }
}

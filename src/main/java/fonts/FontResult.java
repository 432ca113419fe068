package fonts;

import android.net.Uri;

/**
 * One font a font provider answered with: where to read it (source) and the provider's result code
 * for it (0 when it can be used).
 */
public final class FontResult {
    public final Uri source;
    public final int resultCode;

    public FontResult(Uri source, int resultCode) {
        this.source = source;
        this.resultCode = resultCode;
    }
}

package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontResult;

import java.io.IOException;

/**
 * Builds typefaces from fonts a font provider gave; impl is the one instance used.
 */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    /**
     * The first usable font (result code 0) that can be opened becomes the typeface, in the given
     * style; null when none can.
     */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.source, "r")) {
                if (descriptor == null) {
                    continue;
                }
                Typeface typeface = new Typeface.Builder(descriptor.getFileDescriptor()).build();
                if (typeface != null) {
                    return Typeface.create(typeface, style);
                }
            } catch (IOException e) {
                // This font can't be read; the next one is tried.
            }
        }
        return null;
    }
}

package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for AndroidX FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its shrunk
 * name: loads the emoji font for a waiting callback. a is the context, d the lock, h the callback
 * (null once loading is over), c() fetches the font, b() ends the loading. A posted action runs the
 * load through these members. There is no downloadable-font provider here, so c() fails and the
 * callback hears onFailed; c() is typed by its caller (the app's font info class, fonts.FontResult)
 * so that this stand-in does not depend on app code. Nothing in the app creates one.
 */
public class p_2 {
    public final Context a;
    public final Object d = new Object();
    public LoaderCallback h;

    public p_2(Context context, LoaderCallback callback) {
        this.a = context;
        this.h = callback;
    }

    /** Ends the loading: the callback is dropped. */
    public final void b() {
        synchronized (d) {
            h = null;
        }
    }

    public final <T> T c() {
        throw new RuntimeException("fetchFonts failed: no font provider");
    }

    /** Told once of the loaded font metadata, or of the failure. */
    public abstract static class LoaderCallback {
        public abstract void onLoaded(Object metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}

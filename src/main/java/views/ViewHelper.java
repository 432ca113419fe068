package views;

import android.view.View;

import com.brarelio.SmartMO.net.HttpClient;

/**
 * Attaches an object to a view as the view's tag, so code that later gets the view can find it.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void attach(View view, HttpClient client) {
        view.setTag(client);
    }
}

package toast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.heytap.msp.push.service.DataMessageCallbackService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows short toasts from any thread, with the application context MyApp.onCreate sets.
 */
public class ToastUtil {
    /** The application context, set once by MyApp.onCreate. */
    public static Context context;
    public static ToastHolder holder;
    /** The toast strategy MyApp installs; nothing here reads it. */
    public static Object toast;

    protected ToastUtil() {
    }

    /** Shows the text as a short toast; empty text, or no context yet, shows nothing. */
    public static void show(CharSequence text) {
        Context appContext = context;
        if (appContext == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable task = () -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void show(int resId) {
        if (context != null) {
            show(context.getString(resId));
        }
    }

    /**
     * Hands a HeyTap push intent to its callback service. That push channel does not exist on
     * this host, so there is never a message to hand over.
     */
    public static void handleIntent(Context context, Intent intent, DataMessageCallbackService service) {
    }

    /**
     * Writes the bitmap to a new file in the app's pictures folder, as PNG or JPEG after the
     * format, and returns the file's path, or null when it cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}

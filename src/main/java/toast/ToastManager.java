package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarelio.SmartMO.MyApp;

import app.AppState;

/**
 * Follows the app's activities. The shared instance (getInstance) keeps the activity in front in
 * topActivity for the toasts. The one MyApp makes with itself also keeps MyApp.appState, the
 * screen in front, and MyApp.activityCount, the number of started activities.
 */
public class ToastManager implements Application.ActivityLifecycleCallbacks {
    private static ToastManager instance;

    public final MyApp app;
    public Activity topActivity;

    public ToastManager(MyApp app) {
        this.app = app;
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager(null);
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onActivityResumed(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (app != null) {
            app.activityCount++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        if (app != null && activity instanceof AppState) {
            MyApp.appState = (AppState) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (app != null) {
            app.activityCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
        if (app != null && MyApp.appState == activity) {
            MyApp.appState = null;
        }
    }
}

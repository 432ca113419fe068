package app.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBinding;

import app.permission.PermissionRequest;

import toast.ToastUtil;
import views.FavoriteView;

/**
 * The base of the app's screens. onCreate makes the presenter (createPresenter) and the binding
 * (createBinding, or createViewBinding for the screens that override that one), shows the
 * binding's root and hands this screen to the presenter; onDestroy takes it back. The loading
 * dialog and toasts that presenters and requests ask for are shown on the main thread.
 *
 * The code names this base in several ways: base.BaseActivity (the one the screens extend),
 * app.AppState, base.BindingActivity, app.activity.BaseActivity and activities.BaseActivity each
 * extend the next, ending at this class, so every screen is each of them. It is an
 * AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements FavoriteView {
    public app.mvp.BasePresenter presenter;
    /** The binding createBinding made; every binding is an n0.a (the view-binding interface). */
    public n0.a binding;
    /** Set by a screen for dark status-bar icons; applied once onCreate has returned. */
    public boolean lightStatusBar;
    /** Cleared by a screen before super.onCreate to keep its content below the status bar. */
    public boolean immersiveStatusBar = true;
    /** Set by a screen to close the keyboard when a touch lands outside the focused text field. */
    public boolean hideKeyboardOnTouch;
    /** Flags some screens set after super.onCreate; nothing here reads them. */
    public boolean fullScreen;
    public boolean isMainPage;
    public boolean stateEnabled;
    public boolean needsRefresh;
    public boolean isReady;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersiveStatusBar) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        presenter = createPresenter();
        binding = (n0.a) createBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (lightStatusBar) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (hideKeyboardOnTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect bounds = new Rect();
                focus.getGlobalVisibleRect(bounds);
                if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    focus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** A permission request's answer goes back to the request that asked. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!PermissionRequest.onResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public abstract app.mvp.BasePresenter createPresenter();

    /** The screen's binding; by default the one createViewBinding makes. */
    public ViewBinding createBinding() {
        return createViewBinding();
    }

    public ViewBinding createViewBinding() {
        return null;
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        });
    }

    @Override
    public void dismissLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.show(getString(resId));
    }
}

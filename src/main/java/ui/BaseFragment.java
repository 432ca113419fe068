package ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import toast.ToastUtil;
import views.FavoriteView;

/**
 * The base of the app's fragments, with binding type B and presenter type P. onCreate makes the
 * presenter (createPresenter) and hands this fragment to it, onCreateView makes the binding
 * (createBinding, or whichever of inflateBinding, createView and createViewBinding the fragment
 * overrides) and returns its root, and onViewCreated runs the fragment's set-up hook (initView,
 * initViews, setupViews, populateViews or setListeners: each fragment overrides one). The binding
 * is dropped with the view; the presenter lets go of the fragment in onDestroy. Loading and
 * toasts run on the main thread.
 *
 * B is a binding type (every binding is an n0.a, the view-binding interface).
 *
 * The code names this base in several ways: app.base.BaseFragment (the one most fragments
 * extend), app.ui.base.BaseFragment and app.fragment.BaseFragment (extending it), then
 * base.BaseFragment and fragments.BaseFragment, each extending the next and ending at this class,
 * so every fragment is each of them.
 */
public abstract class BaseFragment<B extends n0.a, P> extends Fragment implements FavoriteView {
    public B binding;
    public P presenter;
    public ProgressDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        app.mvp.BasePresenter made = createPresenter();
        if (made != null) {
            made.attachView(this);
        }
        presenter = (P) made;
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding made = createBinding(inflater, container);
        binding = (B) made;
        return made == null ? null : made.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
        setupViews();
        populateViews();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof app.mvp.BasePresenter) {
            ((app.mvp.BasePresenter) presenter).detachView();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public abstract app.mvp.BasePresenter createPresenter();

    /** The fragment's binding; by default the one inflateBinding makes. */
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void populateViews() {
    }

    public void setListeners() {
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** Runs the task on the main thread, or drops it when the fragment has no activity. */
    private void runOnMain(Runnable task) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void showLoading() {
        runOnMain(() -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(activity);
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        });
    }

    @Override
    public void dismissLoading() {
        runOnMain(() -> {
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
        ToastUtil.show(resId);
    }

    public void showMessage(int resId) {
        ToastUtil.show(resId);
    }

    public void showErrorMessage(String message) {
        ToastUtil.show(message);
    }
}

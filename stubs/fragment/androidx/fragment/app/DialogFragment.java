package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for AndroidX DialogFragment: a fragment shown in its own android.app.Dialog instead of
 * a container. show(manager, tag) adds it; its view from onCreateView becomes the dialog's
 * content; the dialog shows in onStart, hides in onStop and goes away with the view. dismiss(), or
 * the user closing the dialog, removes the fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog dialog;
    boolean dismissed;
    boolean viewDestroyed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    public final Dialog getDialog() {
        return dialog;
    }

    /** The dialog to show; a plain Dialog unless overridden. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    /** The dialog was closed: removes the fragment unless that is already under way. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!viewDestroyed) {
            dismissInternal(true);
        }
    }

    private void dismissInternal(boolean allowStateLoss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /** Puts the view into a new dialog rather than a container. */
    @Override
    void performCreateView() {
        viewDestroyed = false;
        dialog = onCreateDialog(null);
        dialog.setOnDismissListener(this);
        View view = onCreateView(getLayoutInflater(), null, null);
        F_3 = view;
        state = VIEW_CREATED;
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
            manager.dispatchViewCreated(this, view);
        }
        dispatchChildren(VIEW_CREATED);
    }
}

package support;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fragment's view into the state a pending fragment operation ends in.
 */
public final class ViewStateApplier {
    private ViewStateApplier() {
    }

    /**
     * The state is 1 removed (the view leaves its parent), 2 visible, 3 gone or 4 invisible.
     */
    public static void apply(View view, int state) {
        if (view == null) {
            return;
        }
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }
}

package app.widget.util;

import android.view.View;

/**
 * Shows or hides the end icon of a text field (such as a clear-text icon), fading it in or out.
 */
public final class AnimatedIconDelegate {
    public View iconView;

    public AnimatedIconDelegate(View iconView) {
        this.iconView = iconView;
    }

    public void animateIcon(boolean show) {
        if (iconView == null) {
            return;
        }
        if (show) {
            iconView.setVisibility(View.VISIBLE);
        }
        iconView.animate().alpha(show ? 1f : 0f).withEndAction(show ? null : new Hide(iconView)).start();
    }

    /** Hides the icon once it has faded out. */
    static final class Hide implements Runnable {
        final View view;

        Hide(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.setVisibility(View.GONE);
        }
    }
}

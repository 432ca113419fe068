/*
 * Pads the AI screen's view for the system bars and the keyboard, and asks the activity to refresh
 * while the keyboard is showing.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final AISpiritActivity activity;

    public WindowInsetsListener(AISpiritActivity aISpiritActivity) {
        this.activity = aISpiritActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = AISpiritActivity.INITIAL_TAB;
        AISpiritActivity aISpiritActivity = this.activity;
        // 7 = system bars, 8 = IME
        Insets insets = windowInsetsCompat.getInsets(7);
        Insets insets2 = windowInsetsCompat.getInsets(8);
        // Bottom padding is the larger of the bar and keyboard bottoms; for example, a bar of 48
        // and a keyboard of 900 give 900. Top padding stays 0.
        view.setPadding(insets.left, 0, insets.right, Math.max(insets.bottom, insets2.bottom));
        // Only a keyboard with a positive bottom inset triggers scheduleRefresh(true).
        if (insets2.bottom > 0) {
            aISpiritActivity.scheduleRefresh(true);
        }
        // The insets are returned unchanged rather than consumed.
        return windowInsetsCompat;
    }
}

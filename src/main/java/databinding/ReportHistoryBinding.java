/*
 * Holds two views of an inflated report history layout, a root LinearLayout and a container, each
 * set once in a final field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of layout activity_report_history: container. */
public final class ReportHistoryBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout container;

    public ReportHistoryBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
    }

    /**
     * Returns the root layout that was the first constructor argument.
     */
    @Override
    public final View b() {
        return rootView;
    }
}

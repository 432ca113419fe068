package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for CoordinatorLayout.Behavior under the name that the merged sheet code (app/sheet)
 * gives it: the common base of BottomSheetBehavior and SideSheetBehavior, so one field can hold
 * either sheet's behaviour.
 */
public abstract class BaseBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public BaseBehavior() {
    }

    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

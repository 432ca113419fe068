/*
 * Defers a sheet's settle step to the next animation frame of its view, for a side or a bottom
 * sheet chosen by the constructor. postSettleState records the wanted state and posts
 * settleRunnable on that view. settlePosted stops the same runnable from being queued twice before
 * it runs.
 */
package app.sheet;

import viewsupport.ViewTagStore;

import actions.ActionRunnable;
import app.account.DeferredTask;
import app.coordinator.BaseBehavior;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SettleHelper {
    // 0 = side sheet, 1 = bottom sheet
    public final int kind;
    public final BaseBehavior behavior;
    /**
     * Created once in the constructor and reused for every post.
     */
    public final Runnable settleRunnable;
    /**
     * Set once a post is queued; while it is true, further calls only overwrite targetState.
     */
    public boolean settlePosted;
    /**
     * The latest requested state: if several calls arrive before the frame runs, the last one
     * wins.
     */
    public int targetState;

    public SettleHelper(SideSheetBehavior sheetBehavior) {
        this.kind = 0;
        this.behavior = sheetBehavior;
        this.settleRunnable = new ActionRunnable(4, this);
    }

    public final void postSettleState(int state) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                Reference reference = behavior.p;
                // With no live view in p there is nothing to post on, so the request is dropped
                // and targetState stays as it was.
                if (reference != null && reference.get() != null) {
                    this.targetState = state;
                    if (!this.settlePosted) {
                        View view = (View) behavior.p.get();
                        Runnable runnable = this.settleRunnable;
                        WeakHashMap weakHashMap = ViewTagStore.tags;
                        view.postOnAnimation(runnable);
                        this.settlePosted = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                Reference reference2 = bottomSheetBehavior.U;
                // Same flow for bottom sheets, using the view held in U.
                if (reference2 != null && reference2.get() != null) {
                    this.targetState = state;
                    if (!this.settlePosted) {
                        View view2 = (View) bottomSheetBehavior.U.get();
                        WeakHashMap weakHashMap2 = ViewTagStore.tags;
                        view2.postOnAnimation(this.settleRunnable);
                        this.settlePosted = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SettleHelper(BottomSheetBehavior sheetBehavior) {
        this.kind = 1;
        this.behavior = sheetBehavior;
        this.settleRunnable = new DeferredTask(6, this);
    }
}

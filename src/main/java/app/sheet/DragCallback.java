/*
 * Drag callback shared by side and bottom sheets: kind picks which behavior target is cast to, and
 * each method switches on it. It clamps drag positions to the sheet's range and keeps a linked
 * view's margins in step while the sheet moves. When the finger lifts it picks a settle state and
 * hands it to the behavior. It also decides which view may be captured.
 */
package app.sheet;

import app.weather.request.CssUnitParser;

import app.push.SelectedContacts;
import app.push.ItemConsumer;

import app.coordinator.BaseBehavior;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class DragCallback extends ItemConsumer {
    // 0 = side sheet, 1 = bottom sheet
    public final int kind;
    /**
     * Kept as the common base type and cast per call by kind, so a behavior that does not match
     * kind fails with a ClassCastException on first use.
     */
    public final BaseBehavior target;

    public DragCallback(BaseBehavior behavior, int kind) {
        this.kind = kind;
        this.target = behavior;
    }

    /**
     * Only side sheets move sideways: left is clamped by SelectedContacts.clamp with bounds
     * a_3.y() and a_3.x(). Bottom sheets return their current left, so they never shift
     * horizontally.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.target;
                return SelectedContacts.clamp(left, sheetBehavior.a_3.y(), sheetBehavior.a_3.x());
            default:
                return child.getLeft();
        }
    }

    /**
     * Mirror of the horizontal case: side sheets keep their top, and bottom sheets clamp top with
     * bounds behavior.y() and getRestingOffset().
     */
    @Override
    public final int clampViewPositionVertical(View child, int top) {
        switch (this.kind) {
            case 0:
                return child.getTop();
            default:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                return SelectedContacts.clamp(top, behavior.y(), getRestingOffset());
        }
    }

    @Override
    public int getRestingOffset() {
        switch (this.kind) {
            case 1:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                return behavior.I ? behavior.T : behavior.G;
            default:
                return super.getRestingOffset();
        }
    }

    /**
     * Side sheets copy the dragged view's new left and right edges into the margins of the view
     * held by q. The params are then set back, so that view is laid out again. Bottom sheets pass
     * dy to v.
     */
    @Override
    public final void onViewPositionChanged(View resView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                Reference reference = behavior.q;
                View view = reference != null ? (View) reference.get() : null;
                // Skipped when q is unset or its view has been collected, or when the view has no
                // layout params.
                if (view != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (params != null) {
                        behavior.a_3.X(params, resView.getLeft(), resView.getRight());
                        view.setLayoutParams(params);
                    }
                }
                Set set = behavior.u;
                if (!set.isEmpty()) {
                    behavior.a_3.f(dx);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw CssUnitParser.createError(it);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                ((BottomSheetBehavior) this.target).v(dy);
                return;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                // The side sheet result is 3 (Material's expanded value) or 5 (hidden), nothing
                // else.
                int state = 3;
                if (!behavior.a_3.H(xvel)) {
                    if (behavior.a_3.W(releasedChild, xvel)) {
                        if (behavior.a_3.K(xvel, yvel) || behavior.a_3.J(releasedChild)) {
                            state = 5;
                        }
                    } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                        int left = releasedChild.getLeft();
                        if (Math.abs(left - behavior.a_3.v()) >= Math.abs(left - behavior.a_3.w())) {
                            state = 5;
                        }
                    } else {
                        state = 5;
                    }
                }
                behavior.u(releasedChild, state, true);
                return;
            default:
                BottomSheetBehavior behavior2 = (BottomSheetBehavior) this.target;
                // Bottom sheets start from 6 (half-expanded) and may end at 3, 4 or 5.
                int targetState = 6;
                if (!(yvel < 0.0f)) {
                    if (behavior2.I && behavior2.E(releasedChild, yvel)) {
                        if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > behavior2.d)) {
                            int top = releasedChild.getTop();
                            if (top <= (behavior2.y() + behavior2.T) / 2) {
                                if (behavior2.b || Math.abs(releasedChild.getTop() - behavior2.y()) < Math.abs(releasedChild.getTop() - behavior2.E)) {
                                    targetState = 3;
                                }
                            } else {
                                targetState = 5;
                            }
                        } else {
                            targetState = 5;
                        }
                    } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
                        int top = releasedChild.getTop();
                        if (behavior2.b || Math.abs(top - behavior2.E) >= Math.abs(top - behavior2.G)) {
                            targetState = 4;
                        }
                    } else {
                        // Without clear vertical velocity the state comes from distances. With b
                        // set, D against G chooses 3 or 4. Otherwise a top above E expands only
                        // when top is less than its distance to G, and lower tops choose 4 or 6 by
                        // nearness to E or G.
                        int top = releasedChild.getTop();
                        if (behavior2.b) {
                            if (Math.abs(top - behavior2.D) < Math.abs(top - behavior2.G)) {
                                targetState = 3;
                            } else {
                                targetState = 4;
                            }
                        } else if (top < behavior2.E) {
                            if (top < Math.abs(top - behavior2.G)) {
                                targetState = 3;
                            }
                        } else if (Math.abs(top - behavior2.E) >= Math.abs(top - behavior2.G)) {
                            targetState = 4;
                        }
                    }
                } else if (!behavior2.b) {
                    // On an upward fling without b, only a top at or above E expands; with b set
                    // an upward fling always expands.
                    int top = releasedChild.getTop();
                    System.currentTimeMillis();
                    if (top <= behavior2.E) {
                        targetState = 3;
                    }
                } else {
                    targetState = 3;
                }
                behavior2.F(releasedChild, targetState, true);
                return;
        }
    }

    /**
     * A new drag state of 1 with the behavior's flag set (g for side, K for bottom) moves the
     * behavior to state 1 through s or D. Any other state is ignored.
     */
    @Override
    public final void onDragStateChanged(int state) {
        switch (this.kind) {
            case 0:
                if (state == 1 && ((SideSheetBehavior) this.target).g) {
                    ((SideSheetBehavior) this.target).s(1);
                    return;
                }
                return;
            default:
                if (state == 1 && ((BottomSheetBehavior) this.target).K) {
                    ((BottomSheetBehavior) this.target).D(1);
                    return;
                }
                return;
        }
    }

    /**
     * Capture is refused while the sheet is already in state 1. Only the view held by p (side) or
     * U (bottom) can be captured.
     */
    @Override
    public final boolean canCaptureView(View child, int pointerId) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                if (behavior.h == 1) {
                    return false;
                }
                Reference reference = behavior.p;
                if (reference == null) {
                    return false;
                }
                return reference.get() == child;
            default:
                BottomSheetBehavior behavior2 = (BottomSheetBehavior) this.target;
                if (behavior2.L == 1 || behavior2.a0) {
                    return false;
                }
                // At state 3, if this pointer is the one stored in Y and the scrolling child in V
                // can still scroll up, the touch stays with that child. The content then scrolls
                // before the sheet drags.
                if (behavior2.L == 3 && behavior2.Y == pointerId) {
                    Reference reference2 = behavior2.V;
                    View scrollingChild = reference2 != null ? (View) reference2.get() : null;
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference reference3 = behavior2.U;
                if (reference3 == null || reference3.get() != child) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Side sheets report l plus o as their drag range.
     */
    @Override
    public int getViewHorizontalDragRange(View child) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                return behavior.l + behavior.o;
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }
}

/*
 * Saves a scroll view's X and Y offsets on top of the parent view state and restores them from a
 * Parcel; the Parcel constructor must read the fields in the order writeToParcel writes them.
 */
package com.brarelio.SmartMO.ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.push.CreatorFactory;

/**
 * {@link android.os.Parcelable} holder for scroll position and save/restore state.
 */
public final class ScrollViewSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ScrollViewSavedState> CREATOR = new CreatorFactory(21);
    public int scrollYPosition;
    public int scrollXPosition;

    public ScrollViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HorizontalScrollView.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" scrollXPosition=").append(this.scrollXPosition).append(" scrollYPosition="); return sb.append(this.scrollYPosition).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Y is written before X and the Parcel constructor reads them back in that same order;
        // swapping only one side would swap the restored offsets.
        parcel.writeInt(this.scrollYPosition);
        parcel.writeInt(this.scrollXPosition);
    }

    public ScrollViewSavedState(Parcel source) {
        super(source);
        this.scrollYPosition = source.readInt();
        this.scrollXPosition = source.readInt();
    }
}

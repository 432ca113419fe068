/*
 * Saved-state record for a side sheet: it keeps the behavior's h value across a Parcel round trip.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.state.SavedStateCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(1);
    public final int state;

    public SheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.state = behavior.h;
    }

    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parent state is written first and the int after it, matching the read order in the
        // Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
    }
}

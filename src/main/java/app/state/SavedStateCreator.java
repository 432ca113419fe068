package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.SheetSavedState;

/**
 * Rebuilds a saved state from a parcel, with the class loader when one is given; the kind says
 * which state class.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            // The side sheet's state.
            case 1:
                return new SheetSavedState(source, loader);
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new SheetSavedState[size];
            default:
                return new Object[size];
        }
    }
}

package app.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarelio.SmartMO.ui.views.ScrollViewSavedState;

/**
 * Rebuilds a saved state from a parcel; the kind says which state class.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            // The scroll view's state: the base state, then y and x in the order they were
            // written.
            case 21: {
                ScrollViewSavedState state = new ScrollViewSavedState(source);
                state.scrollYPosition = source.readInt();
                state.scrollXPosition = source.readInt();
                return state;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 21:
                return new ScrollViewSavedState[size];
            default:
                return new Object[size];
        }
    }
}

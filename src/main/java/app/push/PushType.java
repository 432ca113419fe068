/*
 * Value type naming a push channel by a fixed type string, with the hash of that one-element array
 * computed once. Every instance gets the same string, so any two instances are equal and share a
 * hash.
 */
package app.push;

import android.text.TextUtils;

import java.util.Arrays;

public final class PushType {
    public final String type;
    public final int typeHash;

    public PushType() {
        this.type = "push_type_default";
        this.typeHash = Arrays.hashCode((Object[])new String[]{this.type});
    }

    public boolean equals(final Object o) {
        boolean b = false;
        if (this == o) {
            b = true;
        }
        else if (o != null && PushType.class == o.getClass()) {
            b = TextUtils.equals(this.type, ((PushType)o).type);
        }
        return b;
    }

    public int hashCode() {
        return this.typeHash;
    }
}

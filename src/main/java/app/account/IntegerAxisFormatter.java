/*
 * Formats a float as its integer part, truncating toward zero, so 3.9 gives "3" and -1.5 gives
 * "-1".
 */
package app.account;

import h1.c_2;

public final class IntegerAxisFormatter extends c_2 {
    public IntegerAxisFormatter() {
    }

    @Override // h1.c_2
    public final String a(float f) {
        return String.valueOf((int) f);
    }
}

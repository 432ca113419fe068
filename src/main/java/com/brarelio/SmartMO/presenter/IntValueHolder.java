/*
 * Immutable wrapper for one int, fixed at construction.
 */
package com.brarelio.SmartMO.presenter;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}

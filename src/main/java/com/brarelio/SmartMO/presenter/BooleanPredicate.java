/*
 * Unboxes each tested element as a Boolean; a null element throws NullPointerException and any
 * other type throws ClassCastException.
 */
package com.brarelio.SmartMO.presenter;

import java.util.function.Predicate;

public final class BooleanPredicate implements Predicate {
	public final int mode;

	public BooleanPredicate(int mode) {
		this.mode = mode;
	}

	@Override
	public boolean test(Object o) {
		switch (mode) {
			case 0:
				return (Boolean) o;
			default:
				return (Boolean) o;
		}
	}
}

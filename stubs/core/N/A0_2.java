package N;

import android.view.WindowInsets;

/**
 * Stand-in for AndroidX WindowInsetsCompat under its shrunk name: a is the implementation, whose
 * g(typeMask) gives the insets of those types (platform type masks, 7 = system bars).
 */
public final class A0_2 {
    public final Impl a;

    public A0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The wrapped platform insets. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Sides g(int typeMask) {
            return new Sides(insets.getInsets(typeMask).top);
        }
    }

    /** Insets under their shrunk field names; b is the top inset in pixels. */
    public static final class Sides {
        public final int b;

        Sides(int top) {
            this.b = top;
        }
    }
}

package androidx.fragment.app;

/**
 * Stand-in for AndroidX SpecialEffectsController.Operation under its shrunk name: a pending change
 * of a fragment's view; c is the fragment and a the view state to apply. Nothing in the app
 * creates one.
 */
public class W_2 {
    public final int a;
    public final Fragment c;

    public W_2(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }
}

package androidx.activity;

/**
 * Stand-in for an internal AndroidX activity class under its shrunk name: it holds a runnable, b,
 * that a posted action runs once and then clears. Nothing in the app creates one.
 */
public class k_2 {
    public Runnable b;
}

package androidx.activity;

/**
 * Stand-in for an internal AndroidX activity class under its shrunk name, whose static b(self)
 * was run as a posted action. Nothing in the app creates one, and no caller reads anything from
 * it, so b does nothing.
 */
public class p_2 {
    public static void b(p_2 self) {
    }
}

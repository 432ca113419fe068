package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle.Event under its shrunk name: the events the code names.
 */
public final class l_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private l_2() {
    }
}

package androidx.lifecycle;

/**
 * Stand-in for AndroidX LifecycleRegistry under its shrunk name: e(event) is
 * handleLifecycleEvent.
 */
public class u_2 extends LifecycleRegistry {
    public u_2(LifecycleOwner owner) {
        super(owner);
    }

    public final void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}

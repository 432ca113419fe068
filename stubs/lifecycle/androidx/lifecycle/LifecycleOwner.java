package androidx.lifecycle;

/**
 * Stand-in for AndroidX LifecycleOwner: something with a Lifecycle (activities, the process).
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

package androidx.lifecycle;

/**
 * Stand-in for AndroidX LifecycleObserver: the marker type of lifecycle observers. Observers are
 * called through LifecycleEventObserver or DefaultLifecycleObserver.
 */
public interface LifecycleObserver {
}

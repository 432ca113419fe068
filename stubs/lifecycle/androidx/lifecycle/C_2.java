package androidx.lifecycle;

/**
 * Stand-in for AndroidX ProcessLifecycleOwner under its shrunk name: the app-wide lifecycle.
 * a counts started activities, b resumed ones; c and d record that ON_PAUSE and ON_STOP were sent;
 * f is the registry. The posted check that sends those events reads and writes these fields.
 */
public class C_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final u_2 f = new u_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}

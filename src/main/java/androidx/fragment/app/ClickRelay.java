package androidx.fragment.app;

/**
 * Carries a click from a nested list to the adapter that owns it. TaskDetailAdapter's file and
 * image click listeners read owner (the DetailCardAdapter whose payload knows the screen) to
 * preview the clicked attachment. The relay the code sets is the dispatcher v_2 (kind 8), which
 * extends this class.
 */
public class ClickRelay {
    public final Object owner;

    public ClickRelay(Object owner) {
        this.owner = owner;
    }
}

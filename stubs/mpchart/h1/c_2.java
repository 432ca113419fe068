package h1;

/**
 * Stand-in for MPAndroidChart's ValueFormatter under its shrunk name h1.c_2: turns an axis or
 * entry value into the text shown for it. a(float) is getFormattedValue; subclasses override it,
 * and by default the value is shown as it is.
 */
public abstract class c_2 {
    public String a(float value) {
        return String.valueOf(value);
    }
}

package toast;

/**
 * One toast to show: its text and its duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
public class ToastRequest {
    public CharSequence text;
    public int duration;
}

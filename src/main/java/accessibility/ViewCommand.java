package accessibility;

import android.view.View;

/**
 * An accessibility action on a view (AndroidX AccessibilityViewCommand): perform does it and says
 * whether it was handled.
 */
public interface ViewCommand {
    boolean perform(View view, CommandArguments args);
}

package menu;

import android.content.DialogInterface;

/**
 * A key listener for an alert dialog.
 */
public interface KeyListener extends DialogInterface.OnKeyListener {
}

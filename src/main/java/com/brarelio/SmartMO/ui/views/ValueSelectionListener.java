package com.brarelio.SmartMO.ui.views;

import java.util.List;

/**
 * Told the outcome of a FilterDialog: whether the dialog was a single-choice one, the dialog's
 * items with their select flags as the user left them, and the position of the first selected
 * item (null when none is selected).
 */
public interface ValueSelectionListener {
    void onSelectionChanged(boolean single, List items, Integer position);
}

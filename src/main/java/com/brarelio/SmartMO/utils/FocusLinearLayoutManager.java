package com.brarelio.SmartMO.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the form lists: items one after another in the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL). The form rows hold edit fields, and the list
 * lays out every row, so a field keeps its focus while the list is refreshed.
 */
public class FocusLinearLayoutManager extends LinearLayoutManager {
    public FocusLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}

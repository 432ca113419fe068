package com.brarelio.SmartMO.ui.views;

import java.util.List;

/**
 * Another name of the FilterDialog result listener, whose users take the result in onSelected.
 * The dialog calls onSelectionChanged, which hands the same three values to onSelected.
 */
public interface ApprovalCenterSiftClickListener extends ValueSelectionListener {
    void onSelected(boolean single, List items, Integer position);

    @Override
    default void onSelectionChanged(boolean single, List items, Integer position) {
        onSelected(single, items, position);
    }
}

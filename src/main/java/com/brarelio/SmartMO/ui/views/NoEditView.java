package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text field of a personal-info row (layout item_edit_layout). It keeps the watcher that
 * writes its text into the bound row's model, so a rebound row can take the old watcher off
 * before its text changes; disabled, it shows the text without letting it be edited.
 */
public class NoEditView extends WatcherEditView {
    public NoEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

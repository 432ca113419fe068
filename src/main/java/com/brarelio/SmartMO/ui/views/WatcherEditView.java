/*
 * Stores a TextWatcher through a getter and setter alongside its superclass.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class WatcherEditView extends l.u_2 {
    public TextWatcher textWatcher;

    public WatcherEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    /**
     * Only assigns the field.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}

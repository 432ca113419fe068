package inputs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import actions.ActionRunnable;

/**
 * Watches a decimal input: a number typed starting with the point gets a leading zero, so "." reads
 * "0." (ActionRunnable kind 15 rewrites the text after the edit is done).
 */
public final class DecimalWatcher implements TextWatcher {
    public final EditText editView;

    public DecimalWatcher(EditText editView) {
        this.editView = editView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (".".equals(s.toString())) {
            editView.post(new ActionRunnable(15, this));
        }
    }
}

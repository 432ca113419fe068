/*
 * Writes a text field's full content into one property of a person-info model after each edit.
 * Mode picks the property: 0 for surname pinyin, 1 for given-name pinyin and any other value for
 * the content. Clearing the field stores an empty string.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarelio.SmartMO.model.PersonInfoListModel;

public final class ModelTextWatcher implements TextWatcher {
    /**
     * AdapterBinder passes 2, so its rows update the content; the mode is fixed for the watcher's
     * lifetime.
     */
    public final int mode;
    public final PersonInfoListModel model;

    public ModelTextWatcher(PersonInfoListModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    private final void beforeSurnameChanged(int count, int before, int start, CharSequence s) {
    }

    private final void onSurnameChanged(int count, int before, int start, CharSequence s) {
    }

    private final void beforeGivenNameChanged(int count, int before, int start, CharSequence s) {
    }

    private final void onGivenNameChanged(int count, int before, int start, CharSequence s) {
    }

    private final void beforeContentChanged(int count, int before, int start, CharSequence s) {
    }

    private final void onContentChanged(int count, int before, int start, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so the model receives the text once the change has been
        // applied.
        switch (mode) {
            case 0: {
                String content2 = s.toString();
                model.setSurnamePinyin(content2);
                break;
            }
            case 1: {
                String content = s.toString();
                model.setGivenNamePinyin(content);
                break;
            }
            default: {
                String content = s.toString();
                model.setContent(content);
                break;
            }
        }
    }
}

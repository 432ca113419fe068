/*
 * Carries text edits from a form input into its FormItemsModel and notifies listeners. The type
 * given at construction decides what the owner is: 0 means a FormItemDelegate and any other value
 * means an EditInputViewFactory. afterTextChanged casts owner to match, so pairing the wrong owner
 * with a type fails with a ClassCastException.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormTextWatcher implements TextWatcher {
    public final int type;

    private void beforeInputChanged(int start, int count, int after, CharSequence text) {}

    private void settleTextValue(int start, int count, int after, CharSequence text) {}

    private void onUserInputChanged(int start, int count, int after, CharSequence text) {}

    private void processInput(int start, int count, int after, CharSequence text) {}

    public final baseadapter.ItemBinder owner;
    public final com.brarelio.SmartMO.model.FormItemsModel model;


    @Override
    public void onTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (type) {
            case 0 -> {
                processInput(start, count, after, sequence);
            }
            default -> {
                settleTextValue(start, count, after, sequence);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (type) {
            case 0 -> {
                onUserInputChanged(start, count, after, sequence);
            }
            default -> {
                beforeInputChanged(start, count, after, sequence);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable edit) {
        // In both branches the full current text replaces the model value before any listener
        // runs, so listeners always see the updated model.
        switch (type) {
            case 0 -> {
                com.brarelio.SmartMO.model.FormItemsModel m = model;
                FormItemDelegate p = (FormItemDelegate) owner;
                m.setValue(edit.toString());
                // For a delegate owner, only the host adapter's refresh listener is notified, and
                // only when it is set.
                if (p.host.itemChangeListener != null)
                    p.host.itemChangeListener.refreshAll();
                return;
            }
            default -> {
                com.brarelio.SmartMO.model.FormItemsModel m = model;
                EditInputViewFactory p = (EditInputViewFactory) owner;
                m.setValue(edit.toString());
                // For a factory owner, the value-changed callback fires before the full refresh,
                // and each is skipped when its listener is null.
                if (p.owner.selectionListener != null) {
                    p.owner.selectionListener.onValueChanged();
                }
                if (p.owner.itemChangeListener != null) {
                    p.owner.itemChangeListener.refreshAll();
                }
                return;
            }
        }
    }

    public FormTextWatcher(baseadapter.ItemBinder owner, com.brarelio.SmartMO.model.FormItemsModel model,int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }
}

/*
 * Text watcher shared by three screens, with behaviour picked by type. For type 0, onTextChanged
 * closes the AI popup when the search field is empty and otherwise asks the server to match the
 * trimmed question. For type 1, clearing the text reruns the approval center filter. For other
 * types, clearing it drops the pending contact and redraws the current one. beforeTextChanged does
 * nothing for any type.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.account.ApprovalCenterFragment;
import app.account.ContactFragment;
import app.binding.ScrollPageBinding;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.AISpiritCallback;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.presenter.ContactSelectPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

import java.util.HashMap;

public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final int type;

    public SearchTextWatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                // Only clearing the text reruns the filter. Non-empty edits do nothing here.
                if (TextUtils.isEmpty(editable.toString())) {
                    ((ApprovalCenterFragment) obj).applyFilter();
                    return;
                }
                return;
            default:
                if (TextUtils.isEmpty(editable)) {
                    ContactSelectPresenter contactSelectPresenter = (ContactSelectPresenter) ((ContactFragment) obj).presenter;
                    // The pending contact is dropped first, so it is cleared even when no current
                    // contact exists or the view is detached.
                    contactSelectPresenter.pendingContact = null;
                    if (contactSelectPresenter.currentContact == null || contactSelectPresenter.getView() == null) {
                        return;
                    }
                    ContactFragment contactFragment = (ContactFragment) contactSelectPresenter.getView();
                    ContactModel contactModel = contactSelectPresenter.currentContact;
                    if (contactModel != null) {
                        // The current contact is redrawn on the UI thread through MainUiTask mode
                        // 25.
                        contactFragment.getActivity().runOnUiThread(new MainUiTask(contactFragment, contactModel, 25));
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 2:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        Object obj = this.target;
        switch (i4) {
            case 0:
                AISpiritActivity aISpiritActivity = (AISpiritActivity) obj;
                // Reads the binding's searchField rather than the charSequence argument, and trims
                // it, so whitespace-only text counts as empty.
                String trim = ((ScrollPageBinding) aISpiritActivity.binding).searchField.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    int i5 = AISpiritActivity.INITIAL_TAB;
                    aISpiritActivity.dismissPopup();
                    return;
                }
                int i6 = AISpiritActivity.INITIAL_TAB;
                AISpiritPresenter aISpiritPresenter = (AISpiritPresenter) aISpiritActivity.presenter;
                // Each non-empty change sends its own match request with the trimmed text under
                // the key question. The reply goes to AISpiritCallback mode 3.
                HashMap hashMap = new HashMap();
                hashMap.put("question", trim);
                ((ApiRequests) aISpiritPresenter.api).matchAiAnswer(hashMap, new AISpiritCallback(aISpiritPresenter, 3));
                return;
            default:
                return;
        }
    }

    private final void onTextCleared(int start, int before, int count, CharSequence text) {
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence text) {
    }

    private final void onTextCommitted(int start, int before, int count, CharSequence text) {
    }

    private final void onTextRemoved(int start, int before, int count, CharSequence text) {
    }

    private final void onBeforeTextInserted(int start, int before, int count, CharSequence text) {
    }

    private final void onEditableChanged(Editable editable) {
    }
}

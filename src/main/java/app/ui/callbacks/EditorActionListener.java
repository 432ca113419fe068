/*
 * Handles keyboard action keys for three screens, chosen by type. Type 0 sends the typed question
 * into the AI chat, type 1 reruns the approval center filter on search, and any other type
 * searches the department tree with the typed text. Returning true consumes the action. Each
 * branch returns false for action codes it does not handle, so the default keyboard behaviour
 * still runs. The target must match the type or the cast fails.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.account.ApprovalCenterFragment;
import app.account.ContactFragment;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.presenter.ContactSelectPresenter;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

import java.util.ArrayList;
import chat.ChatUpdateTask;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int type;

    public EditorActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                int i3 = AISpiritActivity.INITIAL_TAB;
                AISpiritActivity aISpiritActivity = (AISpiritActivity) obj;
                // 4 = EditorInfo.IME_ACTION_SEND
                if (i == 4) {
                    // The text is trimmed, so whitespace-only input counts as empty. The action is
                    // still consumed and nothing is sent.
                    String obj2 = textView.getText().toString().trim();
                    if (TextUtils.isEmpty(obj2)) {
                        return true;
                    }
                    AISpiritPresenter aISpiritPresenter = (AISpiritPresenter) aISpiritActivity.presenter;
                    // With no attached view no messages are added, but the field is still cleared
                    // and the popup dismissed below.
                    if (aISpiritPresenter.getView() != null) {
                        // The presenter's message list is created lazily on the first send and
                        // reused afterwards.
                        if (aISpiritPresenter.messages == null) {
                            aISpiritPresenter.messages = new ArrayList();
                        }
                        // Each send appends two entries: the user's text with second argument 0,
                        // then a reply built from a fixed string resource with second argument 1.
                        AISpiritChatModel aISpiritChatModel = new AISpiritChatModel(obj2, 0);
                        ArrayList arrayList = aISpiritPresenter.messages;
                        arrayList.add(aISpiritChatModel);
                        String string = ((AISpiritActivity) aISpiritPresenter.getView()).getString(2131689521);
                        AISpiritChatModel aISpiritChatModel2 = new AISpiritChatModel(string, 1);
                        // Suggested questions go on the reply only when there are two or more.
                        // With none or exactly one, the reply carries only the text.
                        if (!CommonUtils.isListEmpty(aISpiritPresenter.questions) && aISpiritPresenter.questions.size() != 1) {
                            aISpiritChatModel2.setAiMatchAnswerModelList(aISpiritPresenter.questions);
                        }
                        arrayList.add(aISpiritChatModel2);
                        AISpiritActivity aISpiritActivity2 = (AISpiritActivity) aISpiritPresenter.getView();
                        ArrayList arrayList2 = aISpiritPresenter.messages;
                        // The same list instance is handed to the UI thread through
                        // ChatUpdateTask mode 5.
                        aISpiritActivity2.runOnUiThread(new ChatUpdateTask(aISpiritActivity2, arrayList2, 5));
                    }
                    // The input is cleared and the popup dismissed whenever send had non-empty
                    // text, whether or not the view was attached.
                    textView.setText("");
                    aISpiritActivity.dismissPopup();
                    return true;
                }
                return false;
            case 1:
                ApprovalCenterFragment approvalCenterFragment = (ApprovalCenterFragment) obj;
                // 3 = EditorInfo.IME_ACTION_SEARCH
                if (i != 3) {
                    return false;
                }
                // The keyboard is hidden before the fragment reruns its filter.
                CommonUtils.hideKeyboard();
                approvalCenterFragment.applyFilter();
                return true;
            default:
                ContactFragment contactFragment = (ContactFragment) obj;
                if (i != 3) {
                    return false;
                }
                CommonUtils.hideKeyboard();
                ContactSelectPresenter contactSelectPresenter2 = (ContactSelectPresenter) contactFragment.presenter;
                // The untrimmed text is used as the search key and is also handed to the callback
                // with mode 2.
                String obj3 = textView.getText().toString();
                ((ApiRequests) contactSelectPresenter2.api).getDeptTree(obj3, new PresenterCallback2(contactSelectPresenter2, obj3, 2));
                return true;
        }
    }
}

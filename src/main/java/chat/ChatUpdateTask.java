package chat;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ScrollPageBinding;
import app.ui.adapter.AdapterBinder;
import app.ui.adapter.ApprovalSection;
import app.ui.adapter.MultiTypeDelegate;
import app.ui.callbacks.TabItemBinder;

import com.brarelio.SmartMO.model.AIAnswerListModel;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows chat messages on the assistant screen, on the UI thread; the kind says what the list
 * holds.
 */
public final class ChatUpdateTask implements Runnable {
    public final int kind;
    public final Activity target;
    public final List items;

    public ChatUpdateTask(Activity target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() {
        AISpiritActivity activity = (AISpiritActivity) this.target;
        switch (this.kind) {
            // The questions asked before: they open the chat, each as a question of the user,
            // unless a conversation has already started.
            case 4: {
                AISpiritPresenter presenter = (AISpiritPresenter) activity.presenter;
                if (presenter.messages != null || this.items == null) {
                    return;
                }
                ArrayList messages = new ArrayList();
                for (Object item : this.items) {
                    messages.add(new AISpiritChatModel(((AIAnswerListModel) item).getQuestionName(), 0));
                }
                presenter.messages = messages;
                showMessages(activity, messages);
                return;
            }
            // The whole message list, shown again after a change.
            case 5: {
                showMessages(activity, this.items);
                return;
            }
        }
    }

    /**
     * The chat list is made once: questions (type 0) as a plain label, answers (type 1) in a
     * read-only editor with their matched questions, and the waiting entry (type 2) as the
     * blinking dots. It then shows the messages and scrolls to the last one.
     */
    private static void showMessages(AISpiritActivity activity, List messages) {
        if (activity.binding == null) {
            return;
        }
        ScrollPageBinding binding = (ScrollPageBinding) activity.binding;
        if (activity.bottomSheet == null) {
            ApprovalSection section = new ApprovalSection();
            section.register(0, new MultiTypeDelegate(1));
            section.register(1, new AdapterBinder(section, 0));
            section.register(2, new MultiTypeDelegate(0));
            section.typeListener = (position, list) -> ((AISpiritChatModel) list.get(position)).getType();
            binding.chatList.setLayoutManager(new LinearLayoutManager(activity));
            binding.chatList.setAdapter(section);
            activity.bottomSheet = section;
        }
        // A tapped matched question is looked up in this list by the row's position.
        activity.bottomSheet.approvalData = new TabItemBinder(activity, messages, 5);
        activity.bottomSheet.setItems(messages);
        activity.scheduleRefresh(true);
    }
}

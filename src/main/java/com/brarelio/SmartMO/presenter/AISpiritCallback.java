/*
 * Receives network results for the AI chat screen and turns them into work on AISpiritActivity,
 * with the mode fixed at construction choosing how a result is read. Mode 0 stores a list on the
 * activity, mode 1 hands a list to a chat update, mode 2 adds an answer to the presenter's shared
 * messages list, and any other mode stores and shows a question list. Each branch checks that the
 * presenter still has a view before touching it. Apart from mode 0, which sets activity fields
 * directly, view updates run in tasks posted to the UI thread.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import chat.ChatUpdateTask;
import app.weather.request.DialogDismissTask;
import app.util.CommonUtils;
import view.AISpiritView;

import com.brarelio.SmartMO.model.AIAnswerDetailModel;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.ui.callbacks.SelectionRunnable;

public final class AISpiritCallback implements ResultCallback {

    /**
     * Source of the view and the shared messages list; when a view is present it must be an
     * AISpiritActivity, because every branch casts it to one.
     */
    public final AISpiritPresenter presenter;
    /**
     * Values 0, 1 and 2 have their own branches in onSuccess2 and any other value falls to the
     * question-list branch, while onError acts only for 2.
     */
    public final int mode;

    public AISpiritCallback(AISpiritPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onHistoryModelResult(NetBaseModel model) {
    }

    private void onListModelResult(NetBaseModel model) {
    }

    private void onAnswerModelResult(NetBaseModel model) {
    }

    private void onQuestionsModelResult(NetBaseModel model) {
    }

    private void onHistoryError(IOException e) {
    }

    private void onListError(IOException e) {
    }

    private void onAnswerError(IOException e) {
    }

    private void onQuestionsError(IOException e) {
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                List list = (List) result;
                AISpiritPresenter presenter = this.presenter;
                // A detached view or an empty or null list is dropped here, so items keeps its
                // previous value.
                if (presenter.getView() != null && !CommonUtils.isListEmpty(list)) {
                    AISpiritActivity activity = (AISpiritActivity) (AISpiritView) presenter.getView();
                    if (!CommonUtils.isListEmpty(list)) {
                        activity.items = list;
                        // isResumed acts as a one-shot flag: only a list arriving while it is
                        // false schedules the delayed task, and later lists only replace items.
                        if (!activity.isResumed) {
                            activity.isResumed = true;
                            if (!list.isEmpty()) {
                                // The task is posted on the activity's own mainHandler with a 500
                                // ms delay rather than run at once.
                                activity.mainHandler.postDelayed(new DialogDismissTask(16, activity), 500L);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                List list = (List) result;
                AISpiritPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    Activity activity = (AISpiritActivity) (AISpiritView) presenter.getView();
                    // The list is passed on unchanged with the argument 4, the same task the
                    // answer branch uses with 5.
                    activity.runOnUiThread(new ChatUpdateTask(activity, list, 4));
                }
                return;
            }
            case 2: {
                AIAnswerDetailModel answer = (AIAnswerDetailModel) result;
                AISpiritPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    // The answer is stored as a type 1 entry, and a trailing type 2 entry is the
                    // one it may take over.
                    AISpiritChatModel chat = new AISpiritChatModel(answer.getQuestionAnswer(), Integer.valueOf(1));
                    ArrayList messages = presenter.messages;
                    // Precondition: messages holds at least one entry, since get(size - 1) on an
                    // empty list throws IndexOutOfBoundsException. A null last entry skips the
                    // replacement, and the answer is appended instead.
                    if (messages.get(messages.size() - 1) != null) {
                        ArrayList current = presenter.messages;
                        // a trailing type 2 entry is replaced by the answer and the view is refreshed later
                        if (((AISpiritChatModel) current.get(current.size() - 1)).getType().intValue() == 2) {
                            ArrayList pending = presenter.messages;
                            pending.remove(pending.size() - 1);
                            presenter.messages.add(chat);
                            // The view is not updated here. AISpiritRefreshTask runs 1500 ms
                            // later on the main looper.
                            new Handler(Looper.getMainLooper()).postDelayed(new AISpiritRefreshTask(this), 1500L);
                            // Returning here keeps the append and the ChatUpdateTask below from
                            // running a second time for the same answer.
                            return;
                        }
                    }
                    // Example: with n messages ending in a type 1 entry, the answer is appended to
                    // make n + 1, and the whole list is posted with argument 5.
                    presenter.messages.add(chat);
                    AISpiritView spiritView = (AISpiritView) presenter.getView();
                    ArrayList updated = presenter.messages;
                    Activity activity = (AISpiritActivity) spiritView;
                    activity.runOnUiThread(new ChatUpdateTask(activity, updated, 5));
                }
                return;
            }
            default: {
                List list = (List) result;
                AISpiritPresenter presenter = this.presenter;
                // questions is set before the view check, so the presenter keeps the latest list
                // even when no view is attached.
                presenter.questions = list;
                if (presenter.getView() != null) {
                    AISpiritView spiritView = (AISpiritView) presenter.getView();
                    // An empty or null list passes false, but the list itself still goes to
                    // SelectionRunnable.
                    boolean hasQuestions = !CommonUtils.isListEmpty(list);
                    AISpiritActivity activity = (AISpiritActivity) spiritView;
                    activity.runOnUiThread(new SelectionRunnable(activity, hasQuestions, list));
                }
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
        int mode = this.mode;
        // A failed answer takes its waiting entry away; the failure itself is shown as a toast.
        if (mode == 2 && presenter.getView() != null) {
            ArrayList messages = presenter.messages;
            // The same non-empty precondition as in onSuccess2 applies. A type 1 last entry leaves
            // both the list and the view untouched.
            if (((AISpiritChatModel) messages.get(messages.size() - 1)).getType().intValue() == 2) {
                messages.remove(messages.size() - 1);
                Activity activity = (AISpiritActivity) (AISpiritView) presenter.getView();
                // The shortened shared list is posted with argument 5, as in the answer branch.
                activity.runOnUiThread(new ChatUpdateTask(activity, messages, 5));
            }
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        int mode = this.mode;
    }
}

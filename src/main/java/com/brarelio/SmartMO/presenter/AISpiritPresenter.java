/*
 * Sends a question to the answer endpoint and keeps the chat list the activity shows. askQuestion
 * appends the question and an empty entry to messages, posts the whole list to the activity's UI
 * thread, then issues a GET whose result goes to an AISpiritCallback holding this presenter.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.AIAnswerDetailModel;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import mvp.BasePresenter;
import text.StringUtils;
import views.AISpiritView;

import java.util.ArrayList;
import java.util.List;
import chat.ChatUpdateTask;

public final class AISpiritPresenter extends BasePresenter {

    /**
     * Shared with AISpiritCallback and AISpiritRefreshTask; created on the first question and
     * grown by two entries per call.
     */
    public ArrayList messages;
    public List questions;

    public AISpiritPresenter(int i) {
        super(i);
    }

    public final void askQuestion(String str, String str2) {
        if (this.messages == null) {
            this.messages = new ArrayList();
        }
        AISpiritChatModel questionModel = new AISpiritChatModel(str2, 0);
        this.messages.add(questionModel);
        this.messages.add(new AISpiritChatModel());
        if (getView() != null) {
            AISpiritView aISpiritView = (AISpiritView) getView();
            ArrayList arrayList = this.messages;
            AISpiritActivity aISpiritActivity = (AISpiritActivity) aISpiritView;
            aISpiritActivity.runOnUiThread(new ChatUpdateTask(aISpiritActivity, arrayList, 5));
        }
        ApiRequests apiRequests = (ApiRequests) this.requests;
        AISpiritCallback aISpiritCallback = new AISpiritCallback(this, 2);
        // str becomes the last path segment; str2 is not part of the request.
        String str3 = StringUtils.concat("/v1/mobile/aielves/answer/selectQuestionAndAnswer/", str);
        HttpClient.getInstance().get(apiRequests.client, str3, false, AIAnswerDetailModel.class, aISpiritCallback);
    }
}

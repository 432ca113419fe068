/*
 * Captures the generic type List<AIAnswerListModel> so Gson can parse answer lists.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.AIAnswerListModel;

import java.util.List;

class AIAnswerListType extends com.google.gson.reflect.TypeToken<List<AIAnswerListModel>> {
    public AIAnswerListType() {}
}

/*
 * Captures List<AIMatchAnswerModel> as a runtime Type, used when matching AI answers.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.AIMatchAnswerModel;

import java.util.List;

class AIMatchAnswerListType extends com.google.gson.reflect.TypeToken<List<AIMatchAnswerModel>> {
    public AIMatchAnswerListType() {}
}

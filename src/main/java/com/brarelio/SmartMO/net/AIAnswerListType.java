package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.AIAnswerListModel;

import java.util.List;

/**
 * Subclass fixes List<AIAnswerListModel> as the generic superclass argument, which Java keeps at
 * runtime.
 */
class AIAnswerListType extends V1.a<List<AIAnswerListModel>> {
    public AIAnswerListType() {}
}

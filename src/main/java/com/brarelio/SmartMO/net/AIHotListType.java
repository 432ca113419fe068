package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.AIHotModel;

import java.util.List;

/**
 * Subclass fixes List<AIHotModel> as the generic superclass argument, which Java keeps at runtime.
 */
class AIHotListType extends V1.a<List<AIHotModel>> {
    public AIHotListType() {}
}

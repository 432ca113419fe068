/*
 * Captures List<AIHotModel> as a runtime Type for Gson to deserialize into.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.AIHotModel;

import java.util.List;

class AIHotListType extends com.google.gson.reflect.TypeToken<List<AIHotModel>> {
    public AIHotListType() {}
}

/*
 * Captures List<CommonExpressionsModel> as a runtime Type so Gson can build approval phrase lists.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.CommonExpressionsModel;

import java.util.List;

class CommonExpressionsListType extends com.google.gson.reflect.TypeToken<List<CommonExpressionsModel>> {
    public CommonExpressionsListType() {}
}

/*
 * Captures List<DictModel> as a runtime Type for dictionary-by-type responses.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.DictModel;

import java.util.List;

class DictListType extends com.google.gson.reflect.TypeToken<List<DictModel>> {
    public DictListType() {}
}

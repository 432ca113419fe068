/*
 * Captures List<MedalListModel> as a runtime Type for the medal preview list.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.MedalListModel;

import java.util.List;

class MedalListType extends com.google.gson.reflect.TypeToken<List<MedalListModel>> {
    public MedalListType() {}
}

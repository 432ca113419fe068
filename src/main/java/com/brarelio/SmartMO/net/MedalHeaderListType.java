/*
 * Captures List<MedalHeaderModel> as a runtime Type for the grouped medal list.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.MedalHeaderModel;

import java.util.List;

class MedalHeaderListType extends com.google.gson.reflect.TypeToken<List<MedalHeaderModel>> {
    public MedalHeaderListType() {}
}

/*
 * Captures List<VoiceListModel> as a runtime Type for the attendance sounds list.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.VoiceListModel;

import java.util.List;

class VoiceListType extends com.google.gson.reflect.TypeToken<List<VoiceListModel>> {
    public VoiceListType() {}
}

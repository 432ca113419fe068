/*
 * Captures List<PunchCardRecordModel> as a runtime Type so a day's punch records parse into
 * models.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.PunchCardRecordModel;

import java.util.List;

class PunchCardRecordListType extends com.google.gson.reflect.TypeToken<List<PunchCardRecordModel>> {
    public PunchCardRecordListType() {}
}

package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.PunchCardRecordModel;

import java.util.List;

/**
 * Subclass fixes List<PunchCardRecordModel> as the generic superclass argument, which Java keeps
 * at runtime.
 */
class PunchCardRecordListType extends V1.a<List<PunchCardRecordModel>> {
    public PunchCardRecordListType() {}
}

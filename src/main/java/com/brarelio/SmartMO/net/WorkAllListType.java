/*
 * Captures List<WorkAllModel> as a runtime Type for the user's work form groups.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.WorkAllModel;

import java.util.List;

class WorkAllListType extends com.google.gson.reflect.TypeToken<List<WorkAllModel>> {
    public WorkAllListType() {}
}

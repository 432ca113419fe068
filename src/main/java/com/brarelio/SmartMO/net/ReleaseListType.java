/*
 * Captures List<ReleaseListModel> as a runtime Type for paged release note responses.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ReleaseListModel;

import java.util.List;

class ReleaseListType extends com.google.gson.reflect.TypeToken<List<ReleaseListModel>> {
    public ReleaseListType() {}
}

package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ReleaseListModel;

import java.util.List;

/**
 * Subclass fixes List<ReleaseListModel> as the generic superclass argument, which Java keeps at
 * runtime.
 */
class ReleaseListType extends V1.a<List<ReleaseListModel>> {
    public ReleaseListType() {}
}

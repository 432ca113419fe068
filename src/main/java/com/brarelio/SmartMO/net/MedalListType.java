package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.MedalListModel;

import java.util.List;

/**
 * Subclass fixes List<MedalListModel> as the generic superclass argument, which Java keeps at
 * runtime.
 */
class MedalListType extends V1.a<List<MedalListModel>> {
    public MedalListType() {}
}

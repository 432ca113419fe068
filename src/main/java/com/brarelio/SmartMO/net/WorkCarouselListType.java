/*
 * Captures List<WorkCarouselModel> as a runtime Type for the active workbench carousel entries.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.WorkCarouselModel;

import java.util.List;

class WorkCarouselListType extends com.google.gson.reflect.TypeToken<List<WorkCarouselModel>> {
    public WorkCarouselListType() {}
}

/*
 * Captures List<DeptModel> as a runtime Type; getPerformanceTemplates parses with it.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.DeptModel;

import java.util.List;

class DeptListType extends com.google.gson.reflect.TypeToken<List<DeptModel>> {
    public DeptListType() {}
}

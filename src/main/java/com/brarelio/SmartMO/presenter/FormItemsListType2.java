/*
 * A Gson type token that captures List<FormItemsModel>, used to parse a report's form-items JSON
 * into typed entries.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

class FormItemsListType2 extends com.google.gson.reflect.TypeToken<List<FormItemsModel>> {
    public FormItemsListType2() {
    }
}

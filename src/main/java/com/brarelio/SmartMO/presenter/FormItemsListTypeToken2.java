/*
 * Gson type token capturing List<FormItemsModel> so JSON lists deserialize with their element
 * type.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

class FormItemsListTypeToken2 extends com.google.gson.reflect.TypeToken<List<FormItemsModel>> {
    public FormItemsListTypeToken2() {}
}

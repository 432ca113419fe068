/*
 * Captures List<FormItemsModel> as a Gson type, so parsed form items get typed elements.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemsTypeToken extends TypeToken<List<FormItemsModel>> {
    public FormItemsTypeToken() {}
}

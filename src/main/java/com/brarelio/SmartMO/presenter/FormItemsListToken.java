/*
 * Gives Gson the full generic type it needs to parse JSON into a list of FormItemsModel.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemsListToken extends TypeToken<List<FormItemsModel>> {
    public FormItemsListToken() {
    }
}

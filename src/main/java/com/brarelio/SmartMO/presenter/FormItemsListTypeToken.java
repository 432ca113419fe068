/*
 * Lets Gson recover the erased List<FormItemsModel> type through getType() for fromJson.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

class FormItemsListTypeToken extends com.google.gson.reflect.TypeToken<List<FormItemsModel>> {
	public FormItemsListTypeToken() {
	}
}

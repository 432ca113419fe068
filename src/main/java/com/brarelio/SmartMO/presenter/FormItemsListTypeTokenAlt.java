/*
 * Does the same type capture as FormItemsListTypeToken: a Gson TypeToken for List<FormItemsModel>.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

class FormItemsListTypeTokenAlt extends com.google.gson.reflect.TypeToken<List<FormItemsModel>> {
	public FormItemsListTypeTokenAlt() {
	}
}

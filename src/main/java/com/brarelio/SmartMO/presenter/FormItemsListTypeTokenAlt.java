package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

/**
 * Carries the same type argument as FormItemsListTypeToken, kept as a separate class.
 */
class FormItemsListTypeTokenAlt extends V1.a<List<FormItemsModel>> {
	public FormItemsListTypeTokenAlt() {
	}
}

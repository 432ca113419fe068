/*
 * Builds a fresh FormPermsModel with only the id copied from the source item; FormPermsMapper uses
 * it when no list entry matches.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.FormPermsModel;

import java.util.function.Supplier;

public final class FormPermsSupplier implements Supplier {
	public final FormItemsModel sourceItem;

	public FormPermsSupplier(FormItemsModel sourceItem) {
		this.sourceItem = sourceItem;
	}

	@Override
	public Object get() {
		FormPermsModel model = new FormPermsModel();
		model.setId(sourceItem.getId());
		return model;
	}
}

/*
 * Maps a form item to the first entry in items that FormItemFilter mode 1 accepts for it, falling
 * back to a new FormPermsModel holding just the item's id.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;
import java.util.function.Function;

public final class FormPermsMapper implements Function {
	public final List items;

	public FormPermsMapper(List items) {
		this.items = items;
	}

	@Override
	public Object apply(Object o) {
		FormItemsModel item = (FormItemsModel) o;
		return items.stream().filter(new FormItemFilter(1, item)).findFirst().orElseGet(new FormPermsSupplier(item));
	}
}

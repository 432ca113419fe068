/*
 * Tests form items against a permission rule chosen by mode: mode 0 keeps items whose cached
 * permission in the presenter's attachmentsCache is "H", while any other mode matches permission
 * entries against one reference item by id.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.FormPermsModel;

import java.util.Objects;
import java.util.function.Predicate;

public final class FormItemFilter implements Predicate {

    public final Object reference;

    public final int mode;

    public FormItemFilter(int mode, Object reference) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return "H".equals(((FormPresenter) this.reference).attachmentsCache.get(((FormItemsModel) obj).getId()));
            default:
                // Objects.equals lets two null ids count as a match; obj must be a FormPermsModel
                // and the reference a FormItemsModel, or the casts throw.
                return Objects.equals(((FormPermsModel) obj).getId(), ((FormItemsModel) this.reference).getId());
        }
    }
}

/*
 * Walks report-list rows to fill per-value titles. Any non-zero mode takes a row and applies a
 * mode 0 consumer to each of its values. Mode 0 parses a value's form-items JSON with Gson and
 * copies up to the first three titles into title1 to title3. Values are changed in place, and
 * nothing is returned.
 */
package com.brarelio.SmartMO.presenter;

import android.text.TextUtils;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.ReportListModel;

import java.util.List;
import java.util.function.Consumer;

public final class ReportRowConsumer implements Consumer {

    public final int mode;
    /**
     * Passed down to nested consumers, but not read by the parsing branch.
     */
    public final ReportListCallback presenter;

    public ReportRowConsumer(ReportListCallback presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object item) {
        switch (this.mode) {
            case 0: {
                // copies the titles of the first three form items into the row value
                ReportListModel.ReportListModelRow.ReportListModelRowValue value = (ReportListModel.ReportListModelRow.ReportListModelRowValue) item;
                // Empty or null form items leave all three titles as they were.
                if (!TextUtils.isEmpty(value.getFormItems())) {
                    List formItems = (List) new com.google.gson.Gson().fromJson(value.getFormItems(), new FormItemsListTypeToken2().getType());
                    // Example: five items set title1 to title3 from items 0 to 2 and ignore items
                    // 3 and 4, while a single item sets only title1.
                    for (int i = 0; i < formItems.size(); i++) {
                        FormItemsModel formItem = (FormItemsModel) formItems.get(i);
                        if (i == 0) {
                            value.setTitle1(formItem.getTitle());
                        } else if (i == 1) {
                            value.setTitle2(formItem.getTitle());
                        } else if (i == 2) {
                            value.setTitle3(formItem.getTitle());
                        }
                    }
                }
                return;
            }
            default: {
                ReportListModel.ReportListModelRow row = (ReportListModel.ReportListModelRow) item;
                ReportListCallback presenter = this.presenter;
                // Each value of the row goes through the mode 0 branch, with the same presenter
                // handed down.
                row.getValue().forEach(new ReportRowConsumer(presenter, 0));
                return;
            }
        }
    }
}

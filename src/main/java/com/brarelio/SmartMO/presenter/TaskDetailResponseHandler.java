/*
 * Handles network results for the task-detail screen, with the mode choosing the action. In mode 0
 * the handler stores the TaskDetailModel on the presenter and posts it to the activity. It then
 * turns the process template's form items into display models (plain fields, tables with optional
 * column totals, files, pickers and amounts) and posts these, followed by the detail records, as
 * two tab updates. Mode 1 marks the stored task detail as editable, so it relies on an earlier
 * mode-0 result. The other modes only show a toast in onModelResult when the server code is 200.
 */
package com.brarelio.SmartMO.presenter;

import toast.ToastUtil;
import android.text.TextUtils;

import app.ui.callbacks.TaskDetailBinder;
import app.ui.callbacks.TaskDetailTabsUpdater;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.TaskDetailFormModel;
import com.brarelio.SmartMO.model.TaskDetailFormTableModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.model.TotalMoneyModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import app.util.CommonUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TaskDetailResponseHandler implements ResultCallback {

    public final TaskDetailPresenter presenter;

    public final int mode;

    public TaskDetailResponseHandler(TaskDetailPresenter presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public void onSuccess2(Object data) {
        switch (this.mode) {
            case 0: {
                TaskDetailModel taskDetailModel = (TaskDetailModel) data;
                // With no attached view the result is dropped and taskDetail is not stored.
                if (this.presenter.getView() != null) {
                    this.presenter.taskDetail = taskDetailModel;
                    TaskDetailActivity activity = (TaskDetailActivity) this.presenter.getView();
                    // All view work is posted through runOnUiThread instead of touching the
                    // activity directly from the callback.
                    activity.runOnUiThread(new TaskDetailBinder(activity, taskDetailModel));
                    // The view is checked again before each stage, so a view that is gone by then
                    // gets no further updates.
                    if (this.presenter.getView() != null) {
                        com.google.gson.Gson json = new com.google.gson.Gson();
                        // The template's form items are parsed with Gson, and each parsed item
                        // yields exactly one TaskDetailFormModel, added in template order at the
                        // end of the loop.
                        List list = (List) json.fromJson(taskDetailModel.getProcessTemplates().getFormItems(), new FormItemsListType().getType());
                        ArrayList formModels = new ArrayList();
                        for (FormItemsModel formItem : (List<FormItemsModel>) list) {
                            TaskDetailFormModel taskDetailFormModel = new TaskDetailFormModel();
                            taskDetailFormModel.setName(formItem.getTitle());
                            taskDetailFormModel.setTypeName(formItem.getName());
                            if (Objects.equals(formItem.getName(), "TableList")) {
                                List columns = formItem.getProps().getColumns();
                                if (!CommonUtils.isListEmpty(columns)) {
                                    // Table values come from getOriginalTableListFormData, keyed
                                    // by the table item's id, and they are expected to be a list
                                    // with one map per row.
                                    Object tableData = taskDetailModel.getOriginalTableListFormData().get(formItem.getId());
                                    ArrayList rows = new ArrayList();
                                    ArrayList tableModels = new ArrayList();
                                    if (tableData instanceof List) {
                                        List dataRows = (List) tableData;
                                        // 表格每行复制一份列定义
                                        for (int i = 0; i < dataRows.size(); i++) {
                                            try {
                                                rows.add((List) CommonUtils.deepCopy(columns));
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        for (int i = 0; i < dataRows.size(); i++) {
                                            Object rowData = dataRows.get(i);
                                            // If any copy failed the sizes differ and no cell of
                                            // the table is filled, so tableModels stays empty for
                                            // that table.
                                            if (dataRows.size() == rows.size()) {
                                                List row = (List) rows.get(i);
                                                for (int j = 0; j < row.size(); j++) {
                                                    FormItemsModel formItemsModel = (FormItemsModel) row.get(j);
                                                    TaskDetailFormTableModel taskDetailFormTableModel = new TaskDetailFormTableModel();
                                                    taskDetailFormTableModel.setTitle(formItemsModel.getTitle());
                                                    taskDetailFormTableModel.setTypeName(formItemsModel.getName());
                                                    Map map = (Map) rowData;
                                                    Object value;
                                                    String color;
                                                    // Description cells show the column's placeholder
                                                    // and colour, not row data; every other cell reads
                                                    // the row map by column id.
                                                    if (Objects.equals(formItemsModel.getName(), "Description")) {
                                                        value = formItemsModel.getProps().getPlaceholder();
                                                        color = formItemsModel.getProps().getColor();
                                                    } else {
                                                        value = map.get(formItemsModel.getId());
                                                        color = null;
                                                    }
                                                    String text;
                                                    if (Objects.equals(formItemsModel.getName(), "UserPicker") || Objects.equals(formItemsModel.getName(), "DeptPicker")) {
                                                        ArrayList names = new ArrayList();
                                                        if (rowData instanceof Map) {
                                                            // Picker values are turned back into JSON and parsed
                                                            // as a list of AssignedUser; ItemCollector mode 14
                                                            // gathers names, which are joined with commas. If
                                                            // parsing fails the raw value is used, or an empty
                                                            // string when it is null.
                                                            try {
                                                                ((List) json.fromJson(json.toJson(value), new AssignedUserListType().getType())).forEach(new ItemCollector(names, 14));
                                                                StringBuilder sb = new StringBuilder();
                                                                Iterator iterator = names.iterator();
                                                                if (iterator.hasNext()) {
                                                                    while (true) {
                                                                        sb.append((CharSequence) iterator.next());
                                                                        if (!iterator.hasNext()) {
                                                                            break;
                                                                        }
                                                                        sb.append((CharSequence) ",");
                                                                    }
                                                                }
                                                                text = sb.toString();
                                                            } catch (Exception e) {
                                                                text = value != null ? String.valueOf(value) : "";
                                                            }
                                                        } else {
                                                            text = "";
                                                        }
                                                    } else if (Objects.equals(formItemsModel.getName(), "FileUpload")) {
                                                        // File cells keep their parsed file list on the cell
                                                        // model and show empty text.
                                                        taskDetailFormTableModel.setTaskDetailFormFileModelList((List) json.fromJson(json.toJson(value), new FormFileListType().getType()));
                                                        text = "";
                                                    } else {
                                                        // A null value becomes the text "null", which is why
                                                        // the amount check below skips that text.
                                                        text = String.valueOf(value);
                                                        if ((Objects.equals(formItemsModel.getName(), "AmountInput") || Objects.equals(formItemsModel.getName(), "ComputeFormulaInput")) && !TextUtils.isEmpty(text) && !text.equals("null")) {
                                                            try {
                                                                // Commas are stripped before parsing. With precision
                                                                // 2 the pattern is "#,##0.00", so "1234.5" becomes
                                                                // "1,234.50". With precision 0 the pattern is
                                                                // "#,##0", with no decimal point. With no precision
                                                                // set the pattern is "#,###.##########", so "1234.5"
                                                                // becomes "1,234.5". A parse failure keeps the
                                                                // unformatted text.
                                                                String plain = text.replace(",", "");
                                                                BigDecimal bigDecimal = new BigDecimal(plain);
                                                                Format decimalFormat;
                                                                Integer precision = formItemsModel.getProps() != null ? formItemsModel.getProps().getPrecision() : null;
                                                                if (precision == null) {
                                                                    decimalFormat = new DecimalFormat("#,###.##########");
                                                                } else {
                                                                    StringBuilder pattern = new StringBuilder("#,##0");
                                                                    if (precision.intValue() > 0) {
                                                                        pattern.append(".");
                                                                        for (int k = 0; k < precision.intValue(); k++) {
                                                                            pattern.append("0");
                                                                        }
                                                                    }
                                                                    decimalFormat = new DecimalFormat(pattern.toString());
                                                                }
                                                                text = decimalFormat.format(bigDecimal);
                                                            } catch (Exception ignored) {
                                                            }
                                                        }
                                                        // When a cell's text is exactly "年假", every column
                                                        // of this row is passed to FormItemConsumer mode 1
                                                        // together with the shared formModels and
                                                        // tableModels lists.
                                                        if (value != null && Objects.equals(text, "年假")) {
                                                            row.forEach(new FormItemConsumer(this.presenter, formModels, tableModels, 1));
                                                        }
                                                    }
                                                    // The text is also written back into the copied
                                                    // column model, and the summary below reads these
                                                    // values.
                                                    formItemsModel.setValue(text);
                                                    if (color != null) {
                                                        taskDetailFormTableModel.setColor(color);
                                                    }
                                                    taskDetailFormTableModel.setValue(text);
                                                    tableModels.add(taskDetailFormTableModel);
                                                }
                                            }
                                        }
                                    }
                                    taskDetailFormModel.setTaskDetailFormTableModels(tableModels);
                                    // Totals are built only when the table asks for a summary and
                                    // names its summary columns.
                                    if (formItem.getProps().isShowSummary()) {
                                        String[] groupIds = formItem.getProps().getSummaryColumns();
                                        if (!CommonUtils.isListEmpty(Arrays.asList(groupIds))) {
                                            // 每行取出参与汇总的分组列
                                            ArrayList groupRows = new ArrayList();
                                            if (!CommonUtils.isListEmpty(rows)) {
                                                for (int i = 0; i < rows.size(); i++) {
                                                    ArrayList groupColumns = new ArrayList();
                                                    List row = (List) rows.get(i);
                                                    if (!CommonUtils.isListEmpty(row)) {
                                                        for (int j = 0; j < row.size(); j++) {
                                                            FormItemsModel column = (FormItemsModel) row.get(j);
                                                            for (int k = 0; k < groupIds.length; k++) {
                                                                if (Objects.equals(column.getId(), groupIds[k])) {
                                                                    groupColumns.add(column);
                                                                }
                                                            }
                                                        }
                                                        groupRows.add(groupColumns);
                                                    }
                                                }
                                            }
                                            // One total per summary column is created from the
                                            // first row's titles, and later rows add to them by
                                            // position j, so every row must list its summary
                                            // columns in the same order.
                                            ArrayList totals = new ArrayList();
                                            if (!CommonUtils.isListEmpty(groupRows)) {
                                                List firstRow = (List) groupRows.get(0);
                                                for (int i = 0; i < firstRow.size(); i++) {
                                                    FormItemsModel column = (FormItemsModel) firstRow.get(i);
                                                    TotalMoneyModel totalMoneyModel = new TotalMoneyModel();
                                                    totalMoneyModel.setTitle(column.getTitle());
                                                    totals.add(totalMoneyModel);
                                                }
                                                for (int i = 0; i < groupRows.size(); i++) {
                                                    List groupRow = (List) groupRows.get(i);
                                                    for (int j = 0; j < groupRow.size(); j++) {
                                                        FormItemsModel column = (FormItemsModel) groupRow.get(j);
                                                        TotalMoneyModel totalMoneyModel = (TotalMoneyModel) totals.get(j);
                                                        // The running sum is kept as a string. Commas from
                                                        // the formatted cell text are stripped before
                                                        // adding, so "1,200.00" plus "300" gives "1500.00".
                                                        // A cell text that is not numeric makes BigDecimal
                                                        // throw out of onSuccess2.
                                                        if (column.getValue() != null) {
                                                            String amount = String.valueOf(column.getValue());
                                                            if (!TextUtils.isEmpty(amount) && !amount.equals("null")) {
                                                                BigDecimal sum = BigDecimal.ZERO;
                                                                if (!TextUtils.isEmpty(totalMoneyModel.getTotalMoney())) {
                                                                    sum = new BigDecimal(totalMoneyModel.getTotalMoney().replace(",", ""));
                                                                }
                                                                totalMoneyModel.setTotalMoney(sum.add(new BigDecimal(amount.replace(",", ""))).toString());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Totals with no value or a value of exactly "0" are
                                            // dropped, so "0.00" stays. The model's total list is
                                            // set only if something remains.
                                            Iterator it = totals.iterator();
                                            while (it.hasNext()) {
                                                TotalMoneyModel totalMoneyModel = (TotalMoneyModel) it.next();
                                                if (TextUtils.isEmpty(totalMoneyModel.getTotalMoney()) || "0".equals(totalMoneyModel.getTotalMoney())) {
                                                    it.remove();
                                                }
                                            }
                                            if (!CommonUtils.isListEmpty(totals)) {
                                                taskDetailFormModel.setTotalMoneyModels(totals);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Non-table items take their value from getFormData by id and are
                                // left without a value when that entry is missing or null.
                                if (taskDetailModel.getFormData().get(formItem.getId()) != null) {
                                    if (Objects.equals(formItem.getName(), "FileUpload")) {
                                        // File lists are re-serialised and parsed into file
                                        // models; a value that is not a list is ignored.
                                        if (taskDetailModel.getFormData().get(formItem.getId()) instanceof List) {
                                            taskDetailFormModel.setTaskDetailFormFileModels((List) json.fromJson(json.toJson((List) taskDetailModel.getFormData().get(formItem.getId())), new FormFileListTypeAlt().getType()));
                                        }
                                    } else if (Objects.equals(formItem.getName(), "UserPicker") || Objects.equals(formItem.getName(), "DeptPicker")) {
                                        Object picked = taskDetailModel.getFormData().get(formItem.getId());
                                        if (picked != null) {
                                            ArrayList names = new ArrayList();
                                            String text = String.valueOf(picked);
                                            try {
                                                ((List) json.fromJson(json.toJson(picked), new AssignedUserListTypeAlt().getType())).forEach(new ItemCollector(names, 15));
                                                StringBuilder sb = new StringBuilder();
                                                Iterator it = names.iterator();
                                                if (it.hasNext()) {
                                                    while (true) {
                                                        sb.append((CharSequence) it.next());
                                                        if (!it.hasNext()) {
                                                            break;
                                                        }
                                                        sb.append((CharSequence) ",");
                                                    }
                                                }
                                                text = sb.toString();
                                            } catch (Exception ignored) {
                                            }
                                            taskDetailFormModel.setValue(text);
                                        }
                                    } else {
                                        Object rawValue = taskDetailModel.getFormData().get(formItem.getId());
                                        // Amounts get a formatted number plus a second line from
                                        // CommonUtils.toChineseCurrency only when showChinese is
                                        // set. Otherwise, and for every other type, the value is
                                        // shown as String.valueOf(rawValue) without formatting.
                                        if (formItem.getProps().isShowChinese() && (Objects.equals(formItem.getName(), "AmountInput") || Objects.equals(formItem.getName(), "ComputeFormulaInput"))) {
                                            String text = String.valueOf(rawValue);
                                            // Empty text and the text "null" leave the model with
                                            // no value; a parse or format failure stores the raw
                                            // text.
                                            if (!TextUtils.isEmpty(text) && !text.equals("null")) {
                                                try {
                                                    BigDecimal bigDecimal = new BigDecimal(text.replace(",", ""));
                                                    Integer precision = formItem.getProps() != null ? formItem.getProps().getPrecision() : null;
                                                    Format numberFormat;
                                                    if (precision == null) {
                                                        numberFormat = new DecimalFormat("#,###.##########");
                                                    } else {
                                                        StringBuilder pattern = new StringBuilder("#,##0");
                                                        if (precision.intValue() > 0) {
                                                            pattern.append(".");
                                                            for (int i = 0; i < precision.intValue(); i++) {
                                                                pattern.append("0");
                                                            }
                                                        }
                                                        numberFormat = new DecimalFormat(pattern.toString());
                                                    }
                                                    taskDetailFormModel.setValue(numberFormat.format(bigDecimal) + "\n" + CommonUtils.toChineseCurrency(bigDecimal));
                                                } catch (Exception e) {
                                                    taskDetailFormModel.setValue(text);
                                                }
                                            }
                                        } else {
                                            taskDetailFormModel.setValue(String.valueOf(rawValue));
                                        }
                                        // A value of exactly "年假" passes the whole parsed item
                                        // list to FormFieldCollector mode 6 with the shared
                                        // formModels, while that list is still being built.
                                        if (String.valueOf(rawValue).equals("年假")) {
                                            list.forEach(new FormFieldCollector(this.presenter, formModels, 6));
                                        }
                                    }
                                }
                                // Description items always show their placeholder and colour,
                                // replacing any value set above, as long as the placeholder is not
                                // null.
                                if (Objects.equals(formItem.getName(), "Description") && formItem.getProps().getPlaceholder() != null) {
                                    taskDetailFormModel.setValue(String.valueOf(formItem.getProps().getPlaceholder()));
                                    taskDetailFormModel.setColor(formItem.getProps().getColor());
                                }
                            }
                            formModels.add(taskDetailFormModel);
                        }
                        TaskDetailActivity formActivity = (TaskDetailActivity) this.presenter.getView();
                        // Tab update mode 0 carries the form models; mode 1 below carries the
                        // detail records.
                        formActivity.runOnUiThread(new TaskDetailTabsUpdater(formActivity, formModels, 0));
                    }
                    if (this.presenter.getView() != null) {
                        ArrayList details = new ArrayList();
                        // Each detail record is gathered through ItemCollector mode 16 before
                        // posting.
                        taskDetailModel.getDetailVOArrayList().forEach(new ItemCollector(details, 16));
                        TaskDetailActivity detailActivity = (TaskDetailActivity) this.presenter.getView();
                        detailActivity.runOnUiThread(new TaskDetailTabsUpdater(detailActivity, details, 1));
                    }
                }
                return;
            }
            case 1:
                // Throws if no mode-0 result has stored taskDetail yet.
                this.presenter.taskDetail.setIsEditField(true);
                return;
            default:
                return;
        }
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public void onError(IOException e) {
        switch (this.mode) {
        }
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public void onModelResult(NetBaseModel netBaseModel) {
        // Modes 0 and 1 ignore the raw model result and show nothing here.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                // A toast is shown only while a view is attached and the server code is exactly
                // 200.
                if (this.presenter.getView() != null && netBaseModel.getCode() == 200) {
                    ToastUtil.show(R.string.cancel_reply_success);
                }
                break;
        }
    }

    private void onDataReady(Object data) {
    }

    private void onModelSaved(NetBaseModel netBaseModel) {
    }

    private void onModelUpdated(NetBaseModel netBaseModel) {
    }

    private void onSaveError(IOException e) {
    }

    private void onLoadError(IOException e) {
    }

    private void onUploadError(IOException e) {
    }
}

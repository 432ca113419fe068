/*
 * Keeps a dynamic form's items and their derived values in step. Table rows are deep copies of a
 * table's column template; after a row is added, refreshTables recomputes each ComputeFormulaInput
 * field, rows first and then the top level, and posts a UI-thread task if any value changed.
 * computeFormulas fills @{id} placeholders with field values, evaluates the text with
 * CommonUtils.formatNumber, and sums per row when a top-level formula uses table columns. Other
 * methods count leave days, find unfilled required fields, upload attachments under a size limit
 * and fill the 请假说明 field with the remaining annual leave.
 */
package com.brarelio.SmartMO.presenter;

import toast.ToastUtil;
import android.text.Html;
import android.text.TextUtils;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.net.ApiRequests;

import app.account.FormFragment;
import mvp.BasePresenter;
import app.weather.request.ContentBinding;
import app.weather.request.DialogDismissTask;
import ui.BaseFragment;
import app.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormPresenter extends BasePresenter {
	public HashMap attachmentsCache;
	public HashMap options;
	/**
	 * Top-level items; formulas inside table rows fall back to values found here.
	 */
	public List formItems;
	public HashMap itemsById;
	public List tableRows;
	public HashMap dependents;

	/**
	 * Maps widget names to view-type numbers for updateList; names can share a type, as TextInput
	 * and NumberInput both give 0.
	 */
	public static HashMap buildTypeMap() {
		HashMap typeMap = new HashMap();
		typeMap.put("TextInput", 0);
		typeMap.put("TextareaInput", 1);
		typeMap.put("NumberInput", 0);
		typeMap.put("AmountInput", 2);
		typeMap.put("SelectInput", 3);
		typeMap.put("MultipleSelect", 3);
		typeMap.put("DateTime", 3);
		typeMap.put("FileUpload", 4);
		typeMap.put("UserPicker", 5);
		typeMap.put("DeptPicker", 5);
		typeMap.put("Description", 6);
		typeMap.put("TableList", 7);
		typeMap.put("RichText", 8);
		typeMap.put("ComputeFormulaInput", 2);
		return typeMap;
	}

	public FormPresenter(int mode) {
		super(mode);
	}

	/**
	 * Returns the span between two times. Without 上午/下午 markers, the span is in hours if the
	 * pattern has HH, hh or mm (90 minutes give 1.5), and in days otherwise. With a marker on
	 * either end, the markers are stripped and an unmarked end counts as morning. Whole days then
	 * get half-day adjustments: a morning start to an afternoon end three days later gives 3 + 0.5
	 * + 0.5 = 4.0.
	 */
	public static double dateDifferenceDays(String start, String end, String pattern) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		simpleDateFormat.setLenient(false);
		boolean startHasHalfDay = start.contains("上午") || start.contains("下午"); //开始时间是否包含"上午"或"下午"
		boolean endHasHalfDay = end.contains("上午") || end.contains("下午");//结束时间是否包含"上午"或"下午"
		if (!startHasHalfDay && !endHasHalfDay) {
			Date startDate = simpleDateFormat.parse(start);
			Date endDate = simpleDateFormat.parse(end);
			double difference = 0.0;
			long millis = endDate.getTime() - startDate.getTime();
			if (pattern.contains("HH") || pattern.contains("hh") || pattern.contains("mm")) {
				difference = millis / (1000.0d * 60 * 60);
			} else {
				difference = millis / (1000.0d * 60 * 60 * 24);
			}
			return difference;
		} else {
			boolean startIsAfternoon = start.contains("下午") || start.contains("下午");//开始时间是否为"下午"
			boolean endIsAfternoon = end.contains("下午") || end.contains("下午");//结束时间是否为"下午"
			start = start.replace("上午", "").replace("下午", "").trim();
			end = end.replace("上午", "").replace("下午", "").trim();
			Date startDate = simpleDateFormat.parse(start);
			Date endDate = simpleDateFormat.parse(end);
			// Integer division drops partial days, so ends 36 hours apart count as 1.
			int days = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
			// On the same day, only a morning-to-afternoon span is a full day; any other pairing
			// gives 0.5.
			if (days == 0) {
				if (startIsAfternoon) {
					if (endIsAfternoon) {
						return 0.5;
					} else {
						return 0.5;
					}
				} else {
					if (endIsAfternoon) {
						return 1;
					} else {
						return 0.5;
					}
				}
			} else {
				if (startIsAfternoon) {
					if (endIsAfternoon) {
						return days + 0.5;
					} else {
						return days;
					}
				} else {
					if (endIsAfternoon) {
						return days + 0.5 + 0.5;
					} else {
						return days + 0.5;
					}
				}
			}
		}
	}

	/**
	 * Finds the first item with this id and returns its value with commas removed (1,200 becomes
	 * 1200) so it can go into a formula; no item or a null value gives an empty string.
	 */
	public static String findValue(String id, List items) {
		for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
			FormItemsModel item = (FormItemsModel) iterator.next();
			if (Objects.equals(item.getId(), id)) {
				return (item.getValue() != null ? String.valueOf(item.getValue()) : "").replace(",", "");
			}
		}

		return "";
	}

	/**
	 * Recomputes each ComputeFormulaInput with a non-empty formula in items, stores the result on
	 * the item and returns whether any stored value changed. Fields resolve from items first and
	 * then from allItems, so row formulas can use top-level values.
	 */
	public static boolean computeFormulas(List items, List allItems) {
		boolean sameList = items == allItems;
		boolean changed = false;
		Iterator itemIterator = items.iterator();

		while (itemIterator.hasNext()) {
			FormItemsModel item = (FormItemsModel) itemIterator.next();
			if (Objects.equals(item.getName(), "ComputeFormulaInput") && !TextUtils.isEmpty(item.getProps().getFormula())) {
				String formula = item.getProps().getFormula();
				String[] weekdayNames = CommonUtils.weekdayNames;
				ArrayList fieldIds = new ArrayList();
				Matcher matcher = Pattern.compile("@\\{([^}]+)\\}").matcher(formula);

				while (matcher.find()) {
					fieldIds.add(matcher.group(1));
				}

				// For a top-level formula, find the table whose columns the formula references
				FormItemsModel table = null;
				// Only a call on the top-level list itself (items == allItems) searches for a
				// TableList whose columns include a referenced id; the first such id found picks
				// the table.
				if (sameList) {
					for (Iterator idIterator = fieldIds.iterator(); idIterator.hasNext(); ) {
						String fieldId = (String) idIterator.next();
						Iterator allIterator = allItems.iterator();

						while (allIterator.hasNext()) {
							FormItemsModel candidate = (FormItemsModel) allIterator.next();
							if (Objects.equals(candidate.getName(), "TableList") && candidate.getProps() != null && candidate.getProps().getColumns() != null) {
								Iterator children = candidate.getProps().getColumns().iterator();
								while (children.hasNext()) {
									FormItemsModel child = (FormItemsModel) children.next();
									if (Objects.equals(child.getId(), fieldId)) {
										table = candidate;
										break;
									}
								}
							}
							if (table != null) {
								break;
							}
						}

						if (table != null) {
							break;
						}
					}
				}

				// With no such table, or with a table that has no rows, the formula is evaluated
				// once in the else branch.
				if (sameList && table != null && table.getSubFormItemsModel() != null) {
					// Sum the formula over every row of the table
					double sum = 0.0D;
					boolean evaluated = false;
					Iterator rowIterator = table.getSubFormItemsModel().iterator();

					while (rowIterator.hasNext()) {
						List row = (List) rowIterator.next();
						String rowFormula = formula;
						Iterator idIterator = fieldIds.iterator();
						boolean resolved = true;

						while (idIterator.hasNext()) {
							String fieldId = (String) idIterator.next();
							String value = findValue(fieldId, row);
							if (TextUtils.isEmpty(value)) {
								value = findValue(fieldId, allItems);
							}

							// Rows with an unresolved field or a failed evaluation are skipped,
							// not counted as zero; if no row evaluates, the field becomes empty.
							if (TextUtils.isEmpty(value)) {
								resolved = false;
								break;
							}

							rowFormula = rowFormula.replace("@{" + fieldId + "}", value);
						}

						if (resolved) {
							try {
								String result = CommonUtils.formatNumber(rowFormula);
								sum += Double.parseDouble(result);
								evaluated = true;
							} catch (Exception ignored) {
							}
						}
					}

					String newValue = "";
					if (evaluated) {
						Integer decimalPlaces = null;
						if (item.getProps() != null) {
							decimalPlaces = item.getProps().getPrecision();
						}

						// Locale.US keeps a dot as the decimal separator: precision 2 turns 7.5
						// into 7.50.
						if (decimalPlaces != null) {
							newValue = String.format(Locale.US, "%." + decimalPlaces + "f", sum);
						} else {
							// Without a precision, a whole total prints bare and any other total
							// gets two decimals: rows giving 3 and 4 make 7, while rows giving 3
							// and 4.5 make 7.50.
							long whole = (long) sum;
							newValue = sum != (double) whole ? String.format(Locale.US, "%.2f", sum) : String.valueOf(whole);
						}
					}

					// Only a real change sets the flag, so unchanged results cause no UI update in
					// refreshTables.
					if (!Objects.equals(item.getValue(), newValue)) {
						item.setValue(newValue);
						changed = true;
					}
				} else {
					// Stays empty when a field is unresolved or evaluation throws, which clears
					// the item instead of keeping a stale result.
					String newValue = "";
					Iterator idIterator = fieldIds.iterator();
					boolean resolved = true;

					while (idIterator.hasNext()) {
						String fieldId = (String) idIterator.next();
						String value = findValue(fieldId, items);
						if (TextUtils.isEmpty(value)) {
							value = findValue(fieldId, allItems);
						}

						if (TextUtils.isEmpty(value)) {
							resolved = false;
							break;
						}

						formula = formula.replace("@{" + fieldId + "}", value);
					}

					if (resolved) {
						try {
							String result = CommonUtils.formatNumber(formula);
							double number = Double.parseDouble(result);
							Integer decimalPlaces = null;
							if (item.getProps() != null) {
								decimalPlaces = item.getProps().getPrecision();
							}

							if (decimalPlaces != null) {
								newValue = String.format(Locale.US, "%." + decimalPlaces + "f", number);
							} else {
								newValue = result;
							}
						} catch (Exception ignored) {
						}
					}

					if (!Objects.equals(item.getValue(), newValue)) {
						item.setValue(newValue);
						changed = true;
					}
				}
			}
		}

		return changed;
	}

	/**
	 * Refuses, with a view message, a null file or one above the item's maxSize (read as
	 * megabytes); otherwise it uploads the file with a ContentBinding holding this presenter, the
	 * item and the file. The item's props must be non-null.
	 */
	public void uploadAttachment(File file, FormItemsModel model) {
		if (file == null) {
			if (getView() != null) {
				((BaseFragment) getView()).showMessage(R.string.show_file_not_exist);
			}
			return;
		}
		if (model.getProps().getMaxSize() != null) {
			// Converts bytes to megabytes of 1024 × 1024: 3,145,728 bytes give 3.0.
			double fileSize = file.length() / (1024.0 * 1024.0);
			double maxSize = 0.0;
			try {
				// An unparsable maxSize leaves the limit at 0, which refuses any non-empty file.
				maxSize = Double.parseDouble(model.getProps().getMaxSize());
			} catch (NumberFormatException ignored) {
			}
			if (fileSize > maxSize) {
				if (getView() != null) {
					((BaseFragment) getView()).showMessage(R.string.show_file_size_over);
				}
				return;
			} else {
				((ApiRequests) api).uploadFile(file, new ContentBinding(this, model, file, 18, false));
			}
		} else {
			((ApiRequests) api).uploadFile(file, new ContentBinding(this, model, file, 18, false));
		}
	}

	/**
	 * Adds a row to a TableList item from a deep copy of its original template, so the row owns
	 * its column objects instead of sharing them. It then prepares the columns, recomputes
	 * formulas with the row in place so totals include it, and refreshes the list. A table with no
	 * row list gets a new one-row list; a copy failure is rethrown unchecked before anything is
	 * added.
	 */
	public void loadTableRows(FormItemsModel model) {
		if (model.getSubFormItemsModel() != null){
			FormItemsModel copy = null;
			try {
				copy = (FormItemsModel) CommonUtils.deepCopy(model.getOriFormItemsModel());
			} catch (IOException | ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			List children = copy.getProps().getColumns();
			children.forEach(new ModelUpdateConsumer(2));
			model.getSubFormItemsModel().add(children);
			if (!CommonUtils.isListEmpty(children)) {
				children.forEach(new FormItemsConsumer( this,0));
			}
			refreshTables();
			if(getView() != null) ((FormFragment)getView()).updateList(formItems, buildTypeMap());
		}else{
			ArrayList rows = new ArrayList();
			try {
				List children = ((FormItemsModel) CommonUtils.deepCopy(model.getOriFormItemsModel())).getProps().getColumns();
				children.forEach(new ModelUpdateConsumer(3));
				rows.add(children);
			} catch (IOException | ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			// This branch runs the consumer over the row list, whose one element is the column
			// list, rather than over the columns themselves.
			rows.forEach(new FormItemsConsumer( this,2));
			model.setSubFormItemsModel(rows);
			refreshTables();
			if(getView() != null) ((FormFragment)getView()).updateList(formItems, buildTypeMap());
		}
	}

	/**
	 * Row formulas run before top-level ones so that top-level totals read freshly computed row
	 * values. The DialogDismissTask goes to the UI thread only when something changed and the
	 * fragment's activity, adapter and presenter all exist.
	 */
	public void refreshTables() {
		if (CommonUtils.isListEmpty(formItems)) {
			return;
		}
		Iterator iterator = formItems.iterator();
		boolean changed = false;
		FormItemsModel model;
		for (; iterator.hasNext(); ) {
			model = (FormItemsModel) iterator.next();
			if (Objects.equals(model.getName(), "TableList") && model.getSubFormItemsModel() != null) {
				Iterator rowIterator = model.getSubFormItemsModel().iterator();

				for (; rowIterator.hasNext(); ) {
					List row = (List) rowIterator.next();
					if (computeFormulas(row, formItems)) {
						changed = true;
					}
				}
			}
		}

		if (computeFormulas(formItems, formItems)) {
			changed = true;
		}

		if(changed) {
			if (getView() != null) {
				FormFragment formFragment = (FormFragment) getView();
				if (formFragment.getActivity() != null) {
					if(formFragment.adapter != null && formFragment.presenter != null) {
						formFragment.getActivity().runOnUiThread(new DialogDismissTask(29, formFragment));
					}
				}
			}
		}
	}

	/**
	 * Sets each item titled 请假说明 to the leave_day text for the remaining leave plus the item's
	 * placeholder, or clears it when the argument is null. The list is then pushed to the view
	 * once if any item matched; nothing happens without a view.
	 */
	public void applyLeaveReason(String remainingAnnualLeave) {
		if (getView() != null) {
			if (formItems != null) {
				boolean update = false;
				for (FormItemsModel formItemModel : (List<FormItemsModel>) formItems) {
					if (Objects.equals(formItemModel.getTitle(), "请假说明")) {
						if (remainingAnnualLeave == null) {
							formItemModel.setValue(null);
						} else {
							String value = (formItemModel.getProps().getPlaceholder() != null) ? (String.valueOf(formItemModel.getProps().getPlaceholder())) : "";
							formItemModel.setValue(((FormFragment) getView()).getString(R.string.leave_day, remainingAnnualLeave) + value);
						}
						update = true;
					}
				}
				if (update) {
					if (getView() != null) {
						((FormFragment) getView()).updateList(formItems, buildTypeMap());
					}
				}
			}
		}
	}

	/**
	 * Stops at the first required item left empty, shows a toast with its title and returns true.
	 * Pickers need at least two contact models and file uploads need a non-empty list. A required
	 * table is checked row by row through recursion, so a table without rows passes.
	 */
	public boolean hasMissingRequired(List items) {
		for (int i = 0; i < items.size(); i++) {
			FormItemsModel model = (FormItemsModel) items.get(i);
			if (model.getProps().isRequired()) {
				if (Objects.equals(model.getName(), "UserPicker") || Objects.equals(model.getName(), "DeptPicker")) {
					if (model.getContactModels().size() < 2) {
						if (getView() != null) {
							ToastUtil.show(((FormFragment) getView()).getString(R.string.field_required, model.getTitle()));
						}
						return true;
					}
				} else if (Objects.equals(model.getName(), "FileUpload")) {
					if (CommonUtils.isListEmpty(model.getFilePickerModels())) {
						if (getView() != null) {
							ToastUtil.show(((FormFragment) getView()).getString(R.string.field_required, model.getTitle()));
						}
						return true;
					}
				} else if (Objects.equals(model.getName(), "TableList")) {
					for (int k = 0; model.getSubFormItemsModel() != null && k < model.getSubFormItemsModel().size(); k++) {
						List subForm = (List) model.getSubFormItemsModel().get(k);
						if (hasMissingRequired(subForm)) {
							return true;
						}
					}
				} else {
					String value = model.getValue() != null ? String.valueOf(model.getValue()) : "";
					// HTML is stripped before the blank check, so rich text such as <p> </p>
					// counts as empty.
					if (TextUtils.isEmpty(value) || Html.fromHtml(value).toString().trim().isEmpty()) {
						if (getView() != null) {
							ToastUtil.show(((FormFragment) getView()).getString(R.string.field_required, model.getTitle()));
						}
						return true;
					}
				}
			}
		}
		return false;
	}
}

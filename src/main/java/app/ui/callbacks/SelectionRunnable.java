/*
 * Runs one of three selection flows. The popup flow either dismisses AISpiritActivity's popup or
 * builds one and places it against the search field. The two fragment flows reach their fragment
 * through a RequestCallback's value, read the list as DeptModel entries, turn them into
 * DialogSelectModel options kept on the fragment, and may open that fragment's dialog.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import app.account.PerformanceFragment;
import app.account.PerformanceListFragment;
import app.binding.DeptSelectBinding;
import app.binding.DialogBinding;
import app.binding.PerformanceSubListBinding;
import app.binding.ScrollPageBinding;
import app.list.AdapterDelegate;
import app.ui.adapter.MultiTypeAdapter;
import app.weather.request.RequestCallback;

import com.brarelio.SmartMO.model.DeptModel;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.ItemViewBinderFactory;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionRunnable implements Runnable {
    // 0: suggestion popup, 1: template filter, otherwise: department filter
    public final int mode;
    public final List items;
    /**
     * Read in run as a flag whose meaning differs by mode: in mode 0 true opens the popup and
     * false dismisses it; in mode 1 false opens the template dialog; in the default mode true
     * selects the first department and queries.
     */
    public final boolean singleSelect;
    public final Object target;

    public SelectionRunnable(AISpiritActivity aISpiritActivity, boolean z, List list) {
        this.mode = 0;
        this.target = aISpiritActivity;
        this.singleSelect = z;
        this.items = list;
    }

    public SelectionRunnable(ResultCallback resultCallback, List list, boolean z, int i) {
        this.mode = i;
        this.target = resultCallback;
        this.items = list;
        this.singleSelect = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        boolean z = this.singleSelect;
        List list = this.items;
        switch (this.mode) {
            case 0:
                AISpiritActivity aISpiritActivity = (AISpiritActivity) obj;
                if (!z) {
                    int initialTab = AISpiritActivity.INITIAL_TAB;
                    aISpiritActivity.dismissPopup();
                    return;
                } else if (aISpiritActivity.popupWindow == null) {
                    View searchField = ((ScrollPageBinding) aISpiritActivity.binding).searchField;
                    ItemViewBinderFactory itemViewBinderFactory = new ItemViewBinderFactory(searchField.getContext(), 0);
                    ViewBinding viewBinding = itemViewBinderFactory.viewBinding;
                    itemViewBinderFactory.setHeight(-2);
                    DialogBinding dialogBinding = (DialogBinding) viewBinding;
                    dialogBinding.root.setOnClickListener(new ActionClickListener(0, itemViewBinderFactory));
                    AdapterDelegate multiTypeAdapter = new MultiTypeAdapter(1);
                    dialogBinding.list.setAdapter(multiTypeAdapter);
                    multiTypeAdapter.itemClickListener = new ListItemClickListener(0, itemViewBinderFactory);
                    multiTypeAdapter.setItems(list);
                    // The popup is stored on the activity before it is shown, which is what the
                    // null check above tests on the next call.
                    aISpiritActivity.popupWindow = itemViewBinderFactory;
                    int[] location = new int[2];
                    searchField.getLocationOnScreen(location);
                    int screenTop = location[1];
                    Rect visibleFrame = new Rect();
                    searchField.getWindowVisibleDisplayFrame(visibleFrame);
                    // space available above the search field
                    int availableHeight = screenTop - visibleFrame.top;
                    // The root is measured against the full screen width so its natural height can
                    // be compared with the space above the field.
                    dialogBinding.root.measure(View.MeasureSpec.makeMeasureSpec(searchField.getResources().getDisplayMetrics().widthPixels, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredHeight = dialogBinding.root.getMeasuredHeight();
                    // Worked example: with the field's top at 600 on screen and the visible frame
                    // starting at 80, 520 px are free; a list measuring 700 is capped at 520,
                    // while one measuring 300 keeps its own height and availableHeight becomes
                    // 300.
                    if (measuredHeight > availableHeight) {
                        itemViewBinderFactory.setHeight(availableHeight);
                    } else {
                        itemViewBinderFactory.setHeight(-2);
                        availableHeight = measuredHeight;
                    }
                    // The y offset is minus the field height plus the popup height, so with a
                    // field 120 high and a 300 high popup the offset is -420, lifting the popup by
                    // its own height plus the field's.
                    itemViewBinderFactory.showAsDropDown(searchField, 0, -(searchField.getHeight() + availableHeight));
                    ItemViewBinderFactory popup = aISpiritActivity.popupWindow;
                    popup.binding = new TemplateItemClickListener(aISpiritActivity, list);
                    popup.setOnDismissListener(new PopupDismissListener(aISpiritActivity));
                    return;
                } else {
                    return;
                }
            case 1:
                RequestCallback requestCallback = (RequestCallback) obj;
                PerformanceListFragment performanceListFragment = (PerformanceListFragment) requestCallback.value;
                // The template options are built once per fragment; later calls reuse the cached
                // list and ignore the list passed in.
                if (performanceListFragment.templateList == null) {
                    performanceListFragment.templateList = new ArrayList();
                    // The leading 全部 option carries an empty param and is selected only when the
                    // fragment has no template id yet.
                    DialogSelectModel allOption = new DialogSelectModel(TextUtils.isEmpty(performanceListFragment.templateId), "全部");
                    allOption.setParam("");
                    performanceListFragment.templateList.add(allOption);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        DeptModel deptModel = (DeptModel) it.next();
                        // Worked example: with templateId "t2" and departments t1 and t2, the
                        // options come out as 全部 unselected, t1 unselected, t2 selected.
                        DialogSelectModel option = new DialogSelectModel(TextUtils.equals(performanceListFragment.templateId, deptModel.getTemplateId()), deptModel.getTemplateName());
                        option.setParam(deptModel.getTemplateId());
                        performanceListFragment.templateList.add(option);
                    }
                }
                // Only a false flag opens the dialog; a true flag just primes the cached options.
                if (!z) {
                    ((DeptSelectBinding) performanceListFragment.binding).arrow.setRotation(180.0f);
                    PerformanceListFragment.showFilterDialog(performanceListFragment, performanceListFragment.u(2131689871), performanceListFragment.templateList, 2);
                    return;
                }
                return;
            default:
                RequestCallback deptCallback = (RequestCallback) obj;
                PerformanceFragment performanceFragment = (PerformanceFragment) deptCallback.value;
                // An empty or null list skips both rebuilding and querying; with a false flag the
                // dialog still opens, on an empty list if nothing was built before.
                if (list != null && !list.isEmpty()) {
                    // The option list is rebuilt when missing or when the flag is true, so with a
                    // non-empty list a true call replaces earlier selections.
                    if (performanceFragment.countdown == null || z) {
                        performanceFragment.countdown = new ArrayList();
                        for (int index = 0; index < list.size(); index++) {
                            DeptModel dept = (DeptModel) list.get(index);
                            boolean selected;
                            // With a true flag the first department is selected; otherwise a
                            // department is selected when its template id matches the fragment's
                            // current one.
                            if (z) {
                                selected = index == 0;
                            } else {
                                selected = TextUtils.equals(performanceFragment.templateId, dept.getTemplateId());
                            }
                            DialogSelectModel option = new DialogSelectModel(selected, dept.getTemplateName());
                            option.setParam(dept.getTemplateId());
                            performanceFragment.countdown.add(option);
                            // A selected department becomes the fragment's templateId and is
                            // written into the header, so with a true flag and departments A, B
                            // the header shows A before queryAssessment runs.
                            if (selected) {
                                performanceFragment.templateId = dept.getTemplateId();
                                ((PerformanceSubListBinding) performanceFragment.binding).header.setBackgroundColor(performanceFragment.p().getColor(2131034271));
                                ((PerformanceSubListBinding) performanceFragment.binding).deptNameView.setTextColor(performanceFragment.p().getColor(2131034120));
                                ((PerformanceSubListBinding) performanceFragment.binding).deptNameView.setText(dept.getTemplateName());
                            }
                        }
                    }
                    if (z) {
                        performanceFragment.queryAssessment();
                    }
                }
                if (!z) {
                    if (performanceFragment.countdown == null) {
                        performanceFragment.countdown = new ArrayList();
                    }
                    ((PerformanceSubListBinding) performanceFragment.binding).arrowView.setRotation(180.0f);
                    PerformanceFragment.showSelectionDialog(performanceFragment, performanceFragment.u(2131689871), performanceFragment.countdown, 2);
                    return;
                }
                return;
        }
    }
}

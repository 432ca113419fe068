/*
 * Posted work for the report screen. Kind 0 calls p() and then n() on the refresh layout. Any
 * other kind turns the presenter's reportDates into filter options once, caches them in
 * reportTypes on the presenter, and opens a FilterDialog with them unless one is already stored on
 * the fragment. The dialog gets a dismiss listener and a ReportListener for its choices.
 */
package app.account;

import app.binding.HomeBinding;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.ReportStatisticsModel;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.views.FilterDialog;

import java.util.ArrayList;
import java.util.List;

// Posted to the UI thread: kind 0 acts on the refresh layout, any other kind opens the
// report type filter dialog once the report types are known.
public final class ReportDropdownRunnable implements Runnable {

    public final int kind;
    public final HomeFragment fragment;

    public ReportDropdownRunnable(HomeFragment fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override public void run() {
        
        
        switch (this.kind) {
            case 0 -> {
                HomeFragment q = this.fragment;
                ((HomeBinding) q.binding).refreshLayout.p();
                ((HomeBinding) q.binding).refreshLayout.n();
            }
            default -> {
                HomeFragment q = (HomeFragment) this.fragment;
                List<DialogSelectModel> models = null;
                WorkReportPresenter workReportPresenter = (WorkReportPresenter) q.presenter;
                // With no reportDates, models stays null and nothing changes, not even the arrow.
                if (workReportPresenter.reportDates != null) {
                    // Built only once per presenter, so later runs reuse the same option objects
                    // and their selection state. Each ReportStatisticsModel becomes one unselected
                    // option labelled with its type name and carrying its type id, in list order;
                    // three statistics give three options.
                    if (workReportPresenter.reportTypes == null) {
                        workReportPresenter.reportTypes = new ArrayList<>();
                        for (int i = 0; i < workReportPresenter.reportDates.size(); i++) {
                            ReportStatisticsModel reportStatisticsModel = (ReportStatisticsModel) workReportPresenter.reportDates.get(i);
                            DialogSelectModel dialogSelectModel = new DialogSelectModel(false, reportStatisticsModel.getTypeName());
                            dialogSelectModel.setParam(reportStatisticsModel.getTypeId());
                            workReportPresenter.reportTypes.add(dialogSelectModel);
                        }
                    }
                    models = workReportPresenter.reportTypes;
                }
                if (models != null) {
                    ((HomeBinding) q.binding).typeArrow.setRotation(180.0F);
                    // A stored typeDialog blocks a second one; nothing here sets it back to null.
                    if (q.typeDialog == null) {
                        q.typeDialog = new FilterDialog(q.getActivity(), true, "", models);
                        q.typeDialog.show();
                        q.typeDialog.setOnDismissListener(new androidx.fragment.app.j_2(11, q));
                        q.typeDialog.listener = new ReportListener(q);
                    }
                }
            }
        }

    }
}

/*
 * Binds rows for two list modes fixed at construction. Mode 0 shows one DailyRecordsAdjustedModel
 * per day cell, and any other mode shows a titled WorkAllModel group with its own nested grid of
 * items. createViewHolder and bindViewHolder switch on the same viewType, so each mode's binding
 * class matches its cast. In mode 0, extra must hold a String before rows bind, and selectedDate,
 * if set, must be a String; together they drive the highlight and the status marker. In the other
 * mode, extra holds one shared item decoration.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.DailyRecordsAdjustedModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.lihang.ShadowLayout;

import base.BaseItemAdapter;
import attendance.AttendanceRecordType;
import app.binding.DailyRecordBinding;
import app.binding.ListTitleBinding;
import decoration.SpaceItemDecoration;
import holder.BindingViewHolder;
import app.push.ViewFinder;
import app.util.CommonUtils;

import java.util.Objects;

public final class DayRecordAdapter extends BaseItemAdapter {
    public final int viewType;
    /**
     * Compared with each record's date by Objects.equals, so it matches only when it is a String
     * equal to that date; null matches only records whose date is null.
     */
    public Object selectedDate;
    // Mode 0 keeps today's date here, the other mode caches its item decoration.
    public Object extra;

    public DayRecordAdapter(int type) {
        super();
        this.viewType = type;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        switch(this.viewType) {
            case 0: {
                View itemView = LayoutInflater.from(context)
                        .inflate(2131427461, parent, false);

                // missingId tracks the view being looked up, so the exception names the first one
                // missing; the ShadowLayout is checked but not bound.
                int missingId = 2131230966;
                TextView titleText = (TextView) ViewFinder.findView(itemView, 2131230966);
                if (titleText != null) {
                    missingId = 2131231451;
                    if ((ShadowLayout) ViewFinder.findView(itemView, 2131231451) != null) {
                        missingId = 2131231543;
                        View statusView = ViewFinder.findView(itemView, 2131231543);
                        if (statusView != null) {
                            LinearLayout root = (LinearLayout) itemView;
                            DailyRecordBinding binding = new DailyRecordBinding(root, titleText, statusView);

                            BindingViewHolder viewHolder = new BindingViewHolder(root);

                            viewHolder.binding = binding;

                            return viewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1:
            default: {
                View view2 = LayoutInflater.from(context)
                        .inflate(2131427522, parent, false);

                int missingId = 2131231084;
                RecyclerView list = (RecyclerView) ViewFinder.findView(view2, 2131231084);
                if (list != null) {
                    missingId = 2131231682;
                    TextView title = (TextView) ViewFinder.findView(view2, 2131231682);
                    if (title != null) {
                        LinearLayout root = (LinearLayout) view2;
                        ListTitleBinding binding = new ListTitleBinding(root, list, title);

                        BindingViewHolder viewHolder2 = new BindingViewHolder(root);

                        viewHolder2.binding = binding;

                        return viewHolder2;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch(this.viewType) {
            case 0: {
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                DailyRecordsAdjustedModel model = (DailyRecordsAdjustedModel) item;

                ((DailyRecordBinding) viewHolder.binding).titleText.setText(model.getCenterTitle());

                // FILL_DATE cells get a fixed color and normal weight; every other cell is bold
                // and turns white when it is the selected date. The selected cell, of either kind,
                // also gets a colored background below.
                if (model.getAttendanceRecordType() == AttendanceRecordType.FILL_DATE) {
                    ((DailyRecordBinding) viewHolder.binding).titleText.setTextColor(
                            getContext().getColor(2131034141)
                    );
                    ((DailyRecordBinding) viewHolder.binding).titleText.setTypeface(
                            Typeface.create(((DailyRecordBinding) viewHolder.binding).titleText.getTypeface(), Typeface.NORMAL)
                    );
                } else {
                    ((DailyRecordBinding) viewHolder.binding).titleText.setTextColor(
                            Objects.equals(model.getRecordDate(), (String) this.selectedDate)
                                    ? Color.WHITE
                                    : getContext().getColor(2131034122)
                    );
                    ((DailyRecordBinding) viewHolder.binding).titleText.setTypeface(
                            Typeface.create(((DailyRecordBinding) viewHolder.binding).titleText.getTypeface(), Typeface.BOLD)
                    );
                }

                ((DailyRecordBinding) viewHolder.binding).titleText.setBackgroundColor(
                        Objects.equals(model.getRecordDate(), (String) this.selectedDate)
                                ? getContext().getColor(2131034124)
                                : Color.TRANSPARENT
                );

                // Plain String compareTo, so it orders dates correctly only when both strings
                // share one fixed-width form: 09 sorts before 10, but 9 sorts after 10. extra must
                // be a non-null String here whenever the record date is non-null.
                boolean isBefore = model.getRecordDate() != null && model.getRecordDate().compareTo((String) this.extra) < 0;
                ((DailyRecordBinding) viewHolder.binding).statusView.setBackground(null);

                // The background was cleared just above so a recycled cell loses its old marker; a
                // new one is set only for a past workday RECORD entry whose snapshot flag is "1"
                // and whose on and off statuses are both present.
                if (isBefore
                        && model.getAttendanceRecordType() == AttendanceRecordType.RECORD
                        && Objects.equals(model.getIsWorkdaySnapshot(), "1")
                        && model.getOnStatus() != null
                        && model.getOffStatus() != null) {
                    // Both statuses equal to "0" picks the first drawable; any other pair, such as
                    // on "0" and off "1", picks the second.
                    if (Objects.equals(model.getOnStatus(), "0") && Objects.equals(model.getOffStatus(), "0")) {
                        ((DailyRecordBinding) viewHolder.binding).statusView.setBackground(getContext().getDrawable(2131034124));
                    } else {
                        ((DailyRecordBinding) viewHolder.binding).statusView.setBackground(getContext().getDrawable(2131034293));
                    }
                }
                break;
            }
            case 1:
            default: {
                BindingViewHolder viewHolder2 = (BindingViewHolder) holder;
                WorkAllModel model2 = (WorkAllModel) item;

                ((ListTitleBinding) viewHolder2.binding).title.setText(model2.getName());
                // A fresh nested adapter is made on every bind, so the inner grid never keeps
                // items from the group this holder showed before.
                MultiTypeAdapter adapter = new MultiTypeAdapter(18);

                // The decoration is built once and cached in extra; removing it before adding
                // stops a recycled list from stacking the same spacing twice.
                if ((SpaceItemDecoration) this.extra == null) {
                    this.extra = new SpaceItemDecoration(4, 0, CommonUtils.dpToPx(getContext(), 33.0F));
                }

                ((ListTitleBinding) viewHolder2.binding).list.removeItemDecoration((SpaceItemDecoration) this.extra);
                ((ListTitleBinding) viewHolder2.binding).list.addItemDecoration((SpaceItemDecoration) this.extra);
                ((ListTitleBinding) viewHolder2.binding).list.setAdapter(adapter);

                // A tap on an app opens it through the work list's click handler, which finds the
                // group by this row's position and the app by the tapped one.
                adapter.itemClickListener = new ChildClickHandler(this, position, 3);

                // Items go in after the adapter and click handler are attached, so the inner list
                // is filled with the handler already in place.
                adapter.setItems(model2.getItems());
            }
        }
    }
}

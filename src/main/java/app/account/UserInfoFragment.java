/*
 * Shows a user's attendance overview: a header filled from a UserInfoModel passed in the
 * arguments, a month title, month navigation buttons and two record lists bound through
 * HomeRecordsBinding. Data comes from AttendanceOverviewPresenter.loadOverview, which initView
 * first calls with true and each DetailRefreshEvent later calls with false. The fragment registers
 * on the EventBus in onCreate and unregisters in onDestroy before calling super.
 */
package app.account;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.HomeRecordsBinding;
import app.contract.FavoriteView;
import org.greenrobot.eventbus.Subscribe;
import app.message.DetailRefreshEvent;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import app.ui.adapter.DayRecordAdapter;

import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.presenter.AttendanceOverviewPresenter;
import com.lihang.ShadowLayout;

import org.greenrobot.eventbus.ThreadMode;

public class UserInfoFragment extends BaseFragment<HomeRecordsBinding, AttendanceOverviewPresenter> implements FavoriteView {

    /**
     * Stays null when there are no arguments or no INTENT_DATA1 entry; initView then skips the
     * header update.
     */
    public UserInfoModel userInfo;
    public DayRecordAdapter dayRecordAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the arguments are read and pairs with the unregister in
        // onDestroy; without it, onMessageEvent never runs.
        EventBus.getDefault().register(this);
        // 获取传递过来的用户属性值
        if (mArguments != null) {
            // getSerializable returns null for a missing key, and the cast lets null through.
            userInfo = (UserInfoModel) mArguments.getSerializable("INTENT_DATA1");
            TodayStatusModel list = (TodayStatusModel) mArguments.getSerializable("INTENT_DATA2");
        }
    }

    @Override
    public final void onDestroy() {
        // This unregisters before super.onDestroy, the reverse of the order used in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fills the header, then sets the month title by joining the presenter's year, a string
     * resource, the month and a second resource. It then attaches CalendarClickListener kinds 0, 1
     * and 2 to the next, previous and today buttons, and loads the overview with true only after
     * that.
     */
    @Override
    public final void initView() {
        // 设置用户信息
        UserInfoModel model = userInfo;
        // The header is updated only when both userInfo and the activity exist; the update runs on
        // the UI thread through a ViewUpdateTask of kind 6.
        if (model != null && getActivity() != null) {
            getActivity().runOnUiThread(new ViewUpdateTask(this, model, 6));
        }
        // 显示当前年月
        ((HomeRecordsBinding) binding).monthTitle.setText(((AttendanceOverviewPresenter) presenter).getYear() + getString(2131690022) + ((AttendanceOverviewPresenter) presenter).getMonth() + getString(2131689771));

        ((HomeRecordsBinding) binding).nextMonthButton.setOnClickListener(new CalendarClickListener(this, 0));
        ((HomeRecordsBinding) binding).previousMonthButton.setOnClickListener(new CalendarClickListener(this, 1));
        ((HomeRecordsBinding) binding).todayButton.setOnClickListener(new CalendarClickListener(this, 2));

        // 加载考勤概览数据
        ((AttendanceOverviewPresenter) presenter).loadOverview(true);
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is built with the constructor argument 6, the same value the other
        // fragments pass to their presenters.
        return new AttendanceOverviewPresenter(6);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // This inflates with the fragment's own getLayoutInflater and a null parent and does not
        // use the inflater or group parameters; the root view is a NestedScrollView.
        View view = getLayoutInflater().inflate(2131427446, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first child that is missing.
        int i = 2131230850;
        ImageView view1 = (ImageView) ViewFinder.findChildViewById(view, 2131230850);
        if (view1 != null) {
            i = 2131230966;
            TextView view2 = (TextView) ViewFinder.findChildViewById(view, 2131230966);
            if (view2 != null) {
                i = 2131230967;
                TextView view3 = (TextView) ViewFinder.findChildViewById(view, 2131230967);
                if (view3 != null) {
                    i = 2131230968;
                    ImageView view4 = (ImageView) ViewFinder.findChildViewById(view, 2131230968);
                    if (view4 != null) {
                        i = 2131230970;
                        ImageView view5 = (ImageView) ViewFinder.findChildViewById(view, 2131230970);
                        if (view5 != null) {
                            i = 2131231067;
                            // This lookup and two later ones only check that the child exists;
                            // those three views are not passed to the binding.
                            if ((TextView) ViewFinder.findChildViewById(view, 2131231067) != null) {
                                i = 2131231069;
                                TextView view6 = (TextView) ViewFinder.findChildViewById(view, 2131231069);
                                if (view6 != null) {
                                    i = 2131231070;
                                    TextView view7 = (TextView) ViewFinder.findChildViewById(view, 2131231070);
                                    if (view7 != null) {
                                        i = 2131231071;
                                        if ((TextView) ViewFinder.findChildViewById(view, 2131231071) != null) {
                                            i = 2131231073;
                                            TextView view8 = (TextView) ViewFinder.findChildViewById(view, 2131231073);
                                            if (view8 != null) {
                                                i = 2131231074;
                                                TextView view9 = (TextView) ViewFinder.findChildViewById(view, 2131231074);
                                                if (view9 != null) {
                                                    i = 2131231194;
                                                    LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231194);
                                                    if (layout != null) {
                                                        i = 2131231195;
                                                        LinearLayout layout1 = (LinearLayout) ViewFinder.findChildViewById(view, 2131231195);
                                                        if (layout1 != null) {
                                                            i = 2131231203;
                                                            LinearLayout layout2 = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                    2131231203);
                                                            if (layout2 != null) {
                                                                i = 2131231325;
                                                                TextView view10 = (TextView) ViewFinder.findChildViewById(view, 2131231325);
                                                                if (view10 != null) {
                                                                    i = 2131231406;
                                                                    ImageView view11 = (ImageView) ViewFinder.findChildViewById(view,
                                                                            2131231406);
                                                                    if (view11 != null) {
                                                                        i = 2131231434;
                                                                        RecyclerView view12 = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                                2131231434);
                                                                        if (view12 != null) {
                                                                            i = 2131231443;
                                                                            RecyclerView view13 = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                                    2131231443);
                                                                            if (view13 != null) {
                                                                                i = 2131231449;
                                                                                if ((ShadowLayout) ViewFinder.findChildViewById(view, 2131231449)
                                                                                        != null) {
                                                                                    i = 2131231699;
                                                                                    TextView view14 = (TextView) ViewFinder.findChildViewById(view,
                                                                                            2131231699);
                                                                                    if (view14 != null) {
                                                                                        // The binding receives the root and the seventeen
                                                                                        // stored children in the order they were looked up.
                                                                                        return new HomeRecordsBinding((NestedScrollView) view,
                                                                                                view1, view2, view3, view4, view5,
                                                                                                view6, view7, view8, view9, layout,
                                                                                                layout1, layout2, view10, view11,
                                                                                                view12, view13, view14);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName(i) turns that child's ID into the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. The reload passes false, where
     * initView passes true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailRefreshEvent event) {
        ((AttendanceOverviewPresenter) presenter).loadOverview(false);
    }
}

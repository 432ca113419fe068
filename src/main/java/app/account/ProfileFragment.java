/*
 * Profile tab: inflates a large layout, checks that every required child exists, and wires its
 * rows to ProfileClickListener. The first call to L requests user info and the medal preview
 * through the presenter; after that, only a UserInfoEvent, delivered on the main thread, fetches
 * user info again. EventBus registration happens in D and is undone in F, so events arrive only
 * between those two calls.
 */
package app.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.UserInfoCallback;
import com.brarelio.SmartMO.presenter.UserInfoPresenter;
import com.brarelio.SmartMO.ui.activity.CardActivity;
import com.brarelio.SmartMO.ui.views.NonInterceptRecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import actions.ActionRunnable;
import app.base.BaseFragment;
import app.binding.ProfileBinding;
import app.contract.FavoriteView;
import app.event.UserInfoEvent;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import app.util.CommonUtils;

public class ProfileFragment extends BaseFragment<ProfileBinding, UserInfoPresenter> implements FavoriteView {

    /**
     * Set by the first L call so later calls skip the requests; a new fragment instance starts
     * false again.
     */
    public boolean dataLoaded = false;

    public static void openMyCard(ProfileFragment fragment) {
        // A null userInfo or an empty user id means no card screen opens, so the tap is ignored.
        UserInfoModel userInfo = ((UserInfoPresenter) fragment.presenter).userInfo;
        if (userInfo != null) {
            String userId = userInfo.getUserID();
            if (!TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(fragment.getActivity(), CardActivity.class);
                intent.putExtra("CONTACT_DETAIL_USERID", userId);
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // Registering lets onMessageEvent receive UserInfoEvent posts; it pairs with the
        // unregister in F, without which the bus would keep holding this fragment.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        super.F();
        // Once this runs, no further UserInfoEvent reaches the fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void L() {
        D = true;
        // user info and medals are loaded only the first time
        if (!this.dataLoaded) {
            UserInfoPresenter v0 = (UserInfoPresenter) (this.presenter);
            // Both requests use the same presenter and differ only in the callback's type, 0 for
            // user info and 1 for the medal list.
            CommonUtils.fetchUserInfo((ApiRequests) v0.api, null, new UserInfoCallback(v0, 0));

            UserInfoPresenter v1 = (UserInfoPresenter) (this.presenter);
            ((ApiRequests) v1.api).getMedalPreviewList(null, new UserInfoCallback(v1, 1));

            // Set as soon as the requests are sent, not when they return, so L does not send them
            // again whatever the outcome; only a UserInfoEvent requests user info again.
            this.dataLoaded = true;
        }
    }

    /**
     * The header gets an ActionRunnable posted to it rather than a listener, so that action runs
     * on the UI thread through the view's message queue after this method returns.
     */
    @Override
    public final void setListeners() {
        ((ProfileBinding) binding).settingRow.setOnClickListener(new ProfileClickListener(this, 0));
        ((ProfileBinding) binding).header.post(new ActionRunnable(19, this));
        ((ProfileBinding) binding).cardIcon.setOnClickListener(new ProfileClickListener(this, 1));
        ((ProfileBinding) binding).cardRow.setOnClickListener(new ProfileClickListener(this, 2));
        ((ProfileBinding) binding).personInfoRow.setOnClickListener(new ProfileClickListener(this, 3));
    }

    @Override
    public final BasePresenter createPresenter() {
        // openMyCard, L and onMessageEvent all cast presenter to UserInfoPresenter, so the
        // presenter created here must stay of that type.
        return new UserInfoPresenter(6);
    }

    @Override
    public final n0.a inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427440, group, false);
        // i holds the id of the view being checked, so the exception at the end names the first
        // missing view.
        int i = 2131230897;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildView(view, 2131230897);
        if (layout != null) {
            i = 2131230900;
            // Checked for presence but not kept; the same holds for the three ImageViews after it.
            if ((CardView) ViewFinder.findChildView(view, 2131230900) != null) {
                i = 2131230940;
                if ((ImageView) ViewFinder.findChildView(view, 2131230940) != null) {
                    i = 2131230941;
                    if ((ImageView) ViewFinder.findChildView(view, 2131230941) != null) {
                        i = 2131230942;
                        if ((ImageView) ViewFinder.findChildView(view, 2131230942) != null) {
                            i = 2131231086;
                            // The binding keeps this list and the two ImageViews after it.
                            NonInterceptRecyclerView view1 = (NonInterceptRecyclerView) ViewFinder.findChildView(view, 2131231086);
                            if (view1 != null) {
                                i = 2131231124;
                                ImageView view2 = (ImageView) ViewFinder.findChildView(view, 2131231124);
                                if (view2 != null) {
                                    i = 2131231125;
                                    ImageView view3 = (ImageView) ViewFinder.findChildView(view, 2131231125);
                                    if (view3 != null) {
                                        i = 2131231163;
                                        // This LinearLayout and the three after it are all passed
                                        // to the binding.
                                        LinearLayout layout1 = (LinearLayout) ViewFinder.findChildView(view, 2131231163);
                                        if (layout1 != null) {
                                            i = 2131231183;
                                            LinearLayout layout2 = (LinearLayout) ViewFinder.findChildView(view, 2131231183);
                                            if (layout2 != null) {
                                                i = 2131231184;
                                                LinearLayout layout3 = (LinearLayout) ViewFinder.findChildView(view, 2131231184);
                                                if (layout3 != null) {
                                                    i = 2131231208;
                                                    LinearLayout layout4 = (LinearLayout) ViewFinder.findChildView(view, 2131231208);
                                                    if (layout4 != null) {
                                                        i = 2131231216;
                                                        // This LinearLayout, the next one and the two
                                                        // TextViews after them are only checked, not kept.
                                                        if ((LinearLayout) ViewFinder.findChildView(view, 2131231216) != null) {
                                                            i = 2131231217;
                                                            if ((LinearLayout) ViewFinder.findChildView(view, 2131231217) != null) {
                                                                i = 2131231281;
                                                                if ((TextView) ViewFinder.findChildView(view, 2131231281) != null) {
                                                                    i = 2131231282;
                                                                    if ((TextView) ViewFinder.findChildView(view, 2131231282) != null) {
                                                                        i = 2131231504;
                                                                        // Kept for the binding.
                                                                        LinearLayout layout5 = (LinearLayout) ViewFinder.findChildView(view,
                                                                                2131231504);
                                                                        if (layout5 != null) {
                                                                            i = 2131231635;
                                                                            // Only checked, not kept.
                                                                            if ((TextView) ViewFinder.findChildView(view, 2131231635)
                                                                                    != null) {
                                                                                i = 2131231639;
                                                                                // This TextView and the next one are kept.
                                                                                TextView view4 = (TextView) ViewFinder.findChildView(view,
                                                                                        2131231639);
                                                                                if (view4 != null) {
                                                                                    i = 2131231646;
                                                                                    TextView view5 = (TextView) ViewFinder.findChildView(view,
                                                                                            2131231646);
                                                                                    if (view5 != null) {
                                                                                        i = 2131231647;
                                                                                        // This TextView and the next one are only checked.
                                                                                        if ((TextView) ViewFinder.findChildView(view, 2131231647)
                                                                                                != null) {
                                                                                            i = 2131231658;
                                                                                            if ((TextView) ViewFinder.findChildView(view, 2131231658)
                                                                                                    != null) {
                                                                                                i = 2131231659;
                                                                                                // The last four TextViews are kept, and each must
                                                                                                // exist before the binding is built.
                                                                                                TextView view6 = (TextView) ViewFinder.findChildView(view,
                                                                                                        2131231659);
                                                                                                if (view6 != null) {
                                                                                                    i = 2131231660;
                                                                                                    TextView view7 = (TextView) ViewFinder.findChildView(view,
                                                                                                            2131231660);
                                                                                                    if (view7 != null) {
                                                                                                        i = 2131231665;
                                                                                                        TextView view8 = (TextView) ViewFinder.findChildView(view,
                                                                                                                2131231665);
                                                                                                        if (view8 != null) {
                                                                                                            i = 2131231666;
                                                                                                            TextView view9 = (TextView) ViewFinder.findChildView(view,
                                                                                                                    2131231666);
                                                                                                            if (view9 != null) {
                                                                                                                // The root is cast to FrameLayout, so the layout's
                                                                                                                // root must be one; the 15 kept children follow in
                                                                                                                // the order they were found.
                                                                                                                return new ProfileBinding((FrameLayout) view, layout,
                                                                                                                        view1, view2, view3, layout1, layout2,
                                                                                                                        layout3, layout4, layout5, view4, view5,
                                                                                                                        view6, view7, view8, view9);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first missing view; for example, if only the recycler list is absent, i
        // still holds its id and the message names that view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {
        // Refreshes user info only; the medal list is not requested again here.
        UserInfoPresenter v0 = (UserInfoPresenter) (this.presenter);
        CommonUtils.fetchUserInfo((ApiRequests) v0.api, null, new UserInfoCallback(v0, 0));
    }
}

package app.weather.request;

import android.app.Activity;

import app.account.AssessmentDetailFragment;
import app.account.PerformanceFragment;
import app.account.PerformanceListFragment;
import app.account.PunchFragment;
import app.account.WelcomeTextUpdater;
import app.push.SelectedContacts;
import app.ui.callbacks.SelectionRunnable;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.ReceiverPresenterA;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;

import java.io.IOException;
import java.util.List;

/**
 * Answer handler picked by kind; value is what the answer is for and flag is the caller's switch.
 * - 4: an assessment was saved (flag false) or submitted (flag true) for ReceiverPresenterA's
 *   AssessmentDetailFragment: the server's message is shown, and a submitted assessment closes.
 * - 5: a punch was sent for TodayStatusPresenter's PunchFragment: the server's message is shown and
 *   today's status is asked for again, so the new punch shows; WelcomeTextUpdater then greets the
 *   user, flips the cards and, for an automatic punch (flag true), plays the chosen punch sound.
 * - 7: the template list for PerformanceListFragment's filter (SelectionRunnable mode 1: with flag
 *   false the filter dialog opens).
 * - 8: the template list for PerformanceFragment's filter (SelectionRunnable's last mode: with flag
 *   true the first template is chosen and queried).
 * As the push SDK's state (SdkManager.sdkState) only context is read, the SDK's context.
 */
public final class RequestCallback implements ResultCallback {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public Object context;

    public RequestCallback(Object value, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    /** The server's message for a reply with code 200 (kinds 4 and 5). */
    @Override
    public void onModelResult(NetBaseModel model) {
        if (model.getCode() != 200 || model.getMsg() == null) {
            return;
        }
        switch (kind) {
            case 4: {
                ReceiverPresenterA presenter = (ReceiverPresenterA) value;
                if (presenter.getView() != null) {
                    presenter.getView().showToast(model.getMsg());
                }
                return;
            }
            case 5: {
                TodayStatusPresenter presenter = (TodayStatusPresenter) value;
                if (presenter.getView() != null) {
                    presenter.getView().showToast(model.getMsg());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess2(Object data) {
        switch (kind) {
            case 4: {
                ReceiverPresenterA presenter = (ReceiverPresenterA) value;
                if (flag && presenter.getView() != null) {
                    Activity activity = ((AssessmentDetailFragment) presenter.getView()).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            case 5: {
                TodayStatusPresenter presenter = (TodayStatusPresenter) value;
                if (presenter.getView() != null) {
                    PunchFragment fragment = (PunchFragment) presenter.getView();
                    if (fragment.locationCallback != null) {
                        fragment.locationCallback.requestTodayStatus(fragment.lastLocation);
                    }
                    // The welcome line names the signed-in user; only an automatic punch (flag) plays its sound.
                    UserInfoModel user = SelectedContacts.userInfo;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new WelcomeTextUpdater(fragment, true, user == null ? "" : user.getNickName(), flag));
                    }
                }
                return;
            }
            case 7: {
                PerformanceListFragment fragment = (PerformanceListFragment) value;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new SelectionRunnable(this, (List) data, flag, 1));
                }
                return;
            }
            default: {
                PerformanceFragment fragment = (PerformanceFragment) value;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new SelectionRunnable(this, (List) data, flag, 2));
                }
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
    }
}

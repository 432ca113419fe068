/*
 * Copies one TodayStatusModel onto the punch screen: earliest punch times, punched states, a
 * status badge for each of the on and off punches, and the first location name. Nothing is done
 * once the binding is null. Absent values leave earlier text in place, except a null status, which
 * hides its badge. Status codes "0" to "4" each set a badge text; "0" has its own color pair and
 * "1" to "4" share another.
 */
package app.account;

import android.text.TextUtils;
import android.view.View;

import app.binding.HomeTodayBinding;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.TodayStatusModel;

public final class TodayStatusUpdater implements Runnable {
    public final TodayStatusModel status;
    /**
     * The fragment whose binding is written; its activity supplies the colors.
     */
    public final PunchFragment fragment;

    public TodayStatusUpdater(PunchFragment fragment, TodayStatusModel status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void run() {
        // A null binding ends the run before any view is touched.
        if (fragment.binding == null) {
            return;
        }
        // s and status name the same model; both are used below.
        TodayStatusModel s = status;
        // Empty or null times leave the previous text; a set time is inserted as the format
        // argument of the string resource.
        if (!TextUtils.isEmpty(s.getShowOnEarliestTime())){
            ((HomeTodayBinding)fragment.binding).tvOnEarliestTime.setText(fragment.getString(2131689664, s.getShowOnEarliestTime()));
        }
        if (!TextUtils.isEmpty(s.getShowOffEarliestTime())){
            ((HomeTodayBinding)fragment.binding).tvOffEarliestTime.setText(fragment.getString(2131689659,s.getShowOffEarliestTime()));
        }
        ((HomeTodayBinding)fragment.binding).tvOnPunchState.setText(s.isHasPunchedOn() ? 2131689674 : 2131689848);
        ((HomeTodayBinding)fragment.binding).tvOffPunchState.setText(s.isHasPunchedOff() ? 2131689674 : 2131689848);

        // Checked first because switching on a null String throws a NullPointerException.
        if (status.getOnPunchStatus() != null){
            ((HomeTodayBinding)fragment.binding).tvOnStatus.setVisibility(View.VISIBLE);
            // A code outside "0" to "4" keeps the badge visible with whatever color and text it
            // had before.
            switch (status.getOnPunchStatus()){
                // Code "0" is the only one with its own background and text colors.
                case "0": {
                    ((HomeTodayBinding)fragment.binding).onStatusShape.setSolidColor(fragment.getActivity().getColor(2131034125));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setTextColor(fragment.getActivity().getColor(2131035009));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setText(2131689849);
                    break;
                }
                // Codes "1" to "4" share one color pair and differ only in the text resource.
                case "1": {
                    ((HomeTodayBinding)fragment.binding).onStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setText(2131689559);
                    break;
                }
                case "2": {
                    ((HomeTodayBinding)fragment.binding).onStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setText(2131689715);
                    break;
                }
                case "3": {
                    ((HomeTodayBinding)fragment.binding).onStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setText(2131689716);
                    break;
                }
                case "4": {
                    ((HomeTodayBinding)fragment.binding).onStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOnStatus.setText(2131690017);
                    break;
                }
            }
        }else {
            ((HomeTodayBinding)fragment.binding).tvOnStatus.setVisibility(View.GONE);
        }
        // The off badge repeats the on badge logic with the same codes, colors and texts, using
        // the off shape and label.
        if (status.getOffPunchStatus() != null){
            ((HomeTodayBinding)fragment.binding).tvOffStatus.setVisibility(View.VISIBLE);
            switch (status.getOffPunchStatus()){
                case "0": {
                    ((HomeTodayBinding)fragment.binding).offStatusShape.setSolidColor(fragment.getActivity().getColor(2131034125));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setTextColor(fragment.getActivity().getColor(2131035009));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setText(2131689849);
                    break;
                }
                // As on the on side, "1" to "4" use the shared color pair.
                case "1": {
                    ((HomeTodayBinding)fragment.binding).offStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setText(2131689559);
                    break;
                }
                case "2": {
                    ((HomeTodayBinding)fragment.binding).offStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setText(2131689715);
                    break;
                }
                case "3": {
                    ((HomeTodayBinding)fragment.binding).offStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setText(2131689716);
                    break;
                }
                case "4": {
                    ((HomeTodayBinding)fragment.binding).offStatusShape.setSolidColor(fragment.getActivity().getColor(2131034313));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setTextColor(fragment.getActivity().getColor(2131034309));
                    ((HomeTodayBinding)fragment.binding).tvOffStatus.setText(2131690017);
                    break;
                }
            }
        }else {
            ((HomeTodayBinding)fragment.binding).tvOffStatus.setVisibility(View.GONE);
        }
        // Only the first location's name is shown; a null or empty list leaves the label as it
        // was.
        if (!CommonUtils.isListEmpty(status.getLocations())){
            ((HomeTodayBinding)fragment.binding).tvLocation.setText(((TodayStatusModel.Locations) status.getLocations().get(0)).getLocationName());
        }
    }
}

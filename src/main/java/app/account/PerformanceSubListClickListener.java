/*
 * Handles three buttons of `PerformanceFragment`, chosen by `action`, in the same way as the other
 * list listener. Action 0 resets the shared `SelectedContacts` list and opens `ContactActivity`
 * for one department, using request code 102 instead of 101. Action 1 requests the assessment-type
 * dictionary with a `MultiCallback` bound to the fragment. Any other action requests performance
 * templates with a `RequestCallback`.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import app.push.SelectedContacts;
import app.ui.callbacks.MultiCallback;
import app.util.SafeClickListener;
import app.weather.request.RequestCallback;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.ui.activity.ContactActivity;

import java.util.ArrayList;

public final class PerformanceSubListClickListener
extends SafeClickListener {
    public final int action;
    public final PerformanceFragment owner;

    public PerformanceSubListClickListener(PerformanceFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0: {
                PerformanceFragment f = owner;
                Intent intent = new Intent(f.getActivity_2(), ContactActivity.class);
                intent.putExtra("CONTACT_SELECT", true);
                intent.putExtra("CONTACT_MULPITLE", false);
                intent.putExtra("CONTACT_DEPTSELECT", true);
                // The shared selection is cleared before the picker opens, as in the action-0
                // branch of `PerformanceListClickListener`.
                SelectedContacts.contacts = new ArrayList();
                f.startActivityForResult(intent, 102);
                break;
            }
            case 1: {
                PerformanceFragment f = owner;
                ApiRequests apiRequests = (ApiRequests)f.presenter.model;
                MultiCallback cb = new MultiCallback(22, f);
                apiRequests.getDictByType("pef_publish_assessment_type", cb);
                break;
            }
            default: {
                PerformanceFragment pf = owner;
                ApiRequests apiRequests = (ApiRequests) pf.presenter.model;
                // The false flag matches the template request in `PerformanceListClickListener`,
                // but the callback kind here is 8 rather than 7.
                RequestCallback requestCallback = new RequestCallback(pf, false, 8);
                apiRequests.getPerformanceTemplates(requestCallback);
            }
        }
    }
}

/*
 * Handles three buttons of `PerformanceListFragment`, chosen by `action`. Action 0 opens
 * `ContactActivity` for a single department pick under request code 101, which the fragment's
 * `onActivityResult` matches. Action 1 fetches the assessment-type dictionary into a new
 * `AssessmentListRefreshListener`. Any other action fetches performance templates through a
 * `RequestCallback`.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import app.push.SelectedContacts;
import app.util.SafeClickListener;
import app.weather.request.RequestCallback;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReceiverPresenterC;
import com.brarelio.SmartMO.ui.activity.ContactActivity;

import java.util.ArrayList;

public final class PerformanceListClickListener
extends SafeClickListener {
    public final int action;
    public final PerformanceListFragment owner;

    public PerformanceListClickListener(PerformanceListFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
            {
                PerformanceListFragment performanceListFragment = owner;
                Intent intent = new Intent(performanceListFragment.getActivity_2(), ContactActivity.class);
                intent.putExtra("CONTACT_SELECT", true);
                intent.putExtra("CONTACT_MULPITLE", false);
                intent.putExtra("CONTACT_DEPTSELECT", true);
                // The shared selection list is reset before launching. On return,
                // `onActivityResult` reads its first entry.
                SelectedContacts.contacts = new ArrayList();
                performanceListFragment.startActivityForResult(intent, 101);
                break;
            }
            case 1: {
                PerformanceListFragment f = owner;
                ApiRequests apiRequests = (ApiRequests)((ReceiverPresenterC)f.presenter).model;
                AssessmentListRefreshListener assessmentListRefreshListener = new AssessmentListRefreshListener(f);
                apiRequests.getDictByType("pef_publish_assessment_type", assessmentListRefreshListener);
                break;
            }
            default: {
                PerformanceListFragment performanceListFragment;
                ApiRequests apiRequests = (ApiRequests)((ReceiverPresenterC)(performanceListFragment = owner).presenter).model;
                // This passes false, while the fragment's initial template request in
                // `populateViews` passes true.
                RequestCallback requestCallback = new RequestCallback(performanceListFragment, false, 7);
                apiRequests.getPerformanceTemplates(requestCallback);
            }
        }
    }
}

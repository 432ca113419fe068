/*
 * Shows the contact list in either browse or select mode. onCreate subscribes to EventBus and
 * reads three boolean arguments, and onDestroy unsubscribes. On the first onResume, a
 * CONTACT_MODEL in the host activity's intent becomes the presenter's currentContact and is handed
 * to a MainUiTask on the UI thread; without one, the presenter asks its api for the department
 * tree. setListeners builds the toolbar action and search hooks from the flags, and onMessageEvent
 * refreshes the adapter whenever a ContactChangedEvent is posted.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.ToolbarListBinding;
import app.contract.FavoriteView;
import app.event.ContactChangedEvent;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import app.ui.adapter.SelectableItem;
import app.ui.callbacks.EditorActionListener;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.SearchTextWatcher;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ContactSelectPresenter;
import com.brarelio.SmartMO.presenter.ModelUpdateConsumer;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Contact list screen. With CONTACT_SELECT a confirm action is added to the toolbar and
// picked contacts are kept in SelectedContacts; a ContactChangedEvent refreshes the list.
public class ContactFragment extends BaseFragment<ToolbarListBinding, ContactSelectPresenter> implements FavoriteView {

    /**
     * onMessageEvent dereferences this, so it must be assigned before the first
     * ContactChangedEvent reaches this fragment.
     */
    public SelectableItem adapter;
    /**
     * All three flags keep their false default when the fragment has no arguments.
     */
    public boolean selectMode;
    public boolean multiSelect;
    public boolean deptSelect;
    /**
     * A plain field that is not written to the saved state, so a recreated fragment starts at
     * false and loads again.
     */
    public boolean dataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events keep arriving while the fragment is
        // paused or its view is hidden.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.selectMode = arguments.getBoolean("CONTACT_SELECT", false);
            this.deptSelect = getArguments().getBoolean("CONTACT_DEPTSELECT", false);
            this.multiSelect = getArguments().getBoolean("CONTACT_MULPITLE", false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the contacts only on the first resume.
        if (!dataLoaded) {
            // Read from the activity's intent, not the fragment arguments; setListeners reads the
            // same extra to decide the action icon.
            ContactModel dataModel = (ContactModel) getActivity().getIntent().getSerializableExtra("CONTACT_MODEL");
            if (dataModel != null) {
                ContactSelectPresenter presenter = (ContactSelectPresenter) this.presenter;
                if (presenter.getView() != null) {
                    presenter.currentContact = dataModel;
                    ContactFragment fragment = (ContactFragment) presenter.getView();
                    // The MainUiTask receives the view fragment and the model; kind 25 picks its
                    // behaviour.
                    fragment.getActivity().runOnUiThread(new MainUiTask(fragment, dataModel, 25));
                }
            } else {
                ContactSelectPresenter presenter = (ContactSelectPresenter) this.presenter;
                ((ApiRequests) presenter.api).getDeptTree(null, new PresenterCallback2(presenter, null, 2));
            }
            // Set on both branches, so neither request repeats on later resumes.
            this.dataLoaded = true;
        }
    }

    @Override
    public void setListeners() {
        if (this.selectMode) {
            TextView action = new TextView(getActivity());
            action.setTextColor(getActivity().getColor(R.color.main_text));
            action.setText(R.string.ok);
            action.setTextSize(16.0f);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            action.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            ((LinearLayout) ((ToolbarListBinding) this.binding).toolBar.binding.actionLayout).addView(action);
            action.setOnClickListener(new ActionClickListener(17, this));
        }
        // The action icon is changed only when there is no CONTACT_MODEL; otherwise it keeps its
        // layout default.
        if ((ContactModel) getActivity().getIntent().getSerializableExtra("CONTACT_MODEL") == null) {
            if (this.selectMode) {
                ((ImageView) ((ToolbarListBinding) this.binding).toolBar.binding.actionIcon).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) ((ToolbarListBinding) this.binding).toolBar.binding.actionIcon).setVisibility(View.GONE);
            }
        }
        ((EditText) ((ToolbarListBinding) this.binding).sideMenu.searchEdit).setOnEditorActionListener(new EditorActionListener(2, this));
        ((EditText) ((ToolbarListBinding) this.binding).sideMenu.searchEdit).addTextChangedListener(new SearchTextWatcher(2, this));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContactSelectPresenter(6);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with the real container but not attached; the root must be a FrameLayout for
        // the cast in the binding.
        View inflate = inflater.inflate(R.layout.toolbar_list, container, false);
        // i always holds the view currently being looked up, so the message below names the first
        // missing one.
        int i = R.id.toolBar;
        MyToolBar myToolBar = (MyToolBar) ViewFinder.findChildViewById(inflate, R.id.toolBar);
        if (myToolBar != null) {
            i = R.id.srlList;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.srlList);
            if (listView != null) {
                i = R.id.sideMenu;
                View findViewById = ViewFinder.findChildViewById(inflate, R.id.sideMenu);
                if (findViewById != null) {
                    // The sideMenu view is bound through EmptyStateView, and its searchEdit is the
                    // field used in setListeners.
                    EmptyStateView emptyStateView = EmptyStateView.bind(findViewById);
                    return new ToolbarListBinding((FrameLayout) inflate, myToolBar, listView, emptyStateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactChangedEvent selectedContactsChangedEvent) {
        // Refresh the selection state of every item, then redraw the list.
        this.adapter.items.forEach(new ModelUpdateConsumer(0));
        this.adapter.notifyDataSetChanged();
    }
}

/*
 * One Runnable class for many unrelated jobs, chosen by kind: delivering a call's outcome to a
 * callback, posting a computed value to a consumer, starting an animation, building form fragments
 * and a chart in activities, filling a form list, stepping a header scroll and updating a
 * notification. The untyped host, first and second fields are cast to whatever the chosen kind
 * needs, so each kind must be constructed with matching objects or run throws ClassCastException.
 * Some kinds pass this task to helpers or post it again to run later.
 */
package app.push;

import com.bumptech.glide.Glide;
import androidx.appcompat.app.AppCompatActivity;
import android.animation.Animator;
import androidx.viewbinding.ViewBinding;
import views.ViewHelper;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.L_2;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FormItemsAdapter;
import base.BindingActivity;
import behavior.HeaderScrollBehavior;
import app.binding.ItemFrameListBinding;
import app.binding.FullPageBinding;
import app.binding.ItemPhotoBinding;
import app.binding.ReportDetailBinding;
import app.binding.WeatherBinding;
import app.ui.callbacks.MultiCallback;
import chart.ChartLineData;
import chart.ChartLineSet;
import decoration.SpaceItemDecoration;
import app.dispatch.UiActionRunnable;
import app.account.FormDialogHelper;
import app.account.FormFragment;
import notification.NotifierHolder;
import app.task.ChatMessageRunnable;
import support.ViewStateApplier;
import app.util.CommonUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.brarelio.SmartMO.ui.views.ImagePreviewBinderFactory;
import com.brarelio.SmartMO.ui.views.Placeholder;
import com.brarelio.SmartMO.utils.FocusLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import app.ui.callbacks.ItemConsumer;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and selects the branch of run; values 0 to 9 have their own branches,
     * and any other value updates a notification.
     */
    public final int kind;
    public Object host;
    public Object first;
    public Object second;

    /**
     * Kind 1 with host, first and second left null, so they must be assigned before run or the
     * Handler cast leads to a NullPointerException.
     */
    public TaskRunnable() {
        this.kind = 1;
    }

    @Override
    public void run() {
        Object value = null;
        switch (kind) {
        // Runs the Callable in first on the current thread and reports to the ResultCallback in
        // second, always through the HttpClient's executor.
        case 0: {
            ResultCallback callback = (ResultCallback) second;
            HttpClient client = (HttpClient) host;
            ApiException error;
            int code;
            try {
                // On success the value reaches the callback through UiActionRunnable kind 8.
                Object res = ((Callable) first).call();
                ((Executor) client.executor).execute(new UiActionRunnable(callback, res, 8));
                return;
            } catch (ApiException e) {
                error = e;
                code = error.code;
            } catch (Exception e) {
                // Failures not caused by an ApiException are reported with a generic error code
                if (!(e.getCause() instanceof ApiException)) {
                    // Fixed code 8003003 is paired with the exception's own message, which may be
                    // null.
                    String message = e.getMessage();
                    ((Executor) client.executor).execute(new DeliveryRunnable(callback, 8003003, message));
                    return;
                }
                // An ApiException wrapped as the cause is unwrapped, so wrapped and direct ones
                // are reported the same way.
                error = (ApiException) e.getCause();
                code = error.code;
            }
            String message = error.message;
            ((Executor) client.executor).execute(new DeliveryRunnable(callback, code, message));
            return;
        }
        // The Consumer in second receives the value through UiActionRunnable kind 11 posted to the
        // Handler, so it runs on the Handler's thread, not this one.
        case 1: {
            try {
                value = ((Callable) first).call();
            } catch (Exception e) {
                // a failed call delivers null
            }
            Consumer consumer = (Consumer) second;
            UiActionRunnable runnable = new UiActionRunnable(consumer, value, 11);
            ((Handler) host).post(runnable);
            return;
        }
        // Built by the four-argument constructor, which puts the view in first, the client in
        // second and the animator in host; the view is attached before the animator starts.
        case 2: {
            HttpClient client = (HttpClient) second;
            ViewHelper.attach((View) first, client);
            ((ValueAnimator) host).start();
            return;
        }
        // The operation is removed only if it is still in the list, so a second run, or a run
        // after it was removed elsewhere, applies nothing.
        case 3: {
            ArrayList operations = (ArrayList) first;
            W_2 operation = (W_2) second;
            if (operations.contains(operation)) {
                operations.remove(operation);
                ViewStateApplier.apply(operation.c.F_3, operation.a);
            }
            return;
        }
        // Loads the string in second with Glide for the activity in first, into the photo view of
        // host's binding.
        case 4:
            Glide.with((AppCompatActivity) first).load((String) second).x(new Placeholder())
                    .into(((ItemPhotoBinding) ((ImagePreviewBinderFactory) host).binding).photoView);
            return;
        // Shows the container, then builds a FormFragment whose helper is a MultiCallback given
        // this task. It passes the lists from first and second plus the activity's three intent
        // values as INTENT_DATA1 to INTENT_DATA5, and adds the fragment to the container through a
        // transaction on the manager from q().
        case 5: {
            InputProcessActivity activity = (InputProcessActivity) host;
            ((FullPageBinding) activity.binding).container.setVisibility(View.VISIBLE);
            activity.listAdapter = new FormFragment();
            activity.listAdapter.helper = new MultiCallback(3, this);
            Bundle bundle = new Bundle();
            // Both lists must be Serializable implementations such as ArrayList, or the cast
            // throws.
            bundle.putSerializable("INTENT_DATA1", (Serializable) (List) first);
            bundle.putSerializable("INTENT_DATA2", (Serializable) (List) second);
            bundle.putSerializable("INTENT_DATA3", activity.intentData1);
            bundle.putSerializable("INTENT_DATA4", activity.intentData2);
            bundle.putSerializable("INTENT_DATA5", activity.intentData3);
            activity.listAdapter.setArguments(bundle);
            L_2 manager = activity.q();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
            transaction.b(R.id.container, activity.listAdapter);
            transaction.e(false);
            return;
        }
        // Same flow as kind 5 for the report screen, with the new fragment kept in the activity's
        // toolbarHolder.
        case 6: {
            FormFragment fragment = new FormFragment();
            ViewReportDetailActivity activity = (ViewReportDetailActivity) host;
            activity.toolbarHolder = fragment;
            ((ReportDetailBinding) activity.binding).container.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            List items = (List) first;
            bundle.putSerializable("INTENT_DATA1", (Serializable) items);
            ArrayList arr = new ArrayList<>();
            // INTENT_DATA2 is a new list filled by passing each item to ItemConsumer kind 1.
            items.forEach(new ItemConsumer(1, arr));
            bundle.putSerializable("INTENT_DATA2", arr);
            bundle.putSerializable("INTENT_DATA3", (HashMap) second);
            activity.toolbarHolder.setArguments(bundle);
            L_2 manager = activity.q();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
            transaction.b(R.id.container, activity.toolbarHolder);
            transaction.e(false);
            return;
        }
        // Builds two line sets from the entry lists in first and second, each using one fixed
        // color for line, circles and its u field, and wraps both in one ChartLineData.
        case 7: {
            ArrayList labels = new ArrayList<>();
            ArrayList firstEntries = (ArrayList) first;
            ChartLineSet set1 = new ChartLineSet(null, firstEntries);
            set1.u = Color.parseColor("#F04F77");
            set1.setColor(Color.parseColor("#F04F77"));
            set1.setCircleColor(Color.parseColor("#F04F77"));
            set1.r = n1.f_2.c(1.0F);
            set1.e = false;
            labels.add(set1);
            ArrayList secondEntries = (ArrayList) second;
            ChartLineSet set2 = new ChartLineSet("", secondEntries);
            set2.setColor(Color.parseColor("#82B2FF"));
            set2.setCircleColor(Color.parseColor("#82B2FF"));
            set2.u = Color.parseColor("#82B2FF");
            set2.e = false;
            labels.add(set2);
            ChartLineData charts = new ChartLineData(labels);
            // The chart gets the data and is then invalidated, so it redraws with the new sets.
            BindingActivity activity = (WeatherActivity) host;
            ((WeatherBinding) activity.binding).chart.setData(charts);
            ((WeatherBinding) activity.binding).chart.invalidate();
            return;
        }
        // Fills a FormFragment's list with the items in first.
        case 8: {
            FormFragment fragment = (FormFragment) host;
            ViewBinding binding = fragment.binding;
            // A null binding means nothing is done for this run.
            if (binding != null) {
                // First run only: sets the layout manager, an adapter over the map in second,
                // spacing, and the adapter's listener and tracker; later runs reuse that adapter.
                if (fragment.adapter == null) {
                    RecyclerView listView = ((ItemFrameListBinding) binding).listView;
                    fragment.getHostActivity();
                    listView.setLayoutManager(new FocusLinearLayoutManager(1));
                    HashMap values = (HashMap) second;
                    FormItemsAdapter adapter = fragment.adapter = new FormItemsAdapter(values);
                    ((ItemFrameListBinding) fragment.binding).listView.setAdapter(adapter);
                    RecyclerView decoratedView = ((ItemFrameListBinding) fragment.binding).listView;
                    // 12dp is converted to pixels for the host activity, for example 36px at a 3x
                    // density.
                    int space = CommonUtils.dpToPx(fragment.getHostActivity(), 12.0F);
                    SpaceItemDecoration decoration = new SpaceItemDecoration((byte) 0, 2);
                    decoration.space = space;
                    decoratedView.addItemDecoration(decoration);
                    FormItemsAdapter created = fragment.adapter;
                    created.itemChangeListener = new FormDialogHelper(this);
                    created.tracker = new com.bumptech.glide.manager.d();
                }
                boolean computingLayout = ((ItemFrameListBinding) fragment.binding).listView.isComputingLayout();
                List items = (List) first;
                // RecyclerView does not allow adapter changes while computing layout, so the items
                // are posted through ChatMessageRunnable kind 7 to be handled after the current
                // pass.
                if (computingLayout) {
                    ((ItemFrameListBinding) fragment.binding).listView.post(new ChatMessageRunnable(this, items, 7));
                } else {
                    fragment.adapter.setItems(items);
                }
            }
            return;
        }
        // One step of the header's scroll animation for the behavior in host, the parent in first
        // and the child in second.
        case 9: {
            View child = (View) second;
            // A null child or a null scroller ends the loop.
            if (child != null) {
                HeaderScrollBehavior behavior = (HeaderScrollBehavior) host;
                OverScroller scroller = behavior.scroller;
                if (scroller != null) {
                    boolean computeScrollOffset = scroller.computeScrollOffset();
                    CoordinatorLayout parent = (CoordinatorLayout) first;
                    // While the scroller still has an offset, the header takes its current Y and
                    // this task is posted for the next animation frame; once the scroller
                    // finishes, the child is passed as an AppBarLayout to the base behavior.
                    if (computeScrollOffset) {
                        behavior.setHeaderOffset(parent, child, behavior.scroller.getCurrY());
                        child.postOnAnimation(this);
                    } else {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                        AppBarLayout appBarLayout = (AppBarLayout) child;
                        baseBehavior.C(parent, appBarLayout);
                        if (appBarLayout.l) {
                            appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.z(parent)));
                        }
                    }
                }
            }
            return;
        }
        // Any kind other than 0 to 9 passes both notifications to the holder's notifier.
        default:
            ((NotifierHolder) host).notifier.update((Notification) first, (Notification) second);
            return;
        }
    }

    /**
     * General form in which the caller chooses the kind and what host, first and second hold.
     */
    public TaskRunnable(final Object host, final Object a4, final Object o, final int kind) {
        this.kind = kind;
        this.host = host;
        this.first = a4;
        this.second = o;
    }

    public TaskRunnable(final View view, final Animator.AnimatorListener animatorListener, final HttpClient client, final ValueAnimator animator) {
        this.kind = 2;
        this.first = view;
        this.second = client;
        this.host = animator;
    }
}

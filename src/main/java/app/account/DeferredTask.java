/*
 * Runs one of several deferred actions chosen by an integer kind, each casting the shared target
 * object to the type that branch needs. Kind 0 restarts the SMS resend countdown, 1 opens or
 * refreshes the attendance screen behind a three-second guard, 2 collapses a panel, 3 clears a
 * scroll flag, 4 drains an OkHttp task runner on the calling thread, 5 updates the contacts cache,
 * and any other kind advances a bottom-sheet settle. A target of the wrong type fails with
 * ClassCastException only when run is called.
 */
package app.account;

import android.view.View;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;

import app.base.BaseFragment;
import app.binding.HomeRecordsBinding;
import app.event.RefreshEvent;
import app.push.ContactsCache;
import app.sheet.SettleHelper;

import java.util.logging.Level;
import java.util.logging.Logger;
import app.ui.callbacks.TabSelectedListener;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; every value above 5 takes the default branch.
     */
    public final int kind;
    /**
     * Cast separately in each branch, so it must match the kind this task was created with.
     */
    public final Object target;
    /**
     * Static, so the launch guard is shared by every instance and every fragment, and lasts for
     * the whole process.
     */
    private static long lastAttendanceLaunch;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Restarts the resend countdown and disables the code button meanwhile
            case 0: {
                SmsVerifyFragment fragment = (SmsVerifyFragment) target;
                // Any running timer is cancelled and cleared first, so an earlier countdown stops
                // before a new one starts.
                CountDownTimer timer = fragment.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    fragment.countdownTimer = null;
                }
                SmsVerifyFragment.setCodeButtonState(fragment, false);
                // The duration is computed in long milliseconds; with the default 60 seconds this
                // gives 60000 ms. The started timer is stored back so the fragment's F can cancel
                // it.
                fragment.countdownTimer = new SmsCountdownTimer(this, fragment.countdownSeconds * 1000L).start();
                return;
            }
            // Opens AttendanceActivity, or asks it to refresh when it is already current
            case 1: {
                if (!(MyApp.appState instanceof AttendanceActivity)) {
                    long currentTime = System.currentTimeMillis();
                    Fragment fragment = (WeatherFragment) target;
                    // Example: a launch at 10000 ms stores 10000; a tap at 12500 ms gives 2500,
                    // which is not above 3000, so it is dropped; a tap at 13001 launches again.
                    // The timestamp changes only when a launch happens.
                    if (currentTime - lastAttendanceLaunch > 3000L) {
                        lastAttendanceLaunch = currentTime;
                        Intent intent = new Intent(fragment.getActivity(), AttendanceActivity.class);
                        intent.putExtra("INTENT_DATA1", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    // When the attendance screen is already current, a RefreshEvent is posted to
                    // the default EventBus instead of starting it again.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                }
                return;
            }
            // Hides the expandable views and turns the arrow back
            case 2: {
                BaseFragment fragment = (UserInfoFragment) this.target;
                n0.a binding = fragment.binding;
                // A null binding makes this case do nothing.
                if (binding != null) {
                    ((HomeRecordsBinding) binding).expandedPanel.setVisibility(View.GONE);
                    ((HomeRecordsBinding) fragment.binding).toggleArrow.setRotation(180.0f);
                    ((HomeRecordsBinding) fragment.binding).expandedFooter.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                ((WorkFragment) ((TabSelectedListener) this.target).targetFragment).suppressScroll = false;
                return;
            }
            // Runs queued tasks on this thread until the queue hands out no more
            case 4: {
                okhttp3.internal.concurrent.TaskRunner runner = (okhttp3.internal.concurrent.TaskRunner) target;
                while (true) {
                    okhttp3.internal.concurrent.Task task;
                    // awaitTaskToRun is called while holding the runner's monitor, but the task
                    // itself runs after that lock is released, so other threads can queue work
                    // meanwhile.
                    synchronized (runner) {
                        task = runner.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    // The runner names the thread after the task, runs it and reschedules it. Its
                    // runTask is private (Kotlin's accessor access$runTask is synthetic, which
                    // Java can't call), so it is reached through reflection.
                    try {
                        java.lang.reflect.Method runTask = okhttp3.internal.concurrent.TaskRunner.class
                                .getDeclaredMethod("runTask", okhttp3.internal.concurrent.Task.class);
                        runTask.setAccessible(true);
                        runTask.invoke(runner, task);
                    } catch (ReflectiveOperationException e) {
                        // InvocationTargetException is unwrapped so the task's own exception,
                        // checked or not, leaves run as it was thrown; other reflection failures
                        // are rethrown unchanged.
                        throw sneakyThrow(e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e);
                    }
                }
            }
            case 5: {
                ContactsCache.update(((BaseFragment) this.target).p());
                return;
            }
            // Keeps a bottom sheet settling towards its target state
            default: {
                SettleHelper helper = (SettleHelper) target;
                // Cleared first, since this run is the one that was posted.
                helper.settlePosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) helper.behavior;
                W.e_2 dragHelper = behavior.M;
                // While f() on the drag helper returns true the settle is posted again, so this
                // branch keeps rerunning; only after that, and only when L equals 2, is D called
                // with the target state.
                if (dragHelper != null && dragHelper.f()) {
                    helper.postSettleState(helper.targetState);
                } else if (behavior.L == 2) {
                    behavior.D(helper.targetState);
                }
                return;
            }
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type lets a caller write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}

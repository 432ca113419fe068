package app.account;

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
import app.tabs.TabSelectedListener;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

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
                CountDownTimer timer = fragment.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    fragment.countdownTimer = null;
                }
                SmsVerifyFragment.setCodeButtonState(fragment, false);
                fragment.countdownTimer = new ResendCountDownTimer(this, fragment.countdownSeconds * 1000L).start();
                return;
            }
            // Opens AttendanceActivity, or asks it to refresh when it is already current
            case 1: {
                if (!(MyApp.appState instanceof AttendanceActivity)) {
                    long currentTime = System.currentTimeMillis();
                    Fragment fragment = (HomeFragment) target;
                    if (currentTime > 3000L) {
                        Intent intent = new Intent(fragment.getActivity(), AttendanceActivity.class);
                        intent.putExtra("INTENT_DATA1", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    E4.e_2.b().e(new RefreshEvent());
                }
                return;
            }
            // Hides the expandable views and turns the arrow back
            case 2: {
                BaseFragment fragment = (CalendarFragment) this.target;
                n0.a binding = fragment.binding;
                if (binding != null) {
                    ((HomeRecordsBinding) binding).expandedPanel.setVisibility(8);
                    ((HomeRecordsBinding) fragment.binding).toggleArrow.setRotation(180.0f);
                    ((HomeRecordsBinding) fragment.binding).expandedFooter.setVisibility(8);
                }
                return;
            }
            case 3: {
                ((WorkFragment) ((TabSelectedListener) this.target).targetFragment).suppressScroll = false;
                return;
            }
            // Runs queued tasks on this thread until the queue hands out no more
            case 4: {
                o4.d runner = (o4.d) target;
                o4.a task;
                synchronized (runner) {
                    runner.g++;
                    task = runner.b();
                }
                if (task == null) {
                    return;
                }
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                try {
                    while (true) {
                        thread.setName(task.a);
                        Logger logger = runner.b;
                        o4.c_2 queue = task.c;
                        boolean loggable = logger.isLoggable(Level.FINE);
                        long startNs;
                        if (loggable) {
                            m3.k_2 backend = queue.a.a;
                            startNs = System.nanoTime();
                            com.bumptech.glide.c_2.c(logger, task, queue, "starting");
                        } else {
                            startNs = -1L;
                        }
                        long delayNs;
                        try {
                            delayNs = task.a();
                        } catch (Throwable e) {
                            if (loggable) {
                                m3.k_2 backend = queue.a.a;
                                com.bumptech.glide.c_2.c(logger, task, queue,
                                        "failed a run in " + com.bumptech.glide.c_2.s(System.nanoTime() - startNs));
                            }
                            throw e;
                        }
                        if (loggable) {
                            m3.k_2 backend = queue.a.a;
                            com.bumptech.glide.c_2.c(logger, task, queue,
                                    "finished run in " + com.bumptech.glide.c_2.s(System.nanoTime() - startNs));
                        }
                        o4.a next;
                        synchronized (runner) {
                            o4.d.a(runner, task, delayNs, true);
                            next = runner.b();
                        }
                        if (next == null) {
                            return;
                        }
                        task = next;
                    }
                } catch (Throwable e) {
                    synchronized (runner) {
                        o4.d.a(runner, task, -1L, false);
                    }
                    if (!(e instanceof InterruptedException)) {
                        throw sneakyThrow(e);
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    thread.setName(oldName);
                }
                return;
            }
            case 5: {
                ContactsCache.update(((BaseFragment) this.target).p());
                return;
            }
            // Keeps a bottom sheet settling towards its target state
            default: {
                SettleHelper helper = (SettleHelper) target;
                helper.settlePosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) helper.behavior;
                W.e_2 dragHelper = behavior.M;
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
        throw (T) thrown;
    }
}

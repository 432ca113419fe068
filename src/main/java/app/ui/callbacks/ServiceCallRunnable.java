/*
 * Runs ToastUtil.show with a stored id; each of the three mode branches makes that same call, so
 * the mode value does not change the outcome.
 */
package app.ui.callbacks;

import toast.ToastUtil;


public final class ServiceCallRunnable implements Runnable {
    public final int mode;
    public final int id;

    /**
     * Arguments come id first and mode second, the reverse of the order the fields are assigned
     * in.
     */
    public ServiceCallRunnable(int id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ToastUtil.show(this.id);
                return;
            case 1:
                ToastUtil.show(this.id);
                return;
            default:
                ToastUtil.show(this.id);
                return;
        }
    }
}

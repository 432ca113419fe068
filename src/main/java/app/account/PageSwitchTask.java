/*
 * Runnable that moves the owning ApprovalCenterFragment's pager to the given page with no
 * smooth-scroll animation. Any mode value takes the same path, and the binding must still exist
 * when the task runs.
 */
package app.account;

import app.binding.MainTabsBinding;

public final class PageSwitchTask implements Runnable {
    public final int mode;
    public final ApprovalCenterFragment fragment;
    public final int page;

    public PageSwitchTask(ApprovalCenterFragment fragment, int page, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((MainTabsBinding) fragment.binding).pager.setCurrentItem(page, false);
                return;
            default:
                ((MainTabsBinding) fragment.binding).pager.setCurrentItem(page, false);
        }
    }
}

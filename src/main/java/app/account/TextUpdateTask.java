/*
 * Runnable that writes text into the owning ApprovalCenterFragment's binding: kind 0 sets the
 * title label, and any other kind sets the count label. The binding must still exist when the task
 * runs.
 */
package app.account;

import app.binding.MainTabsBinding;

public final class TextUpdateTask implements Runnable {

    public final int kind;
    public final ApprovalCenterFragment owner;
    public final String text;

    public TextUpdateTask(ApprovalCenterFragment owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MainTabsBinding) owner.binding).titleText.setText(text);
                break;
            default:
                ((MainTabsBinding) owner.binding).countText.setText(text);
        }
    }
}

/*
 * Runnable that, when run, writes its text into one of two HomeFragment views: kind 0 sets
 * primaryText and any other kind sets secondaryText. The fragment's binding is read at run time,
 * not at construction.
 */
package app.account;

import app.binding.HomeBinding;

public final class SetTextRunnable implements Runnable {
    public final int kind;
    public final HomeFragment target;
    public final String text;

    public SetTextRunnable(HomeFragment homeFragment, String str, int i) {
        this.kind = i;
        this.target = homeFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((HomeBinding) target.binding).primaryText.setText(text);
                return;
            default:
                ((HomeBinding) target.binding).secondaryText.setText(text);
                return;
        }
    }
}

/*
 * Shows its message in a dialog through CommonUtils.showMessageDialog when run. Kind only renames
 * the local variable, so all kinds behave the same; HtmlBridge posts one with kind 0 and a clicked
 * image's URL.
 */
package app.ui.adapter;

import app.util.CommonUtils;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final String message;

    public RunnableTask(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String url = message;
                CommonUtils.showMessageDialog(url);
                break;
            }
            case 1: {
                String title = message;
                CommonUtils.showMessageDialog(title);
                break;
            }
            default: {
                String text = message;
                CommonUtils.showMessageDialog(text);
                break;
            }
        }
    }
}

package scan;

import app.ui.callbacks.MultiCallback;

/**
 * Stand-in for the code scanner's decoder: the text read from a camera frame goes to the
 * callback as a ScanResult. With no callback set, results are dropped.
 */
public final class ScanDecoder {
    public MultiCallback callback;

    public ScanDecoder(MultiCallback callback) {
        this.callback = callback;
    }

    /** Hands the text of one decoded code to the callback. */
    public final void decode(String text) {
        MultiCallback target = this.callback;
        if (target != null) {
            target.onDecoded(new ScanResult(text));
        }
    }
}

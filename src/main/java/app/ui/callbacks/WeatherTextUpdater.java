/*
 * Writes text into the weather screen's binding: type 0 sets primaryText and any other type sets
 * secondaryText. As a Runnable, it can be posted to run on the UI thread, where view text must be
 * set.
 */
package app.ui.callbacks;

import app.binding.WeatherBinding;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;

public final class WeatherTextUpdater implements Runnable {
    public final WeatherActivity activity;
    public final String text;
    public final int type;

    public WeatherTextUpdater(WeatherActivity weatherActivity, String str, int i) {
        this.type = i;
        this.activity = weatherActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((WeatherBinding) this.activity.binding).primaryText.setText(this.text);
                return;
            default:
                ((WeatherBinding) this.activity.binding).secondaryText.setText(this.text);
                return;
        }
    }
}

/*
 * Hides the host activity's banner container when the close button is tapped, casting its binding
 * to BannerTabBinding; nothing happens while the adapter has no host.
 */
package app.ui.adapter;

import android.view.View;

import app.binding.BannerTabBinding;
import app.ui.callbacks.MainActivityCallbacks;
import app.util.SafeClickListener;

public final class DismissClickListener extends SafeClickListener {

    public final BootPageBannerAdapter adapter;

    public DismissClickListener(BootPageBannerAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onSafeClick(View v) {
        MainActivityCallbacks context = adapter.host;
        if (context != null)
            ((BannerTabBinding)context.activity.binding).container.setVisibility(View.GONE);
    }
}

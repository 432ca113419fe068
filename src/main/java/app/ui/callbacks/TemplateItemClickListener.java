/*
 * Handles item clicks on the AI screen. It reads the clicked entry's application id from the list
 * at the same position, turns it into a string, and opens the input screen with it as the
 * TEMPLATEID extra. An empty id opens nothing.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.adapter.AdapterDelegate;
import app.adapter.OnItemClickListener;
import com.brarelio.SmartMO.model.AIHotModel;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;

import java.util.List;

public final class TemplateItemClickListener implements OnItemClickListener {
    public final AISpiritActivity activity;
    public final List items;

    public TemplateItemClickListener(AISpiritActivity aISpiritActivity, List list) {
        this.activity = aISpiritActivity;
        this.items = list;
    }

    @Override // app.adapter.OnItemClickListener
    public final void onItemClick(AdapterDelegate adapterDelegate, View view, int i) {
        int i2 = AISpiritActivity.INITIAL_TAB;
        AISpiritActivity aISpiritActivity = this.activity;
        String valueOf = String.valueOf(((AIHotModel) this.items.get(i)).getApplicationId());
        if (TextUtils.isEmpty(valueOf)) {
            return;
        }
        Intent intent = new Intent(aISpiritActivity, InputProcessActivity.class);
        intent.putExtra("TEMPLATEID", valueOf);
        aISpiritActivity.startActivity(intent);
    }
}

/*
 * Holds the views of a performance detail page in final fields set once by the constructor: an
 * ItemShadowCardBinding for the card, three lists, two buttons and the layouts around them. b()
 * returns the outer LinearLayout, not cardMain or any list.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout view_performance_detail: card, score lists, buttons. */
public final class PerformanceDetailBinding implements n0.a {

    public final LinearLayout rootView;

    public final Button btnDispatch;

    public final Button btnSubmit;

    public final ItemShadowCardBinding cardMain;

    public final LinearLayout layoutBtn;

    public final LinearLayout layoutSuggest;

    public final RecyclerView rv;

    public final RecyclerView rvSuggest;

    public final RecyclerView rvWeight;

    /**
     * The three RecyclerView arguments map in order to rv, rvSuggest and rvWeight, and the two
     * Buttons map to btnDispatch then btnSubmit, so callers must pass them in that order.
     */
    public PerformanceDetailBinding(LinearLayout linearLayout, Button button, Button button2,
                                    ItemShadowCardBinding itemShadowCardBinding,
                                    LinearLayout linearLayout2, LinearLayout linearLayout3,
                                    RecyclerView recyclerView, RecyclerView recyclerView2,
                                    RecyclerView recyclerView3) {
        this.rootView = linearLayout;
        this.btnDispatch = button;
        this.btnSubmit = button2;
        this.cardMain = itemShadowCardBinding;
        this.layoutBtn = linearLayout2;
        this.layoutSuggest = linearLayout3;
        this.rv = recyclerView;
        this.rvSuggest = recyclerView2;
        this.rvWeight = recyclerView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

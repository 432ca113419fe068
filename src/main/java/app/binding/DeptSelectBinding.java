/*
 * Gathers the views of a filtered, refreshable list screen: a LinearLayout root, three more
 * LinearLayouts, a SmartRefreshLayout, a RecyclerView, two images and four texts. The constructor
 * takes twelve arguments and fills fourteen final fields, because the refresh layout and the first
 * image are each stored under two names. b() returns the root given first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of layout view_perf_list: the assessment filters and the paged list. */
public final class DeptSelectBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout frameLayout;

    public final LinearLayout layoutBtnType;

    public final LinearLayout layoutBtnUserCode;

    public final SmartRefreshLayout layoutSmart;

    // The same view as layoutSmart; the code reads it under both names.
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rv;

    public final ImageView ivBtnType;

    // The same view as ivBtnType; the code reads it under both names.
    public final ImageView arrow;

    public final ImageView ivBtnTypeArrow;

    public final TextView tvBtnTypeArrow;

    public final TextView tvTitle;

    public final TextView tvType;

    public final TextView tvUserCodeArrow;

    /**
     * Among the four LinearLayouts, order alone decides the field: root, frameLayout,
     * layoutBtnType, then layoutBtnUserCode. The four TextViews likewise map in order to
     * tvBtnTypeArrow, tvTitle, tvType and tvUserCodeArrow.
     */
    public DeptSelectBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                             LinearLayout linearLayout3, LinearLayout linearLayout4,
                             SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
                             ImageView imageView, ImageView imageView2, TextView textView,
                             TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.frameLayout = linearLayout2;
        this.layoutBtnType = linearLayout3;
        this.layoutBtnUserCode = linearLayout4;
        this.layoutSmart = smartRefreshLayout;
        this.refreshLayout = smartRefreshLayout;
        this.rv = recyclerView;
        // imageView fills both ivBtnType and arrow, while imageView2 fills only ivBtnTypeArrow.
        this.ivBtnType = imageView;
        this.arrow = imageView;
        this.ivBtnTypeArrow = imageView2;
        this.tvBtnTypeArrow = textView;
        this.tvTitle = textView2;
        this.tvType = textView3;
        this.tvUserCodeArrow = textView4;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

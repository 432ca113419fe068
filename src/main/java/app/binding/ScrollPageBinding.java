/*
 * Keeps the views of the AI assistant page as final fields assigned once in the constructor: the
 * app bar, three frames, two lists, the scroll view and the search field with its icon. b()
 * returns rootView, the first argument, rather than contentLayout or bodyLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_ai_spirit: the AI assistant page and its input bar. */
public final class ScrollPageBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final AppBarLayout appBar;

    public final LinearLayout inputBar;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;

    public final LinearLayout bodyLayout;

    public final RecyclerView gridView;

    public final RecyclerView chatList;

    public final NestedScrollView scrollView;

    public final EditText searchField;

    public final ImageView searchIcon;

    /**
     * Arguments bind by position. The four LinearLayouts go to rootView, contentLayout, inputBar
     * and bodyLayout, the three FrameLayouts to firstFrame, secondFrame and thirdFrame, and the
     * two RecyclerViews to gridView then chatList.
     */
    public ScrollPageBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                             AppBarLayout appBarLayout, LinearLayout linearLayout3,
                             FrameLayout frameLayout, FrameLayout frameLayout2,
                             FrameLayout frameLayout3, LinearLayout linearLayout4,
                             RecyclerView recyclerView, RecyclerView recyclerView2,
                             NestedScrollView nestedScrollView, EditText editText,
                             ImageView imageView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.appBar = appBarLayout;
        this.inputBar = linearLayout3;
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.bodyLayout = linearLayout4;
        this.gridView = recyclerView;
        this.chatList = recyclerView2;
        // The NestedScrollView, EditText and ImageView each fill exactly one field, so these three
        // cannot be swapped with a same-typed neighbour.
        this.scrollView = nestedScrollView;
        this.searchField = editText;
        this.searchIcon = imageView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

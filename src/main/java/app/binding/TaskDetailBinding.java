/*
 * Gathers the views of a task detail screen into final fields filled once by the constructor: a
 * toolbar, header text views, an avatar, two lists and twelve LinearLayouts for the action area
 * and its buttons. b() returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout activity_task_detail: the task header, lists and action rows. */
public final class TaskDetailBinding implements n0.a {

    public final FrameLayout rootView;

    public final TextView approvalNumberView;

    public final LinearLayout actionLayout;

    public final LinearLayout approveButton;

    public final ImageView avatarView;

    public final LinearLayout btnA;

    public final LinearLayout btnB;

    public final LinearLayout btnC;

    public final LinearLayout btnD;

    public final LinearLayout btnE;

    public final LinearLayout btnF;

    public final LinearLayout btnG;

    public final LinearLayout btnH;

    public final LinearLayout btnI;

    public final LinearLayout revokeButton;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    public final RecyclerView cardRecycler;

    public final TextView statusView;

    public final TextView startUserNameView;

    public final TextView startTimeView;

    public final MyToolBar toolbarBinding;

    /**
     * The twelve LinearLayout arguments bind in order: actionLayout and approveButton, then btnA
     * through btnI after the ImageView, and revokeButton last. A call that moves one of them
     * compiles but wires the buttons wrongly.
     */
    public TaskDetailBinding(FrameLayout frameLayout, TextView textView, LinearLayout linearLayout,
                             LinearLayout linearLayout2, ImageView imageView,
                             LinearLayout linearLayout3, LinearLayout linearLayout4,
                             LinearLayout linearLayout5, LinearLayout linearLayout6,
                             LinearLayout linearLayout7, LinearLayout linearLayout8,
                             LinearLayout linearLayout9, LinearLayout linearLayout10,
                             LinearLayout linearLayout11, LinearLayout linearLayout12,
                             TextView textView2, RecyclerView recyclerView,
                             RecyclerView recyclerView2, TextView textView3, TextView textView4,
                             TextView textView5, MyToolBar myToolBar) {
        // No argument is checked; each field keeps the exact reference passed in.
        this.rootView = frameLayout;
        this.approvalNumberView = textView;
        this.actionLayout = linearLayout;
        this.approveButton = linearLayout2;
        this.avatarView = imageView;
        this.btnA = linearLayout3;
        this.btnB = linearLayout4;
        this.btnC = linearLayout5;
        this.btnD = linearLayout6;
        this.btnE = linearLayout7;
        this.btnF = linearLayout8;
        this.btnG = linearLayout9;
        this.btnH = linearLayout10;
        this.btnI = linearLayout11;
        this.revokeButton = linearLayout12;
        // textView2 fills subtitleView, while textView3, textView4 and textView5 fill statusView,
        // startUserNameView and startTimeView. The first TextView argument is therefore the
        // approval number and the second the subtitle.
        this.subtitleView = textView2;
        this.recyclerView = recyclerView;
        // The first RecyclerView argument becomes recyclerView and the second becomes
        // cardRecycler.
        this.cardRecycler = recyclerView2;
        this.statusView = textView3;
        this.startUserNameView = textView4;
        this.startTimeView = textView5;
        this.toolbarBinding = myToolBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

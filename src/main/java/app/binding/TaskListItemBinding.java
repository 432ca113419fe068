/*
 * Holds the views of one task list row in final fields assigned once in the constructor: two
 * images, two action layouts and ten text fields. b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_task_list: a task row with its starter, fields and actions. */
public final class TaskListItemBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final ImageView userAvatar;

    public final LinearLayout approvalAction;

    public final LinearLayout taskAction;

    public final TextView leftTv1;

    public final TextView leftTv2;

    public final TextView leftTv3;

    public final TextView rightTv1;

    public final TextView rightTv2;

    public final TextView rightTv3;

    public final TextView statusText;

    public final TextView listTime;

    public final TextView title;

    public final TextView userName;

    /**
     * Ten TextView arguments in a row bind purely by position. textView to textView6 fill leftTv1,
     * leftTv2, leftTv3, rightTv1, rightTv2 and rightTv3, then statusText, listTime, title and
     * userName follow. A swap compiles and shows text in the wrong slot.
     */
    public TaskListItemBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2,
                               LinearLayout linearLayout2, LinearLayout linearLayout3,
                               TextView textView, TextView textView2, TextView textView3,
                               TextView textView4, TextView textView5, TextView textView6,
                               TextView textView7, TextView textView8, TextView textView9,
                               TextView textView10) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.userAvatar = imageView2;
        // linearLayout2 becomes approvalAction and linearLayout3 becomes taskAction; the root is
        // the first LinearLayout argument.
        this.approvalAction = linearLayout2;
        this.taskAction = linearLayout3;
        this.leftTv1 = textView;
        this.leftTv2 = textView2;
        this.leftTv3 = textView3;
        this.rightTv1 = textView4;
        this.rightTv2 = textView5;
        this.rightTv3 = textView6;
        this.statusText = textView7;
        this.listTime = textView8;
        this.title = textView9;
        this.userName = textView10;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

/*
 * Holds the views of one approval step row in final fields set once by the constructor: two
 * images, an attachment container, file and image lists and five text fields. b() returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_task_detail_node: one approval step with its files. */
public final class TaskDetailBinding2 implements n0.a {

    public final ConstraintLayout rootView;

    public final ImageView avatarImage;

    public final ImageView statusIcon;

    public final LinearLayout attachmentContainer;

    public final TextView assigneeName;

    public final RecyclerView fileList;

    public final RecyclerView imageList;

    public final TextView endTimeText;

    public final TextView firstCommentText;

    public final TextView delegateText;

    public final TextView decisionText;

    /**
     * Position decides the binding. textView is assigneeName, the two RecyclerViews come next with
     * fileList before imageList, and textView2 to textView5 go to endTimeText, firstCommentText,
     * delegateText and decisionText.
     */
    public TaskDetailBinding2(ConstraintLayout constraintLayout, ImageView imageView,
                              ImageView imageView2, LinearLayout linearLayout, TextView textView,
                              RecyclerView recyclerView, RecyclerView recyclerView2,
                              TextView textView2, TextView textView3, TextView textView4,
                              TextView textView5) {
        this.rootView = constraintLayout;
        this.avatarImage = imageView;
        // imageView becomes avatarImage and imageView2 becomes statusIcon; both are ImageViews, so
        // a swapped call still compiles.
        this.statusIcon = imageView2;
        this.attachmentContainer = linearLayout;
        this.assigneeName = textView;
        this.fileList = recyclerView;
        this.imageList = recyclerView2;
        this.endTimeText = textView2;
        this.firstCommentText = textView3;
        this.delegateText = textView4;
        this.decisionText = textView5;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

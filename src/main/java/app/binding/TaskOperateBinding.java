/*
 * Gathers the views of a task operation screen into final fields assigned once by the constructor:
 * the toolbar, comment box, contact picker rows, attachment area, list and submit button. b()
 * returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout activity_task_operate: comment, contact picker, attachments, submit. */
public final class TaskOperateBinding implements n0.a {

    public final LinearLayout rootView;

    public final Button submitButton;

    public final EditText commentInput;

    // The same view as commentInput; the code reads it under both names.
    public final EditText contentField;

    public final FrameLayout attachmentLayout;

    public final ImageView contactRow;

    public final ImageView contactAvatar;

    public final LinearLayout attachmentSection;

    public final LinearLayout contactPlaceholder;

    // The same view as contactPlaceholder; the code reads it under both names.
    public final LinearLayout contactPanel;

    public final LinearLayout copyRow;

    public final LinearLayout transferRow;

    public final LinearLayout approverRow;

    public final LinearLayout contactSelectedRow;

    // The same view as contactSelectedRow; the code reads it under both names.
    public final LinearLayout selectedPanel;

    public final MyToolBar toolBar;

    public final RecyclerView taskList;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final TextView contactNameText;

    /**
     * Six LinearLayout arguments follow the root in order: attachmentSection, contactPlaceholder,
     * copyRow, transferRow, approverRow and contactSelectedRow. Passing them in another order
     * compiles but wires the wrong rows.
     */
    public TaskOperateBinding(LinearLayout linearLayout, Button button, EditText editText,
                              FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
                              LinearLayout linearLayout2, LinearLayout linearLayout3,
                              LinearLayout linearLayout4, LinearLayout linearLayout5,
                              LinearLayout linearLayout6, LinearLayout linearLayout7,
                              MyToolBar myToolBar, RecyclerView recyclerView, TextView textView,
                              TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.submitButton = button;
        this.commentInput = editText;
        // Both names are final and set from the same editText, so they cannot drift apart after
        // construction.
        this.contentField = editText;
        this.attachmentLayout = frameLayout;
        // imageView fills contactRow and imageView2 fills contactAvatar. The only FrameLayout
        // argument is attachmentLayout, which by type is a different object from the LinearLayout
        // attachmentSection.
        this.contactRow = imageView;
        this.contactAvatar = imageView2;
        this.attachmentSection = linearLayout2;
        this.contactPlaceholder = linearLayout3;
        this.contactPanel = linearLayout3;
        this.copyRow = linearLayout4;
        this.transferRow = linearLayout5;
        this.approverRow = linearLayout6;
        this.contactSelectedRow = linearLayout7;
        // Set from linearLayout7 like contactSelectedRow and final, so both names keep pointing at
        // one row.
        this.selectedPanel = linearLayout7;
        this.toolBar = myToolBar;
        this.taskList = recyclerView;
        // The three TextViews bind in order to primaryLabel, secondaryLabel and contactNameText.
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
        this.contactNameText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

/*
 * Inflates a tag row and binds its FlowLayout, icon, label and separator line under a
 * ConstraintLayout root. inflate looks up each child in turn and builds the binding only when all
 * four are found; otherwise it throws with the resource name of the first missing ID. b() returns
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarelio.SmartMO.R;
import com.nex3z.flowlayout.FlowLayout;

import app.push.ViewFinder;

public final class FlowTagBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final View divider;

    public final ImageView icon;

    public final TextView label;

    public final FlowLayout tagFlow;

    public FlowTagBinding(ConstraintLayout constraintLayout, FlowLayout flowLayout,
                          ImageView imageView, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.tagFlow = flowLayout;
        this.icon = imageView;
        this.label = textView;
        this.divider = view;
    }

    public static FlowTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the new view detached from viewGroup, which still supplies layout
        // parameters; the caller must add the root to a parent itself.
        View view = layoutInflater.inflate(2131427460, viewGroup, false);
        // id is set to each ID just before it is looked up, so the exception below names the view
        // that was not found. For example, if the tag_icon lookup returns null, the message names
        // tag_icon.
        int id = R.id.tag_flow;
        FlowLayout flowLayout = (FlowLayout) ViewFinder.findView(view, R.id.tag_flow);
        if (flowLayout != null) {
            id = R.id.tag_icon;
            ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.tag_icon);
            if (imageView != null) {
                id = R.id.tag_label;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.tag_label);
                if (textView != null) {
                    id = R.id.tag_line;
                    View findView = ViewFinder.findView(view, R.id.tag_line);
                    if (findView != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return new FlowTagBinding((ConstraintLayout) view, flowLayout, imageView,
                                textView, findView);
                    }
                }
            }
        }
        // Reached as soon as any of the four lookups returns null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return rootView;
    }
}

/*
 * Binds ContactModel rows that show only a label and a select icon, with no avatar or posts.
 * createViewHolder inflates and checks the row layout and wraps its views in a
 * ContactSimpleBinding; bindViewHolder sets the label, the icon's visibility from the two flags,
 * and its selected state.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.ContactModel;

import base.ItemBinder;
import app.binding.ContactSimpleBinding;
import holder.BindingViewHolder;
import app.push.ViewFinder;

public final class ContactSimpleDelegate implements ItemBinder {

    /**
     * Fixed at construction; together with skipFavorites it only decides the select icon's
     * visibility in bindViewHolder.
     */
    public final boolean isSelectable;
    public final boolean skipFavorites;

    public ContactSimpleDelegate(boolean selectable, boolean skipFav) {
        isSelectable = selectable;
        skipFavorites = skipFav;
    }

    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(2131427466, parent, false);

        // Each required ID is stored in missingId before its lookup, so the thrown exception names
        // the first view that is absent; the layout root must also be a LinearLayout for the cast
        // below.
        int missingId = 2131231132;
        if ((ImageView) ViewFinder.findView(view, 2131231132) != null) {
            missingId = 2131231232;
            if (ViewFinder.findView(view, 2131231232) != null) {
                missingId = 2131231424;
                if ((ImageView) ViewFinder.findView(view, 2131231424) != null) {
                    missingId = 2131231480;
                    ImageView selectIcon = (ImageView) ViewFinder.findView(view, 2131231480);
                    if (selectIcon != null) {
                        missingId = 2131231577;
                        TextView labelText = (TextView) ViewFinder.findView(view, 2131231577);
                        if (labelText != null) {
                            LinearLayout root = (LinearLayout) view;
                            ContactSimpleBinding binding = new ContactSimpleBinding(root, selectIcon, labelText);

                            BindingViewHolder viewHolder = new BindingViewHolder(root);

                            viewHolder.binding = binding;

                            return viewHolder;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ContactModel model = (ContactModel) item;

        ((ContactSimpleBinding) viewHolder.binding).labelText.setText(model.getLabel());

        // The icon shows only when both isSelectable and skipFavorites are true, the reverse of
        // ContactDelegate's rule, where skipFavorites hides it; with either flag false it is GONE.
        if (!this.isSelectable || !skipFavorites) {
            ((ContactSimpleBinding) viewHolder.binding).selectIcon.setVisibility(android.view.View.GONE);
        } else {
            ((ContactSimpleBinding) viewHolder.binding).selectIcon.setVisibility(android.view.View.VISIBLE);
        }

        ((ContactSimpleBinding) viewHolder.binding).selectIcon.setSelected(model.isSelect());
    }
}

/*
 * Binds ContactModel rows for a list, each showing an avatar loaded with Glide, a label, the
 * contact's posts joined with commas and a select icon. createViewHolder inflates the row layout
 * and checks its views before wrapping them in a ContactItemBinding, and bindViewHolder fills that
 * binding for each item. The Context for Glide comes from the SelectableItem passed in, while the
 * two flags decide whether the select icon is shown.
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

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.ContactModel;

import base.ItemBinder;
import app.binding.ContactItemBinding;
import holder.BindingViewHolder;
import app.push.ViewFinder;
import app.util.CommonUtils;

public final class ContactDelegate implements ItemBinder {

    /**
     * Only used to get the Context that Glide loads avatars with during binding.
     */
    public final SelectableItem context;
    public final boolean isSelectable;
    public final boolean skipFavorites;

    public ContactDelegate(SelectableItem context, boolean selectable, boolean skipFav) {
        this.context = context;
        isSelectable = selectable;
        skipFavorites = skipFav;
    }

    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(2131427465, parent, false);

        // missingId is moved to each view's ID before that view is looked up, so when a lookup
        // returns null the exception at the end names exactly that view; two of the checked views
        // are looked up but not kept in the binding.
        int missingId = 2131231132;
        ImageView avatar = (ImageView) ViewFinder.findView(view, 2131231132);
        if (avatar != null) {
            missingId = 2131231232;
            if (ViewFinder.findView(view, 2131231232) != null) {
                missingId = 2131231424;
                if ((ImageView) ViewFinder.findView(view, 2131231424) != null) {
                    missingId = 2131231480;
                    ImageView selectIcon = (ImageView) ViewFinder.findView(view, 2131231480);
                    if (selectIcon != null) {
                        missingId = 2131231630;
                        TextView labelText = (TextView) ViewFinder.findView(view, 2131231630);
                        if (labelText != null) {
                            missingId = 2131231631;
                            TextView postsText = (TextView) ViewFinder.findView(view, 2131231631);
                            if (postsText != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                ContactItemBinding binding = new ContactItemBinding(avatar, selectIcon, root, labelText, postsText);

                                BindingViewHolder viewHolder = new BindingViewHolder(root);

                                viewHolder.binding = binding;

                                return viewHolder;
                            }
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

        Context context2 = this.context.getContext();

        Glide
                .with(context2)
                .load(CommonUtils.toAbsoluteUrl(model.getAvatar()))
                .placeholder(2131558601)
                .into(((ContactItemBinding) viewHolder.binding).avatar);

        ((ContactItemBinding) viewHolder.binding).labelText.setText(model.getLabel());

        TextView postsView = ((ContactItemBinding) viewHolder.binding).postsText;
        // getPosts must not return null, because its length is read directly.
        String[] postsArray = model.getPosts();

        java.lang.StringBuilder postsBuilder = 
            new java.lang.StringBuilder();

        // Joins the posts with commas and no spaces: posts A, B and C become A,B,C, a single post
        // stays as it is, and an empty array gives an empty string.
        int index = 0;
        int length2 = postsArray.length;

        if (length2 > 0) {
            postsBuilder.append((CharSequence) postsArray[0]);
            for (index = 1; index < length2; index++) {
                postsBuilder.append((CharSequence) ",");
                postsBuilder.append((CharSequence) postsArray[index]);
            }
        }

        postsView.setText(postsBuilder.toString());

        // The icon shows only when the delegate is selectable and skipFavorites is false; its
        // selected state is set either way, so a recycled row never keeps the previous contact's
        // state.
        if (this.isSelectable && !skipFavorites) {
            ((ContactItemBinding) viewHolder.binding).selectIcon.setVisibility(View.VISIBLE);
        } else {
            ((ContactItemBinding) viewHolder.binding).selectIcon.setVisibility(View.GONE);
        }

        ((ContactItemBinding) viewHolder.binding).selectIcon.setSelected(model.isSelect());
    }
}

/*
 * Builds and fills form rows that show a list of contacts as tiles in a flowing layout, with a
 * title and a required marker. createViewHolder inflates the row once, checks that its three child
 * views exist and stores them in a ContactRowBinding on the holder. bindViewHolder later casts
 * that binding back, so the two methods must agree on its type. Each bind clears the tile
 * container and rebuilds it from the model's contact list. Entries flagged as add become a single
 * tap target, and every other entry becomes a name-and-avatar tile with a delete icon. Clicks go
 * to listeners that hold the shared adapter host and the model.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ContactRowBinding;
import app.push.ViewFinder;
import app.ui.delegate.ItemBinder;
import app.util.CommonUtils;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ContactModel;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Objects;

public final class ContactItemDelegate implements ItemBinder {

    /**
     * The adapter that owns this delegate; its context inflates the tiles and it is handed to
     * every click listener created here.
     */
    public final FormItemsAdapter host;

    public ContactItemDelegate(FormItemsAdapter formHost) {
        this.host = formHost;
    }

    @Override
    public final app.binding.BindingViewHolder createViewHolder(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_form_pager_contact_view, parent, false);

        // Holds the ID being checked, so that after a break out of the labelled block the error
        // can name the exact view that was absent.
        int locationOffset;
        // Each lookup breaks out of this block on a null result, and only when all three are found
        // does the block return, so reaching the code after it always means a view is missing.
        missingId:
        {
            locationOffset = R.id.contacts;
            FlowLayout contacts = (FlowLayout) ViewFinder.findChildViewById(view, locationOffset);
            if (contacts == null) {
                break missingId;
            }

            locationOffset = R.id.requiredLabel;
            TextView requiredView = (TextView) ViewFinder.findChildViewById(view, locationOffset);
            if (requiredView == null) {
                break missingId;
            }

            locationOffset = R.id.titleView;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, locationOffset);
            if (titleView == null) {
                break missingId;
            }

            // The layout's root is assumed to be a LinearLayout; any other root type would fail
            // here with a ClassCastException.
            LinearLayout rootView = (LinearLayout) view;
            ContactRowBinding binding = new ContactRowBinding(
                    rootView,
                    contacts,
                    requiredView,
                    titleView
            );

            app.binding.BindingViewHolder holder = new app.binding.BindingViewHolder(rootView);
            holder.binding = binding;
            return holder;
        }
        String missingId = view.getResources().getResourceName(
                locationOffset);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    @Override
    public final void bindViewHolder(androidx.recyclerview.widget.t0_2 holder, int position, Object object) {

        // Only holders made by createViewHolder above work here, since their binding is cast back
        // to ContactRowBinding.
        app.binding.BindingViewHolder viewHolder = (app.binding.BindingViewHolder) holder;
        com.brarelio.SmartMO.model.FormItemsModel model = (com.brarelio.SmartMO.model.FormItemsModel) object;

        ContactRowBinding binding = (ContactRowBinding) viewHolder.binding;
        binding.titleView.setText(model.getTitle());
        // GONE rather than INVISIBLE, so a row that is not required keeps no blank space for the
        // marker.
        binding.requiredView.setVisibility(model.getProps().isRequired() ? View.VISIBLE : View.GONE);

        ViewGroup contacts = binding.contacts;
        // Holders are recycled, so tiles from a previously bound model are removed before
        // rebuilding; without this, tiles would pile up on every bind.
        contacts.removeAllViews();

        // A null contact list leaves the container empty, with no add tile either.
        if (model.getContactModels() != null) {

            for (int i = 0; i < model.getContactModels().size(); i++) {

                com.brarelio.SmartMO.model.ContactModel contact = (ContactModel) model.getContactModels().get(i);

                if (contact.isAdd()) {

                    // The add tile is left out when the model's perm is "R", so such a row shows
                    // only its existing contacts.
                    if (!"R".equals(model.getPerm())) {

                        View view = LayoutInflater.from(host.getContext()).inflate(R.layout.item_form_contact_add_view, contacts, false);

                        if (view == null) {
                            throw new NullPointerException("rootView");
                        }

                        FrameLayout addContactView = (FrameLayout) view;
                        addContactView.setOnClickListener(new FormClickListener(host, model, 0));
                        contacts.addView(addContactView);
                    }
                } else {

                    // Inflated against contacts but not attached, so the tile takes its layout
                    // params from the container and is attached by addView below.
                    View view = LayoutInflater.from(host.getContext()).inflate(R.layout.item_form_contact_view, contacts, false);

                    int id = R.id.deleteIcon;
                    ImageView deleteIcon = (ImageView) ViewFinder.findChildViewById(view, id);

                    if (deleteIcon == null) {
                        String missingId = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    id = R.id.avatar;
                    ImageView avatar = (ImageView) ViewFinder.findChildViewById(view, id);

                    if (avatar == null) {
                        String missingId = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    id = R.id.nameView;
                    TextView nameView = (TextView) ViewFinder.findChildViewById(view, id);

                    if (nameView == null) {
                        String missingId = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    LinearLayout itemView = (LinearLayout) view;
                    nameView.setText(contact.getLabel());

                    // Only contacts of type "user" load a remote avatar through Glide, with the
                    // path made absolute first and a user icon shown until it loads; every other
                    // type gets a fixed drawable.
                    if (Objects.equals(contact.getType(), "user")) {

                        Context context = host.getContext();
                        Glide.with(context)
                                .load(CommonUtils.toAbsoluteUrl(contact.getAvatar()))
                                .placeholder(R.drawable.ic_user_icon)
                                .into(avatar);
                    } else {
                        avatar.setImageDrawable(host.getContext().getDrawable(2131558438));
                    }

                    // The loop index i is passed rather than the adapter position, so the listener
                    // knows which entry of the contact list this tile stands for; the index counts
                    // add entries too.
                    deleteIcon.setOnClickListener(new RemoveItemClickListener(host, model, i));
                    contacts.addView(itemView);
                }
            }
        }
    }
}

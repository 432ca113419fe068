/*
 * Renders one kind of row, chosen by the viewType passed to the constructor, inside a list built
 * on AdapterDelegate. createViewHolder switches on that field rather than on its own viewType
 * argument: it inflates the row's layout, looks up the child views the row needs, and wraps them
 * in a binding held by a BindingViewHolder. bindViewHolder switches on the same field, so the
 * holder and item casts in each branch must match the holder that createViewHolder built. The
 * public payload field is state the caller sets before binding, and its expected type depends on
 * the branch. Cases 2, 4 and 5 build a nested adapter for each bound row, and several click
 * listeners capture this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVGImageView;
import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.DetailVOHeaderModel;
import com.brarelio.SmartMO.model.ItemAttendanceSettingModel;
import com.brarelio.SmartMO.model.MedalHeaderModel;
import com.brarelio.SmartMO.model.PerformanceModel;
import com.brarelio.SmartMO.model.VoiceListModel;
import com.brarelio.SmartMO.ui.views.SwitchButtonView;
import com.nex3z.flowlayout.FlowLayout;
import com.qweather.sdk.response.weather.WeatherHourly;

import app.binding.AttendanceSettingBinding;
import app.binding.FlowTagBinding;
import app.binding.ItemDividerListBinding;
import app.binding.ItemShadowCardBinding;
import app.binding.ListTextBinding;
import app.binding.MedalHeaderBinding;
import app.binding.SvgTextBinding;
import app.constant.PerformanceListType;
import app.push.ViewFinder;
import app.ui.base.AdapterDelegate;
import app.ui.holder.BindingViewHolder;
import app.util.CommonUtils;
import app.weather.request.BannerViewBinder;
import app.weather.request.DispatchHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One instance handles one row kind for its whole life, because viewType is final and is the only
 * switch key that either method reads.
 */
public final class DetailCardAdapter extends AdapterDelegate {
    /**
     * 0 is the tag flow, 1 the switch setting, 2 the titled nested list, 3 the shadow card, 4 the
     * divider row with nested task details, 5 the caption with a nested list, and any other value
     * the hourly weather row.
     */
    public final int viewType;
    /**
     * Untyped and public, set by the caller. Case 3 casts it to PerformanceListType, where null
     * just selects the else branch. The default case casts it to SimpleDateFormat, where null
     * makes parse throw NullPointerException. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    public Object payload;

    public DetailCardAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }


    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The viewType parameter is ignored, so every holder this instance creates has the same
        // layout and binding type.
        switch (this.viewType) {

            case 0: {
                // The binding's own inflate handles the child lookups, so this branch has no
                // missing-id check.
                FlowTagBinding binding = FlowTagBinding.inflate(LayoutInflater.from(context), parent);
                BindingViewHolder<FlowTagBinding> holder = new BindingViewHolder<>(binding.rootView);
                holder.binding = binding;
                return holder;
            }

            case 1: {
                View view = LayoutInflater.from(context).inflate(2131427462, parent, false);
                // missingId always holds the id about to be looked up, so a failed lookup leaves
                // the right id for the message below. For example, if the switch is found but the
                // subtitle is not, the throw reports the subtitle's resource name.
                int missingId = 2131231119;
                SwitchButtonView switchButton = (SwitchButtonView) ViewFinder.findChildViewById(view, 2131231119);
                if (switchButton != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException before the binding is built.
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131231548;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131231548);
                    if (subtitleText != null) {
                        missingId = 2131231577;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131231577);
                        if (titleText != null) {
                            AttendanceSettingBinding binding = new AttendanceSettingBinding(root, switchButton, subtitleText, titleText);
                            BindingViewHolder<AttendanceSettingBinding> holder = new BindingViewHolder<>(root);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric id
                // into its resource name, so the message names the missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 2: {
                View view = LayoutInflater.from(context).inflate(2131427474, parent, false);
                // Cases 2 and 5 look up the same two ids in different layouts, so both layouts
                // must define a list and a text view under those ids.
                int missingId = 2131231429;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
                if (recyclerView != null) {
                    missingId = 2131231599;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131231599);
                    if (titleText != null) {
                        LinearLayout root = (LinearLayout) view;
                        MedalHeaderBinding binding = new MedalHeaderBinding(root, recyclerView, titleText);
                        BindingViewHolder<MedalHeaderBinding> holder = new BindingViewHolder<>(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 3: {
                // bind performs the child lookups inside the binding class on the freshly inflated
                // view.
                ItemShadowCardBinding binding = ItemShadowCardBinding.bind(LayoutInflater.from(context).inflate(2131427479, parent, false));
                BindingViewHolder<ItemShadowCardBinding> holder = new BindingViewHolder<>(binding.root);
                holder.binding = binding;
                return holder;
            }

            case 4: {
                View view = LayoutInflater.from(context).inflate(2131427500, parent, false);
                int missingId = 2131231132;
                ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131231132);
                if (iconImage != null) {
                    missingId = 2131231429;
                    RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
                    if (listView != null) {
                        missingId = 2131231634;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131231634);
                        if (titleText != null) {
                            missingId = 2131231704;
                            // The divider is kept as a plain View, because bind only toggles its
                            // visibility.
                            View divider = ViewFinder.findChildViewById(view, 2131231704);
                            if (divider != null) {
                                // The casts differ by case: this layout needs a ConstraintLayout
                                // root, while cases 1, 2, 5 and default need a LinearLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                ItemDividerListBinding binding = new ItemDividerListBinding(root, iconImage, listView, titleText, divider);
                                BindingViewHolder<ItemDividerListBinding> holder = new BindingViewHolder<>(root);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 5: {
                View view = LayoutInflater.from(context).inflate(2131427512, parent, false);
                int missingId = 2131231429;
                RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
                if (list != null) {
                    missingId = 2131231599;
                    TextView caption = (TextView) ViewFinder.findChildViewById(view, 2131231599);
                    if (caption != null) {
                        LinearLayout root = (LinearLayout) view;
                        ListTextBinding binding = new ListTextBinding(root, list, caption);
                        BindingViewHolder<ListTextBinding> holder = new BindingViewHolder<>(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // Any viewType outside 0 to 5 lands here, and bindViewHolder's default branch then
                // expects a WeatherHourly item.
                View view = LayoutInflater.from(context).inflate(2131427515, parent, false);
                int missingId = 2131231101;
                SVGImageView svgIcon = (SVGImageView) ViewFinder.findChildViewById(view, 2131231101);
                if (svgIcon != null) {
                    missingId = 2131231576;
                    TextView primaryText = (TextView) ViewFinder.findChildViewById(view, 2131231576);
                    if (primaryText != null) {
                        missingId = 2131231596;
                        TextView secondaryText = (TextView) ViewFinder.findChildViewById(view, 2131231596);
                        if (secondaryText != null) {
                            LinearLayout root = (LinearLayout) view;
                            SvgTextBinding binding = new SvgTextBinding(root, svgIcon, primaryText, secondaryText);
                            BindingViewHolder<SvgTextBinding> holder = new BindingViewHolder<>(root);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }


    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item1) {
        switch (this.viewType) {

            case 0: {
                final BindingViewHolder<FlowTagBinding> viewHolder = (BindingViewHolder<FlowTagBinding>) holder;
                final ChildrenModel item = (ChildrenModel) item1;
                // The constant is on the left, so a null type is safe and picks the second icon,
                // as does any type other than "CC".
                if ("CC".equals(item.getType())) {


                    (viewHolder.binding).icon.setImageDrawable(getContext().getDrawable(2131558427));

                } else {
                    (viewHolder.binding).icon.setImageDrawable(getContext().getDrawable(2131558409));
                }
                // Objects.equals also tolerates a null assigned type, which counts as not
                // self-select and hides every remove icon.
                boolean selfSelect = Objects.equals(item.getProps().getAssignedType(), "SELF_SELECT");
                final FlowLayout flowLayout = (viewHolder.binding).tagFlow;
                // Bind the users list
                flowLayout.removeAllViews(); // Clear old views
                // getProps and getAssignedUser must be non-null here. An empty list adds no tags,
                // and only the label and divider are set.
                List<AssignedUser> users = item.getProps().getAssignedUser();
                for (int i = 0; i < users.size(); i++) {
                    final AssignedUser user = users.get(i);
                    // An entry flagged as add becomes an add button rather than a user tag. Its
                    // listener gets this row's position, not the index of the entry.
                    if (user.isAdd()) {
                        final FrameLayout addView = (FrameLayout) LayoutInflater.from(getContext()).inflate(2131427485, flowLayout, false);
                        // The add layout must contain this child even though it is not kept. A
                        // missing child throws with the same message format as createViewHolder.
                        if ((ImageView) ViewFinder.findChildViewById(addView, 2131231122) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(addView.getResources().getResourceName(2131231122)));
                        }
                        addView.setOnClickListener(new ContactSelectClickListener(this, position));
                        flowLayout.addView(addView);
                    } else {
                        // Inflate the tagItemBinding directly into the FlowLayout
                        BannerViewBinder tagItemBinding = BannerViewBinder.inflate(LayoutInflater.from(getContext()), flowLayout);
                        ((TextView) tagItemBinding.label).setText(user.getName());
                        ((ImageView) tagItemBinding.remove_icon).setVisibility(selfSelect ? View.VISIBLE : View.GONE);
                        if (selfSelect) {
                            // The listener captures both the row position and the user index i, so
                            // a removal can target one user within one row. For example, the third
                            // tag in row 1 carries (1, 2).
                            final RemoveContactClickListener listener = new RemoveContactClickListener(this, position, i);
                            ((ImageView) tagItemBinding.remove_icon).setOnClickListener(listener);
                        }
                        // The placeholder shows until the avatar loads, and
                        // CommonUtils.toAbsoluteUrl turns the stored avatar value into the URL
                        // Glide loads.
                        Glide.with(getContext())
                                .load(CommonUtils.toAbsoluteUrl(user.getAvatar()))
                                .placeholder(2131558601)
                                .into((ImageView) tagItemBinding.avatar_image);

                        flowLayout.addView((LinearLayout) tagItemBinding.root);
                    }
                }
                viewHolder.binding.label.setText(item.getName());
                // Set the divider visibility based on item position
                viewHolder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

                break;
            }
            case 1: {

                BindingViewHolder<AttendanceSettingBinding> viewHolder = (BindingViewHolder<AttendanceSettingBinding>) holder;
                ItemAttendanceSettingModel item = (ItemAttendanceSettingModel) item1;

                viewHolder.binding.titleText.setText(item.getTitle());
                // The switch state and listener are both set on every bind, so a recycled holder
                // never keeps another row's state or position.
                viewHolder.binding.switchButton.setSwitchStatus(item.isOpen());
                // TextUtils.isEmpty treats null and "" alike, and both hide the subtitle.
                if (TextUtils.isEmpty(item.getSubTitle())) {
                    viewHolder.binding.subtitleText.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                    viewHolder.binding.subtitleText.setText(item.getSubTitle());
                }
                // DispatchHolder receives this adapter, the bound position and the constant 4.
                viewHolder.binding.switchButton.setSwitchlistener(new DispatchHolder(this, position, 4));
                break;
            }

            case 2: {

                BindingViewHolder<MedalHeaderBinding> viewHolder = (BindingViewHolder<MedalHeaderBinding>) holder;
                MedalHeaderModel item = (MedalHeaderModel) item1;

                viewHolder.binding.titleText.setText(item.getName());

                // A new nested adapter is built on every bind and attached before its items are
                // set, so a recycled row never shows the previous row's medals.
                final MultiTypeAdapter medalListAdapter = new MultiTypeAdapter(7);
                viewHolder.binding.recyclerView.setAdapter(medalListAdapter);
                medalListAdapter.setItems(item.getValue());

                // Case 5 builds the same ChildClickHandler with 2 instead of 1, along with this
                // adapter and the outer position.
                medalListAdapter.itemClickListener = new ChildClickHandler(this, position, 1);

                break;
            }


            case 3: {
                BindingViewHolder<ItemShadowCardBinding> viewHolder = (BindingViewHolder<ItemShadowCardBinding>) holder;
                PerformanceModel item = (PerformanceModel) item1;

                // RecyclerView's layout params extend MarginLayoutParams, so this cast holds for
                // views attached by RecyclerView.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.binding.root.getLayoutParams();

                // Check if current position is the first item
                if (position == 0) {
                    // Both branches assign topMargin, so a recycled holder that was once row 0
                    // gets its margin back when it is bound elsewhere.
                    params.topMargin = 0; // Remove space for the first item
                } else {
                    // dpToPx converts 8 dp for the screen density. For example, at density 2.0
                    // this is 16 px.
                    params.topMargin = CommonUtils.dpToPx(getContext(), 8.0F); // Set margin for other items
                }

                // Apply the updated params to the view
                viewHolder.binding.root.setLayoutParams(params);

                viewHolder.binding.footerText.setText(item.getPublishName());
                // Plain concatenation, so the text reads like "start~end", and a null date prints
                // as the text "null".
                viewHolder.binding.secondaryText.setText(item.getStartDate() + "~" + item.getEndDate());
                viewHolder.binding.captionText.setText(item.getAssessedUserName() + "\n" + item.getDeptName());


                // A null payload or any other list type falls through to the else branch, which
                // shows the task weight name instead of the fixed string.
                if (((PerformanceListType) payload) == PerformanceListType.MY_PERFORMANCE) {
                    viewHolder.binding.primaryText.setText(getContext().getString(2131689606));
                    // The same color goes to the text and to the shadow layout in each branch, so
                    // the card's accent matches its label.
                    viewHolder.binding.primaryText.setTextColor(getContext().getColor(2131034130));
                    viewHolder.binding.shadowLayout.f(getContext().getColor(2131034130));
                } else {
                    viewHolder.binding.primaryText.setText(item.getTaskWeightName());
                    viewHolder.binding.primaryText.setTextColor(getContext().getColor(2131034127));
                    viewHolder.binding.shadowLayout.f(getContext().getColor(2131034127));
                }

                Glide.with(getContext())
                        .load(CommonUtils.toAbsoluteUrl(item.getAvatar()))
                        .placeholder(2131165501)
                        .into(viewHolder.binding.iconImage);


            }
            break;
            case 4: {
                BindingViewHolder<ItemDividerListBinding> viewHolder = (BindingViewHolder<ItemDividerListBinding>) holder;
                DetailVOHeaderModel item = (DetailVOHeaderModel) item1;

                viewHolder.binding.titleText.setText(item.getName());
                // Each row's icon comes from its node state icon URL, with the placeholder showing
                // until the load finishes.
                Glide.with(getContext()).load(CommonUtils.toAbsoluteUrl(item.getNodeStateIconUrl())).placeholder(2131558601).into(viewHolder.binding.iconImage);

                // Set the divider visibility based on item position
                viewHolder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);


                // Because a new TaskDetailAdapter is made on every bind, its lazily created
                // spacing decoration is also rebuilt for each bound row.
                final TaskDetailAdapter detailAdapter = new TaskDetailAdapter();
                viewHolder.binding.listView.setAdapter(detailAdapter);
                // The nested list gets this item's detail entries, and the click listener is
                // assigned after the items are set.
                detailAdapter.setItems(item.getDetailVOArrayList());
                detailAdapter.clickListener = new androidx.fragment.app.v_2(8, this);
                break;
            }
            case 5: {

                BindingViewHolder<ListTextBinding> viewHolder = (BindingViewHolder<ListTextBinding>) holder;
                VoiceListModel item = (VoiceListModel) item1;

                viewHolder.binding.caption.setText(item.getName());

                // Like case 2, a fresh nested adapter per bind keeps recycled rows from showing
                // another row's voice list.
                final VoiceListItemDelegate listItemDelegate = new VoiceListItemDelegate();
                viewHolder.binding.list.setAdapter(listItemDelegate);
                listItemDelegate.setItems(item.getValue());
                listItemDelegate.itemClickListener = new ChildClickHandler(this, position, 2);
                break;

            }

            default: {
                BindingViewHolder<SvgTextBinding> viewHolder = (BindingViewHolder<SvgTextBinding>) holder;
                WeatherHourly item = (WeatherHourly) item1;
                // The forecast time string is parsed with the formatter passed in through payload,
                // so the caller must supply a SimpleDateFormat whose pattern matches this string.
                String dateTimeString = item.getFxTime();

                // Define the output date format
                String outputFormat = "HH:mm";

                // Parse the input date-time string
                SimpleDateFormat inputFormatter = (SimpleDateFormat) payload;
                Date date;
                try {
                    date = inputFormatter.parse(dateTimeString);
                } catch (ParseException e) {
                    // Wrapping the checked ParseException makes a malformed time string crash the
                    // bind instead of showing a blank time.
                    throw new RuntimeException(e);
                }


                // Format the parsed date to the output format
                SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
                String timeString = outputFormatter.format(date);
                viewHolder.binding.secondaryText.setText(timeString);
                // The icon code names an SVG in the hficons asset folder. For example, icon "100"
                // loads "hficons/100.svg".
                viewHolder.binding.svgIcon.setImageAsset("hficons/" + item.getIcon() + ".svg");

                // The degree sign is appended to the raw temperature text, so "23" shows as "23°".
                viewHolder.binding.primaryText.setText(item.getTemp() + "\u00b0");
                break;
            }
        }
    }
}

/*
 * Builds and binds one of three notice row styles, fixed by the viewType given at construction: 0
 * is an image carousel, 1 is a card with cover, publish date and title, and any other value is a
 * cover with a title. createViewHolder and bindViewHolder switch on the same viewType, so each
 * case casts to the binding that the matching creating case stored. Glide loads and dp conversions
 * use the owning NoticeAdapter's context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemBinder;
import app.binding.BannerBinding;
import app.binding.NoticeBannerBinding;
import app.binding.NoticeCardBinding;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import app.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.NoticeModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

public final class NoticeDelegate implements ItemBinder {

    /**
     * One delegate instance handles exactly one style.
     */
    public final int viewType;
    public final NoticeAdapter owner;

    public NoticeDelegate(NoticeAdapter owner, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
    }

    @Override
    public final BindingViewHolder createViewHolder(Context context,
            ViewGroup parent) {
        final var inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0 -> {
                // item_notice_banner needs only the banner view; if it is missing, the exception
                // reports its resource name.
                final var root = inflater.
                        inflate(R.layout.item_notice_banner, parent, false);
                final var banner = (Banner) ViewFinder.findView(root, R.id.banner);
                if (banner == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(R.id.banner)));
                }
                // The root of item_notice_banner must be a ConstraintLayout, or this cast fails.
                final var layout = (ConstraintLayout) root;
                final var binding = new BannerBinding(layout, banner);
                final var holder = new BindingViewHolder(layout);
                holder.binding = binding;
                return holder;
            }
            case 1 -> {
                final var root = inflater.
                        inflate(R.layout.item_notice, parent, false);
                // id names the view being looked up so the exception reports the missing one; the
                // card is only checked, not kept.
                int id = R.id.card;
                if ((CardView) ViewFinder.findView(root, R.id.card) != null) {
                    id = R.id.image;
                    final var image = (ImageView) ViewFinder.findView(root, R.id.image);
                    if (image != null) {
                        id = R.id.date;
                        final var date = (TextView) ViewFinder.findView(root, R.id.date);
                        if (date != null) {
                            id = R.id.title;
                            final var title = (TextView) ViewFinder.findView(root, R.id.title);
                            if (title != null) {
                                final var layout = (LinearLayout) root;
                                final var binding = new NoticeCardBinding(layout, image, date, title);
                                final var holder = new BindingViewHolder(layout);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }
            // Any viewType other than 0 or 1 inflates item_notice_card and pairs it with
            // NoticeBannerBinding.
            default -> {
                final var root = inflater.
                        inflate(R.layout.item_notice_card, parent, false);
                int id = R.id.cover;
                final var image = (ImageView) ViewFinder.findView(root, R.id.cover);
                if (image != null) {
                    id = R.id.title;
                    final var title = (TextView) ViewFinder.findView(root, R.id.title);
                    if (title != null) {
                        final var layout = (ConstraintLayout) root;
                        final var binding = new NoticeBannerBinding(layout, image, title);
                        final var holder = new BindingViewHolder(layout);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }
        }
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object o) {
        switch (viewType) {
            case 0-> {
                final var holder = (BindingViewHolder) viewHolder;
                final var item = (NoticeModel) o;
                // coverUrl holds a comma-separated list: "a.jpg,b.jpg" yields two carousel pages.
                final var urls = item.getCoverUrl().split(",");

                // Each bind re-attaches a lifecycle observer, a new BannerImageAdapter over the
                // URLs and a new indicator. The indicator is 6 dp wide when idle and 24 dp when
                // selected.
                if (urls.length > 0) {
                    ((BannerBinding) holder.binding).banner.addBannerLifecycleObserver(MyApp.appState).
                            setAdapter(new BannerImageAdapter(2, Arrays.asList(urls))).
                            setIndicator(new RectangleIndicator(owner.getContext())).
                            setIndicatorWidth(
                                CommonUtils.dpToPx(owner.getContext(), 6.0F),
                                CommonUtils.dpToPx(owner.getContext(), 24.0F));
                }
            }
            case 1-> {
                final var holder = (BindingViewHolder) viewHolder;
                final var item = (NoticeModel) o;
                final var binding = (NoticeCardBinding) holder.binding;
                binding.title.setText(item.getNoticeTitle());
                final var date = item.getPublishTime();
                final String dateStr;
                final var formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                // The offset in the text decides the instant. The date is shown in the zone set
                // here, whatever the device's default zone.
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                // A publish time of 20:00 with offset Z is 04:00 the next day in GMT+8, so the
                // shown date moves one day ahead.
                try {
                    final Date parsedDate = formatter.parse(date);
                    // The same formatter, still set to GMT+8, is switched to a date-only pattern
                    // for output.
                    formatter.applyPattern("yyyy-MM-dd");
                    dateStr = formatter.format(parsedDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                binding.date.setText(dateStr);
                var context = owner.getContext();
                // The cover goes through toAbsoluteUrl, and default_image shows while it loads.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(item.getCoverUrl())).
                        placeholder(R.drawable.default_image).
                        into(binding.image);
            }
            // The default style shows only the title and cover image.
            default-> {
                final var holder = (BindingViewHolder) viewHolder;
                final var item = (NoticeModel) o;
                ((NoticeBannerBinding) holder.binding).title.setText(item.getNoticeTitle());
                var context = owner.getContext();
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(item.getCoverUrl())).
                        placeholder(R.drawable.default_image).
                        into(((NoticeBannerBinding) holder.binding).image);
            }
        }
    }
}

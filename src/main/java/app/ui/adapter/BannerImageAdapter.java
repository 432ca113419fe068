/*
 * Feeds a banner carousel, one full-size ImageView per page, for one of four item kinds fixed by
 * the constructor's type. onCreateHolder wraps a new ImageView in the holder class for that type,
 * and onBindView casts the holder and item back and loads the item's URL into the view with Glide.
 * Both methods switch on the same final viewType, so a page's holder always matches the cast that
 * binds it. Any type besides 0, 1 and 2 is handled as 3.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.CardModel;
import com.brarelio.SmartMO.model.WorkCarouselModel;

import java.util.List;

import app.util.CommonUtils;

public final class BannerImageAdapter extends com.youth.banner.adapter.BannerAdapter {
    /**
     * Set from the parent view in onCreateHolder and read by onBindView, so binding relies on a
     * holder having been created first.
     */
    public Context context;
    public final int viewType;

    /**
     * items is handed to the banner base adapter; type picks the item kind: 0 for CardModel, 1, 3
     * and any other value for WorkCarouselModel, and 2 for plain URL strings.
     */
    public BannerImageAdapter(int type, List items) {
        super(items);
        this.viewType = type;
    }

    @Override
    public void onBindView(Object holder, Object item, int position, int size) {
        switch(this.viewType) {
            case 0:
                ImageViewHolder2 viewHolder = (ImageViewHolder2) holder;
                CardModel model2 = (CardModel) item;

                Glide.with(this.context).load(CommonUtils.toAbsoluteUrl(model2.getAvatarUrl())).into(viewHolder.imageView);
                break;
            case 1:
                ImageViewHolder viewHolder2 = (ImageViewHolder) holder;
                WorkCarouselModel model = (WorkCarouselModel) item;

                // Unlike types 0 and 2, this kind shows the placeholder resource until Glide has
                // the image.
                Glide.with(this.context).load(CommonUtils.toAbsoluteUrl(model.getImageUrl())).placeholder(2131165501).into(viewHolder2.image);
                break;
            case 2:
                ThumbnailViewHolder viewHolder3 = (ThumbnailViewHolder) holder;
                String str = (String) item;

                Glide.with(this.context).load(CommonUtils.toAbsoluteUrl(str)).into(viewHolder3.image);
                break;
            case 3:
            default:
                ImageViewHolder3 viewHolder4 = (ImageViewHolder3) holder;
                WorkCarouselModel model3 = (WorkCarouselModel) item;

                Glide.with(this.context)
                        .load(CommonUtils.toAbsoluteUrl(model3.getImageUrl()))
                        .placeholder(2131165501)
                        .into(viewHolder4.icon);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int i) {
        ImageView imageView;
        switch(this.viewType) {
            case 0:
                this.context = parent.getContext();

                imageView = new ImageView(parent.getContext());
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the image fills
                // the banner page; type 0 keeps the default scale type while the others stretch
                // with FIT_XY.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

                ImageViewHolder2 holder = new ImageViewHolder2(imageView);
                // onBindView loads into this field, so it must be set before the holder is
                // returned.
                holder.imageView = imageView;

                return holder;
            case 1:
                this.context = parent.getContext();

                ImageView imageView2 = new ImageView(parent.getContext());
                imageView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

                ImageViewHolder holder2 = new ImageViewHolder(imageView2);
                holder2.image = imageView2;

                return holder2;
            case 2:
                this.context = parent.getContext();

                ImageView imageView3 = new ImageView(parent.getContext());
                imageView3.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView3.setScaleType(ImageView.ScaleType.FIT_XY);

                ThumbnailViewHolder holder3 = new ThumbnailViewHolder(imageView3);
                holder3.image = imageView3;

                return holder3;
            case 3:
            default:
                this.context = parent.getContext();

                ImageView imageView4 = new ImageView(parent.getContext());
                imageView4.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView4.setScaleType(ImageView.ScaleType.FIT_XY);

                ImageViewHolder3 holder4 = new ImageViewHolder3(imageView4);
                holder4.icon = imageView4;

                return holder4;
        }
    }
}

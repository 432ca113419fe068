/*
 * Feeds a banner carousel with boot-page entries, each showing an image loaded by Glide from an
 * absolute URL, a close button and a clickable image area. Holder creation stores the parent's
 * context in a shared field that binding reuses, so binding relies on a holder having been created
 * first. Clicks go to DismissClickListener and BootPageClickListener, which both read the host
 * field, so the owner has to assign host or clicks do nothing.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.BootPageModel;
import com.youth.banner.adapter.BannerAdapter;

import app.ui.callbacks.MainActivityCallbacks;
import app.util.CommonUtils;
import app.weather.request.BannerViewBinder;

import java.util.List;
import java.util.Objects;

public final class BootPageBannerAdapter extends BannerAdapter<BootPageModel.BootPageList, FrameViewHolder> {

    public Context context;
    public MainActivityCallbacks host;

    public BootPageBannerAdapter(List<BootPageModel.BootPageList> datas) {
        super(datas);
    }

    @Override
    public FrameViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建 Holder 实例
        context = parent.getContext();
        BannerViewBinder binding = BannerViewBinder.bind(LayoutInflater.from(context).inflate
                (
                        2131427602,
                        parent,
                        false
                ));
        FrameLayout root = (FrameLayout) binding.root;
        FrameViewHolder holder = new FrameViewHolder(root);
        holder.container = root;
        return holder;
    }

    // 绑定数据
    @Override
    public void onBindView(FrameViewHolder v, BootPageModel.BootPageList bootPageList, int position, int size) {
        //创建 Holder 句柄
        BannerViewBinder binding = BannerViewBinder.bind(v.container);
        //赋值
        Glide.with(context).load(CommonUtils.toAbsoluteUrl(bootPageList.getImageUrl())).into((ImageView) binding.bannerImage);
        //判断关闭按钮是否需要显示
        ImageView iv = (ImageView) binding.closeButton;
        // The close button shows only on the last page, and even there stays hidden when the jump
        // target equals "appAnnualFootprint"; e.g. with size 3, positions 0 and 1 hide it and
        // position 2 shows it unless that jump target matches.
        if (position != size - 1 || Objects.equals(bootPageList.getJumpUrl(), "appAnnualFootprint"))
            iv.setVisibility(View.GONE);
        else
            iv.setVisibility(View.VISIBLE);
        //点击事件
        iv.setOnClickListener(new DismissClickListener(this));
        // 保存图片
        BootPageClickListener listener = new BootPageClickListener(this, bootPageList);
        ((ImageView) binding.bannerArea).setOnClickListener(listener);
    }
}

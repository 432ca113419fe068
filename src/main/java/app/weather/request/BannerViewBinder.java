package app.weather.request;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.RemainingAnnualLeaveModel;
import com.brarelio.SmartMO.model.TaskDetailFormModel;
import com.brarelio.SmartMO.model.TaskDetailFormTableModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

import app.ui.callbacks.TaskDetailTabsUpdater;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One name for several small holders, each made by its own factory or constructor:
 * <ul>
 * <li>bind(view): the views of a boot-page banner page (item_boot_page_banner): root,
 * bannerImage, closeButton, bannerArea;</li>
 * <li>inflate(inflater, parent): a new user tag for a flow of people (avatar, name, remove icon),
 * built for parent but not added to it; its views are root, avatar/avatar_image, text/label and
 * badge/remove_icon;</li>
 * <li>(typeface, buffer): an emoji font as loaded, its typeface and its data;</li>
 * <li>kind 7: the remaining-annual-leave answer for a task's leave form. The "请假说明" entries
 * of the shown form (and of its table rows, when given) read "N天" plus the item's suffix, and
 * the task's form tab is shown again.</li>
 * </ul>
 */
public final class BannerViewBinder implements ResultCallback {
    public final int kind;

    // bind / inflate
    public View root;
    public View bannerImage;
    public View closeButton;
    public View bannerArea;
    public View text;
    public View label;
    public View badge;
    public View remove_icon;
    public View avatar;
    public View avatar_image;

    // emoji font
    public Typeface typeface;
    public MappedByteBuffer buffer;

    // kind 7
    public TaskDetailPresenter presenter;
    public ArrayList formModels;
    public ArrayList tableModels;
    public FormItemsModel item;

    private BannerViewBinder(View root) {
        this.kind = -1;
        this.root = root;
    }

    public BannerViewBinder(Typeface typeface, MappedByteBuffer buffer) {
        this.kind = -1;
        this.typeface = typeface;
        this.buffer = buffer;
    }

    public BannerViewBinder(TaskDetailPresenter presenter, ArrayList formModels, ArrayList tableModels,
                            FormItemsModel item, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.formModels = formModels;
        this.tableModels = tableModels;
        this.item = item;
    }

    /** The views of a boot-page banner page whose root is view. */
    public static BannerViewBinder bind(View view) {
        BannerViewBinder binder = new BannerViewBinder(view);
        binder.bannerImage = view.findViewById(R.id.banner_image);
        binder.closeButton = view.findViewById(R.id.close_button);
        binder.bannerArea = view.findViewById(R.id.banner_area);
        if (binder.bannerImage == null || binder.closeButton == null || binder.bannerArea == null) {
            throw new NullPointerException("Missing required view in " + view);
        }
        return binder;
    }

    /**
     * A user tag laid out for parent: a round-cornered row holding the avatar, the name and a
     * remove icon. The caller adds the root (a LinearLayout) to parent.
     */
    public static BannerViewBinder inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = inflater.getContext();
        LinearLayout tag = new LinearLayout(context);
        tag.setOrientation(LinearLayout.HORIZONTAL);
        tag.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 4);
        tag.setPadding(pad, pad, pad, pad);
        tag.setBackgroundColor(Color.parseColor("#F5F7FA"));
        ViewGroup.MarginLayoutParams tagParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagParams.setMargins(pad, pad, pad, pad);
        tag.setLayoutParams(tagParams);

        ImageView avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarView.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        tag.addView(avatarView);

        TextView nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setPadding(pad, 0, pad, 0);
        tag.addView(nameView);

        ImageView removeView = new ImageView(context);
        removeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        removeView.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
        tag.addView(removeView);

        BannerViewBinder binder = new BannerViewBinder(tag);
        binder.avatar = binder.avatar_image = avatarView;
        binder.text = binder.label = nameView;
        binder.badge = binder.remove_icon = removeView;
        return binder;
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public void onSuccess2(Object data) {
        RemainingAnnualLeaveModel model = (RemainingAnnualLeaveModel) data;
        if (model == null || presenter.getView() == null) {
            return;
        }
        TaskDetailActivity activity = (TaskDetailActivity) presenter.getView();
        Object suffix = item.getProps().getPlaceholder();
        String text = activity.getString(R.string.leave_day, model.getRemainingAnnualLeave())
                + (suffix != null ? String.valueOf(suffix) : "");
        String title = item.getTitle();
        for (Object entry : formModels) {
            TaskDetailFormModel formModel = (TaskDetailFormModel) entry;
            if (Objects.equals(formModel.getName(), title)) {
                formModel.setValue(text);
            }
        }
        if (tableModels != null) {
            for (Object entry : tableModels) {
                TaskDetailFormTableModel tableModel = (TaskDetailFormTableModel) entry;
                if (Objects.equals(tableModel.getTitle(), title)) {
                    tableModel.setValue(text);
                }
            }
        }
        activity.runOnUiThread(new TaskDetailTabsUpdater(activity, formModels, 0));
    }

    /** A failed lookup leaves the leave text as it was. */
    @Override
    public void onError(IOException e) {
    }
}

package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerTabBinding;
import app.dispatch.UiActionRunnable;
import app.push.SelectedContacts;
import permission.PermissionCallback;
import toast.ToastUtil;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.BootPageModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.shawnlin.numberpicker.NumberPicker;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One name the shrinker gave to a view holder and to several small listeners and holders.
 *
 * As a view holder (bind, bindEmpty, create, wrap, bindSearch) it keeps the views of an empty
 * state (view_empty_state, view_empty_status: the root and its @id/empty_icon) or of a search
 * bar (the root and its @id/search_input). The root is root, rootView, emptyView and
 * headerLayout; the icon is icon, emptyIcon and iconView; contentView is the icon, or the search
 * field in a search bar, which is also searchEdit.
 *
 * Made with a kind, it holds an owner and an extra (also read as fragment and items) and is:
 * <ul>
 * <li>0: the listener of a date wheel in a form's date-time dialog;</li>
 * <li>8, 9: the answer to the storage permission asked before saving a picture below Android Q;
 * once granted, the picture (extra, a URL) is downloaded and saved as UiActionRunnable kind 18
 * (a card's avatar, owner an ActionClickListener) or 28 (a boot-page banner, owner the
 * MainActivity) does it;</li>
 * <li>10: the page listener of the boot-page banner: the swipe hint shows on every page but
 * the last;</li>
 * <li>11: the drag listener of a sortable list: a dragged row changes places in the list
 * (owner) and the adapter (extra) shows the move;</li>
 * <li>12, 15, 16: holders of an owner and its data for the list click handlers that read
 * them;</li>
 * <li>21: the answer to the user-info request. The signed-in user's own info is kept in
 * SelectedContacts.userInfo, then everything goes on to the caller's callback (extra);</li>
 * <li>22: the answer to a document preview request: the preview page opens in the web view,
 * titled with the file's name.</li>
 * </ul>
 */
public final class EmptyStateView implements NumberPicker.OnValueChangeListener, OnPageChangeListener, ResultCallback,
        PermissionCallback {
    public final int kind;

    // view holder
    public View root;
    public View rootView;
    public View emptyView;
    public View headerLayout;
    public View icon;
    public View emptyIcon;
    public View iconView;
    public View contentView;
    public View searchEdit;

    // kinds
    public Object owner;
    public Object extra;
    public Object fragment;
    public Object items;

    private EmptyStateView(View view) {
        this.kind = -1;
        this.root = this.rootView = this.emptyView = this.headerLayout = view;
        this.icon = this.emptyIcon = this.iconView = view.findViewById(R.id.empty_icon);
        this.searchEdit = view.findViewById(R.id.search_input);
        this.contentView = this.icon != null ? this.icon : this.searchEdit;
    }

    public EmptyStateView(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = this.fragment = owner;
        this.extra = this.items = extra;
    }

    public EmptyStateView(Object owner, Object extra, int kind, boolean unused) {
        this(owner, extra, kind);
    }

    /** The views of an empty state or a search bar whose root is view. */
    public static EmptyStateView bind(View view) {
        EmptyStateView holder = new EmptyStateView(view);
        if (holder.contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.empty_icon)));
        }
        return holder;
    }

    public static EmptyStateView bindEmpty(View view) {
        return bind(view);
    }

    public static EmptyStateView create(View view) {
        return bind(view);
    }

    public static EmptyStateView wrap(View view) {
        return bind(view);
    }

    /** The views of a search bar whose root is view; its field is searchEdit and contentView. */
    public static EmptyStateView bindSearch(View view) {
        EmptyStateView holder = new EmptyStateView(view);
        if (holder.searchEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.search_input)));
        }
        holder.contentView = holder.searchEdit;
        return holder;
    }

    /**
     * Kind 0: the date wheel turned. The wheels keep their own values and the dialog's confirm
     * reads all of them, so nothing else has to follow here.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    }

    /** Kinds 8 and 9: the storage permission was answered. */
    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted) {
            return;
        }
        switch (kind) {
            case 8:
                new Thread(new UiActionRunnable(owner, extra, 18, false)).start();
                return;
            case 9:
                new Thread(new UiActionRunnable(owner, extra, 28, false)).start();
                return;
            default:
                return;
        }
    }

    /** Kinds 8 and 9: tells whether the permission was given. */
    @Override
    public void showPermissionToast(boolean allowed) {
        ToastUtil.show(allowed ? R.string.toast_permission_allowed : R.string.toast_permission_refused);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Kind 10: the swipe hint shows on every banner page but the last. */
    @Override
    public void onPageSelected(int position) {
        if (kind != 10) {
            return;
        }
        MainActivity activity = (MainActivity) owner;
        int count = ((BootPageModel) extra).getBootPageList().size();
        ((BannerTabBinding) activity.binding).icon.setVisibility(position >= count - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Kind 11: the row at from was dragged over the row at to. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        List list = (List) owner;
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        ((RecyclerView.Adapter) extra).notifyItemMoved(from, to);
    }

    public void onItemDragStart(RecyclerView.ViewHolder holder, int position) {
    }

    public void onItemDragEnd(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (kind) {
            case 21:
                ((ResultCallback) extra).onModelResult(model);
                return;
            case 22:
                if (model != null && model.getCode() != 200 && model.getMsg() != null) {
                    ToastUtil.show(model.getMsg());
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess2(Object data) {
        switch (kind) {
            case 21:
                // Only a request without a userId asks for the signed-in user.
                if (owner == null && data != null) {
                    SelectedContacts.userInfo = (UserInfoModel) data;
                }
                ((ResultCallback) extra).onSuccess2(data);
                return;
            case 22: {
                String url = (String) extra;
                Context context = MyApp.appState != null ? MyApp.appState : MyApp.instance;
                WebViewModel model = new WebViewModel();
                model.setUrl((String) data);
                model.setTitle(url.substring(url.lastIndexOf('/') + 1));
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("WEBVIEW_MODEL", model);
                if (MyApp.appState == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onError(IOException e) {
        switch (kind) {
            case 21:
                ((ResultCallback) extra).onError(e);
                return;
            case 22:
                if (e != null && e.getMessage() != null) {
                    ToastUtil.show(e.getMessage());
                }
                return;
            default:
                return;
        }
    }
}

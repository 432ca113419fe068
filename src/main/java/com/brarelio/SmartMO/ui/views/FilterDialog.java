package com.brarelio.SmartMO.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import W0.f_2;
import W0.h;
import actions.ActionRunnable;
import app.binding.ItemContentListBinding;
import app.ui.adapter.SelectorItemDelegate;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.DialogSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog that lets the user pick from a list of DialogSelectModel items (layout
 * item_dialog_list): a title, the items with a check mark on the selected ones, and a confirm
 * label. In a single-choice dialog a tap selects that item only; otherwise a tap toggles it. On
 * show the list scrolls the first selected item to its middle. Confirm closes the dialog and
 * tells listener and selectListener: single, the items with their select flags, and the
 * position of the first selected item (null when none).
 */
public final class FilterDialog extends Dialog implements f_2 {
    public final boolean single;
    public final List items;
    public final n0.a binding;
    public final SelectorItemDelegate adapter;
    public ValueSelectionListener listener;
    public ValueSelectionListener selectListener;

    public FilterDialog(Context context, boolean single, String title, List items) {
        super(context);
        this.single = single;
        // No items makes an empty list, so the dialog still opens.
        this.items = items != null ? items : new ArrayList();
        View root = LayoutInflater.from(context).inflate(R.layout.item_dialog_list, null, false);
        TextView titleView = root.findViewById(R.id.floating_anchor);
        TextView confirm = root.findViewById(R.id.confirm_button);
        RecyclerView list = root.findViewById(R.id.list_content);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectorItemDelegate();
        list.setAdapter(adapter);
        adapter.setItems(this.items);
        adapter.itemClickListener = this;
        confirm.setOnClickListener(new Confirm());
        binding = new ItemContentListBinding((LinearLayout) root, list);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        super.show();
        ((ItemContentListBinding) binding).listView.post(new ActionRunnable(14, this));
    }

    /** A tap on the item at position. */
    @Override
    public void a(h adapter, View view, int position) {
        DialogSelectModel tapped = (DialogSelectModel) items.get(position);
        if (single) {
            for (Object item : items) {
                ((DialogSelectModel) item).setSelect(item == tapped);
            }
        } else {
            tapped.setSelect(!tapped.isSelect());
        }
        this.adapter.notifyDataSetChanged();
    }

    /** The position of the first selected item, or null. */
    Integer firstSelected() {
        for (int i = 0; i < items.size(); i++) {
            if (((DialogSelectModel) items.get(i)).isSelect()) {
                return i;
            }
        }
        return null;
    }

    /** The confirm label. */
    final class Confirm implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            dismiss();
            Integer position = firstSelected();
            if (listener != null) {
                listener.onSelectionChanged(single, items, position);
            }
            if (selectListener != null) {
                selectListener.onSelectionChanged(single, items, position);
            }
        }
    }
}

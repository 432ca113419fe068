/*
 * Shows one of two layouts chosen by type: the list constructor sets type 0 and builds an
 * item_dialog_list binding with a RecyclerView, while the context-only constructor sets type 1 and
 * gets an item_edit_and_button binding with a number picker. In list mode the items go into a
 * MultiTypeAdapter, the confirm button and floating anchor get ExpressionNavigationListener types
 * 0 and 1, and item taps go to a ListItemClickListener given this dialog.
 * ExpressionNavigationListener reads owner to find the activity that opens the expressions screen.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.ui.adapter.MultiTypeAdapter;
import base.BaseBindingDialog;
import app.weather.request.ContentBinding;
import app.binding.ListDialogBinding;
import app.binding.NumberPickerDialogBinding;
import recycler.AdapterDelegate;
import app.push.ViewFinder;

import java.util.List;

/**
 * Dialog showing either a selectable list or a single number picker.
 */
public final class SelectionDialog extends BaseBindingDialog {
    public final int type;
    public Object items;
    /**
     * Must be a MultiCallback when set, since ExpressionNavigationListener casts it; while it is
     * null, a floating anchor click does nothing.
     */
    public Object owner;

    public SelectionDialog(Context context) {
        super(context, 0);
        // set after super(), then the binding is made again for this type
        type = 1;
        bind();
    }



    public SelectionDialog(Context context, List items) {
        super(context, 0);
        type = 0;
        this.items = items;

        // The casts to ListDialogBinding below rely on createBinding returning that class for type
        // 0.
        AdapterDelegate adapter = new MultiTypeAdapter(2);
        ((ListDialogBinding) viewBinding).listContent.setAdapter(adapter);
        adapter.setItems(items);

        ((ListDialogBinding) viewBinding).confirmButton.setOnClickListener(new ExpressionNavigationListener(this,0));
        ((ListDialogBinding) viewBinding).floatingAnchor.setOnClickListener(new ExpressionNavigationListener(this,1));
        // The item click listener is attached after the adapter has been filled and receives this
        // dialog as its argument.
        adapter.itemClickListener = new ListItemClickListener(2,this);
    }

    @Override
    public final n0.a createBinding() {
        switch (type){
            case 0 : {

                View inflate1 = getLayoutInflater().inflate(R.layout.item_dialog_list, null, false);

                // Each id assignment precedes its lookup, so the thrown message names the first
                // missing view: confirm_button, then floating_anchor, then list_content.
                int id1 = R.id.confirm_button;
                TextView confirmButton = (TextView) ViewFinder.findChildViewById(inflate1, R.id.confirm_button);

                if (confirmButton != null) {
                    id1 = R.id.floating_anchor;
                    TextView floatingAnchor = (TextView) ViewFinder.findChildViewById(inflate1, R.id.floating_anchor);
                    if (floatingAnchor != null) {
                        id1 = R.id.list_content;
                        RecyclerView listContent = (RecyclerView) ViewFinder.findChildViewById(inflate1, R.id.list_content);
                        if (listContent != null) {

                            return new ListDialogBinding((LinearLayout) inflate1, confirmButton, floatingAnchor, listContent);

                        }
                    }
                }
                String missingId1 = inflate1.getResources().getResourceName(id1);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
            }

            default: {
                View inflate = getLayoutInflater().inflate(R.layout.item_edit_and_button, null, false);

                int id = R.id.area_name;
                View areaView = ViewFinder.findChildViewById(inflate, R.id.area_name);

                if (areaView != null) {
                    // area_name is turned into a nested ContentBinding as soon as it is found,
                    // ahead of the other lookups.
                    ContentBinding b = ContentBinding.bind(areaView);
                    id = R.id.container_hidden;
                    FrameLayout containerHidden = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container_hidden);
                    if (containerHidden != null) {
                        id = R.id.icon_img;
                        ImageView iconImg = (ImageView) ViewFinder.findChildViewById(inflate, R.id.icon_img);
                        if (iconImg != null) {
                            id = R.id.number_picker;
                            NumberPicker numberPicker = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.number_picker);
                            if (numberPicker != null) {
                                id = R.id.text_button;
                                TextView textButton = (TextView) ViewFinder.findChildViewById(inflate, R.id.text_button);
                                // container_hidden and text_button must be present, yet only the
                                // root, the area binding, icon_img and number_picker go into
                                // NumberPickerDialogBinding.
                                if (textButton != null) {

                                    return new NumberPickerDialogBinding((LinearLayout) inflate, b, iconImg, numberPicker);

                                }
                            }
                        }
                    }
                }
                String missingId = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

        }
    }
}

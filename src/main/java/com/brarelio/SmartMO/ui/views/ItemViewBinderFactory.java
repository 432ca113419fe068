/*
 * Creates the binding for a list or picker dialog chosen by kind: 0 inflates a layout holding a
 * RecyclerView and wraps it in a DialogBinding, while any other kind inflates a gender picker
 * whose two LinearLayout columns go into a DualColumnBinding. Each required view is looked up by
 * id, and a missing one ends in a NullPointerException that names its resource.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;

import app.binding.DialogBinding;
import app.binding.DualColumnBinding;
import app.dialog.BaseBinderFactory;
import app.push.ViewFinder;

public final class ItemViewBinderFactory extends BaseBinderFactory {
   /**
    * Set from outside; ListItemClickListener kind 0 reads it as a TemplateItemClickListener and
    * ignores the click while it is null.
    */
   public Object binding;
   public final int kind;

   @Override
   public final n0.a createBinding(Context context) {
      LayoutInflater inflater;
      View root;
      int resId;
      RecyclerView list;
      String resourceName;
      switch(this.kind) {
      case 0:
         inflater = LayoutInflater.from(context);
         resId = R.layout.dialog_adjust_position;
         root = inflater.inflate(resId, null, false);
         resId = R.id.searchResultsList;
         list = (RecyclerView)ViewFinder.findView(root, resId);
         if (list == null) {
            resourceName = root.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         return new DialogBinding((FrameLayout)root, list);
      default:
         inflater = LayoutInflater.from(context);
         resId = R.layout.dialog_pick_gender;
         root = inflater.inflate(resId, null, false);
         resId = R.id.genderColumnLeft;
         LinearLayout leftColumn = (LinearLayout)ViewFinder.findView(root, resId);
         if (leftColumn != null) {
            resId = R.id.genderColumnRight;
            LinearLayout rightColumn = (LinearLayout)ViewFinder.findView(root, resId);
            if (rightColumn != null) {
               return new DualColumnBinding((LinearLayout)root, leftColumn, rightColumn);
            }
         }

         // resId names whichever column lookup failed: the left id if the left column is missing,
         // otherwise the right id.
         resourceName = root.getResources().getResourceName(resId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public ItemViewBinderFactory(Context context, int kind) {
      super(context);
      this.kind = kind;
      bind(context);
   }
}

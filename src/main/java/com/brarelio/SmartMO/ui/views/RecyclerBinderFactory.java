/*
 * Inflates the file picker dialog layout and wraps its required RecyclerView in a
 * RecyclerPageBinding, throwing a NullPointerException with the resource name when the list is
 * missing.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;

import app.binding.RecyclerPageBinding;
import app.dialog.BaseBinderFactory;
import app.push.ViewFinder;

public final class RecyclerBinderFactory extends BaseBinderFactory {
   /**
    * Read by ListItemClickListener kind 1, which ignores clicks while it is null and otherwise
    * uses its owner as an ApprovalCenterFragment and its extra as the view whose id picks the
    * filter.
    */
   public EmptyStateView presenterHolder;
   public View view;

   @Override
   public final n0.a createBinding(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      int resId = R.layout.dialog_file_picker;
      View root = inflater.inflate(resId, null, false);
      resId = R.id.searchResultsList;
      RecyclerView list = (RecyclerView)ViewFinder.findView(root, resId);
      if (list != null) {
         return new RecyclerPageBinding((FrameLayout)root, list);
      } else {
         String resourceName = root.getResources().getResourceName(resId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public RecyclerBinderFactory(Context context) {
      super(context);
   }
}

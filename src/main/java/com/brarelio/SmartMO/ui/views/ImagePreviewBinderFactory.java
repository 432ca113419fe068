/*
 * Builds the view binding for a dialog whose layout is picked by kind: 0 inflates a loading layout
 * that must contain a progress bar, 1 a layout with front and side image views, and any other
 * value a full-screen PhotoView layout. A required view that cannot be found ends in a
 * NullPointerException naming its resource. The constructor stores kind before calling bind(),
 * because createBinding switches on it; read any earlier, the int field would still be 0 and
 * select the loading layout.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.v_2;

import com.github.chrisbanes.photoview.PhotoView;
import com.brarelio.SmartMO.R;

import app.binding.ItemImagePairBinding;
import app.binding.ItemPhotoBinding;
import app.dialog.BaseBindingDialog;
import app.push.ViewFinder;

public final class ImagePreviewBinderFactory extends BaseBindingDialog {
   public final int kind;

   @Override
   public final n0.a createBinding() {
      int resId;
      View root;
      LayoutInflater inflater;
      switch(this.kind) {
      case 0:
         inflater = this.getLayoutInflater();
         resId = R.layout.dialog_export_loading;
         root = inflater.inflate(resId, null, false);
         resId = R.id.progressBar;
         // Only the progress bar's presence is checked; the returned binding wraps just the root.
         if ((ProgressBar)ViewFinder.findView(root, resId) != null) {
            return new v_2(19, (RelativeLayout)root);
         }
         break;
      case 1:
         inflater = this.getLayoutInflater();
         resId = R.layout.dialog_image_preview_pair;
         root = inflater.inflate(resId, null, false);
         resId = R.id.frontPhotoView;
         ImageView frontView = (ImageView)ViewFinder.findView(root, resId);
         if (frontView != null) {
            resId = R.id.sidePhotoView;
            ImageView sideView = (ImageView)ViewFinder.findView(root, resId);
            if (sideView != null) {
               return new ItemImagePairBinding((FrameLayout)root, frontView, sideView);
            }
         }
         break;
      default:
         inflater = this.getLayoutInflater();
         resId = R.layout.item_full_image_view;
         root = inflater.inflate(resId, null, false);
         resId = R.id.imageView;
         PhotoView photoView = (PhotoView)ViewFinder.findView(root, resId);
         if (photoView != null) {
            return new ItemPhotoBinding((FrameLayout)root, photoView);
         }
      }

      // resId still holds the id looked up last, which is the missing one, e.g. R.id.sidePhotoView
      // when only the side view is absent; case 0 also breaks out to here when the progress bar is
      // missing.
      String resourceName = root.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ImagePreviewBinderFactory(Context context, int kind) {
      super(context, 1);
      this.kind = kind;
      bind();
   }
}

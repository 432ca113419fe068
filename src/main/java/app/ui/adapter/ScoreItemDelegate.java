/*
 * Item binder for an editable score row. onCreateViewHolder inflates a form layout and checks that
 * each required child exists. onBindViewHolder shows the item's total score, sets an arrow whose
 * click flips the expanded flag through ItemClickDispatcher mode 1, and, when the host is checked,
 * shows a comment field whose edits go to the item through an ItemValueWatcher. The host supplies
 * both the context and the checked flag read on every bind.
 */
package app.ui.adapter;

import app.util.CommonUtils;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.lihang.ShadowLayout;

import app.binding.ItemEditFormBinding;

import quickadapter.ItemBinder;

import viewholder.BindingViewHolder;

import app.push.ViewFinder;

import java.math.BigDecimal;
import java.math.BigInteger;

   public final class ScoreItemDelegate implements ItemBinder {
      /**
       * Read on each bind, for the context behind dimension and string lookups and for its checked
       * flag.
       */
      public final ItemHolder host;

      public ScoreItemDelegate(ItemHolder host) {
         this.host = host;
      }

      @Override
      public final BindingViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
         View view = LayoutInflater.from(context).inflate(2131427482, parent, false);
         // missingId always holds the ID being looked up, so the exception below reports the first
         // child not found.
         int missingId = 2131231033;
         EditText inputField = (EditText) ViewFinder.findRequiredView(view, 2131231033);
         if (inputField != null) {
            missingId = 2131231123;
            ImageView clearIcon = (ImageView) ViewFinder.findRequiredView(view, 2131231123);
            if (clearIcon != null) {
               missingId = 2131231165;
               LinearLayout firstRow = (LinearLayout) ViewFinder.findRequiredView(view, 2131231165);
               if (firstRow != null) {
                  missingId = 2131231214;
                  LinearLayout secondRow = (LinearLayout) ViewFinder.findRequiredView(view, 2131231214);
                  if (secondRow != null) {
                     missingId = 2131231238;
                     LinearLayout thirdRow = (LinearLayout) ViewFinder.findRequiredView(view, 2131231238);
                     if (thirdRow != null) {
                        missingId = 2131231509;
                        ShadowLayout shadow = (ShadowLayout) ViewFinder.findRequiredView(view, 2131231509);
                        if (shadow != null) {
                           missingId = 2131231599;
                           TextView title = (TextView) ViewFinder.findRequiredView(view, 2131231599);
                           if (title != null) {
                              missingId = 2131231684;
                              TextView hintText = (TextView) ViewFinder.findRequiredView(view, 2131231684);
                              if (hintText != null) {
                                 LinearLayout root = (LinearLayout) view;
                                 ItemEditFormBinding binding = new ItemEditFormBinding(root, inputField, clearIcon, firstRow, secondRow, thirdRow, hintText);
                                 BindingViewHolder holder = new BindingViewHolder(root);
                                 holder.binding = binding;
                                 return holder;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when some lookup returned null; the ID is turned into a resource name for
         // the message.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }

      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
         BindingViewHolder holder = (BindingViewHolder) viewHolder;
         PerformanceDetailModel.WeightsBean.ItemBean item = (PerformanceDetailModel.WeightsBean.ItemBean) obj;
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
         ItemHolder host = this.host;
         int topMargin;
         // The first row gets no top margin and every later row 8 dp converted to pixels, so
         // spacing appears only between rows.
         if (position == 0) {
            topMargin = 0;
         } else {
            topMargin = CommonUtils.dpToPx(host.getContext(), 8.0F);
         }

         layoutParams.topMargin = topMargin;
         holder.itemView.setLayoutParams(layoutParams);
         ItemEditFormBinding binding = (ItemEditFormBinding) holder.binding;
         binding.hintText.setText(item.getTotalScore() + host.getContext().getString(2131689933));
         float rotation;
         if (item.isExpanded()) {
            rotation = 0.0F;
         } else {
            rotation = 180.0F;
         }

         // Rotation is set without animation to match the flag: 0 degrees when expanded, 180 when
         // collapsed.
         binding.clearIcon.setRotation(rotation);
         // A new dispatcher per bind captures this row's item and binding, so clicks on a recycled
         // view act on the current item.
         ItemClickDispatcher dispatcher = new ItemClickDispatcher(item, binding, 1);
         binding.secondRow.setOnClickListener(dispatcher);
         TextView inputField = binding.inputField;
         // The tag holds the watcher added by the previous bind; it is removed before setText so
         // loading this item's comment is not reported to a watcher built for another item.
         Object oldWatcher = inputField.getTag();
         if (oldWatcher instanceof TextWatcher) {
            inputField.removeTextChangedListener((TextWatcher) oldWatcher);
         }
         // When unchecked the comment row is hidden and the field keeps whatever text it last had.
         if (host.checked) {
            binding.firstRow.setVisibility(View.VISIBLE);
            inputField.setText(item.getComment());
         } else {
            binding.firstRow.setVisibility(View.GONE);
         }

         StringBuilder builder = new StringBuilder();
         String totalScore;
         if (item.getTotalScore() != null) {
            BigDecimal score = item.getTotalScore();
            // Zero is written as plain 0, skipping stripTrailingZeros for it; other scores lose
            // trailing zeros and toPlainString avoids exponent form, so 12.50 shows as 12.5 and
            // 1E+2 as 100.
            totalScore = (score.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : score.stripTrailingZeros())
                  .toPlainString();
         } else {
            // A missing total score is shown as 0.
            totalScore = "0";
         }

         binding.hintText.setText(builder.append(totalScore).append(host.getContext().getString(2131689933)).toString());
         // Added after setText so only the user's edits reach it, and kept in the tag so the next
         // bind can detach it.
         ItemValueWatcher watcher = new ItemValueWatcher(item);
         inputField.addTextChangedListener(watcher);
         inputField.setTag(watcher);
      }
   }

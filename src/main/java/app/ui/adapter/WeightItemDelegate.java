/*
 * Item binder for a weighted scoring row. onCreateViewHolder inflates the layout and verifies ten
 * required child views, failing with the resource name of the first one missing. onBindViewHolder
 * fills title, content, weight as a percentage and total score, restores the expanded state, and,
 * using the host's checked flag, switches between a read-only score label and an editable score
 * field. The editable field is limited by DecimalInputFilter and reports edits through a
 * WeightTextWatcher built from the host, the item and the binding.
 */
package app.ui.adapter;

import app.util.CommonUtils;
import android.content.Context;
import android.text.InputFilter;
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

import app.binding.WeightItemBinding;

import quickadapter.ItemBinder;

import strings.StringUtils;

import viewholder.BindingViewHolder;

import app.push.ViewFinder;

import java.math.BigDecimal;
import java.math.BigInteger;

   public final class WeightItemDelegate implements ItemBinder {
      /**
       * Supplies the context for dimension conversion and the checked flag that decides whether
       * the row is editable; it is also handed to each WeightTextWatcher.
       */
      public final ItemHolder host;

      public WeightItemDelegate(ItemHolder host) {
         this.host = host;
      }

      @Override
      public final BindingViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
         View view = LayoutInflater.from(context).inflate(2131427480, parent, false);
         // missingId is advanced before each lookup, so whichever lookup returns null, the
         // exception reports exactly that view's resource name.
         int missingId = 2131231034;
         EditText valueInput = (EditText) ViewFinder.findRequiredView(view, 2131231034);
         if (valueInput != null) {
            missingId = 2131231123;
            ImageView arrow = (ImageView) ViewFinder.findRequiredView(view, 2131231123);
            if (arrow != null) {
               missingId = 2131231214;
               LinearLayout header = (LinearLayout) ViewFinder.findRequiredView(view, 2131231214);
               if (header != null) {
                  missingId = 2131231238;
                  LinearLayout detail = (LinearLayout) ViewFinder.findRequiredView(view, 2131231238);
                  if (detail != null) {
                     missingId = 2131231509;
                     ShadowLayout shadow = (ShadowLayout) ViewFinder.findRequiredView(view, 2131231509);
                     if (shadow != null) {
                        missingId = 2131231599;
                        TextView title = (TextView) ViewFinder.findRequiredView(view, 2131231599);
                        if (title != null) {
                           missingId = 2131231640;
                           TextView score = (TextView) ViewFinder.findRequiredView(view, 2131231640);
                           if (score != null) {
                              missingId = 2131231672;
                              TextView subtitle = (TextView) ViewFinder.findRequiredView(view, 2131231672);
                              if (subtitle != null) {
                                 missingId = 2131231684;
                                 TextView totalScore = (TextView) ViewFinder.findRequiredView(view, 2131231684);
                                 if (totalScore != null) {
                                    missingId = 2131231689;
                                    TextView weight = (TextView) ViewFinder.findRequiredView(view, 2131231689);
                                    if (weight != null) {
                                       // The root must be a LinearLayout for this cast; all ten
                                       // views found above go into the binding.
                                       LinearLayout root = (LinearLayout) view;
                                       WeightItemBinding binding = new WeightItemBinding(root, valueInput, arrow, header, detail, shadow, title, score, subtitle, totalScore, weight);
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
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }

      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
         BindingViewHolder holder = (BindingViewHolder) viewHolder;
         PerformanceDetailModel.WeightsBean.ItemBean item = (PerformanceDetailModel.WeightsBean.ItemBean) obj;
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
         ItemHolder host = this.host;
         // Position 0 gets no top margin and each later row 8 dp in pixels, putting spacing only
         // between rows.
         int topMargin = position == 0 ? 0 : CommonUtils.dpToPx(host.getContext(), 8.0f);
         layoutParams.topMargin = topMargin;
         holder.itemView.setLayoutParams(layoutParams);
         WeightItemBinding binding = (WeightItemBinding) holder.binding;
         // Joined as title, hyphen, name; string concatenation writes a null part as the text
         // null, as String.valueOf does for content below.
         binding.title.setText(item.getTitle() + "-" + item.getName());
         String content = String.valueOf(item.getContent());
         binding.score.setText(content);
         StringBuilder builder = new StringBuilder();
         String weightText;
         if (item.getWeight() != null) {
            BigDecimal weight = item.getWeight();
            // Zero is written as plain 0; other weights lose trailing zeros and avoid exponent
            // form, so 25.00 becomes 25 and 12.50 becomes 12.5 before the percent sign is added,
            // and a null weight becomes 0.
            weightText = (weight.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : weight.stripTrailingZeros())
                  .toPlainString();
         } else {
            weightText = "0";
         }
         binding.weight.setText(StringUtils.concat(builder, weightText, "%"));
         // Unlike the weight, the total score goes through String.valueOf and keeps its scale, so
         // 80.00 stays 80.00.
         String totalScore = item.getTotalScore() != null ? String.valueOf(item.getTotalScore()) : "0";
         binding.totalScore.setText(totalScore);
         // Rotation uses the same 0 and 180 pair as click mode 0.
         int detailVisibility = item.isExpanded() ? View.VISIBLE : View.GONE;
         // Visibility and rotation both come from the expanded flag, so a recycled row shows this
         // item's state rather than the previous one's.
         binding.detail.setVisibility(detailVisibility);
         float rotation;
         if (item.isExpanded()) {
            rotation = 0.0F;
         } else {
            rotation = 180.0F;
         }

         binding.arrow.setRotation(rotation);
         // A new mode 0 dispatcher per bind ties header clicks to this item and binding; the click
         // flips the flag and animates the same arrow and detail views set here.
         ItemClickDispatcher dispatcher = new ItemClickDispatcher(item, binding, 0);
         binding.header.setOnClickListener(dispatcher);
         TextView subtitle = binding.subtitle;
         // Checked shows the shadowed input area and hides the read-only subtitle; unchecked does
         // the reverse and writes the score, or 0 when absent, into the subtitle.
         if (host.checked) {
            binding.shadow.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.GONE);
         } else {
            binding.shadow.setVisibility(View.GONE);
            subtitle.setVisibility(View.VISIBLE);
            String scoreText;
            if (item.getScore() != null) {
               // toString can give exponent form such as 1E+2, unlike the plain stripped form used
               // for the input field below.
               scoreText = item.getScore().toString();
            } else {
               scoreText = "0";
            }

            subtitle.setText(scoreText);
         }

         // The filter array is replaced on every bind with a single DecimalInputFilter, so
         // whole-text checks apply to each edit.
         InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
         EditText valueInput = binding.valueInput;
         valueInput.setFilters(filters);
         // The tag carries the watcher from the previous bind; removing it before setText keeps
         // this item's score from being delivered to a watcher built for another item.
         if (valueInput.getTag() instanceof TextWatcher) {
            valueInput.removeTextChangedListener((TextWatcher) valueInput.getTag());
         }

         String inputText;
         // A null score leaves the field empty, while the subtitle shows 0 for the same case.
         if (item.getScore() == null) {
            inputText = "";
         } else {
            BigDecimal score = item.getScore();
            inputText = (score.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : score.stripTrailingZeros())
                  .toPlainString();
         }

         valueInput.setText(inputText);
         // Attached only after setText so the initial text does not trigger it, and stored in the
         // tag so the next bind can detach it.
         WeightTextWatcher watcher = new WeightTextWatcher(host, item, binding);
         valueInput.addTextChangedListener(watcher);
         valueInput.setTag(watcher);
      }
   }

/*
 * Item binder that serves three row layouts chosen by the viewType given at construction. Type 0
 * inflates five views and makes them blink one after another, type 1 inflates one label and shows
 * a chat model's content, and every other type inflates two editable fields tied to a person's
 * surname and given-name pinyin. onCreateViewHolder stores a typed binding on the holder, and
 * onBindViewHolder casts it back through the same switch, so both methods must see the same type
 * for a holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.ui.views.WatcherEditView;

import app.binding.FrameLabelBinding;
import app.binding.ItemWatcherPairBinding;
import app.binding.SixViewBinding;

import quickadapter.ItemBinder;

import viewholder.BindingViewHolder;

import app.push.ViewFinder;

public final class MultiTypeDelegate implements ItemBinder {
   /**
    * Fixed per instance; both switches branch on it, and any value other than 0 or 1 takes the
    * pinyin-field layout.
    */
   public final int viewType;

   public MultiTypeDelegate(int viewType) {
      this.viewType = viewType;
   }

   @Override
   public final BindingViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
      switch(this.viewType) {
         case 0: {
            View view = LayoutInflater.from(context).inflate(2131427458, parent, false);
            // missingId is moved to each ID just before its lookup, so when a lookup returns null
            // the exception names that first absent view and none after it.
            int missingId = 2131230995;
            View firstSeparator = ViewFinder.findRequiredView(view, 2131230995);
            if (firstSeparator != null) {
               missingId = 2131230996;
               View secondSeparator = ViewFinder.findRequiredView(view, 2131230996);
               if (secondSeparator != null) {
                  missingId = 2131230997;
                  View thirdSeparator = ViewFinder.findRequiredView(view, 2131230997);
                  if (thirdSeparator != null) {
                     missingId = 2131230998;
                     View fourthSeparator = ViewFinder.findRequiredView(view, 2131230998);
                     if (fourthSeparator != null) {
                        missingId = 2131230999;
                        View fifthSeparator = ViewFinder.findRequiredView(view, 2131230999);
                        if (fifthSeparator != null) {
                           // The inflated root is cast to LinearLayout, so the layout's root
                           // element must be one or this throws ClassCastException.
                           LinearLayout root = (LinearLayout) view;
                           SixViewBinding binding = new SixViewBinding(root, firstSeparator, secondSeparator, thirdSeparator, fourthSeparator, fifthSeparator);
                           BindingViewHolder holder = new BindingViewHolder(root);
                           holder.binding = binding;
                           return holder;
                        }
                     }
                  }
               }
            }
            // Reached only when some lookup returned null; getResourceName turns the numeric ID
            // into a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
         case 1: {
            View view = LayoutInflater.from(context).inflate(2131427457, parent, false);
            TextView label = (TextView) ViewFinder.findRequiredView(view, 2131231297);
            if (label == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231297)));
            }
            // The single-label layout must have a FrameLayout root for this cast to succeed.
            FrameLayout root = (FrameLayout) view;
            FrameLabelBinding binding = new FrameLabelBinding(root, label);
            BindingViewHolder holder = new BindingViewHolder(root);
            holder.binding = binding;
            return holder;
         }
         default: {
            View view = LayoutInflater.from(context).inflate(2131427484, parent, false);
            // Same pattern as type 0: missingId follows the lookup in progress so the exception
            // names the first field not found.
            int missingId = 2131231599;
            TextView title = (TextView) ViewFinder.findRequiredView(view, 2131231599);
            if (title != null) {
               missingId = 2131231630;
               WatcherEditView firstField = (WatcherEditView) ViewFinder.findRequiredView(view, 2131231630);
               if (firstField != null) {
                  missingId = 2131231631;
                  WatcherEditView secondField = (WatcherEditView) ViewFinder.findRequiredView(view, 2131231631);
                  if (secondField != null) {
                     LinearLayout root = (LinearLayout) view;
                     ItemWatcherPairBinding binding = new ItemWatcherPairBinding(root, firstField, secondField);
                     BindingViewHolder holder = new BindingViewHolder(root);
                     holder.binding = binding;
                     return holder;
                  }
               }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
      switch(this.viewType) {
         case 0: {
            // The five views are gathered in order so the loop can derive each one's delay from
            // its index.
            View[] views = new View[5];
            BindingViewHolder holder = (BindingViewHolder) viewHolder;
            AISpiritChatModel model = (AISpiritChatModel) obj;
            SixViewBinding binding = (SixViewBinding) holder.binding;
            Context context = binding.rootView.getContext();
            View secondSeparator = binding.secondSeparator;
            View thirdSeparator = binding.thirdSeparator;
            views[0] = binding.firstSeparator;
            views[1] = secondSeparator;
            views[2] = thirdSeparator;
            views[3] = binding.fourthSeparator;
            views[4] = binding.fifthSeparator;
            // Staggered start so the views animate one after another.
            for (int index = 0; index < 5; ++index) {
               // Clearing first stops an animation still running from an earlier bind of this
               // recycled holder.
               views[index].clearAnimation();
               // A fresh Animation is loaded per view because each needs its own start offset.
               Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_dot_blink);
               // Offsets come out as 0, 200, 400, 600 and 800 ms for indexes 0 to 4.
               animation.setStartOffset(index * 200);
               views[index].startAnimation(animation);
            }

            return;
         }
         case 1: {
            BindingViewHolder holder = (BindingViewHolder) viewHolder;
            AISpiritChatModel model = (AISpiritChatModel) obj;
            // A null model leaves the label with whatever text the recycled holder showed before.
            if (model != null) {
               ((FrameLabelBinding) holder.binding).label.setText(model.getContent());
            }
            return;
         }
         default: {
            BindingViewHolder holder = (BindingViewHolder) viewHolder;
            // The model must not be null here, since its pinyin getters are called directly.
            PersonInfoListModel model = (PersonInfoListModel) obj;
            WatcherEditView firstField = ((ItemWatcherPairBinding) holder.binding).firstField;
            // Each field's stored watcher from the earlier bind is detached before setText, so
            // loading this person's text does not reach a watcher created for a different model.
            firstField.removeTextChangedListener(firstField.getTextWatcher());
            ItemWatcherPairBinding binding = (ItemWatcherPairBinding) holder.binding;
            WatcherEditView secondField = binding.secondField;
            secondField.removeTextChangedListener(secondField.getTextWatcher());
            WatcherEditView surnameField = binding.firstField;
            surnameField.setText(model.getSurnamePinyin());
            WatcherEditView givenNameField = binding.secondField;
            givenNameField.setText(model.getGivenNamePinyin());
            // The new watchers are created and attached only after the text is set, so the initial
            // setText does not trigger them; index 0 serves the surname field and 1 the given-name
            // field.
            ModelTextWatcher surnameWatcher = new ModelTextWatcher(model, 0);
            // Storing the watcher on the field as well as registering it is what lets the next
            // bind find and remove it.
            surnameField.setTextWatcher(surnameWatcher);
            surnameField.addTextChangedListener(surnameWatcher);
            ModelTextWatcher givenNameWatcher = new ModelTextWatcher(model, 1);
            givenNameField.setTextWatcher(givenNameWatcher);
            givenNameField.addTextChangedListener(givenNameWatcher);
            return;
         }
      }
   }
}

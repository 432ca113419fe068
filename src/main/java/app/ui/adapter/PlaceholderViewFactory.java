/*
 * Supplies a form row whose view holder carries a ToggleRootBinding over an inflated layout, and
 * createViewHolder requires that layout's root to be a ConstraintLayout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.ItemBinder;
import app.binding.ToggleRootBinding;
import app.holder.BindingViewHolder;
import com.brarelio.SmartMO.model.FormItemsModel;

public final class PlaceholderViewFactory implements ItemBinder {

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        FormItemsModel model = (FormItemsModel) item;
    }



    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        View rootView = LayoutInflater.from(context).inflate(2131427517, parent, false);
        // A null root is reported with a NullPointerException naming rootView instead of failing
        // later in the cast or the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout innerContainer = (ConstraintLayout) rootView;

        // The same ConstraintLayout serves as both the binding's root and the holder's item view.
        ToggleRootBinding binding = new ToggleRootBinding(innerContainer, 1);
        BindingViewHolder holder = new BindingViewHolder(innerContainer);
        holder.binding = binding;
        return holder;
    }

}

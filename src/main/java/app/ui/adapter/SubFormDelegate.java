/*
 * Binds a file-attachment form item: a title, a required marker, a hint naming the allowed file
 * count and size, an add control, and an inner list of the files already picked. The add control
 * is shown only when the item is editable and below its file limit, and tapping it runs a
 * FormClickListener for this item. The inner list gets a fresh SelectorItemDelegate on every bind.
 * It is read-only when perm is "R", and its delete action is wired to ItemActionListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemBinder;
import app.binding.MultiTextBinding;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.net.HttpClient;

import java.util.List;

// 文件选择表单项
public final class SubFormDelegate implements ItemBinder {

    public final FormItemsAdapter adapter;

    public SubFormDelegate(FormItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        final var inflater = LayoutInflater.from(context);
        final var root = inflater.inflate(R.layout.item_multi_text, parent, false);
        // id tracks the lookup in progress so the thrown message names the missing view.
        int id = R.id.addButton;
        final var section = (LinearLayout) ViewFinder.findView(root, R.id.addButton);
        if (section != null) {
            id = R.id.counter;
            final var titleText = (TextView) ViewFinder.findView(root, R.id.counter);
            if (titleText != null) {
                id = R.id.recycler;
                final var list = (RecyclerView) ViewFinder.findView(root, R.id.recycler);
                if (list != null) {
                    id = R.id.text;
                    final var footerText = (TextView) ViewFinder.findView(root, R.id.text);
                    if (footerText != null) {
                        id = R.id.title;
                        final var countText = (TextView) ViewFinder.findView(root, R.id.title);
                        if (countText != null) {
                            final var layout = (LinearLayout) root;
                            final var binding = new MultiTextBinding(layout,
                                    section, titleText, list, footerText, countText);
                            final var holder = new BindingViewHolder(layout);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object o) {
        final var holder = (BindingViewHolder) viewHolder;
        final var item = (FormItemsModel) o;
        final var binding = (MultiTextBinding) holder.binding;
        final List filePickerModels = item.getFilePickerModels();
        // With maxNumber 3, three picked files hide the add control and clear its listener, while
        // two keep it visible with a new FormClickListener. A null file list or a null limit
        // always takes the visible branch.
        if (filePickerModels != null &&
                item.getProps().getMaxNumber() != null &&
                item.getFilePickerModels().size() >= item.getProps().getMaxNumber()) {
            binding.section.setVisibility(View.GONE);
            binding.section.setOnClickListener(null);
        } else {
            binding.section.setVisibility(View.VISIBLE);
            binding.section.setOnClickListener(new FormClickListener(this, item, 3));
        }
        if ("R".equals(item.getPerm())) {
            binding.section.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
        } else {
            // Visibility is re-derived from the listener because the block above may have set it.
            // After setOnClickListener(null), hasOnClickListeners is false, so an item at its
            // limit stays hidden here too.
            binding.section.setVisibility(binding.section.hasOnClickListeners() ?
                    View.VISIBLE : View.GONE);
            binding.footerText.setVisibility(View.VISIBLE);
        }
        binding.countText.setText(item.getTitle());
        binding.titleText.setVisibility(item.getProps().isRequired() ?
                View.VISIBLE : View.GONE);
        // adapter here is still the FormItemsAdapter field; the local declared below shadows it
        // only from that point on.
        binding.footerText.setText(adapter.getContext().
                getString(R.string.file_picker_hint,
                        item.getProps().getMaxNumber(),
                        item.getProps().getMaxSize()));

        final boolean isReadOnly = "R".equals(item.getPerm());
        // A new list adapter on each bind, so a recycled row never keeps another item's files or
        // read-only mode.
        final SelectorItemDelegate adapter = new SelectorItemDelegate(isReadOnly);
        binding.list.setAdapter(adapter);
        adapter.setItems(item.getFilePickerModels());
        adapter.clickHandler = new HttpClient(this, item, 27);
        // Taps on each file's R.id.delete view go to ItemActionListener, which receives both the
        // item and this list adapter.
        adapter.setActionListener(R.id.delete, new ItemActionListener(item, adapter));
    }
}

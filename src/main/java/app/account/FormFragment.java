/*
 * Hosts a dynamic form in one RecyclerView, with FormPresenter holding the form items, table rows
 * and lookup maps. onCreate copies these from the fragment arguments into the presenter.
 * setupViews filters and prepares them, then pushes the list to the screen through updateList,
 * which posts to the UI thread while a host activity exists. Pickers and the camera are started
 * for a result, and onActivityResult either applies contacts to currentItem or uploads the
 * returned file through the presenter. bindComputedValues walks the visible rows, reformats
 * formula inputs from their model values without firing their text watchers, and descends into the
 * nested lists of table rows.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFrameListBinding;
import app.binding.WatcherInputBinding;
import app.mvp.BasePresenter;
import app.push.SelectedContacts;
import app.push.TaskRunnable;
import app.push.ViewFinder;
import app.ui.adapter.FormItemsAdapter;
import app.ui.base.BaseFragment;
import app.ui.callbacks.MultiCallback;
import app.ui.contract.FormView;
import app.ui.holder.BindingViewHolder;
import app.ui.list.AdapterDelegate;
import app.util.CommonUtils;
import app.weather.request.CssUnitParser;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.FormFieldCollector;
import com.brarelio.SmartMO.presenter.FormItemFilter;
import com.brarelio.SmartMO.presenter.FormItemsConsumer;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.PresenterCallback;
import com.brarelio.SmartMO.presenter.TaskFormConsumer;
import com.brarelio.SmartMO.ui.views.FilterDialog;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.brarelio.SmartMO.ui.views.WatcherEditView;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FormFragment extends BaseFragment<ItemFrameListBinding, FormPresenter> implements FormView {
    public FormItemsAdapter adapter;
    public FilterDialog filterDialog;
    public ViewBindingFactory cameraDialog;
    public ViewBindingFactory fileDialog;
    /**
     * Request code checked in onActivityResult for the contact picker, whose result arrives with
     * result code 1001.
     */
    public final int contactRequestCode = 2;
    /**
     * Item that onActivityResult fills: contacts are set on it and uploads are made for it, so it
     * has to point at the item whose picker or camera was opened before the result comes back.
     */
    public FormItemsModel currentItem;

    @Override
    public final ViewBinding createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with the parent only for layout params, not attached; the root is cast to
        // FrameLayout and must contain the list.
        View view = inflater.inflate(2131427437, parent, false);
        FrameLayout layout = (FrameLayout) view;
        RecyclerView list = (RecyclerView) ViewFinder.findChildView(view, R.id.list);
        // A layout without the list view fails here with the resource name, instead of with a
        // later null reference.
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemFrameListBinding(layout, list);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FormPresenter(6);
    }

    @Override
    public final void setupViews() {
        final FormPresenter presenter = this.presenter;
        // A fresh attachment cache on every setup, so entries from an earlier setup don't carry
        // over.
        presenter.attachmentsCache = new HashMap();
        if (!CommonUtils.isListEmpty(presenter.tableRows)) {
            presenter.tableRows.forEach(new FormItemsConsumer(presenter, 1));
        }
        // Items matched by FormItemFilter are dropped before the per-item consumer and
        // TaskFormConsumer below run, so those steps only see the kept items.
        if (!CommonUtils.isListEmpty(presenter.formItems)) {
            presenter.formItems.removeIf(new FormItemFilter(0, presenter));
        }

        final List items = presenter.formItems;
        if (!CommonUtils.isListEmpty(items)) {
            items.forEach(new FormItemsConsumer(presenter, 0));
        }
        HashMap byId = presenter.itemsById;
        HashMap deps = presenter.dependents;
        HashMap optionsMap = presenter.options;
        // TaskFormConsumer is handed the presenter's id, option and dependent maps as it walks the
        // filtered items.
        if (presenter.formItems != null) {
            final List templateItems = presenter.formItems;
            templateItems.forEach(new TaskFormConsumer(presenter, byId, optionsMap, deps, 2));
        }
        // Nothing is drawn while the presenter has no view; otherwise the list is refreshed with
        // the type map from buildTypeMap.
        if (presenter.getView() != null) {
            ((FormFragment) presenter.getView()).updateList(presenter.formItems, FormPresenter.buildTypeMap());
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle args = getArguments();
        // Without arguments the presenter keeps whatever these fields already held. Each cast
        // fails if a stored value has a different type, so the keys must be filled with matching
        // types when the fragment is created.
        if (args != null) {
            presenter.formItems = (List) args.getSerializable("INTENT_DATA1");
            presenter.tableRows = (List) args.getSerializable("INTENT_DATA2");
            presenter.itemsById = (HashMap) args.getSerializable("INTENT_DATA3");
            presenter.dependents = (HashMap) args.getSerializable("INTENT_DATA4");
            presenter.options = (HashMap) args.getSerializable("INTENT_DATA5");
        }
    }

    /**
     * Camera target created by dispatchTakePicture and read back when request code 1 returns.
     */
    public File photoFile = null;
    public MultiCallback helper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact picker results are signalled with result code 1001 rather than RESULT_OK, so
        // they are handled before the RESULT_OK branch.
        if (resultCode == 1001) {
            if (requestCode == contactRequestCode) {
                FormPresenter presenter = this.presenter;
                FormItemsModel item = currentItem;
                ArrayList contacts = SelectedContacts.contacts;
                // Nothing happens when the form has no items or no contacts were selected.
                if (presenter.formItems != null && contacts != null) {
                    ContactModel self = new ContactModel();
                    // The ContactModel marked as added goes to the front of the shared
                    // SelectedContacts list itself, and that same list object is then stored on
                    // the item.
                    self.markAdded();
                    contacts.add(0, self);
                    item.setContactModels(contacts);
                    if (presenter.getView() != null) {
                        ((FormFragment) presenter.getView()).updateList(presenter.formItems, FormPresenter.buildTypeMap());
                    }
                }
            }
        } else {
            getHostActivity();
            // -1 is Activity.RESULT_OK; any other result code, such as a cancel, is ignored.
            if (resultCode == -1) {
                // Request 1 is the camera: the image was written to photoFile through
                // EXTRA_OUTPUT, so the returned data is not needed.
                if (requestCode == 1) {
                    this.presenter.uploadAttachment(photoFile, currentItem);
                } else if (requestCode != 2 && requestCode != 3 || data == null || data.getData() == null) {
                    if (requestCode == 4 && data != null && data.getData() != null) {
                        // Request 4 goes straight to the API's uploadFile with a PresenterCallback
                        // instead of through uploadAttachment, and a URI that can't be resolved to
                        // a file only shows a message.
                        File attachFile2 = CommonUtils.getFileFromUri(data.getData(), getHostActivity());
                        FormPresenter presenter = this.presenter;
                        if (attachFile2 == null) {
                            if (presenter.getView() != null) {
                                ((BaseFragment) presenter.getView()).showMessage(R.string.file_path_undefined);
                            }
                        } else {
                            ((ApiRequests) presenter.api).uploadFile(attachFile2, new PresenterCallback(presenter, 1));
                        }
                    }
                } else {
                    File sourceFile = CommonUtils.getFileFromUri(data.getData(), getHostActivity());
                    this.presenter.uploadAttachment(sourceFile, currentItem);
                }
            }
        }
    }

    /**
     * Creates a new, empty JPEG file in the app's external Pictures directory. The prefix is built
     * by buildFileName from "JPEG_", a timestamp to the second and "_". createTempFile adds random
     * characters before ".jpg", so two photos taken in the same second still get distinct files.
     * If getExternalFilesDir returns null because storage is unavailable, createTempFile uses the
     * default temporary directory.
     */
    public final File createImageFile() throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return File.createTempFile(CssUnitParser.buildFileName("JPEG_", stamp, "_"), ".jpg", getHostActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Fills a map of field values by running FormFieldCollector over every form item. formItems
     * must not be null here, and an empty form gives an empty map.
     */
    public final HashMap collectFormValues() {
        FormPresenter presenter = this.presenter;
        Iterable items = presenter.formItems;
        HashMap values = new HashMap<>();
        items.forEach(new FormFieldCollector(presenter, values, 3));
        return values;
    }

    /**
     * Returns without doing anything once the fragment has no host activity. Otherwise the
     * TaskRunnable runs on the UI thread, immediately if the caller is already on it, so callbacks
     * from other threads can call this.
     */
    public final void updateList(List list, HashMap typeMap) {
        if (getHostActivity() == null) return;
        getHostActivity().runOnUiThread(new TaskRunnable(this, list, typeMap, 8));
    }

    /**
     * Creates the target file before launching the camera, because its content URI has to go into
     * EXTRA_OUTPUT. The URI comes from FileProvider with the authority in
     * file_provider_authorities, which has to match the app's declared provider. Request code 1
     * routes the result to the photo upload in onActivityResult, and an IOException from file
     * creation propagates to the caller.
     */
    public final void dispatchTakePicture() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = createImageFile();
        if (photoFile != null) {
            Uri photoURI = FileProvider.getUriForFile(getHostActivity(), getString(R.string.file_provider_authorities), photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, 1);
        }
    }

    // Refreshes the shown text of visible formula inputs, descending into the lists of table rows.
    public static void bindComputedValues(RecyclerView rv) {
        if (rv == null) return;
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter == null) return;
        // Only attached child views are visited, so rows scrolled out of sight are not touched
        // here.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
            if (holder instanceof BindingViewHolder) {
                BindingViewHolder bindHolder = (BindingViewHolder) holder;
                int actualPos = bindHolder.getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, given for a holder whose item was removed or is
                // not laid out yet.
                if (actualPos == -1) continue;
                // The adapter is cast to AdapterDelegate, so the list must be backed by one; the
                // size check skips holders whose position lies past the current items.
                AdapterDelegate multiAdapter = (AdapterDelegate) rv.getAdapter();
                if (actualPos < multiAdapter.items.size()) {
                    Object itemObj = multiAdapter.items.get(actualPos);
                    if (itemObj instanceof FormItemsModel) {
                        FormItemsModel item = (FormItemsModel) itemObj;
                        if (Objects.equals(item.getName(), "ComputeFormulaInput")) {
                            ViewBinding viewBinding = bindHolder.binding;
                            if (viewBinding instanceof WatcherInputBinding) {
                                WatcherInputBinding binding = (WatcherInputBinding) viewBinding;
                                // Commas are stripped so grouped display text such as "1,234.5"
                                // parses back as a number; a null value or the text "null" shows
                                // as empty.
                                String raw = item.getValue() != null ? String.valueOf(item.getValue()).replace(",", "") : "";
                                String display;
                                if (TextUtils.isEmpty(raw) || raw.equals("null")) {
                                    display = "";
                                } else {
                                    try {
                                        Integer decimals = item.getProps() != null ? item.getProps().getPrecision() : null;
                                        DecimalFormat decimalFormat;
                                        // A precision builds a fixed pattern: precision 2 gives
                                        // "#,##0.00", so 1234.5 shows as "1,234.50"; precision 0
                                        // gives "#,##0", and 1234.5 rounds half-even to "1,234".
                                        if (decimals != null) {
                                            StringBuilder builder = new StringBuilder("#,##0");
                                            if (decimals > 0) {
                                                builder.append(".");
                                                for (int n = 0; n < decimals; n++) {
                                                    builder.append("0");
                                                }
                                            }
                                            decimalFormat = new DecimalFormat(builder.toString());
                                        } else {
                                            // Without a precision, up to ten decimals are kept and
                                            // trailing zeros are dropped, so "1234.50" shows as
                                            // "1,234.5".
                                            decimalFormat = new DecimalFormat("#,###.##########");
                                        }
                                        display = decimalFormat.format(new BigDecimal(raw));
                                    } catch (Exception e) {
                                        // Text that BigDecimal can't parse, such as "12a", is
                                        // shown as it is, minus its commas.
                                        display = raw;
                                    }
                                }
                                // Text is written only when it differs, which leaves an unchanged
                                // field and its cursor alone and skips the label update below.
                                if (!binding.input.getText().toString().equals(display)) {
                                    WatcherEditView input = binding.input;
                                    // The watcher is detached around setText so the programmatic
                                    // update doesn't run it as if the user had typed, then
                                    // reattached.
                                    TextWatcher watcher = input.getTextWatcher();
                                    if (watcher != null) {
                                        input.removeTextChangedListener(watcher);
                                    }
                                    input.setText(display);
                                    if (watcher != null) {
                                        input.addTextChangedListener(watcher);
                                    }
                                    // The amount from toChineseCurrency is stored in props and
                                    // shown in the label; an empty value clears both, and a value
                                    // it can't convert leaves them as they were.
                                    if (item.getProps() != null) {
                                        if (!raw.isEmpty()) {
                                            try {
                                                String chineseAmount = CommonUtils.toChineseCurrency(new BigDecimal(raw));
                                                item.getProps().setChineseUpper(chineseAmount);
                                                binding.label.setText(chineseAmount);
                                            } catch (Exception ignored) {
                                            }
                                        } else {
                                            item.getProps().setChineseUpper(null);
                                            binding.label.setText("");
                                        }
                                    }
                                }
                            }
                        }
                        // Each table row holds its own RecyclerView of fields, found by the same
                        // list id, and each of these is processed recursively.
                        if (Objects.equals(item.getName(), "TableList")) {
                            View tableRv = bindHolder.itemView.findViewById(R.id.list);
                            if (tableRv instanceof RecyclerView) {
                                RecyclerView innerRv = (RecyclerView) tableRv;
                                for (int j = 0; j < innerRv.getChildCount(); j++) {
                                    View colView = innerRv.getChildAt(j).findViewById(R.id.list);
                                    if (colView instanceof RecyclerView) {
                                        bindComputedValues((RecyclerView) colView);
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

/*
 * Builds and fills two kinds of RecyclerView rows, chosen by viewType. Type 0 shows an AI chat
 * answer as read-only HTML in a RichEditor, with an optional list of matched questions. Every
 * other type shows a titled person-info field that is either editable or locked. createViewHolder
 * wraps the inflated views in a binding stored on the holder, and bindViewHolder casts that
 * binding back, so both methods must see the same viewType. Chat HTML is sanitized with Jsoup and
 * then either set at once or revealed in timed steps on the main thread; the model is marked so
 * the reveal happens only once.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemNoEditBinding;
import app.binding.RichEditorBinding;
import app.editor.EditorLinkCallback;
import app.push.ViewFinder;
import app.text.StringUtils;
import app.ui.holder.BindingViewHolder;
import app.ui.list.ItemBinder;
import app.ui.list.ListItem;
import app.util.CommonUtils;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.ui.views.NoEditView;

import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

/**
 * host is the owning list item. It is cast to ApprovalSection when chat rows are bound, and it
 * supplies the Context for field text colors.
 */
public final class AdapterBinder implements ItemBinder {

    public final ListItem host;
    public final int viewType;

    public AdapterBinder(ListItem host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    @Override
    public final BindingViewHolder createViewHolder(android.content.Context context, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(context);
                View root = inflater.inflate(R.layout.item_detail_answer_child, parent, false);
                // id is reassigned before each lookup, so when a child is missing the nested
                // checks fall through with id still holding that child's ID. The exception then
                // names it, for example the editor when the container is found but the editor is
                // not.
                int id = R.id.child_conversation_richedit;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.editor;
                    RichEditor editor = (RichEditor) ViewFinder.findChildViewById(root, id);
                    if (editor != null) {
                        id = R.id.match_questions;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                        if (recyclerView != null) {
                            RichEditorBinding binding = new RichEditorBinding((LinearLayout) root, linearLayout, editor, recyclerView);
                            BindingViewHolder holder = new BindingViewHolder(binding.rootView);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
                String missingId;
                missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
            // Any viewType other than 0 gets the field-row layout, here and in bindViewHolder.
            default: {
                LayoutInflater inflater = LayoutInflater.from(context);
                View root = inflater.inflate(R.layout.item_edit_layout, parent, false);
                int id = R.id.edit_text;
                NoEditView noEditView = (NoEditView) ViewFinder.findChildViewById(root, id);
                if (noEditView != null) {
                    id = R.id.text_view;
                    TextView textView = (TextView) ViewFinder.findChildViewById(root, id);
                    if (textView != null) {
                        ItemNoEditBinding binding = new ItemNoEditBinding((LinearLayout) root, noEditView, textView);
                        BindingViewHolder holder = new BindingViewHolder(binding.root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                String missingId;
                missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
        }
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int itemPosition, Object item) {
        switch (viewType) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                AISpiritChatModel model = (AISpiritChatModel) item;
                if (model != null) {
                    RichEditorBinding binding = (RichEditorBinding) holder.binding;
                    binding.editor.setEditorFontSize(14);
                    int fontColor = binding.rootView.getContext().getColor(R.color.secondary_text_color);
                    binding.editor.setEditorFontColor(fontColor);
                    binding.editor.setInputEnabled(false);
                    binding.editor.setTag(model);
                    Context context = binding.rootView.getContext();
                    RichEditor editor = binding.editor;
                    ApprovalSection section = (ApprovalSection) host;
                    // A recycled holder keeps its editor, and the keyed tag stops a second bridge
                    // and load listener from being added on each bind. The bridge keeps the
                    // section and context from the first bind.
                    Object pagerAdapterTag = editor.getTag(R.id.editor);
                    boolean isSetupDone = pagerAdapterTag != null;
                    if (!isSetupDone) {
                        // Page script reaches HtmlBridge under the JavaScript name AndroidLink.
                        editor.addJavascriptInterface(new HtmlBridge(section, editor, context), "AndroidLink");
                        editor.setOnInitialLoadListener(new EditorLinkCallback(5, editor));
                        editor.setTag(R.id.editor, true);
                    }
                    // The answer is the server's HTML: only its formatting, links and images are
                    // kept, so no script in it reaches the page's bridge.
                    String htmlContent = TextUtils.isEmpty(model.getContent()) ? model.getContent()
                            : Jsoup.clean(model.getContent(),
                                    Safelist.relaxed().addAttributes(":all", "style").addProtocols("img", "src", "data"));
                    // Rows already animated, and empty content, get their HTML in one call; null
                    // or empty content clears the editor. The style rule caps images at the editor
                    // width and keeps their aspect ratio.
                    if (model.isAnimated() || TextUtils.isEmpty(htmlContent)) {
                        editor.setHtml(TextUtils.isEmpty(htmlContent) ? ""
                                : StringUtils.concat("<style>img{max-width:100% !important;height:auto !important;}</style>", htmlContent));
                    } else {
                        String updatedHtmlContent = htmlContent;
                        if (!TextUtils.isEmpty(updatedHtmlContent)) {
                            // The model is marked before any step is posted, so a rebind of the
                            // same model, for instance after scrolling away and back, takes the
                            // direct branch above and shows the whole HTML.
                            model.markAnimated();
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // Reveal the HTML step by step; a tag is never split between steps
                            ArrayList<Integer> insertionPoints = new ArrayList<>();
                            // Example for "a<b>c" (length 5). At 0 the point 0 is added and j
                            // steps to 1. At 1 the '<' adds point 1 and jumps past the '>' at 3 to
                            // 4. Then 4 and 5, the full length, are added, giving [0, 1, 4, 5]. A
                            // '<' with no later '>' is stepped over like any other character.
                            int j = 0;
                            while (j <= updatedHtmlContent.length()) {
                                insertionPoints.add(j);
                                if (j < updatedHtmlContent.length() && updatedHtmlContent.charAt(j) == '<') {
                                    int closeTag = updatedHtmlContent.indexOf('>', j);
                                    if (closeTag != -1) {
                                        j = closeTag + 1;
                                        continue;
                                    }
                                }
                                j++;
                            }
                            long stepMs = 35L;
                            // One array is shared by every task posted in this run, so the tasks
                            // can pass a value between them while each runs later on the main
                            // thread.
                            long[] lastRendered = {0L};
                            int k = 0;
                            while (k < insertionPoints.size()) {
                                int endIndex = insertionPoints.get(k);
                                boolean isLastStep = k == insertionPoints.size() - 1;
                                // Step k runs k * 35 ms after binding, so the four points above
                                // run at 0, 35, 70 and 105 ms; only the last one gets isLastStep
                                // true.
                                mainHandler.postDelayed(
                                        new HtmlUpdateTask(section, editor, model, updatedHtmlContent, endIndex, isLastStep, lastRendered),
                                        (k * stepMs));
                                k++;
                            }
                        }
                    }

                    boolean hasMatchQuestions = !CommonUtils.isListEmpty(model.getAiMatchAnswerModelList());
                    View controller = binding.toolbarRow;
                    // The matched-question row is shown only for a non-empty list and uses GONE
                    // otherwise, so it takes no space.
                    if (hasMatchQuestions) {
                        controller.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = binding.list;
                        AIMatchAnswerItemDelegate adapter = (AIMatchAnswerItemDelegate) recyclerView.getAdapter();
                        // The nested adapter is created once per holder and reused, with its items
                        // replaced on each bind.
                        if (adapter == null) {
                            adapter = new AIMatchAnswerItemDelegate();
                            recyclerView.setAdapter(adapter);
                        }
                        adapter.setItems(model.getAiMatchAnswerModelList());
                        // The handler is replaced on every bind so it carries this row's current
                        // position; kind 0 makes a click ask the matched question.
                        adapter.itemClickCallback = new ChildClickHandler(this, itemPosition, 0);
                    } else {
                        controller.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                PersonInfoListModel model = (PersonInfoListModel) item;
                NoEditView noEditView = ((ItemNoEditBinding) holder.binding).noEditField;
                // The previous bind's watcher is removed before setText, so filling the recycled
                // field does not write into the model that used the holder before.
                noEditView.removeTextChangedListener(noEditView.getTextWatcher());
                ItemNoEditBinding binding = (ItemNoEditBinding) holder.binding;
                binding.captionText.setText(model.getTitle());
                NoEditView noEditView2 = binding.noEditField;
                noEditView2.setText(model.getContent());
                // Birth and political fields stay locked even when marked editable. Only an
                // enabled field gets a fresh watcher, and mode 2 copies its edits into the model's
                // content.
                if (model.isBirth() || model.isPolitical() || !model.isEdit()) {
                    noEditView2.setEnabled(false);
                } else {
                    noEditView2.setEnabled(true);
                    ModelTextWatcher textWatcher = new ModelTextWatcher(model, 2);
                    noEditView2.setTextWatcher(textWatcher);
                    noEditView2.addTextChangedListener(textWatcher);
                }
                int fontColor;
                // Only fields that are read-only for no special reason use info_text_up_color; an
                // editable birth field is disabled but keeps secondary_text_color.
                if (!model.isEdit() && !model.isBirth() && !model.isPolitical()) {
                    fontColor = host.getContext().getColor(R.color.info_text_up_color);
                } else {
                    fontColor = host.getContext().getColor(R.color.secondary_text_color);
                }

                noEditView2.setTextColor(fontColor);
                noEditView2.setHint(model.getHint());
                break;
            }
        }
    }
}

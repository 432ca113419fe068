/*
 * Builds and binds form rows that edit rich text through a RichEditor with a toolbar of formatting
 * buttons. createViewHolder inflates the layout and looks up every toolbar button, divider, the
 * editor and two labels in a fixed order. It stores them in an EditorToolbarBinding, or throws
 * with the resource name of the first view that is missing. bindViewHolder reads that binding
 * back, sizes the editor, sets the title and required marker, and gives each toolbar view a
 * RichToolbarClickListener with its own number. The undo button instead gets a FormClickListener
 * tied to the host and model. Input is enabled unless perm is "R", text-change and focus listeners
 * are attached, and the model's HTML and a placeholder are loaded.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.EditorToolbarBinding;
import app.push.ViewFinder;
import app.ui.delegate.ItemBinder;
import app.util.CommonUtils;

import com.brarelio.SmartMO.R;

import jp.wasabeef.richeditor.RichEditor;

public final class RichTextItemDelegate implements ItemBinder {

    public final FormItemsAdapter host;

    public RichTextItemDelegate(FormItemsAdapter host) {
        this.host = host;
    }

    @Override
    public final app.binding.BindingViewHolder createViewHolder(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_form_pager_text_editor_view, parent, false);

        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The block is left at the first null lookup, so later IDs go unchecked; the order of
        // lookups decides which name the error reports when several views are missing.
        missingId:
        {
            id = R.id.backBold;
            ImageButton backBold = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backBold == null) {
                break missingId;
            }

            id = R.id.backItalic;
            ImageButton backItalic = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backItalic == null) {
                break missingId;
            }

            id = R.id.backUnderline;
            ImageButton backUnderline = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backUnderline == null) {
                break missingId;
            }

            id = R.id.backStrikeThrough;
            ImageButton backStrikeThrough = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backStrikeThrough == null) {
                break missingId;
            }

            id = R.id.backHeadingOne;
            ImageButton backHeadingOne = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backHeadingOne == null) {
                break missingId;
            }

            id = R.id.backHeadingTwo;
            ImageButton backHeadingTwo = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backHeadingTwo == null) {
                break missingId;
            }

            id = R.id.backHeadingThree;
            ImageButton backHeadingThree = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backHeadingThree == null) {
                break missingId;
            }

            id = R.id.backBulletList;
            ImageButton backBulletList = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backBulletList == null) {
                break missingId;
            }

            id = R.id.backNumberList;
            ImageButton backNumberList = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backNumberList == null) {
                break missingId;
            }

            id = R.id.backAlignLeft;
            ImageButton backAlignLeft = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backAlignLeft == null) {
                break missingId;
            }

            id = R.id.backAlignCenter;
            ImageButton backAlignCenter = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backAlignCenter == null) {
                break missingId;
            }

            id = R.id.backAlignRight;
            ImageButton backAlignRight = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backAlignRight == null) {
                break missingId;
            }

            id = R.id.backIndent;
            ImageButton backIndent = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backIndent == null) {
                break missingId;
            }

            id = R.id.backOutdent;
            ImageButton backOutdent = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backOutdent == null) {
                break missingId;
            }

            id = R.id.backUndo;
            ImageButton backUndo = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backUndo == null) {
                break missingId;
            }

            id = R.id.backRedo;
            ImageButton backRedo = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backRedo == null) {
                break missingId;
            }

            id = R.id.backInsertLink;
            ImageButton backInsertLink = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backInsertLink == null) {
                break missingId;
            }

            id = R.id.backInsertImage;
            ImageButton backInsertImage = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backInsertImage == null) {
                break missingId;
            }

            id = R.id.backTextColor;
            ImageButton backTextColor = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backTextColor == null) {
                break missingId;
            }

            id = R.id.backAutomation;
            ImageButton backAutomation = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backAutomation == null) {
                break missingId;
            }

            id = R.id.back_code;
            ImageButton backCode = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backCode == null) {
                break missingId;
            }

            id = R.id.back_quote;
            ImageButton backQuote = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backQuote == null) {
                break missingId;
            }

            // Dividers are kept as plain View with no cast, since only View methods such as
            // setOnClickListener are used on them.
            id = R.id.back_divider_one;
            View backDividerOne = ViewFinder.findChildViewById(view, id);
            if (backDividerOne == null) {
                break missingId;
            }

            id = R.id.back_divider_two;
            View backDividerTwo = ViewFinder.findChildViewById(view, id);
            if (backDividerTwo == null) {
                break missingId;
            }

            id = R.id.editor;
            RichEditor editor = (RichEditor) ViewFinder.findChildViewById(view, id);
            if (editor == null) {
                break missingId;
            }

            id = R.id.back_divider_three;
            View backDividerThree = ViewFinder.findChildViewById(view, id);
            if (backDividerThree == null) {
                break missingId;
            }

            // The view with ID requiredLabel is kept as titleText and the one with ID titleView as
            // footerText; bindViewHolder depends on this pairing, putting the required marker in
            // titleText and the model title in footerText.
            id = R.id.requiredLabel;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.back_divider_four;
            View backDividerFour = ViewFinder.findChildViewById(view, id);
            if (backDividerFour == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.itemImageTextLayout;
            LinearLayout itemImageTextLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (itemImageTextLayout == null) {
                break missingId;
            }

            id = R.id.back_divider_five;
            View backDividerFive = ViewFinder.findChildViewById(view, id);
            if (backDividerFive == null) {
                break missingId;
            }

            id = R.id.back_divider_six;
            View backDividerSix = ViewFinder.findChildViewById(view, id);
            if (backDividerSix == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws.
            LinearLayout rootView = (LinearLayout) view;
            // Arguments must follow the constructor's order exactly; since most are ImageButton or
            // View, a swapped pair would still compile and wire the wrong view.
            EditorToolbarBinding binding = new EditorToolbarBinding(
                    rootView,
                    backBold,
                    backItalic,
                    backUnderline,
                    backStrikeThrough,
                    backHeadingOne,
                    backHeadingTwo,
                    backHeadingThree,
                    backBulletList,
                    backNumberList,
                    backAlignLeft,
                    backAlignCenter,
                    backAlignRight,
                    backIndent,
                    backOutdent,
                    backUndo,
                    backRedo,
                    backInsertLink,
                    backInsertImage,
                    backTextColor,
                    backCode,
                    backQuote,
                    backDividerOne,
                    backDividerTwo,
                    editor,
                    backDividerThree,
                    titleText,
                    backDividerFour,
                    footerText,
                    itemImageTextLayout,
                    backDividerFive,
                    backDividerSix
            );
            app.binding.BindingViewHolder holder = new app.binding.BindingViewHolder(rootView);
            holder.binding = binding;
            return holder;
        }
        // Reached only through a break above, with id naming the view that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindViewHolder(androidx.recyclerview.widget.t0_2 holder, int position, Object object) {

        app.binding.BindingViewHolder viewHolder = (app.binding.BindingViewHolder) holder;
        com.brarelio.SmartMO.model.FormItemsModel model = (com.brarelio.SmartMO.model.FormItemsModel) object;

        ((EditorToolbarBinding) viewHolder.binding).root.setOnClickListener(new MiscClickListener(0));

        // Everything below depends on the holder's binding being the EditorToolbarBinding made in
        // createViewHolder.
        EditorToolbarBinding editorToolbarBinding = (EditorToolbarBinding) viewHolder.binding;
        // The editor height is set on every bind from CommonUtils.dpToPx with 50 and the host's
        // context, so a recycled holder gets the same height each time.
        editorToolbarBinding.editor.setEditorHeight(CommonUtils.dpToPx(host.getContext(), 50.0F));
        // The listener from an earlier bind refers to that bind's model, so it is dropped before
        // the editor is reconfigured for this one.
        editorToolbarBinding.editor.setOnTextChangeListener(null);
        editorToolbarBinding.footerText.setText(((com.brarelio.SmartMO.model.FormItemsModel) model).getTitle());
        // GONE rather than INVISIBLE, so a row that is not required keeps no space for the marker.
        editorToolbarBinding.titleText.setVisibility(model.getProps().isRequired() ? View.VISIBLE : View.GONE);

        // Each toolbar view gets its own listener number, 0 to 26, which RichToolbarClickListener
        // uses to tell the buttons apart; the numbers follow this list, not the order of views in
        // the toolbar.
        editorToolbarBinding.backTextColor.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 0));
        editorToolbarBinding.back_quote.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 1));
        editorToolbarBinding.backHeadingOne.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 2));
        editorToolbarBinding.backInsertLink.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 3));
        editorToolbarBinding.back_code.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 4));
        editorToolbarBinding.backHeadingTwo.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 5));
        editorToolbarBinding.backHeadingThree.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 6));
        editorToolbarBinding.backBulletList.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 7));
        editorToolbarBinding.backNumberList.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 8));
        editorToolbarBinding.backAlignLeft.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 9));
        editorToolbarBinding.backAlignCenter.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 10));
        editorToolbarBinding.backItalic.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 11));
        editorToolbarBinding.backBold.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 12));
        editorToolbarBinding.backUnderline.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 13));
        editorToolbarBinding.backAlignRight.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 14));
        editorToolbarBinding.backInsertImage.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 15));
        editorToolbarBinding.backInsertImage.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 16));
        editorToolbarBinding.backStrikeThrough.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 17));
        editorToolbarBinding.backIndent.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 18));
        editorToolbarBinding.backRedo.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 19));
        editorToolbarBinding.backOutdent.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 20));
        // Divider views get toolbar listeners too, with numbers 21 to 26.
        editorToolbarBinding.back_divider_one.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 21));
        editorToolbarBinding.back_divider_five.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 22));
        editorToolbarBinding.back_divider_four.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 23));
        editorToolbarBinding.back_divider_three.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 24));
        editorToolbarBinding.back_divider_two.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 25));
        editorToolbarBinding.back_divider_six.setOnClickListener(new RichToolbarClickListener(editorToolbarBinding, 26));
        // Undo is the one toolbar button wired to a FormClickListener, which receives the host,
        // the binding and the model instead of a number.
        editorToolbarBinding.backUndo.setOnClickListener(new FormClickListener(host, editorToolbarBinding, (com.brarelio.SmartMO.model.FormItemsModel) model));

        // Input is switched both ways because holders are recycled; with perm "R" input is turned
        // off and the font size is left as it was, and otherwise input is on at size 14.
        if (!"R".equals(model.getPerm())) {
            editorToolbarBinding.editor.setInputEnabled(true);
            editorToolbarBinding.editor.setEditorFontSize(14);
        } else {
            editorToolbarBinding.editor.setInputEnabled(false);
        }

        editorToolbarBinding.editor.setOnTextChangeListener(null);
        // The new text-change listener is built from this bind's model, so it follows the current
        // row rather than the recycled holder's earlier one.
        editorToolbarBinding.editor.setOnTextChangeListener(new androidx.fragment.app.v_2(5, model));
        // The focus listener gets this delegate, the model and the holder.
        editorToolbarBinding.editor.setOnFocusChangeListener(new InputFocusListener(this, model, ((app.binding.BindingViewHolder) viewHolder)));

        // Only String values are shown; a style rule capping images at full width with automatic
        // height goes before the HTML so large images fit the editor.
        if (model.getValue() != null && model.getValue() instanceof String) {
            editorToolbarBinding.editor.setHtml("<style>img{max-width:100% !important;height:auto !important;}</style>" + (String) model.getValue());
        } else {
            // Any other value, null included, resets the editor so a recycled holder does not keep
            // an earlier row's content.
            editorToolbarBinding.editor.setHtml("");
        }

        // A non-empty placeholder from the props wins; otherwise the app's text_input_hint string
        // is used, so the editor always shows a placeholder.
        if (!TextUtils.isEmpty((String) model.getProps().getPlaceholder())) {
            editorToolbarBinding.editor.setPlaceholder((String) model.getProps().getPlaceholder());
        } else {
            editorToolbarBinding.editor.setPlaceholder(host.getContext().getString(R.string.text_input_hint));
        }
    }
}

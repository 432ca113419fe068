/*
 * Holds the views of a rich text editor block: a LinearLayout root, twenty-one ImageButtons for
 * formatting actions, a RichEditor, two TextViews, a toolbar LinearLayout and six plain Views
 * named as dividers. The constructor stores each of its thirty-two arguments in its own final
 * field, and b() returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.wasabeef.richeditor.RichEditor;

/** Views of layout item_form_pager_text_editor_view: rich editor and its toolbar. */
public final class EditorToolbarBinding implements n0.a {

    public final LinearLayout root;

    public final ImageButton backBold;

    public final ImageButton backItalic;

    public final ImageButton backUnderline;

    public final ImageButton backStrikeThrough;

    public final ImageButton backHeadingOne;

    public final ImageButton backHeadingTwo;

    public final ImageButton backHeadingThree;

    public final ImageButton backBulletList;

    public final ImageButton backNumberList;

    public final ImageButton backAlignLeft;

    public final ImageButton backAlignCenter;

    public final ImageButton backAlignRight;

    public final ImageButton backIndent;

    public final ImageButton backOutdent;

    public final ImageButton backUndo;

    public final ImageButton backRedo;

    public final ImageButton backInsertLink;

    public final ImageButton backInsertImage;

    public final ImageButton backTextColor;

    public final ImageButton back_code;

    public final ImageButton back_quote;

    public final View back_divider_one;

    public final View back_divider_two;

    public final RichEditor editor;

    public final View back_divider_three;

    public final TextView titleText;

    public final View back_divider_four;

    public final TextView footerText;

    public final LinearLayout toolbarLayout;

    public final View back_divider_five;

    public final View back_divider_six;

    /**
     * Arguments bind purely by position, and twenty-one of them share the ImageButton type, so a
     * shift in order compiles yet binds, for example, backItalic to the bold button. The order
     * runs bold, italic, underline, strike-through, three headings, bullet and number lists, three
     * alignments, indent, outdent, undo, redo, link, image, text colour, code and quote.
     */
    public EditorToolbarBinding(LinearLayout linearLayout, ImageButton imageButton,
                                ImageButton imageButton2, ImageButton imageButton3,
                                ImageButton imageButton4, ImageButton imageButton5,
                                ImageButton imageButton6, ImageButton imageButton7,
                                ImageButton imageButton8, ImageButton imageButton9,
                                ImageButton imageButton10, ImageButton imageButton11,
                                ImageButton imageButton12, ImageButton imageButton13,
                                ImageButton imageButton14, ImageButton imageButton15,
                                ImageButton imageButton16, ImageButton imageButton17,
                                ImageButton imageButton18, ImageButton imageButton19,
                                ImageButton imageButton20, ImageButton imageButton21, View view,
                                View view2, RichEditor richEditor, View view3, TextView textView,
                                View view4, TextView textView2, LinearLayout linearLayout2,
                                View view5, View view6) {
        this.root = linearLayout;
        this.backBold = imageButton;
        this.backItalic = imageButton2;
        this.backUnderline = imageButton3;
        this.backStrikeThrough = imageButton4;
        this.backHeadingOne = imageButton5;
        this.backHeadingTwo = imageButton6;
        this.backHeadingThree = imageButton7;
        this.backBulletList = imageButton8;
        this.backNumberList = imageButton9;
        this.backAlignLeft = imageButton10;
        this.backAlignCenter = imageButton11;
        this.backAlignRight = imageButton12;
        this.backIndent = imageButton13;
        this.backOutdent = imageButton14;
        this.backUndo = imageButton15;
        this.backRedo = imageButton16;
        this.backInsertLink = imageButton17;
        this.backInsertImage = imageButton18;
        this.backTextColor = imageButton19;
        this.back_code = imageButton20;
        this.back_quote = imageButton21;
        // The six divider Views are spread among other views in the argument list: view and view2
        // come before the RichEditor, view3 and view4 sit on either side of titleText, and view5
        // and view6 come after toolbarLayout.
        this.back_divider_one = view;
        this.back_divider_two = view2;
        // This class links none of the buttons to editor; it only stores the references.
        this.editor = richEditor;
        this.back_divider_three = view3;
        // titleText and footerText are the two TextViews, taken in that order.
        this.titleText = textView;
        this.back_divider_four = view4;
        this.footerText = textView2;
        // toolbarLayout is a second LinearLayout, separate from root, and b() never returns it.
        this.toolbarLayout = linearLayout2;
        this.back_divider_five = view5;
        this.back_divider_six = view6;
    }

    /**
     * Returns root, the first constructor argument, not toolbarLayout.
     */
    @Override
    public final View b() {
        return root;
    }
}

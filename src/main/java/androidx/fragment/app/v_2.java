package androidx.fragment.app;

import android.view.View;

import app.base.ListItem;
import app.webeditor.EditorListener;

import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.NoticeModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.model.TaskDetailFormModel;
import com.brarelio.SmartMO.ui.views.SelectionDialog;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

/**
 * The app's small jobs that the shrinker merged into one class, picked by kind. b is the object
 * the kind works on (the code reads it under that name). Kinds 4, 6, 7 and 9 pick the row type of
 * a multi-type list, 5 is a form item's rich text listener (the editor's page client writes the
 * edited text into the item, b), 8 relays attachment clicks to the owning card adapter (owner),
 * 13 to 15 serve number pickers, and 19 and 20 are bindings that hold only their root view.
 */
public final class v_2 extends ClickRelay implements ListItem.OnItemViewTypeListener, EditorListener,
        NumberPicker.Formatter, NumberPicker.OnValueChangeListener, n0.a {
    public final int kind;
    public final Object b;
    /** The root view of the binding kinds (19 and 20), null for the others. */
    public final View root;

    public v_2(int kind, Object target) {
        super(target);
        this.kind = kind;
        this.b = target;
        this.root = target instanceof View ? (View) target : null;
    }

    @Override
    public final int onItemViewType(int position, List items) {
        switch (kind) {
            // Contacts: users get the full row (type 1), departments the compact one (type 0)
            case 4:
                return "user".equals(((ContactModel) items.get(position)).getType()) ? 1 : 0;
            // Notices: carousel notices show as a banner (slot 2), the others as a notice card
            // (slot 1)
            case 6:
                return ((NoticeModel) items.get(position)).isCarouse() ? 2 : 1;
            // Person info rows: the pinyin row gets the two pinyin fields (type 1), the others a
            // caption and value (type 0)
            case 7:
                return ((PersonInfoListModel) items.get(position)).isPingyin() ? 1 : 0;
            // Task detail forms: tables (type 2), file lists (type 1), plain label and value (type 0)
            case 9: {
                String typeName = ((TaskDetailFormModel) items.get(position)).getTypeName();
                if ("TableList".equals(typeName)) {
                    return 2;
                }
                return "FileUpload".equals(typeName) ? 1 : 0;
            }
            default:
                return 0;
        }
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (kind) {
            // Month wheel of the birth date dialog: the day wheel follows the month's length
            case 13:
                ((ViewBindingFactory) b).updateMaxDay(newVal);
                return;
            default:
                return;
        }
    }

    @Override
    public final String format(int value) {
        switch (kind) {
            // Political status wheel: shows the dictionary label at the wheel's index
            case 14:
                return String.valueOf(((List) ((SelectionDialog) b).owner).get(value));
            // Half-day wheel of a 12-hour date picker: 0 is morning, 1 afternoon
            case 15:
                return value == 0 ? "上午" : "下午";
            default:
                return String.valueOf(value);
        }
    }

    @Override
    public final View b() {
        return root;
    }
}

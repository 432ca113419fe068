package app.push;

import android.content.Context;

import com.brarelio.SmartMO.model.AttendanceSettingConfigModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data shared between screens while the app runs, kept in statics.
 *
 * contacts is the contact picker's selection: a screen fills it with the current choice (or
 * replaces it with an empty list) before it opens ContactActivity, the picker adds and removes
 * contacts in it, and after result code 1001 the screen reads the choice from it. The other
 * fields hold what was last loaded: the department tree, the signed-in user, the punch settings
 * and the punch sound settings.
 *
 * The class also holds three small static helpers the code calls from unrelated places.
 */
public final class SelectedContacts {
    /** The contact picker's selection, shared by the picker and the screen that opened it. */
    public static ArrayList contacts = new ArrayList();
    /** The root of the department tree last loaded for the picker; null before the first load. */
    public static ContactModel rootContact;
    /** The signed-in user's info, cached on the first request for it; null after sign-out. */
    public static UserInfoModel userInfo;
    /** Other cached copies of the signed-in user's data; sign-out clears them with userInfo. */
    public static UserInfoModel userDetail;
    public static UserInfoModel userProfile;
    /** The user's punch settings (reminders, auto punch), from the start-up config or the settings screen. */
    public static AttendanceSettingConfigModel punchConfig;
    /** The punch sound settings from the start-up config: VoiceListModel groups keyed by punch kind. */
    public static List voices;

    private SelectedContacts() {
    }

    /** Returns value kept within min and max. */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /** Reads a push status code from a message text; a text that is not a number counts as 0. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Called with the image preview dialog's context before its image loads. The image loader
     * here needs no set-up, so there is nothing to prepare.
     */
    public static void prepare(Context context) {
    }
}

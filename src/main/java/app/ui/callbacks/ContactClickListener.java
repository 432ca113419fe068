/*
 * Handles taps on the contact detail screen, with the constructor's kind choosing the action. Kind
 * 0 opens the medal screen for the shown user. Kind 1 opens the dialer with the user's phone
 * number. Any other kind copies the user's email to the clipboard and shows a toast. The activity
 * both starts the intents and supplies the clipboard service, and the user model supplies every
 * value that is passed on or copied.
 */
package app.ui.callbacks;

import toast.ToastUtil;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.util.SafeClickListener;

import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.ui.activity.ContactDetailActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;

public final class ContactClickListener extends SafeClickListener {
    /**
     * Only 0 and 1 have their own branch; every other value, negative ones included, takes the
     * email-copy branch.
     */
    public final int kind;
    public final ContactDetailActivity activity;
    public final UserInfoModel user;

    public ContactClickListener(ContactDetailActivity activity, UserInfoModel user, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.user = user;
    }

    @Override
public final void onSafeClick(View v) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, MyMedalActivity.class);
                intent.putExtra("USER_MODEL", user);
                activity.startActivity(intent);
                break;
            case 1:
                // Dialing is offered only while getHidePersonalInfo() returns 0; any other value
                // makes the tap do nothing, with no message.
                if (user.getHidePersonalInfo() == 0) {
                    String phoneNumber = user.getContactPhone();
                    // The number is appended to a tel: URI without encoding; ACTION_DIAL only
                    // fills in the dialer, so no call starts until the user presses call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(dialIntent);
                }
                break;
            default:
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", user.getEmail());
                cm.setPrimaryClip(mClipData);

                // The toast needs the context held by ToastUtil; if that was never set, the click
                // throws, and by then the email is already on the clipboard.
                Context context = ToastUtil.context;
                if (context == null) {
                    throw new IllegalStateException("Toaster has not been initialized");
                }
                // falls back to the resource id as text when the string is missing
                CharSequence text;
                try {
                    text = context.getResources().getText(2131689610);
                } catch (Resources.NotFoundException e) {
                    text = String.valueOf(2131689610);
                }
                ToastUtil.show(text);
                break;
        }
    }
}

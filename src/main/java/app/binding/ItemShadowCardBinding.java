/*
 * Wraps an already inflated card. bind looks up six children by id through ViewFinder, one after
 * another, and passes them to the constructor, which stores each view under two field names. The
 * id local holds the id being tried, so the exception thrown after the nested checks names the
 * lookup that returned null. b returns the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;
import com.lihang.ShadowLayout;

import app.push.ViewFinder;

/** Views of layout item_shadow_card: an assessment card with avatar, texts and status badge. */
public final class ItemShadowCardBinding implements n0.a {

    public final LinearLayout root;

    public final ImageView ivAvatar;

    // The list adapter reads the same views under these names.
    public final ImageView iconImage;

    public final ShadowLayout shadowStatus;

    public final ShadowLayout shadowLayout;

    public final TextView tvDate;

    public final TextView secondaryText;

    public final TextView tvInfo;

    public final TextView captionText;

    public final TextView tvStatus;

    public final TextView primaryText;

    public final TextView tvTitle;

    public final TextView footerText;

    /**
     * Seven parameters fill thirteen fields. The ImageView goes to ivAvatar and iconImage, the
     * ShadowLayout to shadowStatus and shadowLayout, and each TextView to a pair, so both names of
     * a pair refer to the same object.
     */
    public ItemShadowCardBinding(LinearLayout linearLayout, ImageView imageView,
                                 ShadowLayout shadowLayout, TextView textView, TextView textView2,
                                 TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.ivAvatar = imageView;
        this.iconImage = imageView;
        this.shadowStatus = shadowLayout;
        this.shadowLayout = shadowLayout;
        // Pairs by argument: textView is tvDate and secondaryText, textView2 is tvInfo and
        // captionText, textView3 is tvStatus and primaryText, and textView4 is tvTitle and
        // footerText.
        this.tvDate = textView;
        this.secondaryText = textView;
        this.tvInfo = textView2;
        this.captionText = textView2;
        this.tvStatus = textView3;
        this.primaryText = textView3;
        this.tvTitle = textView4;
        this.footerText = textView4;
    }

    /**
     * Binds an inflated item_shadow_card (or the view that includes it). A missing child throws
     * and names the first id not found.
     */
    public static ItemShadowCardBinding bind(View view) {
        int id = R.id.iv_avatar;
        ImageView avatar = (ImageView) ViewFinder.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.shadow_status;
            ShadowLayout shadow = (ShadowLayout) ViewFinder.findChildViewById(view, id);
            if (shadow != null) {
                id = R.id.tv_date;
                TextView date = (TextView) ViewFinder.findChildViewById(view, id);
                if (date != null) {
                    id = R.id.tv_info;
                    TextView info = (TextView) ViewFinder.findChildViewById(view, id);
                    if (info != null) {
                        id = R.id.tv_status;
                        TextView status = (TextView) ViewFinder.findChildViewById(view, id);
                        if (status != null) {
                            id = R.id.tv_title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                            if (title != null) {
                                // The cast requires the passed view itself to be a LinearLayout.
                                // Otherwise it throws ClassCastException even when all six
                                // children were found.
                                return new ItemShadowCardBinding((LinearLayout) view, avatar,
                                        shadow, date, info, status, title);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_avatar and shadow_status are found but tv_date is missing, id equals
        // R.id.tv_date here and the message names it; the later lookups never run.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return root;
    }
}

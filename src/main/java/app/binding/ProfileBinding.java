/*
 * Collects the views of the profile page into final fields, each assigned once by the constructor:
 * a header, a list, two images, five row layouts and six text fields. b() returns the FrameLayout
 * root, so the header and list sit inside whatever that root holds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarelio.SmartMO.ui.views.NonInterceptRecyclerView;

/** Views of layout fragment_profile: the user header, medal list and the setting rows. */
public final class ProfileBinding implements n0.a {

    public final FrameLayout rootView;

    public final ConstraintLayout header;

    // The same view as header; the code reads it under both names.
    public final ConstraintLayout container;

    /**
     * list is typed as NonInterceptRecyclerView rather than a plain RecyclerView, so code that
     * needs that class's own members can use it without a cast.
     */
    public final NonInterceptRecyclerView list;

    public final ImageView avatarView;

    public final ImageView cardIcon;

    // The same view as cardIcon; the code reads it under both names.
    public final ImageView button;

    public final LinearLayout cardRow;

    public final LinearLayout infoLayout;

    public final LinearLayout personInfoRow;

    public final LinearLayout settingRow;

    public final LinearLayout signatureLayout;

    public final TextView nicknameView;

    public final TextView employeeNoView;

    public final TextView postView;

    public final TextView phoneView;

    public final TextView emailView;

    public final TextView companyView;

    /**
     * Stores its arguments in order, with no checks. Of the five LinearLayout arguments the first
     * becomes cardRow and the last signatureLayout. The six TextViews run nicknameView,
     * employeeNoView, postView, phoneView, emailView, companyView, so a swapped call compiles but
     * fills the wrong fields.
     */
    public ProfileBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout,
                          NonInterceptRecyclerView nonInterceptRecyclerView, ImageView imageView,
                          ImageView imageView2, LinearLayout linearLayout,
                          LinearLayout linearLayout2, LinearLayout linearLayout3,
                          LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView,
                          TextView textView2, TextView textView3, TextView textView4,
                          TextView textView5, TextView textView6) {
        this.rootView = frameLayout;
        this.header = constraintLayout;
        this.container = constraintLayout;
        this.list = nonInterceptRecyclerView;
        this.avatarView = imageView;
        this.cardIcon = imageView2;
        this.button = imageView2;
        this.cardRow = linearLayout;
        this.infoLayout = linearLayout2;
        this.personInfoRow = linearLayout3;
        this.settingRow = linearLayout4;
        this.signatureLayout = linearLayout5;
        this.nicknameView = textView;
        this.employeeNoView = textView2;
        this.postView = textView3;
        this.phoneView = textView4;
        this.emailView = textView5;
        this.companyView = textView6;
    }

    @Override
    public final View b() {
        return rootView;
    }
}

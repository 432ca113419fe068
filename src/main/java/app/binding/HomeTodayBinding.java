/*
 * Gathers the views of a punch screen: front and back cards, on-duty and off-duty time, state and
 * status texts, two punch button layouts, a location area, and a SeekBar with a distance text. The
 * constructor takes thirty-three arguments and fills thirty-seven final fields, because four views
 * are each stored under two names. b() returns the LinearLayout root given first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

/** Views of layout fragment_punch: the punch cards, punch buttons and location. */
public final class HomeTodayBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView scanBackImage;

    public final ImageView avatarImage;

    public final ConstraintLayout frontCard;

    public final ConstraintLayout autoPunchLayout;

    public final ConstraintLayout backCard;

    public final FrameLayout progressIndicator;

    public final TextView tvOnEarliestTime;

    public final TextView tvOnPunchState;

    public final TextView tvOnStatus;

    public final TextView tvOffEarliestTime;

    public final TextView tvOffPunchState;

    public final TextView tvOffStatus;

    public final LinearLayout relocateButton;

    public final TextView infoText;

    public final TextView nameText;

    public final TextView tvWelcome;

    public final TextView tvLocation;

    public final ImageView punchStateIcon;

    public final LinearLayout punchButton;

    // The same view as punchButton; the code reads it under both names.
    public final LinearLayout inRangeView;

    public final LinearLayout borderPunchButton;

    // The same view as borderPunchButton; the code reads it under both names.
    public final LinearLayout outOfRangeView;

    public final TextView punchButtonText;

    public final TextView tvOnClock;

    public final TextView tvOffClock;

    public final ImageView locatingIcon;

    public final TextView locatingText;

    // The same view as locatingText; the code reads it under both names.
    public final TextView locationText;

    public final TextView punchStatusText;

    public final ShadowLayout onStatusShape;

    public final ShadowLayout offStatusShape;

    public final ShadowLayout flipButton;

    public final SeekBar seekBar;

    // The same view as seekBar; the code reads it under both names.
    public final SeekBar rangeProgress;

    public final TextView distanceText;

    public final ImageView scanFrontImage;

    /**
     * Six TextViews in a row fill the on-duty earliest time, punch state and status, then the same
     * three fields for off duty. Swapping two of them compiles but binds the wrong view.
     */
    public HomeTodayBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2,
                            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                            ConstraintLayout constraintLayout3, FrameLayout frameLayout,
                            TextView textView, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView5, TextView textView6,
                            LinearLayout linearLayout2, TextView textView7, TextView textView8,
                            TextView textView9, TextView textView10, ImageView imageView3,
                            LinearLayout linearLayout3, LinearLayout linearLayout4,
                            TextView textView11, TextView textView12, TextView textView13,
                            ImageView imageView4, TextView textView14, TextView textView15,
                            ShadowLayout shadowLayout, ShadowLayout shadowLayout2,
                            ShadowLayout shadowLayout3, SeekBar seekBar, TextView textView16,
                            ImageView imageView5) {
        this.rootView = linearLayout;
        this.scanBackImage = imageView;
        this.avatarImage = imageView2;
        // The three ConstraintLayouts bind in order to frontCard, autoPunchLayout and backCard, so
        // autoPunchLayout sits between the two cards in the argument list.
        this.frontCard = constraintLayout;
        this.autoPunchLayout = constraintLayout2;
        this.backCard = constraintLayout3;
        // progressIndicator comes from the only FrameLayout argument.
        this.progressIndicator = frameLayout;
        this.tvOnEarliestTime = textView;
        this.tvOnPunchState = textView2;
        this.tvOnStatus = textView3;
        this.tvOffEarliestTime = textView4;
        this.tvOffPunchState = textView5;
        this.tvOffStatus = textView6;
        // Of the four LinearLayouts, the first is the root, the second relocateButton, the third
        // punchButton and the fourth borderPunchButton.
        this.relocateButton = linearLayout2;
        this.infoText = textView7;
        this.nameText = textView8;
        this.tvWelcome = textView9;
        // tvLocation (textView10) and locationText (textView14) are different views despite their
        // similar names.
        this.tvLocation = textView10;
        this.punchStateIcon = imageView3;
        this.punchButton = linearLayout3;
        this.inRangeView = linearLayout3;
        this.borderPunchButton = linearLayout4;
        this.outOfRangeView = linearLayout4;
        this.punchButtonText = textView11;
        this.tvOnClock = textView12;
        this.tvOffClock = textView13;
        this.locatingIcon = imageView4;
        this.locatingText = textView14;
        this.locationText = textView14;
        this.punchStatusText = textView15;
        // The three ShadowLayouts map in order to onStatusShape, offStatusShape and flipButton.
        this.onStatusShape = shadowLayout;
        this.offStatusShape = shadowLayout2;
        this.flipButton = shadowLayout3;
        this.seekBar = seekBar;
        this.rangeProgress = seekBar;
        // distanceText comes from textView16, the last of sixteen TextView arguments, placed after
        // the SeekBar.
        this.distanceText = textView16;
        // scanFrontImage is the last argument, while scanBackImage is the second, so the two scan
        // images sit far apart in the list.
        this.scanFrontImage = imageView5;
    }

    /**
     * Returns rootView, the LinearLayout passed first, not either card.
     */
    @Override
    public final View b() {
        return rootView;
    }
}

package com.caverock.androidsvg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for AndroidSVG's SVGImageView: an ImageView told which SVG asset to show and which CSS
 * to style it with. It keeps both (imageAsset, css) and does not render SVG; the image stays as
 * the layout set it.
 */
public final class SVGImageView extends ImageView {
    public String imageAsset;
    public String css;

    public SVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImageAsset(String assetName) {
        imageAsset = assetName;
    }

    public final void setCSS(String css) {
        this.css = css;
    }
}

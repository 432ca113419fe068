package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for budiyev CodeScanner's CodeScannerView: the area where the camera preview and the
 * scan frame are shown. There is no camera here, so it is an empty layout; the app only listens
 * for taps on it.
 */
public final class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: the small text a chart can show in a corner. The app
 * only switches it off (field a).
 */
public final class Description extends ComponentBase {
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: the list of data-set labels under a chart. The app only
 * switches it off (field a).
 */
public final class Legend extends ComponentBase {
}

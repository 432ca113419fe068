package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase: the part every chart component (axis, legend,
 * description) shares. Field a is "enabled"; the app switches components off by setting it false.
 */
public class ComponentBase {
    public boolean a = true;
}

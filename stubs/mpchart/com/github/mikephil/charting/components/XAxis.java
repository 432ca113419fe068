package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis: the horizontal axis of a bar or line chart. Besides the
 * settings of every axis (f1.a) it keeps E = avoid clipping the first and last label, and F = the
 * label position as R8 numbers it (enum ordinal + 1: 1 top, 2 bottom, 3 both sides, 4 top inside,
 * 5 bottom inside).
 */
public class XAxis extends f1.a {
    public boolean E;
    public int F = 1;
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: the left or right value axis of a bar or line chart. All
 * the settings the app touches are those of every axis (f1.a).
 */
public final class YAxis extends f1.a {
}

package com.github.mikephil.charting.data;

import android.graphics.Color;

import g1.h;
import h1.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (with BaseDataSet): one labelled series of entries and how
 * it is drawn. It keeps the list it was given, not a copy. The app writes the shrunk fields
 * directly: b = value text colours, d = value formatter, e = draw the values, g = value text size.
 * j(int) is setColor: the series gets that one colour.
 */
public abstract class DataSet<T extends h> {
    public final String label;
    public final List<T> entries;
    public final ArrayList<Integer> colors = new ArrayList<>();
    public ArrayList<Integer> b = new ArrayList<>();
    public c_2 d;
    public boolean e = true;
    public float g = 17f;

    protected DataSet(String label, List<T> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        colors.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    public final void j(int color) {
        colors.clear();
        colors.add(color);
    }
}

/*
 * Gathers the views of the weather screen in one object: texts for current conditions and for sun
 * and moon times, three lists, a line chart and two SVG icons. The constructor stores each
 * argument once into final fields, and b() returns the frame root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.SVGImageView;
import com.github.mikephil.charting.charts.LineChart;

/** Views of layout activity_weather: current weather, forecasts, sun and moon. */
public final class WeatherBinding implements n0.a {

    public final FrameLayout rootView;

    public final TextView locationText;

    public final TextView humidityText;

    public final TextView airQualityText;

    public final TextView primaryText;

    public final TextView sunsetDetail;

    public final TextView sunriseTime;

    public final LineChart lineChart;

    // The same view as lineChart; the code reads it under both names.
    public final LineChart chart;

    /**
     * moonPhaseIcon takes the first SVGImageView argument; weatherIcon takes the second.
     */
    public final SVGImageView moonPhaseIcon;

    public final TextView sunsetTime;

    public final TextView moonPhaseText;

    /**
     * hourlyList, primaryList and secondaryList take the three RecyclerView arguments in that
     * order.
     */
    public final RecyclerView hourlyList;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final TextView moonriseDetail;

    public final TextView moonsetDetail;

    public final TextView sunriseDetail;

    /**
     * Set from the constructor's one ImageView argument, which comes right after textView11.
     */
    public final ImageView actionIcon;

    public final TextView secondaryText;

    public final TextView tempRange;

    public final TextView feelsLikeText;

    public final SVGImageView weatherIcon;

    public final TextView weatherText;

    public final TextView pressureText;

    public final TextView windDirText;

    public final TextView visibilityText;

    public final TextView windScaleText;

    /**
     * The 27 arguments bind by position and are not grouped by meaning: textView5 is sunsetDetail
     * and textView6 is sunriseTime, but textView7 is sunsetTime. Two same-typed arguments swapped,
     * such as the two SVGImageViews or the three RecyclerViews, still compile and bind the wrong
     * view, so keep the order when adding one.
     */
    public WeatherBinding(FrameLayout frameLayout, TextView textView, TextView textView2,
                          TextView textView3, TextView textView4, TextView textView5,
                          TextView textView6, LineChart lineChart, SVGImageView sVGImageView,
                          TextView textView7, TextView textView8, RecyclerView recyclerView,
                          RecyclerView recyclerView2, RecyclerView recyclerView3,
                          TextView textView9, TextView textView10, TextView textView11,
                          ImageView imageView, TextView textView12, TextView textView13,
                          TextView textView14, SVGImageView sVGImageView2, TextView textView15,
                          TextView textView16, TextView textView17, TextView textView18,
                          TextView textView19) {
        this.rootView = frameLayout;
        this.locationText = textView;
        this.humidityText = textView2;
        this.airQualityText = textView3;
        this.primaryText = textView4;
        this.sunsetDetail = textView5;
        this.sunriseTime = textView6;
        this.lineChart = lineChart;
        this.chart = lineChart;
        this.moonPhaseIcon = sVGImageView;
        this.sunsetTime = textView7;
        this.moonPhaseText = textView8;
        this.hourlyList = recyclerView;
        this.primaryList = recyclerView2;
        this.secondaryList = recyclerView3;
        this.moonriseDetail = textView9;
        this.moonsetDetail = textView10;
        this.sunriseDetail = textView11;
        this.actionIcon = imageView;
        this.secondaryText = textView12;
        this.tempRange = textView13;
        this.feelsLikeText = textView14;
        this.weatherIcon = sVGImageView2;
        this.weatherText = textView15;
        this.pressureText = textView16;
        this.windDirText = textView17;
        this.visibilityText = textView18;
        this.windScaleText = textView19;
    }

    @Override
    public final View b() {
        // Returns the frame given first to the constructor, not any of the inner views.
        return rootView;
    }
}

package com.bumptech.glide;

import android.util.Log;

/**
 * App helpers that the shrinker placed in this package (not part of Glide). The attendance
 * screens work in two map datums: the device reports WGS-84 positions, while punches and the
 * configured punch locations use China's GCJ-02, which is WGS-84 shifted by a few hundred metres
 * inside China and unchanged outside it. H, R and S are the pieces of that shift (the punch
 * applies it itself), t takes it off again. r and e write push log lines.
 */
public final class c_2 {
    /** Semi-major axis of the Krasovsky 1940 ellipsoid the shift is defined on, in metres. */
    static final double AXIS = 6378245.0;
    /** Its squared eccentricity. */
    static final double ECCENTRICITY_SQ = 0.006693421622965943;

    private c_2() {
    }

    /** True when the position lies outside China, where GCJ-02 equals WGS-84. */
    public static boolean H(double latitude, double longitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    /** Latitude part of the shift, in metres, for x = longitude - 105 and y = latitude - 35. */
    public static double R(double x, double y) {
        double shift = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        shift += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        shift += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        shift += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return shift;
    }

    /** Longitude part of the shift, in metres, for x = longitude - 105 and y = latitude - 35. */
    public static double S(double x, double y) {
        double shift = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        shift += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        shift += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        shift += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return shift;
    }

    /**
     * Turns a GCJ-02 position (a configured punch location) into WGS-84, so that it can be
     * measured against the device's position: {latitude, longitude}. The shift is taken at the
     * given point, which is within a few metres of the exact inverse.
     */
    public static double[] t(double latitude, double longitude) {
        if (H(latitude, longitude)) {
            return new double[]{latitude, longitude};
        }
        double deltaLat = R(longitude - 105.0, latitude - 35.0);
        double deltaLon = S(longitude - 105.0, latitude - 35.0);
        double radLat = latitude / 180.0 * Math.PI;
        double sin = Math.sin(radLat);
        double magic = 1.0 - ECCENTRICITY_SQ * sin * sin;
        double sqrtMagic = Math.sqrt(magic);
        deltaLat = deltaLat * 180.0 / (AXIS * (1.0 - ECCENTRICITY_SQ) / (magic * sqrtMagic) * Math.PI);
        deltaLon = deltaLon * 180.0 / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{latitude - deltaLat, longitude - deltaLon};
    }

    /** Logs a push handling error. */
    public static void r(String message) {
        Log.e("SmartMO", message);
    }

    /** Logs a push handling step. */
    public static void e(String message) {
        Log.d("SmartMO", message);
    }
}

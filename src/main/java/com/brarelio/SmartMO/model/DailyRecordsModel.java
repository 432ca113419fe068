/*
 * Pairs the adjusted and raw records of one day; only the adjusted one has a getter.
 */
package com.brarelio.SmartMO.model;

public class DailyRecordsModel {
    private DailyRecordsAdjustedModel adjusted;
    private DailyRecordsRawModel raw;

    public final DailyRecordsAdjustedModel getAdjusted() {
        return adjusted;
    }
}

/*
 * A total count plus a list of PerformanceModel rows, returned as a raw List.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class PerformanceListModel {

    private int total;
    private List<PerformanceModel> rows;

    public final int getTotal() {
        return total;
    }

    public final List getRows() {
        return rows;
    }

}

/*
 * Holds a list of WorkItemModel rows, returned as a raw List by its only getter.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class FavoritesModel {

    private List<WorkItemModel> rows;

    public final List getRows() {
        return rows;
    }
}

/*
 * Names a group of WorkItemModel entries; getItems returns them as a raw List, so each element
 * must be cast back to WorkItemModel.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class WorkAllModel implements Serializable {
    private long id;
    private String name;
    private String total;
    private List<WorkItemModel> items;

    public List getItems() {
        return items;
    }

    public String getName() {
        return name;
    }
}

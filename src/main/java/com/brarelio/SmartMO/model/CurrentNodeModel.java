package com.brarelio.SmartMO.model;

/**
 * props reuses the nested Props type from TaskDetailModel.
 */
public class CurrentNodeModel {
    private String type;
    private String category;
    private TaskDetailModel.Props props;

    public final String getCategory() {
        return category;
    }

    public final TaskDetailModel.Props getProps() {
        return props;
    }

    public final String getType() {
        return type;
    }
}

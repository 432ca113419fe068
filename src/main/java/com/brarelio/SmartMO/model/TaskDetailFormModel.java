/*
 * Holds one display item of a task form: a name and a value, with a type name and a color. It also
 * holds optional lists of attached files, table rows and money totals. Every field has a setter,
 * so callers build the object up field by field rather than through a constructor.
 */
package com.brarelio.SmartMO.model;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailFormModel {
    private String color;

    private String name;
    private List<TaskDetailFormFileModel> taskDetailFormFileModels;
    private List<TaskDetailFormTableModel> taskDetailFormTableModels;
    private List<TotalMoneyModel> totalMoneyModels;

    private String typeName;
    private String value;

    public final String getColor() {
        return this.color;
    }

    public final String getName() {
        return this.name;
    }

    public final List getTaskDetailFormFileModels() {
        return this.taskDetailFormFileModels;
    }

    public final List getTaskDetailFormTableModels() {
        return this.taskDetailFormTableModels;
    }

    public final List getTotalMoneyModels() {
        return this.totalMoneyModels;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTaskDetailFormFileModels(List taskDetailFormFileModels) {
        this.taskDetailFormFileModels = taskDetailFormFileModels;
    }

    /**
     * Takes an ArrayList while the getter hands back a raw List, so callers pass the concrete type
     * and cast elements to TaskDetailFormTableModel when reading.
     */
    public final void setTaskDetailFormTableModels(ArrayList taskDetailFormTableModels) {
        this.taskDetailFormTableModels = taskDetailFormTableModels;
    }

    public final void setTotalMoneyModels(ArrayList totalMoneyModels) {
        this.totalMoneyModels = totalMoneyModels;
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}

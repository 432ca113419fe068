/*
 * Holds one entry of a form table: its title, value, type name and color, with an optional list of
 * attached files; each field has a matching getter and setter.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class TaskDetailFormTableModel {
    /** 颜色*/
    private String color;

    /** 附件列表*/
    private List<TaskDetailFormFileModel> taskDetailFormFileModelList;

    /** 标题*/
    private String title;

    /** 类型名称*/
    private String typeName;

    /** 值*/
    private String value;

    public final String getColor() {
        return this.color;
    }

    /**
     * Returns the raw List, so elements must be cast to TaskDetailFormFileModel; the class itself
     * leaves it null until setTaskDetailFormFileModelList is called.
     */
    public final List getTaskDetailFormFileModelList() {
        return this.taskDetailFormFileModelList;
    }

    public final String getTitle() {
        return this.title;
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

    public final void setTaskDetailFormFileModelList(List taskDetailFormFileModelList) {
        this.taskDetailFormFileModelList = taskDetailFormFileModelList;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}

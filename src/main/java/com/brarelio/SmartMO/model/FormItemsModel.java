/*
 * Describes one form field: its title, id, current value, display props and permission, plus the
 * lists a picker field fills in (dialog choices, contacts, files). A field can nest other fields
 * in two ways: subFormItemsModel, a list of rows where each row is a list of FormItemsModel, and
 * Props.columns. oriFormItemsModel keeps a second FormItemsModel alongside. Boolean flags switch
 * on start/end time and leave-form controls. On the outer class, setters exist only for value,
 * perm, oriFormItemsModel and the attached lists.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FormItemsModel implements Serializable {
    private String title;
    private String name;
    private String icon;
    private boolean timeLength;
    private String id;
    /**
     * Typed Object, but the only setter stores a String, so any non-String value can only arrive
     * by some means other than setValue.
     */
    private Object value;
    private Props props;
    private String valueType;
    private String perm;

    private List<DialogSelectModel> dialogSelectModels;

    /**
     * Returns a raw List whose elements are declared as DialogSelectModel, so callers must cast
     * each element.
     */
    public final List getDialogSelectModels() {
        return dialogSelectModels;
    }

    /**
     * Takes a raw List, so element types are not checked when it is stored; a
     * non-DialogSelectModel element only fails later, at the reader's cast.
     */
    public final void setDialogSelectModels(List dialogSelectModels) {
        this.dialogSelectModels = dialogSelectModels;
    }

    // 单位选择器的 列表
    private List<ContactModel> contactModels;

    private List<FilePickerModel> filePickerModels;

    public final List getContactModels() {
        return contactModels;
    }

    /**
     * Requires an ArrayList rather than any List, and keeps the given reference, so later changes
     * to that list show through getContactModels.
     */
    public final void setContactModels(ArrayList contactModels) {
        this.contactModels = contactModels;
    }

    /**
     * Raw List of FilePickerModel entries; callers cast each element.
     */
    public final List getFilePickerModels() {
        return filePickerModels;
    }

    public final void setFilePickerModels(List filePickerModels) {
        this.filePickerModels = filePickerModels;
    }

    //子表单
    private List<List<FormItemsModel>> subFormItemsModel;

    //自定义属性
    private FormItemsModel oriFormItemsModel;

    public final FormItemsModel getOriFormItemsModel() {
        return oriFormItemsModel;
    }

    /**
     * Each element is itself a List of FormItemsModel (one sub-form row), but the raw return type
     * hides both levels, so readers cast twice.
     */
    public final List getSubFormItemsModel() {
        return subFormItemsModel;
    }

    /**
     * Takes an ArrayList and stores the same reference, as the other list setters do.
     */
    public final void setSubFormItemsModel(ArrayList subFormItemsModel) {
        this.subFormItemsModel = subFormItemsModel;
    }

    /**
     * Stores another FormItemsModel; if it refers back to this object the structure becomes
     * cyclic, and any recursive walk over it would not end.
     */
    public final void setOriFormItemsModel(FormItemsModel oriFormItemsModel) {
        this.oriFormItemsModel = oriFormItemsModel;
    }

    public final void setPerm(String perm) {
        this.perm = perm;
    }

    public final String getPerm() {
        return perm;
    }

    // 开始结束时间
    private boolean hasStartTime;//是否有开始时间
    private boolean hasEndTime; //是否有结束时间
    private boolean hasTimeInterval;

    //请假条
    private boolean isLeaveTypeControl; //请假管控类型

    private boolean isLeaveStartTimeControl; // 请假开始时间配置
    private boolean isLeaveEndTimeControl; // 请假结束时间配置

    private boolean isLeaveDurationControl; // 请假时长配置

    private boolean isLeaveReasonControl; //请假事由配置

    /**
     * Inner (non-static) class, so each Props instance holds a hidden reference to an enclosing
     * FormItemsModel. It carries per-field display and validation settings such as placeholder,
     * required flag, limits, options, file limits, summaries and read-only and print flags.
     */
    public class Props implements Serializable {
        private Object placeholder;
        private boolean required;
        private String chineseUpper;
        /**
         * Integer rather than int, so it can be null (not given), which is distinct from 0.
         */
        private Integer maxNumber;
        private String[] options;

        private String[] fileTypes ;
        private String maxSize;

        private String format;
        private boolean multiple;

        private String[] summaryColumns; // 汇总列

        private String color;

        private boolean showSummary;

        /**
         * Integer like maxNumber, so null stands apart from a precision of 0.
         */
        private Integer precision;

        private boolean showChinese; // 大写
        /**
         * Nested field definitions, which give Props a second way to nest FormItemsModel besides
         * subFormItemsModel.
         */
        private List<FormItemsModel> columns;


        private String formula;

        private boolean onlyRead;
        private boolean enablePrint;
        private boolean expanding; // 默认折叠 false

        public final boolean isRequired() {
            return required;
        }

        public final String getChineseUpper() {
            return chineseUpper;
        }

        /**
         * The only setter in Props; all other settings are read-only here.
         */
        public final void setChineseUpper(String chineseUpper) {
            this.chineseUpper = chineseUpper;
        }

        public final String getColor() {
            return color;
        }

        /**
         * Raw List of FormItemsModel column definitions; callers cast each element.
         */
        public final List getColumns() {
            return columns;
        }

        public final String getFormula() {
            return formula;
        }

        public final boolean isMultiple() {
            return multiple;
        }

        public final Integer getMaxNumber() {
            return maxNumber;
        }

        public final String getMaxSize() {
            return maxSize;
        }

        /**
         * Returns the stored array itself, so changing its elements changes this Props for every
         * reader.
         */
        public final String[] getOptions() {
            return options;
        }

        public final String getFormat() {
            return format;
        }

        /**
         * Typed Object, so the caller decides how to render whatever value is stored.
         */
        public final Object getPlaceholder() {
            return placeholder;
        }

        public final Integer getPrecision() {
            return precision;
        }

        public final String[] getSummaryColumns() {
            return summaryColumns;
        }

        public final boolean isShowChinese() {
            return showChinese;
        }

        public final boolean isShowSummary() {
            return showSummary;
        }
    }


    /**
     * Nothing in this class assigns props, so it stays null unless filled some other way; check it
     * before use.
     */
    public final Props getProps() {
        return props;
    }


    public final String getTitle() {
        return title;
    }


    public final String getName() {
        return name;
    }

    public final boolean isTimeLength() {
        return timeLength;
    }


    public final String getId() {
        return id;
    }


    public final Object getValue() {
        return value;
    }

    /**
     * Accepts only a String even though value is declared Object; getValue hands that String back
     * as an Object.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Named hasStartTime rather than isHasStartTime, so JavaBeans-style introspection will not
     * treat it as a property getter.
     */
    public final boolean hasStartTime() {
        return hasStartTime;
    }

    public final boolean hasEndTime() {
        return hasEndTime;
    }


    /**
     * Returns isLeaveStartTimeControl as stored; the leave-control flags have no setters here.
     */
    public final boolean isLeaveStartTimeControl() {
        return isLeaveStartTimeControl;
    }

    public final boolean isLeaveEndTimeControl() {
        return isLeaveEndTimeControl;
    }


    public final boolean isLeaveDurationControl() {
        return isLeaveDurationControl;
    }
}

/*
 * Holds a report's detail: its comments, whether it has approval history, and a content object.
 * The content object keeps form data and form items as raw strings and also has slots for their
 * parsed forms, which the class fills only through its three setters.
 */
package com.brarelio.SmartMO.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportDetailModel {
    /** 评论*/
    private List<ReportCommentModel> comments;

    /** 内容*/
    private ReportDetailModelContent content;

    /** 是否审批过*/
    private boolean hasHistory;

    /**
     * Returns the raw List type, so elements come back as Object and callers must cast them to
     * ReportCommentModel.
     */
    public final List getComments() {
        return this.comments;
    }

    public final ReportDetailModelContent getContent() {
        return this.content;
    }

    public final boolean getHasHistory() {
        return this.hasHistory;
    }

    /**
     * Non-static inner class, so an instance can only exist tied to an enclosing
     * ReportDetailModel.
     */
    public class ReportDetailModelContent {
        /** 创建时间*/
        private String createTime;

        /** hashmap string*/
        private String formData;

        /** formItems string*/
        private String formItems;

        /** formItems model*/
        private List<FormItemsModel> formItemsModels;

        /** 权限model*/
        private List<FormPermsModel> permsModels;

        /** hashmap*/
        private HashMap hFormData;

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getFormData() {
            return this.formData;
        }

        public final String getFormItems() {
            return this.formItems;
        }

        public final List getFormItemsModels() {
            return this.formItemsModels;
        }

        public final List getPermsModels() {
            return this.permsModels;
        }

        public final HashMap getHFormData() {
            return this.hFormData;
        }

        public final void setFormItemsModels(List formItemsModels) {
            this.formItemsModels = formItemsModels;
        }

        /**
         * Takes an ArrayList even though the field and getter use List, so callers must pass that
         * concrete type.
         */
        public final void setPermsModels(ArrayList permsModels) {
            this.permsModels = permsModels;
        }

        public final void setHFormData(HashMap hFormData) {
            this.hFormData = hFormData;
        }
    }

}

/*
 * Holds a report list as rows, and each row is a key with a list of report entries under it. The
 * three nesting levels are non-static inner classes, so a row can only exist with a list instance
 * and an entry with a row instance. Entries keep title, title1, title2 and title3 side by side.
 * Only the last three have setters, so callers can replace those display titles after the entry is
 * filled, while all other fields stay read-only.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class ReportListModel {
    /** 列表数据*/
    private List<ReportListModelRow> rows;

    /**
     * Returns the raw List type, so each element must be cast to ReportListModelRow.
     */
    public final List getRows() {
        return this.rows;
    }

    public class ReportListModelRow implements Serializable {
        /** Key*/
        private String key;

        /** value*/
        private List<ReportListModelRowValue> value;

        public final String getKey() {
            return this.key;
        }

        /**
         * Returns the raw List of ReportListModelRowValue entries grouped under this row's key;
         * callers cast each element.
         */
        public final List getValue() {
            return this.value;
        }

        public class ReportListModelRowValue implements Serializable {
            /** 头像*/
            private String avatar;

            /** 内容ID*/
            private String contentId;

            /** 创建时间*/
            private String createTime;

            /** formItems*/
            private String formItems;

            /** submitTime*/
            private String submitTime;

            /** 模板ID*/
            private String templateId;

            /** 标题*/
            private String title;

            /** 标题1*/
            private String title1;

            /** 标题2*/
            private String title2;

            /** 标题3*/
            private String title3;

            /** userID*/
            private String userId;

            public final String getAvatar() {
                return this.avatar;
            }

            public final String getContentId() {
                return this.contentId;
            }

            public final String getCreateTime() {
                return this.createTime;
            }

            public final String getFormItems() {
                return this.formItems;
            }

            public final String getSubmitTime() {
                return this.submitTime;
            }

            public final String getTemplateId() {
                return this.templateId;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getTitle1() {
                return this.title1;
            }

            public final String getTitle2() {
                return this.title2;
            }

            public final String getTitle3() {
                return this.title3;
            }

            public final String getUserId() {
                return this.userId;
            }

            /**
             * Overwrites title1 only; title, title2 and title3 are left as they were, so each
             * extra title is set separately.
             */
            public final void setTitle1(String title1) {
                this.title1 = title1;
            }

            public final void setTitle2(String title2) {
                this.title2 = title2;
            }

            public final void setTitle3(String title3) {
                this.title3 = title3;
            }
        }

    }

}

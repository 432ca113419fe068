package com.brarelio.SmartMO.model;

/**
 * Wrapper around the user's signature image record.
 */
public class SignModel {
    /** 返回参数 详细信息*/
    private SignImage signImage;

    public final SignImage getSignImage() {
        return this.signImage;
    }

    /**
     * The id fields are int, so a missing value reads as 0, not null.
     */
    public class SignImage {
        /** 创建人*/
        private String createBy;

        /** 创建时间*/
        private String createTime;

        /** 删除标记*/
        private String delFlag;

        /** 部门ID*/
        private int deptId;

        /** 部门名*/
        private String deptName;

        /** 主键 id*/
        private int id;

        /** 签章图片地址*/
        private String imageUrl;

        /** 昵称*/
        private String nickName;

        /** 备注*/
        private String remark;

        /** 签章图片files id*/
        private String signImage;

        /** 状态*/
        private String status;

        /** 更新人*/
        private String updateBy;

        /** 更新时间*/
        private String updateTime;

        /** userid*/
        private int userId;

        /** 用户名称*/
        private String userName;

        /**
         * Returns the stored file id of the signature image, not imageUrl.
         */
        public final String getSignImage() {
            return this.signImage;
        }

        /** The address of the signature image (imageUrl). */
        public final String getUrl() {
            return this.imageUrl;
        }
    }
}

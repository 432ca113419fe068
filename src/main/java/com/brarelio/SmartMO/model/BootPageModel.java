/*
 * Boot page setup: a show flag and a list of pages, each with an image URL and a jump URL.
 * BootPageList is a non-static inner class.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class BootPageModel {
    private List<BootPageList> bootPageList;
    private boolean showPage;

    public final List getBootPageList() {
        return bootPageList;
    }

    public final boolean isShowPage() {
        return showPage;
    }

    public class BootPageList {
        private String imageUrl;
        private String jumpUrl;


        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getJumpUrl() {
            return jumpUrl;
        }
    }
}

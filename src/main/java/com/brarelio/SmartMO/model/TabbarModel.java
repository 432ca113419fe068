/*
 * Describes one tab bar item as integer resource ids for its icon, its selected-state icon and its
 * title, all fixed by the constructor because there are no setters.
 */
package com.brarelio.SmartMO.model;

public class TabbarModel {
    private Integer img;// item 图标资源

    private Integer img_light;// item 选中状态的图标资源

    private Integer title;// item 文字标题资源

    public TabbarModel(Integer img, Integer img_light, Integer title) {
        this.img = img;
        this.img_light = img_light;
        this.title = title;
    }

    public final Integer getImg() {
        return this.img;
    }

    public final Integer getImgLight() {
        return this.img_light;
    }

    public final Integer getTitle() {
        return this.title;
    }
}

/*
 * Header of a detail section, holding a name, a state icon URL and the list of detail entries
 * beneath it.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class DetailVOHeaderModel {
    private String name;
    private String nodeStateIconUrl; //header icon
    private List<TaskDetailModel.DetailVOArrayList> detailVOArrayList;

    public final List getDetailVOArrayList() {
        return detailVOArrayList;
    }

    public final String getName() {
        return name;
    }

    public final String getNodeStateIconUrl() {
        return nodeStateIconUrl;
    }

    /**
     * Takes a raw List and stores it as given, so the element type is not checked here.
     */
    public final void setDetailVOArrayList(List list) {
        detailVOArrayList = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNodeStateIconUrl(String nodeStateIconUrl) {
        this.nodeStateIconUrl = nodeStateIconUrl;
    }
}

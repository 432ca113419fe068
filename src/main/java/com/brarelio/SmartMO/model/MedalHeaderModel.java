/*
 * Groups medals under a key and a name; getValue returns that group's MedalListModel entries as a
 * raw List.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class MedalHeaderModel {
    private String key;
    private String name;

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final List getValue() {
        return value;
    }

    private List<MedalListModel> value;

}

/*
 * Groups sound choices under a key and a name. Each VoiceListValueModel entry gives a sound name,
 * a file path, a display order and a selection flag, and that flag is the only field that code can
 * change.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class VoiceListModel {

    private String key;
    private String name;
    private List<VoiceListValueModel> value;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Raw List return type, so each element must be cast to VoiceListValueModel.
     */
    public List getValue() {
        return value;
    }

    /**
     * A non-static inner class, so each entry needs an enclosing VoiceListModel to be created.
     */
    public class VoiceListValueModel {

        private String soundId;
        private String typeCode;
        private String soundName;
        private String soundFilePath;
        private String displayOrder;
        private boolean selection;

        public String getSoundFilePath() {
            return soundFilePath;
        }

        public String getSoundName() {
            return soundName;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }
}

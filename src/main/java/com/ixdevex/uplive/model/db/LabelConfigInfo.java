package com.ixdevex.uplive.model.db;

/**
 * How a user label is drawn in the room chat.
 */
public class LabelConfigInfo {
    private String label;
    private String icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

package com.ixdevex.uplive.webview.model;

/**
 * Posted when an item of a list changed (a group's do-not-disturb, a fan or a followed user
 * selected): the item, which list, and its position.
 */
public class ManorModel {
    private Object model;
    private ManorModelType type;
    private int position;

    public Object getModel() {
        return model;
    }

    public ManorModelType getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public ManorModel(Object model, ManorModelType type, int position) {
        this.model = model;
        this.type = type;
        this.position = position;
    }

    public enum ManorModelType {
        GROUP_CHAT,
        FANS,
        ATTENTION
    }
}

package com.ixdevex.uplive.model.db;

/**
 * How a permission is shown in the profile popup: its key, name and icon.
 */
public class PermissionConfigInfo {
    public String permission;
    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public PermissionConfigInfo(String permission, String name, int icon) {
        this.permission = permission;
        this.name = name;
        this.icon = icon;
    }

    public String getPermission() {
        return permission;
    }
}

/*
 * Holds one permission entry: its key, the config it came from, whether the app added the entry
 * itself, and flags, counts and a duration filled in through setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.db.PermissionConfigInfo;

/**
 * A permission the current user has over another user in a room, with its use limits; local
 * ones are added by the app (report, block...).
 */
public class PermissionInfoModel {
    /**
     * Public, and also read or written by getPermission, setPermission and getPermissionKey.
     */
    public String permission;
    private PermissionConfigInfo config;
    /**
     * Set only by the three-argument constructor. The no-argument constructor leaves it false, and
     * there is no setter.
     */
    private boolean local;
    private boolean available;
    private boolean usable;
    private int count;
    private int remainCount;
    private long duration;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public PermissionConfigInfo getConfig() {
        return config;
    }

    public void setConfig(PermissionConfigInfo config) {
        this.config = config;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public PermissionInfoModel() {
    }

    /**
     * The flags, counts and duration start at false and 0 here and are set afterwards.
     */
    public PermissionInfoModel(String permission, PermissionConfigInfo config, boolean local) {
        this.permission = permission;
        this.config = config;
        this.local = local;
    }

    /**
     * Same value as getPermission.
     */
    public String getPermissionKey() {
        return permission;
    }
}

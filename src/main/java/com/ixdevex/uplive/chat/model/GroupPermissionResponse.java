package com.ixdevex.uplive.chat.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The current user's group permission (1 may create groups), the group limit and how many
 * groups they lead (glnum) and joined (gnum). getPermissionString and setPermissionModel turn
 * these into and back from the JSON saved in UserSession.
 */
public class GroupPermissionResponse extends ResponseBaseModel {
    private int permission;
    private int limit;
    private int glnum;
    private int gnum;

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getGlnum() {
        return glnum;
    }

    public void setGlnum(int glnum) {
        this.glnum = glnum;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public boolean hadPermission() {
        return permission == 1;
    }

    public String getPermissionString() {
        JsonObject object = new JsonObject();
        object.addProperty("permission", permission);
        object.addProperty("limit", limit);
        object.addProperty("glnum", glnum);
        object.addProperty("gnum", gnum);
        return object.toString();
    }

    /**
     * Reads back a string made by getPermissionString. An empty or unreadable string leaves the
     * values as they are.
     */
    public void setPermissionModel(String permissionString) {
        if (TextUtils.isEmpty(permissionString)) {
            return;
        }
        try {
            JsonObject object = JsonParser.parseString(permissionString).getAsJsonObject();
            permission = object.has("permission") ? object.get("permission").getAsInt() : permission;
            limit = object.has("limit") ? object.get("limit").getAsInt() : limit;
            glnum = object.has("glnum") ? object.get("glnum").getAsInt() : glnum;
            gnum = object.has("gnum") ? object.get("gnum").getAsInt() : gnum;
        } catch (RuntimeException e) {
            // not a permission string
        }
    }
}

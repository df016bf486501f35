package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a user's premium membership and room permissions from the profile the server sends. The
 * premium info is a string: a bare level ("2") or a JSON object holding the level ({"level":2});
 * 0 means no membership.
 */
public class PremiumInfoUtils {

    private static final String[] LEVEL_KEYS = {"level", "premiumLevel", "memberLevel", "grade"};

    /**
     * The permission configs known to this process (name, title and icon of each room
     * permission).
     */
    private static final List<PermissionConfigInfo> permissionConfigs = new ArrayList<>();

    // Premium level.

    public static int parse(String premiumInfo) {
        if (TextUtils.isEmpty(premiumInfo)) {
            return 0;
        }
        String text = premiumInfo.trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            // not a bare level, so a JSON object
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : LEVEL_KEYS) {
                    if (object.has(key) && object.get(key).isJsonPrimitive()) {
                        return object.get(key).getAsInt();
                    }
                }
            } else if (element.isJsonPrimitive()) {
                return element.getAsInt();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return 0;
    }

    public static int parsePremiumInfo(String premiumInfo) {
        return parse(premiumInfo);
    }

    public static int parsePremiumLevel(String premiumInfo) {
        return parse(premiumInfo);
    }

    public static int getPremiumLevel(String premiumInfo) {
        return parse(premiumInfo);
    }

    public static int getLevel(String premiumInfo) {
        return parse(premiumInfo);
    }

    public static int toMemberShip(String premiumInfo) {
        return parse(premiumInfo);
    }

    public static boolean isPremium(String premiumInfo) {
        return parse(premiumInfo) > 0;
    }

    public static boolean hasPremium(String premiumInfo) {
        return isPremium(premiumInfo);
    }

    // Filling a profile.

    /**
     * Stores the premium info and its level on model; returns the level.
     */
    public static int applyPremiumInfo(ProfileModel model, String premiumInfo) {
        int level = parse(premiumInfo);
        model.setPremiumInfo(premiumInfo);
        model.setMemberShip(level);
        return level;
    }

    /**
     * Stores the user's labels and the VIP level they carry on model; returns that level.
     */
    public static int applyUserLabels(ProfileModel model, List<String> labels) {
        int vipLevel = LiveRoomUtils.parseVipLevelFromList(labels);
        model.setLabelList(labels);
        model.setVipLevel(vipLevel);
        return vipLevel;
    }

    /**
     * Granted permissions are added to the model's permission list (once each); disabled ones are
     * taken out of it.
     */
    public static void applyPermissions(ProfileModel model, List<String> permissions, boolean granted) {
        List<PermissionInfoModel> list = model.getPermissionInfoModels();
        if (list == null) {
            list = new ArrayList<>();
            model.setPermissionInfoModels(list);
        }
        if (permissions == null) {
            return;
        }
        for (String permission : permissions) {
            Iterator<PermissionInfoModel> iterator = list.iterator();
            boolean present = false;
            while (iterator.hasNext()) {
                PermissionInfoModel item = iterator.next();
                if (permission.equals(item.getPermission())) {
                    if (granted) {
                        present = true;
                    } else {
                        iterator.remove();
                    }
                }
            }
            if (granted && !present) {
                list.add(new PermissionInfoModel(permission, findConfig(permission), false));
            }
        }
    }

    /**
     * The member types the user holds besides the premium one, as the type number the session
     * keeps (0 for none).
     */
    public static long applyMemberCollection(ProfileModel model, String memberCollection) {
        return parse(memberCollection);
    }

    // Permission configs.

    private static PermissionConfigInfo findConfig(String permission) {
        synchronized (permissionConfigs) {
            for (PermissionConfigInfo config : permissionConfigs) {
                if (permission.equals(config.getPermission())) {
                    return config;
                }
            }
        }
        return null;
    }

    public List<PermissionConfigInfo> getPermissionConfigs() {
        synchronized (permissionConfigs) {
            return new ArrayList<>(permissionConfigs);
        }
    }

    public List<PermissionConfigInfo> loadPermissionConfigs() {
        return getPermissionConfigs();
    }
}

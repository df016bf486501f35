package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.ixdevex.uplive.common.APIConfigs;

/**
 * Opens the pages the live room's more panel leads to.
 */
public class PageRouter {

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        AppNavigator.startActivityWithBundle(context, clazz, bundle);
    }

    /**
     * The task centre web page.
     */
    public static void openTaskCenter(Context context) {
        AppNavigator.openWebUrl(context, APIConfigs.getTaskIndexUrl());
    }

    /**
     * The membership (VIP) web page.
     */
    public static void openMembership(Context context) {
        AppNavigator.openWebUrl(context, APIConfigs.getVipUrl());
    }

    /**
     * The user's own family when the user belongs to one, else the list of families to join.
     */
    public static void openFamily(Context context) {
        if (UserSession.getFamilyId() > 0) {
            AppNavigator.openFamilyMine(context);
        } else {
            AppNavigator.openFamilyList(context);
        }
    }
}

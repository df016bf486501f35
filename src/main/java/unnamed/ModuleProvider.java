package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the service components the app declares: each is a meta-data entry of the application
 * whose name is the component's class and whose value is "service-component". A class that can't
 * be made is logged and left out.
 */
public class ModuleProvider {
    private static final String COMPONENT_VALUE = "service-component";

    private final Context context;

    public ModuleProvider(Context context) {
        this.context = context;
    }

    public List<ServiceInjector.Component<?>> getComponents() {
        List<ServiceInjector.Component<?>> components = new ArrayList<>();
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException(e);
        }
        if (metaData == null) {
            return components;
        }
        for (String key : metaData.keySet()) {
            if (!COMPONENT_VALUE.equals(metaData.get(key))) {
                continue;
            }
            try {
                Object component = Class.forName(key).getDeclaredConstructor().newInstance();
                if (component instanceof ServiceInjector.Component) {
                    components.add((ServiceInjector.Component<?>) component);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return components;
    }
}

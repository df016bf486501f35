/*
 * Gives access to an Android Context and resolves services by class. Every lookup goes to a single
 * injector, built in the constructor from the components a ModuleProvider returns for that
 * context, and the injector receives this locator as well.
 */
package unnamed;

import android.content.Context;

public class AppServiceLocator extends ServiceLocator {
    private final Context context;
    private final ServiceInjector injector;

    public AppServiceLocator(Context context) {
        this.context = context;
        ModuleProvider componentProvider = new ModuleProvider(context);
        this.injector = new ServiceInjector(componentProvider.getComponents());
    }


    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public <T> T resolve(Class<? super T> clazz) {
        return injector.getInstance(this, clazz);
    }

}

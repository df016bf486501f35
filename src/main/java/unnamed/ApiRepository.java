package unnamed;

import android.content.Context;

/**
 * Base of the repositories that send their requests through ApiClient. The context is passed to
 * every ApiClient call, which uses it as the cancel tag when no method name is given.
 */
public class ApiRepository {
    protected Context context;

    public ApiRepository(Context context) {
        this.context = context;
    }
}

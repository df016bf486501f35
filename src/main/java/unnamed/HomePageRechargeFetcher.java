/*
 * Declares one asynchronous call that hands a HomePageRecharge to the success callback.
 */
package unnamed;

import com.ixdevex.uplive.model.json.HomePageRecharge;

import org.jetbrains.annotations.NotNull;

public interface HomePageRechargeFetcher {

    void fetchRecharge(@NotNull ApiCallback.SuccessCallback<HomePageRecharge> success);
}

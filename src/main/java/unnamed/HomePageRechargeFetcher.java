package unnamed;

import com.ixdevex.uplive.model.json.HomePageRecharge;

import unnamed.NotNull;

public interface HomePageRechargeFetcher {

    /**
     * Only a success callback is taken, so this signature offers no error path.
     */
    void fetchRecharge(@NotNull ApiCallback.SuccessCallback<HomePageRecharge> success);
}

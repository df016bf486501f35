package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The room backgrounds of the mall: the list of them, and changing or buying one.
 * MallBackgroundRepository serves them from the server.
 */
public interface ListLoader {

    void loadBackgrounds(ApiCallback.RequestListener<List<BackgroundItem>> listener);

    void changeBackground(int goodsId, ApiCallback.RequestListener<ResponseBaseModel> listener);

    void buyBackground(int goodsId, int priceConfigId, int status, ApiCallback.RequestListener<ResponseBaseModel> listener);

    /**
     * Loads the list of backgrounds.
     */
    default void load(ApiCallback.RequestListener<List<BackgroundItem>> listener) {
        loadBackgrounds(listener);
    }
}

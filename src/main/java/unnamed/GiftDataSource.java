package unnamed;

import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftMallModel;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;

import java.util.List;

import unnamed.ApiCallback.SuccessCallback;

/**
 * The gift-mall data of a user's profile: the gifts received, the user's brief info and the gifts
 * on display. GiftRepository loads them from the server.
 */
public interface GiftDataSource {

    void loadGiftMall(long userId, SuccessCallback<GiftMallModel> listener);

    void loadUserBriefInfo(long userId, SuccessCallback<List<UserBriefInfoGet.UserBriefInfo>> listener);

    void loadGiftCurrent(long userId, SuccessCallback<GiftCurrentModel> listener);
}

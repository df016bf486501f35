package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleSet;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback.SuccessCallback;

/**
 * The rank cloaking requests of a VIP: the hosts on whose rank lists the user is hidden, and
 * hiding from or showing again to one host. Callbacks run on the main thread and get null when
 * the request fails.
 */
public class RankCloakingRepository extends ApiRepository {

    public RankCloakingRepository(Context context) {
        super(context);
    }

    private static ApiCallback.ErrorCallback nullOnError(final SuccessCallback<?> listener) {
        return error -> ThreadPool.getInstance().post(() -> listener.onSuccess(null));
    }

    /**
     * The hosts the user hides from; each comes marked as hidden (focused).
     */
    public void fetchInvisibleList(SuccessCallback<RankUserList> listener) {
        ApiClient.send(context, RankingVipInvisibleList.Request.newBuilder().build(), APIConfigs.getVipInvisibleListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            RankUserList userList = new RankUserList();
            userList.setCode(result.getCode());
            List<RankCloakingUserModel> users = new ArrayList<>();
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(RankingVipInvisibleList.Response.class)) {
                for (BaseUserInfoOuterClass.BaseUserInfo info : result.getData().unpack(RankingVipInvisibleList.Response.class).getUsersList()) {
                    RankCloakingUserModel user = new RankCloakingUserModel();
                    user.setUid(info.getUid());
                    user.setUsername(info.getUsername());
                    user.setAvatar(info.getAvatar());
                    user.setGender(info.getGender());
                    user.setGrade(info.getGrade());
                    user.setOfficialAuth(info.getOfficialAuth());
                    user.setSignature(info.getSignature());
                    user.setUpliveCode(info.getUpliveCode());
                    user.setFocused(true);
                    user.setCloakingAdded(true);
                    users.add(user);
                }
            }
            userList.setUsers(users);
            userList.setCount(users.size());
            return userList;
        }, listener, nullOnError(listener));
    }

    /**
     * Hides the user from uid's rank lists (status 1) or shows the user there again (0).
     */
    public void setInvisible(long uid, int status, SuccessCallback<ResultResponse.Code> listener) {
        RankingVipInvisibleSet.Request request = RankingVipInvisibleSet.Request.newBuilder().setUid(uid).setStatus(status).build();
        ApiClient.send(context, request, APIConfigs.getVipInvisibleSetUrl(),
                raw -> raw instanceof ResultResponse.Result ? ((ResultResponse.Result) raw).getCode() : null,
                listener, nullOnError(listener));
    }
}

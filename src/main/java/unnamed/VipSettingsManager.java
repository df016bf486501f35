/*
 * Builds the VIP cloaking settings page and starts two independent requests from the constructor.
 * Rank cloaking goes through ApiClient with a mapper that turns the result into a RankUserList.
 * Follow cloaking goes through the profile API. Each answer is posted as a message (1001 or 1002),
 * and handleMessage hands it to the matching row of VipSettingsView, in whichever order they
 * arrive.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

/**
 * Controller of the VIP cloaking settings (VipSettingsView): it asks whether the user may hide
 * from the rankings (1001 with a RankUserList: its code, and as count the VIP level that unlocks
 * it) and from the follow lists (1002 with the unlocking level), and shows each row.
 */
public class VipSettingsManager extends BaseDialogView {
    private final VipSettingsView page;
    private final ProfileApi profileApi;

    public VipSettingsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new VipSettingsView(this, inflater, container);
        setMainDC(page);
        // The toolbar is set up before the requests, so the page has it before any answer comes
        // back.
        page.setupToolbar();
        profileApi = new UserRelationApi(getContext());
        // Both requests run at once; neither waits for the other.
        loadRankCloaking();
        loadFollowCloaking();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // obj is always a RankUserList here, since 1001 is only sent with a non-null
                // result of the mapper.
                page.renderState((RankUserList) msg.obj);
                break;
            case 1002:
                // arg1 carries the VIP level that unlocks hiding from follow lists.
                page.updateFollowCloaking(msg.arg1);
                break;
            default:
                break;
        }
    }

    private void loadRankCloaking() {
        ApiClient.send(getContext(), RankingVipInvisibleStatus.Request.newBuilder().build(), APIConfigs.getVipInvisibleStatusUrl(),
                new ApiCallback.ResponseMapper<RankUserList>() {
                    @Override
                    public RankUserList map(Object object) {
                        try {
                            // Any other response type falls through and maps to null, so no
                            // message is sent.
                            if (object instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                RankUserList userList = new RankUserList();
                                userList.setCode(result.getCode());
                                Any data = result.getData();
                                // is() checks the packed type before unpack; for another type the
                                // count stays at its default while the code is still kept.
                                if (data.is(RankingVipInvisibleStatus.Response.class)) {
                                    userList.setCount(data.unpack(RankingVipInvisibleStatus.Response.class).getCount());
                                }
                                return userList;
                            }
                        } catch (Exception e) {
                            // A failed unpack is logged and maps to null, leaving the ranking row
                            // as it was.
                            Logger2.exception(e);
                        }
                        return null;
                    }
                }, (ApiCallback.SuccessCallback<RankUserList>) userList -> {
                    if (userList != null) {
                        sendMessage(obtainMessage(1001, userList));
                    }
                }, null);
    }

    private void loadFollowCloaking() {
        profileApi.getHideLevel(FollowHideLevel.Request.newBuilder().build(), level -> {
            if (level != null) {
                // The level is unboxed into arg1; the null check above keeps that from throwing.
                sendMessage(obtainMessage(1002, level, 0));
            }
        }, null);
    }
}

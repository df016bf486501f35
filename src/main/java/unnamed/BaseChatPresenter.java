package unnamed;

import android.os.Handler;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;

/**
 * Requests of the one-to-one chat screen, with the replies sent to its controller (the chat
 * delegate) as messages: 10020/10021/10000 for a friend request, 9 and 11 for the relation
 * actions, 1014 for a sent gift and 2070 for the balance.
 */
public class BaseChatPresenter {
    private final BaseDialogView delegate;
    private UserInfo userInfo;
    private final UserRelationApi relationApi;
    private final MallRepository mallRepository;
    private final GiftEngine giftEngine;

    public BaseChatPresenter(BaseDialogView delegate, UserInfo userInfo) {
        this.delegate = delegate;
        this.userInfo = userInfo;
        this.relationApi = new UserRelationApi(delegate.context);
        this.mallRepository = new MallRepository(delegate.context);
        this.giftEngine = new GiftEngine(delegate);
    }

    private long peerUid() {
        return userInfo != null && userInfo.getUid() != null ? userInfo.getUid() : 0;
    }

    private Handler handler() {
        return delegate;
    }

    /**
     * First loads of the screen: the gift balance, and the gifts the panel offers (the engine
     * hands the list to the chat as 4070) under the chat's gift labels (scene 1, as the chat sends
     * its gifts; handed on as 2043).
     */
    public void start() {
        loadRecharge();
        giftEngine.getGiftAllList("chat");
        GiftLabelRequest labels = new GiftLabelRequest();
        labels.setRequest(MallGiftLabelListSimple.Request.newBuilder().setScene(1).build());
        giftEngine.getGiftLabelListOrSimple(labels);
    }

    public void updateUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Fetches the user's info and posts it as a UserInfoUpdateEvent.
     */
    public void requestUserInfo(Long uid) {
        if (uid == null) {
            return;
        }
        new UserInfoLoader2(delegate.context).fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addUids(uid).build(),
                response -> {
                    if (response != null && response.getUserInfoList() != null) {
                        for (UserInfo info : response.getUserInfoList()) {
                            EventPoster.post(new UserInfoUpdateEvent(info));
                        }
                    }
                }, null);
    }

    /**
     * Follows the peer with a friend request. Replies 10020 (arg1 1) on success, 10021 when the
     * server refuses and 10000 on a network error.
     *
     * @param source where in the chat the request was made, for the log
     */
    public void addFriend(String source) {
        Logger2.log("chat addFriend from " + source);
        relationApi.addFollow(FollowUserAdd.Request.newBuilder().setFuid(peerUid()).setAddFriend(true).build(),
                (FollowUserModel model) -> {
                    if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        handler().sendMessage(handler().obtainMessage(10020, 1, 0));
                    } else {
                        handler().sendMessage(handler().obtainMessage(10021, 0, 0));
                    }
                },
                error -> handler().sendEmptyMessage(10000));
    }

    /**
     * The relation actions of the chat menu: 0 blocks the peer and 1 unblocks (message 11 on
     * success); 2 reports the peer with reason (message 9 once the report is taken).
     */
    public void handleRelation(int action, String reason) {
        long uid = peerUid();
        if (action == 0) {
            relationApi.addBlock(UserBlockAdd.Request.newBuilder().setFuid(uid).build(),
                    code -> onRelationResult(code, 11), error -> handler().sendEmptyMessage(10000));
        } else if (action == 1) {
            relationApi.deleteBlock(UserBlockDelete.Request.newBuilder().setFuid(uid).build(),
                    code -> onRelationResult(code, 11), error -> handler().sendEmptyMessage(10000));
        } else if (action == 2) {
            relationApi.reportUser(ReportAdd.Request.newBuilder().setAccusedId(uid).setReason(reason == null ? "" : reason).build(),
                    code -> onRelationResult(code, 9), error -> handler().sendEmptyMessage(10000));
        }
    }

    private void onRelationResult(ResultResponse.Code code, int what) {
        if (code == ResultResponse.Code.SC_SUCCESS) {
            handler().sendEmptyMessage(what);
        } else {
            handler().sendMessage(handler().obtainMessage(10021, 0, 0));
        }
    }

    /**
     * Leaves the chat for the home screen.
     */
    public void backToHome() {
        ActivityLauncher.start(delegate.getContext(), MainActivity.class);
        delegate.getContext().finish();
    }

    /**
     * Sends the gift as the page picked it (the chat's mode 1 goes to the IM gift send, a pack
     * gift from the pack); the engine answers 1014 with the order, and tells a refusal.
     */
    public void sendGift(GiftOrderMessage params) {
        giftEngine.getGiftBuyForMultiLive(params);
    }

    /**
     * Loads the current user's gift balance; the reply goes out as 2070 (a failed load sends nothing).
     */
    public void loadRecharge() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        mallRepository.getGiftoMallBalance(GiftoMallBalanceInfo.Request.newBuilder().setUid(UserSession.getUserId()).build(),
                response -> {
                    if (response != null) {
                        handler().sendMessage(handler().obtainMessage(2070, response));
                    }
                }, null);
    }
}

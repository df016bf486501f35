/*
 * Drives the actions of one feed's detail screen (reply, delete feed or comment, detail, comments,
 * likes, report and share) by calling the inherited repository asynchronously and posting each
 * outcome as an android.os.Message. The view passed in is also the Handler those messages target,
 * and it supplies toasts and a context. Most actions have a success code, usually carrying a
 * payload, and a failure code; network errors also show the net_error toast before the failure
 * code is sent. A successful like reloads the like list, and a successful reply builds its
 * CommentItem locally from the sent data instead of refetching comments.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class FeedDynamicPresenter extends BasePresenter3 {

    /**
     * Public, and set from the same view given to super; callbacks use it as the message target,
     * for toasts and for its context.
     */
    public BaseDialogView handler;

    public FeedDynamicPresenter(BaseDialogView handler) {
        super(handler);
        this.handler = handler;
    }

    /**
     * No error callback is given, and a null list sends nothing, so a failed reload produces no
     * message at all. It is reached from clickLike after a successful like and through the static
     * loadLikes.
     */
    private void loadLikeList(long rid) {
        DynamicLikeList.Request.Builder builder = DynamicLikeList.Request.newBuilder();
        builder.setRid(rid);
        repository.getLikeUsers(builder.build(), new ApiCallback.SuccessCallback<List<LikeItemModel>>() {
            @Override
            public void onSuccess(List<LikeItemModel> o) {
                if (null != o) {
                    handler.sendMessage(Message.obtain(handler, 1125, o));
                }
            }
        });
    }

    public void sendReply2(String message, long rid, final long pid, String ab, FeedUserModel replyTo) {
        // Posts a comment on feed rid, optionally under comment pid and addressed to replyTo. It
        // returns without any message when the dynamic-comment right check fails, or when the
        // feature gate is on and a non-empty message holds a sensitive word, in which case the
        // edit_sensitive toast is shown.
        if (!BindMobileRightUtils.checkRight(handler, BindMobileRightUtils.BindMobileRight.DYNAMIC_COMMENT, true)) {
            return;
        }

        if (FeatureGate.isEnabled() && !TextUtils.isEmpty(message) && SensitiveWordFilter.containsSensitive(message)) {
            handler.showToastShort(R.string.edit_sensitive);
            return;
        }
        Logger2.debug("sendReply() called with: message = [" + message + "], rid = [" + rid + "], pid = [" + pid + "], replyTo = [" + replyTo + "]");

        final DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setRid(rid);
        // Type 3 is the same type deleteComment sends for comments.
        requestBuilder.setDynamicType(3);
        // pid 0 leaves the field unset, so a top-level comment sends no parent id.
        if (pid != 0) {
            requestBuilder.setPid(pid);
        }
        final DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder().setText(message);

        // The content and current-user builders are kept for the success callback, which reuses
        // them to rebuild the comment. The user fields are read from UserProfileStore now, at send
        // time, not when the reply arrives.
        final DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder = DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUserName(UserProfileStore.getUserName())
                .setUid(UserProfileStore.getUid())
                .setGender(UserProfileStore.getGender())
                .setCountryCode(UserProfileStore.getCountryCode())
                .setOfficialAuth(UserProfileStore.getProfile().getOfficialAuth())
                .setAvatar(UserProfileStore.getAvatar())
                .setVipLevel(UserProfileStore.getVipLevel())
                .setFixedAvartarFramInfo(UserProfileStore.getProfile().getFixedAvatarFrameInfo())
                .setPremiumInfo(UserProfileStore.getProfile().getPremiumInfo());
        // Reply-to info is attached only when a target user is given; otherwise getReplyUserInfo
        // in the callback yields the protobuf default instance.
        if (null != replyTo) {
            requestBuilder.setReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                    .setUserName(replyTo.getUserName())
                    .setUid(replyTo.getUid())
                    .setAvatar(replyTo.getAvatar())
                    .setVipLevel(replyTo.getVipLevel())
                    .setFixedAvartarFramInfo(replyTo.getFixedAvartarFramInfo())
                    .setPremiumInfo(replyTo.getPremiumInfo()));
        }
        requestBuilder.setDynamicContent(contentBuilder).setAb(ab);
        repository.addDynamic(null, requestBuilder.build(), new ApiCallback.SuccessCallback<PublishResponse>() {
            @Override
            public void onSuccess(PublishResponse o) {
                ResultResponse.Code code = o.getCode();
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    // The server contributes only the new dynamic id; the rest comes from the
                    // request. createTime is the device clock in whole seconds cast to int, e.g.
                    // 5,250 ms becomes 5.
                    DynamicCommentOuterClass.DynamicComment.Builder m = DynamicCommentOuterClass.DynamicComment.newBuilder()
                            .setPid(pid)
                            .setRid(rid)
                            .setDynamicId(o.getData().getDynamicId())
                            .setContent(contentBuilder)
                            .setUserInfo(userInfoBuilder)
                            .setReplyUserInfo(requestBuilder.getReplyUserInfo())
                            .setCreateTime((int) (System.currentTimeMillis() / 1000));

                    // getService exposes the repository so its converter can turn the proto
                    // comment into the CommentItem carried by 1117.
                    CommentItem item = getService(FeedDynamicPresenter.this).toCommentModel(m.build());
                    handler.sendMessage(Message.obtain(handler, 1117, item));
                } else {
                    // A non-success server code is the 1110 payload; the network-error path reuses
                    // 1110 with UNRECOGNIZED, so the receiver gets the same failure code either
                    // way.
                    handler.sendMessage(Message.obtain(handler, 1110, code));
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendMessage(Message.obtain(handler, 1110, ResultResponse.Code.UNRECOGNIZED));
            }
        });
    }

    public void deleteFeed(FeedInfoModel feed) {
        if (feed == null) {
            return;
        }
        // A null feed is ignored above. The feed's rid fills both rid and dynamicId, and the
        // feed's own dynamic type is sent, while deleteComment always sends type 3.
        DynamicDelete.Request request = DynamicDelete.Request.newBuilder()
                .setRid(feed.getRid())
                .setDynamicId(feed.getRid())
                .setAb(feed.getM1())
                .setDynamicType(feed.getDynamicType()).build();
        repository.deleteDynamic(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    // 1123 carries no payload; a failed reply and a network error both end in
                    // 1124.
                    handler.sendMessage(Message.obtain(handler, 1123));
                } else {
                    handler.sendEmptyMessage(1124);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(1124);
            }
        });
    }

    public void deleteComment(CommentItem comment, String ab) {
        // comment must be non-null, because its ids are read for logging before the request is
        // built.
        Logger2.debug("Rid:" + comment.getRid() + "  DynamicId: " + comment.getDynamicId());
        DynamicDelete.Request request = DynamicDelete.Request.newBuilder()
                .setRid(comment.getRid())
                .setDynamicId(comment.getDynamicId())
                .setAb(ab)
                .setDynamicType(3)
                .build();

        repository.deleteDynamic(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code o) {
                if (o == ResultResponse.Code.SC_SUCCESS) {
                    // The same CommentItem is sent back with 1112, so the receiver knows which one
                    // was deleted; failures and network errors send 1113.
                    handler.sendMessage(Message.obtain(handler, 1112, comment));
                } else {
                    handler.sendEmptyMessage(1113);
                }

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(1113);
            }
        });
    }

    /**
     * 加载文章详情
     */
    public void loadDetail(long rid) {
        // One id fills both dynamicId and rid.
        DynamicDetail.Request request = DynamicDetail.Request.newBuilder().setDynamicId(rid).setRid(rid).build();
        repository.getDetail(request, new ApiCallback.SuccessCallback<FeedListState>() {

            @Override
            public void onSuccess(FeedListState state) {
                if (null != state) {
                    // The state type selects the outcome: 0 delivers the state with 113, 1 shows
                    // feed_not_exist and calls finish on the view's context, and any other type or
                    // a null state sends 114.
                    if (state.getType() == 0) {
                        handler.sendMessage(Message.obtain(handler, 113, state));
                    } else if (state.getType() == 1) {
                        handler.showToastSys(R.string.feed_not_exist);
                        handler.context.finish();
                    } else {
                        handler.sendEmptyMessage(114);
                    }
                } else {
                    handler.sendEmptyMessage(114);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(114);
            }
        });
    }

    /**
     * 加载文章评论列表
     */
    public void loadComments(long rid, long dynamicId) {
        DynamicCommentList.Request.Builder builder = DynamicCommentList.Request.newBuilder();
        builder.setRid(rid);
        // dynamicId is sent only when positive; 0 or below requests comments by rid alone.
        if (dynamicId > 0) {
            builder.setDynamicId(dynamicId);
        }
        repository.getCommentList(builder.build(), new ApiCallback.SuccessCallback<List<CommentItem>>() {
            @Override
            public void onSuccess(List<CommentItem> list) {
                // An empty list is non-null and still goes out as 116; only null becomes 117.
                if (null != list) {
                    handler.sendMessage(Message.obtain(handler, 116, list));
                } else {
                    handler.sendEmptyMessage(117);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(117);
            }
        });
    }

    public void clickLike(final FeedInfoModel feed) {
        // feed.getM1 is sent as ab, as deleteFeed does.
        DynamicClickLike.Request request = DynamicClickLike.Request.newBuilder().setRid(feed.getRid()).setAb(feed.getM1()).build();
        repository.clickLike(request, new ApiCallback.SuccessCallback<ClickLikeResult>() {
            @Override
            public void onSuccess(ClickLikeResult model) {
                if (null != model && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handler.sendMessage(Message.obtain(handler, 1118, model));
                    // After 1118, the like list for the same rid is reloaded, and its result
                    // arrives later as a separate 1125 message.
                    loadLikeList(feed.getRid());
                } else {
                    handler.sendEmptyMessage(1119);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(1119);
            }
        });
    }

    public void reportFeed(final DynamicReport.Request request) {
        repository.reportDynamic(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code o) {
                if (o == ResultResponse.Code.SC_SUCCESS) {
                    // The original request, not the server reply, is the 1115 payload, so the
                    // receiver learns what was reported.
                    handler.sendMessage(Message.obtain(handler, 1115, request));
                } else {
                    handler.sendEmptyMessage(1116);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(1116);
            }
        });
    }

    public void shareFeed(DynamicShare.Request request) {
        repository.shareDynamic(request, new ApiCallback.SuccessCallback<ShareRequestModel>() {
            @Override
            public void onSuccess(ShareRequestModel model) {
                // A non-success reply sends nothing, and a network error only shows the toast;
                // sharing has no failure code.
                if (null != model && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handler.sendMessage(Message.obtain(handler, 1121, model));
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.showToastSys(R.string.net_error);
            }
        });
    }

    /**
     * Static pass-through to the private loadLikeList for code that holds a presenter.
     */
    public static void loadLikes(FeedDynamicPresenter feedDynamicPresenter, long rid) {
        feedDynamicPresenter.loadLikeList(rid);
    }

    /**
     * Static accessor for the inherited repository; sendReply2's callback uses it to reach
     * toCommentModel.
     */
    public static DynamicFeedRepository getService(FeedDynamicPresenter feedDynamicPresenter) {
        return feedDynamicPresenter.repository;
    }
}

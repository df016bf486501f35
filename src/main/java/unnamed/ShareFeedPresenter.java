/*
 * Presenter for publishing and sharing feed posts. publishLocalFeed and publishFeed build or take
 * a DynamicAdd request, send it through dynamicRequester and report the outcome as MSG_* codes via
 * sendMessage, each with the payload its receiver needs. shareFeed maps a numeric index to a
 * channel, and shareToChannel hands the text, URL and thumbnail to LiveRoomUtils.shareInternal;
 * the share is recorded on the server through sendShareRecord only after it completes.
 */
package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;

public class ShareFeedPresenter extends BasePresenter2 {

    /**
     * Created once from the dialog view's context and used for every publish and share-record
     * call.
     */
    private DynamicApi2 dynamicRequester;

    public ShareFeedPresenter(BaseDialogView baseDialogView) {
        super(baseDialogView);
        this.dynamicRequester = new DynamicFeedRepository(baseDialogView.getContext());
    }

    /**
     * Static entry point used by the share callback after a completed share; it only forwards to
     * sendShareRecord.
     */
    public static void recordShare(ShareFeedPresenter presenter, long dynamicRid) {
        presenter.sendShareRecord(dynamicRid);
    }

    /**
     * Maps 1 to 11 and 13 to channels, so 4 gives WEIXIN; 12, 0 and any other index give null,
     * which shareToChannel receives unchanged.
     */
    private PP_SHARE_CHANNEL toShareChannel(int shareChannelIndex) {
        switch (shareChannelIndex) {
            case 1:
                return PP_SHARE_CHANNEL.TWITTER;
            case 2:
                return PP_SHARE_CHANNEL.WHATSAPP;
            case 3:
                return PP_SHARE_CHANNEL.INS;
            case 4:
                return PP_SHARE_CHANNEL.WEIXIN;
            case 5:
                return PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
            case 6:
                return PP_SHARE_CHANNEL.SINA;
            case 7:
                return PP_SHARE_CHANNEL.QQ;
            case 8:
                return PP_SHARE_CHANNEL.QZONE;
            case 9:
                return PP_SHARE_CHANNEL.FACEBOOK;
            case 10:
                return PP_SHARE_CHANNEL.LINE;
            case 11:
                return PP_SHARE_CHANNEL.MESSENGER;
            case 13:
                return PP_SHARE_CHANNEL.KAKAO;
            default:
                return null;
        }
    }


    /**
     * Both callbacks ignore the outcome, so a failed record reaches neither the view nor the user.
     */
    private void sendShareRecord(long dynamicRid) {
        dynamicRequester.shareDynamic(DynamicShare.Request.newBuilder().setRid(dynamicRid).build(), new ApiCallback.SuccessCallback<ShareRequestModel>() {
            @Override
            public void onSuccess(ShareRequestModel data) {
                // result ignored
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object data) {
                // result ignored
            }
        });
    }

    public void publishLocalFeed(FeedPublishLocalModel localModel) {
        // Copies the text, resource URLs, cover, location and resource description from the local
        // record; type 5 also gets video source user info carrying the form uid.
        int dynamicType = localModel.getDynamicType();
        DynamicContentOuterClass.DynamicContent.Builder dcBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                .setText(localModel.getText())
                .addAllResourceUrls(localModel.getResourceArrayList())
                .setCoverUrl(localModel.getCoverUrl())
                .setLocation(localModel.getLocation())
                .setResourceDesp(localModel.getResourceDesp());

        if (dynamicType == 5) {
            DynamicUserInfoOuterClass.DynamicUserInfo dynamicUserInfo =
                    DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                            .setUid(localModel.getFormUid())
                            .build();
            dcBuilder.setVideoSourceUserInfo(dynamicUserInfo);
        }

        DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setDynamicType(dynamicType)
                .setDynamicContent(dcBuilder.build())
                .setTopicId(localModel.getTopicId());


        // forNumber returns null for a number with no matching channel, and the channel then stays
        // unset in the request.
        ShareType.ShareChannel shareChannel = ShareType.ShareChannel.forNumber(localModel.getShareChannel());
        if (shareChannel != null) {
            requestBuilder.setChannel(shareChannel);
        }

        DynamicAdd.Request dynamicAddRequest = requestBuilder.build();

        dynamicRequester.addDynamic(null, dynamicAddRequest, new ApiCallback.SuccessCallback<PublishResponse>() {
            @Override
            public void onSuccess(PublishResponse response) {
                // A null response, a non-success code and a transport error all post
                // MSG_PUBLISH_FAILURE with the same local record.
                if (response == null) {
                    sendMessage(MSG_PUBLISH_FAILURE, localModel);
                } else {
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        // On success the response is attached to the record before it is posted,
                        // and the local database delete is handed to TaskExecutor instead of
                        // running in the callback.
                        localModel.setResponse(response);
                        sendMessage(MSG_PUBLISH_SUCCESS, localModel);
                        TaskExecutor.getInstance().execute(() -> AppDatabase.getInstance().getFeedPublishLocalModelDao().delete(localModel));
                    } else {
                        sendMessage(MSG_PUBLISH_FAILURE, localModel);
                    }
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendMessage(MSG_PUBLISH_FAILURE, localModel);
            }
        });
    }

    /**
     * Unlike publishLocalFeed, success posts the server response, failures post the request
     * itself, and a missing bound mobile gets its own MSG_BIND_MOBILE_REQUIRED code.
     */
    public void publishFeed(DynamicAdd.Request dynamicAddRequest) {
        dynamicRequester.addDynamic(null, dynamicAddRequest, new ApiCallback.SuccessCallback<PublishResponse>() {
            @Override
            public void onSuccess(PublishResponse response) {
                if (response == null) {
                    sendMessage(MSG_PUBLISH_FAILURE, dynamicAddRequest);
                } else {
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        sendMessage(MSG_PUBLISH_SUCCESS, response);
                    } else if (ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE == response.getCode()) {
                        sendMessage(MSG_BIND_MOBILE_REQUIRED, dynamicAddRequest);
                    } else {
                        sendMessage(MSG_PUBLISH_FAILURE, dynamicAddRequest);
                    }
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object data) {
                // A transport error posts the bare code 10000, not MSG_PUBLISH_FAILURE, and
                // carries no request.
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * imageIndex is the numeric channel index decoded by toShareChannel, so an unmapped index
     * passes a null channel on.
     */
    public void shareFeed(long dynamicRid, int imageIndex, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo, String dynamicIcon,
            String uns, String sharePoster) {
        PP_SHARE_CHANNEL shareChannel = toShareChannel(imageIndex);
        shareToChannel(dynamicRid, shareChannel, dynamicShareInfo, dynamicIcon, uns, sharePoster);
    }

    public void shareToChannel(long dynamicRid, PP_SHARE_CHANNEL shareChannel, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo,
            String dynamicIconUrl, String uns, String sharePoster) {

        // The platform URL is preferred, and an empty one falls back to the generic share URL.
        String shareUrl = TextUtils.isEmpty(dynamicShareInfo.getPlatformUrl()) ? dynamicShareInfo.getShareUrl() : dynamicShareInfo.getPlatformUrl();
        String dynamicIcon;
        // WEIXIN, WEIXIN_CIRCLE, QQ and QZONE get a 300x300 thumbnail built from uns; every other
        // channel, null included, gets an 800x800 one.
        if (shareChannel == PP_SHARE_CHANNEL.WEIXIN || shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE ||
                shareChannel == PP_SHARE_CHANNEL.QQ || shareChannel == PP_SHARE_CHANNEL.QZONE) {
            dynamicIcon = ImageUrlUtils.buildThumbUrl(uns, "_300_300");
        } else {
            dynamicIcon = ImageUrlUtils.buildThumbUrl(uns, "_800_800");
        }

        // An empty title or description is replaced by the app name or the live share hint string.
        LiveRoomUtils.shareInternal((BaseDialogView) view,
                shareChannel,
                TextUtils.isEmpty(dynamicShareInfo.getTitle()) ? ((BaseDialogView) view).getString(R.string.app_name) : dynamicShareInfo.getTitle(),
                TextUtils.isEmpty(dynamicShareInfo.getDesc()) ? ((BaseDialogView) view).getString(R.string.live_hint_share) : dynamicShareInfo.getDesc(),
                shareUrl,
                dynamicIcon,
                sharePoster, null, new ShareCallback() {
                    @Override
                    public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                        sendEmptyMessage(MSG_SHARE_ERROR);
                    }

                    @Override
                    public void onCancel(PP_SHARE_CHANNEL channel) {
                        sendEmptyMessage(MSG_SHARE_CANCEL);
                    }

                    @Override
                    public void onComplete(PP_SHARE_CHANNEL channel) {
                        // Only completion both posts its code and records the share; error and
                        // cancel only post their codes.
                        sendEmptyMessage(MSG_SHARE_COMPLETE);
                        ShareFeedPresenter.recordShare(ShareFeedPresenter.this, dynamicRid);
                    }
                }, false, ThirdShareType.DEFAULT,
                UserSession.getUserToken());
    }

    /**
     * Message codes 35001 to 35012 posted through sendMessage and sendEmptyMessage; the message
     * carries only these numbers, not the names, so a changed value must still match what its
     * receiver checks.
     */
    public static final int MSG_SHARE_PREPARE = 35001;
    public static final int MSG_SHARE_PROGRESS = 35002;
    public static final int MSG_PUBLISH_SUCCESS = 35003;
    public static final int MSG_PUBLISH_FAILURE = 35004;
    public static final int MSG_SHARE_COMPLETE = 35005;
    public static final int MSG_SHARE_ERROR = 35006;

    /**
     * 用户没有绑定手机时，发布请求返回此消息
     */
    public static final int MSG_BIND_MOBILE_REQUIRED = 35010;

    public static final int MSG_SHARE_CANCEL = 35007;

    public static final int MSG_RESERVED_8 = 35008;
    public static final int MSG_RESERVED_9 = 35009;

    public static final int MSG_RESERVED_11 = 35011;
    public static final int MSG_RESERVED_12 = 35012;
}

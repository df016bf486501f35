/*
 * Hosts the post-writing screen: the activity builds a PublishFragment, whose view tree comes from
 * a PublishController wrapping FeedPublishView. Back presses and picker results travel from the
 * activity through the fragment to the controller, and EventBus delivers the picked cover and
 * topic. The controller reacts to message codes by starting one photo upload per request and
 * tracking its Uploader. It also turns a photo or video post into a FeedPublishLocalModel that it
 * stores and posts on EventBus, or sends a text post through ShareFeedPresenter and waits for the
 * result messages. It stays registered on EventBus from construction until onDestroy, which also
 * cancels the tracked uploads.
 */
package com.ixdevex.uplive.feed.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.google.gson.JsonArray;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.utils.Uploader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityResult;
import unnamed.ApiResponse;
import unnamed.AppDatabase;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.EventBusHelper;
import unnamed.FeedPublishView;
import unnamed.Logger2;
import unnamed.PublishCallback;
import unnamed.PublishResponse;
import unnamed.ShareFeedPresenter;
import unnamed.TextHolder2;
import unnamed.UserSession;

/**
 * Writes a post (feed_publish, run by FeedPublishView): text, photos or a video, with a topic and
 * a share channel. The draft comes in the "feedPublish" FeedContentModel extra. Photos are
 * uploaded one by one while the user writes; a photo or video post is then saved as a local
 * publish and handed to the home screen, which uploads what is still local and sends it, while
 * a text post is sent from here.
 */
public class FeedPublishActivity extends BaseSimpleActivity<FeedPublishActivity.PublishFragment> {

    @Override
    public PublishFragment createFragment() {
        return new PublishFragment();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first say. When there is no fragment yet, or the fragment returns
        // false, the activity closes as usual.
        if (fragment == null || !fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the controller only after the base class has seen them; the request and
        // result codes are passed on unchanged.
        if (fragment != null) {
            fragment.onMediaResult(requestCode, resultCode, data);
        }
    }

    /**
     * The page of the publish screen; it hands back presses and picker results to its controller.
     */
    public static class PublishFragment extends BaseUpFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The controller builds the view tree and is kept as the fragment's manager, and the
            // other two methods find it again by type.
            manager = new PublishController(this, inflater, container);
            return manager.getDC().getContentView();
        }

        @Override
        public boolean handleBackPressed() {
            // Returns false when the manager is not a PublishController, so back then closes the
            // activity.
            return manager instanceof PublishController && ((PublishController) manager).handleBackPressed();
        }

        void onMediaResult(int requestCode, int resultCode, Intent data) {
            if (manager instanceof PublishController) {
                // Packs the three result values into one ActivityResult so the view takes a single
                // argument.
                ActivityResult result = new ActivityResult();
                result.setRequestCode(requestCode);
                result.setResultCode(resultCode);
                result.setData(data);
                ((PublishController) manager).view.onMediaSelected(result);
            }
        }
    }

    /**
     * Handles FeedPublishView's messages: 102 a photo's upload mark is done, 103 upload a photo,
     * 35002 the video cover is ready, 35001 publish a video, 35011 publish the uploaded photos,
     * 35012 publish text only; and the text publish's results (35003 done, 35004 failed, 35010 a
     * bound mobile is needed, 10000 no network).
     */
    public static class PublishController extends BaseDialogView {
        private final FeedPublishView view;
        private ShareFeedPresenter publisher;
        /**
         * Each Uploader that uploadImage gets back, kept so onDestroy can cancel them.
         */
        private final List<Uploader> uploaders = new ArrayList<>();

        public PublishController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            view = new FeedPublishView(this, inflater, container);
            setMainDC(view);
            // Pairs with the unregister in onDestroy; without it the cover and topic subscribers
            // below never fire.
            EventBusHelper.register(this);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        boolean handleBackPressed() {
            // The screen is already closing, so back is passed through.
            if (view.isFinishing2()) {
                return false;
            }
            // Returning true keeps the screen open while the give-up dialog is shown.
            if (view.needsConfirmExit()) {
                view.showGiveUpDialog();
                return true;
            }
            // Marks the screen finishing and drops the video, then returns false so the activity
            // closes.
            view.setFinishing(true);
            view.clearVideo();
            return false;
        }

        /**
         * The cover picked on the cover screen, as a local file path.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCoverSelected(TextHolder2 holder) {
            // An empty cover path is ignored and the current cover is kept.
            if (holder != null && !TextUtils.isEmpty(holder.text)) {
                view.onCoverSelected(holder);
            }
        }

        /**
         * The topic picked on SelectTopicActivity.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onTopicSelected(unnamed.TopicEvent event) {
            // The topic changes only for an event marked chosen that carries a topic, and the
            // topic row is then made visible.
            if (event != null && event.isChosen() && event.getTopic() != null) {
                view.setTopic(event.getTopic(), View.VISIBLE);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception from a case, such as a cast of msg.obj to the wrong type, is logged
            // and the message is dropped.
            try {
                switch (msg.what) {
                    case 102:
                        // msg.obj is an Integer for 102 and a FeedPublishImgModel for 103.
                        view.markImageComplete((Integer) msg.obj);
                        break;
                    case 103:
                        uploadImage((FeedPublishImgModel) msg.obj);
                        break;
                    case 35002:
                        view.showCoverImage();
                        break;
                    case 35001:
                        // The single video path becomes a one-element JSON array, the dynamic type
                        // comes from the view, and the cover is the local cover path.
                        publishLocal(view.getDynamicType2(), toJsonArray(view.getVideoPath()), view.getCoverPath());
                        break;
                    case 35011: {
                        List<String> urls = new ArrayList<>();
                        for (FeedPublishImgModel model : view.getImgModels()) {
                            urls.add(model.getRemoteUrl());
                        }
                        JsonArray array = new JsonArray();
                        for (String url : urls) {
                            array.add(url);
                        }
                        // Photo posts use dynamic type 1 and list each photo's remote url in view
                        // order, with the first url as the cover. With no photos, get(0) throws
                        // and the catch below logs it.
                        publishLocal(1, array.toString(), urls.get(0));
                        break;
                    }
                    case 35012:
                        publishText();
                        break;
                    case ShareFeedPresenter.MSG_PUBLISH_SUCCESS: {
                        dismissLoading();
                        PublishResponse response = (PublishResponse) msg.obj;
                        EventBusHelper.post(new PublishCallback());
                        // A review status of 0 shows the published toast; any other value shows
                        // the needs-review toast, and the screen closes in both cases.
                        if (response.getDynamic().getReviewStatus() == 0) {
                            showToastSys(R.string.feed_publish_success);
                        } else {
                            showToastSys(R.string.feed_publish_need_audit);
                        }
                        view.setFinishing(true);
                        getContext().finish();
                        break;
                    }
                    case ShareFeedPresenter.MSG_PUBLISH_FAILURE:
                        dismissLoading();
                        showToastSys(R.string.feed_publish_failure);
                        break;
                    // Dismisses the loading and posts the callback event, but the screen stays
                    // open.
                    case ShareFeedPresenter.MSG_BIND_MOBILE_REQUIRED:
                        dismissLoading();
                        EventBusHelper.post(new PublishCallback());
                        break;
                    case 10000:
                        dismissLoading();
                        showNetErrorToast();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        private void uploadImage(final FeedPublishImgModel model) {
            view.markImageUploading(model);
            HashMap<String, Object> params = new HashMap<>();
            params.put("module", "feed");
            params.put("uid", UserSession.getUserId() + "");
            params.put("desc", "upload feed");
            Uploader uploader = Uploader.uploadImagePath(getContext(), Uploader.UploadType.IMAGE, model.getUrl(), params, new Uploader.ResultListener() {
                @Override
                public void onComplete(String originPath, Uploader.UploadType uploadType, ApiResponse response) {
                    // A null response, a missing data.url or any parse error leaves url null, and
                    // the photo is then marked lost instead of uploaded.
                    String url = null;
                    try {
                        if (response != null) {
                            url = response.getObject("data").getString("url");
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                    if (TextUtils.isEmpty(url)) {
                        view.markImageLost(model);
                    } else {
                        view.markImageUploaded(model, url);
                    }
                }
            });
            // uploadImagePath may return null, and then there is nothing to track for cancelling.
            if (uploader != null) {
                uploaders.add(uploader);
            }
        }

        /**
         * Example: "/v.mp4" gives ["/v.mp4"], and null or "" gives [], so the result is always a
         * JSON array.
         */
        private static String toJsonArray(String url) {
            JsonArray array = new JsonArray();
            if (!TextUtils.isEmpty(url)) {
                array.add(url);
            }
            return array.toString();
        }

        /**
         * Saves the post as a local publish and hands it on: the home screen uploads its local
         * media and sends it, and opens the feed list showing it meanwhile.
         */
        private void publishLocal(int dynamicType, String resourceList, String coverUrl) {
            FeedPublishLocalModel model = new FeedPublishLocalModel();
            model.setDynamicType(dynamicType);
            model.setText(view.getContentText());
            model.setResourceList(resourceList);
            // A null cover is stored as "", and location is always stored empty here.
            model.setCoverUrl(coverUrl == null ? "" : coverUrl);
            model.setLocation("");
            model.setResourceDesp(view.getSizeJson());
            DynamicTopicOuterClass.DynamicTopic topic = view.getTopic();
            // The topic id is 0 when no topic is chosen, and formUid stays 0 when the view has no
            // feed user.
            model.setTopicId(topic == null ? 0 : topic.getTopicId());
            model.setShareChannel(toChannelNumber(view.getSelectedChannel()));
            if (view.getFeedUser() != null) {
                model.setFormUid(view.getFeedUser().getUid());
            }
            model.setCreateTime(System.currentTimeMillis());
            view.reportShare();
            // The row is inserted before the events go out, so subscribers get the model after
            // insert has run on it. With no session nothing is stored, but both events are still
            // posted.
            DaoSession session = AppDatabase.getSession();
            if (session != null) {
                session.getFeedPublishLocalModelDao().insert(model);
            }
            // The model is posted twice, once as itself and once wrapped in
            // FeedPublishSuccessEvent, so it reaches subscribers of each type.
            EventBusHelper.post(model);
            EventBusHelper.post(new FeedPublishSuccessEvent(model));
            view.setFinishing(true);
            getContext().finish();
        }

        private void publishText() {
            String text = view.getContentText();
            // Text posts are dynamic type 0 with only the text as content; no media or share
            // channel is sent.
            DynamicAdd.Request.Builder builder = DynamicAdd.Request.newBuilder()
                    .setDynamicType(0)
                    .setDynamicContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText(text).build());
            DynamicTopicOuterClass.DynamicTopic topic = view.getTopic();
            if (topic != null) {
                builder.setTopicId(topic.getTopicId());
            }
            // One presenter is made on first use and reused for later attempts on this screen.
            if (publisher == null) {
                publisher = new ShareFeedPresenter(this);
            }
            // The loading stays up until a success, failure, bind-mobile or 10000 message
            // dismisses it.
            showloading();
            publisher.publishFeed(builder.build());
        }

        /**
         * The server's number for a share channel (as ShareFeedPresenter reads it back); 0 for
         * none.
         */
        private static int toChannelNumber(PP_SHARE_CHANNEL channel) {
            // Example: FACEBOOK gives 9, KAKAO gives 13, and null or any channel not listed gives
            // 0.
            if (channel == null) {
                return 0;
            }
            switch (channel) {
                case TWITTER:
                    return 1;
                case WHATSAPP:
                    return 2;
                case INS:
                    return 3;
                case WEIXIN:
                    return 4;
                case WEIXIN_CIRCLE:
                    return 5;
                case SINA:
                    return 6;
                case QQ:
                    return 7;
                case QZONE:
                    return 8;
                case FACEBOOK:
                    return 9;
                case LINE:
                    return 10;
                case MESSENGER:
                    return 11;
                case KAKAO:
                    return 13;
                default:
                    return 0;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBusHelper.unregister(this);
            // Uploads started on this screen are cancelled when the controller is destroyed.
            for (Uploader uploader : uploaders) {
                uploader.cancel();
            }
        }
    }
}

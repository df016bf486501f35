/*
 * Runs the screen where a user writes a feed post and attaches either a grid of up to nine photos
 * or one video with a cover, then signals the host to publish. The starting mode comes from the
 * FeedContentModel in the launch intent: showPhotoMode builds the draggable image grid,
 * showVideoMode loads or extracts a cover, and resetMode returns to the media-type chooser. Upload
 * progress is fed back through the markImage* methods, which find images by key and refresh their
 * grid cells. The host reads the final state through getters such as getDynamicType2, getSizeJson
 * and getCoverPath, and receives plain message codes from publish and the cover routines.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.feed.publish.FeedPublishCallBack;
import com.ixdevex.uplive.feed.publish.FeedPublishImgAdapter;
import com.ixdevex.uplive.feed.publish.OnRecyclerItemClickListener;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;
import com.ixdevex.uplive.video.topic.SelectTopicActivity;
import com.ixdevex.uplive.widget.SolveEditTextScrollClash;
import com.ixdevex.uplive.widget.Square.ActionDialog;
import com.ixdevex.uplive.widget.Square.ActionDialogClick;
import com.ixdevex.uplive.widget.Square.SquareDragDialog;
import com.ixdevex.uplive.widget.UpEditText;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class FeedPublishView extends BaseViewHolder {

    private ActionDialog actionDialog;
    private TextView topicText;
    private ImageView topicFlag;
    private View playView;

    private View removeTopicView;
    private FeedContentModel feedContent;
    private View shareLayout;
    private FrameLayout photoLayout;
    private View addTopicLayout;
    private SimpleDraweeView photoView;
    private String videoPath;
    private String coverUrl;
    private UpEditText contentEdit;
    private DynamicTopicOuterClass.DynamicTopic selectedTopic;
    private List<PP_SHARE_CHANNEL> shareChannels;
    private ShareChannelAdapter shareAdapter;
    private GridView shareChannelGrid;

    private RecyclerView gridPhoto;
    private FrameLayout gridPhotoLayout;
    private View bottomTypeLayout;

    private AlertDialog giveUpDialog;

    private TextView rightButton;

    private TextView infoText;

    /**
     * Pixel size of the cover or first video frame; stays zero until an image or frame loads, and
     * getSizeJson returns "" while either is zero.
     */
    private int contentWidth, contentHeight;
    /**
     * Source for cover-frame extraction: the same as videoPath, except for type 5, where it is the
     * second resource URL.
     */
    private String videoUrl;

    /**
     * Null whenever the screen is not in photo mode; several methods use this to decide whether a
     * grid exists.
     */
    private FeedPublishImgAdapter imgAdapter;
    private FeedPublishCallBack imgCallBack;
    private ItemTouchHelper itemTouchHelper;
    private PublishMenu mediaPicker;

    /**
     * Set when the give-up dialog leaves the screen; read by the host through isFinishing2.
     */
    private boolean finishing = false;
    private boolean initialized = false;

    /**
     * Only inflates the layout here; the views are bound and wired later in initViews.
     */
    public FeedPublishView(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateView(R.layout.feed_publish, inflater, parent);
    }


    /**
     * Reads the draft from the "feedPublish" intent extra and picks the mode. A missing draft or
     * the default type keeps the media-type chooser visible; a video type goes to showVideoMode,
     * type 1 to showPhotoMode, and any other type changes only the topic and the text.
     */
    private void loadFeedContent() {
        feedContent = ((FeedContentModel) host.getContext().getIntent().getParcelableExtra("feedPublish"));
        if (feedContent == null || feedContent.getDynamicType() == DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber()) {
            bottomTypeLayout.setVisibility(View.VISIBLE);
        } else {
            Logger2.debug("feedContentModel", "coverUrl=" + feedContent.getCoverUrl() + " ,urls=" + feedContent.getResourceUrls());
            if (feedContent != null && feedContent.getTopic() != null) {
                setTopic(feedContent.getTopic(), View.GONE);
                addTopicLayout.setVisibility(View.VISIBLE);
            }
            if (DynamicTypeUtils.isVideoType(feedContent.getDynamicType())) {
                showVideoMode();
            } else if (feedContent.getDynamicType() == 1) {
                showPhotoMode();
            }

            if (AppUtil.isListNotEmpty(feedContent.getTopicList())) {
                String tempText = feedContent.getTopicList().get(0);
                if (!TextUtils.isEmpty(tempText)) {
                    //补充#
                    if (tempText.length() == 1) {
                        // A one-character topic is wrapped on both sides, so "a" becomes "#a#",
                        // while "#" stays as it is.
                        tempText = tempText.replaceFirst("([^#])", "#$1#");
                    } else {
                        // Adds a '#' before the first character and after the last one, unless one
                        // is already there: "abc" gives "#a" + "b" + "c#" = "#abc#", and "#abc#"
                        // comes out unchanged.
                        tempText = tempText.substring(0, 1).replaceFirst("([^#])", "#$1") + tempText.substring(1, tempText.length() - 1) + tempText.substring(tempText.length() - 1).replaceAll("([^#])", "$1#");
                    }
                    contentEdit.setText(tempText);
                }
            }

        }
    }

    /**
     * Loads the URI into the cover view and, once the final image is set, records its width and
     * height for getSizeJson; failures and intermediate images leave the stored size as it was.
     */
    private void loadCoverImage(String url) {
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                contentHeight = imageInfo.getHeight();
                contentWidth = imageInfo.getWidth();
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }
        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse(url))
                .build();
        photoView.setController(controller);

    }

    /**
     * Builds a three-column staggered grid over the given list and shares that same list with the
     * drag callback, so a reorder changes the list the adapter shows. It then posts message 103
     * for each model still in state NONE.
     */
    private void setupPhotoGrid(List<FeedPublishImgModel> models) {
        imgAdapter = new FeedPublishImgAdapter(host);
        imgAdapter.setImageList(models);
        gridPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        gridPhoto.setAdapter(imgAdapter);
        imgCallBack = new FeedPublishCallBack(imgAdapter, models);
        itemTouchHelper = new ItemTouchHelper(imgCallBack);
        itemTouchHelper.attachToRecyclerView(gridPhoto);
        gridPhoto.addOnItemTouchListener(new OnRecyclerItemClickListener(gridPhoto) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                //如果不是最后一个item时，拖拽生效
                if (vh.getLayoutPosition() != models.size()) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        imgCallBack.setListener(new FeedPublishCallBack.Listener() {
            @Override
            public void onLayoutChanged() {
                // A change in the number of grid rows moves the share panel down.
                updateShareLayoutMargin();
            }

            @Override
            public void onStateChanged(boolean dragging) {

            }
        });
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getType() == FeedPublishImgModel.Type.NONE) {
                host.sendMessage(host.obtainMessage(103, models.get(i)));
            }
        }
    }

    /**
     * Does nothing for a logged-out user. For a known visibility value it shows or hides the share
     * panel and builds the channel grid the first time only; any other value hides the panel.
     */
    private void setShareVisibility(int visibility) {

        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            shareLayout.setVisibility(visibility);
            if (shareAdapter == null) {
                shareChannels = new ArrayList<>();
                ShareChannelLoader.loadChannels(host, shareChannels, false);
                // Columns = (screen width - 28dp) / channel cell width. For example, a 1080 px
                // screen with 28dp = 84 px and a 150 px cell gives 996 / 150 = 6 columns.
                int screenWidthPx = GenderUtil.getScreenWidthPx(host.getContext()) - getDimensionPixelSize2(R.dimen.twenty_eight_dp);
                int columnCount = screenWidthPx / getDimensionPixelSize2(R.dimen.feed_share_channel);
                shareChannelGrid.setNumColumns(columnCount);
                shareAdapter = new ShareChannelAdapter(host, shareChannels);
                shareChannelGrid.setAdapter(shareAdapter);
                shareChannelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    @Instrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        VdsAgent.onItemClick(this, parent, view, position, id);
                        shareAdapter.selectChannel(position);
                    }
                });
            }
        } else {
            shareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Grabs a frame on the calling thread, then measures the bitmap and caches it to a file on a
     * worker thread before sending message 35002. The retriever is released in finally, after the
     * frame has already been taken. If no cover exists after a failure, the avatar fallback is
     * used.
     */
    private void extractVideoFrame() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            Bitmap bmp = mmr.getFrameAtTime();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        contentWidth = bmp.getWidth();
                        contentHeight = bmp.getHeight();
                        // coverUrl becomes the local cache path of the frame bitmap.
                        coverUrl = UploadUtils.cacheBitmap(host, bmp);
                        host.sendEmptyMessage(35002);
                    } catch (Exception e) {
                        Logger2.error(e);
                        if (TextUtils.isEmpty(coverUrl)) {
                            fallbackCoverFromAvatar();
                        }
                    }
                }
            }).start();
        } catch (Exception t) {
            Logger2.error(t);
            if (TextUtils.isEmpty(coverUrl)) {
                fallbackCoverFromAvatar();
            }
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * For type 5 the draft author's avatar is tried first, and then the session user's avatar.
     * Message 35002 is sent either way, so the host is told even when both avatars are empty.
     */
    private void fallbackCoverFromAvatar() {
        if (getDynamicType2() == 5 && feedContent != null && feedContent.getUserModel() != null) {
            coverUrl = feedContent.getUserModel().getAvatar();
        }

        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = UserSession.getAvatarUrl();
        }
        host.sendEmptyMessage(35002);
    }

    /**
     * Picks how to get a cover: an http(s) URL loads directly, a value equal to the local video
     * path has a frame extracted from the video, and anything else is treated as a local file
     * path.
     */
    private void loadCover(String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            coverUrl = url;
            loadCoverImage(coverUrl);
        } else if (!TextUtils.isEmpty(videoPath) && videoPath.equals(url)) {
            extractVideoFrame();
        } else {
            loadCoverImage("file://" + url);
        }
    }


    /**
     * Finds the image by key, marks it SUCCESS with its remote URL and redraws that one cell; it
     * returns quietly when there is no grid, the list is empty or the key is not found.
     */
    public void markImageUploaded(FeedPublishImgModel imgModel, String remoteUrl) {
        if (imgAdapter == null || !AppUtil.isListNotEmpty(imgAdapter.getImageList())) {
            return;
        }
        int index = -1;
        for (int i = 0; i < imgAdapter.getImageList().size(); i++) {
            if (imgAdapter.getImageList().get(i).getKey().equals(imgModel.getKey())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            imgAdapter.getImageList().get(index).setType(FeedPublishImgModel.Type.SUCCESS);
            imgAdapter.getImageList().get(index).setRemoteUrl(remoteUrl);
            imgAdapter.setImageList(imgAdapter.getImageList());
            imgAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Same lookup as markImageUploaded, but it sets UPLOAD. Any exception, including one from a
     * missing grid, is logged and swallowed.
     */
    public void markImageUploading(FeedPublishImgModel imgModel) {
        try {
            if (AppUtil.isListNotEmpty(imgAdapter.getImageList())) {
                int index = -1;
                for (int i = 0; i < imgAdapter.getImageList().size(); i++) {
                    if (imgAdapter.getImageList().get(i).getKey().equals(imgModel.getKey())) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    imgAdapter.getImageList().get(index).setType(FeedPublishImgModel.Type.UPLOAD);
                    imgAdapter.setImageList(imgAdapter.getImageList());
                    imgAdapter.notifyItemChanged(index);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);

        }
    }

    /**
     * Works by position rather than by key; an index outside the list throws, and the exception is
     * logged.
     */
    public void markImageComplete(int index) {
        try {
            if (AppUtil.isListNotEmpty(imgAdapter.getImageList())) {
                imgAdapter.getImageList().get(index).setType(FeedPublishImgModel.Type.COMPLETE);
                imgAdapter.setImageList(imgAdapter.getImageList());
                imgAdapter.notifyItemChanged(index);
            }
        } catch (Exception e) {
            Logger2.error(e);

        }
    }

    /**
     * Marks the matching image LOSE and clears its remote URL, so a later publish cannot count it
     * as complete.
     */
    public void markImageLost(FeedPublishImgModel imgModel) {
        try {
            if (AppUtil.isListNotEmpty(imgAdapter.getImageList())) {
                int index = -1;
                for (int i = 0; i < imgAdapter.getImageList().size(); i++) {
                    if (imgAdapter.getImageList().get(i).getKey().equals(imgModel.getKey())) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    imgAdapter.getImageList().get(index).setType(FeedPublishImgModel.Type.LOSE);
                    imgAdapter.getImageList().get(index).setRemoteUrl("");
                    imgAdapter.setImageList(imgAdapter.getImageList());
                    imgAdapter.notifyItemChanged(index);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);

        }
    }

    /**
     * Appends newly picked images to the draft. It forces type 1 and creates an empty grid first
     * if none exists. It then scans the whole list and posts message 103 for every model still in
     * NONE, which includes older ones that were never handled, not only the new ones.
     */
    public void addResources(FeedContentModel feedContentModel) {
        // Assumes feedContent is present; the draft is overwritten with the new batch's URLs,
        // cover dirs and descriptions, not merged with them.
        feedContent.setDynamicType(1);
        feedContent.setResourceUrls(feedContentModel.getResourceUrls());
        feedContent.setExistedCoverDirs(feedContentModel.getExistedCoverDirs());
        feedContent.setResourceDesp(feedContentModel.getResourceDesp());

        if (imgAdapter == null) {
            showPhotoMode();
        }

        List<FeedPublishImgModel> models = imgAdapter.getImageList();
        for (String f : feedContentModel.getResourceUrls()) {
            models.add(new FeedPublishImgModel(f, FeedPublishImgModel.Type.NONE));
        }
        imgAdapter.setImageList(models);
        imgAdapter.notifyDataSetChanged();


        for (int i = 0; i < imgAdapter.getImageList().size(); i++) {
            if (imgAdapter.getImageList().get(i).getType() == FeedPublishImgModel.Type.NONE) {
                host.sendMessage(host.obtainMessage(103, imgAdapter.getImageList().get(i)));
            }
        }
    }

    /**
     * Shows the topic in its selected style; the visibility argument controls only the remove
     * button, so callers decide whether the topic can be removed.
     */
    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic, int visibility) {
        selectedTopic = topic;
        topicFlag.setImageResource(R.mipmap.video_icon_select_topic_dark);
        topicText.setTextColor(getColor2(R.color.black_3));
        topicText.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
        removeTopicView.setVisibility(visibility);
    }

    public void showAddTopic() {
        if (addTopicLayout != null) {
            addTopicLayout.setVisibility(View.VISIBLE);
            if (selectedTopic != null) {
                removeTopicView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void resetCallBack() {
        imgCallBack.reset();
    }


    /**
     * Stored type wins when positive. Otherwise an empty videoPath means 1, an http(s) path means
     * 5, and any other path means 2; for example "/sdcard/a.mp4" with a stored type of 0 returns
     * 2.
     */
    public int getDynamicType2() {

        if (feedContent != null && feedContent.getDynamicType() > 0) {
            return feedContent.getDynamicType();
        }
        if (TextUtils.isEmpty(videoPath)) {
            return 1;
        }
        if (videoPath.startsWith("http") || videoPath.startsWith("https")) {
            return 5;
        } else {
            return 2;
        }
    }


    /**
     * Returns "" until both sizes are known; 720x1280 gives {"width":720,"height":1280}.
     */
    public String getSizeJson() {
        if (contentWidth <= 0 || contentHeight <= 0) {
            return "";
        }
        JsonObject sizeJson = new JsonObject();
        sizeJson.addProperty("width", contentWidth);
        sizeJson.addProperty("height", contentHeight);
        return sizeJson.toString();
    }

    public List<FeedPublishImgModel> getImgModels() {
        return imgAdapter.getImageList();
    }

    public String getCoverPath() {
        return coverUrl;
    }

    /**
     * Binds views, applies the draft through loadFeedContent and registers this holder as the
     * click listener for every control handled in onViewClicked. The video buttons are shown and
     * wired only when the grade check passes.
     */
    @Override
    public void initViews() {

        actionDialog = new SquareDragDialog(host.getContext());
        actionDialog.setShowDeleteButton(false);
        mediaPicker = new PublishMenu(host, true);
        bottomTypeLayout = rootView.findViewById(R.id.llBottomType);
        photoView = (SimpleDraweeView) rootView.findViewById(R.id.ivPhoto);
        infoText = (TextView) rootView.findViewById(R.id.tvTxtInfo);
        shareChannelGrid = (GridView) rootView.findViewById(R.id.gridShareChannel);
        contentEdit = (UpEditText) rootView.findViewById(R.id.editContent);
        contentEdit.setOnTouchListener(new SolveEditTextScrollClash(contentEdit));
        playView = rootView.findViewById(R.id.txtFeedPlay);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(host.getColor(R.color.black_50));
        float radius = DensityUtils2.toPx(host.getContext(), 10f);
        // Radii are given in pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // only the bottom corners of the play bar are rounded, by 10dp.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        playView.setBackground(drawable);
        shareLayout = rootView.findViewById(R.id.layoutShare);
        topicText = (TextView) rootView.findViewById(R.id.txtAddTopic);
        topicFlag = (ImageView) rootView.findViewById(R.id.ivAddTopicFlag);
        removeTopicView = rootView.findViewById(R.id.ivRemoveTopic);
        addTopicLayout = rootView.findViewById(R.id.layoutAddTopic);
        photoLayout = (FrameLayout) rootView.findViewById(R.id.ivphotolayout);
        gridPhotoLayout = (FrameLayout) rootView.findViewById(R.id.gridphotolayout);
        gridPhoto = (RecyclerView) rootView.findViewById(R.id.gridphoto);
        rootView.findViewById(R.id.tv_left).setOnClickListener(this);
        rightButton = (TextView) rootView.findViewById(R.id.tv_right);
        rightButton.setOnClickListener(this);
        addTopicLayout.setVisibility(View.GONE);
        loadFeedContent();
        setShareVisibility(View.GONE);
        addTopicLayout.setOnClickListener(this);
        removeTopicView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        playView.setOnClickListener(this);

        AnalyticsTracker.trackRegionEvent(host.getContext(), "posts_page_show");


        ChatPageCleaner.focusInput(contentEdit);

        rootView.findViewById(R.id.ivTakePhoto).setOnClickListener(this);
        rootView.findViewById(R.id.ivLocalPhoto).setOnClickListener(this);

        if (UserRestrictionChecker.INSTANCE.isGradeAllowed()) {
            rootView.findViewById(R.id.ivLocalVideo).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ivLocalVideo).setOnClickListener(this);
            rootView.findViewById(R.id.ivVideo).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ivVideo).setOnClickListener(this);
        }

        rootView.findViewById(R.id.closeVideo).setOnClickListener(this);
        refreshSubmitState();
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length out of 280, and the submit state is
                // rechecked on every edit.
                infoText.setText(s.toString().trim().length() + "/" + 280);
                refreshSubmitState();
            }
        });

        infoText.setText(new StringBuilder().append("0/").append(280).toString());
    }

    /**
     * Submit is disabled only when the trimmed text is empty and no media is attached (the chooser
     * is still showing); any attached media allows posting with empty text.
     */
    private void refreshSubmitState() {
        String text = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text) && bottomTypeLayout.getVisibility() == View.VISIBLE) {
            rightButton.setAlpha(0.5f);
            rightButton.setClickable(false);
        } else {
            rightButton.setAlpha(1f);
            rightButton.setClickable(true);
        }
    }

    /**
     * Switches to photo mode with a new empty grid and type 1. The cover becomes the first
     * resource URL, or "" when there are none; images are added later through addResources.
     */
    private void showPhotoMode() {
        bottomTypeLayout.setVisibility(View.GONE);
        addTopicLayout.setVisibility(View.GONE);
        photoLayout.setVisibility(View.GONE);
        gridPhotoLayout.setVisibility(View.VISIBLE);
        setShareVisibility(View.VISIBLE);
        List<FeedPublishImgModel> mList = new ArrayList<>();
        feedContent.setDynamicType(1);
        setupPhotoGrid(mList);
        if (AppUtil.isListNotEmpty(feedContent.getResourceUrls())) {
            coverUrl = feedContent.getResourceUrls().get(0);
        } else {
            coverUrl = "";
        }
        refreshSubmitState();
    }

    /**
     * Expects at least one resource URL, and two for type 5, because the second one is then the
     * playable video. An existing cover goes through loadCover; without one, a frame is extracted
     * only for a local path, so a remote video with no cover gets no size and no cover.
     */
    private void showVideoMode() {
        bottomTypeLayout.setVisibility(View.GONE);

        playView.setVisibility(View.VISIBLE);
        photoLayout.setVisibility(View.VISIBLE);


        gridPhotoLayout.setVisibility(View.GONE);

        setShareVisibility(View.VISIBLE);

        videoPath = feedContent.getResourceUrls().get(0);
        coverUrl = feedContent.getCoverUrl();

        if (feedContent.getDynamicType() == 5) {
            videoUrl = feedContent.getResourceUrls().get(1);
        } else {
            videoUrl = videoPath;
        }


        if (!TextUtils.isEmpty(coverUrl)) {
            loadCover(coverUrl);
        } else if (!TextUtils.isEmpty(videoPath) && !videoPath.startsWith("http") && !videoPath.startsWith("https")) {
            extractVideoFrame();
        }
        refreshSubmitState();
    }

    /**
     * Clears the grid reference and sets the draft to type 0, so getDynamicType2 then falls back
     * to the videoPath rules; videoPath and coverUrl keep their values.
     */
    public void resetMode() {
        photoLayout.setVisibility(View.GONE);

        gridPhotoLayout.setVisibility(View.GONE);
        imgAdapter = null;
        addTopicLayout.setVisibility(View.GONE);
        setShareVisibility(View.GONE);

        bottomTypeLayout.setVisibility(View.VISIBLE);

        feedContent.setDynamicType(0);
        refreshSubmitState();
    }

    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_left:
                AnalyticsTracker.trackRegionEvent(host.getContext(), "posts_page_cancel_posting_click");
                host.getContext().onBackPressed();
                break;
            case R.id.tv_right:
                AnalyticsTracker.trackRegionEvent(host.getContext(), "posts_page_release_click");
                ChatPageCleaner.dismissKeyboard(host.getContext());
                // Without a grid, publish receives null, and type 1 then takes the no-images
                // branch.
                if (imgAdapter != null) {
                    publish(imgAdapter.getImageList());
                } else {
                    publish(null);
                }
                break;
            case R.id.txtFeedPlay:
                try {
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "posts_page_change_cover_click");
                    openCoverSelect();
                } catch (Exception e) {
                    host.dismissLoading();
                    Logger2.error(e);
                }
                break;
            case R.id.layoutAddTopic:
                ActivityLauncher.launchActivity(host.getContext(), SelectTopicActivity.class);
                break;
            case R.id.ivRemoveTopic:
                selectedTopic = null;
                topicFlag.setImageResource(R.mipmap.video_icon_select_topic);
                topicText.setTextColor(getColor2(R.color.txt_black_9));
                topicText.setText(R.string.video_add_topic);
                removeTopicView.setVisibility(View.GONE);
                break;

            case R.id.ivPhoto:
                ChatPageCleaner.dismissKeyboard(host.getContext());
                // Previews the video if there is one, otherwise the cover image, with the current
                // type so the viewer can tell the two apart.
                List<String> videPath = new ArrayList<>();
                videPath.add(TextUtils.isEmpty(videoPath) ? coverUrl : videoPath);
                FeedContentModel videoBean = new FeedContentModel();
                videoBean.setCoverUrl(coverUrl);
                videoBean.setResourceUrls(videPath);
                videoBean.setDynamicType(getDynamicType2());
                AppNavigator.openFeedMedia(host.getContext(), videoBean, -1);
                break;

            case R.id.closeVideo:
                resetMode();
                break;

            case R.id.ivLocalPhoto:
                // The album is asked for 9 minus the current count, so with 4 images it allows 5
                // more.
                int count = 0;
                if (imgAdapter != null && AppUtil.isListNotEmpty(imgAdapter.getImageList())) {
                    count = imgAdapter.getImageList().size();
                }
                mediaPicker.onPhotoAlbumClick(9 - count);
                break;

            case R.id.ivLocalVideo:
                mediaPicker.onPhotoAndVideoClick();
                break;

            case R.id.ivTakePhoto:
                mediaPicker.onTakePhotoClick();
                break;

            case R.id.ivVideo:
                mediaPicker.onShortVideoClick();
                break;
        }
    }

    /**
     * Null until the share grid has been built, or when the user is logged out, because the
     * adapter is never created then.
     */
    public PP_SHARE_CHANNEL getSelectedChannel() {
        if (shareAdapter == null) {
            return null;
        }
        return shareAdapter.getSelectedChannel();
    }

    public void reportShare() {
        if (shareAdapter == null) {
            return;
        }
        String name = shareAdapter.getChannelName();
        if (!TextUtils.isEmpty(name)) {
            AnalyticsTracker.trackEventWithParam("posts_page_share", name);
        }
    }

    public String getContentText() {
        return contentEdit.getText().toString();
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return selectedTopic;
    }

    public FeedUserModel getFeedUser() {
        return feedContent.getUserModel();
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * For type 7 with saved cover dirs, the selector opens on those dirs straight away. Otherwise
     * frames are extracted from videoUrl into the cache dir on a worker thread and the selector
     * opens on that dir. Both callbacks switch back to the UI thread to hide the loading
     * indicator.
     */
    private void openCoverSelect() {
        if (getDynamicType2() == 7) {
            if (feedContent.getExistedCoverDirs() != null) {
                Intent intent = new Intent(host.getContext(), RecordCoverSelectActivity.class);
                intent.putExtra("cover_path", feedContent.getExistedCoverDirs());
                host.getContext().startActivity(intent);
                return;
            }
        }

        host.showloading(getString2(R.string.video_select_cover_loading));
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 先删除缓存,确保每次都是用最新的视频帧.
                File[] cacheFile = new File(ActivityStack.cacheDir).listFiles(new FilenameFilter() {

                    @Override
                    public boolean accept(File file, String s) {
                        return s.endsWith(".jpg");
                    }
                });

                // Old .jpg frames are evicted from the image cache, so frames newly written under
                // the same file names are decoded again instead of being served from memory.
                if (cacheFile != null && cacheFile.length != 0) {
                    for (File file : cacheFile) {
                        Fresco.getImagePipeline().evictFromCache(Uri.fromFile(file));
                    }
                }

                VideoFrameExtractor.extractFrames(videoUrl, ActivityStack.cacheDir, 1000 * 1000L, new VideoFrameExtractor.FrameCallback() {

                    @Override
                    public void finish() {
                        host.getContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                host.dismissLoading();
                                Intent intent = new Intent(host.getContext(), RecordCoverSelectActivity.class);
                                intent.putExtra("cover_path", new String[]{ActivityStack.cacheDir});
                                host.getContext().startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable t) {
                        host.getContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                host.dismissLoading();
                                host.showToastSys(R.string.permission_error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public boolean isFinishing2() {
        return finishing;
    }

    /**
     * Sends 35012 for type 0 or for type 1 with no images, and 35011 only when every image is
     * COMPLETE; otherwise it shows a toast and sends nothing. Every other type sends 35001. For
     * example, three images with one still UPLOAD only produce the toast.
     */
    private void publish(List<FeedPublishImgModel> models) {
        if (feedContent.getDynamicType() == 0) {
            host.sendEmptyMessage(35012);
        } else if (feedContent.getDynamicType() == 1) {

            if (AppUtil.isListNotEmpty(models)) {
                int count = 0;
                for (FeedPublishImgModel model : models) {
                    if (model.getType() == FeedPublishImgModel.Type.COMPLETE) {
                        count++;
                    }
                }

                if (count == models.size()) {
                    host.sendEmptyMessage(35011);
                } else {
                    host.showToastShort(R.string.feed_publish_toast);
                    return;
                }
            } else {
                host.sendEmptyMessage(35012);
            }
        } else {
            host.sendEmptyMessage(35001);
        }
    }

    /**
     * Rows = ceil(items / 3), capped at 3. Margin = rows * (10dp + 70dp) + one fixed dimen + 10
     * px. For example, 7 items give 3 rows and 10 items give 4 rows, which is capped to 3.
     */
    private void updateShareLayoutMargin() {

        int count = ((imgAdapter.getItemCount() / 3));
        if (imgAdapter.getItemCount() % 3 != 0) {
            count++;
        }
        if (4 == count) {
            count = 3;
        }

        int margin = (host.getContext().getResources().getDimensionPixelSize(R.dimen.tendp) + host.getContext().getResources().getDimensionPixelSize(R.dimen.seventy_dp)) * count + host.getContext().getResources().getDimensionPixelSize(R.dimen.float_window_voice_width) + 10;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) shareLayout.getLayoutParams();
        lp.setMargins(0, margin, 0, 0);
        shareLayout.setLayoutParams(lp);
    }

    /**
     * Asks for confirmation when the draft must clear the back stack or holds photos.
     */
    public boolean needsConfirmExit() {
        return feedContent != null && (feedContent.isNeedClearTop() || feedContent.getDynamicType() == 1);
    }

    /**
     * The dialog is built once and reused, so the negative label is fixed by isNeedClearTop when
     * the dialog is first shown. Cancel and outside taps are disabled, so only the two buttons
     * close it.
     */
    public void showGiveUpDialog() {
        if (host.getContext().isFinishing()) {
            return;
        }
        if (giveUpDialog == null) {
            int confirmResId = feedContent.isNeedClearTop() ? R.string.return_edit : R.string.cancel;
            giveUpDialog = new AlertDialog.Builder(host.getContext(), R.style.dialog)
                    .setMessage(R.string.feed_publish_give_up)
                    .setTitle("")
                    .setNegativeButton(confirmResId, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // For a clear-top draft the negative button also finishes the screen;
                            // otherwise it only closes the dialog and the user keeps editing.
                            finishing = false;
                            dialog.dismiss();
                            if (feedContent.isNeedClearTop()) {
                                finishing = true;
                                host.getContext().finish();
                            }
                        }
                    })
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            finishing = true;
                            ChatPageCleaner.dismissKeyboard(host.getContext());
                            dialog.dismiss();
                            // A plain draft just finishes. Clear-top drafts and photo drafts
                            // instead jump back with CLEAR_TOP to the feed list, when one is on
                            // the stack (asking it to refresh), or else to the main screen.
                            if (!feedContent.isNeedClearTop() && feedContent.getDynamicType() != 1) {
                                host.getContext().finish();
                            } else {

                                boolean b = false;
                                if (AppUtil.isListNotEmpty(ActivityStack.activities)) {
                                    //如果存在feedlistactivity，就回到feedlist，否则回到mainactivity
                                    for (int i = 0; i < ActivityStack.activities.size(); i++) {
                                        if (ActivityStack.activities.get(i) instanceof FeedListActivity) {
                                            b = true;
                                            break;
                                        }
                                    }
                                }

                                Intent intent = new Intent(host.getContext(), b ? FeedListActivity.class : MainActivity.class);
                                if (b) {
                                    FeedConfig feedConfig = new FeedConfig(UserSession.getUserId(), true);
                                    feedConfig.setNeedRefresh(true);
                                    intent.putExtra("config", feedConfig);
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                host.getContext().startActivity(intent);
                            }

                            // Runs after navigation has started; for type 7 the record cache is
                            // cleared whichever branch was taken.
                            if (getDynamicType2() == 7) {
                                VideoRecordView.clearRecordCache();
                            }
                        }
                    }).setCancelable(false)
                    .create();
            giveUpDialog.setCanceledOnTouchOutside(false);
        }
        if (!giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
    }

    /**
     * Routes the dialog choices to the hidden buttons' performClick, so they follow the same
     * onViewClicked paths, including the nine-image limit.
     */
    public void showActionDialog() {
        actionDialog.show();
        actionDialog.setActionDialogClick(new ActionDialogClick() {
            @Override
            public void onDeleteClick(View view) {
            }

            @Override
            public void onTakePhotoClick(View view) {
                getRootView().findViewById(R.id.ivTakePhoto).performClick();
            }

            @Override
            public void onPickImageClick(View view) {
                getRootView().findViewById(R.id.ivLocalPhoto).performClick();
            }
        });
    }

    public void onMediaSelected(ActivityResult result) {
        mediaPicker.onActivityResult(result);
    }

    /**
     * The selected cover is treated as a local file path, and loading it also updates the stored
     * width and height.
     */
    public void onCoverSelected(TextHolder2 holder) {
        coverUrl = holder.text;
        loadCoverImage("file://" + coverUrl);
    }

    public void clearVideo() {
        if (getDynamicType2() == 7) {
            VideoRecordView.clearRecordCache();//清除录制缓存
            Logger2.info("FeedPublish clear video");
        }
    }

    /**
     * Shows coverUrl as a local file without the size-tracking listener, so contentWidth and
     * contentHeight are left as they were.
     */
    public void showCoverImage() {
        photoView.setImageURI("file://" + coverUrl);

    }

    public void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

}

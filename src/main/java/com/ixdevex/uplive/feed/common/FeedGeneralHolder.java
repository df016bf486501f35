/*
 * Binds one FeedItem into a feed row: author name, avatar, VIP frame and grade, official-auth
 * badges, text with a clickable topic prefix, like/comment/share counts, time, review status, and
 * one of a square tag, live tag or follow tag. Subclasses supply the media area through
 * createOverlayView, which initView places in parentLayout; its likeAnimLayout then hosts the
 * double-tap like animation and the double-click hint. Taps are either handled here (navigation,
 * like toggling) or passed to the BaseDialogView manager as numbered messages carrying the item or
 * its FeedInfoModel. setDatas stores feedItem, and most handlers read it, so a row must be bound
 * before it is tapped; feedType decides which controls exist and how taps behave.
 */
package com.ixdevex.uplive.feed.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.ExpandableTextView;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.AnalyticsTracker;
import unnamed.AnimatorChain;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.ClickCallback;
import unnamed.DoubleTapCallback;
import unnamed.DynamicTypeUtils;
import unnamed.FeedItem;
import unnamed.GenderUtil;
import unnamed.ImageUrlUtils;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.PremiumInfoUtils;
import unnamed.StringFormatUtils;
import unnamed.TimeUtils;
import unnamed.UserSession;
import unnamed.VipCoverHolder;

/**
 * One onClick method serves the header and bottom-bar controls and dispatches on view id; the
 * media area uses its own double-tap listener instead.
 */
public abstract class FeedGeneralHolder extends FeedBaseHolder implements View.OnClickListener {


    /**
     * Side length of the square that createContentLayoutParams returns, fixed once in the
     * constructor.
     */
    public int contentWidth;
    public FrameLayout parentLayout;
    public LinearLayout rootLayout;
    public View bottomLayout;
    public View moreView;
    public TextView nameText;
    public TextView statusText;
    public ExpandableTextView contentText;
    public TextView timeText;
    private SimpleDraweeView topOrHotIcon;
    /**
     * Shows either the on-mic animation or the live animation; its tag records which one and for
     * which dynamic, so a rebind of the same state does not restart the animation.
     */
    private SimpleDraweeView liveFlagView;//直播间标签
    public TextView shareNumText;
    public TextView commentNumText;
    public TextView likeNumText;
    public FrameLayout likeAnimLayout;
    public View likeAniView;
    public LayoutInflater inflater;
    public SimpleDraweeView avatarView;
    public LinearLayout likeLayout;
    public LinearLayout shareLayout;
    public LinearLayout commentLayout;
    private ImageView replyIcon;
    private ImageView shareIcon;
    /**
     * Null until the first setDatas call; the click handlers, topicSpan and the like code all read
     * it when they run, so they act on whichever item is bound at that moment.
     */
    public FeedItem feedItem;
    private ImageView likeIcon;
    private View likeAniIcon;
    private Animation animation;
    /**
     * True from showLikeAnimation until hideLikeAnimation; while it is set, playLikeAnimation
     * returns at once, so rapid repeated likes do not stack animations.
     */
    private boolean isAnimation = false;
    private VipCoverHolder avatarFrameView;
    private VipGradeTagView vipGradeView;
    private LinearLayout officialAuthLayout;
    private String officialAuthType = "offical";
    /**
     * Inflated only when a hint must be shown and reset to null when it is removed, so a later
     * show inflates a new one.
     */
    private View doubleClickHintView;
    private LinearLayout focusLayout;
    private TextView focusText;
    private ImageView addIcon;

    public FeedGeneralHolder(BaseDialogView manager, View itemView, int type) {
        super(manager, itemView, type);
        inflater = LayoutInflater.from(manager.getContext());
        // Example: on a 1080 px wide display where the twenty_four_dp dimension resolves to 72 px,
        // contentWidth is 1008 and content is laid out as 1008 by 1008.
        this.contentWidth = GenderUtil.getDisplayWidth(manager.getContext())
                - manager.getContext().getResources().getDimensionPixelSize(R.dimen.twenty_four_dp);
        // Because this runs inside the constructor, a subclass's createOverlayView override
        // executes before that subclass's own field initializers and constructor body have run.
        initView(itemView);
    }

    /**
     * Shows an animated badge only for items whose from value is 5: squareStatus 2 picks the hot
     * image, 3 picks the top image, and any other status or source hides the icon.
     */
    private void updateSquareTag(FeedInfoModel feedInfoModel) {
        if (feedInfoModel.getFrom() == 5) {
            int resId = 0;
            if (feedInfoModel.getSquareStatus() == 2) {
                resId = R.mipmap.dynamic_square_hot;
            } else if (feedInfoModel.getSquareStatus() == 3) {
                resId = R.mipmap.dynamic_square_top;
            }

            if (resId != 0) {
                // The tag holds the dynamicId, so a recycled row bound again to the same dynamic
                // keeps its running animation instead of building a new controller.
                if (topOrHotIcon.getTag() == null || !topOrHotIcon.getTag().equals(feedInfoModel.dynamicId)) {
                    AbstractDraweeController gifController =
                            Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse("res:///" + resId))
                                    .setAutoPlayAnimations(true)
                                    .build();
                    topOrHotIcon.setController(gifController);
                    topOrHotIcon.setTag(feedInfoModel.dynamicId);
                }
                topOrHotIcon.setVisibility(View.VISIBLE);
            } else {
                topOrHotIcon.setVisibility(View.GONE);
            }
        } else {
            topOrHotIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses at most one of three header tags in priority order: the on-mic flag, then a live tag
     * when the live info has a room id above 0, then the follow tag. Each of the first two
     * branches hides focusLayout so the two tags never show together.
     */
    private void updateLiveEntry(FeedInfoModel feedInfoModel) {
        if (feedInfoModel.isShowLianFlag()) {

            focusLayout.setVisibility(View.GONE);
            liveFlagView.setVisibility(View.VISIBLE);

            //连麦时展示此图标，点击后跳转到对应的直播间
            if (liveFlagView.getTag() == null || !liveFlagView.getTag().equals(feedInfoModel.dynamicId + "_lian")) {
                AbstractDraweeController gifController =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("res:///2131625436"))
                                .setAutoPlayAnimations(true)
                                .build();
                liveFlagView.setController(gifController);
                liveFlagView.setTag(feedInfoModel.dynamicId + "_lian");
                // The listener is replaced only together with the controller, so it uses the model
                // captured when the tag last changed.
                liveFlagView.setOnClickListener(v -> {
                    DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo anchorLiveInfo = feedInfoModel.getLiveInfo();
                    if (anchorLiveInfo != null) {
                        LiveListModel liveInfo = new LiveListModel();
                        liveInfo.setUid(anchorLiveInfo.getLiveInfo().getUid());
                        liveInfo.setRoomId(anchorLiveInfo.getLiveInfo().getRoomId());
                        AppNavigator.openLiveWatch(manager.context, liveInfo);
                    }
                    // The click is reported on every tap, including when no live info was present
                    // and nothing was opened.
                    ClientReporter.INSTANCE
                            .reportEventWithValue(ClientReporter.INSTANCE.getSocial_click_onmic(),
                                    "uid", feedInfoModel.getUid() + "");
                });
            }

        } else if (feedInfoModel.getLiveInfo() != null && feedInfoModel.getLiveInfo().getRoomId() > 0) {//正在直播标签，点击进入直播间

            focusLayout.setVisibility(View.GONE);
            liveFlagView.setVisibility(View.VISIBLE);

            // Key is the bare dynamicId as a string, distinct from the "_lian" key above.
            if (liveFlagView.getTag() == null || !liveFlagView.getTag().equals(feedInfoModel.dynamicId + "")) {
                AbstractDraweeController gifController =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("res:///2131625435"))
                                .setAutoPlayAnimations(true)
                                .build();
                liveFlagView.setController(gifController);
                liveFlagView.setTag(feedInfoModel.dynamicId + "");
                // onLiveClick is reached only from this branch, where getLiveInfo was non-null
                // with a room id above 0 when the listener was set.
                liveFlagView.setOnClickListener(v -> onLiveClick(feedInfoModel, v));
            }

        } else {
            // The follow tag is offered only for items whose from value is 5; every other source
            // hides it.
            liveFlagView.setVisibility(View.GONE);
            //关注状态，未关注时显示关注标签
            if (feedInfoModel.getFrom() == 5) {
                FeedUserModel userModel = feedInfoModel.getUserInfo();
                // No follow tag on the signed-in user's own posts.
                if (userModel != null && userModel.getUid() == UserSession.getUserId()) {
                    focusLayout.setVisibility(View.GONE);
                } else {
                    // Follow status 0 shows the tag and 1 hides it; any other value leaves
                    // focusLayout as the previous bind left it.
                    if (feedInfoModel.getFollowStatus() == 0) {
                        focusLayout.setVisibility(View.VISIBLE);
                        focusText.setText(R.string.live_attention);
                        focusLayout.setOnClickListener(v -> onFocusClick(feedInfoModel, v));
                        if (userModel != null) {
                            // Runs after the tag was made visible, so hideViewIfRestricted with
                            // the author's country code has the final say.
                            UserSession.hideViewIfRestricted(focusLayout, userModel.getCountryCode());
                        }
                    } else if (feedInfoModel.getFollowStatus() == 1) {
                        focusLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                focusLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static accessor used by the fade-out listener to reach this holder's likeAniIcon.
     */
    public static View getLikeAniIcon(FeedGeneralHolder mFeedGeneralHolder) {
        return mFeedGeneralHolder.likeAniIcon;
    }

    /**
     * Opens the live room using the feed's uid and the live info's room id; nothing happens when
     * the item has no user info.
     */
    private void onLiveClick(FeedInfoModel feedInfoModel, View v) {
        if (feedInfoModel.getUserInfo() != null) {
            LiveListModel liveInfo = new LiveListModel();
            liveInfo.setUid(feedInfoModel.getUid());
            liveInfo.setRoomId(feedInfoModel.getLiveInfo().getRoomId());
            AppNavigator.openLiveWatch(manager.context, liveInfo);
        }
    }

    /**
     * The follow request itself is carried out by whatever handles message 34 on the manager,
     * which receives the model.
     */
    private void onFocusClick(FeedInfoModel feedInfoModel, View v) {
        manager.sendMessage(manager.obtainMessage(34, feedInfoModel));
    }

    /**
     * Both steps use separate views: showLikeAnimation animates likeAniView in likeAnimLayout, and
     * for every feedType other than 1 the header's likeAniIcon also fades out.
     */
    public void playLikeAnimation() {
        if (isAnimation) {
            return;
        }
        showLikeAnimation();
        if (feedType != 1) {
            playLikeFadeOut();
        }
    }

    /**
     * Over 500 ms likeAniIcon grows from 1 to 1.7 while fading from 1 to 0; with the default
     * accelerate-decelerate interpolator, at 250 ms it is at scale 1.35 and alpha 0.5. When it
     * ends the icon is set to GONE.
     */
    public void playLikeFadeOut() {
        // 缩放动画
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(likeAniIcon, "scaleX", 1f, 1.7f);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(likeAniIcon, "scaleY", 1f, 1.7f);
        // 透明度动画
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(likeAniIcon, "alpha", 1f, 0f);
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleAnimationX, scaleAnimationY, alphaAnimation); // 同时执行
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getLikeAniIcon(FeedGeneralHolder.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The previous run left the icon GONE, so it must be shown again before starting.
        likeAniIcon.setVisibility(View.VISIBLE);

        animatorSet.start();
    }

    /**
     * Looks up the shared row views, installs the subclass overlay, configures controls for
     * feedType, and attaches click listeners; runs once per holder from the constructor.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        parentLayout = view.findViewById(R.id.flParent);
        rootLayout = view.findViewById(R.id.llRoot);
        bottomLayout = view.findViewById(R.id.rlBottom);
        shareNumText = view.findViewById(R.id.tvShareNum);
        commentNumText = view.findViewById(R.id.tvCommentNum);
        likeNumText = view.findViewById(R.id.tvLikeNum);
        likeLayout = view.findViewById(R.id.llLike);
        replyIcon = view.findViewById(R.id.ivReply);
        shareIcon = view.findViewById(R.id.ivShare);
        commentLayout = view.findViewById(R.id.llComment);
        shareLayout = view.findViewById(R.id.llShare);
        timeText = view.findViewById(R.id.tvTime);
        topOrHotIcon = view.findViewById(R.id.topOrHotSd);
        liveFlagView = view.findViewById(R.id.liveFlagSd);
        nameText = view.findViewById(R.id.tvName);
        statusText = view.findViewById(R.id.tvStatus);
        contentText = view.findViewById(R.id.tvContent);
        likeAniIcon = view.findViewById(R.id.ivLikeAni);
        moreView = view.findViewById(R.id.ivMore);
        likeIcon = view.findViewById(R.id.ivLike);
        avatarView = view.findViewById(R.id.sdAvatar);
        avatarFrameView = new VipCoverHolder(view);
        vipGradeView = view.findViewById(R.id.vipGradeTagView);
        focusLayout = view.findViewById(R.id.layoutFocus);
        addIcon = view.findViewById(R.id.ivAdd);
        focusText = view.findViewById(R.id.txtFocus);
        officialAuthLayout = view.findViewById(R.id.layoutOfficialAuth);

        //由子类提供内容视图
        parentLayout.removeAllViews();
        View overlayView = createOverlayView(parentLayout);
        if (overlayView != null) {
            likeAnimLayout = overlayView.findViewById(R.id.likeAnimLayout);
            parentLayout.addView(overlayView);
        }

        // LinkMovementMethod is what lets topicSpan receive taps inside the text.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // feedType 1 hides the divider, more button and comment entry and shows the full text;
        // other types shrink to 3 lines, and a tap outside a link opens the details screen.
        if (feedType == 1) {
            View dividerView = view.findViewById(R.id.divider);
            dividerView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            // Integer.MAX_VALUE as the shrink limit means the text is never collapsed.
            contentText.setMaxLinesOnShrink(Integer.MAX_VALUE);
        } else {
            contentText.setMaxLinesOnShrink(3);
            contentText.setOnOtherClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    openDetails(false);
                }
            });
        }

        // All seven views share this holder's onClick, which tells them apart by id.
        rootLayout.setOnClickListener(this);
        moreView.setOnClickListener(this);
        nameText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);


        // The media area separates taps: a single tap opens the content through onContentClick,
        // and a double tap likes the item.
        parentLayout.setOnClickListener(new DoubleTapCallback(manager) {
            @Override
            public void onSingleTap() {
                super.onSingleTap();
                onContentClick();
            }

            @Override
            public void onDoubleTap() {
                super.onDoubleTap();
                if (LoginChecker.needLogin(manager.getContext())) {
                    return;
                }
                AnalyticsTracker.trackRegionEvent(manager.getContext(), "feed_list_doubleclick_like_click");
                dismissDoubleClickHint();
                // The hint is dismissed before the status check, so it goes away even when liking
                // is not allowed.
                if (!isNormalStatus()) {
                    return;
                }
                // A double tap only ever sets liked and never unlikes; the icon and manager are
                // updated only on a real change, while the animation plays in both cases.
                if (!feedItem.getFeedInfo().isLiked()) {
                    feedItem.getFeedInfo().setLiked(true);
                    updateLikeIcon();
                    notifyLikeChanged();
                }
                playLikeAnimation();
            }
        });
    }

    /**
     * Called when the like chain ends; it detaches the reused view and clears isAnimation so the
     * next like can play.
     */
    public void hideLikeAnimation() {
        if (likeAnimLayout != null) {
            likeAniView.setVisibility(View.INVISIBLE);
            likeAnimLayout.removeView(likeAniView);
            isAnimation = false;
        }
    }

    /**
     * likeAniView is inflated once and reused; removing it before adding avoids the
     * IllegalStateException Android throws when a view that already has a parent is added again.
     */
    public void showLikeAnimation() {
        if (likeAnimLayout == null) {
            return;
        }
        if (likeAniView == null) {
            likeAniView = inflater.inflate(R.layout.feed_like_animation, likeAnimLayout, false);
        }
        likeAnimLayout.removeView(likeAniView);
        // Width wraps the content, height is the ninety_dp dimension, and the view is centered
        // over the media.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                manager.getDimenForPixSize(R.dimen.ninety_dp));
        layoutParams.gravity = Gravity.CENTER;
        likeAnimLayout.addView(likeAniView, layoutParams);

        isAnimation = true;
        likeAniView.setVisibility(View.VISIBLE);
        // The three sets handed to AnimatorChain are: 300 ms fade-in growing 0.8 to 1.2, 50 ms
        // settling 1.2 to 1.1, then 500 ms fade-out growing 1.1 to 1.7. Each set starts at the
        // scale where the one before it ends, so played back to back there are no jumps.
        AnimatorChain animatorChain = new AnimatorChain();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(likeAniView, "alpha", 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeAniView, "scaleX", 0.8f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeAniView, "scaleY", 0.8f, 1.2f);
        AnimatorSet animatorSet0 = new AnimatorSet();
        animatorSet0.setDuration(300);
        animatorSet0.playTogether(scaleX, scaleY, alpha);

        animatorChain.addSets(animatorSet0, createLikePopAnimator(), createLikeFadeAnimator());
        animatorChain.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Returning the view to its hidden, detached state here is what lets a later like
                // replay the chain.
                hideLikeAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorChain.start();
    }

    /**
     * Targets likeAniView as it is when called, so it must run after showLikeAnimation has
     * inflated that view.
     */
    public AnimatorSet createLikePopAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeAniView, "scaleX", 1.2f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeAniView, "scaleY", 1.2f, 1.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(50);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    /**
     * Same rule: likeAniView must already exist, otherwise the animators have no view to act on.
     */
    public AnimatorSet createLikeFadeAnimator() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(likeAniView, "alpha", 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeAniView, "scaleX", 1.1f, 1.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeAniView, "scaleY", 1.1f, 1.7f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        return animatorSet;
    }

    /**
     * Returns new params each call, so subclasses can set them on their own content views.
     */
    public FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(contentWidth, contentWidth);
    }

    /**
     * Returns the view placed in parentLayout, or null for none; if it contains an
     * R.id.likeAnimLayout view, that view hosts the like animation and double-click hint.
     */
    public abstract View createOverlayView(ViewGroup parentView);

    /**
     * A missing item or feed info counts as normal; otherwise only status 0 does, while
     * updateStatus labels 1, 2 and 3 as auditing, audit failed and deleted.
     */
    public boolean isNormalStatus() {
        return feedItem == null || feedItem.getFeedInfo() == null || (feedItem.getFeedInfo().getStatus() == 0);
    }

    /**
     * The boolean travels as the "comment" extra next to the "feedinfo" parcelable; comment taps
     * pass true and other taps false.
     */
    public void openDetails(boolean showKeyboard) {
        dismissDoubleClickHint();
        if (!isNormalStatus()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("comment", showKeyboard);
        bundle.putParcelable("feedinfo", feedItem.getFeedInfo());
        AppNavigator.startActivityWithBundle(manager.context, FeedDetailsActivity.class, bundle);
    }

    /**
     * Acts only while the hint is shown: the flag is cleared first so updateDoubleClickHint takes
     * its removal branch, then message 23 informs the manager.
     */
    public void dismissDoubleClickHint() {
        if (feedItem != null && feedItem.isDoubleClickHintShown()) {
            feedItem.setDoubleClickHintShown(false);
            updateDoubleClickHint();
            manager.sendEmptyMessage(23);
        }
    }

    /**
     * Only the like flag has been changed locally at this point; the manager gets the current
     * FeedInfoModel through message 9.
     */
    public void notifyLikeChanged() {
        manager.sendMessage(manager.obtainMessage(9, feedItem.getFeedInfo()));
    }

    /**
     * Binding order matters: the item is stored before any helper reads feedItem, and
     * updateDoubleClickHint runs last. Any exception stops the remaining steps and is only
     * printed, leaving the row partly updated.
     */
    @Override
    public void setDatas(@NonNull final FeedItem feedItem, int pos) {
        super.setDatas(feedItem, pos);
        feedItem.setPosition(pos);
        this.feedItem = feedItem;
        // A recycled row must not keep the previous author; the tag is set again below only when
        // user info exists.
        commentLayout.setTag(null);
        if (feedItem == null) {
            return;
        }
        try {
            bindOfficialAuth(feedItem.getFeedInfo().getUserInfo());
            updateLikeIcon();
            final FeedInfoModel feedInfoModel = feedItem.getFeedInfo();
            updateSquareTag(feedInfoModel);
            updateLiveEntry(feedInfoModel);
            FeedUserModel userModel = feedInfoModel.getUserInfo();

            if (userModel != null) {
                commentLayout.setTag(userModel);
                nameText.setText(feedItem.getFeedInfo().getUserInfo().getUserName());
                if (!TextUtils.isEmpty(userModel.getAvatar())) {
                    avatarView.setImageURI(Uri.parse(ImageUrlUtils.getSizedUrl(feedItem.getFeedInfo().getUserInfo().getAvatar(), "_100_100")));
                } else {
                    // A null Uri clears the image a recycled row showed for its previous item.
                    avatarView.setImageURI((Uri) null);
                }
                avatarFrameView.showVipOrFrame(userModel.getVipLevel(), PremiumInfoUtils.parse(userModel.getPremiumInfo()), userModel.getFixedAvartarFramInfo());
                vipGradeView.setGrade(userModel.getVipLevel());
                vipGradeView.setShowMember(PremiumInfoUtils.parse(userModel.getPremiumInfo()));
            }
            // Hidden by default; it is shown below only when there is text or a topic prefix.
            contentText.setVisibility(View.GONE);

            //文本中话题，和字体颜色
            if (feedInfoModel.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfoModel.getTopicName())) {
                String content = GenderUtil.formatTopicName(feedInfoModel.getTopicName()) + " ";
                SpannableString spannable = new SpannableString(content);
                ForegroundColorSpan spanForeground = new ForegroundColorSpan(manager.getColor(R.color.tabIndicatorColor));
                spannable.setSpan(spanForeground, 0, content.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 点击展示话题详情
                spannable.setSpan(topicSpan, 0, content.length(), 0);
                contentText.setSpan(spannable);
            } else {
                contentText.setSpan();
            }
            if (feedInfoModel.getContent() != null) {
                String text = feedInfoModel.getContent().getText();
                // The same topic test as above, so a post with a topic but no text still shows its
                // prefix.
                if (!TextUtils.isEmpty(text) || (feedInfoModel.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfoModel.getTopicName()))) {
                    contentText.setVisibility(View.VISIBLE);
                    // A row not yet laid out reports width 0; measure(0, 0) uses UNSPECIFIED specs
                    // so updateForRecyclerView gets a real width.
                    if (contentText.getMeasuredWidth() == 0) {
                        contentText.measure(0, 0);
                    }
                    contentText.updateForRecyclerView(text, contentText.getMeasuredWidth(), TextView.BufferType.SPANNABLE, 0);
                }
            }
            updateCounts(feedInfoModel);

            timeText.setText(TimeUtils.timeAgo(manager.getContext(), feedItem.getFeedInfo().getCreateTime()));

            // Runs after updateCounts because it recolors the count texts and swaps the icons for
            // the item's status.
            updateStatus(feedInfoModel);

            // Runs last so the hint reflects the item just stored.
            updateDoubleClickHint();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Zero hides the count with INVISIBLE rather than GONE, so the icons beside it keep their
     * place; nonzero counts go through AppUtil.formatCountShort.
     */
    public void setCountText(TextView textView, int count) {
        if (count == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(AppUtil.formatCountShort(count));
        }
    }

    public void updateCounts(FeedInfoModel feedInfoModel) {
        setCountText(likeNumText, feedInfoModel.getLikeNum());
        setCountText(commentNumText, feedInfoModel.getCommentNum());
        setCountText(shareNumText, feedInfoModel.getShareNum());
    }

    /**
     * Created with the holder and shared across binds; it reads feedItem at click time, so it
     * opens the topic of the item currently bound.
     */
    private ClickableSpan topicSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            // The topic is rebuilt from the feed info's own id and name.
            DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                    .setTopicId(feedItem.getFeedInfo().getTopicId())
                    .setTopicName(feedItem.getFeedInfo().getTopicName())
                    .build();
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic", topic);
            AppNavigator.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the link color from the foreground span but removes the default underline.
            ds.setUnderlineText(false);
        }
    };

    /**
     * Status 0 gets normal styling and the author's badges; any other status gets reviewing
     * colors, fixed icons and no badges. statusText is hidden first, so statuses other than 1, 2
     * and 3 show no label.
     */
    public void updateStatus(FeedInfoModel feedInfoModel) {
        statusText.setVisibility(View.GONE);
        if (feedInfoModel.getStatus() == 0) {
            updateOfficialAuth(feedInfoModel.getUserInfo());
            statusText.setVisibility(View.GONE);
            updateLikeIcon();
            replyIcon.setBackgroundResource(R.mipmap.feed_icon_review_unable);
            shareIcon.setBackgroundResource(R.mipmap.feed_icon_share_unable);
            likeNumText.setTextColor(manager.getColor(R.color.feed_status_pass));
            shareNumText.setTextColor(manager.getColor(R.color.feed_status_pass));
            commentNumText.setTextColor(manager.getColor(R.color.feed_status_pass));
        } else {
            likeNumText.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            shareNumText.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            commentNumText.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            likeIcon.setBackgroundResource(R.mipmap.feed_icon_unlike);
            replyIcon.setBackgroundResource(R.mipmap.feed_icon_review);
            shareIcon.setBackgroundResource(R.mipmap.feed_icon_share);
            //非正常状态
            updateOfficialAuth(null);
            if (feedInfoModel.getStatus() == 1) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.feed_status_auditing);
            } else if (feedInfoModel.getStatus() == 2) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.feed_status_auditing_fail);
            } else if (feedInfoModel.getStatus() == 3) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.feed_status_has_delete);
            }
        }
    }

    /**
     * Redraws only the like icon and counts, for changes made elsewhere, without a full rebind.
     */
    public void refreshLikeAndCounts() {
        updateLikeIcon();
        updateCounts(feedItem.getFeedInfo());
    }

    /**
     * Does nothing until an item is bound and the overlay provided likeAnimLayout.
     */
    public void updateDoubleClickHint() {
        if (feedItem == null || likeAnimLayout == null)
            return;

        if (feedItem.isDoubleClickHintShown()) {
            if (doubleClickHintView == null) {
                doubleClickHintView = LayoutInflater.from(manager.getContext()).inflate(R.layout.feedlist_double_clickhint, likeAnimLayout, false);
            }
            // The listener is set on every show, so the reused view always dismisses through this
            // holder.
            doubleClickHintView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    dismissDoubleClickHint();
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // A row bound again while its hint shows keeps the hint it has.
            if (doubleClickHintView.getParent() == null) {
                likeAnimLayout.addView(doubleClickHintView, params);
            }
        } else {
            // Dropping the reference after removal means the next show inflates a new hint view.
            if (doubleClickHintView != null) {
                likeAnimLayout.removeView(doubleClickHintView);
                doubleClickHintView = null;
            }
        }
    }

    public void updateLikeIcon() {
        // Needs a bound item with feed info; liked shows feed_icon_like, otherwise
        // feed_icon_like_unable.
        likeIcon.setBackgroundResource(feedItem.getFeedInfo().isLiked() ? R.mipmap.feed_icon_like : R.mipmap.feed_icon_like_unable);
    }

    /**
     * A null user clears and hides the badges. Otherwise the layout is rebuilt with one badge per
     * OfficialAuthInfo, then one more for the primary auth only if setOfficialAuthContentOnly
     * accepts it; id 30 uses the recharge string in place of the auth content.
     */
    public void updateOfficialAuth(FeedUserModel userModel) {
        try {
            if (officialAuthLayout != null) {
                if (userModel == null) {
                    officialAuthLayout.removeAllViews();
                    officialAuthLayout.setVisibility(View.GONE);
                } else {
                    officialAuthLayout.removeAllViews();
                    officialAuthLayout.setVisibility(View.GONE);
                    if (AppUtil.isListNotEmpty(userModel.getOfficialAuthInfos())) {
                        for (ProfileInfoOuterClass.OfficialAuthInfo officialAuth : userModel.getOfficialAuthInfos()) {
                            OfficialAuthNewView newView = new OfficialAuthNewView(manager.getContext());
                            String content = StringFormatUtils.format(manager.getString(R.string.live_v_content_format),
                                    (officialAuth.getOfficialAuthId() == 30) ? manager.getString(R.string.recharge_official_auth) : officialAuth.getOfficialAuthContent());
                            newView.setOfficialAuthContentOnly(content, officialAuth.getOfficialAuthId());
                            officialAuthLayout.addView(newView);
                        }
                        officialAuthLayout.setVisibility(View.VISIBLE);
                    }
                    OfficialAuthNewView newView = new OfficialAuthNewView(manager.getContext());
                    String content = StringFormatUtils.format(manager.getString(R.string.live_v_content_format),
                            (userModel.getOfficialAuth() == 30) ? manager.getString(R.string.recharge_official_auth) : userModel.getOfficialAuthContent());
                    if (newView.setOfficialAuthContentOnly(content, userModel.getOfficialAuth())) {
                        officialAuthLayout.addView(newView);
                        officialAuthLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged, so the layout may keep whatever badges were added before the
            // failure.
            Logger2.logError(e);
        }
    }

    @Override
    public void onClick(View v) {
        // More, like and comment require login first; share and like also require normal status.
        switch (v.getId()) {
            case R.id.ivMore: {
                if (LoginChecker.needLogin(manager.getContext())) {
                    return;
                }
                AnalyticsTracker.onEvent("feed_list_more_click");
                // Unlike share and like, this message carries the whole FeedItem rather than its
                // FeedInfoModel.
                manager.sendMessage(manager.obtainMessage(12, feedItem));
                break;
            }
            case R.id.tvName:
            case R.id.sdAvatar: {
                onAvatarClick();
                break;
            }
            case R.id.llShare: {
                if (!isNormalStatus()) {
                    return;
                }
                manager.sendMessage(manager.obtainMessage(18, feedItem.getFeedInfo()));
                break;
            }
            case R.id.llRoot: {
                // Only feedType 0 rows open details from a tap on the row background.
                if (feedType == 0) {
                    openDetails(false);
                }
                break;
            }
            case R.id.llLike: {
                if (LoginChecker.needLogin(manager.getContext())) {
                    return;
                }
                AnalyticsTracker.trackRegionEvent(manager.getContext(), "feed_list_like_click");
                if (!isNormalStatus()) {
                    return;
                }
                // Toggles the flag; the animation plays only when the item becomes liked, but the
                // icon and manager are updated both ways.
                feedItem.getFeedInfo().setLiked(!feedItem.getFeedInfo().isLiked());
                if (feedItem.getFeedInfo().isLiked()) {
                    playLikeAnimation();
                }
                updateLikeIcon();
                notifyLikeChanged();
                break;
            }
            case R.id.llComment: {
                if (LoginChecker.needLogin(manager.getContext())) {
                    return;
                }
                // Passing true sets the "comment" extra for the details screen.
                openDetails(true);
                break;
            }
        }
    }

    /**
     * The tracking event is sent before the null checks, so it is recorded even when no profile
     * can be opened.
     */
    public void onAvatarClick() {

        if (feedType == 0) {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), "feed_list_author_avatar_click");
        } else {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), "feed_details_author_avatar_click");
        }
        if (feedItem == null || feedItem.getFeedInfo() == null || feedItem.getFeedInfo().getUserInfo() == null) {
            return;
        }
        AppNavigator.openProfileFrom(manager.getContext(), feedItem.getFeedInfo().getUserInfo().getUid(), 1);
    }

    /**
     * The content model is given the feed's own dynamicType before the type is checked.
     * Displayable types with status 0 go to the manager as message 28; any other status or any
     * non-displayable type opens the media directly with this row's feedType.
     */
    public void onContentClick() {
        dismissDoubleClickHint();
        if (feedItem.getFeedInfo() != null) {
            FeedContentModel contentModel = feedItem.getFeedInfo().getContent();
            if (contentModel != null) {
                // 使用动态本身的 dynamicType
                contentModel.setDynamicType(feedItem.getFeedInfo().getDynamicType());
                if (DynamicTypeUtils.isDisplayable(contentModel.getDynamicType())) {
                    if (feedItem.getFeedInfo().getStatus() == 0) {
                        manager.sendMessage(manager.obtainMessage(28, feedItem.getFeedInfo()));
                    } else {
                        //非正常状态直接打开内容
                        AppNavigator.openFeedMedia(manager.getContext(), contentModel, feedType);
                    }
                } else {
                    AppNavigator.openFeedMedia(manager.getContext(), contentModel, feedType);
                }
            }
        }
    }

}

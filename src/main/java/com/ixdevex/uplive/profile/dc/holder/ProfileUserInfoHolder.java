/*
 * Fills the profile header from UserSession: name, up-number label, avatar with its frame and
 * identity status, the change-account link and the birthday badge. refreshAll and refreshUserInfo
 * pull fresh values on demand. An EventBus subscription, registered in initViews, redraws the
 * avatar on each UserUpdateEvent until the host lifecycle reaches ON_DESTROY. Taps open the avatar
 * editor, the login screen or the up-number editor after login checks, and a long press copies the
 * up-number. initViews must run before any refresh or click, since every view field is assigned
 * there.
 */
package com.ixdevex.uplive.profile.dc.holder;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.ActivityStack;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseFragment2;
import unnamed.DebugFlags;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageUrlUtils;
import unnamed.LiveRoomUtils;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.UserUpdateEvent;
import unnamed.VipCoverHolder;

public class ProfileUserInfoHolder extends BaseFragment2 implements View.OnClickListener, View.OnLongClickListener {
    private SimpleDraweeView avatarView;
    private SimpleDraweeView photoView;
    private TextView upNumText;
    private TextView titleText;
    private TextView statusText;

    private VipCoverHolder avatarFrameHelper;
    private View changeAccountView;
    /**
     * Together with editClicked, this makes the interceptWith check run only on the first tap of
     * each action. Later taps skip it and go straight to the target screen, although
     * shouldIntercept is still checked on every tap.
     */
    private boolean upNumClicked = false;
    private boolean editClicked = false;

    private View birthBadgeView;

    public ProfileUserInfoHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        avatarFrameHelper = new VipCoverHolder(view);

        statusText = view.findViewById(R.id.tvStatus);
        changeAccountView = view.findViewById(R.id.txtChangeAccount);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.ivProfilePhoto);
        photoView = (SimpleDraweeView) view.findViewById(R.id.ivPhoto);
        titleText = (TextView) view.findViewById(R.id.txtTitle);
        upNumText = (TextView) view.findViewById(R.id.txtProfileUpNum);
        birthBadgeView = view.findViewById(R.id.birthBadge);

        avatarView.setOnClickListener(this);
        upNumText.setOnClickListener(this);
        upNumText.setOnLongClickListener(this);
        changeAccountView.setOnClickListener(this);

        Logger2.debug(getClass().getSimpleName() , "register  event");
        // Registered here and unregistered by the lifecycle observer below, so the subscription
        // lasts from view setup until the host context's ON_DESTROY.
        EventBusHelper.register(this);

        // If adding the observer throws, the error is only logged and the holder stays registered
        // with the event bus.
        try {
            getManager().getContext().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private void onDestroy() {
                    Logger2.debug(getClass().getSimpleName() , "unregister  event");
                    EventBusHelper.unregister(ProfileUserInfoHolder.this);
                }
            });
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void hideBirthBadge() {
        birthBadgeView.setVisibility(View.GONE);
    }

    /**
     * Called at the end of each refreshUserInfo; the body is empty, so it does nothing unless a
     * subclass overrides it.
     */
    public void refreshHeaderExtras() {
    }


    public void refreshAll() {
        refreshUserInfo();
        // The avatar frame is refreshed only here, not by refreshUserInfo or by UserUpdateEvent.
        avatarFrameHelper.showVipOrFrame(UserSession.getUserVipGrade(),UserSession.getMember(), UserSession.getProfile().getFixedAvatarFrameInfo());
    }

    public void refreshUserInfo() {
        if (UserSession.canChangeAccount()) {
            changeAccountView.setVisibility(View.VISIBLE);
        } else {
            changeAccountView.setVisibility(View.GONE);
        }

        titleText.setText(UserSession.getUserName(), TextView.BufferType.SPANNABLE);

        // An empty up-code makes the label show the settings prompt in place of the code.
        updateUpNum(!TextUtils.isEmpty(UserSession.getUpLiveCode()));

        updateAvatar();
        refreshHeaderExtras();

        // A getBirthDayModify() value above 0 hides the badge, and 0 or less shows it. Any
        // exception along this chain is logged, and the badge keeps its previous visibility.
        try {
            if (UserSession.getProfile().getProfileSettingsModel().getBirthDayModify() > 0) {
                birthBadgeView.setVisibility(View.GONE);
            } else {
                birthBadgeView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void updateUpNum(boolean hasUpLiveID) {
        // All branches share the profile_Up_no format. Only the debug branch with an up-code puts
        // the code before the up_no label. In every other case the label comes first, followed by
        // the code, or by the settings string when there is no code.
        if (DebugFlags.isEnabled() && ActivityStack.isActive()) {
            if (hasUpLiveID) {
                upNumText.setText(StringFormatUtils.format(getManager().getString(R.string.profile_Up_no), UserSession.getUpLiveCode(), getManager().getString(R.string.up_no)));
            } else {
                upNumText.setText(StringFormatUtils.format(getManager().getString(R.string.profile_Up_no), getManager().getString(R.string.up_no), getManager().getString(R.string.settings)));
            }
        } else {
            upNumText.setText(StringFormatUtils.format(getManager().getString(R.string.profile_Up_no), getManager().getString(R.string.up_no), hasUpLiveID ? UserSession.getUpLiveCode() : getManager().getString(R.string.settings)));
        }
    }

    private void updateAvatar() {
        // Hidden first, so the status view appears only if showAvatarIdentityStatus makes it
        // visible again.
        statusText.setVisibility(View.GONE);
        final List<ProfileInfoOuterClass.UserAvatarInfo> avatars = UserSession.getUserAvatars();


        AvatarFrameUtils.INSTANCE.showAvatarIdentityStatus(statusText);
        // Only the first avatar is used; with no avatars nothing is loaded and both image views
        // keep what they last showed.
        if (AppUtil.isListNotEmpty(avatars)) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(ImageUrlUtils.withSizeSuffix(avatars.get(0).getUrl(), "_300_300"))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            // Fall back to the original image if the resized one fails to load
                            avatarView.setImageURI(Uri.parse(avatars.get(0).getUrl()));
                        }
                    })
                    .build();
            avatarView.setController(controller);
            // The tag holds the unsuffixed URL, not the _300_300 variant that is actually loaded.
            avatarView.setTag(avatars.get(0).getUrl());
            if (photoView != null) {
                // photoView loads the resized URL without the fallback listener, so a failed
                // resize is not retried for it.
                photoView.setImageURI(ImageUrlUtils.withSizeSuffix(avatars.get(0).getUrl(), "_300_300"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivProfilePhoto:
                // A true result ends the tap before any navigation.
                if (LoginChecker.shouldIntercept(getManager().getContext())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean(PhotoEditActivity.JUMP_PROFILE_KEY, true);
                // When interceptWith returns true, opening the editor is left to its proceed
                // callback; otherwise the editor opens directly below.
                if (!editClicked && LoginChecker.interceptWith(getManager(), new LoginChecker.LoginCallback() {
                    @Override
                    public void proceed() {
                        AppNavigator.startActivityWithBundle(getManager().getContext(), ProfileEditActivity.class, bundle);
                        ClientReporter.INSTANCE.reportPersonAvatar();
                    }
                })) {
                    editClicked = true;
                    return;
                }
                editClicked = true;

                AppNavigator.startActivityWithBundle(getManager().getContext(), ProfileEditActivity.class, bundle);
                ClientReporter.INSTANCE.reportPersonAvatar();
                break;

            case R.id.txtChangeAccount:
                ActivityLauncher.start(getManager().getContext(), LoginActivity.class);
                break;

            case R.id.txtProfileUpNum:
                if (LoginChecker.shouldIntercept(getManager().getContext())) {
                    return;
                }
                // When an up-code already exists, a tap does nothing beyond the login check, and
                // the code can then only be copied with a long press.
                if (TextUtils.isEmpty(UserSession.getUpLiveCode())) {
                    if (!upNumClicked && LoginChecker.interceptWith(getManager(), new LoginChecker.LoginCallback() {
                        @Override
                        public void proceed() {
                            ActivityLauncher.start(getManager().getContext(), UNoEditActivity.class);
                        }
                    })) {
                        upNumClicked = true;
                        return;
                    }
                    upNumClicked = true;

                    ActivityLauncher.start(getManager().getContext(), UNoEditActivity.class);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so updateAvatar can touch views directly; only the avatar is
     * redrawn, not the name or the up-number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserUpdateEvent event) {
        if (event != null) {
            Logger2.debug(getClass().getSimpleName() , "update avatar");
            updateAvatar();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Copies whatever getUpLiveCode returns, with no empty check. Returning true consumes the
        // long press, so no click follows it.
        LiveRoomUtils.copyToClipboard(getManager(), UserSession.getUpLiveCode());
        getManager().showToastSys(R.string.copy_success);
        return true;
    }
}

/*
 * Shows the avatar from UserSession in a SimpleDraweeView and opens ProfileEditActivity when that
 * view is tapped. bindViews must run before loadAvatar, because loadAvatar attaches its image
 * controller only to the view that bindViews stored. loadAvatar first requests the "_300_300" form
 * of the session avatar URL and, if that load fails, sets the plain URL on the same view. The
 * remaining hooks are empty or return fixed values. The nested LiveStartHints companion reports
 * the static flag, which is always true.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.LiveStartDC;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveStartAvatarPresenter {
    /**
     * Single shared hints instance, built through the marker constructor, which simply delegates
     * to the private one.
     */
    @NotNull
    public static final LiveStartHints Companion = new LiveStartHints((DefaultConstructorMarker) null);
    /**
     * Never reassigned, so isFlagEnabled and LiveStartHints.isLabelSaveHintShown always return
     * true.
     */
    private static final boolean flag = true;
    /**
     * Stays null until bindViews or setAvatarView supplies a view; loadAvatar and its failure
     * fallback leave the screen untouched while it is null.
     */
    @Nullable
    private SimpleDraweeView avatarView;
    private final BaseDialogView manager;
    private final LiveStartDC liveStartDC;

    public LiveStartAvatarPresenter(@NotNull BaseDialogView manager, @NotNull LiveStartDC liveStartDC) {
        this.manager = manager;
        this.liveStartDC = liveStartDC;
    }

    /**
     * Static accessor the click listener below uses to reach the manager's context.
     */
    public static final BaseDialogView getManager(LiveStartAvatarPresenter presenter) {
        return presenter.manager;
    }

    public static final boolean isFlagEnabled() {
        return flag;
    }

    @Nullable
    public final SimpleDraweeView getAvatarView() {
        return this.avatarView;
    }

    /**
     * Looks up R.id.sdStartAvatar; if the layout lacks it, avatarView becomes null and no click
     * listener is set.
     */
    public final void bindViews(@NotNull View view) {
        View findViewById = view.findViewById(R.id.sdStartAvatar);
        this.avatarView = (SimpleDraweeView) findViewById;
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View view) {
                    // Reports the click to VdsAgent before navigating.
                    VdsAgent.onClick(this, view);
                    ActivityLauncher.launch(getManager(LiveStartAvatarPresenter.this).context, ProfileEditActivity.class);
                }
            });
        }
    }

    public final void loadAvatar() {
        // Requests the session avatar URL after ImageUrlUtils.withSuffix applies "_300_300"; the
        // listener overrides only onFailure, so successful loads need no extra handling.
        AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setUri(ImageUrlUtils.withSuffix(UserSession.getAvatarUrl(), "_300_300")).setControllerListener(new BaseControllerListener<ImageInfo>() {
            // 缩略图加载失败时改用原图
            @Override
            public void onFailure(@Nullable String str, @Nullable Throwable th) {
                // Reads the field through the getter when the failure happens, so the fallback
                // goes to whichever view is bound then and is skipped if none is.
                SimpleDraweeView view = LiveStartAvatarPresenter.this.getAvatarView();
                if (view != null) {
                    view.setImageURI(Uri.parse(UserSession.getAvatarUrl()));
                }
            }
        }).build();
        // When no view is bound, the controller built above is simply discarded.
        SimpleDraweeView simpleDraweeView = this.avatarView;
        if (simpleDraweeView != null) {
            simpleDraweeView.setController(build);
        }
    }

    public final void setAvatarView(@Nullable SimpleDraweeView simpleDraweeView) {
        this.avatarView = simpleDraweeView;
    }

    /**
     * Fixed false regardless of state, as is isSelectionEnabled below.
     */
    public final boolean isLiveModeOn() {
        return false;
    }

    public final boolean isSelectionEnabled() {
        return false;
    }

    /**
     * Returns the given view as is, without wrapping it.
     */
    @NotNull
    public final View wrapContentView(@NotNull View contentView) {
        return contentView;
    }

    /**
     * This hook and the later binding, response, input, label and cleanup hooks have empty bodies,
     * so calling them changes nothing.
     */
    public final void onHeaderBound(@NotNull View llHd) {
    }

    public final void onTypeBound(@NotNull LinearLayout llLiveType) {
    }

    /**
     * Always true, so this presenter never blocks starting.
     */
    public final boolean canStartLive() {
        return true;
    }

    public final void onReset() {
    }

    public final void bindLiveType(@NotNull LinearLayout llLiveType, @NotNull RoomInfoModel infoModel) {
    }

    public final void onResponseLoaded(@NotNull LiveRoomApplyInfo response) {
    }

    public final void onRoomInfo(@NotNull RoomInfoModel response) {
    }

    public final void onHolderAttached(@Nullable LabelFilterAdapter labelFilterAdapter) {
    }

    public final void onInputReady(@NotNull EditText etInpu) {
    }

    public final void applyLabels(@NotNull ArrayList<String> selectLabels, @NotNull List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfoList) {
    }

    public final void onCleanup() {
    }

    /**
     * Companion holding the hint helpers; its only state is the outer static flag.
     */
    public static final class LiveStartHints {
        private LiveStartHints() {
        }

        /**
         * True whenever flag is, which is always.
         */
        public final boolean isLabelSaveHintShown() {
            return LiveStartAvatarPresenter.isFlagEnabled();
        }

        /**
         * Empty body; the title argument is ignored.
         */
        public final void showLabelSaveHint(@Nullable String title) {
        }

        public LiveStartHints(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

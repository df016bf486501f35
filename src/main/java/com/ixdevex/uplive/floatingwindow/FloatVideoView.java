/*
 * Builds the float window's content from its view binding and hides the reload, voice-animation
 * and background views. When the window is shown, it loads the room's avatar as a cover and gives
 * the shared LivePlayerDelegate a Surface made from the TextureView's texture. The cover is hidden
 * once the texture reports a drawn frame. This view owns that Surface: it is released when the
 * window hides or the texture is destroyed, and replaced whenever a new texture arrives. The close
 * button stops playback, resets the float player and detaches the window.
 */
package com.ixdevex.uplive.floatingwindow;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.FloatWindowVideoBinding;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;

import unnamed.DensityUtils2;
import unnamed.FloatWindowManager;
import unnamed.ImageUrlUtils;
import unnamed.LiveRoomUtils;

/**
 * The floating window of a room left playing (float_window_video): the room's video drawn by the
 * shared player on its TextureView, the host's picture until the first frame, and a close button
 * that stops the room.
 */
public class FloatVideoView extends BaseUpFloatView implements TextureView.SurfaceTextureListener {
    private final FloatWindowVideoBinding binding;
    /**
     * The Surface currently made for the player, or null when none is held.
     */
    private Surface surface;

    public FloatVideoView(Context context) {
        super(context);
        binding = FloatWindowVideoBinding.inflate(LayoutInflater.from(context), this, true);
        setVisible(binding.reload, false);
        setVisible(binding.sdVoiceAni, false);
        setVisible(binding.bgCover, false);
        binding.close.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            LivePlayerDelegate.INSTANCE.stop();
            LiveRoomUtils.floatPlayer.reset();
            FloatWindowManager.INSTANCE.detach();
        });
    }

    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getFloatWindowWidth() {
        return DensityUtils2.dp2px(getContext(), 96f);
    }

    @Override
    public int getFloatWindowHeight() {
        return DensityUtils2.dp2px(getContext(), 170f);
    }

    @Override
    public void onFloatShow() {
        LiveListModel room = LiveRoomUtils.floatLiveModel();
        // With no room or no avatar the cover is still made visible, showing whatever image it
        // last had.
        if (room != null && !TextUtils.isEmpty(room.getAvatar())) {
            binding.cover.setImageURI(ImageUrlUtils.sized(room.getAvatar(), "_300_300"));
        }
        setVisible(binding.cover, true);
        // The listener is set before the availability check, so a texture created later still
        // reaches onSurfaceTextureAvailable.
        binding.videoTextureView.setSurfaceTextureListener(this);
        if (binding.videoTextureView.isAvailable()) {
            // A texture that already exists gets no availability callback, so it is attached here
            // directly; the size arguments are unused and passed as 0.
            onSurfaceTextureAvailable(binding.videoTextureView.getSurfaceTexture(), 0, 0);
        }
    }

    @Override
    public void onFloatHide() {
        // Hiding gives the surface back, so the player stops drawing into a window that is no
        // longer on screen.
        releaseSurface();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // Any earlier Surface is dropped first, so this view holds at most one Surface at a time.
        releaseSurface();
        surface = new Surface(texture);
        LivePlayerDelegate.INSTANCE.setSurface2(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        releaseSurface();
        // True tells the TextureView it may release the SurfaceTexture itself, since this view has
        // already let go of its Surface.
        return true;
    }

    /**
     * A drawn frame: the video shows, the picture goes.
     */
    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
        // Called for each frame, so the cover is hidden again on every frame; that repeat has no
        // further effect.
        setVisible(binding.cover, false);
    }

    /**
     * The player lets go of this window's surface, unless it draws on another one by now.
     */
    private void releaseSurface() {
        if (surface == null) {
            return;
        }
        // Compared by identity: a surface the player was given since is left in place.
        if (LivePlayerDelegate.INSTANCE.getSurface() == surface) {
            LivePlayerDelegate.INSTANCE.setSurface2(null);
        }
        // The Surface is released in both cases, because this view created it.
        surface.release();
        surface = null;
    }
}

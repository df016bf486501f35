/*
 * Stand-in for EPlayerTextureView of the ExoPlayer filter library (epf) that the app carries in its
 * own package and that no registry here serves: a TextureView that an ExoPlayer draws its video
 * into. The library's GL filters (the alpha mask of the gift videos) are not applied.
 */
package com.ixdevex.uplive.epf.texture;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class EPlayerTextureView extends TextureView {
    private SimpleExoPlayer player;

    public EPlayerTextureView(Context context) {
        super(context);
    }

    /**
     * The player whose video this view shows from now on; null unbinds the current one.
     */
    public EPlayerTextureView bindPlayer(SimpleExoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.clearVideoTextureView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(this);
        }
        return this;
    }

    /**
     * Starts showing again after a pause; the player draws into the view's surface once it is
     * available.
     */
    public void resume() {
        if (player != null) {
            player.setVideoTextureView(this);
        }
    }

    /**
     * Lets go of the player.
     */
    public void release() {
        if (player != null) {
            player.clearVideoTextureView(this);
            player = null;
        }
    }
}

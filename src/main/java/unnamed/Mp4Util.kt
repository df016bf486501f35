/*
 * Plays MP4 media, or reads its duration, using a player that PlayerManager supplies and that is
 * cast to EXOPlayer. fetchDuration prepares the source without playing it, and DurationListener
 * reports the duration when the player reaches READY and then stops it. playInContainer builds a
 * texture view, binds it to the player and adds it to the container. Its PlaybackEndListener hands
 * out the inner player on READY. On ENDED or IDLE it stops playback, detaches itself and posts the
 * view teardown and the end callback.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdevex.uplive.epf.texture.EPlayerTextureView
import com.ixdevex.uplive.widget.bubbleview.Utils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.jvm.internal.Ref

object Mp4Util {
    val TAG = "LRMp4Util"

    fun fetchDuration(context: Context, pathOrUrl:String, listener:ApiCallbacks.Callback2<Long>) {
        val player = PlayerManager.getPlayer(context) as EXOPlayer
        player.exoPlayer()?.repeatMode = Player.REPEAT_MODE_OFF
        player.exoPlayer()?.playWhenReady = false
        // The listener is attached before setDataSource and prepareAsync, so it is in place for
        // the READY transition that preparation produces.
        player.exoPlayer()?.addListener(DurationListener(listener, player))
        player.setDataSource(pathOrUrl)
        player.prepareAsync()
    }

    class DurationListener(private val listener:ApiCallbacks.Callback2<Long>, private val exoPlayer: EXOPlayer): Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Logger2.d(TAG, "getMp4Duration.onPlayerStateChanged.playWhenReady=${playWhenReady},playbackState=${playbackState}")
            if (playbackState == Player.STATE_READY) {
                // If the inner player is null, the reported duration falls back to 0.
                listener.onResult(exoPlayer.exoPlayer()?.duration?:0L)
                exoPlayer.stop()
            }
        }
    }

    class PlaybackEndListener(private val playerListener:ApiCallbacks.Callback2<SimpleExoPlayer?>?, private val exoPlayer: EXOPlayer, private val endRef:Ref.ObjectRef<ApiCallbacks.Callback2<Boolean>?>, private val view: EPlayerTextureView, private val container: ViewGroup): Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Logger2.d(TAG, "onPlayerStateChanged.playWhenReady=${playWhenReady},playbackState=${playbackState}")
            if (playbackState == Player.STATE_READY) {
                playerListener?.onResult(exoPlayer.exoPlayer())
            }
            // IDLE is treated as a finish too, but only ENDED reports true to the end callback. An
            // IDLE stop reports false.
            if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
                exoPlayer.stop()
                exoPlayer.exoPlayer()?.removeListener(this)
                Logger2.d(TAG, "end.mListener=${endRef.element}")
                // The view release, the view removal and the end callback run later in a task
                // posted through ThreadPool, not inside this state callback.
                ThreadPool.getInstance().post(object :Runnable {
                    override fun run() {
                        view.release()
                        container.removeView(view)
                        Logger2.d(TAG, "end.post.mListener=${endRef.element}.onResponse=${playbackState == Player.STATE_ENDED}")
                        endRef.element?.onResult(playbackState == Player.STATE_ENDED)
                        // Clearing the shared slot means a second run of this task finds null and
                        // skips the callback.
                        endRef.element = null
                    }
                })
            }
        }
    }

    fun playInContainer(pathOrUrl: String, container: ViewGroup, playTimes: Int,
                        playerListener: ApiCallbacks.Callback2<SimpleExoPlayer?>?, endListener: ApiCallbacks.Callback2<Boolean>?, isMount:Boolean) {
        Logger2.d(TAG,"playMp4.url=${pathOrUrl},container=${container},listener=${playerListener}")
        // This holder is shared with PlaybackEndListener, so its posted task reads and clears the
        // same callback slot.
        val mListener = Ref.ObjectRef<ApiCallbacks.Callback2<Boolean>?>()
        mListener.element = endListener
        val view = EPlayerTextureView(container.context)
        val player = (PlayerManager.getPlayer(container.context)) as EXOPlayer
        player.exoPlayer()?.playWhenReady = false
        // A playTimes of 1 or less, including 0, plays once. Any value above 1 loops with
        // REPEAT_MODE_ALL rather than playing a set number of times.
        if (playTimes > 1) {
            player.exoPlayer()?.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            player.exoPlayer()?.repeatMode = Player.REPEAT_MODE_OFF
        }
        player.exoPlayer()?.addListener(PlaybackEndListener(playerListener, player, mListener, view, container))
        player.setDataSource(pathOrUrl)
        player.prepareAsync()
        view?.bindPlayer(player.exoPlayer())
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With isMount, the full-size view is anchored bottom-centre and raised by 128 dp.
        // Otherwise it is centred.
        if (isMount) {
            params?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            params?.bottomMargin = Utils.dp2px(128)
        } else {
            params?.gravity = Gravity.CENTER
        }
        view?.layoutParams = params
        container?.addView(view, params)
        view?.resume()
    }
}

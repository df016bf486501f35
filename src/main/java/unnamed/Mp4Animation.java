/*
 * Plays a local MP4 in the container through Animation2's video playback, then starts the separate
 * sound file, if any. A missing file ends the animation with finish() and plays nothing. The two
 * setters return this, so they can be chained right after the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.widget.LiveAnimationView;

import java.io.File;

/**
 * A local MP4 file played playTimes times in a container, with a separate sound file when one is
 * given.
 */
public class Mp4Animation extends Animation2 {

    private final File mp4File;
    private final File soundFile;
    private final int playTimes;
    private final ViewGroup container;

    public Mp4Animation(Context context, File mp4File, File soundFile, int playTimes, ViewGroup container) {
        super(context);
        this.mp4File = mp4File;
        this.soundFile = soundFile;
        this.playTimes = playTimes;
        this.container = container;
    }

    /**
     * Overridden only to narrow the return type to Mp4Animation, so this call can be chained with
     * setCallback.
     */
    @Override
    public Mp4Animation setAnimationView(LiveAnimationView animationView) {
        super.setAnimationView(animationView);
        return this;
    }

    public Mp4Animation setCallback(AnimationCallback callback) {
        setAnimationCallback(callback);
        return this;
    }

    @Override
    protected void onStart() {
        // Both a null file and a deleted file lead to finish(), so neither video nor sound is
        // started.
        if (mp4File == null || !mp4File.exists()) {
            finish();
            return;
        }
        playVideo(mp4File.getAbsolutePath(), container, playTimes, false);
        playSound(soundFile);
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * A mount's entrance: its MP4 at the bottom of the container when a container is given (the MP4
 * is on disk), otherwise its image in the animation view, with the mount's sound.
 */
public class MountAnimation extends Animation2 {

    private final DraweeHolder<GenericDraweeHierarchy> holder;
    private final String url;
    private final String soundUrl;
    private final String name;
    private final int playTimes;
    private final ViewGroup mp4Container;

    public MountAnimation(Context context, DraweeHolder<GenericDraweeHierarchy> holder, String url, String soundUrl,
                          String name, int playTimes, ViewGroup mp4Container) {
        super(context);
        this.holder = holder;
        this.url = url;
        this.soundUrl = soundUrl;
        this.name = name;
        this.playTimes = playTimes;
        this.mp4Container = mp4Container;
    }

    /**
     * The downloaded MP4 of a mount, looked for in the vehicle folder and then in the default
     * one; null when it is in neither.
     */
    public static File findMp4File(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = FileCacheUtil.INSTANCE.findFile(url, StorageUtils.PENGPENG_VEHICLE_DIR);
        if (file == null) {
            file = FileCacheUtil.INSTANCE.findFile(url, null);
        }
        return file;
    }

    @Override
    protected void onStart() {
        if (mp4Container != null) {
            File file = findMp4File(url);
            playVideo(file != null ? file.getAbsolutePath() : url, mp4Container, playTimes, true);
        } else {
            playImage(holder, resolve(url), playTimes);
        }
        playSound(soundUrl);
    }

    @Override
    public String toString() {
        return "MountAnimation{" + name + ", " + url + "}";
    }
}

package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * A guardian's entrance, played once from the guardian folder: an MP4 in the container, or an
 * image in the animation view with its voice file. color is the colour of the guard level.
 */
public class GuardianAnimation extends Animation2 {

    private final DraweeHolder<GenericDraweeHierarchy> holder;
    private final String url;
    private final File voiceFile;
    private final int color;
    private final ViewGroup mp4Container;

    public GuardianAnimation(Context context, DraweeHolder<GenericDraweeHierarchy> holder, String url, File voiceFile,
                             int color, ViewGroup mp4Container) {
        super(context);
        this.holder = holder;
        this.url = url;
        this.voiceFile = voiceFile;
        this.color = color;
        this.mp4Container = mp4Container;
    }

    @Override
    protected void onStart() {
        File file = FileCacheUtil.INSTANCE.findFile(url, StorageUtils.PENGPENG_GURDIAN_DIR);
        String path = file != null ? file.getAbsolutePath() : url;
        if (url != null && url.toLowerCase().endsWith(".mp4") && mp4Container != null) {
            playVideo(path, mp4Container, 1, false);
        } else {
            playImage(holder, resolve(path), 1);
            playSound(voiceFile);
        }
    }
}

/*
 * Plays one broadcast animation in one of two modes, fixed by the constructor used. The container
 * constructor plays url as an MP4 inside the container. The other constructor shows url as an
 * image through the drawee holder and plays voiceUrl alongside it. onStart picks the mode by
 * whether container is null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * A room-wide broadcast animation, played once: an MP4 in a container, or an image in the
 * animation view with its voice.
 */
public class BroadcastAnimation extends Animation2 {

    private final ViewGroup container;
    private final DraweeHolder<GenericDraweeHierarchy> holder;
    private final String url;
    private final String voiceUrl;

    public BroadcastAnimation(ViewGroup container, String url, String transactionId) {
        super(container.getContext());
        this.container = container;
        this.holder = null;
        this.url = url;
        this.voiceUrl = null;
        this.transactionId = transactionId;
    }

    public BroadcastAnimation(Context context, String url, String voiceUrl, DraweeHolder<GenericDraweeHierarchy> holder, String transactionId) {
        super(context);
        this.container = null;
        this.holder = holder;
        this.url = url;
        this.voiceUrl = voiceUrl;
        this.transactionId = transactionId;
    }

    @Override
    protected void onStart() {
        if (container != null) {
            File file = FileCacheUtil.INSTANCE.findFile(url, null);
            // When FileCacheUtil finds a cached file for url, its path is played; otherwise the
            // url itself is passed on.
            playVideo(file != null ? file.getAbsolutePath() : url, container, 1, false);
        } else {
            // Only url goes through resolve before display; voiceUrl is passed as given.
            playImage(holder, resolve(url), 1);
            playSound(voiceUrl);
        }
    }
}

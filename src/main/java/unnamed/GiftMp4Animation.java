package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import java.io.File;

/**
 * A gift's MP4 animation, played playTimes times in the given container; the video's own sound
 * plays when playSound is set. The MP4 is taken from the gift folder (the Gifto one for Gifto
 * gifts) when it has been downloaded.
 */
public class GiftMp4Animation extends Animation2 {

    private final ViewGroup container;
    private final String url;
    private final boolean gifto;
    private final int playTimes;

    public GiftMp4Animation(ViewGroup container, String url, boolean isGifto, String transactionId, int playTimes, boolean playSound) {
        super(container.getContext());
        this.container = container;
        this.url = url;
        this.gifto = isGifto;
        this.transactionId = transactionId;
        this.playTimes = playTimes;
        this.playSound = playSound;
    }

    /**
     * Where the gift's MP4 is kept once downloaded; the file may not exist yet.
     */
    public static File getCacheFile(String url, boolean isGifto) {
        return FileCacheUtil.INSTANCE.getFile(url, giftDir(isGifto));
    }

    /**
     * The downloaded MP4 of the gift, or null when it is not on disk.
     */
    public static File findMp4File(String url, boolean isGifto) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = getCacheFile(url, isGifto);
        return file != null && file.exists() ? file : null;
    }

    @Override
    protected void onStart() {
        File file = findMp4File(url, gifto);
        playVideo(file != null ? file.getAbsolutePath() : url, container, playTimes, false);
    }
}

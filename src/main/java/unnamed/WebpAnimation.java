package unnamed;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

/**
 * A gift's animated WebP, played playTimes times in the room's animation view, with the gift's
 * sound when playSound is set. The downloaded copy is used when there is one.
 */
public class WebpAnimation extends Animation2 {

    private final DraweeHolder<GenericDraweeHierarchy> holder;
    private final String url;
    private final String soundUrl;
    private final boolean gifto;
    private final int playTimes;

    public WebpAnimation(Context context, DraweeHolder<GenericDraweeHierarchy> holder, String url, String soundUrl,
                         boolean isGifto, String transactionId, int playTimes, boolean playSound) {
        super(context);
        this.holder = holder;
        this.url = url;
        this.soundUrl = soundUrl;
        this.gifto = isGifto;
        this.transactionId = transactionId;
        this.playTimes = playTimes;
        this.playSound = playSound;
    }

    @Override
    protected void onStart() {
        playImage(holder, resolve(url, giftDir(gifto)), playTimes);
        playSound(resolve(soundUrl, giftDir(gifto)).toString());
    }
}

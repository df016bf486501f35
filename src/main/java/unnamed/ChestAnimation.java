package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * A treasure chest opening: the chest gift's MP4 in the container when it uses one and it is on
 * disk, otherwise its WebP in the animation view, with the gift's sound.
 */
public class ChestAnimation extends Animation2 {

    private final DraweeHolder<GenericDraweeHierarchy> holder;
    private final GiftAnimResource giftModel;
    private final ViewGroup mp4Container;

    public ChestAnimation(Context context, DraweeHolder<GenericDraweeHierarchy> holder, GiftAnimResource giftModel, ViewGroup mp4Container) {
        super(context);
        this.holder = holder;
        this.giftModel = giftModel;
        this.mp4Container = mp4Container;
    }

    @Override
    protected void onStart() {
        if (giftModel == null) {
            finish();
            return;
        }
        File mp4 = giftModel.isUseMp4() ? GiftMp4Animation.findMp4File(giftModel.getMp4Url(), giftModel.isGifto()) : null;
        if (mp4 != null && mp4Container != null) {
            playVideo(mp4.getAbsolutePath(), mp4Container, giftModel.getPlayTimes(), false);
        } else {
            playImage(holder, resolve(giftModel.getWebpUrl(), giftDir(giftModel.isGifto())), giftModel.getPlayTimes());
        }
        playSound(giftModel.getSoundUrl());
    }
}

package unnamed;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The video part a watch screen can be given: it shows the room's video, covers it with the room
 * image while the viewer swipes between rooms, and may hold the swipe back.
 */
public interface VideoHolder {

    void show();

    SimpleDraweeView getCoverView();

    /**
     * A swipe to the next (true) or previous room started.
     */
    void onSwipeStart(boolean next);

    void onSwipeEnd(boolean next);

    /**
     * False while the video must not be left, so the swipe is refused.
     */
    boolean canSwipe();
}

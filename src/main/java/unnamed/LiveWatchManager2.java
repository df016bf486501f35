package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.model.db.LiveListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the watch screen: it puts the page of the room the screen was opened for (the intent's
 * "roominfo", or the one saved by saveState) into the container, tells LiveRoomManager which room
 * screen is shown, enters the room once the page's view exists, and hands the screen's lifecycle on
 * to that page.
 */
public class LiveWatchManager2 {
    private static final String KEY_ROOM = "roominfo";
    private static final String TAG_PAGE = "live_watch_page";

    private final AppCompatActivity activity;
    private LiveWatchItemFragment page;
    private PageVideo video;

    public LiveWatchManager2(ConstraintLayout container, AppCompatActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        EventBusUtils.register(this);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedState) {
                if (f == page && page.watchManager != null) {
                    LiveRoomManager.getInstance().setLiveDc(page.watchManager.dataCenter);
                    video = new PageVideo();
                    page.watchManager.dataCenter.setVideoHolder(video);
                    // The page's manager is ready: enter its room (the into request and the room's data).
                    page.refreshRoom(page.getLiveListModel());
                }
            }
        }, false);

        Fragment restored = fragmentManager.findFragmentByTag(TAG_PAGE);
        if (restored instanceof LiveWatchItemFragment) {
            page = (LiveWatchItemFragment) restored;
            return;
        }
        LiveListModel liveListModel = savedInstanceState != null ? savedInstanceState.getParcelable(KEY_ROOM) : null;
        if (liveListModel == null && activity.getIntent() != null) {
            liveListModel = activity.getIntent().getParcelableExtra(KEY_ROOM);
        }
        page = LiveWatchItemFragment.newInstance(liveListModel, roomsAround(liveListModel));
        fragmentManager.beginTransaction().add(container.getId(), page, TAG_PAGE).commitNowAllowingStateLoss();
    }

    /**
     * The rooms of the list the room was opened from (UserSession.liveList, whose index the list
     * screen gave the room as its position), or none when the room is not at that place in it.
     */
    private static ListModel roomsAround(LiveListModel room) {
        ListModel rooms = new ListModel();
        List<LiveListModel> list = UserSession.liveList;
        if (room != null && list != null && room.getPosition() >= 0 && room.getPosition() < list.size()
                && list.get(room.getPosition()).getRoomIdlongValue() == room.getRoomIdlongValue()) {
            rooms.setList(new ArrayList<>(list));
            rooms.setPosition(room.getPosition());
        }
        return rooms;
    }

    /**
     * A room that can't be watched (LiveWatchManager.scrollToNextOrExit) moves on to the next room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollToNextEvent event) {
        if (video != null) {
            video.onSwipeEnd(true);
        }
    }

    /**
     * The page's video part: the room's cover, and a swipe to the room before or after it in the
     * list the page was opened with (none when it was opened for one room).
     */
    private final class PageVideo implements VideoHolder {
        private final ListModel rooms = page.getListInfo();

        @Override
        public void show() {
        }

        @Override
        public SimpleDraweeView getCoverView() {
            return page.watchManager.dataCenter.getCoverImage();
        }

        @Override
        public void onSwipeStart(boolean next) {
        }

        @Override
        public void onSwipeEnd(boolean next) {
            LiveListModel room = neighbour(next);
            if (room != null) {
                rooms.setPosition(rooms.getPosition() + (next ? 1 : -1));
                // The page is reused for the next room: the last room's chat goes, as with a new page.
                page.watchManager.dataCenter.getMessageHolder().resetRoom();
                page.refreshRoom(room);
            }
        }

        @Override
        public boolean canSwipe() {
            return neighbour(true) != null || neighbour(false) != null;
        }

        private LiveListModel neighbour(boolean next) {
            int at = rooms == null ? -1 : rooms.getPosition() + (next ? 1 : -1);
            return rooms != null && rooms.getList() != null && at >= 0 && at < rooms.getList().size() ? rooms.getList().get(at) : null;
        }
    }

    /**
     * The helper of the shown room; see getPresenter.
     */
    public LiveWatchManager2 getLiveHelper() {
        return this;
    }

    /**
     * The page of the shown room.
     */
    public LiveWatchItemFragment getPresenter() {
        return page;
    }

    public LiveListModel getLiveListModel() {
        return page == null ? null : page.getLiveListModel();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (page != null) {
            LiveWatchItemFragment.updateOrientation(page, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1);
        }
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(KEY_ROOM, getLiveListModel());
    }

    /**
     * Leaves the room when the screen finishes.
     */
    public void release() {
        EventBusUtils.unregister(this);
        if (page != null) {
            page.stopWatch();
        }
        LiveRoomManager.getInstance().setLiveDc(null);
    }

    public void onDestroy() {
        EventBusUtils.unregister(this);
        if (page != null) {
            page.releaseResources();
        }
        LiveRoomManager.getInstance().setLiveDc(null);
    }
}

package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Controller of the game tab (GameFragment): its GameDC lists the rooms playing games. 102 loads
 * the list from the game hot feed; the answers come back from the LiveListRepository. A card
 * tapped (10107) opens its room.
 */
public class GameController extends BaseDialogView {
    private static final int PAGE_SIZE = 50;

    private final GameDC dc;
    private final LiveListRepository repository;
    private final LabelFilter gameFilter = new LabelFilter(LabelFilter.TYPE_GAME, "-1");

    public GameController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new GameDC(this, inflater, container, gameFilter);
        setMainDC(dc);
        repository = new LiveListRepository(this);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                dc.setRefreshing(true);
                repository.requestHotList(0, gameFilter, 1, PAGE_SIZE);
                break;
            case LiveListRepository.EVENT_HOT_LOADED:
                dc.setRefreshing(false);
                dc.showRooms((LiveHomeResponse) msg.obj);
                break;
            case LiveListRepository.EVENT_HOT_FAILED:
            case LiveListRepository.EVENT_HOT_NETWORK_ERROR:
            case LiveListRepository.EVENT_HOT_REQUEST_ERROR:
                dc.setRefreshing(false);
                dc.onLoadFailed();
                break;
            case LiveListRepository.EVENT_CODE_10107:
                // A card was tapped: its room opens.
                LiveListModel room = (LiveListModel) msg.obj;
                room.setAudioMode(false);
                AppNavigator.openLiveWatchWithType(getContext(), room, 0, "game");
                break;
            default:
                break;
        }
    }
}

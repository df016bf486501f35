package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FragmentGameListBinding;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The game tab's list (fragment_game_list): the rooms playing games, two to a row, with pull to
 * refresh. When a game package finishes downloading the rows are drawn again. A refresh asked
 * for while the tab is away runs when it resumes.
 */
public class GameDC extends BaseViewHolder {
    private final FragmentGameListBinding binding;
    private final List<LiveListModel> rooms = new ArrayList<>();
    private final BaseLiveListAdapter adapter;
    private boolean needRefresh;

    public GameDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, LabelFilter filter) {
        super(host, inflater, parent);
        binding = FragmentGameListBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new BaseLiveListAdapter(rooms, host, "game", filter);
        binding.gameRecycler.setLayoutManager(new GridLayoutManager(host.getContext(), 2));
        binding.gameRecycler.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> host.sendEmptyMessage(102));
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the game rooms of the answer (its filtered list, else its main list).
     */
    public void showRooms(LiveHomeResponse response) {
        rooms.clear();
        if (response != null) {
            List<LiveListModel> list = AppUtil.isListNotEmpty(response.getLiveListE()) ? response.getLiveListE() : response.getLiveListB();
            if (list != null) {
                for (LiveListModel model : list) {
                    model.setViewType(LiveListItemModel.Companion.getGameLiveListType());
                    rooms.add(model);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onLoadFailed() {
        if (rooms.isEmpty()) {
            showToastShort2(R.string.net_error);
        }
    }

    /**
     * A game package's download moved on; once it is done the rows are drawn again.
     */
    public void handleEvent(DownloadProgress progress) {
        if (progress == null) {
            return;
        }
        if (progress.getPercent() >= 100) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for the list to be loaded again the next time the tab resumes.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void onResume2() {
        super.onResume2();
        if (needRefresh) {
            needRefresh = false;
            host.sendEmptyMessage(102);
        }
    }
}

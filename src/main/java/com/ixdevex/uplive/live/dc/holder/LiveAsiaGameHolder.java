/*
 * Keeps the games in its own list, shared with the adapter, and builds the strip into the room's
 * content view only when bindList first finds that view to be a ViewGroup. bindList replaces the
 * list and, once the strip exists, refreshes the rows and reapplies the remembered visibility.
 * setVisible and onResume touch no views before then.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.AsiaGameInfolistBinding;
import com.ixdevex.uplive.databinding.AsiaGameItemBinding;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsiaGameInfo;
import unnamed.BaseDialogView;
import unnamed.BaseLiveHolder;

/**
 * The games of a sports (Asian Games) room (asia_game_infolist): a strip of the games shown with
 * the live. The panel is added to the room the first time a list arrives and hidden while empty.
 */
public class LiveAsiaGameHolder extends BaseLiveHolder {

    private AsiaGameInfolistBinding binding;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled rather than replaced.
     */
    private final List<AsiaGameInfo> games = new ArrayList<>();
    private GameAdapter adapter;
    /**
     * The visibility last asked for; it starts true so the first non-empty list shows the strip.
     */
    private boolean shown = true;

    public LiveAsiaGameHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
    }

    private boolean ensureView() {
        if (binding != null) {
            return true;
        }
        // No DC, or a content view that is not a ViewGroup, leaves binding null and returns false,
        // so a later bindList tries again.
        View content = getManager().getDC() == null ? null : getManager().getDC().getContentView();
        if (!(content instanceof ViewGroup)) {
            return false;
        }
        // Attaches the strip to the content view at once.
        binding = AsiaGameInfolistBinding.inflate(LayoutInflater.from(getManager().getContext()), (ViewGroup) content, true);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getManager().getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new GameAdapter(games, getManager());
        binding.recyclerView.setAdapter(adapter);
        return true;
    }

    public void bindList(List<AsiaGameInfo> list) {
        // The list is stored before ensureView, so a null list empties it and the rows are held
        // even if the strip cannot be built yet.
        games.clear();
        if (list != null) {
            games.addAll(list);
        }
        // When the strip cannot be built, the list is kept but nothing is drawn.
        if (ensureView()) {
            adapter.notifyDataSetChanged();
            setVisible(shown);
        }
    }

    public void setVisible(boolean visible) {
        shown = visible;
        if (binding != null) {
            // Both conditions are needed: asking to show an empty strip still gives GONE.
            int visibility = visible && !games.isEmpty() ? View.VISIBLE : View.GONE;
            binding.getRoot().setVisibility(visibility);
            VdsAgent.onSetViewVisibility(binding.getRoot(), visibility);
        }
    }

    public void onResume() {
        // Redraws from the held list; before the strip exists there is no adapter and nothing to
        // do.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static class GameAdapter extends RecyclerAdapter<AsiaGameInfo> {
        GameAdapter(List<AsiaGameInfo> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new GameHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.asia_game_item, parent, false));
        }
    }

    private static class GameHolder extends RecyclerHolder<AsiaGameInfo> {
        private final AsiaGameItemBinding item;

        GameHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            item = AsiaGameItemBinding.bind(itemView);
        }

        @Override
        public void setDatas(@NonNull AsiaGameInfo game) {
            super.setDatas(game);
            // The game's image is loaded from the URI it carries.
            item.image.setImageURI(game.getImage());
            item.text.setText(game.getName());
        }
    }
}

/*
 * Inflates family_live and shows rooms in a two-column grid through a BaseLiveListAdapter that
 * reads the rooms list. showRooms replaces the list's contents, tags each model for the adapter,
 * and shows rvRooms only when at least one room is present. The constructor calls showRooms(null),
 * so the block starts hidden until a load succeeds.
 */
package com.ixdevex.uplive.family.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixdevex.uplive.databinding.FamilyLiveBinding;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;

/**
 * A family's live rooms (family_live), two to a row; the block is hidden while none is live.
 */
public class FamilyLiveDC extends BaseViewHolder {
    private final FamilyLiveBinding binding;
    private final List<LiveListModel> rooms = new ArrayList<>();
    private final BaseLiveListAdapter adapter;

    public FamilyLiveDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FamilyLiveBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        // The adapter is given this same list, so showRooms must change rooms in place and never
        // assign a new list.
        adapter = new BaseLiveListAdapter(rooms, host, "family", null);
        binding.recyclerHot.setLayoutManager(new GridLayoutManager(host.getContext(), 2));
        binding.recyclerHot.setAdapter(adapter);
        showRooms(null);
    }

    public boolean isEmpty() {
        return rooms.isEmpty();
    }

    public void showRooms(List<LiveListModel> list) {
        rooms.clear();
        if (list != null) {
            for (LiveListModel model : list) {
                // The caller's models are changed in place so the adapter draws each one as a live
                // room card.
                model.setViewType(LiveListItemModel.Companion.getLiveListType());
                rooms.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        // The outer rvRooms block is toggled, not the recyclerHot grid inside it; a null or empty
        // list hides it.
        int visibility = rooms.isEmpty() ? View.GONE : View.VISIBLE;
        binding.rvRooms.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.rvRooms, visibility);
    }
}

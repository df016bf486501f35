/*
 * Keeps its own anchor list and house name so that data arriving before the panel can be built is
 * held until the room's content view is a ViewGroup. bindList copies the list, builds the panel
 * lazily through ensureView, then refreshes the rows, the count and the visibility. setHouseName
 * and setVisible store their value and write to views only once binding exists. The adapter shares
 * the same list object, so refilling it and calling notifyDataSetChanged is how the rows change.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.CarouselInfolistBinding;
import com.ixdevex.uplive.databinding.CarouselItemBinding;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseLiveHolder;

/**
 * The play list of an official carousel room (carousel_infolist): the room or house name and the
 * anchors who take turns in it, with the number still to come. The panel is added to the room the
 * first time a list arrives.
 */
public class CarouselHolder extends BaseLiveHolder {

    /**
     * Null until ensureView succeeds; every view write either checks it or goes through
     * ensureView.
     */
    private CarouselInfolistBinding binding;
    /**
     * Final and handed to the adapter by reference, so it is cleared and refilled, never replaced,
     * to keep the adapter reading the current rows.
     */
    private final List<AnchorPlayList.AnchorInfo> anchors = new ArrayList<>();
    private AnchorAdapter adapter;
    /**
     * Remembered so that a name set before the panel exists is written when ensureView builds it,
     * and again on resume.
     */
    private String houseName;
    /**
     * The visibility last asked for, reapplied by bindList; it starts true so the first non-empty
     * list shows the panel.
     */
    private boolean shown = true;

    public CarouselHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
    }

    /**
     * Builds the panel into the room's view the first time it is needed.
     */
    private boolean ensureView() {
        if (binding != null) {
            return true;
        }
        // With no DC, or a content view that is not a ViewGroup, binding stays null and false is
        // returned; bindList then stops after storing the list, and a later call tries to build
        // again.
        View content = getManager().getDC() == null ? null : getManager().getDC().getContentView();
        if (!(content instanceof ViewGroup)) {
            return false;
        }
        // Attached to the content view at once, so the panel joins the room's layout here.
        binding = CarouselInfolistBinding.inflate(LayoutInflater.from(getManager().getContext()), (ViewGroup) content, true);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getManager().getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new AnchorAdapter(anchors, getManager());
        binding.recyclerView.setAdapter(adapter);
        if (houseName != null) {
            setHouseName(houseName);
        }
        return true;
    }

    public void setAnchorList(List<AnchorPlayList.AnchorInfo> list) {
        bindList(list);
    }

    public void bindList(List<AnchorPlayList.AnchorInfo> list) {
        // Copied before ensureView so the rows are held even if the panel cannot be built yet; a
        // null list just empties it.
        anchors.clear();
        if (list != null) {
            anchors.addAll(list);
        }
        if (!ensureView()) {
            return;
        }
        adapter.notifyDataSetChanged();
        // The count is the size of the list just bound, e.g. three anchors show "3".
        binding.txtAnchorsLeft.setText(String.valueOf(anchors.size()));
        // Reapplies the remembered visibility, which also hides the panel when the new list is
        // empty.
        setVisible(shown);
    }

    public void setHouseName(String name) {
        houseName = name;
        if (binding != null) {
            binding.hostName.setText(name);
            binding.hostName2.setText(name);
        }
    }

    public void setUsername(String name) {
        setHouseName(name);
    }

    public void setVisible(boolean visible) {
        shown = visible;
        if (binding != null) {
            // Shown only when both asked for and non-empty: setVisible(true) with no anchors still
            // gives GONE.
            int visibility = visible && !anchors.isEmpty() ? View.VISIBLE : View.GONE;
            binding.getRoot().setVisibility(visibility);
            VdsAgent.onSetViewVisibility(binding.getRoot(), visibility);
        }
    }

    @Override
    public void setPaused(boolean paused) {
        super.setPaused(paused);
        if (binding != null) {
            // While paused the list takes no touches.
            binding.recyclerView.setEnabled(!paused);
        }
    }

    public void onResume() {
        resume();
    }

    /**
     * Shows the list again as it was before the room was left.
     */
    public void resume() {
        if (binding != null && adapter != null) {
            if (houseName != null) {
                setHouseName(houseName);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private static class AnchorAdapter extends RecyclerAdapter<AnchorPlayList.AnchorInfo> {
        AnchorAdapter(List<AnchorPlayList.AnchorInfo> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new AnchorHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_item, parent, false));
        }
    }

    private static class AnchorHolder extends RecyclerHolder<AnchorPlayList.AnchorInfo> {
        private final CarouselItemBinding item;

        AnchorHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            item = CarouselItemBinding.bind(itemView);
        }

        @Override
        public void setDatas(@NonNull AnchorPlayList.AnchorInfo anchor) {
            super.setDatas(anchor);
            item.avatar.setImageURI(anchor.getAvatar());
            item.userName.setText(anchor.getUsername());
        }
    }
}

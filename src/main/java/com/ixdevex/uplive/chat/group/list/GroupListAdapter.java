/*
 * Adapter that shows GroupInfo rows inflated from group_list_item. Every holder gets the same
 * extra JSON, and a non-null extra switches holders into selection mode. setGroups only swaps the
 * list reference, so callers must notify the adapter themselves. A bind with a non-empty payload
 * only refreshes the check icon, while a full bind resets the name, avatars and click handling.
 */
package com.ixdevex.uplive.chat.group.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.AppUtil;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListViewHolder> {

    public List<GroupInfo> groups;
    private JsonObject extra;

    public GroupListAdapter(JsonObject object) {
        extra = object;
    }

    @Override
    public void onBindViewHolder(GroupListViewHolder viewHolder, int position) {
        // Passes the adapter position so selection-mode clicks can report which row changed.
        viewHolder.bind(groups.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupListViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof GroupListViewHolder) {
            if (AppUtil.isListNotEmpty(payloads)) {
                holder.updateCheckState(groups.get(position));
            } else {
                // With no payload, RecyclerView's default three-argument bind calls the
                // two-argument onBindViewHolder for a full bind.
                super.onBindViewHolder(holder, position, payloads);
            }
        }else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public GroupListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GroupListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_list_item, viewGroup, false), extra);
    }

    public void setGroups(List<GroupInfo> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setGroups is called.
        return groups == null ? 0 : groups.size();
    }
}

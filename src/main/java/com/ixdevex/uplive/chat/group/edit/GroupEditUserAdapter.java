/*
 * Adapter for group member rows whose holder kind is fixed for the whole list by the viewType
 * given at construction: LIST_TYPE rows use GroupEditUserListHolder and GRID_TYPE rows use
 * GroupEditUserGridHolder. A separate mode value, currentType, is pushed into every holder before
 * it binds. The holders use it to decide how rows look and what taps do. Calling setCurrentType
 * changes that mode and rebinds all rows.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class GroupEditUserAdapter extends RecyclerAdapter<UserInfo> {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
    public static final int TYPE_FOURTH = 3;

    public static int GRID_TYPE = 1;
    public static int LIST_TYPE = 0;
    /**
     * Layout choice for every row. It is not the per-position view type that RecyclerView passes
     * into onCreateViewHolder.
     */
    public int viewType;
    /**
     * Mode copied into each holder's position field. For example, GroupEditUserListHolder opens
     * profiles on row taps in mode 3 and shows empty circles for unselected rows in mode 2.
     */
    public int currentType;

    public GroupEditUserAdapter(List<UserInfo> list, BaseDialogView dc, int viewType) {
        super(list, dc);
        this.viewType = viewType;
    }

    public void setCurrentType(int type){
        this.currentType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ((GroupEditUserHolder) holder).setPosition(currentType);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is shadowed here. The field decides the holder kind, not the
        // RecyclerView argument.
        if (this.viewType == LIST_TYPE) {
            return new GroupEditUserListHolder(this.manager, LayoutInflater.from(this.manager.getContext()).inflate(R.layout.item_focus_list, parent, false));
        } else if (this.viewType == GRID_TYPE) {
            return new GroupEditUserGridHolder(this.manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.group_user_grid_item, parent, false));
        }

        return null;
    }
}

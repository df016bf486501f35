/*
 * Lists selectable user rows for the group picker and adds one blank footer after the last user.
 * Every row holder shares this adapter's single SelectState. selectAll sets that flag once and
 * rebinds all rows, and tapping any row clears it again.
 */
package com.ixdevex.uplive.chat.group.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class GroupCreateAdapter extends RecyclerAdapter<UserInfo> {

    /**
     * Marks the footer view type; user rows use 100001.
     */
    public int footerViewType = 100005;

    public SelectState selectState = new SelectState(false);

    public static class SelectState {
        private boolean checked;

        public SelectState(boolean checked) {
            this.checked = checked;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }


    public GroupCreateAdapter(List<UserInfo> datas, BaseDialogView manager) {
        super(datas, manager);
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still shows the footer alone.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with 3 users, positions 0 to 2 are user rows and position 3 is the footer.
        return position == datas.size() ? footerViewType : 100001;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {

        if (viewType == footerViewType) {
            // The footer is an empty TextView seventy dp tall, leaving space below the last row.
            TextView footerView = new TextView(manager.getContext());
            footerView.setHeight(manager.getDimenForPixSize(R.dimen.seventy_dp));
            return new RecyclerHolder(footerView);
        }
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_focus_list, parent, false);
        return createHolder(view, selectState);
    }

    public GroupCreateHolder createHolder(View view, SelectState selectState) {
        return new GroupCreateHolder(manager, view, selectState);
    }

    public void selectAll() {
        // While this flag stays set, each row bind resets the user's follow type to 0 unless it is
        // -1.
        selectState.setChecked(true);
        notifyDataSetChanged();
    }
}

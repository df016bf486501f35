package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.group.list.GroupListAdapter;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.databinding.FragmentGroupListBinding;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's group chats (fragment_group_list): a row opens the group's chat, or, with extra set,
 * toggles the group's check (the row posts a GROUP_CHAT ManorModel that comes back through
 * onEvent). With no groups the empty layout shows.
 */
public class GroupListDataController extends BaseViewHolder {
    private final FragmentGroupListBinding binding;
    private final List<GroupInfo> groups = new ArrayList<>();
    private final GroupListAdapter adapter;

    public GroupListDataController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, JsonObject extra) {
        super(host, inflater, parent);
        binding = FragmentGroupListBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new GroupListAdapter(extra);
        adapter.setGroups(groups);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setGroups(List<GroupInfo> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        adapter.notifyDataSetChanged();
        int emptyVisibility = groups.isEmpty() ? View.VISIBLE : View.GONE;
        binding.errorLayout.setVisibility(emptyVisibility);
        VdsAgent.onSetViewVisibility(binding.errorLayout, emptyVisibility);
    }

    /**
     * The groups checked in selection mode.
     */
    public List<GroupInfo> getSelectedGroups() {
        List<GroupInfo> selected = new ArrayList<>();
        for (GroupInfo group : groups) {
            if (group.isSelectedStatus()) {
                selected.add(group);
            }
        }
        return selected;
    }

    /**
     * A row was toggled in selection mode: its check icon is redrawn.
     */
    public void onEvent(ManorModel event) {
        if (event == null || event.getType() != ManorModel.ManorModelType.GROUP_CHAT) {
            return;
        }
        int position = event.getPosition();
        if (position >= 0 && position < groups.size()) {
            adapter.notifyItemChanged(position, event.getModel());
        }
    }
}

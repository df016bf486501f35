package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.profile.adapter.PkRankHistoryAdapter;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-PK layer of the PK panel (live_pk_pop_history): the host's recent PK records in a
 * list. A pull asks the room for the history again (message 4008); setData shows the answer.
 */
public class PkHistoryHolder implements SwipeRefreshLayout.OnRefreshListener {
    private final BaseDialogView manager;
    private final List<PkRankItem> items = new ArrayList<>();
    private final PkRankHistoryAdapter adapter;
    private final SwipeRefreshLayout refreshLayout;

    public PkHistoryHolder(View layer, BaseDialogView manager) {
        this.manager = manager;
        RecyclerView recyclerView = layer.findViewById(R.id.rvPkRecent);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        adapter = new PkRankHistoryAdapter(items, manager);
        recyclerView.setAdapter(adapter);
        refreshLayout = layer.findViewById(R.id.layoutPkRecent);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark));
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
        manager.sendEmptyMessage(4008);
    }

    /**
     * Shows the records; a null list empties the layer.
     */
    public void setData(List<PkRankItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}

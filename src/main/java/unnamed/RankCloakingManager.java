package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ActivityRankCloakingBinding;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.adapter.RankCloakingAdapter;
import com.ixdevex.uplive.profile.ui.RankCloakingSearchActivity;
import com.ixdevex.uplive.proto.ResultResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the rank cloaking list (RankCloakingFragment, activity_rank_cloaking): the hosts
 * on whose rank lists the VIP user is hidden. A row's check (CloakingFocusEvent) hides the user
 * from that host again or shows the user there; "add" opens the search
 * (RankCloakingSearchActivity), whose result 301 comes back as message 100 and reloads the list.
 */
public class RankCloakingManager extends BaseDialogView {
    public static final int REQUEST_SEARCH = 300;

    private final RankCloakingDC dc;
    private final RankCloakingRepository repository;

    public RankCloakingManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        repository = new RankCloakingRepository(getContext());
        dc = new RankCloakingDC(this, inflater, container);
        setMainDC(dc);
        EventBusHelper.register(this);
        loadList();
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            loadList();
        }
    }

    private void loadList() {
        repository.fetchInvisibleList(userList -> {
            if (userList == null || userList.getCode() != ResultResponse.Code.SC_SUCCESS) {
                showNetErrorToast();
                return;
            }
            dc.setUsers(userList.getUsers());
        });
    }

    /**
     * A row's check was toggled: status 1 hides the user from that host, 0 shows the user again.
     * A refused change reloads the list, so the row shows the state the server keeps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloakingFocusEvent event) {
        repository.setInvisible(event.getUid(), event.getStatus(), code -> {
            if (code != ResultResponse.Code.SC_SUCCESS) {
                showNetErrorToast();
                loadList();
            }
        });
    }

    void openSearch() {
        if (getFragment() != null) {
            getFragment().startActivityForResult(new Intent(getContext(), RankCloakingSearchActivity.class), REQUEST_SEARCH);
        }
    }

    /**
     * The list, the "add" button and the VIP upgrade link.
     */
    public static class RankCloakingDC extends BaseViewHolder {
        private final ActivityRankCloakingBinding binding;
        private final RankCloakingAdapter adapter = new RankCloakingAdapter();
        private final List<RankCloakingUserModel> users = new ArrayList<>();

        public RankCloakingDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ActivityRankCloakingBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setUserList(users);
            binding.addHost.setOnClickListener(this);
            binding.vipUpgrade.setOnClickListener(this);
        }

        public void setUsers(List<RankCloakingUserModel> list) {
            users.clear();
            if (list != null) {
                users.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onViewClicked(View view) {
            if (view == binding.addHost) {
                ((RankCloakingManager) host).openSearch();
            } else if (view == binding.vipUpgrade) {
                AppNavigator.openWebUrl(host.getContext(), APIConfigs.getVipUrl());
            }
        }
    }
}

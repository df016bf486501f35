/*
 * Shows a header row and then one row per family from the family rank for the user's country, and
 * each row opens that family's page. The fragment builds a FamilyListManager, which creates the
 * FamilyListDC and sends message 1. handleMessage turns on the refresh spinner and fetches the
 * rank. On reply it calls showNetError when the result is null, or showFamilies otherwise.
 * Pull-to-refresh and a tap on the empty state's description both send message 1 again. The
 * families list is filled by the DC and read by its adapter, whose positions sit one above the
 * list indices because of the header.
 */
package com.ixdevex.uplive.main.family;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.databinding.FragmentMainFamilyListBinding;
import com.ixdevex.uplive.databinding.ItemFamilyListBinding;
import com.ixdevex.uplive.databinding.ItemFamilyListHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.EmptyStateView;
import unnamed.FamilyMappers;
import unnamed.FamilyRankInfo;
import unnamed.FamilyRequest;
import unnamed.ImageUrlUtils;
import unnamed.RankHostInfo;
import unnamed.UserSession;

/**
 * The families (fragment_main_family_list): a header leading to the family rank and the user's
 * own family, then the families of the hot rank in the user's country, each opening its family
 * page. It is a home tab, or a screen of its own (FamilyListActivity, "key" false), which shows
 * the toolbar.
 */
public class FamilyListFragment extends BaseUpFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes no arguments; whether the toolbar shows is read from the host activity's intent in
         * onCreateView.
         */
        public FamilyListFragment newInstance() {
            return new FamilyListFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only an explicit false "key" extra makes this a standalone screen; a missing extra,
        // true, or no activity at all counts as a home tab, whose toolbar is hidden.
        boolean homeTab = getActivity() == null || getActivity().getIntent().getBooleanExtra("key", true);
        manager = new FamilyListManager(this, inflater, container, homeTab);
        return manager.getDC().getContentView();
    }

    /**
     * Loads the families: message 1 (re)loads the list.
     */
    public static class FamilyListManager extends BaseDialogView {
        private final FamilyListDC dc;
        private final FamilyRequest familyRequest;

        public FamilyListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, boolean homeTab) {
            super(fragment, inflater, container);
            // FamilyMappers, built on the manager's context, is the FamilyRequest used for every
            // load.
            familyRequest = new FamilyMappers(getContext());
            dc = new FamilyListDC(this, inflater, container, homeTab);
            // dc is assigned and set as main before the first message 1 is sent, because
            // handleMessage dereferences it.
            setMainDC(dc);
            sendEmptyMessage(1);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled; any other message is ignored.
            if (msg.what == 1) {
                // The spinner shows for the first load as well as for pulls; both result paths
                // turn it off.
                dc.setRefreshing(true);
                // The country code is read from UserSession on each request, so a changed country
                // takes effect on the next refresh.
                familyRequest.fetchFamilyRank(UserSession.getCountryCode(), info -> {
                    // A null result is the failure case; the rows already shown are left as they
                    // are.
                    if (info == null) {
                        dc.showNetError();
                    } else {
                        // The host list may be null; showFamilies treats null as empty.
                        dc.showFamilies(info.getHostInfoList());
                    }
                });
            }
        }
    }

    public static class FamilyListDC extends BaseViewHolder {
        private final FragmentMainFamilyListBinding binding;
        /**
         * Shared with FamilyAdapter: index i here is adapter position i + 1.
         */
        private final List<RankHostInfo> families = new ArrayList<>();
        private final EmptyStateView stateView;

        public FamilyListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, boolean homeTab) {
            super(host, inflater, parent);
            binding = FragmentMainFamilyListBinding.inflate(inflater, parent, false);
            // contentView is what FamilyListFragment returns from onCreateView.
            contentView = rootView = binding.getRoot();
            if (homeTab) {
                binding.toolbar.getRoot().setVisibility(View.GONE);
            } else {
                new UpToolBar(rootView, host.getContext()).setTitleTextRes(R.string.family);
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.recyclerView.setAdapter(new FamilyAdapter());
            binding.refreshLayout.setOnRefreshListener(() -> host.sendEmptyMessage(1));
            stateView = new EmptyStateView(rootView, host);
            stateView.setDescClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                host.sendEmptyMessage(1);
            });
        }

        public void setRefreshing(boolean refreshing) {
            binding.refreshLayout.setRefreshing(refreshing);
        }

        /**
         * Replaces the whole list and redraws every row. For example, a null or empty list leaves
         * only the header (item count 1) and shows the empty state, while any rows hide it.
         */
        public void showFamilies(List<RankHostInfo> list) {
            setRefreshing(false);
            families.clear();
            if (list != null) {
                families.addAll(list);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            if (families.isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.hideError();
            }
        }

        /**
         * Existing rows are kept on failure: with none, the full-screen network error is shown;
         * with some, only a toast, so the rows stay readable.
         */
        public void showNetError() {
            setRefreshing(false);
            if (families.isEmpty()) {
                stateView.showNetError();
            } else {
                host.showNetErrorToast();
            }
        }

        /**
         * The header row, then one row per family.
         */
        private class FamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private static final int TYPE_HEADER = 0;
            private static final int TYPE_FAMILY = 1;

            @Override
            public int getItemViewType(int position) {
                // The header is always at position 0, even when there are no families.
                return position == 0 ? TYPE_HEADER : TYPE_FAMILY;
            }

            @Override
            public int getItemCount() {
                // One extra item for the header; with 3 families the count is 4, and positions 1
                // to 3 map to families 0 to 2.
                return families.size() + 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                if (viewType == TYPE_HEADER) {
                    ItemFamilyListHeaderBinding header = ItemFamilyListHeaderBinding.inflate(from, parent, false);
                    header.familyRank.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        AppNavigator.openFamilyRank(host.getContext());
                    });
                    header.myFamily.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        AppNavigator.openFamilyMine(host.getContext());
                    });
                    // The header has no data to bind, so its two click listeners are set once here
                    // when the holder is created.
                    return new RecyclerView.ViewHolder(header.getRoot()) {
                    };
                }
                return new FamilyRow(ItemFamilyListBinding.inflate(from, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Header holders are skipped; position - 1 turns an adapter position into a list
                // index, so position 1 binds families[0].
                if (holder instanceof FamilyRow) {
                    ((FamilyRow) holder).bind(families.get(position - 1));
                }
            }
        }

        private class FamilyRow extends RecyclerView.ViewHolder {
            private final ItemFamilyListBinding row;

            FamilyRow(ItemFamilyListBinding row) {
                super(row.getRoot());
                this.row = row;
            }

            void bind(RankHostInfo family) {
                // An empty or null avatar URL clears the image so that a recycled row does not
                // keep the previous family's avatar; otherwise the URL goes through
                // ImageUrlUtils.sized with "_150_150".
                if (!TextUtils.isEmpty(family.getAvatarUrl())) {
                    row.avatar.setImageURI(ImageUrlUtils.sized(family.getAvatarUrl(), "_150_150"));
                } else {
                    row.avatar.setImageURI((Uri) null);
                }
                row.titleText.setText(family.getName());
                row.ownerText.setText(family.getOwnerName());
                // The listener is replaced on each bind so a tap opens the family now bound, not
                // the one the row first showed.
                itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    AppNavigator.openFamilyMineWithKey(host.getContext(), family.getFamilyId());
                });
            }
        }
    }
}

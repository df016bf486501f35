/*
 * Wires together a fragment, a controller and a view holder. onCreateView builds a
 * GuardianListController for a uid; the controller builds a GuardianListView, whose content
 * becomes the fragment's. The view's initViews starts the first load, and pull-to-refresh or
 * refresh() start later ones. load sends a MallGiftGuard request for the uid, maps the raw answer
 * to the guard-grade response, and turns success into message 10 and failure into message 11 on
 * the controller. handleMessage passes the list, or null on failure, to showGuardians, which stops
 * the spinner, replaces the rows only when a list came back, and shows the empty text whenever no
 * rows are held.
 */
package com.ixdevex.uplive.guardian.list;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.google.protobuf.Any;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.Logger2;

/**
 * The guardians of a user (guardian_list), one GuardianMyGuardHolder row each: the profile's last
 * tab. The list is loaded when shown and again on pull-to-refresh or refresh().
 */
public class GuardianListItemFragment extends BaseUpFragment {

    /**
     * Set only by newInstance. When the system recreates the fragment it is null, and the uid then
     * comes from the arguments.
     */
    private GuardianConfigs configs;

    public static GuardianListItemFragment newInstance(GuardianConfigs configs) {
        GuardianListItemFragment fragment = new GuardianListItemFragment();
        fragment.configs = configs;
        Bundle args = new Bundle();
        if (configs != null) {
            // Only the uid goes into the arguments; the header and profile flags in configs are
            // not saved there.
            args.putLong("uid", configs.getUid());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The in-memory configs come first, then the saved uid. With neither, uid 0 is requested.
        long uid = configs != null ? configs.getUid() : getArguments() != null ? getArguments().getLong("uid", 0) : 0;
        // manager is inherited from the base fragment; refresh() relies on it holding this
        // controller.
        manager = new GuardianListController(this, inflater, container, uid);
        return manager.getDC().getContentView();
    }

    /**
     * Loads the list again.
     */
    public void refresh() {
        // Does nothing until onCreateView has stored a GuardianListController in manager.
        if (manager instanceof GuardianListController) {
            ((GuardianListController) manager).load();
        }
    }

    /**
     * Loads the guardians (10 with the list, 11 when it cannot be had) and hands them to the view.
     */
    public static class GuardianListController extends BaseDialogView {
        private final GuardianListView view;
        private final long uid;

        public GuardianListController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, long uid) {
            super(fragment, inflater, container);
            this.uid = uid;
            view = new GuardianListView(this, inflater, container);
            setMainDC(view);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        void load() {
            // The request carries only the uid. The mapper below runs on the raw answer first, and
            // the success callback receives what it returns.
            ApiClient.send(getContext(), MallGiftGuard.Request.newBuilder().setUid(uid).build(), APIConfigs.getGuardGradeInfoUrl(),
                    new ApiCallback.ResponseMapper<MallGiftGuardWithGradeListInfo.Response>() {
                        @Override
                        public MallGiftGuardWithGradeListInfo.Response map(Object raw) {
                            try {
                                // Anything other than a ResultResponse.Result with SC_SUCCESS and
                                // data packing this response type maps to null, which the success
                                // callback treats as a failure.
                                if (raw instanceof ResultResponse.Result) {
                                    ResultResponse.Result result = (ResultResponse.Result) raw;
                                    Any data = result.getData();
                                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(MallGiftGuardWithGradeListInfo.Response.class)) {
                                        // unpack throws on malformed data; the catch logs the
                                        // exception and null is returned.
                                        return data.unpack(MallGiftGuardWithGradeListInfo.Response.class);
                                    }
                                }
                            } catch (Exception e) {
                                Logger2.logException(e);
                            }
                            return null;
                        }
                    },
                    (ApiCallback.SuccessCallback<MallGiftGuardWithGradeListInfo.Response>) response -> {
                        if (response == null) {
                            // Message 11 means no list came back; the view keeps the rows it
                            // already had.
                            sendEmptyMessage(11);
                        } else {
                            // The list travels as msg.obj, and handleMessage casts it back without
                            // a check.
                            sendMessage(obtainMessage(10, response.getGuardInfoList()));
                        }
                    },
                    error -> sendEmptyMessage(11));
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    view.showGuardians((List<MallGiftGuardWithGradeListInfo.GuardInfo>) msg.obj);
                    break;
                case 11:
                    // Null tells showGuardians to keep the current rows and only stop the spinner.
                    view.showGuardians(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The list, its pull-to-refresh and the empty message.
     */
    public static class GuardianListView extends BaseViewHolder {
        /**
         * Kept for the life of the view and refilled in place by showGuardians.
         */
        private final List<MallGiftGuardWithGradeListInfo.GuardInfo> guardians = new ArrayList<>();
        private RecyclerAdapter<MallGiftGuardWithGradeListInfo.GuardInfo> adapter;
        private SwipeRefreshLayout refreshLayout;
        private TextView emptyText;

        public GuardianListView(@NonNull GuardianListController host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.guardian_list, inflater, parent);
        }

        @Override
        public void initViews() {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerGuardian);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            emptyText = rootView.findViewById(R.id.txtGuardianEmptyMessage);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Every row uses the guardian_item_my_guardian layout and a GuardianMyGuardHolder,
            // whatever its view type.
            adapter = new RecyclerAdapter<MallGiftGuardWithGradeListInfo.GuardInfo>(guardians, host) {
                @Override
                public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.guardian_item_my_guardian, parent, false);
                    return new GuardianMyGuardHolder(manager, row);
                }
            };
            recyclerView.setAdapter(adapter);
            // A pull only starts a load; showGuardians turns the spinner off once the answer or
            // the failure arrives.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((GuardianListController) host).load();
                }
            });
            ((GuardianListController) host).load();
        }

        void showGuardians(List<MallGiftGuardWithGradeListInfo.GuardInfo> list) {
            // The spinner is stopped on success and on failure alike.
            refreshLayout.setRefreshing(false);
            // On failure the old rows stay: a refresh that fails after 3 guardians were shown
            // still shows those 3.
            if (list != null) {
                guardians.clear();
                guardians.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // The empty text follows the rows held, not the last answer. It shows after an empty
            // list or a failed first load, and stays hidden after a failed refresh of a filled
            // list.
            emptyText.setVisibility(guardians.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

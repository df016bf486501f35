/*
 * Shows the activity-bean rewards screen through a RewardController built in onCreateView, which
 * owns a RewardView for the list, an ActivityBeanRewardHolder for the dialogs and an
 * ActivityBeanLevelManager for requests. The view's initViews starts the first load and
 * pull-to-refresh repeats it; load passes the config to the dialogs and then to showConfig. Row
 * clicks send 7006 or 7007 with the level to the controller, which forwards them to the dialogs;
 * the dialogs' answers arrive as 7002 and 7004, and the controller sends the receive or buy
 * request and hands the response back to the dialogs.
 */
package com.ixdevex.uplive.activereward;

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
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBeanLevelManager;
import unnamed.ActivityBeanRewardHolder;
import unnamed.ApiCallback;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.UserSession;

/**
 * The activity-bean rewards (activity_bean_reward): the user's activity level and, per level, the
 * goods to receive and the privilege to buy; each opens its dialog (ActivityBeanRewardHolder),
 * whose answers come back here as 7002 (receive the level's goods) and 7004 (buy its
 * privilege). Pull down to reload.
 */
public class ActivityBeanRewardFragment extends BaseUpFragment {

    /**
     * Exposes newInstance on a Companion object the way Kotlin callers expect.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ActivityBeanRewardFragment newInstance() {
            return new ActivityBeanRewardFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller for each created view; the returned view is the RewardView's content
        // view.
        manager = new RewardController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    /**
     * Scrolls the list to its top, reloading it when asked to.
     */
    public void scrollToTop(boolean refresh) {
        // Before onCreateView the manager is not a RewardController, so the call then does
        // nothing.
        if (manager instanceof RewardController) {
            ((RewardController) manager).view.scrollToTop();
            if (refresh) {
                ((RewardController) manager).load();
            }
        }
    }

    /**
     * Loads the levels and runs the receive and buy requests the dialogs ask for.
     */
    public static class RewardController extends BaseDialogView {
        private final RewardView view;
        private final ActivityBeanRewardHolder dialogs;
        private final ActivityBeanLevelManager service;

        public RewardController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            // service and dialogs are assigned before the view because load, which the view's
            // initViews calls, uses both.
            service = new ActivityBeanLevelManager(getContext());
            dialogs = new ActivityBeanRewardHolder(this, false);
            view = new RewardView(this, inflater, container);
            setMainDC(view);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        /**
         * Success with a config stores the bean count and gives the dialogs the receivable and
         * buyable levels; showConfig runs even for a null config so the refresh spinner stops.
         */
        void load() {
            service.loadConfig(new ApiCallback.SuccessCallback<ActivityBeanConfigModel>() {
                @Override
                public void onSuccess(ActivityBeanConfigModel config) {
                    if (config != null) {
                        UserSession.setBeans(config.getCurrentBean());
                        dialogs.setRewardLists(toList(config.getReceiveGoods()), toList(config.getReceivePrivilege()));
                    }
                    view.showConfig(config);
                }
            });
        }

        /**
         * A null array gives an empty list; [1, 3] gives [1, 3] in the same order.
         */
        private static List<Integer> toList(int[] levels) {
            List<Integer> list = new ArrayList<>();
            if (levels != null) {
                for (int level : levels) {
                    list.add(level);
                }
            }
            return list;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.obj must be the level as an Integer; a null response leaves the dialog
                // untouched, and a failure shows the network-error toast through post.
                case 7002:
                    service.receiveLevelReward((Integer) msg.obj, new ApiCallback.SuccessCallback<ActivityBeanReceiveResponse>() {
                        @Override
                        public void onSuccess(ActivityBeanReceiveResponse response) {
                            if (response != null) {
                                dialogs.onReceiveGoodsResponse(response);
                            }
                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object error) {
                            post(RewardController.this::showNetErrorToast);
                        }
                    });
                    break;
                // Same flow as 7002 for buying the level's privilege.
                case 7004:
                    service.buyPrivilege((Integer) msg.obj, new ApiCallback.SuccessCallback<ActivityBeanBuyPrivilegeResponse>() {
                        @Override
                        public void onSuccess(ActivityBeanBuyPrivilegeResponse response) {
                            if (response != null) {
                                dialogs.onBuyPrivilegeResponse(response);
                            }
                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object error) {
                            post(RewardController.this::showNetErrorToast);
                        }
                    });
                    break;
                // Sent by the level rows' clicks with their TaskLevelConfig and passed on
                // unchanged with the message code.
                case 7006:
                case 7007:
                    dialogs.handleRewardMessage(msg.what, (TaskLevelConfig) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The list: the user's level first, then one row per reward level, then the way to level up.
     */
    public static class RewardView extends BaseViewHolder {
        /**
         * Row kinds: one grade row at the top, one row per level, one bottom row.
         */
        private static final int TYPE_GRADE = 0;
        private static final int TYPE_LEVEL = 1;
        private static final int TYPE_BOTTOM = 2;

        private final List<TaskLevelConfig> levels = new ArrayList<>();
        /**
         * The last non-null config; a failed reload keeps it, so the list and its rows stay.
         */
        private ActivityBeanConfigModel config;
        private RecyclerView list;
        private SwipeRefreshLayout refreshLayout;
        private View noData;
        private RewardAdapter adapter;

        public RewardView(@NonNull RewardController host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.activity_bean_reward, inflater, parent);
        }

        @Override
        public void initViews() {
            list = rootView.findViewById(R.id.bean_reward_list);
            refreshLayout = rootView.findViewById(R.id.srlFriends);
            noData = rootView.findViewById(R.id.giftRecordsNoData);
            list.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RewardAdapter();
            list.setAdapter(adapter);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((RewardController) host).load();
                }
            });
            // The spinner is turned on for the first load, and showConfig turns it off.
            refreshLayout.setRefreshing(true);
            ((RewardController) host).load();
        }

        void scrollToTop() {
            if (list != null) {
                list.scrollToPosition(0);
            }
        }

        void showConfig(@Nullable ActivityBeanConfigModel config) {
            refreshLayout.setRefreshing(false);
            if (config != null) {
                this.config = config;
                levels.clear();
                if (config.getList() != null) {
                    levels.addAll(config.getList());
                }
                adapter.notifyDataSetChanged();
            }
            // The empty view shows only while no config has ever arrived.
            noData.setVisibility(this.config == null ? View.VISIBLE : View.GONE);
        }

        private class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return TYPE_GRADE;
                }
                // With 3 levels there are 5 rows: 0 is the grade, 1 to 3 are levels, 4 is the
                // bottom row.
                return position <= levels.size() ? TYPE_LEVEL : TYPE_BOTTOM;
            }

            @Override
            public int getItemCount() {
                // No rows, not even the grade and bottom ones, until a config arrives.
                return config == null ? 0 : levels.size() + 2;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layout = viewType == TYPE_GRADE ? R.layout.listitem_bean_reward_active_grade
                        : viewType == TYPE_LEVEL ? R.layout.listitem_bean_reward_gift : R.layout.listitem_bean_reward_buttom;
                return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View item = holder.itemView;
                switch (getItemViewType(position)) {
                    case TYPE_GRADE:
                        bindGrade(item);
                        break;
                    case TYPE_LEVEL:
                        // Offset by one for the grade row, so row 1 shows levels[0].
                        bindLevel(item, levels.get(position - 1));
                        break;
                    default:
                        // The bottom row's button opens the level-too-low dialog.
                        item.findViewById(R.id.grade_not_enough_lift).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((RewardController) host).dialogs.showLeftGradeDialog(false);
                            }
                        });
                        break;
                }
            }
        }

        private void bindGrade(View item) {
            ((TextView) item.findViewById(R.id.active_grade_title)).setText("Lv." + config.getLevel());
            ((TextView) item.findViewById(R.id.active_grade_content)).setText(config.getExp() + "/" + config.getTotalExp());
            // The time left until getLimitTime in whole seconds, 0 once it has passed; 90061 s
            // shows 1 day, 1 h, 1 min, 1 s.
            long left = Math.max(0, config.getLimitTime() - System.currentTimeMillis()) / 1000;
            ((TextView) item.findViewById(R.id.active_grade_day)).setText(String.valueOf(left / 86400));
            ((TextView) item.findViewById(R.id.active_grade_time_hour)).setText(String.valueOf(left / 3600 % 24));
            ((TextView) item.findViewById(R.id.active_grade_time_minute)).setText(String.valueOf(left / 60 % 60));
            ((TextView) item.findViewById(R.id.active_grade_time_seconds)).setText(String.valueOf(left % 60));
        }

        private void bindLevel(View item, final TaskLevelConfig level) {
            ((TextView) item.findViewById(R.id.bean_reward_gift_ud_price)).setText(String.valueOf(level.getPrivilegeGoodsDiamond()));
            item.findViewById(R.id.bean_reward_gift_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The level's gift area sends 7006 with this level to the controller.
                    host.sendMessage(host.obtainMessage(7006, level));
                }
            });
            item.findViewById(R.id.layoutWallet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wallet area sends 7007 with this level.
                    host.sendMessage(host.obtainMessage(7007, level));
                }
            });
        }
    }
}

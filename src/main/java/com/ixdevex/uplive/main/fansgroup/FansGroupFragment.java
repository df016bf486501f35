package com.ixdevex.uplive.main.fansgroup;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.databinding.FansgroupJoinBinding;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.FansGroupEngine;

/**
 * The join page of an anchor's fans group in the fans group panel (fansgroup_join), for a viewer
 * not in the group: the group's card with its month rank, and the join button, which opens the
 * anchor's group in the fans group list, where the membership is bought. The anchor comes in the
 * arguments named by argumentKeys.
 */
public class FansGroupFragment extends BaseUpFragment {

    public static final ArgumentKeys argumentKeys = new ArgumentKeys();

    /**
     * The names of the page's arguments: the anchor's uid and name, and whether the panel was
     * opened to join.
     */
    public static final class ArgumentKeys {
        private ArgumentKeys() {
        }

        public String anchorIdKey() {
            return "anchorId";
        }

        public String anchorNameKey() {
            return "anchorName";
        }

        public String joinableKey() {
            return "joinable";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        long anchorId = args == null ? 0L : args.getLong(argumentKeys.anchorIdKey());
        String anchorName = args == null ? "" : args.getString(argumentKeys.anchorNameKey(), "");
        manager = new JoinManager(this, inflater, container, anchorId, anchorName);
        return manager.getDC().getContentView();
    }

    /**
     * Loads the anchor's group (FansGroupEngine, answer 4106).
     */
    public static class JoinManager extends BaseDialogView {
        private final JoinDC dc;

        public JoinManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, long anchorId, String anchorName) {
            super(fragment, inflater, container);
            dc = new JoinDC(this, inflater, container, anchorId, anchorName);
            setMainDC(dc);
            if (anchorId > 0) {
                new FansGroupEngine(this).start(anchorId);
            }
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4106 && msg.obj instanceof FansApiGroupTaskPage.Response) {
                dc.setTaskPage((FansApiGroupTaskPage.Response) msg.obj);
            }
        }
    }

    public static class JoinDC extends BaseViewHolder {
        private final FansgroupJoinBinding binding;

        public JoinDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, long anchorId, String anchorName) {
            super(host, inflater, parent);
            binding = FansgroupJoinBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            if (!TextUtils.isEmpty(anchorName)) {
                binding.title.setText(anchorName);
            }
            binding.btnJoinFansGroup.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (anchorId > 0) {
                    host.getContext().startActivity(AppNavigator.buildFansGroupIntent(host.getContext(), anchorId));
                }
            });
        }

        public void setTaskPage(FansApiGroupTaskPage.Response page) {
            binding.groupInfoView.setGroupInfo(page.getGroupInfo());
            binding.groupInfoView.setMonthRank(page.getMonthRank());
            binding.groupInfoView.refresh();
        }
    }
}

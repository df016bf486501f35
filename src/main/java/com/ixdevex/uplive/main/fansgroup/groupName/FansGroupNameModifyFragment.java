/*
 * Lets the host rename the fans group with a live medal preview. save runs two requests in order:
 * checkGroupName first, and only on success rename, which sends changeGroupInfo with the name
 * alone. One loading dialog spans both requests. The DC's text watcher mirrors the trimmed name
 * into the preview text and the medal and clears any refusal hint. The editor starts with the
 * "name" extra that the naming prompt passes in.
 */
package com.ixdevex.uplive.main.fansgroup.groupName;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.databinding.FragmentFansgroupNameBinding;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.FansApi;
import unnamed.MallFansApiClient;
import unnamed.UserSession;

/**
 * The host names the fans group (fragment_fansgroup_name): the medal previews the name as it is
 * typed over the host's avatar. Saving first asks whether the name may be used, then renames the
 * group and closes the screen.
 */
public class FansGroupNameModifyFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupNameManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    public static class GroupNameManager extends BaseDialogView {
        private final GroupNameDC dc;
        private final FansApi fansApi;

        public GroupNameManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            fansApi = new MallFansApiClient(getContext());
            dc = new GroupNameDC(this, inflater, container);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        /**
         * The caller trims, so a blank or spaces-only name returns here silently with no request
         * and no message.
         */
        void save(final String name) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Loading stays up through a successful check into rename; it is dismissed on refusal,
            // on either error callback, or when rename replies.
            showloading();
            fansApi.checkGroupName(FansApiGroupCheckName.Request.newBuilder().setName(name).build(), code -> post(() -> {
                // Any code other than SC_SUCCESS, null included, counts as a refused name: the
                // hint is shown and rename is not called.
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    rename(name);
                } else {
                    dismissLoading();
                    dc.showNameRefused();
                }
            }), error -> post(() -> {
                dismissLoading();
                showNetErrorToast();
            }));
        }

        private void rename(String name) {
            // Only the name field is set; on success the activity finishes without setting result
            // data.
            fansApi.changeGroupInfo(FansApiGroupChangeInfo.Request.newBuilder().setName(name).build(), code -> post(() -> {
                dismissLoading();
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    showToastShort(R.string.save_success);
                    getContext().finish();
                } else {
                    // Any other code, null included, leaves the screen open with the typed name so
                    // the host can retry.
                    showToastShort(R.string.save_failed);
                }
            }), error -> post(() -> {
                dismissLoading();
                showNetErrorToast();
            }));
        }
    }

    public static class GroupNameDC extends BaseViewHolder {
        private final FragmentFansgroupNameBinding binding;

        public GroupNameDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentFansgroupNameBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
            toolBar.setTitleTextRes(R.string.fansgroup_name_title);
            toolBar.setRightTextRes(R.string.save);
            toolBar.setRightClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                hideKeyboard();
                ((GroupNameManager) host).save(binding.editText.getText().toString().trim());
            });
            // With no session avatar, the layout's own image stays.
            String avatar = UserSession.getAvatarUrl();
            if (!TextUtils.isEmpty(avatar)) {
                binding.avatar.setImageURI(avatar);
            }
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The trimmed text drives both previews, and clearing the hint removes a
                    // refusal as soon as the name is edited.
                    String name = s.toString().trim();
                    binding.previewText.setText(name);
                    binding.fansGroupMedal.setGroupName(name);
                    binding.hint.setText("");
                }
            });
            // setText fires the watcher, so the preview and medal start filled with the passed
            // name; an empty or missing extra leaves them as laid out.
            String typed = host.getContext().getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(typed)) {
                binding.editText.setText(typed);
            }
        }

        /**
         * The name may not be used (taken or not allowed).
         */
        public void showNameRefused() {
            // The watcher clears this hint on the next edit.
            binding.hint.setText(R.string.fansgroup_name_refused);
        }
    }
}

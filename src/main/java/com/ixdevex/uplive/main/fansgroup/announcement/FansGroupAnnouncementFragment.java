/*
 * Lets the host edit the fans group announcement and save it. The fragment builds an
 * AnnouncementManager, which reads the current text from its activity's intent and hands it to an
 * AnnouncementDC. The DC's initViews wires the toolbar's save action, a 100-character limit and a
 * live character counter. Save trims the text and passes it to the manager's save. That sends a
 * change-info request, and its callbacks are posted back before any view is touched.
 */
package com.ixdevex.uplive.main.fansgroup.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.ixdevex.uplive.databinding.FragmentFansgroupAnnouncementBinding;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.FansApi;
import unnamed.MallFansApiClient;

/**
 * The host's fans group announcement (fragment_fansgroup_announcement), opened with the current
 * text in the activity's "announcement" extra. Saving sends it as the group's announcement and
 * closes the screen with the saved text as its result ("announcement").
 */
public class FansGroupAnnouncementFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AnnouncementManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    public static class AnnouncementManager extends BaseDialogView {
        private final AnnouncementDC dc;
        private final FansApi fansApi;

        public AnnouncementManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            fansApi = new MallFansApiClient(getContext());
            // The context is used as the activity here; with no context the text is null, which
            // AnnouncementDC turns into "".
            String announcement = getContext() == null ? null : getContext().getIntent().getStringExtra("announcement");
            dc = new AnnouncementDC(this, inflater, container, announcement);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        /**
         * The loading dialog is dismissed on every outcome. SC_SUCCESS shows a toast, sets the
         * result and finishes. Any other non-null code shows the save-failed toast. A null code or
         * an error callback shows the network error toast.
         */
        void save(final String announcement) {
            showloading();
            // Only the announcement field is set in the request.
            FansApiGroupChangeInfo.Request request = FansApiGroupChangeInfo.Request.newBuilder().setAnnouncement(announcement).build();
            fansApi.changeGroupInfo(request, code -> post(() -> {
                dismissLoading();
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    showToastShort(R.string.save_success);
                    // The result carries exactly the trimmed text that was sent, so the caller can
                    // show it without reloading.
                    Intent data = new Intent();
                    data.putExtra("announcement", announcement);
                    getContext().setResult(Activity.RESULT_OK, data);
                    getContext().finish();
                } else if (code != null) {
                    showToastShort(R.string.save_failed);
                } else {
                    showNetErrorToast();
                }
            }), error -> post(() -> {
                dismissLoading();
                showNetErrorToast();
            }));
        }
    }

    public static class AnnouncementDC extends BaseViewHolder {
        /**
         * The longest announcement the screen takes.
         */
        private static final int MAX_LENGTH = 100;

        private final FragmentFansgroupAnnouncementBinding binding;
        private final String announcement;

        public AnnouncementDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, String announcement) {
            super(host, inflater, parent);
            // Null becomes "" so setText and the length count below always have a string.
            this.announcement = announcement == null ? "" : announcement;
            binding = FragmentFansgroupAnnouncementBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
            toolBar.setTitleTextRes(R.string.fansgroup_announcement);
            toolBar.setRightTextRes(R.string.save);
            toolBar.setRightClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The text is trimmed before sending, and save does no emptiness check, so a blank
                // field is sent as an empty announcement.
                hideKeyboard();
                ((AnnouncementManager) host).save(binding.editText.getText().toString().trim());
            });
            // The LengthFilter caps typed and pasted text at 100 characters. It also applies to
            // the setText below, so a longer incoming announcement is cut to 100.
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showCount(s.length());
                }
            });
            binding.editText.setText(announcement);
            // Puts the cursor at the end of the loaded text.
            binding.editText.setSelection(binding.editText.getText().length());
            showCount(binding.editText.getText().length());
        }

        private void showCount(int length) {
            // For example, 37 characters show as "37/100".
            binding.textCount.setText(length + "/" + MAX_LENGTH);
        }
    }
}

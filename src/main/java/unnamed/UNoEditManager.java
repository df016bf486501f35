/*
 * The screen fills the field from the session, and the done key sends a changed, non-empty value
 * to confirm. Confirm shows a dialog, and only its OK button calls save. Save sends the profile
 * request. On success, the session is updated, an edit event is posted and the activity is closed;
 * on failure, a toast is shown and the field stays.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentProfileEditNoBinding;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the UP number screen (UNoEditFragment, fragment_profile_edit_no): the user types
 * the new UP number and, once the change is confirmed, it is saved to the profile and the screen
 * closes.
 */
public class UNoEditManager extends BaseDialogView {
    private final UNoEditDC dc;
    private final ProfileApi profileApi;

    public UNoEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        profileApi = new UserRelationApi(getContext());
        dc = new UNoEditDC(this, inflater, container);
        setMainDC(dc);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    /**
     * Asks the user to confirm upNo, then saves it.
     */
    void confirm(final String upNo) {
        // The confirm text shows the new number itself, so the user sees exactly what will be
        // saved.
        showAlert(getString(R.string.hint), getContext().getString(R.string.up_no_confirm, upNo), getString(R.string.ok), getString(R.string.cancel),
                (dialog, which) -> save(upNo), null);
    }

    private void save(final String upNo) {
        showloading();
        // Both the answer and the error are handled inside post, and each path dismisses the
        // loading that showloading began.
        profileApi.setProfile(ProfileSet.Request.newBuilder().setUpliveCode(upNo).build(), response -> post(() -> {
            dismissLoading();
            // Only SC_SUCCESS saves. A response with any other code shows a save failure, and a
            // null response is treated as a network error.
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // The session is updated before the event is posted, so listeners that reread the
                // session see the new number.
                UserSession.setUpLiveCode(upNo);
                // The profile editor and the own profile tab show it again.
                EventBusHelper.post(new ProfileEditEvent("UNO_EDIT_SUCCESS"));
                showToastShort(R.string.save_success);
                getContext().finish();
            } else if (response != null) {
                showToastShort(R.string.save_failed);
            } else {
                showNetErrorToast();
            }
        }), error -> post(() -> {
            dismissLoading();
            showNetErrorToast();
        }));
    }

    /**
     * The UP number field; the keyboard's done key asks to save it.
     */
    public static class UNoEditDC extends BaseViewHolder {
        private final FragmentProfileEditNoBinding binding;

        public UNoEditDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentProfileEditNoBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            binding.txtModifyUpNoMessage.setText(R.string.up_no_modify_message);
            binding.edit.setText(UserSession.getUpLiveCode());
            binding.edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.edit.setOnEditorActionListener((v, actionId, event) -> {
                // Returning false for other actions leaves them to the field's default handling.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                String upNo = binding.edit.getText() == null ? "" : binding.edit.getText().toString().trim();
                // An empty value or the current number is ignored, so no request is sent for a
                // change that changes nothing.
                if (!TextUtils.isEmpty(upNo) && !upNo.equals(UserSession.getUpLiveCode())) {
                    hideKeyboard();
                    ((UNoEditManager) host).confirm(upNo);
                }
                // The done key is consumed even when the value was ignored.
                return true;
            });
        }
    }
}

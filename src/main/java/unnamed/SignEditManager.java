/*
 * Turns the editable signature page into a profile update. The manager owns a SignEditPage as its
 * main data controller and reads its trimmed text when message 1000 arrives. Text equal to the
 * session's signature only closes the screen. Otherwise the text goes to the server, and the
 * screen closes only on a success code. Any other reply, or an error, keeps the screen open with a
 * network error toast so the user can try again.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentProfileEditSignBinding;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the signature editor. 1000 (sent on leaving) saves a changed signature; once the
 * server takes it, the session keeps it and the screen closes. An unchanged one just closes it.
 */
public class SignEditManager extends BaseDialogView {
    private final SignEditPage page;
    private ProfileApi profileApi;

    public SignEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new SignEditPage(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1000) {
            return;
        }
        final String signature = page.getSignature();
        // The page trims its text and returns "" when there is none, so a null session signature
        // is compared as "". Typing " hi " over a stored "hi" therefore closes the screen without
        // a request.
        if (signature.equals(UserSession.getSignature() == null ? "" : UserSession.getSignature())) {
            getContext().finish();
            return;
        }
        // Created on the first changed signature sent, then reused for later attempts.
        if (profileApi == null) {
            profileApi = new UserRelationApi(getContext());
        }
        // Both callbacks dismiss this loading, so it never outlives a rejected or failed request.
        showloading();
        profileApi.setProfile(ProfileSet.Request.newBuilder().setSignature(signature).build(), response -> {
            dismissLoading();
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                UserSession.setSignature(signature);
                // The profile editor and the own profile tab show it again.
                EventBusHelper.post(new ProfileEditEvent("SIGN_EDIT_SUCCESS"));
                getContext().finish();
            } else {
                showToastSys(R.string.net_error);
            }
        }, error -> post(() -> {
            dismissLoading();
            showToastSys(R.string.net_error);
        }));
    }

    /**
     * fragment_profile_edit_sign: the signature, editable.
     */
    public static class SignEditPage extends BaseViewHolder {
        private final FragmentProfileEditSignBinding binding;

        public SignEditPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentProfileEditSignBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
            // Prefilled with the stored signature, the same value handleMessage compares against.
            binding.editSign.setText(UserSession.getSignature());
        }

        public String getSignature() {
            return binding.editSign.getText() == null ? "" : binding.editSign.getText().toString().trim();
        }
    }
}

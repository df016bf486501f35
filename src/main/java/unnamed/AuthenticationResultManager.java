package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the authentication result screen (AuthenticationResultView). It shows the state
 * of the user's real-name authentication: passed when the profile says so, otherwise in process.
 * An intent that brings the verification's answer ("verified", and "message" for a refusal) shows
 * that answer; closing the screen after a pass marks the profile as authenticated.
 */
public class AuthenticationResultManager extends BaseDialogView {

    public static final String EXTRA_VERIFIED = "verified";
    public static final String EXTRA_MESSAGE = "message";

    private final AuthenticationResultView resultView;

    public AuthenticationResultManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        resultView = new AuthenticationResultView(this, inflater, container);
        setMainDC(resultView);
        resultView.setVerified(UserSession.getProfile() != null && UserSession.isRealNameAuthed());
        // Posted, so it runs once the fragment has built the views; the opening intent may bring
        // the verification's answer.
        post(new Runnable() {
            @Override
            public void run() {
                handleNewIntent(getContext().getIntent());
            }
        });
    }

    @Override
    public DataController getDC() {
        return resultView;
    }

    /**
     * Shows the state the screen was opened with.
     */
    public void showState() {
        if (resultView.isVerified()) {
            resultView.showSuccess();
        } else {
            resultView.showProcessing();
        }
    }

    public void handleNewIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_VERIFIED)) {
            showState();
            return;
        }
        boolean verified = intent.getBooleanExtra(EXTRA_VERIFIED, false);
        resultView.setVerified(verified);
        if (verified) {
            resultView.showSuccess();
        } else {
            String message = intent.getStringExtra(EXTRA_MESSAGE);
            resultView.showFailure(TextUtils.isEmpty(message) ? getString(com.aig.domino.R.string.net_error) : message, true);
        }
    }

    /**
     * The screen closes: a passed authentication is kept in the profile.
     */
    public void onFinish() {
        if (resultView.isVerified() && UserSession.getProfile() != null) {
            UserSession.getProfile().setUserRealNameAuth(1);
        }
    }
}

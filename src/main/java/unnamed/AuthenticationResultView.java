/*
 * Inflates the authentication result layout and switches it between failure, processing and
 * success states by swapping the status image, message text and extra hint visibility. The
 * constructor inflates the layout, and initViews must have filled the view fields before any show
 * method runs, since those methods use them directly. Every hint visibility change is also
 * reported to VdsAgent with the same value. A verified flag is held alongside but is only set and
 * read through its accessors.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AuthenticationResultView extends BaseViewHolder {
    private ImageView statusImage;
    private TextView messageView;
    private TextView hintView;
    private UpToolBar toolBar;

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Nothing else in this class reads or writes this flag.
     */
    private boolean verified = false;

    public AuthenticationResultView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater,
                                    ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.authentication_result, inflater, parent);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(rootView, host.context);
        toolBar.setTitleText(context.getString(R.string.authentication));
        messageView = (TextView) rootView.findViewById(R.id.tvErrorMessage);
        hintView = (TextView) rootView.findViewById(R.id.tvErrorHint1);
        // The hint starts hidden, so only showFailure with extraHint true makes it visible.
        hintView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(hintView, View.GONE);
        // The status image id comes from the com.facebook.R resource class rather than the app's
        // own R.
        statusImage = (ImageView) rootView.findViewById(com.facebook.R.id.image);
    }

    /**
     * Shows the extra hint only when extraHint is true and hides it otherwise.
     */
    public void showFailure(String message, boolean extraHint) {
        statusImage.setImageResource(R.mipmap.authentication_failed);
        messageView.setText(message);
        // Only the failure state sets a text color; the other states leave whatever color is
        // already on the view.
        messageView.setTextColor(getColor2(R.color.txt_black_3));
        // For example, extraHint false gives GONE, so the hint takes no layout space instead of
        // just being invisible.
        int hintVisibility = extraHint ? View.VISIBLE : View.GONE;
        hintView.setVisibility(hintVisibility);
        VdsAgent.onSetViewVisibility(hintView, hintVisibility);
    }

    public void showProcessing() {
        statusImage.setImageResource(R.mipmap.authentication_processing);
        // Hint visibility is left as the previous state set it.
        messageView.setText(R.string.authentication_processing);
    }

    public void showSuccess() {
        statusImage.setImageResource(R.mipmap.authentication_success);
        messageView.setText(R.string.authentication_success);
        hintView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(hintView, View.GONE);
    }
}

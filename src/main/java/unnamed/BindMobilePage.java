package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.SetBindMobileBinding;

/**
 * The bind-phone page: country, number, verification code and password. While a code was just
 * sent, a countdown runs; release stops it when the page goes away.
 */
public class BindMobilePage extends BaseViewHolder {

    private final SetBindMobileBinding binding;
    private CountDownTimer codeTimer;

    public BindMobilePage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = SetBindMobileBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    /**
     * Starts the countdown before another code can be asked for.
     */
    public void startCodeCountdown(long millis) {
        release();
        codeTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
            }

            @Override
            public void onFinish() {
                codeTimer = null;
            }
        }.start();
    }

    public void release() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }
}

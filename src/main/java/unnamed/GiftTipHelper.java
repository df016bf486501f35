package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.databinding.LiveGiftDelayRedpackPopBinding;
import com.ixdevex.uplive.widget.PopupWindowUtils;

/**
 * The tip the gift panel shows before sending a delay gift (live_gift_delay_redpack_pop): the
 * gift, its price and its delay, with a send button that sends it delayed and a "send now" choice.
 * The panel sends the gift once the user has chosen.
 */
public class GiftTipHelper {

    public interface Callback {
        /**
         * @param isDelay true when the gift is sent delayed, false when it is sent at once
         */
        void onResult(boolean isDelay);
    }

    private final BaseDialogView manager;
    /**
     * The gift panel's view; the tip opens at the bottom of its window.
     */
    private final View anchorView;
    private PopupWindow popup;

    public GiftTipHelper(BaseDialogView manager, View anchorView) {
        this.manager = manager;
        this.anchorView = anchorView;
    }

    public void showTip(final Callback callback, GiftModel model) {
        dismiss();
        LiveGiftDelayRedpackPopBinding binding = LiveGiftDelayRedpackPopBinding.inflate(LayoutInflater.from(manager.getContext()));
        binding.tvTitle.setText(model.getName());
        binding.tvDiamond.setText(String.valueOf(model.getPrice()));
        // The delay is kept in seconds.
        binding.tvDelay.setText(String.valueOf(model.getDelayTime()));
        binding.btnSend.setOnClickListener(v -> choose(callback, true));
        binding.tvSendNow.setOnClickListener(v -> choose(callback, false));
        popup = PopupWindowUtils.buildPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    private void choose(Callback callback, boolean isDelay) {
        dismiss();
        if (callback != null) {
            callback.onResult(isDelay);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}

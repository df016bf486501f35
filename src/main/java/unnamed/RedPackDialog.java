package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.databinding.RedPackPopBinding;
import com.ixdevex.uplive.live.dc.holder.RedPackScenes;
import com.ixdevex.uplive.live.dc.holder.RedPackType;

/**
 * The live room's red pack window over the room view. It shows who sent the red pack and, by its
 * scene, the countdown of a delayed pack, the grab button, or the grab result. The bottom button
 * tells the listener which type and scene it was pressed in.
 */
public class RedPackDialog {

    /**
     * Sender of the red pack.
     */
    public static class SenderInfo {
        public final String name;
        public final String avatar;

        public SenderInfo(String name, String avatar) {
            this.name = name;
            this.avatar = avatar;
        }

        /**
         * A sender known only by name.
         */
        public SenderInfo(String name) {
            this(name, null);
        }
    }

    public interface Listener {
        /**
         * The window was opened in this type and scene.
         */
        void onRedPackPopShow(RedPackType type, RedPackScenes scenes);

        /**
         * The bottom button was pressed in this type and scene.
         */
        void onScenesChanged(RedPackType type, RedPackScenes scenes);
    }

    private final Context context;
    private final View anchor;
    private final RedPackPopBinding binding;
    private final PopupWindow window;
    private Listener listener;

    private RedPackType type = RedPackType.GIFTO;
    private RedPackScenes scenes = RedPackScenes.SHOW;
    private RedPackItem currentRedPack;
    private SenderInfo sender;
    private SenderInfo resultSender;
    private String message;
    private String countdownText;
    private boolean needShowHint;

    public RedPackDialog(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        binding = RedPackPopBinding.inflate(LayoutInflater.from(context));
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScenesChanged(type, scenes);
                }
            }
        });
    }

    public RedPackDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public RedPackDialog setType(RedPackType type) {
        this.type = type;
        return this;
    }

    public RedPackDialog setScenes(RedPackScenes scenes) {
        this.scenes = scenes;
        updateLayout();
        return this;
    }

    public RedPackScenes getScenes() {
        return scenes;
    }

    public RedPackDialog setRedPacketItem(RedPackItem item) {
        this.currentRedPack = item;
        return this;
    }

    public RedPackItem getCurrentRedPack() {
        return currentRedPack;
    }

    public RedPackDialog setSender(SenderInfo sender) {
        this.sender = sender;
        return this;
    }

    /**
     * What the result scene names: the sender of a taken gifto pack, or the amount a delayed pack
     * gave.
     */
    public RedPackDialog setResultSender(SenderInfo resultSender) {
        this.resultSender = resultSender;
        return this;
    }

    public RedPackDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public RedPackDialog setCountdownText(String countdownText) {
        this.countdownText = countdownText;
        updateLayout();
        return this;
    }

    public RedPackDialog setNeedShowHint(boolean needShowHint) {
        this.needShowHint = needShowHint;
        return this;
    }

    /**
     * Shows the parts of the current scene: sender and message, then the countdown while a
     * delayed pack counts, the grab button once it can be grabbed, or the result.
     */
    public void updateLayout() {
        if (sender != null) {
            binding.tvShowName.setText(sender.name);
            binding.sdShowAvatar.setImageURI(TextUtils.isEmpty(sender.avatar) ? null : sender.avatar);
        }
        binding.tvShowDesc.setText(message == null ? "" : message);
        if (resultSender != null) {
            binding.tvResultDesc.setText(resultSender.name);
        }
        binding.tvHint.setVisibility(needShowHint ? View.VISIBLE : View.GONE);
        boolean counting = scenes == RedPackScenes.DELAY_COUNTING;
        boolean result = scenes == RedPackScenes.SUCCESS || scenes == RedPackScenes.FAIL;
        binding.clShow.setVisibility(result ? View.GONE : View.VISIBLE);
        binding.clResult.setVisibility(result ? View.VISIBLE : View.GONE);
        binding.clSuccess.setVisibility(scenes == RedPackScenes.SUCCESS ? View.VISIBLE : View.GONE);
        binding.clFail.setVisibility(scenes == RedPackScenes.FAIL ? View.VISIBLE : View.GONE);
        binding.tvDelayHint.setVisibility(counting ? View.VISIBLE : View.GONE);
        binding.tvDelayLeftTime.setVisibility(counting ? View.VISIBLE : View.GONE);
        binding.tvDelayLeftTime.setText(countdownText == null ? "" : countdownText);
        binding.btnBottom.setEnabled(!counting);
    }

    public void show() {
        updateLayout();
        if (!window.isShowing() && anchor != null && anchor.getWindowToken() != null) {
            window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        if (listener != null) {
            listener.onRedPackPopShow(type, scenes);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}

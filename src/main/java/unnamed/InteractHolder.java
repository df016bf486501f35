package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.databinding.LiveEndWatchBinding;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The end view of a watched live that was shut: the host's picture over the room, with close
 * leaving the room. The room's other views can be hidden under it.
 */
public class InteractHolder extends ConferenceHolderBase {

    private LiveEndWatchBinding binding;
    private ViewGroup container;

    public InteractHolder(BaseDialogView host) {
        super(host);
    }

    public void show(View contentView, LiveListModel model, Object response) {
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        destroy();
        container = (ViewGroup) contentView;
        binding = LiveEndWatchBinding.inflate(LayoutInflater.from(host.getContext()), container, false);
        if (model != null && !TextUtils.isEmpty(model.getAvatar())) {
            binding.sdBg.setImageURI(model.getAvatar());
        }
        binding.llCloseEnd.setOnClickListener(v -> host.getContext().finish());
        container.addView(binding.getRoot());
    }

    public void setHoldersVisible(boolean visible) {
        if (binding != null) {
            binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void destroy() {
        if (binding != null && container != null) {
            container.removeView(binding.getRoot());
        }
        binding = null;
        container = null;
    }
}

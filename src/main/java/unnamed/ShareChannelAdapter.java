package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.List;

/**
 * The share channels offered when publishing a post, as icons in a grid. One channel at most is
 * chosen: a tap chooses it, a tap on the chosen one drops it. The chosen icon is drawn in full, the
 * others faded.
 */
public class ShareChannelAdapter extends ListAdapter<PP_SHARE_CHANNEL> {
    private static final float ALPHA_UNSELECTED = 0.4f;

    private final ShareModelManager shareModels;
    private int selectedPosition = -1;

    public ShareChannelAdapter(BaseDialogView host, List<PP_SHARE_CHANNEL> channels) {
        super(host, channels);
        this.shareModels = new ShareModelManager(host);
    }

    public void selectChannel(int position) {
        selectedPosition = selectedPosition == position ? -1 : position;
        notifyDataSetChanged();
    }

    /**
     * The chosen channel, or null.
     */
    public PP_SHARE_CHANNEL getSelectedChannel() {
        return getItem(selectedPosition);
    }

    /**
     * The display name of the chosen channel, or null when none is chosen.
     */
    public String getChannelName() {
        PP_SHARE_CHANNEL channel = getSelectedChannel();
        if (channel == null) {
            return null;
        }
        ShareConfig config = shareModels.findByChannel(channel);
        return config != null ? config.getText() : channel.name();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        PP_SHARE_CHANNEL channel = getItem(position);
        ShareConfig config = channel == null ? null : shareModels.findByChannel(channel);
        if (config != null) {
            icon.setImageResource(config.getImageId());
        } else {
            icon.setImageDrawable(null);
        }
        icon.setAlpha(position == selectedPosition ? 1f : ALPHA_UNSELECTED);
        return icon;
    }
}

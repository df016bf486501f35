package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.LiveMultiConfigBinding;

import java.util.Locale;

/**
 * The multi-guest settings screen of a host: whether guests are invited automatically, and
 * whether normal users and VIP users are let on a seat automatically. The screen is opened with
 * the extra "isVoice", which picks the settings of voice rooms or of video multi-guest rooms.
 * Turning automatic invites on or off is posted as an {@link AvoidSwitchEvent} so a running room
 * follows it at once.
 */
public class LiveMultiConfigController extends BaseDialogView {
    private final ConfigView configView;

    public LiveMultiConfigController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        configView = new ConfigView(this, inflater, container);
        setMainDC(configView);
    }

    @Override
    public DataController getDC() {
        return configView;
    }

    /**
     * True for the settings of video multi-guest rooms, false for voice rooms.
     */
    private boolean isMulti() {
        return getContext() == null || !getContext().getIntent().getBooleanExtra("isVoice", false);
    }

    private static boolean isChinese() {
        return "zh".equals(ConfigUtils.getLocale().getLanguage().toLowerCase(Locale.US));
    }

    /**
     * The three switches of the screen.
     */
    public class ConfigView extends BaseViewHolder {
        private final LiveMultiConfigBinding binding;

        public ConfigView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = LiveMultiConfigBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void onInit() {
            final boolean multi = isMulti();
            binding.scAutoInvite.setChecked(UserSession.getMultiAutoInvite(multi, isChinese()));
            binding.scAutoNoraml.setChecked(UserSession.getMultiAutoNormal(multi, isChinese()));
            binding.scAutoVip.setChecked(UserSession.isMultiAutoVip());
            binding.scAutoInvite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    UserSession.setMultiAutoInvite(multi, isChecked);
                    EventPoster.post(new AvoidSwitchEvent(isChecked));
                }
            });
            binding.scAutoNoraml.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    UserSession.setMultiAutoNormal(multi, isChecked);
                }
            });
            binding.scAutoVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    UserSession.setMultiAutoVip(isChecked);
                }
            });
        }
    }
}

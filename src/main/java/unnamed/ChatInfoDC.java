package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ActivityGreetingSettingBinding;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;

/**
 * The stranger-chat settings (activity_greeting_setting): whether strangers may chat with the user
 * and whether their messages notify. Each switch sends its new state (1 on, 0 off) to the
 * controller: 12 for chatting with strangers, 20 for its notification.
 */
public class ChatInfoDC extends BaseViewHolder {
    private final ActivityGreetingSettingBinding binding;

    public ChatInfoDC(@NonNull BaseDialogView controller, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        binding = ActivityGreetingSettingBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        showSettings();
    }

    /**
     * The switches show the stored settings; only the user's own flips go to the controller.
     */
    public void showSettings() {
        binding.recieveSwitch.setOnCheckedChangeListener(null);
        binding.interactionNotificationSwitch.setOnCheckedChangeListener(null);
        ProfileModel profile = UserSession.getProfile();
        ProfileSettingsModel settings = profile != null ? profile.getProfileSettingsModel() : null;
        if (settings != null) {
            binding.recieveSwitch.setChecked(settings.msgChatWithStrangers == 1);
            binding.interactionNotificationSwitch.setChecked(settings.msgChatWithStrangersNotif == 1);
        }
        binding.recieveSwitch.setOnCheckedChangeListener((button, checked) ->
                host.sendMessage(Message.obtain(host, 12, checked ? 1 : 0)));
        binding.interactionNotificationSwitch.setOnCheckedChangeListener((button, checked) ->
                host.sendMessage(Message.obtain(host, 20, checked ? 1 : 0)));
    }
}

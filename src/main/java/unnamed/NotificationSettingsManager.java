package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the notification settings screen (NotificationSettingsFragment2). Each switch the
 * user toggles arrives as a message with the new value in obj: 1 push, 3 do-not-disturb (stored as
 * notSetDND), 4 game messages, 5 feed messages, 6 IM messages, 7 IM group invitations. The changed
 * settings are saved to the profile; when saving fails the switches are reset to the stored values.
 */
public class NotificationSettingsManager extends BaseDialogView {
    private final NotificationSettingsFragment2 page;
    private final ProfileApi profileApi;

    public NotificationSettingsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new NotificationSettingsFragment2(this, inflater, container);
        setMainDC(page);
        profileApi = new UserRelationApi(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof Integer)) {
            return;
        }
        int value = (Integer) msg.obj;
        ProfileSettingsModel settings = UserSession.getProfile().getProfileSettingsModel();
        if (settings == null) {
            settings = new ProfileSettingsModel();
        }
        switch (msg.what) {
            case 1:
                settings.setPush(value);
                break;
            case 3:
                settings.setNotSetDND(value);
                break;
            case 4:
                settings.setGameMessagePush(value);
                break;
            case 5:
                settings.setDynamicMessagePush(value);
                break;
            case 6:
                settings.setImMessagePush(value);
                break;
            case 7:
                settings.setImGroupInvitation(value);
                break;
            default:
                return;
        }
        save(settings);
    }

    private void save(ProfileSettingsModel settings) {
        final ProfileSet.Request request = ProfileSet.Request.newBuilder().setSetting(new Gson().toJson(settings)).build();
        profileApi.setProfile(request, new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
            @Override
            public void onSuccess(AvatarUploadResponse response) {
                final boolean saved = response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS;
                if (saved) {
                    UserSession.setSettingStr(request.getSetting());
                    UserSession.getProfile().setSetting(request.getSetting());
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        onSaved(saved);
                    }
                });
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onSaved(false);
                    }
                });
            }
        });
    }

    private void onSaved(boolean saved) {
        if (!saved) {
            showToastShort(R.string.net_error);
        }
        // Shows the stored values again: the saved ones (the do-not-disturb row follows push), or
        // the old ones after a failure.
        page.loadSettings();
    }
}

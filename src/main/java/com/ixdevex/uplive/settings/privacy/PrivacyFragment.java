/*
 * Switch changes travel from PrivacyDC to PrivacyController as handler messages: the view turns a
 * pressed switch into a message code with the new state in arg1, and the controller acts on it.
 * The permission switch is matched to the real permission in onResume and when the activity passes
 * on the permission answer. The two profile switches are saved by sending the whole settings JSON
 * and, on failure, are redrawn from the stored values.
 */
package com.ixdevex.uplive.settings.privacy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.databinding.PrivacySettingsBinding;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.CancelAccountActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.ActivityLauncher;
import unnamed.ApiCallback;
import unnamed.AvatarUploadResponse;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.EventBusHelper;
import unnamed.PermissionEvent;
import unnamed.PermissionHandler;
import unnamed.ProfileApi;
import unnamed.UserRelationApi;
import unnamed.UserSession;

/**
 * The privacy settings (privacy_settings): the location permission (turning it on asks for it,
 * turning it off opens the app's system settings), showing the location to others and showing the
 * user to Facebook friends (both saved to the profile settings), and the way to cancel the
 * account. The activity hands the permission answer to getPermissionHandler.
 */
public class PrivacyFragment extends BaseUpFragment {
    /**
     * Request code of the location request; the activity that gets the answer passes it to
     * getPermissionHandler.
     */
    public static final int REQUEST_LOCATION = 3001;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public PrivacyFragment newInstance() {
            return new PrivacyFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller created here implements PermissionHandler, so it is what
        // getPermissionHandler returns from now on.
        manager = new PrivacyController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    /**
     * Told the answer to the location permission request.
     */
    @Nullable
    public PermissionHandler getPermissionHandler() {
        // Null when the fragment's controller does not handle permissions, including when there is
        // none yet.
        return manager instanceof PermissionHandler ? (PermissionHandler) manager : null;
    }

    /**
     * The screen's controller: 1 turns the location permission on or off (arg1), 2 showing the
     * location (arg1), 3 showing the user to Facebook friends (arg1).
     */
    public static class PrivacyController extends BaseDialogView implements PermissionHandler {
        private final PrivacyDC page;
        private final ProfileApi profileApi;

        public PrivacyController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            page = new PrivacyDC(this, inflater, container);
            setMainDC(page);
            profileApi = new UserRelationApi(getContext());
        }

        @Override
        public DataController getDC() {
            return page;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reads the permission again on each resume, which also puts the switch right after
            // the user returns from the system settings page.
            page.showPermission(hasLocationPermission());
        }

        private boolean hasLocationPermission() {
            return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg1 == 1) {
                        // When the permission is already granted no request is made, and the
                        // switch stays on.
                        if (!hasLocationPermission()) {
                            ActivityCompat.requestPermissions(getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                        }
                    } else {
                        // Turning off opens the app's system details page, where the user changes
                        // the permission; the switch is corrected on return by onResume.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getContext().getPackageName(), null));
                        getContext().startActivity(intent);
                    }
                    break;
                case 2:
                    saveSetting(2, msg.arg1);
                    break;
                case 3:
                    saveSetting(3, msg.arg1);
                    break;
                default:
                    break;
            }
        }

        private void saveSetting(final int which, final int value) {
            String stored = UserSession.getProfile().getSetting();
            // Starts from the stored settings JSON, or an empty model when none is stored, changes
            // one field and sends the whole model, so the other settings keep their values. Any
            // which other than 2 changes the friend switch.
            ProfileSettingsModel settings = TextUtils.isEmpty(stored) ? new ProfileSettingsModel() : new Gson().fromJson(stored, ProfileSettingsModel.class);
            if (which == 2) {
                settings.setLocationShowSwitch(value);
            } else {
                settings.setThirdFriendShowFB(value);
            }
            final ProfileSet.Request request = ProfileSet.Request.newBuilder().setSetting(new Gson().toJson(settings)).build();
            profileApi.setProfile(request, new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
                @Override
                public void onSuccess(AvatarUploadResponse response) {
                    // A null response or any code other than SC_SUCCESS counts as a failure.
                    final boolean saved = response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS;
                    if (saved) {
                        // The local flag follows only a kept change, so a refusal shows the old one.
                        if (which == 2) {
                            UserSession.setLocationSwitchOpen(value == 1);
                        }
                        UserSession.setSettingStr(request.getSetting());
                        UserSession.getProfile().setSetting(request.getSetting());
                    }
                    // Only a failure needs UI work: the toast, and a redraw from the stored values
                    // that moves the switch back.
                    post(() -> {
                        if (!saved) {
                            showNetErrorToast();
                            page.showSettings();
                        }
                    });
                }
            }, error -> post(() -> {
                showNetErrorToast();
                page.showSettings();
            }));
        }

        @Override
        public void onPermissionGranted() {
            // Called with the answer to REQUEST_LOCATION; the switch follows the answer, and the
            // result goes out on the event bus for other listeners.
            page.showPermission(true);
            EventBusHelper.post(new PermissionEvent(true));
        }

        @Override
        public void onPermissionDenied() {
            page.showPermission(false);
            EventBusHelper.post(new PermissionEvent(false));
        }
    }

    /**
     * The switches of the screen.
     */
    public static class PrivacyDC extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
        private final PrivacySettingsBinding binding;

        public PrivacyDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = PrivacySettingsBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            binding.cancelAccountLayout.setOnClickListener(this);
            // The switches are drawn before the listeners are attached, so the first state never
            // reaches onCheckedChanged.
            showSettings();
            binding.locationSwitch.setOnCheckedChangeListener(this);
            binding.privacyLocationSwitch.setOnCheckedChangeListener(this);
            binding.scFb.setOnCheckedChangeListener(this);
        }

        /**
         * Shows the stored settings.
         */
        public void showSettings() {
            ProfileSettingsModel settings = UserSession.getProfile().getProfileSettingsModel();
            // The location display switch reads the local flag, while the friend switch reads the
            // stored settings and shows off when there is no model.
            binding.privacyLocationSwitch.setChecked(UserSession.isLocationSwitchOpen());
            binding.scFb.setChecked(settings != null && settings.getThirdFriendShowFB() == 1);
        }

        public void showPermission(boolean granted) {
            binding.locationSwitch.setChecked(granted);
            binding.locationSwitchHint.setText(granted ? R.string.privacy_location_switch : R.string.location_open_tips);
        }

        @Override
        @Instrumented
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            VdsAgent.onCheckedChanged(this, button, checked);
            // Only the user's own toggles are acted on, not the states set by showSettings.
            if (!button.isPressed()) {
                return;
            }
            // Maps the pressed switch to its message code, where any button other than the first
            // two counts as 3; arg1 is 1 for on and 0 for off, so pressing location display on
            // sends what 2 with arg1 1.
            int what = button == binding.locationSwitch ? 1 : button == binding.privacyLocationSwitch ? 2 : 3;
            host.sendMessage(host.obtainMessage(what, checked ? 1 : 0, 0));
        }

        @Override
        public void onViewClicked(View view) {
            if (view == binding.cancelAccountLayout) {
                ActivityLauncher.start(host.getContext(), CancelAccountActivity.class);
            }
        }
    }
}

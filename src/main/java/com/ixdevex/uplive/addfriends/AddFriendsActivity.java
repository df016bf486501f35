/*
 * A screen with one switch for the Facebook friend source. It keeps the switch in step with the
 * settings JSON held by UserSession. onResume reads the stored flag into the switch. A user toggle
 * or a row tap goes through setFacebookShown, which saves only when the flag really changes.
 * onSaved then settles the switch on the UI thread and opens the Facebook friends screen after a
 * successful turn-on. The saving flag allows only one setProfile request at a time.
 */
package com.ixdevex.uplive.addfriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.uplive.addfriends.facebook.AddFriendsFacebookActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.ToolbarBinding;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ActivityLauncher;
import unnamed.ApiCallback;
import unnamed.AvatarUploadResponse;
import unnamed.ProfileApi;
import unnamed.UserRelationApi;
import unnamed.UserSession;

/**
 * Where friends can come from (add_friends): the Facebook source, with its switch. Turning it on
 * (or tapping the row) saves the setting and opens the Facebook friends; turning it off saves
 * that. AppNavigator opens this screen while the source is off, and the friends screens come
 * back to it when every source is turned off.
 */
public class AddFriendsActivity extends BaseUpActivity {

    private SwitchCompat fbSwitch;
    private ProfileApi profileApi;
    /**
     * Set when a save starts and cleared in onSaved. While it is set, a toggle that would change
     * the setting is ignored.
     */
    private boolean saving;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friends);
        profileApi = new UserRelationApi(getApplicationContext());
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.tlbar));
        toolbar.title.setText(R.string.invite_friends);
        toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fbSwitch = findViewById(R.id.scFb);
        findViewById(R.id.clFb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row always asks for the source to be on. When the source is already
                // on, the tap only opens the Facebook friends screen.
                setFacebookShown(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting is read again on each resume, so a change saved while this screen was hidden
        // shows on the switch.
        showSwitch(loadSettings().getThirdFriendShowFB() == 1);
    }

    private void showSwitch(boolean on) {
        // The listener is removed before setChecked and put back afterwards. Without this, setting
        // the switch from code would call setFacebookShown and start another save.
        fbSwitch.setOnCheckedChangeListener(null);
        fbSwitch.setChecked(on);
        fbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setFacebookShown(isChecked);
            }
        });
    }

    /**
     * The stored settings, or the defaults when there are none.
     */
    private ProfileSettingsModel loadSettings() {
        String setting = UserSession.getProfile().getSetting();
        // A null or empty setting string gives a new default model. Otherwise the JSON is parsed
        // again on every call, so each caller gets its own object to change.
        return TextUtils.isEmpty(setting) ? new ProfileSettingsModel() : new Gson().fromJson(setting, ProfileSettingsModel.class);
    }

    private void setFacebookShown(final boolean shown) {
        ProfileSettingsModel settings = loadSettings();
        // A stored value of 1 means shown and 0 means hidden. When the stored value already
        // matches, nothing is saved: turning on opens the Facebook friends screen, and turning off
        // does nothing.
        if (settings.getThirdFriendShowFB() == (shown ? 1 : 0)) {
            if (shown) {
                ActivityLauncher.launch(this, AddFriendsFacebookActivity.class);
            }
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        settings.setThirdFriendShowFB(shown ? 1 : 0);
        // The whole settings object is sent as JSON with only the Facebook flag changed. The
        // request is final so that the success path can store exactly the string that was sent.
        final ProfileSet.Request request = ProfileSet.Request.newBuilder().setSetting(new Gson().toJson(settings)).build();
        profileApi.setProfile(request, new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
            @Override
            public void onSuccess(final AvatarUploadResponse response) {
                // A null response or any code other than SC_SUCCESS counts as a failure. The
                // session setting changes only on success, so after a failure loadSettings still
                // returns the old value.
                final boolean saved = response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS;
                if (saved) {
                    UserSession.setSettingStr(request.getSetting());
                }
                onSaved(shown, saved);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                onSaved(shown, false);
            }
        });
    }

    private void onSaved(final boolean shown, final boolean saved) {
        // The saving flag, the switch and the toast are handled on the UI thread. The flag is
        // cleared before the isFinishing check, so it is reset even when the screen is closing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saving = false;
                if (isFinishing()) {
                    return;
                }
                if (!saved) {
                    // On failure the switch goes back to the opposite of the requested state. For
                    // example, a failed turn-on leaves the switch off, which matches the unchanged
                    // stored setting.
                    showSwitch(!shown);
                    Toast.makeText(AddFriendsActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                showSwitch(shown);
                // Only a successful turn-on goes on to the friends screen. A successful turn-off
                // only updates the switch.
                if (shown) {
                    ActivityLauncher.launch(AddFriendsActivity.this, AddFriendsFacebookActivity.class);
                }
            }
        });
    }
}

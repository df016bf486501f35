/*
 * Shows the notification settings screen: six switches are filled from the stored profile
 * settings, and each reports a user toggle to the host as a numbered message. initViews builds the
 * toolbar, finds the switches, calls loadSettings and only then attaches the listeners, so the
 * initial setChecked calls reach no listener. Each listener also returns early unless its switch
 * is pressed, so only touch-driven changes are sent. Three switches send the inverted value,
 * mirroring loadSettings, where those settings read 1 as off.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NotificationSettingsFragment2 extends BaseFragment2 {
    private SwitchCompat pushSwitch;
    private SwitchCompat dontDisturbSwitch;
    private SwitchCompat gameNotificationSwitch;
    private SwitchCompat feedMessageSwitch;
    private SwitchCompat imNotificationSwitch;
    private SwitchCompat imGroupInvitationSwitch;
    private View dndLayout;

    /**
     * Inflates fragment_notificationsettings with the given inflater and parent; initViews later
     * looks up its views in rootView.
     */
    public NotificationSettingsFragment2(@NonNull BaseController baseController, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(baseController, inflater, parent);
        inflateView(R.layout.fragment_notificationsettings, inflater, parent);
    }

    @Override
    public void initViews() {
        UpToolBar upToolBar = new UpToolBar(rootView, host.context);
        upToolBar.setTitleText(host.context.getString(R.string.notification_settings));
        upToolBar.initBackButton();

        pushSwitch = (SwitchCompat) rootView.findViewById(R.id.pushSwitch);
        dontDisturbSwitch = (SwitchCompat) rootView.findViewById(R.id.dontDisturbSwitch);
        gameNotificationSwitch = (SwitchCompat) rootView.findViewById(R.id.gameNotificationSwitch);
        feedMessageSwitch = (SwitchCompat) rootView.findViewById(R.id.feedMessageSwitch);
        imNotificationSwitch = (SwitchCompat) rootView.findViewById(R.id.imNotificationSwitch);
        imGroupInvitationSwitch = (SwitchCompat) rootView.findViewById(R.id.imGroupInvitationSwitch);
        dndLayout = rootView.findViewById(R.id.llDnd);

        // Must stay before the setOnCheckedChangeListener calls. If it ran after them, its
        // setChecked calls would reach the listeners, though the isPressed check would still keep
        // those changes from being sent.
        loadSettings();

        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs before the isPressed check, so VdsAgent sees every change, including ones
                // made in code.
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // isPressed is true only while the user is touching the switch; setChecked from
                // code leaves it false, so such changes send nothing.
                if (!buttonView.isPressed()) return;
                // Sends message code 1 with value 1 when switched on and 0 when switched off.
                host.sendMessage(host.obtainMessage(1, isChecked ? 1 : 0));
            }
        });
        dontDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (!buttonView.isPressed()) return;
                // Inverted: checking this switch sends 0 and unchecking sends 1. This matches
                // loadSettings, which shows the switch checked when getNotSetDND is not 1.
                host.sendMessage(host.obtainMessage(3, isChecked ? 0 : 1));
            }
        });
        gameNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (!buttonView.isPressed()) return;
                // Codes 4 and 5 send 1 when on and 0 when off, like the push switch.
                host.sendMessage(host.obtainMessage(4, isChecked ? 1 : 0));
            }
        });
        feedMessageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (!buttonView.isPressed()) return;
                host.sendMessage(host.obtainMessage(5, isChecked ? 1 : 0));
            }
        });
        imNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (!buttonView.isPressed()) return;
                // Codes 6 and 7 are inverted like code 3: checked sends 0, matching loadSettings,
                // where a stored 1 leaves these switches off.
                host.sendMessage(host.obtainMessage(6, isChecked ? 0 : 1));
            }
        });
        imGroupInvitationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (!buttonView.isPressed()) return;
                host.sendMessage(host.obtainMessage(7, isChecked ? 0 : 1));
            }
        });
    }

    /**
     * Sets each switch from ProfileSettingsModel. Push, game and feed values equal to 1 mean
     * checked, while not-set-DND, IM and group-invitation values equal to 1 mean unchecked. For
     * example, getPush() 1 and getImMessagePush() 0 give a checked push switch, a visible DND row
     * and a checked IM switch.
     */
    public void loadSettings() {
        try {
            ProfileSettingsModel setting = UserSession.getProfile().getProfileSettingsModel();
            if (setting != null) {
                pushSwitch.setChecked(setting.getPush() == 1 ? true : false);
                // The do-not-disturb row is shown only when push is 1; otherwise it is GONE and
                // takes no space.
                int dndVisibility = setting.getPush() == 1 ? View.VISIBLE : View.GONE;
                dndLayout.setVisibility(dndVisibility);
                // Reports the visibility change to VdsAgent with the same value given to the view.
                VdsAgent.onSetViewVisibility(dndLayout, dndVisibility);
                dontDisturbSwitch.setChecked(setting.getNotSetDND() == 1 ? false : true);
                gameNotificationSwitch.setChecked(setting.getGameMessagePush() == 1 ? true : false);
                feedMessageSwitch.setChecked(setting.getDynamicMessagePush() == 1 ? true : false);
                imNotificationSwitch.setChecked(setting.getImMessagePush() == 1 ? false : true);
                imGroupInvitationSwitch.setChecked(setting.getImGroupInvitation() == 1 ? false : true);
            } else {
                // Defaults when no settings model exists: push, game and feed are on and the three
                // inverted switches are off. The DND row keeps its current visibility.
                pushSwitch.setChecked(true);
                dontDisturbSwitch.setChecked(false);
                gameNotificationSwitch.setChecked(true);
                feedMessageSwitch.setChecked(true);
                imNotificationSwitch.setChecked(false);
                imGroupInvitationSwitch.setChecked(false);
            }
        } catch (Exception e) {
            // Any exception while reading the profile or setting views is printed and swallowed.
            // Switches already set keep their new state, and the rest keep their previous state.
            e.printStackTrace();
        }
    }
}

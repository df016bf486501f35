/*
 * Runs the settings screen from two cooperating objects: SettingsDC binds the rows and switches
 * and reacts to taps, while SettingsManager, its host, does the slow or destructive work. Rows
 * that open another screen launch it straight away, and About and the block list replace the
 * settings inside the same container. Clearing the cache and logging out first ask for
 * confirmation; the confirm button sends message 101 or 102 to the host, and handleMessage turns
 * that into clearCache or logout. Switch changes are written to UserSession as they happen, and
 * the cache size is measured again after every clear.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.SettingsBinding;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.profile.ui.fragment.BlackListFragment;
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity;
import com.ixdevex.uplive.settings.privacy.PrivacyActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity;
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity;
import com.ixdevex.uplive.settings.ui.fragment.AboutFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

/**
 * Controller of the settings screen: rows that open the language, notification, privacy, gift,
 * label, visitor, mobile binding and authentication screens, the customer service chat (feedback),
 * and, in this screen, the about page and the blocked users; switches for the floating window,
 * hardware encoding and the frame-rate limit; clearing the cache (101) and logging out (102). The
 * environment chooser row is there in debug builds only.
 */
public class SettingsManager extends BaseDialogView {

    /**
     * The settings list.
     */
    public static class SettingsDC extends BaseViewHolder {
        private final SettingsBinding binding;

        /**
         * The binding is inflated without attaching to parent, and contentView and rootView must
         * be set before setupViews runs, because setupViews reads the binding's views.
         */
        public SettingsDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = SettingsBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            setupViews();
        }

        @Override
        public void setupViews() {
            // The holder itself is the click listener for every row, so onViewClicked tells rows
            // apart only by comparing the clicked view with the bound ones; a new row needs both
            // an entry here and a branch there.
            View[] rows = {binding.langSwitchLayout, binding.notificationSettingsLayout, binding.privacySettingsLayout,
                    binding.giftSettingLayout, binding.labelLayout, binding.whoSeeMeLayout, binding.bindMobileLayout,
                    binding.authenticationLayout, binding.cleanCacheLayout, binding.changeEnLayout, binding.logoutText,
                    binding.aboutLayout, binding.feedbackLayout, binding.blockLayout};
            for (View row : rows) {
                row.setOnClickListener(this);
            }
            // Outside debug builds the environment row is GONE, so it takes no space and cannot be
            // tapped; VdsAgent is told of the same visibility.
            int envVisibility = DebugFlags.isDebug() ? View.VISIBLE : View.GONE;
            binding.changeEnLayout.setVisibility(envVisibility);
            VdsAgent.onSetViewVisibility(binding.changeEnLayout, envVisibility);

            // The switches get their stored values before any listener is attached, so this first
            // setChecked does not write the same values back to UserSession.
            binding.floatWindowSwitch.setChecked(UserSession.isFloatWindowShow());
            binding.broadcastHardwareSwitch.setChecked(UserSession.isBroadcastUsingHardware());
            binding.limitFpsSwitch.setChecked(UserSession.isLimitFps());
            // One listener serves all three switches and finds the changed one by reference; each
            // change is saved at once, with no confirm step.
            CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                    if (buttonView == binding.floatWindowSwitch) {
                        UserSession.setFloatWindowShow(isChecked);
                    } else if (buttonView == binding.broadcastHardwareSwitch) {
                        UserSession.setBroadcastUsingHardware(isChecked);
                    } else if (buttonView == binding.limitFpsSwitch) {
                        UserSession.setLimitFps(isChecked);
                    }
                }
            };
            binding.floatWindowSwitch.setOnCheckedChangeListener(switchListener);
            binding.broadcastHardwareSwitch.setOnCheckedChangeListener(switchListener);
            binding.limitFpsSwitch.setOnCheckedChangeListener(switchListener);
            showCacheSize();
        }

        /**
         * The size of the resource and game caches.
         */
        public void showCacheSize() {
            // The total is the resource directory (counted only when resourceDir is set) plus the
            // "game" folder under the app's cache dir, the same two places clearCache deletes, so
            // after a clear it shows what is left.
            long size = 0;
            if (ActivityStack.resourceDir != null) {
                size += FileUtils.getFileSize(new File(ActivityStack.resourceDir));
            }
            size += FileUtils.getFileSize(new File(host.getContext().getCacheDir(), "game"));
            binding.cacheValueText.setText(FileUtils.formatFileSize(size));
        }

        /**
         * About and the blocked users have no screen of their own: they take the settings' place
         * in this screen, and back returns to the settings.
         */
        private void showPage(Fragment page) {
            // Because of addToBackStack, back undoes the replace and brings the settings list back
            // instead of leaving the screen.
            FragmentTransaction transaction = host.getContext().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, page).addToBackStack(null).commit();
        }

        @Override
        public void onViewClicked(View view) {
            // Only the rows that open an Activity set target; the others do their work in their
            // own branch, leave target null, and skip the launch at the end.
            Class<?> target = null;
            if (view == binding.langSwitchLayout) {
                target = LanguageSwitchActivity.class;
            } else if (view == binding.notificationSettingsLayout) {
                target = NotificationSettingsActivity.class;
            } else if (view == binding.privacySettingsLayout) {
                target = PrivacyActivity.class;
            } else if (view == binding.giftSettingLayout) {
                target = GiftSettingsActivity.class;
            } else if (view == binding.labelLayout) {
                target = LiveLabelSettingActivity.class;
            } else if (view == binding.whoSeeMeLayout) {
                target = UserVisitorActivity.class;
            } else if (view == binding.bindMobileLayout) {
                target = BindMobileActivity.class;
            } else if (view == binding.authenticationLayout) {
                target = AuthenticationActivity.class;
            } else if (view == binding.aboutLayout) {
                showPage(AboutFragment.newInstance());
            } else if (view == binding.blockLayout) {
                showPage(BlackListFragment.newInstance());
            } else if (view == binding.feedbackLayout) {
                AppNavigator.openCustomerService(host.getContext());
            } else if (view == binding.changeEnLayout) {
                APIConfigs.showEnvironmentDialog(host.getContext());
            } else if (view == binding.cleanCacheLayout) {
                // Cancel has a null listener, so it only closes the dialog; confirm does not clear
                // anything here and just posts message 101 to the host.
                host.showAlert(0, R.string.clearcache_hint_message, R.string.confirm, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        host.sendEmptyMessage(101);
                    }
                }, null);
            } else if (view == binding.logoutText) {
                // Confirm posts message 102, so the host's logout runs outside this click handler.
                host.showAlert(0, R.string.logout_im, R.string.confirm, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        host.sendEmptyMessage(102);
                    }
                }, null);
            }
            if (target != null) {
                ActivityLauncher.start(host.getContext(), target);
            }
        }
    }

    /**
     * The single page this screen shows; getDC returns it and clearCache refreshes its cache size.
     */
    private final SettingsDC page;
    private final AuthApi authApi;

    /**
     * The page is built and set as the main controller before authApi exists, so nothing in
     * setupViews may reach authApi.
     */
    public SettingsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new SettingsDC(this, inflater, container);
        setMainDC(page);
        authApi = new AuthRepository(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only 101 (clear cache) and 102 (log out) are handled; any other code is ignored.
        switch (msg.what) {
            case 101:
                clearCache();
                break;
            case 102:
                logout();
                break;
            default:
                break;
        }
    }

    private void clearCache() {
        // The loading indicator goes up before the task is handed to TaskExecutor and stays up
        // until the posted refresh below dismisses it.
        showloading();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (ActivityStack.resourceDir != null) {
                    FileUtils.deleteDirectory(new File(ActivityStack.resourceDir));
                }
                FileUtils.deleteDirectory(new File(getContext().getCacheDir(), "game"));
                // The refresh is posted back through the host rather than done inside the task, so
                // the view changes are made through the host and not from within the deleting
                // task.
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        page.showCacheSize();
                    }
                });
            }
        });
    }

    /**
     * Tells the server, then clears the session whatever it answers and opens the login screen.
     */
    private void logout() {
        // Each outcome of the logout call posts finishLogout, so the local session ends even when
        // the server call fails.
        showloading();
        authApi.logout(new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel value) {
                post(SettingsManager.this::finishLogout);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(SettingsManager.this::finishLogout);
            }
        });
    }

    private void finishLogout() {
        dismissLoading();
        // IM is logged out first, then the app's own session state, and only then is the login
        // screen started.
        ImManager.getInstance().logout();
        AppInitializer.getInstance().logout(getContext());
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task before LoginActivity starts, so back cannot
        // return to any signed-in screen; finish also closes the current activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(intent);
        getContext().finish();
    }
}

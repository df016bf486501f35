/*
 * Drives the VIP settings screen. The constructor inflates the layout, and setupToolbar styles the
 * toolbar and looks up the two status labels. renderState and updateFollowCloaking then set the
 * rank and follow cloaking rows either to unlocked (status label hidden, tap opens the feature
 * screen) or to locked (lock icon plus required level, tap opens an upgrade prompt). Both status
 * fields are assigned only in setupToolbar, so it must run before either update method, or they
 * are null.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.profile.ui.FollowCloakingActivity;
import com.ixdevex.uplive.profile.ui.RankCloakingActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class VipSettingsView extends BaseViewHolder {

    /**
     * This field stays null until setupToolbar runs. renderState reads it in every branch.
     */
    private TextView rankCloakingStatus;
    private TextView followCloakingStatus;

    public VipSettingsView(@NonNull BaseDialogView host, @NonNull LayoutInflater layoutInflater, ViewGroup container) {
        super(host, layoutInflater, container);
        inflateView(R.layout.activity_vip_settings, layoutInflater, container);
    }

    /**
     * The response code selects the rank row's state, and userList.getCount() supplies the
     * required VIP level in the locked case. A code matching none of the three cases leaves the
     * row untouched.
     */
    public void renderState(RankUserList userList){
        switch (userList.getCode()) {
            case SC_SUCCESS:
                rankCloakingStatus.setVisibility(View.GONE);
                // The visibility change is also reported to the GrowingIO agent so that its view
                // tracking matches the real state.
                VdsAgent.onSetViewVisibility(rankCloakingStatus, View.GONE);
                rootView.findViewById(R.id.layoutRankCloaking).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ActivityLauncher.start(host.context, RankCloakingActivity.class);
                    }
                });
                break;
            case SC_RANKING_VIP_INVISIBLE_LIMIT:
                // The lock icon is sized to a 12dp square. setBounds is required because the
                // compound drawable setters draw the drawable with its existing bounds.
                Drawable drawable = host.context.getResources().getDrawable(R.mipmap.vipset_icon_lock);
                int width = DensityUtils2.dpToPx(host.context, 12.0F);
                drawable.setBounds(0, 0, width, width);
                // From API 17 the relative setter puts the icon at the start side, which follows
                // right-to-left layouts. Older versions fall back to the left side.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    rankCloakingStatus.setCompoundDrawablesRelative(drawable, null, null, null);
                } else {
                    rankCloakingStatus.setCompoundDrawables(drawable, null, null, null);
                }
                // The count is substituted into the unlock-level format. For example, a count of 5
                // places 5 into the label.
                rankCloakingStatus.setText(StringFormatUtils.format(getString2(R.string.vip_feature_unlock_level), userList.getCount()));
                rootView.findViewById(R.id.layoutRankCloaking).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Tapping a locked row does not open the feature. It opens a prompt whose
                        // second button action leads to the VIP grade screen.
                        AlertDialog dialog = host.showAlert(
                                R.string.hint, R.string.vip_feature_locked,
                                R.string.cancel, R.string.upgrade_vip,
                                null,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        ActivityLauncher.start(host.context, VipGradeActivity.class);
                                        // Leaving the prompt for the upgrade screen also stores
                                        // showVipBadge as false in the default preferences.
                                        UserSession.defaultPrefs().edit().putBoolean("showVipBadge", false).apply();
                                    }
                                });
                        // showAlert receives the message as a bare resource id. The message is
                        // therefore replaced here with the count formatted in, matching the level
                        // shown on the row.
                        dialog.setMessage(StringFormatUtils.format(host.getString(R.string.vip_feature_locked), userList.getCount()));
                        // The button colours are set on the returned dialog rather than through
                        // showAlert.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(host.getColor(R.color.colorPrimaryDark));
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(host.getColor(R.color.black));
                    }
                });
                break;
            case SC_RANKING_VIP_INVISIBLE_OFF:
                // Clearing the drawables removes a lock icon left over from an earlier locked
                // state before the not-implemented text is shown.
                rankCloakingStatus.setCompoundDrawables(null, null, null, null);
                rankCloakingStatus.setText(R.string.feature_not_implement);
                break;
        }
    }

    /**
     * This method applies the same locked and unlocked logic as renderState, but to the follow
     * row, and compares the limit against the user's own grade. For example, a limit of 3 with
     * grade 5 unlocks the row, while grade 2 locks it and shows 3.
     */
    public void updateFollowCloaking(final int vipInvisibleLimit) {
        // A negative limit returns early, leaving the row and its click listener as they were.
        if (vipInvisibleLimit < 0) {
            return;
        }
        // The comparison is inclusive, so a user whose grade equals the limit gets the feature. A
        // limit of 0 unlocks it for any grade of 0 or above.
        if (vipInvisibleLimit <= UserSession.getUserVipGrade()) {
            rootView.findViewById(R.id.layoutFollowCloaking).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityLauncher.start(host.context, FollowCloakingActivity.class);
                }
            });
            followCloakingStatus.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(followCloakingStatus, View.GONE);
        } else {
            Drawable drawable = host.context.getResources().getDrawable(R.mipmap.vipset_icon_lock);
            int width = DensityUtils2.dpToPx(host.context, 12.0F);
            drawable.setBounds(0, 0, width, width);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                followCloakingStatus.setCompoundDrawablesRelative(drawable, null, null, null);
            } else {
                followCloakingStatus.setCompoundDrawables(drawable, null, null, null);
            }
            // Unlike the rank row, the level shown here is the limit passed in, not a count from a
            // response.
            followCloakingStatus.setText(StringFormatUtils.format(getString2(R.string.vip_feature_unlock_level), vipInvisibleLimit));
            rootView.findViewById(R.id.layoutFollowCloaking).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AlertDialog dialog = host.showAlert(
                            R.string.hint, R.string.vip_feature_locked,
                            R.string.cancel, R.string.upgrade_vip,
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    ActivityLauncher.start(host.context, VipGradeActivity.class);
                                    UserSession.defaultPrefs().edit().putBoolean("showVipBadge", false).apply();
                                }
                            });
                    dialog.setMessage(StringFormatUtils.format(host.getString(R.string.vip_feature_locked), vipInvisibleLimit));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(host.getColor(R.color.colorPrimaryDark));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(host.getColor(R.color.black));
                }
            });
        }
    }

    @Override
    public void setupToolbar() {
        UpToolBar upToolBar = new UpToolBar(rootView, host.context);
        // A transparent bar with a white title and the light back icon is used here.
        upToolBar.setBarBackground(host.context.getResources().getColor(R.color.transparent));
        upToolBar.setTitleTextRes(R.string.vip_settings);
        upToolBar.getTitleView().setTextColor(host.context.getResources().getColor(R.color.white));
        upToolBar.setNavigationIconRes(R.mipmap.title_back_light);
        // Both status labels are looked up here, after the toolbar setup, and this is their only
        // assignment.
        rankCloakingStatus = (TextView) rootView.findViewById(R.id.rankCloakingStatus);
        followCloakingStatus = (TextView) rootView.findViewById(R.id.followCloakingStatus);
    }
}

/*
 * Extends the hot live list with header controls: a badge, search, rank, back-to-top and message
 * buttons, and a guest login prompt. setupRecyclerView finds these views after the parent sets up
 * the list and wires each one it finds to the single onClick handler. onAppForeground and
 * refreshUserState resync guest and rank visibility with UserSession and reload the badge, whose
 * text is fetched on a background executor and posted back to the view. Clicks report to Analytics
 * and ClientReporter and open activities, with the message button gated by a login check.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.main.search.SearchActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MainLiveListHeader extends HotLiveListFragment2 implements View.OnClickListener {
    private View guestLayout;
    private View loginText;
    private ImageView rankButton;
    private ImageView backTopButton;
    private ImageView infoButton;
    private ImageView imButton;
    private TextView badgeText;
    private LoginFlowHelper shareMenu;

    /**
     * Null or empty text hides the badge; VdsAgent is told about each visibility change alongside
     * the real call.
     */
    private void setBadgeText(String text) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        badgeText.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(badgeText, visibility);
        badgeText.setText(text);
    }

    /**
     * Runs on the executor thread from refreshBadge. The text is read there, then posted to the
     * view so that setBadgeText touches the UI on the view's own thread, and only while the host
     * is not finishing. Any exception is logged and the badge is left as it was.
     */
    private void loadBadgeText() {
        try {
            String badge = DeviceUtils.getDeviceInfo(baseView.getContext());

            if (baseView != null && baseView.getContext() != null && badgeText != null) {
                if (!baseView.getContext().isFinishing()) {
                    baseView.post(() -> setBadgeText(badge));
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * The result of the login check is ignored here; the call is made only for its effect.
     */
    private void requireLogin() {
        LoginChecker.checkLogin(baseView.getContext());
    }

    public MainLiveListHeader(@NonNull BaseDialogView baseView, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(baseView, inflater, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_live_list_new;
    }

    @Override
    public void setupRecyclerView() {
        // super runs first so rootView is ready. Each lookup can return null when the layout lacks
        // that view, so listeners and visibility are set only on the views that are found.
        super.setupRecyclerView();

        badgeText = rootView.findViewById(R.id.txtBadge);
        infoButton = rootView.findViewById(R.id.ivMainInformation);
        rankButton = rootView.findViewById(R.id.ivRank);
        backTopButton = rootView.findViewById(R.id.ivBackTop);
        guestLayout = rootView.findViewById(R.id.layoutGuest);
        loginText = rootView.findViewById(R.id.txtLogin);
        imButton = rootView.findViewById(R.id.ivIM);

        if (infoButton != null) {
            infoButton.setOnClickListener(this);
        }
        if (loginText != null) {
            loginText.setOnClickListener(this);
        }
        if (rankButton != null) {
            rankButton.setOnClickListener(this);
            // Rank is hidden here from the start; onAppForeground later shows or hides it again
            // from the same flag.
            if (UserSession.isRankHidden()) {
                rankButton.setVisibility(View.GONE);
            }
        }
        if (backTopButton != null) {
            backTopButton.setOnClickListener(this);
        }
        if (imButton != null) {
            imButton.setOnClickListener(this);
        }
    }

    @Override
    public void onAppForeground() {
        // Both flags are read afresh on every foreground, and then the badge is reloaded.
        super.onAppForeground();
        if (guestLayout != null) {
            if (UserSession.isGuestMode()) {
                guestLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(guestLayout, View.VISIBLE);
            } else {
                guestLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(guestLayout, View.GONE);
            }
        }
        if (rankButton != null) {
            if (UserSession.isRankHidden()) {
                rankButton.setVisibility(View.GONE);
            } else {
                rankButton.setVisibility(View.VISIBLE);
            }
        }
        refreshBadge();
    }

    public void onHidden() {

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ivBackTop:
                // Hides the button at once and passes false to setBackTopVisible.
                setBackTopVisible(false);
                backTopButton.setVisibility(View.GONE);
                break;
            case R.id.ivRank:
                Analytics.onEvent("explore_rank");
                ActivityLauncher.start(context, RankActivity.class);
                ClientReporter clientReporter2 = ClientReporter.INSTANCE;
                clientReporter2.reportFrom(clientReporter2.getIconRank());

                break;
            case R.id.ivMainInformation:
                Analytics.onEvent("e_explore_search_click");
                ActivityLauncher.start(context, SearchActivity.class);
                ClientReporter clientReporter1 = ClientReporter.INSTANCE;
                clientReporter1.reportFrom(clientReporter1.getIconSearch());

                break;
            case R.id.ivIM: {
                // The report is sent before the login check, so a tap is counted even when the
                // notification center does not open; checkLogin returning true ends the click
                // there.
                ClientReporter clientReporter = ClientReporter.INSTANCE;
                clientReporter.reportFrom(clientReporter.getIconMessage());

                if (LoginChecker.checkLogin(baseView.getContext())) {
                    return;
                }

                ActivityLauncher.start(context, NotificationCenterActivity.class);
            }
            break;
            case R.id.txtLogin:
                requireLogin();
                break;
            default:
                break;
        }
    }


    public void hideBackToTop() {
        setBackTopVisible(true);
        backTopButton.setVisibility(View.GONE);
    }


    public boolean isRtl() {
        // getLayoutDirection exists from API 17, so the version check runs first and
        // short-circuits to false on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void showShareMenu() {
        // Created once, on the first call, with the flags false and true, then reused; every call
        // runs proceedLogin on the same instance.
        if (shareMenu == null) {
            shareMenu = new LoginFlowHelper(baseView, false, true);
        }

        shareMenu.proceedLogin();
    }

    public void refreshBadge() {
        // Without a badge view, setup found none, so nothing is loaded.
        if (badgeText == null) return;
        TaskExecutor.getExecutor().execute(this::loadBadgeText);
    }

    /**
     * After a login or an account binding: the guest layout follows the guest mode again, and the
     * badge reloads.
     */
    public void refreshUserState() {
        if (guestLayout != null) {
            int visibility = UserSession.isGuestMode() ? View.VISIBLE : View.GONE;
            guestLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(guestLayout, visibility);
        }
        refreshBadge();
    }

    /**
     * The list's load-more event (type 1): true once the list is scrolled past its first row,
     * which shows the back-to-top button; false hides it.
     */
    public void applyEventValue(boolean scrolled) {
        // Only the button is toggled here; setBackTopVisible is not called, unlike in onClick and
        // hideBackToTop.
        if (backTopButton != null) {
            backTopButton.setVisibility(scrolled ? View.VISIBLE : View.GONE);
        }
    }
}

package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The title bar and tab row of a user's profile page: the title shows the user's name (with the
 * uplive number under it), and the tabs (feed, following, fans and, unless hidden, guardians)
 * show their counts and switch the profile's pager.
 */
public class ProfileDetailPresenter {
    private static final int[] TAB_TITLES = {R.string.feed, R.string.main_title_focus, R.string.label_fans, R.string.label_guardians};

    private final BaseDialogView host;
    private final long userId;
    private final boolean hideGuardian;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private final TextView titleView;
    private TabLayout.OnTabSelectedListener tabListener;
    private String avatarUrl;
    private String upliveText;

    public ProfileDetailPresenter(BaseDialogView host, View contentView, long userId, boolean hideGuardian) {
        this.host = host;
        this.userId = userId;
        this.hideGuardian = hideGuardian;
        tabLayout = contentView.findViewById(R.id.tabTitle);
        viewPager = contentView.findViewById(R.id.viewpagerProfile);
        titleView = contentView.findViewById(R.id.txtTitle);
        if (tabLayout != null) {
            int count = hideGuardian ? 3 : 4;
            for (int i = 0; i < count; i++) {
                tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLES[i]));
            }
            tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            tabLayout.addOnTabSelectedListener(tabListener);
        }
    }

    /**
     * The pager moved to position: its tab is selected.
     */
    public void onTabSelected(int position) {
        if (tabLayout != null && position >= 0 && position < tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    public void setNickname(String nickname) {
        if (titleView != null) {
            titleView.setText(nickname);
        }
    }

    public void setUsername(String username) {
        setNickname(username);
    }

    /**
     * Kept for the title bar's avatar.
     */
    public void setAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            avatarUrl = ImageUrlUtils.withSuffix(avatar, "_80_80");
        }
    }

    public void setAvatarUrl(String avatar) {
        setAvatar(avatar);
    }

    /**
     * The uplive number line: the text shown on the page, else the code.
     */
    public void setUpliveInfo(String upNumText, String upliveCode, int gender) {
        upliveText = !TextUtils.isEmpty(upNumText) ? upNumText : upliveCode;
    }

    public void setUserMeta(String upNumText, String upliveCode, int gender) {
        setUpliveInfo(upNumText, upliveCode, gender);
    }

    /**
     * The tabs' counts: feed posts, following, fans and guardians.
     */
    public void setStatistics(String countryCode, int dynamicCount, int followTotal, int fanTotal, int guardCount) {
        int[] counts = {dynamicCount, followTotal, fanTotal, guardCount};
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount() && i < counts.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(host.getString(TAB_TITLES[i]) + " " + GenderUtil.formatAmount(counts[i]));
            }
        }
    }

    public void updateStats(String countryCode, int dynamicCount, int followTotal, int fanTotal, int guardCount) {
        setStatistics(countryCode, dynamicCount, followTotal, fanTotal, guardCount);
    }

    /**
     * Unhooks the tab row from the pager when the page goes away.
     */
    public void release() {
        if (tabLayout != null && tabListener != null) {
            tabLayout.removeOnTabSelectedListener(tabListener);
            tabListener = null;
        }
    }
}

/*
 * Builds a tabbed page with a ViewPager and a hand-made tab strip over four tab ids, 0 to 3.
 * Position and id are linked only through tabIds, which is reversed in right-to-left layouts. Page
 * changes and tab clicks both go through selectTab, which restyles every strip child by index, and
 * through refreshCurrentTabFragment, which applies a filter or action to the visible fragment. Tab
 * id 3 also shows a social bar with a slide-in animation, a new-message dot loaded off the main
 * thread, and icons that open a clear-messages dialog or the contracts screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chatlist.MessageListFragment;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.message.FriendsFragment;
import com.ixdevex.uplive.message.RecentFragment;
import com.ixdevex.uplive.message.adapter.IMHomeAdapter;
import com.ixdevex.uplive.profile.ui.fragment.WatchHistoryFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IMHomeTabPage extends BaseViewHolder {
    private ViewPager viewPager;
    private LinearLayout tabLayout;
    private HorizontalScrollView scrollLayout;
    private LinearLayout socialLayout;
    private ImageView socialClearIcon;
    private ImageView socialGroupChatIcon;
    private IMHomeAdapter adapter;
    private List<Integer> tabIds;
    /**
     * Id of the styled tab. onPause2 reapplies it, and until the first selectTab it holds its
     * default 0.
     */
    private int currentTabId;
    private boolean isRtl = false;
    private TranslateAnimation slideAnimation;
    /**
     * True when the social bar should animate the next time tab 3 is bound as selected. It is
     * rearmed whenever tab 3 is bound unselected.
     */
    private boolean animationPending = true;

    public IMHomeTabPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.activity_im_home, inflater, parent);
    }

    @Override
    public void initViews() {
        // This must be known before tabIds is built, because it decides the tab order.
        isRtl = isRtlLayout();
        
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPagerLive);
        tabLayout = (LinearLayout) rootView.findViewById(R.id.mTabLayout);
        scrollLayout = (HorizontalScrollView) rootView.findViewById(R.id.layoutScroll);
        socialLayout = (LinearLayout) rootView.findViewById(R.id.social_layout);
        socialClearIcon = (ImageView) rootView.findViewById(R.id.social_icon_clear);
        socialGroupChatIcon = (ImageView) rootView.findViewById(R.id.social_icon_groupchat);

        tabIds = new ArrayList<>();
        tabIds.add(0);
        tabIds.add(1);
        tabIds.add(2);
        tabIds.add(3);
        // In RTL, tabIds becomes [3, 2, 1, 0], so pager index 0 holds id 3. Every index-to-id
        // lookup goes through tabIds.
        if (isRtl) {
            Collections.reverse(tabIds);
        }

        adapter = new IMHomeAdapter(host.fragment.getChildFragmentManager(), tabIds);
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all four pages alive when switching.
        viewPager.setOffscreenPageLimit(tabIds.size());
        // In RTL, index 3 holds id 0, so both layouts start on id 0.
        viewPager.setCurrentItem(isRtl ? tabIds.size() - 1 : 0);
        initTabLayout();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager reports a position, which is turned into a tab id before restyling.
                selectTab(tabIds.get(position));
                refreshCurrentTabFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        socialClearIcon.setOnClickListener(this::showClearOptionsDialog);
        socialGroupChatIcon.setOnClickListener(this::openContractsPage);
    }

    @Override
    public void onPause2() {
        super.onPause2();
        reselectCurrentTab();
    }

    private void initTabLayout() {
        Logger2.debug("MainDynamic", "initTabLayout");
        for (int type : tabIds) {
            // Each tab view carries its id as a tag, which the click handler reads back.
            View tabView = LayoutInflater.from(host.getContext()).inflate(R.layout.fragment_main_live_title, null);
            tabView.setTag(type);
            // The initial style compares each id with the adapter's item id at the current pager
            // position.
            bindTabView(tabView, type, type == adapter.getItemId(viewPager.getCurrentItem()));
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    try {
                        if (v.getTag() != null && v.getTag() instanceof Integer) {
                            int type = (int) v.getTag();
                            // The index is found in tabIds, so in RTL tapping id 3 selects pager
                            // index 0.
                            int index = tabIds.indexOf(type);
                            // This runs before the page switch, so it acts on the page being left.
                            // If the index changes, setCurrentItem also fires onPageSelected,
                            // which refreshes the new page.
                            refreshCurrentTabFragment();
                            viewPager.setCurrentItem(index);
                            selectTab(type);
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            });
            tabLayout.addView(tabView);
        }
    }

    private boolean isRtlLayout() {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private void selectTab(int type) {
        currentTabId = type;
        try {
            // Strip children were added in tabIds order, so child i is the view for tabIds.get(i).
            for (int i = 0; i < tabIds.size(); i++) {
                int typ = tabIds.get(i);
                bindTabView(tabLayout.getChildAt(i), typ, type == typ);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * A selected tab gets 20sp black text and others get 18sp gray. Every tab ends up bold.
     */
    private void bindTabView(View view, int type, boolean isSelect) {
        TextView tv = (TextView) view.findViewById(R.id.textView);
        ImageView redPoint = (ImageView) view.findViewById(R.id.ivNewMessage);
        tv.setText(adapter.getTabTitle(type));
        if (isSelect) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setTextColor(host.getColor(R.color.black_new));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setTextColor(host.getColor(R.color.gray_a3a3a3));
        }

        // Only tab id 3 drives the social bar and the red dot, and the dots of other tabs are
        // never updated here.
        if (type == 3) {
            int visibility = isSelect ? View.VISIBLE : View.GONE;
            socialLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(socialLayout, visibility);
            if (isSelect) {
                // After 20 ms the strip is scrolled fully right in LTR and fully left in RTL.
                host.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRtl) {
                            scrollLayout.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                        } else {
                            scrollLayout.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    }
                }, 20);
                
                // The 70dp slide over 100 ms is set only on the first selected bind after tab 3
                // was deselected. It comes from the right in LTR and from the left in RTL.
                if (animationPending) {
                    animationPending = false;
                    int slideDistance = DensityUtils2.dpToPx(host.context, 70);
                    if (isRtl) {
                        slideAnimation = new TranslateAnimation(-slideDistance, 0, 0, 0);
                    } else {
                        slideAnimation = new TranslateAnimation(slideDistance, 0, 0, 0);
                    }
                    slideAnimation.setDuration(100);
                    socialLayout.setAnimation(slideAnimation);
                }
            } else {
                animationPending = true;
            }
            
            // The badge lookup runs on a background thread, and updateNewMessageBadge switches
            // back to the main thread to set visibility.
            ThreadPool.getInstance().runInBackground(() -> updateNewMessageBadge(redPoint));
        }
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void refreshCurrentTabFragment() {
        Fragment current = adapter.getItem(viewPager.getCurrentItem());
        if (current instanceof FriendsFragment) {
            ((FriendsFragment) current).applyFilter("game_friends");
        } else if (current instanceof RecentFragment) {
            ((RecentFragment) current).applyFilter("recent");
        } else if (current instanceof WatchHistoryFragment) {
            ((WatchHistoryFragment) current).clearHistory();
        } else if (current instanceof MessageListFragment) {
        }
    }

    public void reselectCurrentTab() {
        selectTab(currentTabId);
    }

    private void showClearOptionsDialog(View view) {
        VdsAgent.lambdaOnClick(view);
        // Choice 0 leads to a confirmation that clears unread badges, and choice 1 asks before
        // refreshChatList runs.
        host.showListDialog(new String[]{host.getString(R.string.dialog_clear_unread_msg), host.getString(R.string.dialog_clear_all_msg)}, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                if (which == 0) {
                    showClearBadgeDialog();
                } else if (which == 1) {
                    confirmClearAllMessages();
                }
            }
        });
    }

    private void openContractsPage(View view) {
        VdsAgent.lambdaOnClick(view);
        NavigationUtils.open(host.context, ContractsActivity.class);
    }

    private void showClearBadgeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.context)
                .setMessage(R.string.clearBadgeHint)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Badges are cleared in the chat manager and on the device. The two events
                        // are then posted so the chat list and badge listeners update.
                        ChatManager.getInstance(host.context).clearAllBadges();
                        DeviceUtils.clearBadgeCount();
                        EventBusHelper.post(new ChatListEvent());
                        EventBusHelper.post(new BadgeEvent());
                        host.showToastShort(R.string.clear_badge_success);
                    }
                })
                .setNegativeButton(R.string.cancel, null);
        VdsAgent.showAlertDialogBuilder(builder, builder.show());
    }

    private void confirmClearAllMessages() {
        host.showAlert(R.string.hint, R.string.dialog_clear_all_msg_hint, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The refreshChatList call runs on a new thread, off the dialog's click thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ChatManager.getInstance(host.context).refreshChatList();
                    }
                }).start();
            }
        });
    }

    private void updateNewMessageBadge(ImageView ivNewMessage) {
        // Read on the calling background thread. A null or empty string hides the dot.
        String badges = DeviceUtils.getUnreadBadge(host.getContext());
        ThreadPool.getInstance().runOnMainThread(() -> {
            if (!TextUtils.isEmpty(badges)) {
                ivNewMessage.setVisibility(View.VISIBLE);
            } else {
                ivNewMessage.setVisibility(View.GONE);
            }
        });
    }
}

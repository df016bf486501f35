/*
 * Builds a ranking screen from one RankTypeModel: initViews finds the views and toolbar, then
 * setupRankContent turns the model's type into a list of titles, where the first becomes the
 * toolbar title and any remaining ones become tabs, each backed by a page of RankPagerAdapter
 * inside the ViewPager. For Arabic locales the page order is reversed, so the starting page and
 * selectPage indices are mirrored. The vis array records which pages have been selected since the
 * last reset, so that the adapter's stopPage runs only on a page's first selection. The public
 * methods after setup forward lifecycle and data events to the adapter and need initViews to have
 * run first.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankPagerAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankTabFragment extends BaseFragment2 {

	private ViewPager viewPager;
	private RankPagerAdapter adapter;
	private NotificationCenterTabLayout tabLayout;

	private SparseBooleanArray vis;
	private int last;
	private boolean rtl;

	private UpToolBar toolBar;
	private TextView titleView;
	private View.OnClickListener clickListener;

	/**
	 * Set once in the constructor; its type name decides titles, layout and which adapter data is
	 * used.
	 */
	private RankTypeModel model;

	/**
	 * Assigned only by resolveRankArrayId for the contribution, fans and PK types; other types
	 * leave it unchanged when it is passed to the adapter.
	 */
	private RankListManager.RankType rankType;
	private SimpleDraweeView giftIcon;

	public RankTabFragment(BaseDialogView baseDialogView, RankTypeModel model) {
		super(baseDialogView);
		this.model = model;
	}

	@Override
	public void initViews(View view) {
		tabLayout = view.findViewById(R.id.tabRankName);
		viewPager = view.findViewById(R.id.pagerRank);
		titleView = view.findViewById(R.id.txtLiveRoomListTitle);
		toolBar = new UpToolBar(view, getManager().getContext());
		// The listener reaches the toolbar only if setClickListener was called before initViews.
		if (clickListener != null) {
			toolBar.setNavigationClickListener(clickListener);
		}
		setupRankContent(view);
		// Embedded contribution ranks get an extra hint row that can show a badge and opens a web
		// page when tapped.
		if (model.isEmbedded() && model.getTypeName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
			String localData = "";
			if (!UserSession.isYouthLimitedFor(localData)) {
				final View badge = view.findViewById(R.id.ivBadge);
				View hintLayout = view.findViewById(R.id.rlRankHintForLive);
				hintLayout.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(hintLayout, View.VISIBLE);
				// The badge shows only while the "rank_hint_badge" preference is enabled.
				final boolean showBadge = UserSession.isEnabledPref("rank_hint_badge");
				int badgeVisibility = showBadge ? View.VISIBLE : View.GONE;
				badge.setVisibility(badgeVisibility);
				VdsAgent.onSetViewVisibility(badge, badgeVisibility);
				view.findViewById(R.id.llTopHint).setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						badge.setVisibility(View.GONE);
						VdsAgent.onSetViewVisibility(badge, View.GONE);
						// The flag is cleared only when the badge was actually shown, so later
						// taps do nothing to the preference.
						if (showBadge) {
                            UserSession.clearGlobalFlag("rank_hint_badge");
                        }
						AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getContributionTopUrl());
					}
				});
			}
		}
	}

	private void setupRankContent(View view) {
		if (model == null) {
			return;
		}

		vis = new SparseBooleanArray();
		model.setSelected(false);

		List<String> data = new ArrayList<String>();
		// Star, guardian and anchor-month ranks get a single title and so no tabs; other types
		// load a string array whose first item is the title and whose remaining items name the
		// tabs.
		if (model.getTypeName().equals(RankListManager.RankType.STAR.toString())) {
			data.add(getManager().getString(R.string.rank_star));
			giftIcon = view.findViewById(R.id.txtGift);
			giftIcon.setVisibility(View.VISIBLE);
			giftIcon.setImageURI(model.getIconUrl());
		} else if (model.getTypeName().equals(RankListManager.RankType.GUARDIAN.toString())) {
			data.add(getManager().getString(R.string.guard_rank));
		} else if (model.getTypeName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
			data.add(getManager().getString(R.string.anchor_month_rank));
		} else {
			int resId = resolveRankArrayId(model);
			data.addAll(Arrays.asList(getManager().getContext().getResources().getStringArray(resId)));
		}
		if (data.size() == 0) {
			return;
		}
		// For a three-item array, the first item titles the toolbar and the other two become tabs
		// and pages.
		toolBar.setTitleText(data.get(0));

		// Embedded views other than PK hide the toolbar; anchor-month then shows a separate
		// centred title, other types show the tab row, both fifty dp tall and pulled up by five
		// dp.
		if (model.isEmbedded() && !model.getTypeName().equals(RankListManager.RankType.PK.toString())) {
			View toolbarView = view.findViewById(R.id.upToolbar);
			toolbarView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(toolbarView, View.GONE);
			if (model.getTypeName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getManager().getDimenForPixSize(R.dimen.fifty_dp));
				layoutParams.topMargin = -getManager().getDimenForPixSize(R.dimen.five_dp);
				layoutParams.gravity = Gravity.CENTER;
				titleView.setLayoutParams(layoutParams);
				titleView.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(titleView, View.VISIBLE);
				titleView.setText(data.get(0));
			} else {
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getManager().getDimenForPixSize(R.dimen.fifty_dp));
				layoutParams.topMargin = -getManager().getDimenForPixSize(R.dimen.five_dp);
				tabLayout.setLayoutParams(layoutParams);
			}
		} else {
			if (model.isEmbedded() && model.getTypeName().equals(RankListManager.RankType.PK.toString())) {
				toolBar.getTitleView().setTextColor(getManager().getColor(R.color.black_profile_3));
			}
			// Non-embedded views and embedded PK keep the toolbar and use a shorter tab row.
			tabLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getManager().getDimenForPixSize(R.dimen.thirty_eight_dp)));
		}


		if (data.size() == 1) {
			tabLayout.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(tabLayout, View.GONE);
		} else {
			tabLayout.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(tabLayout, View.VISIBLE);
			tabLayout.setupWithViewPager(viewPager);
			// Dropping the title leaves one entry per page, so data.size() equals the page count.
			data.remove(0);
		}

		// Arabic UI shows the pages in reverse order
		rtl = (!TextUtils.isEmpty(ActivityStack.languageCode) && ActivityStack.languageCode.equals("ar-EG"));
		adapter = new RankPagerAdapter(getManager(), data);
		adapter.setRankData(rankType, model);
		adapter.setReversed(rtl);
		viewPager.setAdapter(adapter);
		// Keeps up to two pages on each side of the current one alive in the pager.
		viewPager.setOffscreenPageLimit(2);

		// With two pages in RTL the start page is 1, otherwise 0; the start page is marked as
		// visited so the listener skips it.
		last = (rtl) ? (data.size() - 1) : 0;
		vis.put(last, true);
		viewPager.setCurrentItem(last);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int i) {
				if (!vis.get(i)) {
					vis.put(i, true);
					adapter.stopPage(i);
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
		if (tabLayout.getVisibility() == View.VISIBLE) {
			// Marks the tab at the start page so the tab row matches the pager's first page.
			tabLayout.updateTabState(tabLayout.getTabAt(last), 0);
		}
	}



	/**
	 * Forgets all visited pages and returns to the start page, so each page again triggers
	 * stopPage when next selected; errors are logged rather than thrown.
	 */
	public void reset() {
		try {
			vis.clear();
			viewPager.setCurrentItem(last);
			adapter.pauseAll();
		} catch (Exception e) {
			Logger2.logException(e);
		}
	}

	/**
	 * Safe to call before setup because of the null check; the other adapter calls below assume
	 * initViews has run.
	 */
	public void pause() {
		if (adapter != null) {
			adapter.resumeAll();
		}
	}

	public void refreshCurrent() {
		adapter.stopPage(last);
	}

	public void resume() {
		adapter.stopAll();
	}

	public void selectPage(int i) {
		// Turns a left-to-right index into a pager position: with three pages in RTL, index 0 maps
		// to position 2.
		viewPager.setCurrentItem((rtl) ? adapter.getCount() - 1 - i : i);
	}

	public void updateItem(RankDataResult data, int beanType) {
		adapter.dispatchRankData(data, beanType, data.getType());
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Picks the string-array resource that holds the titles and, for three fixed types, records
	 * rankType as a side effect.
	 */
	private int resolveRankArrayId(RankTypeModel model) {
		try {
			if (model.getTypeName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
				this.rankType = RankListManager.RankType.CONTRIBUTION;
				return R.array.rank_contribution;
			} else if (model.getTypeName().equals(RankListManager.RankType.FANS.toString())) {
				this.rankType = RankListManager.RankType.FANS;
				return R.array.rank_fans;
			} else if (model.getTypeName().equals(RankListManager.RankType.PK.toString())) {
				this.rankType = RankListManager.RankType.PK;
				return R.array.rank_pk;
			}
			// other types use a string-array resource named "<type>_<subtype without underscores>"
			int resId = getManager().getContext().getResources().getIdentifier(model.getTypeName() + "_" + model.getSubType().replace("_", ""), "array", getManager().getContext().getPackageName());
			return resId != 0 ? resId : R.array.rank_anchor;
		} catch (Exception e) {
			return R.array.rank_anchor;
		}
	}

	/**
	 * Forwards the result's type to the adapter's showEmptyPage, doing nothing before the adapter
	 * exists.
	 */
	public void onItemAdded(RankDataResult data) {
		if (adapter != null) {
			adapter.showEmptyPage(data.getType());
		}
	}

	public void onItemRemoved(RankDataResult data) {
		if (adapter != null) {
			adapter.showNetErrorPage(data.getType());
		}
	}
}

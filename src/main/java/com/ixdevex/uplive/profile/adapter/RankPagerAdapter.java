/*
 * Drives a ViewPager of ranking pages. instantiateItem inflates a view for each position,
 * setupPage wraps it in a page controller and stores it in pages under that position, and the
 * other public methods route data, error states, date filters and refreshes to those controllers.
 * Call setRankTypeMain or setRankData before pages are created, because setupPage reads rankType
 * or rankModel. Main mode builds a fresh model for each page, while detail mode shares rankModel.
 * Views are only hidden on destroy and are reused by their position tag, so each position is set
 * up once.
 */
package com.ixdevex.uplive.profile.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.RankDataResult;
import unnamed.RankDetailPage;
import unnamed.RankPagerFragment;
import unnamed.RankTypeView;

public class RankPagerAdapter extends PagerAdapter {

    private BaseDialogView host;
    /**
     * Selects main mode, where each page is one date type of rankType, over detail mode, where
     * every page shares rankModel.
     */
    private boolean mainPage;
    private List<String> pageTitles;
    private LayoutInflater inflater;
    private RankListManager.RankType rankType;
    private RankTypeModel rankModel;
    /**
     * When true, pager position p stands for date index count - 1 - p, and the titles are mirrored
     * to match.
     */
    private boolean reversed;

    public RankPagerAdapter(BaseDialogView host, List<String> pages) {
        this.host = host;
        this.pageTitles = pages;
        inflater = LayoutInflater.from(host.getContext());
        this.pages = new SparseArray<>();
    }

    public void clearPages() {
    }

    /**
     * 主榜单加载RankPagerFragment或RankTypeView页面，否则加载RankDetailPage页面
     */
    private SparseArray<RankDetailPage> pages;

    /**
     * For contribution, fans and PK ranks, returns that kind's date type at index. Otherwise it
     * returns the period type at index for the model's date type. The index must be within the
     * array.
     */
    private String resolveType(RankTypeModel model, int index) {
        if (rankType != null && RankListManager.RankType.CONTRIBUTION == rankType) {
            return RankListManager.RankType.CONTRIBUTION.getTypes()[index].toString();
        }
        if (rankType != null && RankListManager.RankType.FANS == rankType) {
            return RankListManager.RankType.FANS.getTypes()[index].toString();
        }
        if (rankType != null && RankListManager.RankType.PK == rankType) {
            return RankListManager.RankType.PK.getTypes()[index].toString();
        }
        return RankListManager.RankDateType.getRankDateType(model.getDateType()).getPeriodTypes()[index].toString();
    }

    private void setupPage(View page, int position) {
        // Example: with three pages and reversed set, position 0 reads index 2 and position 2
        // reads index 0.
        int pos = reversed ? getCount() - position - 1 : position;
        RankDetailPage p = null;
        RankTypeModel model = null;
        if (mainPage) {
            model = new RankTypeModel();
            model.setRankType(rankType.toString());
            model.setRankTypeCode(rankType.getType());
            model.setDateType(rankType.getTypes()[pos].toString());
            model.setDateTypeCode(rankType.getTypes()[pos].getType());
            model.setMainRank(true);
            // pageIndex keeps the pager position, not the mirrored index.
            model.setPageIndex(position);
            String dateType = RankListManager.RankPeriodType.CURRENT.toString();
            // Star pages take their period from the first date type's period list at the same
            // index. Every other kind uses the current period.
            if (rankType == RankListManager.RankType.STAR) {
                dateType = rankType.getTypes()[0].getPeriodTypes()[pos].toString();
            }
            if (model.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
                p = new RankTypeView(host, model);
                p.initViews(page);
            } else {
                p = new RankPagerFragment(host, model, dateType);
                p.initViews(page);
            }
            // When not reversed, message 13006 carries the model of the first page created.
            if (pages.size() == 0 && !reversed) {
                host.sendMessage(host.obtainMessage(13006, model));
            }
        } else {
            p = new RankDetailPage(host, rankModel, resolveType(rankModel, pos));
            p.initViews(page);
            // Only the first detail page created calls requestRefresh right away.
            if (pages.size() == 0) {
                p.requestRefresh();
            }
        }
        // 首次加载默认执行一次首页查询
        if (mainPage && reversed && position == getCount() - 1) {
            // When reversed, the last position maps to date index 0, so the message carries the
            // same first date type as in the unreversed case.
            host.sendMessage(host.obtainMessage(13006, model));
        }
        // Stored under the pager position, not the mirrored index.
        pages.put(position, p);
    }

    public void pauseAll() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).resetList();
        }
    }

    public void resumeAll() {
        try {
            // An exception from one page is logged and skips the pages after it in this pass.
            for (int i = 0; i < pages.size(); i++) {
                pages.valueAt(i).refreshAdapterItems();
                pages.valueAt(i).unregisterEvents();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The view stays in the container and is only hidden, so instantiateItem finds it by tag
        // and reuses it without calling setupPage again.
        if (null != container.findViewWithTag(position)) {
            View view = container.findViewWithTag(position);
            view.setVisibility(View.GONE);
        }

    }

    public void stopPage(int position) {
        RankDetailPage page = pages.get(position);
        if (null != page) {
            // Calls requestRefresh on any page except a RankPagerFragment; stopDetailPage handles
            // that kind.
            if (!(page instanceof RankPagerFragment)) {
                page.requestRefresh();
            }

        }
    }

    public void stopDetailPage(RankListManager.RankType type, int position) {
        // Ignored unless the type matches the one this adapter was set up with.
        if(rankType != type){
            return;
        }
        RankDetailPage page = pages.get(position);
        if (null != page) {
            if (page instanceof RankPagerFragment) {
                page.requestRefresh();
            }
        }
    }

    public void stopAll() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).requestRefresh();
        }
    }

    @Override
    public int getCount() {
        return pageTitles == null ? 0 : pageTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            if (pageTitles != null && pageTitles.size() > position) {
                // Mirrors the title index when reversed, matching the date order that setupPage
                // uses.
                return reversed ? pageTitles.get(pageTitles.size() - position - 1) : pageTitles.get(position);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return "";
    }

    public void setRankDate(RankListManager.RankType type, String dateType, int position) {
        if(rankType != type){
            return;
        }
        RankDetailPage page = pages.get(position);
        if (null != page) {
            if (page instanceof RankPagerFragment) {
                RankPagerFragment fragment = (RankPagerFragment) page;
                fragment.applyDateFilter(dateType);
            }
        }
    }

    public void dispatchRankData(RankDataResult result, int type, int position) {
        // In detail mode, a reversed adapter mirrors the position with the same mapping setupPage
        // uses. That mapping is its own inverse; with four pages, for example, 1 and 2 map to each
        // other. Main mode uses the position as given.
        position = reversed && !mainPage ? getCount() - position - 1 : position;
        if (pages.get(position) == null) {
            return;
        }
        pages.get(position).handleRankData(result, type);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = container.findViewWithTag(position);
        if (null == view) {
            // Main star pages, main guardian pages and detail pages each get their own layout.
            // Other main pages use fragment_rank_pager_main.
            int layout = R.layout.fragment_rank_pager_main;
            if (mainPage) {
                layout = rankType == RankListManager.RankType.STAR ? R.layout.fragment_rank_main_list : R.layout.fragment_rank_pager_main;
                layout = rankType == RankListManager.RankType.GUARDIAN ? R.layout.fragment_rank_pager_guard : layout;
            } else {
                layout = R.layout.rank_detail;
            }
            view = inflater.inflate(layout, container, false);
            // The Integer tag is how destroyItem and later instantiateItem calls look up this
            // view.
            view.setTag(position);
            setupPage(view, position);
            container.addView(view);

        }

        // Made visible on every call because destroyItem only hides the view.
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public void setRankData(RankListManager.RankType type, RankTypeModel rankModel) {
        this.rankType = type;
        this.rankModel = rankModel;
    }

    public void setRankTypeMain(RankListManager.RankType type, boolean mainPage) {
        this.rankType = type;
        this.mainPage = mainPage;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void showEmptyPage(int position) {
        // Uses the same mirroring and missing-page check as dispatchRankData.
        position = reversed && !mainPage ? getCount() - position - 1 : position;
        if (pages.get(position) == null) {
            return;
        }
        pages.get(position).showEmptyError();
    }

    public void showNetErrorPage(int position) {
        position = reversed && !mainPage ? getCount() - position - 1 : position;
        if (pages.get(position) == null) {
            return;
        }
        pages.get(position).showNetError();
    }
}

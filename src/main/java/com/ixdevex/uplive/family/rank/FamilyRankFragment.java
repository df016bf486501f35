package com.ixdevex.uplive.family.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The family ranks (fragment_family_rank): the families' rank and, for one family ("familyId"
 * and "familyName" extras), its members' rank, each a page of family_rank_list_layout. A country
 * ("countryCode") narrows the families' rank.
 */
public class FamilyRankFragment extends BaseUpFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public FamilyRankFragment newInstance() {
            return new FamilyRankFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_rank, container, false);
        ViewPager pager = view.findViewById(R.id.rankViewPager);
        TabLayout tabs = view.findViewById(R.id.rankTabLayout);
        String familyName = getActivity() == null ? null : getActivity().getIntent().getStringExtra("familyName");
        int pageCount = TextUtils.isEmpty(familyName) ? 1 : 2;
        pager.setAdapter(new RankPagerAdapter(inflater, pageCount, familyName));
        tabs.setupWithViewPager(pager);
        int tabVisibility = pageCount > 1 ? View.VISIBLE : View.GONE;
        tabs.setVisibility(tabVisibility);
        return view;
    }

    private static class RankPagerAdapter extends PagerAdapter {
        private final LayoutInflater inflater;
        private final int count;
        private final String familyName;

        RankPagerAdapter(LayoutInflater inflater, int count, String familyName) {
            this.inflater = inflater;
            this.count = count;
            this.familyName = familyName;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 1 ? familyName : inflater.getContext().getString(R.string.family);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = inflater.inflate(R.layout.family_rank_list_layout, container, false);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

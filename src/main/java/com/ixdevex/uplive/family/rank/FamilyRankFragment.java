/*
 * Builds a ViewPager of one or two rank pages from the intent extras. Each page gets its own
 * RankAdapter and a load routine that asks FamilyRequest for the rank and feeds the result, or the
 * failure, into the adapter. RankAdapter folds the list into one header row for the first three
 * entries, plus one row per remaining entry. It switches to a single empty row when there are no
 * entries. Position 0 is always the families' hot rank and position 1 the given family's member
 * rank. The adapter's index math relies on the header standing for three items.
 */
package com.ixdevex.uplive.family.rank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.databinding.FamilyHotRankListHeaderBinding;
import com.ixdevex.uplive.databinding.FamilyMemberRankListHeaderBinding;
import com.ixdevex.uplive.databinding.FamilyRankListEmptyBinding;
import com.ixdevex.uplive.databinding.FamilyRankListLayoutBinding;
import com.ixdevex.uplive.databinding.ItemFamilyMemberRankListBinding;
import com.ixdevex.uplive.databinding.ItemFamilyRankListBinding;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.FamilyMappers;
import unnamed.FamilyRequest;
import unnamed.ImageUrlUtils;
import unnamed.RankHostInfo;

/**
 * The family ranks (fragment_family_rank): the families' hot rank and, for one family ("familyId"
 * and "familyName" extras), its members' contribution rank, each a page of
 * family_rank_list_layout that loads on creation and on pull. A country ("countryCode") narrows
 * the families' rank.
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
        // With no activity an empty Intent is used, so every extra reads as its default: no family
        // name, family id 0 and no country.
        Intent intent = getActivity() == null ? new Intent() : getActivity().getIntent();
        String familyName = intent.getStringExtra("familyName");
        // The member page exists only when a family name is given. For example, a null familyName
        // gives one page, the families' rank.
        int pageCount = TextUtils.isEmpty(familyName) ? 1 : 2;
        // FamilyMappers serves as the FamilyRequest that both pages fetch through.
        pager.setAdapter(new RankPagerAdapter(inflater, pageCount, familyName, intent.getLongExtra("familyId", 0L),
                intent.getStringExtra("countryCode"), new FamilyMappers(inflater.getContext())));
        tabs.setupWithViewPager(pager);
        // With a single page, the tab strip is GONE.
        int tabVisibility = pageCount > 1 ? View.VISIBLE : View.GONE;
        tabs.setVisibility(tabVisibility);
        return view;
    }

    /**
     * Pages are built fresh in instantiateItem. The page root itself is the key object, which
     * isViewFromObject compares by identity.
     */
    private static class RankPagerAdapter extends PagerAdapter {
        private final LayoutInflater inflater;
        private final int count;
        private final String familyName;
        private final long familyId;
        private final String countryCode;
        private final FamilyRequest request;

        RankPagerAdapter(LayoutInflater inflater, int count, String familyName, long familyId, String countryCode, FamilyRequest request) {
            this.inflater = inflater;
            this.count = count;
            this.familyName = familyName;
            this.familyId = familyId;
            this.countryCode = countryCode;
            this.request = request;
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
            // Position 1 is titled with the family's name; position 0 uses the family string.
            return position == 1 ? familyName : inflater.getContext().getString(R.string.family);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FamilyRankListLayoutBinding page = FamilyRankListLayoutBinding.inflate(inflater, container, false);
            // Position 1 is the member rank, so its adapter uses the member layouts.
            RankAdapter adapter = new RankAdapter(position == 1);
            page.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            page.recyclerView.setAdapter(adapter);
            // One routine serves both the first load and each pull to refresh. It shows the
            // spinner, and the callback stops it.
            Runnable load = () -> {
                page.swipeRefresh.setRefreshing(true);
                if (position == 1) {
                    request.fetchContributeRank(familyId, info -> {
                        page.swipeRefresh.setRefreshing(false);
                        // A null info means the fetch failed: the adapter gets no list and failed
                        // set to true, so the empty row shows the network error text.
                        adapter.show(info == null ? null : info.getMemberList(), info == null ? null : info.getTimeZoneTip(), info == null);
                    });
                } else {
                    // countryCode is null when the extra is absent.
                    request.fetchFamilyRank(countryCode, info -> {
                        page.swipeRefresh.setRefreshing(false);
                        adapter.show(info == null ? null : info.getHostInfoList(), info == null ? null : info.getTimeZoneTip(), info == null);
                    });
                }
            };
            page.swipeRefresh.setOnRefreshListener(load::run);
            // Loading starts as soon as the page is instantiated, so a page the ViewPager destroys
            // and rebuilds loads again.
            load.run();
            // The page is added to the container before it is returned, as PagerAdapter expects.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One rank: the first three in the header (family_hot_rank_list_header or
     * family_member_rank_list_header), the others a row each; with none, the empty page.
     */
    private static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ROW = 1;
        private static final int TYPE_EMPTY = 2;
        private final boolean members;
        /**
         * Holds FamilyMemberModel entries on the member page and RankHostInfo entries on the
         * families' page. The bind code casts them according to the members flag.
         */
        private final List<Object> items = new ArrayList<>();
        private String timeTip;
        private boolean failed;
        /**
         * Until the first show call, getItemCount is 0, so neither the empty row nor a header
         * appears while loading.
         */
        private boolean loaded;

        RankAdapter(boolean members) {
            this.members = members;
        }

        /**
         * Replaces the whole list and redraws. A null list counts as empty.
         */
        void show(List<?> list, String timeTip, boolean failed) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            this.timeTip = timeTip;
            this.failed = failed;
            loaded = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (!loaded) {
                return 0;
            }
            // Header row plus one row per entry past the third. For example, 5 items give 1 + 2 =
            // 3 rows, 2 items give just the header, and 0 items give the empty row.
            return items.isEmpty() ? 1 : 1 + Math.max(0, items.size() - 3);
        }

        @Override
        public int getItemViewType(int position) {
            // With entries, position 0 is the header and every later position is a row.
            return items.isEmpty() ? TYPE_EMPTY : position == 0 ? TYPE_HEADER : TYPE_ROW;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == TYPE_EMPTY) {
                view = FamilyRankListEmptyBinding.inflate(from, parent, false).getRoot();
            } else if (viewType == TYPE_HEADER) {
                view = members ? FamilyMemberRankListHeaderBinding.inflate(from, parent, false).getRoot()
                        : FamilyHotRankListHeaderBinding.inflate(from, parent, false).getRoot();
            } else {
                view = members ? ItemFamilyMemberRankListBinding.inflate(from, parent, false).getRoot()
                        : ItemFamilyRankListBinding.inflate(from, parent, false).getRoot();
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            int type = getItemViewType(position);
            if (type == TYPE_EMPTY) {
                FamilyRankListEmptyBinding.bind(view).description.setText(failed ? R.string.net_error_refresh : R.string.empty);
            } else if (type == TYPE_HEADER) {
                bindHeader(view);
            } else if (members) {
                // Row position p shows entry p + 2 with rank p + 3. For example, the first row
                // after the header, position 1, shows items[3] as rank 4.
                bindMember(ItemFamilyMemberRankListBinding.bind(view), (FamilyMemberModel) items.get(position + 2), position + 3);
            } else {
                bindFamily(ItemFamilyRankListBinding.bind(view), (RankHostInfo) items.get(position + 2), position + 3);
            }
        }

        /**
         * Fills the three top slots: slot i shows items[i] when it exists and is GONE otherwise.
         * For example, with 2 entries the third slot hides.
         */
        private void bindHeader(View view) {
            View[] tops;
            TextView time;
            if (members) {
                FamilyMemberRankListHeaderBinding header = FamilyMemberRankListHeaderBinding.bind(view);
                tops = new View[]{header.memberRankViewFirst, header.memberRankViewSecond, header.memberRankViewThird};
                time = header.txtTime;
            } else {
                FamilyHotRankListHeaderBinding header = FamilyHotRankListHeaderBinding.bind(view);
                tops = new View[]{header.familyRankViewFirst, header.familyRankViewSecond, header.familyRankViewThird};
                time = header.txtTime;
            }
            // timeTip comes from the last show call and may be null.
            time.setText(timeTip);
            for (int i = 0; i < tops.length; i++) {
                boolean shown = i < items.size();
                tops[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown && members) {
                    ((FamilyMemberRankView) tops[i]).setFamilyMemberModel((FamilyMemberModel) items.get(i));
                } else if (shown) {
                    ((FamilyHotRankView) tops[i]).setTopHostModel((RankHostInfo) items.get(i));
                }
            }
        }

        private void bindFamily(ItemFamilyRankListBinding row, RankHostInfo family, int rank) {
            // A non-empty avatar is requested at the _150_150 size through ImageUrlUtils.sized. An
            // empty one sets a null URI, clearing the image on a recycled row.
            if (!TextUtils.isEmpty(family.getAvatarUrl())) {
                row.familyAvatar.setImageURI(ImageUrlUtils.sized(family.getAvatarUrl(), "_150_150"));
            } else {
                row.familyAvatar.setImageURI((Uri) null);
            }
            row.familyRankNo.setText(String.valueOf(rank));
            row.familyName.setText(family.getName());
            row.familyDesc.setText(family.getDesc());
            row.familyHot.setText(String.valueOf(family.getHot()));
            row.getRoot().setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Opens the family page for this family's id.
                AppNavigator.openFamilyMineWithKey(v.getContext(), family.getFamilyId());
            });
        }

        private void bindMember(ItemFamilyMemberRankListBinding row, FamilyMemberModel member, int rank) {
            if (!TextUtils.isEmpty(member.getAvatar())) {
                row.memberAvatar.setImageURI(ImageUrlUtils.sized(member.getAvatar(), "_150_150"));
            }
            row.memberRankNo.setText(String.valueOf(rank));
            row.memberName.setText(member.getNickname());
            row.memberHot.setText(String.valueOf(member.getHot()));
            // A non-zero liveId shows the live animation; otherwise it is GONE.
            row.memberLiveAni.setVisibility(member.getLiveId() != 0L ? View.VISIBLE : View.GONE);
            // As in the top three: a member who is live opens the room, else the profile.
            row.getRoot().setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (member.getLiveId() != 0L) {
                    AppNavigator.jumpLiveWatchByJson(v.getContext(), member.getUid(), member.getLiveId());
                } else {
                    // The profile is opened with the avatar at the _300_300 size.
                    AppNavigator.openProfileOrMystery(v.getContext(), member.getUid(), ImageUrlUtils.sized(member.getAvatar(), "_300_300"));
                }
            });
        }
    }
}

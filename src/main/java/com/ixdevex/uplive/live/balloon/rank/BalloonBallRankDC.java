/*
 * Shows a member ranking panel: a list of ranked members and a separate row for the current
 * member, each with rank, avatar, name, gender, grade, badge and gift count. setupViews builds the
 * RecyclerView and its adapter. showBallRank then takes a BallListModel and either shows an empty
 * or network-error state, or fills the current-member row and passes the member list to the inner
 * BallRankAdapter. The RecyclerView reuses rows, so each bind resets every view it styles. Tapping
 * a row's avatar opens the member's live room if they are live, otherwise their profile.
 */
package com.ixdevex.uplive.live.balloon.rank;

import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import unnamed.AuthBadge;
import unnamed.Logger2;
import unnamed.ViewIds;
import unnamed.BaseViewHolder;
import unnamed.AppNavigator;
import unnamed.GenderUtil;
import unnamed.ImageUrlUtils;
import unnamed.GradeHolder;
import unnamed.BallListModel;
import unnamed.UserSession;
import unnamed.BallMemberModel;
import unnamed.BaseDialogView;

/**
 * View holder for the ranking layout; host, rootView and context come from BaseViewHolder and are
 * used by this class and its inner adapter.
 */
public final class BalloonBallRankDC extends BaseViewHolder {
    /**
     * Created in setupViews; it stays null until then, which is why showBallRank checks it before
     * handing over members.
     */
    private BallRankAdapter ballRankAdapter;
    private final LayoutInflater inflater;
    private final ViewGroup container;

    /**
     * Stores the inflater and parent so the getters can expose them, then inflates
     * balloon_popping_rank_ball into rootView for later findViewById lookups.
     */
    public BalloonBallRankDC(BaseDialogView controllerManager, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(controllerManager, layoutInflater, viewGroup);
        this.inflater = layoutInflater;
        this.container = viewGroup;
        inflateView(R.layout.balloon_popping_rank_ball, layoutInflater, viewGroup);
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public void setupViews() {
        // Wiring must happen after inflation, because every lookup here reads from rootView.
        View view = this.rootView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.id.rankRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.host.context));
        // Adds a bottom gap, the size of the two_dp dimension, under every row, including the last
        // one.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = BalloonBallRankDC.this.getDimensionPixelSize2(R.dimen.two_dp);
            }
        });
        // The adapter starts with no list, so getItemCount returns 0 until setMemberModels is
        // called.
        BallRankAdapter ballRankAdapter = new BallRankAdapter();
        this.ballRankAdapter = ballRankAdapter;
        recyclerView.setAdapter(ballRankAdapter);
        // Sends message code 0 to the host only after the adapter is attached.
        this.host.sendEmptyMessage(0);
    }

    /**
     * Shows the shared placeholder. isEmpty true selects the empty image and text; false selects
     * the network-error image and the refresh hint.
     */
    private final void showNoData(boolean isEmpty) {
        View view = this.rootView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.id.noDataLayout);
        // Visibility 0 is View.VISIBLE; the VdsAgent call after it reports the same change to the
        // analytics SDK.
        linearLayout.setVisibility(0);
        VdsAgent.onSetViewVisibility(linearLayout, 0);
        View view2 = this.rootView;
        ((ImageView) view2.findViewById(ViewIds.id.errorIv)).setImageResource(isEmpty ? R.mipmap.error_empty : R.mipmap.error_net);
        View view3 = this.rootView;
        TextView textView = (TextView) view3.findViewById(ViewIds.id.errorHintTv);
        // The hint text is read from host string resources, so it follows the host's locale.
        textView.setText(isEmpty ? this.host.getString(R.string.empty) : this.host.getString(R.string.net_error_refresh));
    }

    /**
     * Fills the current-member row. Null input does nothing, and any exception while binding is
     * logged rather than thrown, so a partly filled row can remain.
     */
    private final void showCurMember(BallMemberModel ballMemberModel) {
        if (ballMemberModel != null) {
            try {
                // Rank 0 hides the rank text (8 is View.GONE); any other value is shown as plain
                // digits, e.g. rank 12 shows "12".
                if (ballMemberModel.getRank() == 0) {
                    View view = this.rootView;
                    TextView textView = (TextView) view.findViewById(ViewIds.id.rankTv);
                    textView.setVisibility(8);
                    VdsAgent.onSetViewVisibility(textView, 8);
                } else {
                    View view2 = this.rootView;
                    TextView textView2 = (TextView) view2.findViewById(ViewIds.id.rankTv);
                    textView2.setVisibility(0);
                    VdsAgent.onSetViewVisibility(textView2, 0);
                    View view3 = this.rootView;
                    TextView textView3 = (TextView) view3.findViewById(ViewIds.id.rankTv);
                    textView3.setText(String.valueOf(ballMemberModel.getRank()));
                }
                // Missing fields are filled in from the logged-in user.
                if (TextUtils.isEmpty(ballMemberModel.getAvatar())) {
                    // This writes into the model itself, so the caller's BallMemberModel keeps the
                    // session values after this call.
                    ballMemberModel.setAvatar(UserSession.getAvatarUrl());
                }
                // The avatar URL is passed through ImageUrlUtils.buildImageUrl with the "_100_100"
                // suffix, the same call the list rows use.
                View view4 = this.rootView;
                ((SimpleDraweeView) view4.findViewById(ViewIds.id.curAvatarSd)).setImageURI(ImageUrlUtils.buildImageUrl(ballMemberModel.getAvatar(), "_100_100"));
                if (TextUtils.isEmpty(ballMemberModel.getUserName())) {
                    ballMemberModel.setUserName(UserSession.getUserName());
                }
                View view5 = this.rootView;
                TextView textView4 = (TextView) view5.findViewById(ViewIds.id.curUserNameTv);
                textView4.setText(ballMemberModel.getUserName());
                // Gender, grade and badge treat 0 as missing and fall back to the logged-in user's
                // session and profile values.
                if (ballMemberModel.getGender() == 0) {
                    ballMemberModel.setGender(UserSession.getUserGender());
                }
                View view6 = this.rootView;
                ((ImageView) view6.findViewById(ViewIds.id.curGenderIv)).setImageResource(GenderUtil.getGenderIcon(ballMemberModel.getGender()));
                if (ballMemberModel.getGrade() == 0) {
                    ballMemberModel.setGrade(UserSession.getProfile().getGrade());
                }
                // GradeHolder and AuthBadge are built over rootView to style the grade and badge
                // views inside it.
                new GradeHolder(this.rootView).setSmallStyle(ballMemberModel.getGrade());
                if (ballMemberModel.getBadge() == 0) {
                    ballMemberModel.setBadge(UserSession.getProfile().getOfficialAuth());
                }
                new AuthBadge(this.rootView).setOfficialAuth(ballMemberModel.getBadge());
                // A gift count of zero or less hides both the gift icon container and the count,
                // and returns early so nothing below runs.
                if (ballMemberModel.getGiftCount() <= 0) {
                    View view7 = this.rootView;
                    LinearLayout linearLayout = (LinearLayout) view7.findViewById(ViewIds.id.giftIconLl);
                    linearLayout.setVisibility(8);
                    VdsAgent.onSetViewVisibility(linearLayout, 8);
                    View view8 = this.rootView;
                    TextView textView5 = (TextView) view8.findViewById(ViewIds.id.giftCountTv);
                    textView5.setVisibility(8);
                    VdsAgent.onSetViewVisibility(textView5, 8);
                    return;
                }
                View view9 = this.rootView;
                LinearLayout linearLayout2 = (LinearLayout) view9.findViewById(ViewIds.id.giftIconLl);
                linearLayout2.setVisibility(0);
                VdsAgent.onSetViewVisibility(linearLayout2, 0);
                View view10 = this.rootView;
                TextView textView6 = (TextView) view10.findViewById(ViewIds.id.giftCountTv);
                textView6.setVisibility(0);
                VdsAgent.onSetViewVisibility(textView6, 0);
                View view11 = this.rootView;
                TextView textView7 = (TextView) view11.findViewById(ViewIds.id.giftCountTv);
                // The count is prefixed with "x", e.g. a count of 3 shows "x3".
                textView7.setText("x" + ballMemberModel.getGiftCount());
                // The icon is only set when a URL is present, so an empty URL leaves the icon
                // already shown in the view.
                if (!TextUtils.isEmpty(ballMemberModel.getGiftIcon())) {
                    View view12 = this.rootView;
                    ((SimpleDraweeView) view12.findViewById(ViewIds.id.giftIconSd)).setImageURI(ballMemberModel.getGiftIcon());
                }
            } catch (Exception e) {
                // Catches every exception from the binding above and passes it to Logger2.
                Logger2.log(e);
            }
        }
    }

    /**
     * Entry point for ranking data. Null data shows the network-error state; a non-empty member
     * list fills the current-member row and the list; an empty list shows the empty state.
     */
    public final void showBallRank(BallListModel ballListModel) {
        if (ballListModel != null) {
            // Only the member list decides between data and empty state; the current member is not
            // checked here.
            if ((!ballListModel.getMembers().isEmpty() ? 1 : 0) != 0) {
                View view = this.rootView;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(ViewIds.id.curMemberLayout);
                constraintLayout.setVisibility(0);
                VdsAgent.onSetViewVisibility(constraintLayout, 0);
                // showCurMember tolerates a null current member, leaving that row's views
                // unchanged.
                showCurMember(ballListModel.getCurMember());
                BallRankAdapter ballRankAdapter2 = this.ballRankAdapter;
                // If setupViews has not run yet, the list is dropped and the current-member row is
                // the only update.
                if (ballRankAdapter2 != null) {
                    ballRankAdapter2.setMemberModels(ballListModel.getMembers());
                    return;
                }
                return;
            }
            // An empty member list selects the empty image and text rather than the network error.
            showNoData(true);
            return;
        }
        showNoData(false);
    }

    /**
     * RecyclerView adapter for the ranked rows. Because it is an inner class, it reads the outer
     * host and context for colors, navigation and inflation.
     */
    public final class BallRankAdapter extends RecyclerView.Adapter<BallRankAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        /**
         * Kept by reference from setMemberModels; null means no rows.
         */
        private List<BallMemberModel> memberModels;

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }

            /**
             * Binds one member into a reused row. Every view is set in every branch, so a row that
             * once showed a top-three member does not carry that styling to a later rank.
             */
            public final void bind(final BallMemberModel ballMemberModel) {
                // Ranks 1 to 3 use a medal image instead of a number, plus their own row
                // background and avatar border color.
                if (ballMemberModel.getRank() <= 3) {
                    View view = this.itemView;
                    TextView textView = (TextView) view.findViewById(ViewIds.id.rankingTv);
                    textView.setText("");
                    int rank = ballMemberModel.getRank();
                    if (rank == 1) {
                        View view2 = this.itemView;
                        ((TextView) view2.findViewById(ViewIds.id.rankingTv)).setBackgroundResource(R.mipmap.balloon_rank_top_three_1);
                        View view3 = this.itemView;
                        view3.setBackgroundResource(R.drawable.balloon_rank_item_bg_1);
                        setAvatarBorderColor(R.color.balloon_avatar_border_1);
                    } else if (rank == 2) {
                        View view4 = this.itemView;
                        ((TextView) view4.findViewById(ViewIds.id.rankingTv)).setBackgroundResource(R.mipmap.balloon_rank_top_three_2);
                        View view5 = this.itemView;
                        view5.setBackgroundResource(R.drawable.balloon_rank_item_bg_2);
                        setAvatarBorderColor(R.color.balloon_avatar_border_2);
                    } else if (rank == 3) {
                        View view6 = this.itemView;
                        ((TextView) view6.findViewById(ViewIds.id.rankingTv)).setBackgroundResource(R.mipmap.balloon_rank_top_three_3);
                        View view7 = this.itemView;
                        view7.setBackgroundResource(R.drawable.balloon_rank_item_bg_3);
                        setAvatarBorderColor(R.color.balloon_avatar_border_3);
                    }
                } else {
                    // Ranks above 3 show the number as text, e.g. rank 8 shows "8", with a
                    // transparent avatar border.
                    View view8 = this.itemView;
                    TextView textView2 = (TextView) view8.findViewById(ViewIds.id.rankingTv);
                    textView2.setText(String.valueOf(ballMemberModel.getRank()));
                    View view9 = this.itemView;
                    ((TextView) view9.findViewById(ViewIds.id.rankingTv)).setBackgroundResource(0);
                    View view10 = this.itemView;
                    view10.setBackgroundResource(0);
                    setAvatarBorderColor(R.color.transparent);
                }
                // An empty avatar URL sets a null URI so a recycled row does not keep the previous
                // member's picture.
                if (!TextUtils.isEmpty(ballMemberModel.getAvatar())) {
                    View view11 = this.itemView;
                    ((SimpleDraweeView) view11.findViewById(ViewIds.id.avatarSd)).setImageURI(ImageUrlUtils.buildImageUrl(ballMemberModel.getAvatar(), "_100_100"));
                } else {
                    ((SimpleDraweeView) this.itemView.findViewById(ViewIds.id.avatarSd)).setImageURI((Uri) null);
                }
                // A member counts as live only when room id and uid are both non-zero and
                // liveStatus equals 1; otherwise the live indicator is hidden.
                if (ballMemberModel.getRoomId() == 0 || ballMemberModel.getUid() == 0 || ballMemberModel.getLiveStatus() != 1) {
                    // Setting an empty URI drops any animation loaded into this reused row before
                    // hiding it.
                    View view12 = this.itemView;
                    ((SimpleDraweeView) view12.findViewById(ViewIds.id.liveAniSd)).setImageURI("");
                    View view13 = this.itemView;
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view13.findViewById(ViewIds.id.liveAniSd);
                    simpleDraweeView.setVisibility(8);
                    View view14 = this.itemView;
                    ((SimpleDraweeView) view14.findViewById(ViewIds.id.avatarSd)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public final void onClick(View clickedView) {
                            VdsAgent.onClick(this, clickedView);
                            // Opens the profile for this member's uid using the host context.
                            AppNavigator.openProfile(BalloonBallRankDC.this.host.context, ballMemberModel.getUid());
                        }
                    });
                } else {
                    // Member is live: show the animated live indicator
                    AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131625435")).setAutoPlayAnimations(true).build();
                    // The controller built above auto-plays the animated resource once it loads.
                    View view15 = this.itemView;
                    SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) view15.findViewById(ViewIds.id.liveAniSd);
                    simpleDraweeView2.setController(build);
                    View view16 = this.itemView;
                    SimpleDraweeView simpleDraweeView3 = (SimpleDraweeView) view16.findViewById(ViewIds.id.liveAniSd);
                    simpleDraweeView3.setVisibility(0);
                    View view17 = this.itemView;
                    ((SimpleDraweeView) view17.findViewById(ViewIds.id.avatarSd)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public final void onClick(View clickedView) {
                            VdsAgent.onClick(this, clickedView);
                            // Opens the live room using both the uid and the room id checked
                            // above.
                            AppNavigator.jumpLiveWatchByJson(BalloonBallRankDC.this.host.context, ballMemberModel.getUid(), ballMemberModel.getRoomId());
                        }
                    });
                }
                View view18 = this.itemView;
                TextView textView3 = (TextView) view18.findViewById(ViewIds.id.userNameTv);
                textView3.setText(ballMemberModel.getUserName());
                View view19 = this.itemView;
                ((ImageView) view19.findViewById(ViewIds.id.genderIv)).setImageResource(GenderUtil.getGenderIcon(ballMemberModel.getGender()));
                // As in the current-member row, grade and badge styling are delegated to helpers
                // built over the row view.
                new GradeHolder(this.itemView).setSmallStyle(ballMemberModel.getGrade());
                new AuthBadge(this.itemView).setOfficialAuth(ballMemberModel.getBadge());
                View view20 = this.itemView;
                ((SimpleDraweeView) view20.findViewById(ViewIds.id.giftSd)).setImageURI(ballMemberModel.getGiftIcon());
                // A gift count of zero or less hides the count badge and returns; otherwise it
                // shows "x" plus the count, e.g. "x12".
                if (ballMemberModel.getGiftCount() <= 0) {
                    View view21 = this.itemView;
                    TextView textView4 = (TextView) view21.findViewById(ViewIds.id.txtBadge);
                    textView4.setVisibility(8);
                    VdsAgent.onSetViewVisibility(textView4, 8);
                    return;
                }
                View view22 = this.itemView;
                TextView textView5 = (TextView) view22.findViewById(ViewIds.id.txtBadge);
                textView5.setVisibility(0);
                VdsAgent.onSetViewVisibility(textView5, 0);
                View view23 = this.itemView;
                TextView textView6 = (TextView) view23.findViewById(ViewIds.id.txtBadge);
                textView6.setText("x" + ballMemberModel.getGiftCount());
            }

            /**
             * Changes the avatar border color by reading the current RoundingParams, changing its
             * border color and setting it back, so the drawee applies the change.
             */
            private final void setAvatarBorderColor(int colorId) {
                View view = this.itemView;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(ViewIds.id.avatarSd);
                GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
                // Stays null if the hierarchy has no rounding params; the null is then passed to
                // setRoundingParams below.
                RoundingParams roundingParams = null;
                if (!(hierarchy instanceof GenericDraweeHierarchy)) {
                    hierarchy = null;
                }
                if (hierarchy != null) {
                    roundingParams = hierarchy.getRoundingParams();
                }
                if (roundingParams != null) {
                    // The color id is resolved through the host, e.g. R.color.transparent for
                    // ranks above 3.
                    roundingParams.setBorderColor(BalloonBallRankDC.this.host.getColor(colorId));
                }
                View view2 = this.itemView;
                SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) view2.findViewById(ViewIds.id.avatarSd);
                GenericDraweeHierarchy hierarchy2 = simpleDraweeView2.getHierarchy();
                if (!(hierarchy2 instanceof GenericDraweeHierarchy)) {
                    hierarchy2 = null;
                }
                if (hierarchy2 != null) {
                    // Setting the params again is what makes the hierarchy pick up the changed
                    // border color.
                    hierarchy2.setRoundingParams(roundingParams);
                }
            }
        }

        public BallRankAdapter() {
            // Uses the outer holder's context, so the adapter can only be created after that
            // context is set, as setupViews does.
            this.inflater = LayoutInflater.from(BalloonBallRankDC.this.context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with attachToRoot false, as RecyclerView requires; the row is attached when
            // the layout manager adds it.
            View inflate = this.inflater.inflate(R.layout.item_balloon_rank_ball, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            List<BallMemberModel> list = this.memberModels;
            // Skips binding when no list is set or the position is past its end, leaving the row's
            // earlier contents.
            if (list != null) {
                if (position < list.size()) {
                    List<BallMemberModel> list2 = this.memberModels;
                    viewHolder.bind(list2.get(position));
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            List<BallMemberModel> list = this.memberModels;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        /**
         * Stores the caller's list without copying, then redraws every row; later changes to that
         * list show only after another notify.
         */
        public final void setMemberModels(List<BallMemberModel> list) {
            this.memberModels = list;
            notifyDataSetChanged();
        }
    }
}

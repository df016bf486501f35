/*
 * Maps names that some views and layouts read to the app's R resources. Nested classes hold int
 * view ids and int[] attribute sets. Each constant is a copy of an R value and holds no state.
 */
package unnamed;

import com.aig.domino.R;

/**
 * The app's resource ids under the names some views read them by: view ids, and the attribute
 * sets of the custom views. Each is the resource of the same name in R, except where the balloon
 * rank and lottery layouts name the view otherwise (ballRankRv, errorIcon, genderIv, ...).
 */
public final class ViewIds {

    private ViewIds() {
    }

    /**
     * View ids. Most match their R name; the rest point to a differently named R id, noted at each
     * line.
     */
    public static final class id {
        private id() {
        }

        public static final int avatarSd = R.id.avatarSd;
        /**
         * Reads R.id.buyGiftSd, and likewise sendGiftIcon reads R.id.sendGiftSd.
         */
        public static final int buyGiftIcon = R.id.buyGiftSd;
        public static final int buyGiftName = R.id.buyGiftName;
        public static final int buyTipTv = R.id.buyTipTv;
        public static final int checkBox = R.id.checkBox;
        public static final int closeBtn = R.id.closeBtn;
        public static final int curAvatarSd = R.id.curAvatarSd;
        /**
         * curGenderIv points to R.id.genderIv, while genderIv below points to R.id.ivGender; the
         * two names are swapped on purpose and must not be "corrected".
         */
        public static final int curGenderIv = R.id.genderIv;
        public static final int curMemberLayout = R.id.curMemberLayout;
        public static final int curUserNameTv = R.id.curUserNameTv;
        public static final int diamondTv = R.id.diamondTv;
        public static final int errorHintTv = R.id.errorHintTv;
        public static final int errorIv = R.id.errorIcon;
        public static final int genderIv = R.id.ivGender;
        public static final int giftCountTv = R.id.giftCountTv;
        public static final int giftIconLl = R.id.giftIconLl;
        public static final int giftIconSd = R.id.giftIconIv;
        /**
         * giftSd and iconSd both resolve to R.id.prizeIconIv, so either name finds the same view.
         */
        public static final int giftSd = R.id.prizeIconIv;
        public static final int iconSd = R.id.prizeIconIv;
        public static final int liveAniSd = R.id.liveAniSd;
        public static final int lotteryBtn = R.id.lotteryBtn;
        public static final int noDataLayout = R.id.noDataLayout;
        /**
         * rankRecyclerView reads R.id.ballRankRv, whereas recyclerView below reads R.id.skyRankRv.
         */
        public static final int rankRecyclerView = R.id.ballRankRv;
        public static final int rankTv = R.id.rankTv;
        public static final int rankingTv = R.id.rankingTv;
        public static final int rechargeTv = R.id.rechargeTv;
        public static final int recyclerView = R.id.skyRankRv;
        public static final int roomCoverSd = R.id.roomCoverSd;
        public static final int roomNameTv = R.id.roomNameTv;
        public static final int sendGiftIcon = R.id.sendGiftSd;
        public static final int sendGiftName = R.id.sendGiftName;
        public static final int txtBadge = R.id.txtBadge;
        public static final int userNameTv = R.id.userNameTv;
    }

    /**
     * Attribute sets under the lowercase holder name.
     */
    public static final class styleable {
        private styleable() {
        }

        public static final int[] GuardianPrivilegeView = R.styleable.GuardianPrivilegeView;
        public static final int[] NotificationCenterTabLayout = R.styleable.NotificationCenterTabLayout;
    }

    /**
     * A second holder named with a capital S, for the attribute sets read through that name.
     */
    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] UCropView = R.styleable.UCropView;
        public static final int[] VipGrade = R.styleable.VipGrade;
        public static final int[] rankAttrs = R.styleable.rankAttrs;
    }
}

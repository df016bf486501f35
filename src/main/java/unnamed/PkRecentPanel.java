package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.widget.StackedLinearLayout;

/**
 * The host's recent PK at the top of the PK record (live_pk_common_include): the PK level with
 * its icon and points, the avatars of the top supporters, and a line summing up the recent PKs.
 */
public class PkRecentPanel {
    private final BaseDialogView manager;
    private final SimpleDraweeView levelIcon;
    private final TextView levelText;
    private final TextView pointsText;
    private final StackedLinearLayout rankAvatars;
    private final TextView recentText;

    public PkRecentPanel(View view, BaseDialogView manager) {
        this.manager = manager;
        levelIcon = view.findViewById(R.id.sdLevel);
        levelText = view.findViewById(R.id.tvLevel);
        pointsText = view.findViewById(R.id.tvPoints);
        rankAvatars = view.findViewById(R.id.slRank);
        recentText = view.findViewById(R.id.pkRecent);
    }

    public void setPkInfo(RankingPkHostRank.PkInfo pkInfo) {
        if (pkInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(pkInfo.getPkLevelUrl())) {
            levelIcon.setImageURI(pkInfo.getPkLevelUrl());
        }
        levelText.setText(pkInfo.getPkLevelName());
        pointsText.setText(String.valueOf(pkInfo.getPoints()));
    }

    /**
     * The top supporters' avatars, overlapping in a row; none clears the row.
     */
    public void setPkDetail(RankingPkHostRank.PkDetail pkDetail) {
        rankAvatars.removeAllViews();
        if (pkDetail == null) {
            return;
        }
        int size = manager.getDimenForPixSize(R.dimen.twenty_four_dp);
        for (String avatar : pkDetail.getAvatarsList()) {
            SimpleDraweeView avatarView = new SimpleDraweeView(manager.getContext());
            avatarView.setImageURI(ImageUrlUtils.sized(avatar, "_50_50"));
            rankAvatars.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        }
    }

    /**
     * The summary line shows only while there is a summary.
     */
    public void setPkSummary(RankingPkHostRank.PkSummary pkSummary) {
        int visibility = pkSummary == null || TextUtils.isEmpty(pkSummary.getDesc()) ? View.GONE : View.VISIBLE;
        if (pkSummary != null) {
            recentText.setText(pkSummary.getDesc());
        }
        recentText.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(recentText, visibility);
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The host-rank part of the PK panel (live_pk_pop): a banner cycling through the top PK hosts,
 * and the current host's own PK level, stars and win rate.
 */
public class PkHostRankHolder {
    private final BaseDialogView manager;
    private final BannerLayout banner;
    private final SimpleDraweeView levelIcon;
    private final TextView levelText;
    private final TextView pointsText;
    private final TextView winRateText;
    private RankingPkHostRank.HostInfo hostInfo;
    private RankingPkHostRank.RelatedData relatedData;

    public PkHostRankHolder(View panelView, BaseDialogView manager) {
        this.manager = manager;
        banner = panelView.findViewById(R.id.bannerLayout);
        levelIcon = panelView.findViewById(R.id.sdLevel);
        levelText = panelView.findViewById(R.id.tvLevel);
        pointsText = panelView.findViewById(R.id.tvPoints);
        winRateText = panelView.findViewById(R.id.tvDes1);
    }

    public BannerLayout getBanner() {
        return banner;
    }

    /**
     * The top hosts, one banner each showing the host's picture.
     */
    public void setRankList(List<RankingPkHostRank.HostInfo> hosts) {
        if (banner == null || hosts == null || hosts.isEmpty()) {
            return;
        }
        List<BannerModel> models = new ArrayList<>();
        for (int i = 0; i < hosts.size(); i++) {
            BannerModel model = new BannerModel();
            model.setImage(hosts.get(i).getUrl());
            model.setRank(i + 1);
            models.add(model);
        }
        banner.update(models);
    }

    /**
     * The current host's PK level, stars and win rate.
     */
    public void setHostInfo(RankingPkHostRank.HostInfo info) {
        this.hostInfo = info;
        if (info == null) {
            return;
        }
        if (levelIcon != null && !TextUtils.isEmpty(info.getPkLevelUrl())) {
            levelIcon.setImageURI(info.getPkLevelUrl());
        }
        if (levelText != null) {
            levelText.setText(info.getPkLevelName());
        }
        if (pointsText != null) {
            pointsText.setText(info.getPkStar());
        }
        if (winRateText != null) {
            winRateText.setText(info.getWinrate() + "%");
        }
    }

    /**
     * Kept with the host info it came with.
     */
    public void setRelatedData(RankingPkHostRank.RelatedData data) {
        this.relatedData = data;
    }
}

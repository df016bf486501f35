package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * One of the top three hosts of a PK ranking: the host of the PK entry (its avatar, name and
 * official badge), its PK level icon and, as the description, its level name and stars.
 */
public class PkRankHostViewHolder extends RankHostViewHolder {

    public PkRankHostViewHolder(BaseDialogView fragment, View view, int position) {
        super(fragment, view, position);
    }

    @Override
    public void bind(RankItem model, RankTypeModel rankTypeModel, int position) {
        RankingPkHostRank.HostInfo host = model.getHostInfo();
        if (host == null) {
            super.bind(model, rankTypeModel, position);
            return;
        }
        try {
            if (photo.getTag() == null || !photo.getTag().equals(model)) {
                photo.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(host.getUrl(), "_300_300")));
                officialBadge.setOfficialAuth(host.getOfficialAuth());
                photo.setTag(model);
            }
            nameText.setText(host.getName());
            if (pkGradeIcon != null) {
                int visibility = TextUtils.isEmpty(host.getPkLevelUrl()) ? View.GONE : View.VISIBLE;
                pkGradeIcon.setImageURI(host.getPkLevelUrl());
                pkGradeIcon.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(pkGradeIcon, visibility);
            }
            String level = host.getPkLevelName() == null ? "" : host.getPkLevelName();
            descText.setText(TextUtils.isEmpty(host.getPkStar()) ? level : level + " " + host.getPkStar());
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}

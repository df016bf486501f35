package com.ixdevex.uplive.profile.ui;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment;

/**
 * One rank in detail, for one user: the contribution rank of a host, or the anchors' month rank.
 * The rank comes in the "rankTypeModel" extra; the current period is shown.
 */
public class ContributionActivity extends BaseSimpleActivity<RankDetailFragment> {

    @Override
    public RankDetailFragment createFragment() {
        RankTypeModel model = getIntent().getParcelableExtra("rankTypeModel");
        return RankDetailFragment.newInstance(model, RankListManager.RankPeriodType.CURRENT.toString());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_default, R.anim.activity_close);
    }
}

/*
 * Hosts the rank list fragment and names the page after the rank type passed in the launch intent.
 */
package com.ixdevex.uplive.profile.ui;

import android.text.TextUtils;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;

import java.util.Locale;

import unnamed.Logger2;

/**
 * 排行榜页面入口
 */
public class RankListActivity extends BaseSimpleActivity {

    @Override
    public String getPageName() {
        // Falls back to the empty string when the rankTypeModel extra is missing, has no type
        // name, or throws while being read. Exceptions are logged. For example, a type name of
        // "Daily" gives "daily". Locale.ENGLISH keeps the lowercasing independent of the device
        // locale.
        String pageName = "";
        try {
            RankTypeModel rankTypeModel = getIntent().getParcelableExtra("rankTypeModel");
            if (rankTypeModel != null && !TextUtils.isEmpty(rankTypeModel.getTypeName())) {
                pageName = rankTypeModel.getTypeName().toLowerCase(Locale.ENGLISH);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return pageName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BaseFragment createFragment() {
        return RankListFragment.newInstance(false);
    }
}

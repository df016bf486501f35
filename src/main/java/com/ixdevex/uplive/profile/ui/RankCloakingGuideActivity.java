/*
 * A guide screen for rank cloaking. onCreate sets its own layout and builds a toolbar on the
 * window's decor view with the guide title. The base is given the layout's R.id.layout view as its
 * container, so that view must exist in activity_rank_cloaking_guide.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.UpToolBar;

public class RankCloakingGuideActivity extends BaseUpActivity {
    @Override
    public View getContainerView() {
        return findViewById(R.id.layout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_cloaking_guide);
        UpToolBar upToolBar = new UpToolBar(getWindow().getDecorView(), this);
        upToolBar.setTitleTextRes(R.string.rank_cloaking_guide);
    }
}

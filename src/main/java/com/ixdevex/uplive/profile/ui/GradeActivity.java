/*
 * Shows the grade screen by giving the simple activity base a new GradeFragment each time it asks
 * for one.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.GradeFragment;

/**
 * 等级
 */
public class GradeActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return GradeFragment.newInstance();
    }
}

/*
 * Hosts the language switch screen, supplying its fragment from
 * LanguageSwitchFragment.newInstance() and overriding nothing else.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.LanguageSwitchFragment;

public class LanguageSwitchActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return LanguageSwitchFragment.newInstance();
    }
}

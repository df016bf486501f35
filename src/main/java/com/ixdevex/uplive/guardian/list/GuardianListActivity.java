package com.ixdevex.uplive.guardian.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;

import unnamed.UserSession;

/**
 * The own profile's guardian entry: the guardians of the signed-in user, in the list the other
 * profiles show as their last tab.
 */
public class GuardianListActivity extends BaseSimpleActivity<GuardianListItemFragment> {

    @Override
    public GuardianListItemFragment createFragment() {
        GuardianConfigs configs = new GuardianConfigs(true, UserSession.getUserId());
        configs.setShowHeader(true);
        configs.setFromProfile(true);
        return GuardianListItemFragment.newInstance(configs);
    }
}

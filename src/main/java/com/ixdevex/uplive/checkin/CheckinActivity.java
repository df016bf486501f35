/*
 * Supplies the fragment hosted by the check-in screen: a new CheckinFragment created through its
 * factory.
 */
package com.ixdevex.uplive.checkin;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class CheckinActivity extends BaseSimpleActivity {

  @Override
  public BaseFragment createFragment() {
    CheckinFragment fragment = CheckinFragment.newInstance();

    return fragment;
  }
}

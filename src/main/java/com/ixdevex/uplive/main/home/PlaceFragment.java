package com.ixdevex.uplive.main.home;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class PlaceFragment extends BaseUpFragment {
}

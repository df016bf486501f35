package com.ixdevex.uplive.main.hot;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

/**
 * Base of the pages that show a label's live list (a LabelRankFragment over a
 * HotCountryLiveListFragment2), such as the PK tab: rooms that end are taken out of the list, and
 * showing the page refreshes it.
 */
public class HotCountryLiveListFragment extends BaseLiveListFragment {
}

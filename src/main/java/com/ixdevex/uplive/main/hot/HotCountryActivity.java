package com.ixdevex.uplive.main.hot;

/**
 * A country's live list, opened from the hot list's country buttons with a COUNTRY label in the
 * "language" extra. It is the label live list of HotCountryLiveListActivity.
 */
public class HotCountryActivity extends HotCountryLiveListActivity {
}

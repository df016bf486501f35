package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.db.SearchHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's history row in its user list: the recent searches, shown as chips above the
 * users.
 */
public class FollowUserSearchModel extends FollowUserModel {
    private List<SearchHistoryModel> searchHistoryList = new ArrayList<>();

    public List<SearchHistoryModel> getSearchHistoryList() {
        return searchHistoryList;
    }

    public void setSearchHistoryList(List<SearchHistoryModel> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }
}

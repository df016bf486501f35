package com.ixdevex.uplive.model.db;

/**
 * One entry of the user's search history: the text that was searched.
 */
public class SearchHistoryModel {
    private String content;

    public SearchHistoryModel(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

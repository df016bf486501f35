package com.ixdevex.uplive.model.json;

import com.google.gson.JsonObject;

/**
 * A lucky-gift prize message: the text per language (content, keyed by language tag) and the gift
 * won (0 for none).
 */
public class LuckyGiftExtraInfo {
    private JsonObject content;
    private long winGiftId;

    public JsonObject getContent() {
        return content;
    }

    public void setContent(JsonObject content) {
        this.content = content;
    }

    public long getWinGiftId() {
        return winGiftId;
    }

    public void setWinGiftId(long winGiftId) {
        this.winGiftId = winGiftId;
    }
}

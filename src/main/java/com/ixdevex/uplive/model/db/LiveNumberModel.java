package com.ixdevex.uplive.model.db;

/**
 * A batch-send option of the gift panel: how many gifts, its label and the effect it plays.
 */
public class LiveNumberModel {
    public int amount;
    private String description;
    private int effectLevel;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public void setEffectLevel(int effectLevel) {
        this.effectLevel = effectLevel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

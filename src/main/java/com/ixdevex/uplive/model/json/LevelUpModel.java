/*
 * Holds the level reached after an upgrade as plain fields with getters and setters. Nothing here
 * checks or derives a value, so each field is 0 or false until its setter runs.
 */
package com.ixdevex.uplive.model.json;

/**
 * The user's level after an upgrade, with the experience figures of the new level.
 */
public class LevelUpModel {
    private int grade;
    private long exp;
    private long currentExp;
    private long nextExp;
    /**
     * An int progress value kept beside the long experience totals; it is stored as given, not
     * computed from them.
     */
    private int currentProgress;
    private boolean hasPlayAni;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Named getHasPlayAni rather than isHasPlayAni, so callers and any lookup by name must use
     * this form.
     */
    public boolean getHasPlayAni() {
        return hasPlayAni;
    }

    public void setHasPlayAni(boolean hasPlayAni) {
        this.hasPlayAni = hasPlayAni;
    }
}

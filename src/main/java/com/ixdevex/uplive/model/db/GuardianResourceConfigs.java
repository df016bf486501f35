/*
 * Holds one guardian level's display resources as a plain bean: a boxed id, the int level, the
 * name and five resource URL strings. It has an all-arguments constructor and an empty one, and no
 * logic.
 */
package com.ixdevex.uplive.model.db;

/**
 * Resources (names, borders, medals, entrance animation) of one guardian level; id is the level.
 */
public class GuardianResourceConfigs {
    /**
     * The id and guardLevel are separate fields. Nothing in this class keeps them equal, and
     * setting one leaves the other unchanged.
     */
    private Long id;
    private int guardLevel;
    private String guardName;
    private String guardBorderUrlStar;
    private String guardBorderMiddle;
    private String guardBorderMedalSmall;
    private String guardAnimationUrl;
    private String guardAnimationVoiceUrl;

    /**
     * Six consecutive String parameters follow field order. Swapping two of them still compiles,
     * and puts a URL in the wrong field.
     */
    public GuardianResourceConfigs(Long id, int guardLevel, String guardName, String guardBorderUrlStar, String guardBorderMiddle, String guardBorderMedalSmall, String guardAnimationUrl, String guardAnimationVoiceUrl) {
        this.id = id;
        this.guardLevel = guardLevel;
        this.guardName = guardName;
        this.guardBorderUrlStar = guardBorderUrlStar;
        this.guardBorderMiddle = guardBorderMiddle;
        this.guardBorderMedalSmall = guardBorderMedalSmall;
        this.guardAnimationUrl = guardAnimationUrl;
        this.guardAnimationVoiceUrl = guardAnimationVoiceUrl;
    }

    /**
     * The empty constructor leaves id and every string null and the level at 0.
     */
    public GuardianResourceConfigs() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public String getGuardName() {
        return guardName;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public String getGuardBorderUrlStar() {
        return guardBorderUrlStar;
    }

    public void setGuardBorderUrlStar(String guardBorderUrlStar) {
        this.guardBorderUrlStar = guardBorderUrlStar;
    }

    public String getGuardBorderMiddle() {
        return guardBorderMiddle;
    }

    public void setGuardBorderMiddle(String guardBorderMiddle) {
        this.guardBorderMiddle = guardBorderMiddle;
    }

    public String getGuardBorderMedalSmall() {
        return guardBorderMedalSmall;
    }

    public void setGuardBorderMedalSmall(String guardBorderMedalSmall) {
        this.guardBorderMedalSmall = guardBorderMedalSmall;
    }

    public String getGuardAnimationUrl() {
        return guardAnimationUrl;
    }

    public void setGuardAnimationUrl(String guardAnimationUrl) {
        this.guardAnimationUrl = guardAnimationUrl;
    }

    public String getGuardAnimationVoiceUrl() {
        return guardAnimationVoiceUrl;
    }

    public void setGuardAnimationVoiceUrl(String guardAnimationVoiceUrl) {
        this.guardAnimationVoiceUrl = guardAnimationVoiceUrl;
    }
}

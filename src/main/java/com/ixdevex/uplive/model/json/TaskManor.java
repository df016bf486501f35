/*
 * Plain bean of five strings for the manor task reward popup: a title, the reward text and its
 * icon, and the button's label and link; each field is null until its setter runs, and the getters
 * return the values unchanged.
 */
package com.ixdevex.uplive.model.json;

/**
 * The manor task reward popup: title, reward text and icon, and the button.
 */
public class TaskManor {
    private String titleText;
    private String rewardText;
    private String rewardIcon;
    private String btnText;
    /**
     * The link is stored and returned as given; this class does no parsing or checking of it.
     */
    private String btnLink;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }
}

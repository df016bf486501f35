package com.ixdevex.uplive.model.db;

/**
 * Per country, the actions (a JSON array of right flags) that need a bound phone number.
 */
public class BindMobileSwitchModel {
    private String countryCode;
    private String actions;

    public BindMobileSwitchModel(String countryCode, String actions) {
        this.countryCode = countryCode;
        this.actions = actions;
    }

    public BindMobileSwitchModel() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }
}

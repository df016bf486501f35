/*
 * Holds one web game bundle version as a plain bean. It has a boxed Long id, two int version
 * numbers, the bundle's md5 and URL, and an int mandatoryUpgrade flag. version, gameVersion, md5
 * and url are public fields and also have accessors. mandatoryUpgrade is private and reachable
 * only through them.
 */
package com.ixdevex.uplive.model.db;

/**
 * Version of the web game bundle: where to download it, its md5 and whether the upgrade is
 * mandatory (1).
 */
public class GameVersionInfo {
    private Long id;
    public int version;
    public int gameVersion;
    public String md5;
    public String url;
    /**
     * This class does not check that the value is 0 or 1. It simply stores the int.
     */
    private int mandatoryUpgrade;

    /**
     * Parameters follow field order. The two ints and the two strings next to each other can be
     * swapped without a compile error.
     */
    public GameVersionInfo(Long id, int version, int gameVersion, String md5, String url, int mandatoryUpgrade) {
        this.id = id;
        this.version = version;
        this.gameVersion = gameVersion;
        this.md5 = md5;
        this.url = url;
        this.mandatoryUpgrade = mandatoryUpgrade;
    }

    public GameVersionInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(int gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMandatoryUpgrade() {
        return mandatoryUpgrade;
    }

    public void setMandatoryUpgrade(int mandatoryUpgrade) {
        this.mandatoryUpgrade = mandatoryUpgrade;
    }
}

/*
 * Stand-in for com.asiainnovations.ppim.remote.IMProfile of the maker's IM library, which cannot be
 * had: written from its callers (ImManager fills one and hands it to ImCore.login and
 * ImCore.setForeground; ActivityStack keeps it). It holds the user's and device's IM login data;
 * each value set is read back by its getter.
 */
package com.asiainnovations.ppim.remote;

import java.util.ArrayList;

public class IMProfile {
    private int serverEnv;
    private byte[] authToken;
    private byte[] m1;
    private int port;
    private String ip;
    private ArrayList addrs;
    private String token;
    private String nickName;
    private long uid;
    private String avatar;
    private int grade;
    private int gender;
    private String country;
    private int userType;
    private String lang;
    private String encryptKey;
    private String packageName;
    private String appVersion;
    private String channel;
    private String osVersion;
    private String brand;
    private String model;
    private String deviceId;
    private boolean debug;

    public int getServerEnv() {
        return serverEnv;
    }

    public void setServerEnv(int serverEnv) {
        this.serverEnv = serverEnv;
    }

    public byte[] getAuthToken() {
        return authToken;
    }

    public void setAuthToken(byte[] authToken) {
        this.authToken = authToken;
    }

    public byte[] getM1() {
        return m1;
    }

    public void setM1(byte[] m1) {
        this.m1 = m1;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public ArrayList getAddrs() {
        return addrs;
    }

    public void setAddrs(ArrayList addrs) {
        this.addrs = addrs;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}

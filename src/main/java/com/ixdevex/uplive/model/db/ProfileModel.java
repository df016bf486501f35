/*
 * Carries one user's profile through the client: the positional constructor or the setters fill
 * the plain fields, and the transient proto and model objects are attached afterwards by whoever
 * loads the profile. A handful of readers turn stored codes into answers, each from one or two
 * fields, with a fixed fallback when an object is missing. getProfileSettingsModel parses the
 * setting JSON anew on every call and never throws, and buildFamilyInfoJsonStr takes the brand
 * from familyBrand before familyInfo. Java serialization keeps only the non-transient fields, and
 * toString prints a short subset.
 */
package com.ixdevex.uplive.model.db;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.model.LabelInfoModel;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CountryUtils;
import unnamed.UserRestrictionChecker;

/**
 * A user's profile as the profile APIs return it. The signed-in user's profile is kept in the
 * PROFILE_MODEL table by uid; the proto-backed parts (avatars, family, mount, live and game
 * info, labels, permissions, balance) are only held in memory.
 */
public class ProfileModel extends ResponseBaseModel implements Serializable {
    /**
     * Public and boxed, so callers may read or write it directly and it can be null; getUidLong
     * turns null into 0.
     */
    public Long uid;
    public String username;
    private String upliveCode;
    public String avatar;
    private int gender;
    /**
     * Raw settings JSON, possibly null or not JSON; getProfileSettingsModel parses it on every
     * call, so changes made to the parsed object do not reach this text unless it is rewritten.
     */
    private String setting;
    private String password;
    private String userToken;
    private String signature;
    private int grade;
    private String location;
    private String mobilePhone;
    private int fanTotal;
    private int followTotal;
    private long chatroomid;
    /**
     * Read by hasAttention: only 1 and 3 give true; the default 0 and every other value give
     * false.
     */
    private int followType;
    private long exp;
    private long currentExp;
    private long nextExp;
    /**
     * isAgencyRecharge is true only when this equals OFFICIAL_AUTH_AGENCY_RECHARGE, which is 30.
     */
    private int officialAuth;
    private String officialAuthContent;
    private int qualityAuth;
    /**
     * canShowThisUserLive reads this only when UserRestrictionChecker reports a premium user;
     * otherwise the value is never looked at.
     */
    private String countryCode;
    private String countryName;
    private boolean AR;
    private String richerMappingCountry;
    private int admin;
    private int upliveCodeStatus;
    private int userRealNameAuth;
    private String acceptAgreement;
    private int dynamicCount;
    private int dynamicPublishRight;
    private int liveType;
    private long enterNeedDiamond;
    private String dynamicManageRights;
    private boolean newUser;
    private int guardCount;
    private String birthDay;
    private String sources;
    private boolean signUP;
    private String mallUrl;
    /**
     * When non-empty, buildFamilyInfoJsonStr uses this in preference to the brand inside
     * familyInfo.
     */
    private String familyBrand;
    private int isPay;
    private int pkLevel;
    private int pkStarNum;
    private String pkLevelPicUrl;
    /**
     * Written by setGuardStarInfoAvatar and by both setGuardStarInfo overloads, each of which
     * replaces it outright.
     */
    private String guardStarInfoAvatar;
    // Empty rather than null in a profile not loaded yet: a comment's author info hands both to
    // protobuf setters, which take no null.
    private String fixedAvatarFrameInfo = "";
    private boolean showNews;
    private int paidLiveSwitch;
    private String rankAvatar;
    private long rankUid;
    private String rankUserName;
    private String profileBoxUrl;
    private String fansGroupInfo;
    /**
     * Same empty default as fixedAvatarFrameInfo; the full constructor and setPremiumInfo still
     * store whatever they are given, null included.
     */
    private String premiumInfo = "";
    private int memberShip;
    private int gvpMember;
    private int highstLevel;
    private int vipLevel;
    private boolean firstLogin;
    private boolean fromGuest;
    /**
     * From here on every field is transient: Java serialization and, by default, Gson skip them,
     * so a profile rebuilt either way comes back without them, and after Java deserialization they
     * are null because field initializers such as labelList's do not run. avatars is public, so
     * callers may also write it without the setter.
     */
    public transient List<ProfileInfoOuterClass.UserAvatarInfo> avatars;
    /**
     * Balance details, reached through getModel and setModel.
     */
    private transient BalanceInfoModel model;
    private transient List<?> colorLabels;
    /**
     * buildFamilyInfoJsonStr falls back to this message's brand when familyBrand is empty.
     */
    private transient ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo;
    /**
     * getMountId reads its mount id and gives 0 while this is null.
     */
    private transient MallMountInfo.MountInfo mountInfo;
    private transient ProfileInfoOuterClass.LiveInfo liveInfo;
    private transient List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos;
    private transient ChatRoomProfileGet.SharkGameReport gameReport;
    /**
     * The user's labels, as /profile/get sends them (PremiumInfoUtils.applyUserLabels); none for a
     * profile that came another way, such as from the database.
     */
    private transient List<String> labelList = new ArrayList<>();
    private transient List<LabelInfoModel> labelInfoModels;
    private transient List<PermissionInfoModel> permissionInfoModels;
    /** The languages whose hot lists come first for this user, as the profile reports them. */
    private transient List<String> hotTopLanguages;
    private transient PP_SHARE_CHANNEL channel;

    /**
     * Arguments follow the field declaration order; many neighbouring parameters share a type
     * (String, int, long), so a misplaced argument still compiles and silently lands in the wrong
     * field. None of the transient fields are set here, and a null passed for fixedAvatarFrameInfo
     * or premiumInfo replaces their empty defaults.
     */
    public ProfileModel(Long uid, String username, String upliveCode, String avatar, int gender, String setting, String password, String userToken, String signature, int grade, String location, String mobilePhone, int fanTotal, int followTotal, long chatroomid, int followType, long exp, long currentExp, long nextExp, int officialAuth, String officialAuthContent, int qualityAuth, String countryCode, String countryName, boolean AR, String richerMappingCountry, int admin, int upliveCodeStatus, int userRealNameAuth, String acceptAgreement, int dynamicCount, int dynamicPublishRight, int liveType, long enterNeedDiamond, String dynamicManageRights, boolean newUser, int guardCount, String birthDay, String sources, boolean signUP, String mallUrl, String familyBrand, int isPay, int pkLevel, int pkStarNum, String pkLevelPicUrl, String guardStarInfoAvatar, String fixedAvatarFrameInfo, boolean showNews, int paidLiveSwitch, String rankAvatar, long rankUid, String rankUserName, String profileBoxUrl, String fansGroupInfo, String premiumInfo, int memberShip, int gvpMember, int highstLevel, int vipLevel, boolean firstLogin, boolean fromGuest) {
        this.uid = uid;
        this.username = username;
        this.upliveCode = upliveCode;
        this.avatar = avatar;
        this.gender = gender;
        this.setting = setting;
        this.password = password;
        this.userToken = userToken;
        this.signature = signature;
        this.grade = grade;
        this.location = location;
        this.mobilePhone = mobilePhone;
        this.fanTotal = fanTotal;
        this.followTotal = followTotal;
        this.chatroomid = chatroomid;
        this.followType = followType;
        this.exp = exp;
        this.currentExp = currentExp;
        this.nextExp = nextExp;
        this.officialAuth = officialAuth;
        this.officialAuthContent = officialAuthContent;
        this.qualityAuth = qualityAuth;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.AR = AR;
        this.richerMappingCountry = richerMappingCountry;
        this.admin = admin;
        this.upliveCodeStatus = upliveCodeStatus;
        this.userRealNameAuth = userRealNameAuth;
        this.acceptAgreement = acceptAgreement;
        this.dynamicCount = dynamicCount;
        this.dynamicPublishRight = dynamicPublishRight;
        this.liveType = liveType;
        this.enterNeedDiamond = enterNeedDiamond;
        this.dynamicManageRights = dynamicManageRights;
        this.newUser = newUser;
        this.guardCount = guardCount;
        this.birthDay = birthDay;
        this.sources = sources;
        this.signUP = signUP;
        this.mallUrl = mallUrl;
        this.familyBrand = familyBrand;
        this.isPay = isPay;
        this.pkLevel = pkLevel;
        this.pkStarNum = pkStarNum;
        this.pkLevelPicUrl = pkLevelPicUrl;
        this.guardStarInfoAvatar = guardStarInfoAvatar;
        this.fixedAvatarFrameInfo = fixedAvatarFrameInfo;
        this.showNews = showNews;
        this.paidLiveSwitch = paidLiveSwitch;
        this.rankAvatar = rankAvatar;
        this.rankUid = rankUid;
        this.rankUserName = rankUserName;
        this.profileBoxUrl = profileBoxUrl;
        this.fansGroupInfo = fansGroupInfo;
        this.premiumInfo = premiumInfo;
        this.memberShip = memberShip;
        this.gvpMember = gvpMember;
        this.highstLevel = highstLevel;
        this.vipLevel = vipLevel;
        this.firstLogin = firstLogin;
        this.fromGuest = fromGuest;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so on a parsed profile the field defaults
     * hold: fixedAvatarFrameInfo and premiumInfo empty, labelList an empty list.
     */
    public ProfileModel() {
    }

    /**
     * May return null; getUidLong gives a primitive with 0 for null.
     */
    public Long getUid() {
        return uid;
    }

    /**
     * Accepts null. A primitive argument such as setUid(5L) binds to the setUid(long) overload,
     * which boxes it into this same field.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getFanTotal() {
        return fanTotal;
    }

    public void setFanTotal(int fanTotal) {
        this.fanTotal = fanTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public long getChatroomid() {
        return chatroomid;
    }

    public void setChatroomid(long chatroomid) {
        this.chatroomid = chatroomid;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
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

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isAR() {
        return AR;
    }

    public void setAR(boolean AR) {
        this.AR = AR;
    }

    public String getRicherMappingCountry() {
        return richerMappingCountry;
    }

    public void setRicherMappingCountry(String richerMappingCountry) {
        this.richerMappingCountry = richerMappingCountry;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public int getUpliveCodeStatus() {
        return upliveCodeStatus;
    }

    public void setUpliveCodeStatus(int upliveCodeStatus) {
        this.upliveCodeStatus = upliveCodeStatus;
    }

    public int getUserRealNameAuth() {
        return userRealNameAuth;
    }

    public void setUserRealNameAuth(int userRealNameAuth) {
        this.userRealNameAuth = userRealNameAuth;
    }

    public String getAcceptAgreement() {
        return acceptAgreement;
    }

    public void setAcceptAgreement(String acceptAgreement) {
        this.acceptAgreement = acceptAgreement;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicPublishRight() {
        return dynamicPublishRight;
    }

    public void setDynamicPublishRight(int dynamicPublishRight) {
        this.dynamicPublishRight = dynamicPublishRight;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public long getEnterNeedDiamond() {
        return enterNeedDiamond;
    }

    public void setEnterNeedDiamond(long enterNeedDiamond) {
        this.enterNeedDiamond = enterNeedDiamond;
    }

    public String getDynamicManageRights() {
        return dynamicManageRights;
    }

    public void setDynamicManageRights(String dynamicManageRights) {
        this.dynamicManageRights = dynamicManageRights;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getGuardCount() {
        return guardCount;
    }

    public void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public boolean isSignUP() {
        return signUP;
    }

    public void setSignUP(boolean signUP) {
        this.signUP = signUP;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getPkLevel() {
        return pkLevel;
    }

    public void setPkLevel(int pkLevel) {
        this.pkLevel = pkLevel;
    }

    public int getPkStarNum() {
        return pkStarNum;
    }

    public void setPkStarNum(int pkStarNum) {
        this.pkStarNum = pkStarNum;
    }

    public String getPkLevelPicUrl() {
        return pkLevelPicUrl;
    }

    public void setPkLevelPicUrl(String pkLevelPicUrl) {
        this.pkLevelPicUrl = pkLevelPicUrl;
    }

    public String getGuardStarInfoAvatar() {
        return guardStarInfoAvatar;
    }

    public void setGuardStarInfoAvatar(String guardStarInfoAvatar) {
        this.guardStarInfoAvatar = guardStarInfoAvatar;
    }

    /**
     * Empty rather than null by default, but the full constructor or the setter can still have
     * stored null.
     */
    public String getFixedAvatarFrameInfo() {
        return fixedAvatarFrameInfo;
    }

    public void setFixedAvatarFrameInfo(String fixedAvatarFrameInfo) {
        this.fixedAvatarFrameInfo = fixedAvatarFrameInfo;
    }

    public boolean isShowNews() {
        return showNews;
    }

    public void setShowNews(boolean showNews) {
        this.showNews = showNews;
    }

    public int getPaidLiveSwitch() {
        return paidLiveSwitch;
    }

    public void setPaidLiveSwitch(int paidLiveSwitch) {
        this.paidLiveSwitch = paidLiveSwitch;
    }

    public String getRankAvatar() {
        return rankAvatar;
    }

    public void setRankAvatar(String rankAvatar) {
        this.rankAvatar = rankAvatar;
    }

    public long getRankUid() {
        return rankUid;
    }

    public void setRankUid(long rankUid) {
        this.rankUid = rankUid;
    }

    public String getRankUserName() {
        return rankUserName;
    }

    public void setRankUserName(String rankUserName) {
        this.rankUserName = rankUserName;
    }

    public String getProfileBoxUrl() {
        return profileBoxUrl;
    }

    public void setProfileBoxUrl(String profileBoxUrl) {
        this.profileBoxUrl = profileBoxUrl;
    }

    public String getFansGroupInfo() {
        return fansGroupInfo;
    }

    public void setFansGroupInfo(String fansGroupInfo) {
        this.fansGroupInfo = fansGroupInfo;
    }

    public String getPremiumInfo() {
        return premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public int getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(int memberShip) {
        this.memberShip = memberShip;
    }

    public int getGvpMember() {
        return gvpMember;
    }

    public void setGvpMember(int gvpMember) {
        this.gvpMember = gvpMember;
    }

    public int getHighstLevel() {
        return highstLevel;
    }

    public void setHighstLevel(int highstLevel) {
        this.highstLevel = highstLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isFromGuest() {
        return fromGuest;
    }

    public void setFromGuest(boolean fromGuest) {
        this.fromGuest = fromGuest;
    }

    public List<ProfileInfoOuterClass.UserAvatarInfo> getAvatars() {
        return avatars;
    }

    /**
     * Stores the list as given, so later changes to the caller's list show up here.
     */
    public void setAvatars(List<ProfileInfoOuterClass.UserAvatarInfo> avatars) {
        this.avatars = avatars;
    }

    public BalanceInfoModel getModel() {
        return model;
    }

    public void setModel(BalanceInfoModel model) {
        this.model = model;
    }

    public List<?> getColorLabels() {
        return colorLabels;
    }

    public void setColorLabels(List<?> colorLabels) {
        this.colorLabels = colorLabels;
    }

    public ProfileUserCoreInfoOuterClass.UserFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public ProfileInfoOuterClass.LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(ProfileInfoOuterClass.LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthInfos() {
        return officialAuthInfos;
    }

    public void setOfficialAuthInfos(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos) {
        this.officialAuthInfos = officialAuthInfos;
    }

    public ChatRoomProfileGet.SharkGameReport getGameReport() {
        return gameReport;
    }

    public void setGameReport(ChatRoomProfileGet.SharkGameReport gameReport) {
        this.gameReport = gameReport;
    }

    /**
     * Returns the list itself, not a copy, so a caller's additions change this profile; it is null
     * after Java deserialization or setLabelList(null).
     */
    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * Replaces the list reference outright; nothing is merged with the previous labels.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public List<LabelInfoModel> getLabelInfoModels() {
        return labelInfoModels;
    }

    public void setLabelInfoModels(List<LabelInfoModel> labelInfoModels) {
        this.labelInfoModels = labelInfoModels;
    }

    public List<PermissionInfoModel> getPermissionInfoModels() {
        return permissionInfoModels;
    }

    public void setPermissionInfoModels(List<PermissionInfoModel> permissionInfoModels) {
        this.permissionInfoModels = permissionInfoModels;
    }

    /**
     * Stores the reference as given; the class offers no matching getter.
     */
    public void setHotTopLanguages(List<String> hotTopLanguages) {
        this.hotTopLanguages = hotTopLanguages;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    /**
     * Transient like the other attached objects, so it is lost when the profile is serialized.
     */
    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    /**
     * Official auth id of an agency that sells recharges.
     */
    public static final int OFFICIAL_AUTH_AGENCY_RECHARGE = 30;

    /**
     * A null uid is reported as 0.
     */
    public long getUidLong() {
        // The ternary unboxes uid only when it is non-null. For example, uid 12345 gives 12345 and
        // null gives 0, so a result of 0 cannot tell a missing uid from a uid of 0.
        return uid != null ? uid : 0;
    }

    /**
     * A Long argument still picks setUid(Long) by exact match, so only primitive longs come here
     * and null never does.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Same effect as setGuardStarInfoAvatar. A bare null argument matches this overload and the
     * GeneratedMessageV3 one equally and does not compile, so it must be cast to one of the two
     * types.
     */
    public void setGuardStarInfo(String guardStarInfoAvatar) {
        this.guardStarInfoAvatar = guardStarInfoAvatar;
    }

    /**
     * Keeps the avatar of the top guardian from the guard-star message the profile APIs return.
     */
    public void setGuardStarInfo(GeneratedMessageV3 guardStarInfo) {
        // Stays null when the message is null or when its type has no field named avatar.
        String avatar = null;
        if (guardStarInfo != null) {
            // The field is found by name through the protobuf descriptor, so any generated message
            // type that has an avatar field works, whatever its Java class.
            Descriptors.FieldDescriptor field = guardStarInfo.getDescriptorForType().findFieldByName("avatar");
            if (field != null) {
                // getField returns the field's default when it is unset, so an unset string field
                // is stored as an empty string rather than null; a field that is not a string is
                // stored as its String.valueOf text.
                avatar = String.valueOf(guardStarInfo.getField(field));
            }
        }
        this.guardStarInfoAvatar = avatar;
    }

    public int getMountId() {
        // Also 0 when mountInfo is set but carries mount id 0, so the result alone does not tell
        // the two cases apart.
        return mountInfo != null ? mountInfo.getMountId() : 0;
    }

    public boolean hasAttention() {
        // Example: followType 3 gives true, while 2 or the default 0 gives false.
        return followType == 1 || followType == 3;
    }

    public boolean isAgencyRecharge() {
        return officialAuth == OFFICIAL_AUTH_AGENCY_RECHARGE;
    }

    /**
     * Entering this user's live room costs diamonds.
     */
    public boolean isRechargeLive() {
        // Example: 100 gives true; 0 or any negative value gives false.
        return enterNeedDiamond > 0;
    }

    /**
     * A restricted user may only watch anchors of a China country code, as in the chat list.
     */
    public boolean canShowThisUserLive() {
        // Short-circuits: when isPremiumUser is false the answer is true without reading
        // countryCode; otherwise it rests only on CountryUtils.isChinaCode(countryCode).
        return !UserRestrictionChecker.INSTANCE.isPremiumUser() || CountryUtils.isChinaCode(countryCode);
    }

    /**
     * The profile settings JSON (see setting) parsed; the defaults when there is none or it is not
     * valid JSON (a new account has none, and UserRelationApi reads it right away).
     */
    public ProfileSettingsModel getProfileSettingsModel() {
        // A new Gson and a new parse on each call, so callers that need the settings repeatedly
        // should keep the returned object.
        try {
            // Gson returns null for null or empty input, and this line turns that null into a
            // default model.
            ProfileSettingsModel settings = new Gson().fromJson(setting, ProfileSettingsModel.class);
            return settings != null ? settings : new ProfileSettingsModel();
        } catch (Exception e) {
            // Malformed JSON, or JSON whose types do not fit ProfileSettingsModel, throws; any
            // exception yields defaults instead of reaching the caller.
            return new ProfileSettingsModel();
        }
    }

    /**
     * The family brand as the JSON that chat-room user info carries ("brand"); empty when the user
     * has no family brand.
     */
    public String buildFamilyInfoJsonStr() {
        // Example: familyBrand empty and familyInfo brand "ABC" gives {"brand":"ABC"}; familyBrand
        // "XY" wins even when familyInfo holds another brand.
        String brand = !TextUtils.isEmpty(familyBrand) ? familyBrand
                : (familyInfo != null ? familyInfo.getFamilyBrand() : null);
        // Also covers a familyInfo whose brand is unset, because the generated getter returns an
        // empty string for it.
        if (TextUtils.isEmpty(brand)) {
            return "";
        }
        JsonObject jsonObject = new JsonObject();
        // Building the text through JsonObject escapes quotes and other special characters in the
        // brand.
        jsonObject.addProperty("brand", brand);
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // Only these six fields are printed; the token, password, phone number and every other
        // field never appear in this text.
        return "ProfileModel{uid=" + uid + ", username=" + username + ", countryCode=" + countryCode
                + ", grade=" + grade + ", followType=" + followType + ", chatroomid=" + chatroomid + "}";
    }
}

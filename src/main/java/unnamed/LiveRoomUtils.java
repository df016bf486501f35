/*
 * Holds the live-room module's shared constants and its process-wide static state, plus helpers
 * for permissions, sharing, parsing server text and reading or writing small preferences. The
 * mutable static fields act as global state: one screen writes a flag such as isLiving,
 * isAnchorMode or lastPkType, and any other code in the process sees the new value. Sharing takes
 * two paths. shareLive picks an image size and calls shareToChannel, while shareWithDefault,
 * shareWithoutBitmap and shareWithTag feed shareInternal. Both paths check the target app, fill a
 * builder from PPThirdUtils.createBuilder and hand it to PPThirdUtils.share. The storage and
 * record permission checks branch on API level 23, asking at runtime from 23 on and reading the
 * package manager below it.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.live.base.ClientNotInstalledException;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.model.db.FollowHintRecord;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.TaskManor;
import com.ixdevex.uplive.model.json.TaskReward;
import com.ixdevex.uplive.model.json.TaskRewardItem;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 直播间工具类/常量类
 */
public class LiveRoomUtils {

    /**
     * Live type that buildCreateRoomRequest puts on every create-room request. It is a mutable
     * static, so a write here changes every later request in the process, not just the current
     * room.
     */
    public static int createLiveType = 40;

    /**
     * Each codeNNNN constant is a plain int equal to the digits in its name. Suffixed names such
     * as code1000_2 or code1000_3 repeat an earlier value, so two of them can't be case labels in
     * one switch (duplicate labels don't compile), and comparisons match by value whichever name
     * is used.
     */
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;
    public static final int code1008 = 1008;
    public static final int code1009 = 1009;
    public static final int code1010 = 1010;
    public static final int code1015 = 1015;
    public static final int code1013 = 1013;
    public static final int code1014 = 1014;
    public static final int code1016 = 1016;
    public static final int code1005 = 1005;
    public static final int code1017 = 1017;
    public static final int code1018 = 1018;
    public static final int code1019 = 1019;
    public static final int code1020 = 1020;
    public static final int code1021 = 1021;
    public static final int code1022 = 1022;
    public static final int code1023 = 1023;
    public static final int code1024 = 1024;
    public static final int code1025 = 1025;
    public static final int code1026 = 1026;
    public static final int code1027 = 1027;
    public static final int code1028 = 1028;
    public static final int code1029 = 1029;
    public static final int code1030 = 1030;
    public static final int code1031 = 1031;
    public static final int code1032 = 1032;
    public static final int code1033 = 1033;
    public static final int code1034 = 1034;
    public static final int code1035 = 1035;
    public static final int code1036 = 1036;
    public static final int code1037 = 1037;
    public static final int code1038 = 1038;
    public static final int code1039 = 1039;
    public static final int code1040 = 1040;
    public static final int code1041 = 1041;
    public static final int code1042 = 1042;
    public static final int code1044 = 1044;
    public static final int code1045 = 1045;
    public static final int code1046 = 1046;
    public static final int code1047 = 1047;
    public static final int code1048 = 1048;
    public static final int code1049 = 1049;
    public static final int code1050 = 1050;
    public static final int code1051 = 1051;
    public static final int code1052 = 1052;
    public static final int code1053 = 1053;
    public static final int code1054 = 1054;
    public static final int code1055 = 1055;
    public static final int code1056 = 1056;
    public static final int code1057 = 1057;
    public static final int code1058 = 1058;
    public static final int code1059 = 1059;
    public static final int code1060 = 1060;
    public static final int code1061 = 1061;
    public static final int code1062 = 1062;
    public static final int code1063 = 1063;
    public static final int code1064 = 1064;
    public static final int code1065 = 1065;
    public static final int code1066 = 1066;
    public static final int code1067 = 1067;
    public static final int code1068 = 1068;
    public static final int code1069 = 1069;
    public static final int code1 = 1;
    public static final int code1000_2 = 1000;
    public static final int code1001_2 = 1001;
    public static final int code1002_2 = 1002;
    public static final int code1003_2 = 1003;
    public static final int code1004_2 = 1004;
    public static final int code1003_3 = 1003;
    public static final int code7000 = 7000;
    public static final int code7001 = 7001;
    public static final int code7002 = 7002;
    public static final int code7003 = 7003;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int code2003 = 2003;
    public static final int code2004 = 2004;
    public static final int code2005 = 2005;
    public static final int code2006 = 2006;
    public static final int code2007 = 2007;
    public static final int code2008 = 2008;
    public static final int code2009 = 2009;
    public static final int code6001 = 6001;
    /**
     * Fixed remote image locations, kept as text constants. Only beansImageUrl is read in this
     * class, by preloadBeansImage.
     */
    public static final String liveUpgradeAnimUrl = "http://g-cdn.example/background/live_upgrade.webp";
    public static final String liveVoiceAnimUrl = "http://g-cdn.example/background/live_voice_ani.webp";
    public static final String beansImageUrl = "https://g-cdn.example/background/android/the_beans.webp";
    public static final String coinUpDownImageUrl = "https://g-cdn.example/background/android/coin_up_down.webp";
    public static final int code2010 = 2010;
    public static final int code2011 = 2011;
    public static final int code2012 = 2012;
    public static final int code2013 = 2013;
    public static final int code2015 = 2015;
    public static final int code2016 = 2016;
    public static final int code2017 = 2017;
    public static final int code2018 = 2018;
    public static final int code2019 = 2019;
    public static final int code2020 = 2020;
    public static final int code2021 = 2021;
    public static final int code2022 = 2022;
    public static final int code2023 = 2023;
    public static final int code2024 = 2024;
    public static final int code2025 = 2025;
    public static final int code2026 = 2026;
    public static final int code2027 = 2027;
    public static final int code2028 = 2028;
    public static final int code2029 = 2029;
    public static final int code2030 = 2030;
    public static final int code2031 = 2031;
    public static final int code2032 = 2032;
    public static final int code2033 = 2033;
    public static final int code2034 = 2034;
    public static final int code2035 = 2035;
    public static final int code2036 = 2036;
    public static final int code2037 = 2037;
    public static final int code2038 = 2038;
    public static final int code2039 = 2039;
    public static final int code2040 = 2040;
    public static final int code2041 = 2041;
    public static final int code2042 = 2042;
    public static final int code2043 = 2043;
    public static final int code2044 = 2044;
    public static final int code2045 = 2045;
    public static final int code2046 = 2046;
    public static final int code2047 = 2047;
    public static final int code2048 = 2048;
    public static final int code2049 = 2049;
    public static final int code2050 = 2050;
    public static final int code2051 = 2051;
    public static final int code2052 = 2052;
    public static final int code2053 = 2053;
    public static final int code2054 = 2054;
    public static final int code2055 = 2055;
    public static final int code2056 = 2056;
    public static final int code2057 = 2057;
    public static final int code2058 = 2058;
    public static final int code2059 = 2059;
    public static final int code2060 = 2060;
    public static final int code2061 = 2061;
    public static final int code2062 = 2062;
    public static final int code2063 = 2063;
    public static final int code2064 = 2064;
    public static final int code2065 = 2065;
    public static final int code2066 = 2066;
    public static final int code2067 = 2067;
    public static final int code2068 = 2068;
    public static final int code2069 = 2069;
    public static final int code2070 = 2070;
    public static final int code2071 = 2071;
    public static final int code2072 = 2072;
    public static final int code2073 = 2073;
    public static final int code2074 = 2074;
    public static final int code2075 = 2075;
    public static final int code2076 = 2076;
    public static final int code2077 = 2077;
    public static final int code2078 = 2078;
    public static final int code2079 = 2079;
    public static final int code2080 = 2080;
    public static final int code2081 = 2081;
    public static final int code2082 = 2082;
    public static final int code2083 = 2083;
    public static final int code2084 = 2084;
    public static final int code2085 = 2085;
    public static final int code2086 = 2086;
    public static final int code3001 = 3001;
    public static final int code3002 = 3002;
    public static final int code3003 = 3003;
    public static final int code3005 = 3005;
    public static final int code3009 = 3009;
    public static final int code3010 = 3010;
    public static final int code3011 = 3011;
    public static final int code3013 = 3013;
    public static final int code3012 = 3012;
    public static final int code4001 = 4001;
    public static final int code4002 = 4002;
    public static final int code4003 = 4003;
    public static final int code4004 = 4004;
    public static final int code4005 = 4005;
    public static final int code4006 = 4006;
    public static final int code4007 = 4007;
    public static final int code4008 = 4008;
    public static final int code4009 = 4009;
    public static final int code4010 = 4010;
    public static final int code4011 = 4011;
    public static final int code4012 = 4012;
    public static final int code4013 = 4013;
    public static final int code4014 = 4014;
    public static final int code4015 = 4015;
    public static final int code4016 = 4016;
    public static final int code4017 = 4017;
    public static final int code4018 = 4018;
    public static final int code4019 = 4019;
    public static final int code4020 = 4020;
    public static final int code4021 = 4021;
    public static final int code4022 = 4022;
    public static final int code4023 = 4023;
    public static final int code4044 = 4044;
    public static final int code4045 = 4045;
    public static final int code4046 = 4046;
    public static final int code4047 = 4047;
    public static final int code4048 = 4048;
    public static final int code4049 = 4049;
    public static final int code4050 = 4050;
    public static final int code4051 = 4051;
    public static final int code4052 = 4052;
    public static final int code4053 = 4053;
    public static final int code4054 = 4054;
    public static final int code4055 = 4055;
    public static final int code4056 = 4056;
    public static final int code4057 = 4057;
    public static final int code4058 = 4058;
    public static final int code4059 = 4059;
    public static final int code4060 = 4060;
    public static final int code4070 = 4070;
    public static final int code4071 = 4071;
    public static final int code4072 = 4072;
    public static final int code4073 = 4073;
    public static final int code4074 = 4074;
    public static final int code4075 = 4075;
    public static final int code4076 = 4076;
    public static final int code4077 = 4077;
    public static final int code4078 = 4078;
    public static final int code4079 = 4079;
    public static final int code4080 = 4080;
    public static final int code4081 = 4081;
    public static final int code4082 = 4082;
    public static final int code4083 = 4083;
    public static final int code4084 = 4084;
    public static final int code4085 = 4085;
    public static final int code4086 = 4086;
    public static final int code4087 = 4087;
    public static final int code4088 = 4088;
    public static final int code4089 = 4089;
    public static final int code4090 = 4090;
    public static final int code4091 = 4091;
    public static final int code4092 = 4092;
    public static final int code4093 = 4093;
    public static final int code4094 = 4094;
    public static final int code4095 = 4095;
    public static final int code4096 = 4096;
    public static final int code4097 = 4097;
    public static final int code4098 = 4098;
    public static final int code4099 = 4099;
    public static final int code4100 = 4100;
    public static final int code4101 = 4101;
    public static final int code4102 = 4102;
    public static final int code4104 = 4104;
    public static final int code4105 = 4105;
    public static final int code4106 = 4106;
    public static final int code4107 = 4107;
    public static final int code4108 = 4108;
    public static final int code4109 = 4109;
    public static final int code4110 = 4110;
    public static final int code4111 = 4111;
    public static final int code4112 = 4112;
    public static final int code4113 = 4113;
    public static final int code4114 = 4114;
    public static final int code4115 = 4115;
    public static final int code4116 = 4116;
    public static final int code4117 = 4117;
    public static final int code4118 = 4118;
    public static final int code4119 = 4119;
    public static final int code4120 = 4120;
    public static final int code4121 = 4121;
    public static final int code4122 = 4122;
    public static final int code4123 = 4123;
    public static final int code4124 = 4124;
    public static final int code4125 = 4125;
    public static final int code4128 = 4128;
    public static final int code4129 = 4129;
    public static final int code4130 = 4130;
    public static final int code4131 = 4131;
    public static final int code4132 = 4132;
    public static final int code4133 = 4133;
    public static final int code4134 = 4134;
    public static final int code4135 = 4135;
    public static final int code4136 = 4136;
    public static final int code4137 = 4137;
    public static final int code4138 = 4138;
    public static final int code4139 = 4139;
    public static final int code4140 = 4140;
    public static final int code4141 = 4141;
    public static final int code4142 = 4142;
    public static final int code4143 = 4143;
    public static final int code4144 = 4144;
    public static final int code4145 = 4145;
    public static final int code4146 = 4146;
    public static final int code4147 = 4147;
    public static final int code4148 = 4148;
    public static final int code4149 = 4149;
    public static final int code4150 = 4150;
    public static final int code4151 = 4151;
    public static final int code4152 = 4152;
    public static final int code4153 = 4153;
    public static final int code4154 = 4154;
    public static final int code4155 = 4155;
    public static final int code4156 = 4156;
    public static final int code4157 = 4157;
    public static final int code4158 = 4158;
    public static final int code4159 = 4159;
    public static final int code4160 = 4160;
    /**
     * String keys such as this one name stored values or extras. Changing the text means anything
     * written under the old text can no longer be read back through the new name.
     */
    public static final String roomIntoKey = "room_into";
    public static final int code0 = 0;
    public static final int code1_2 = 1;
    public static final int code2 = 2;
    public static final int code1_3 = 1;
    public static final int code2_2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;

    public static final String roomModifyKey = "room_modify";
    public static final int code2_3 = 2;

    /**
     * Mode ints start at Java's default of 0 until another screen sets them. They are process-wide
     * rather than per room, and init does not reset them.
     */
    public static int audioMode;

    public static int videoMode;

    public static boolean isMuted;

    /**
     * micEnabled, cameraEnabled and beautyEnabled start true, while isMuted starts false. Nothing
     * in this class resets any of them, so a value set in one room carries into the next until
     * another screen writes it again.
     */
    public static boolean micEnabled = true;

    public static boolean cameraEnabled = true;

    public static boolean beautyEnabled = true;

    public static final String turnTableHintKey = "turn_table_hint";
    public static final String boxWebpUrlKey = "box_webp_url";
    public static final String boxVoiceUrlKey = "box_voice_url";
    public static final String boxTakeUrlKey = "box_take_url";
    public static final String boxWebpMd5Key = "box_webp_md5";
    public static final String boxVoiceMd5Key = "box_voice_md5";
    public static final String crowdFoundingHintAltKey = "crowd_founding_hint";
    public static final String liveSpeedViewShowKey = "live_speed_view_show";
    public static final String liveStartNotOnceKey = "live_start_has_not_once";
    public static final String gameBannerHintKey = "game_banner_hint";
    public static final String loudSpeakDialogHintKey = "loud_speak_dialog_hint";
    public static final String showModifyHintKey = "show_modify_hint";
    /**
     * liveGameModelKey, roomInfoKey and webViewKey are the extra names openGameWebView puts on the
     * WebViewGameActivity intent, so the receiving screen must read these exact texts.
     */
    public static final String liveGameModelKey = "liveGameModel";
    public static final String roomInfoKey = "roominfo";
    public static final String extraInfoKey = "extrainfo";
    public static final String backRoomInfoKey = "backroominfo";
    public static final String webViewKey = "webView";
    public static final String isFromWindowKey = "isFromWindow";
    public static final String isNewUserKey = "isNewUser";
    public static final String registerTypeKey = "registerType";
    public static final String liveTypeKey = "livetype";
    public static final String userRoomHisIdKey = "userRoomHisId";
    public static final String isRestartKey = "isRestart";
    public static final String isVoiceFlagKey = "isVoice";
    public static final int code1_4 = 1;
    public static final int code2_4 = 2;
    public static final int code3_2 = 3;
    public static final int code4_2 = 4;
    public static final int code0_2 = 0;
    public static final int code1_5 = 1;
    public static final int code2_5 = 2;
    public static final int code10 = 10;
    public static final String wallPaperHintKey = "wall_paper_hint";
    /**
     * The text of this key differs in spelling from crowdFoundingHintAltKey's text, so the two
     * constants name separate stored values.
     */
    public static final String crowdFoundingHintKey = "crowedfounding_hint";

    /**
     * The game-winning messages switch of the room: 1 shows them.
     */
    public static int foundingSwitch;

    /**
     * The profile position of a profile answer that only updates state, without opening the
     * profile popup.
     */
    public static final int PROFILE_UPDATE_SKIP = -1;

    /**
     * Recharge opened from the gift panel.
     */
    public static final int RECHARGE_SOURCE_GIFT = 1;

    public static boolean isAnchorMode;

    public static final String liveRoomInfoKey = "live_room_info";
    /**
     * A value of -1 means "not loaded yet". getLastPkType reads the preference only while the
     * value is -1, and init sets it back to -1 so a new account loads its own stored value.
     */
    public static int lastPkType = -1;
    /**
     * Has the same text as the preference name that saveLastPkType writes and getLastPkType reads.
     * Those methods spell the name out directly, so if this text is changed they must change with
     * it.
     */
    public static final String lastPkTypeKey = "last_pk_type";

    public static List<CachedItem> cachedItems = new ArrayList<>();

    public static final String liveTranslateKey = "live_translate";
    public static final String liveAnniversaryKey = "live_aniversary";
    public static final int code0_3 = 0;
    /**
     * Name of the int kept in both the "login" and "login_old" preference files; see
     * saveLoginPlatform for how the two files differ.
     */
    private static final String loginPlatformKey = "login_platform";
    /**
     * liveStartMirrorKey and liveSdkTypeKey are both stored in the "liveStart" preference file,
     * written by saveMirrorSwitch and saveSdkType.
     */
    private static final String liveStartMirrorKey = "live_start_mirror";
    private static final String liveSdkTypeKey = "live_sdk_type";
    private static final String liveDirectPublishKey = "live_is_directpublish";
    public static final int code1_6 = 1;
    public static final int code2_6 = 2;
    public static final int code6 = 6;
    public static final int code3_3 = 3;
    public static final int code4_3 = 4;
    public static final int code5 = 5;
    public static final int code7 = 7;
    public static final int code8 = 8;
    public static final int code9 = 9;
    public static final int code10_2 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;
    public static final int code16 = 16;
    public static final int code17 = 17;
    public static final int code18 = 18;
    public static final int code1000_3 = 1000;
    public static final int code0_4 = 0;
    public static final int code1_7 = 1;
    public static final int code2_7 = 2;
    public static final int code3_4 = 3;
    public static final int code15_2 = 15;
    public static final int code5_2 = 5;
    public static final int code6_2 = 6;
    public static final int code7_2 = 7;
    public static final int code21 = 21;
    public static final int code22 = 22;
    public static final int code1_8 = 1;
    public static final int code2_8 = 2;
    public static final int code1_9 = 1;
    public static final int code2_9 = 2;
    public static final int code3_5 = 3;
    public static final int code6_3 = 6;
    public static final int code7_3 = 7;
    public static final int code8_2 = 8;
    public static final int code9_2 = 9;
    public static final int code12_2 = 12;
    public static final int code13_2 = 13;

    public static boolean hasShownHint = false;

    public static final int code14_2 = 14;
    public static final int code16_2 = 16;
    public static final int code17_2 = 17;
    public static final int code19 = 19;
    public static final int code100 = 100;
    public static final int code2001_2 = 2001;
    public static final int code2002_2 = 2002;
    public static final int code2003_2 = 2003;
    public static final int code124 = 124;
    public static final int code23 = 23;
    public static final int code24 = 24;
    public static final int code28 = 28;
    public static final int code30 = 30;
    public static final int code31 = 31;
    public static final int code32 = 32;
    public static final int code33 = 33;
    public static final int code20000 = 20000;
    public static final int code0_5 = 0;
    public static final int code1_10 = 1;
    public static final int code2_10 = 2;
    public static final int code3_6 = 3;
    public static final int code4_4 = 4;
    public static final int code0_6 = 0;
    public static final int code1_11 = 1;
    public static final int code2_11 = 2;
    public static final int code3_7 = 3;
    public static final int code4_5 = 4;
    public static final int code1019_2 = 1019;
    public static final int code499 = 499;
    public static final int code1001_3 = 1001;
    public static final int code1002_3 = 1002;
    public static final int code1004_3 = 1004;
    public static final int code1006 = 1006;
    public static final int code1000_4 = 1000;
    public static final int code1010_2 = 1010;
    public static final int code1011 = 1011;
    public static final int code1012 = 1012;
    public static final int code1013_2 = 1013;
    public static final int code1014_2 = 1014;
    public static final int code1005_2 = 1005;
    public static final int code2005_2 = 2005;
    public static final String mirrorSwitchKey = "mirror_switch";

    public static int maxRetryCount = 10;

    public static final String versionCodeKey = "versioncode";
    public static final int code1_12 = 1;
    public static final int code2_12 = 2;
    public static final int code3_8 = 3;
    public static final int code4_6 = 4;
    public static final int code5_3 = 5;
    public static final int code6_4 = 6;
    public static final int code7_4 = 7;
    public static final int code1_13 = 1;
    public static final int code0_7 = 0;
    public static final int code2_13 = 2;
    public static final int code3_9 = 3;
    public static final int code4_7 = 4;
    public static final int code5_4 = 5;

    public static final long TIMESTAMP_1 = 1478607417884L;
    public static final long TIMESTAMP_2 = 1478605242438L;

    public static final int code30_2 = 30;
    public static final int code1_14 = 1;
    public static final int code10_3 = 10;
    public static final int code0_8 = 0;
    public static final int code1_15 = 1;
    public static final int code2_14 = 2;
    public static final int code3_10 = 3;
    public static final int code4_8 = 4;
    public static final int code5_5 = 5;

    public static final String removeUserAction = "RemoveUser";
    public static final String shutUpAction = "ShutUp";
    public static final String addRoomControlAction = "addRoomControl";
    public static final String addRemoveUserAction = "addRemoveUser";
    public static final String delRemoveUserAction = "delRemoveUser";
    public static final String addShutUpAction = "addShutUp";
    public static final String delShutUpAction = "delShutUp";
    /**
     * Action names are compared by text. shutUpAltAction repeats shutUpAction,
     * addRoomControlAltAction repeats addRoomControlAction, and delRoomControlAltAction has the
     * same text as delRoomControlAction, so either constant of a pair matches the same value.
     */
    public static final String addRoomControlAltAction = "addRoomControl";
    public static final String delRoomControlAltAction = "delRoomControl";
    public static final String requestMicLinkAction = "requestMicLink";
    public static final String localBlockAction = "local_block";
    public static final String localReportAction = "local_report";
    public static final String localAuthorShutUpAction = "local_author_shutup";
    public static final String shutUpAltAction = "ShutUp";
    public static final String autoPkKey = "auto_pk";

    public static boolean isRecording = false;
    public static boolean isAutoStart = true;
    /**
     * isLiving is one of two conditions in isLiveShowActive. A stale true is not enough on its
     * own, because a LiveShowActivity must also be on the activity stack.
     */
    public static boolean isLiving = false;

    /**
     * Has the same text as the extra name that getLiveModelExtra reads, which it spells out
     * directly.
     */
    public static String liveModelKey = "liveModel";

    public static String isVoiceKey = "is_voice";

    public static String autoStartKey = "auto_start";

    public static String autoStartUpVoiceKey = "auto_start_upvoice";

    public static String groupIdKey = "groupid";

    public static final String rechargeFromTurnTableKey = "recharge_success_from_turn_table";

    public static String emptyString = "";

    public static final String delRoomControlAction = "delRoomControl";

    public static boolean isPaused = false;

    public static long lastLiveTime = 0L;

    /**
     * Same suffix that shareLive passes to ImageUrlUtils.withSizeSuffix for every channel other
     * than INS and TWITTER.
     */
    public static String imageSize100Suffix = "_100_100";

    /**
     * What the float window plays after the viewer left a room; see shouldReleaseChatRoom.
     */
    public static final FloatLivePlayer floatPlayer = new FloatLivePlayer();

    /**
     * Set by the watch screen from the login state; the side views show only while it is true.
     */
    public static boolean isDcSupported;

    /**
     * The author card of the room being watched, null once the watch screen is released.
     */
    public static PermissionState currentAuthorCard;

    /**
     * When the watch screen was created, in ms; the video surface logs the time since.
     */
    public static long createTime;

    /**
     * The chat room is left with the room, except while the float window goes on playing it.
     */
    public static boolean shouldReleaseChatRoom() {
        // Reads floatPlayer on every call, so the answer changes as soon as the float window
        // starts or stops working. Callers should ask at the moment they release the room rather
        // than cache the result.
        return !floatPlayer.isWorking();
    }

    public static String sensiveWordBaseTimeKey = "sensiveword_base_time";

    public static String roomControlAction = "RoomControl";
    public static String superManagerAction = "SuperManager";

    public static String autoRequestMultiKey = "autoRequestMuilty";

    public static String sensiveWordExtTimeKey = "sendsiveword_ext_time";

    /**
     * Plain mutable statics with their starting values. They are shared across screens, and init
     * does not reset them.
     */
    public static int roomStatus = 0;

    public static int liveVersion = 1;

    public static int layoutMode = 1;

    public static PermissionState permissionState;

    public static final String brandKey = "brand";

    public static boolean isAutoInvite = false;

    public static boolean isAutoAccept = false;

    public static long lastRefreshTime = 0L;

    public static String heartInfoTimeTagKey = "heart_info_time_tag";

    public static LiveInfoHolder liveInfoHolder = new LiveInfoHolder();

    //表示当前弹出框提示过读写手机存储或读写手机存储的解释说明
    public static boolean rationaleShown = false;

    /**
     * Null until the first parseTaskRewardList call creates it, so readers must handle null before
     * then. Entries are only appended in this class, never removed, so parsing the same text twice
     * leaves two equal entries.
     */
    public static List<TaskReward> taskRewards;

    /**
     * Replaced by each parseTaskManor call that gets non-empty text and parses fully. On empty
     * text or any parse failure it keeps its previous value, including null.
     */
    public static TaskManor taskManor;

    public static long lastHeartTime = 0L;

    /**
     * The room to go back to from a page opened out of a live room.
     */
    public static PermissionState backRoomInfo;

    /**
     * Level-ups waiting to be shown, oldest first; BaseUpActivity shows and removes them.
     */
    public static List<LevelUpEvent> levelUpQueue = new ArrayList<>();

    public static boolean rtmpEnabled;

    /**
     * The user config's multiple-live switch (MainDC.onUserConfigLoaded).
     */
    public static boolean multipleLiveOpened;

    /**
     * Whether a "social" start goes to the video live page instead of the live show page.
     */
    public static boolean videoLiveEnabled;

    /**
     * Whether the multi-live game picker offers the turn table.
     */
    public static boolean turnTableEnabled;

    /**
     * Set once a loaded luck draw still has draws left (GameRepository).
     */
    public static boolean luckDrawRewardPending;

    /**
     * Room ids kept for the signed-in account; logout clears them.
     */
    public static List<Long> pendingLiveIds = new ArrayList<>();
    /**
     * Neither this list nor pendingLiveIds is cleared by init; both are created once and shared
     * for the life of the process.
     */
    public static List<Long> cachedLiveIds = new ArrayList<>();

    /**
     * Called when the home screen starts for an account: values kept for the previous account are
     * read again or dropped.
     */
    public static void init() {
        // Resetting to -1 makes the next getLastPkType call read the preference again, so the
        // previous account's cached choice is not reused.
        lastPkType = -1;
        // Drops the previous account's return target, so a page opened later can't lead back into
        // that account's room.
        backRoomInfo = null;
        // Queued level-ups belong to the previous account, so clearing them keeps them from being
        // shown to the new one. Other statics, such as isLiving or taskRewards, are not touched
        // here.
        levelUpQueue.clear();
    }

    /**
     * The room the float window plays, null when none.
     */
    public static LiveListModel floatLiveModel() {
        // Delegates to floatPlayer on each call. The result is null when no room is playing, so
        // callers must check it before use.
        return floatPlayer.getLiveListModel();
    }

    /**
     * Concatenates year, month and day with no separator and no padding. Calendar.MONTH is
     * zero-based, so January with day 5 appends "0" and then "5" after the year. The key stays the
     * same all day and changes at local midnight, which makes it usable as a once-per-day marker.
     */
    public static String currentDateKey() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.YEAR)) + calendar.get(Calendar.MONTH)
                + calendar.get(Calendar.DATE);
    }

    /**
     * Removes every upper-case "VIP" and parses the rest only if it is all digits. "VIP12" gives
     * 12. "vip3" gives 0, because the lower-case prefix is not removed and its letters fail the
     * digit check. "VIP" alone leaves an empty string and gives 0. A digit string too long for an
     * int makes Integer.valueOf throw NumberFormatException.
     */
    public static int parseVipLevel(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.replace("VIP", "");
            if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text))
                return Integer.valueOf(text);
        }
        return 0;
    }

    /**
     * Returns the level of the first label that contains "vip" in any case, and later labels are
     * not tried. For ["Vip5", "VIP7"] the first label matches, but "Vip5" keeps its mixed-case
     * prefix, fails the digit check in parseVipLevel and gives 0. An empty or null list gives 0.
     */
    public static int parseVipLevelFromList(List<String> labels) {
        if (AppUtil.isListNotEmpty(labels)) {
            for (String label : labels) {
                if (!TextUtils.isEmpty(label) && label.toLowerCase(Locale.ENGLISH).contains("vip")) {
                    return parseVipLevel(label);
                }
            }
        }
        return 0;
    }

    /**
     * Tests whether a touch point falls strictly inside the view's on-screen box, so a point
     * exactly on an edge counts as outside. A null or non-visible view always gives false.
     */
    public static boolean isPointInView(View view, float x, float y, BaseDialogView baseDialogView) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The left and top come from getLocationOnScreen, while the width and height come from the
        // measured size, not from the laid-out bounds.
        int[] location = getViewScreenLocation(view);
        int left = location[0];
        int top = location[1];
        //注意此处求相对坐标，需要加上状态栏的高度
        if (0 == view.getMeasuredHeight() || 0 == view.getMeasuredWidth()) {
            // An unmeasured view reports a size of 0, and then no point could match. measure(0, 0)
            // passes UNSPECIFIED specs, so the view reports the size it wants instead.
            view.measure(0, 0);
        }

        // Only y is shifted, by the status bar height, before the comparison; x is used as given.
        // baseDialogView must be non-null here, because its context supplies that height.
        y += GenderUtil.getStatusBarHeight(baseDialogView.context);
        if (x > left && x < left + view.getMeasuredWidth() && y > top && y < top + view.getMeasuredHeight())
            return true;

        return false;
    }

    /**
     * True only for 2001, 2002, 2003 and 124. Any other code, including nearby values such as
     * 2004, gives false.
     */
    public static final boolean isVipRoomCode(int errorCode) {
        return errorCode == code2001_2 || errorCode == code2002_2 || errorCode == code2003_2 || errorCode == code124;
    }

    /**
     * Needs both API 18 (JELLY_BEAN_MR2) or later and the session's device-support switch; either
     * one failing gives false.
     */
    public static boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && UserSession.isDeviceSupportEnabled();
    }

    public static boolean isLiveShowActive() {
        boolean found = false;
        if (AppUtil.isListNotEmpty(AppGlobals.activityStack)) {
            for (BaseUpActivity activity : AppGlobals.activityStack) {
                if (activity instanceof LiveShowActivity) {
                    found = true;
                    break;
                }
            }
        }

        Logger2.d("isLiving", "isShowAcitivityExit " + found + " isLiving " + isLiving);
        // A LiveShowActivity on the stack is not enough on its own, because isLiving must also be
        // true. With an empty or null stack the answer is false whatever isLiving says.
        return !found ? false : isLiving;
    }

    /**
     * True only when both read and write storage are granted. From API 23 it asks ContextCompat;
     * earlier it asks the package manager about the app's own package. It has no side effects,
     * unlike checkStoragePermissionState.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean writeGranted = ContextCompat.checkSelfPermission(context,
                    Manifest.permission
                            .WRITE_EXTERNAL_STORAGE)
                    == PackageManager
                    .PERMISSION_GRANTED;
            boolean readGranted = ContextCompat.checkSelfPermission(context,
                    Manifest.permission
                            .READ_EXTERNAL_STORAGE)
                    == PackageManager
                    .PERMISSION_GRANTED;

            Logger2.d("isStoragePermissionGranted", "writeGranted = " + writeGranted + " ,readGranted = " + readGranted);

            return readGranted && writeGranted;

        } else {
            int write;
            int read;

            write = context.getPackageManager().
                    checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName());
            read = context.getPackageManager().
                    checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context.getPackageName());

            if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager
                    .PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean checkStoragePermissionState(final BaseDialogView baseDialogView) {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean writeGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            boolean shouldWriteRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean shouldReadRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            Logger2.d("isStoragePermissionGranted", "writeGranted = "
                    + writeGranted + " ,readGranted = " + readGranted
                    + " ,shouldWriteRational = " + shouldWriteRational
                    + " ,shouldReadRational = " + shouldReadRational);

            // The rationale flags drive the rationaleShown bookkeeping. If the previous call saw a
            // rationale and this one sees none for either permission, the change is stored through
            // UserSession.setStorageRejectForever and the flag clears. Any rationale sets the flag
            // for the next call. This only works if calls come in order around a permission
            // request.
            if (!shouldWriteRational && !shouldReadRational) {
                if (rationaleShown) {
                    UserSession.setStorageRejectForever();
                }
                rationaleShown = false;
            } else {
                rationaleShown = true;
            }

            // The return value reflects the grant state only; the rationale bookkeeping above runs
            // whatever that state is. Below API 23, rationaleShown is left alone.
            return readGranted && writeGranted;
        } else {
            int write = baseDialogView.context.getPackageManager()
                    .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, baseDialogView
                            .context.getPackageName());
            int read = baseDialogView.context.getPackageManager().
                    checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, baseDialogView.context.getPackageName());

            if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager
                    .PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same grant test as checkStoragePermissionState, except the rationale values are only logged
     * and rationaleShown is never changed. Use this one when a check must not affect the
     * reject-forever tracking.
     */
    public static boolean checkStoragePermission(final BaseDialogView baseDialogView) {

        if (Build.VERSION.SDK_INT >= 23) {

            boolean writeGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager
                    .PERMISSION_GRANTED;

            boolean shouldWriteRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            boolean shouldReadRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            Logger2.d("isStoragePermissionGranted", "writeGranted = " + writeGranted + " ,readGranted = " + readGranted
                    + " ,shouldWriteRational = " + shouldWriteRational
                    + " ,shouldReadRational = " + shouldReadRational);

            return writeGranted && readGranted;

        } else {

            int write = baseDialogView.context.getPackageManager().
                    checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, baseDialogView.context.getPackageName());
            int read = baseDialogView.context.getPackageManager().
                    checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, baseDialogView.context.getPackageName());

            if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * Accepts only 1, 2, 3 and 4; zero, negatives and anything above 4 fail.
     */
    public static boolean isValidType(int type) {
        return type == 1 || type == 2 || type == 3 || type == 4;
    }

    /**
     * Opens a game for the room, either by posting an event or by opening the game web page. It
     * returns true only when the web page was opened in the normal path. The click counter in
     * preferences is updated on every path that reaches it.
     */
    public static boolean openLiveGame(final BaseDialogView baseDialogView, final LiveGameModel liveGameModel,
                                       final long anchorId, final long roomId, final LiveListModel liveListModel) {
        boolean open = true;
        try {
            // Becomes true when a MainActivity is found anywhere in AppGlobals.activityStack.
            boolean isLiveShowExit = false;
            if (AppUtil.isListNotEmpty(AppGlobals.activityStack)) {
                for (BaseUpActivity activity : AppGlobals.activityStack) {
                    if (activity instanceof MainActivity) {
                        isLiveShowExit = true;
                        break;
                    }
                }
            }
            // When MainActivity is present and progress is not -2, the game model gets the room
            // attached and goes out as a LiveGameEvent. Nothing opens here in that case, and the
            // method returns false. Otherwise progress is set to -1 and the game web page opens,
            // returning true.
            if (liveGameModel.getProgress() != -2 && isLiveShowExit) {
                liveGameModel.setLiveListModel(liveListModel);
                EventHub.post(new LiveGameEvent(liveGameModel));
                open = false;
            } else {
                liveGameModel.setProgress(-1);
                openGameWebView(baseDialogView, liveGameModel, anchorId, roomId, liveListModel);
                open = true;
            }

            Map<String, String> map = new HashMap<>();

            map.put("key_1", UserSession.getUserIdString());

            // Reads, increments and writes the "gameclicktimes" count in the default preferences.
            // apply writes asynchronously, so two calls very close together both start from the
            // in-memory value.
            int gameClickTimes = UserSession.defaultPrefs().getInt("gameclicktimes", 0);

            gameClickTimes++;

            UserSession.defaultPrefs().edit().putInt("gameclicktimes", gameClickTimes).apply();
        } catch (Exception e) {
            // On any failure the exception is logged, the web page is opened anyway and false is
            // returned. So false alone can't tell a caller whether a page was opened.
            Logger2.logException(e);
            openGameWebView(baseDialogView, liveGameModel, anchorId, roomId, liveListModel);
            open = false;
        }
        return open;
    }

    /**
     * 打开小游戏页面，加载游戏H5
     */
    private static void openGameWebView(final BaseDialogView baseDialogView, final LiveGameModel liveModel, final long anchorId, final long rid, final LiveListModel liveListModel) {
        // Wraps the game's redirect URL, the anchor id and the room id in a WebViewModel, then
        // sends it to WebViewGameActivity together with the room and the game model.
        WebViewModel webViewModel = new WebViewModel();
        webViewModel.setUrl(liveModel.getRedirectUrl());
        webViewModel.setUid(anchorId);
        webViewModel.setRoomId(rid);
        Intent intent = new Intent(baseDialogView.getContext(), WebViewGameActivity.class);
        intent.putExtra(webViewKey, webViewModel);
        intent.putExtra(roomInfoKey, liveListModel);
        intent.putExtra(liveGameModelKey, liveModel);
        if (baseDialogView.getContext() instanceof BaseUpActivity) {
            ((BaseUpActivity) baseDialogView.getContext()).setFromPush(true);
        }
        baseDialogView.getContext().startActivity(intent);
        // The calling screen is finished right after the start call, so the game page takes its
        // place instead of stacking on top of it. getContext() has to be an activity for finish to
        // exist.
        baseDialogView.getContext().finish();
    }

    public static void shareLive(BaseDialogView baseDialogView, final PP_SHARE_CHANNEL pp_share_channel,
                                 final LiveShareResponse liveShareResponse, final String path, final ShareCallback shareCallback) {
        // The channel is recorded on the response before any early return, so even a COPY_LINK
        // share leaves it set.
        liveShareResponse.setChannel(pp_share_channel);
        // COPY_LINK copies the response URL, shows a toast and stops here; shareCallback is not
        // called on this path.
        if (PP_SHARE_CHANNEL.COPY_LINK == pp_share_channel) {
            copyToClipboard(baseDialogView, liveShareResponse.getUrl());
            baseDialogView.showToastSys(R.string.live_share_copy_success);
            return;
        }

        if (null != baseDialogView && PP_SHARE_CHANNEL.FACEBOOK == pp_share_channel) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(baseDialogView.getContext(), "e_fb_share_facebook"));
        }
        String imagePath;
        // INS and TWITTER get the larger "_600_600" image variant, and every other channel gets
        // "_100_100". The path is rewritten by ImageUrlUtils.withSizeSuffix before it reaches
        // shareToChannel.
        if (pp_share_channel == PP_SHARE_CHANNEL.INS) {
            imagePath = ImageUrlUtils.withSizeSuffix(path, "_600_600");
        } else if (pp_share_channel == PP_SHARE_CHANNEL.TWITTER) {
            imagePath = ImageUrlUtils.withSizeSuffix(path, "_600_600");
        } else {
            imagePath = ImageUrlUtils.withSizeSuffix(path, "_100_100");
        }
        shareToChannel(baseDialogView, pp_share_channel, liveShareResponse, imagePath, shareCallback);
    }

    /**
     * Returns null when the DAO session or the DAO is missing, or when no record exists for uid.
     * saveFollowHint writes records under the same uid key.
     */
    public static FollowHintRecord loadFollowHintRecord(Long uid) {
        FollowHintRecord cache = null;
        if (null != AppDatabase.getDaoSession() && null != AppDatabase.getDaoSession().getFollowHintRecordDao()) {
            cache = AppDatabase.getDaoSession().getFollowHintRecordDao().load(uid);
        }

        return cache;
    }

    /**
     * True for LINE, WHATSAPP, MESSENGER, FACEBOOK and KAKAO; INS, TWITTER, COPY_LINK and the rest
     * give false.
     */
    public static boolean isSocialChannel(PP_SHARE_CHANNEL pp_share_channel) {
        return PP_SHARE_CHANNEL.LINE == pp_share_channel ||
                PP_SHARE_CHANNEL.WHATSAPP == pp_share_channel ||
                PP_SHARE_CHANNEL.MESSENGER == pp_share_channel ||
                PP_SHARE_CHANNEL.FACEBOOK == pp_share_channel ||
                PP_SHARE_CHANNEL.KAKAO == pp_share_channel;

    }

    /**
     * Gives 0 when nothing was saved in the "login" file.
     */
    public static int getLoginPlatform(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("login", Context.MODE_PRIVATE);
        return sp.getInt(loginPlatformKey, 0);
    }

    /**
     * Writes the same value to both the "login" and "login_old" files, while
     * saveCurrentLoginPlatform writes only "login". So getOldLoginPlatform keeps returning the
     * last value passed here, even after later saveCurrentLoginPlatform calls.
     */
    public static void saveLoginPlatform(Context context, int platform) {
        SharedPreferences.Editor e = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        e.putInt(loginPlatformKey, platform);
        e.apply();
        SharedPreferences.Editor oe = context.getSharedPreferences("login_old", Context.MODE_PRIVATE).edit();
        oe.putInt(loginPlatformKey, platform);
        oe.apply();
    }

    public static void saveCurrentLoginPlatform(Context context, int platform) {
        SharedPreferences.Editor e = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        e.putInt(loginPlatformKey, platform);
        e.apply();
    }

    /**
     * Gives 0 when saveLoginPlatform has never run; saveCurrentLoginPlatform does not affect this
     * value.
     */
    public static int getOldLoginPlatform(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("login_old", Context.MODE_PRIVATE);
        return sp.getInt(loginPlatformKey, 0);
    }

    /**
     * Reads text shaped like "ratio:width*height" into liveResolution. Empty text or a null target
     * leaves the object unchanged. Any number too long for an int makes Integer.valueOf throw.
     */
    public static void parseResolution(LiveResolution liveResolution, String roomResolution) {
        if (!TextUtils.isEmpty(roomResolution) && null != liveResolution) {
            String[] array = roomResolution.split(":");
            // The ratio falls back to 9 when it is missing or non-numeric. For example,
            // ":720*1280" splits into "" and "720*1280", which gives a ratio of 9.
            liveResolution.ratio = array.length == 0 || TextUtils.isEmpty(array[0]) || !TextUtils.isDigitsOnly(array[0]) ? 9 : Integer.valueOf(array[0]);
            // A trailing ":" is dropped by split, so "16:" has only one part and gets the 12 by 12
            // fallback, the same as "16" alone.
            if (array.length < 2 || TextUtils.isEmpty(array[1])) {
                liveResolution.width = 12;
                liveResolution.height = 12;
            } else {
                // Each size part falls back to 12 on its own; parsed sizes are halved with integer
                // division. "16:720*1280" gives ratio 16, width 360, height 640. "abc:x*1281"
                // gives ratio 9, width 12, height 640.
                String[] size = array[1].split("\\*");
                liveResolution.width = size.length < 1 || TextUtils.isEmpty(size[0]) || !TextUtils.isDigitsOnly(size[0]) ? 12 : Integer.valueOf(size[0]) / 2;
                liveResolution.height = size.length < 2 || TextUtils.isEmpty(size[1]) || !TextUtils.isDigitsOnly(size[1]) ? 12 : Integer.valueOf(size[1]) / 2;
            }
        }

    }

    /**
     * Parses a JSON object and copies only the keys present, so missing keys leave the new
     * TaskManor's fields at their defaults. Text that isn't an object, or a key whose value isn't
     * a primitive, throws. The failure is reported to CrashReporter and taskManor keeps its old
     * value.
     */
    public static void parseTaskManor(String reward) {
        try {
            if (!TextUtils.isEmpty(reward)) {
                JsonParser parser = new JsonParser();
                JsonObject ob = parser.parse(reward).getAsJsonObject();
                TaskManor taskReward = new TaskManor();
                if (ob.has("titleText")) {
                    taskReward.setTitleText(ob.get("titleText").getAsString());
                }
                if (ob.has("rewardText")) {
                    taskReward.setRewardText(ob.get("rewardText").getAsString());
                }

                if (ob.has("rewardIcon")) {
                    taskReward.setRewardIcon(ob.get("rewardIcon").getAsString());
                }
                if (ob.has("btnText")) {
                    taskReward.setBtnText(ob.get("btnText").getAsString());
                }
                if (ob.has("btnLink")) {
                    taskReward.setBtnLink(ob.get("btnLink").getAsString());
                }

                // Assigned only after every field has been read, so other code never sees a
                // half-filled object.
                taskManor = taskReward;
                Logger2.log("parseTaskReward taskReward " + taskReward);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    /**
     * 解析奖励任务
     */
    public static void parseTaskRewardList(String reward) {
        // Adds at most one TaskReward per call, built from one JSON object. Errors are reported to
        // CrashReporter instead of being thrown, so callers get no signal that the text was
        // rejected.
        try {
            // The list is created even when reward is empty, so after any call taskRewards is
            // non-null.
            if (null == taskRewards) {
                taskRewards = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(reward)) {
                JsonParser parser = new JsonParser();
                JsonObject ob = parser.parse(reward).getAsJsonObject();
                // An object without taskId is skipped silently. Each object with one appends a new
                // entry, even if the same taskId is already in the list.
                if (ob.has("taskId")) {
                    TaskReward taskReward = new TaskReward();
                    taskReward.setTaskId(ob.get("taskId").getAsInt());
                    if (ob.has("taskName")) {
                        taskReward.setTaskName(ob.get("taskName").getAsString());
                    }
                    if (ob.has("expireTime")) {
                        taskReward.setExpireTime(ob.get("expireTime").getAsLong());
                    }
                    // taskRewardList must be a JSON array, or getAsJsonArray throws. The TypeToken
                    // passes Gson the full List<TaskRewardItem> type, which erasure would
                    // otherwise lose.
                    if (ob.has("taskRewardList")) {
                        taskReward.setTaskRewardList(new Gson().fromJson(ob.get("taskRewardList").getAsJsonArray().toString(),
                                new TypeToken<List<TaskRewardItem>>() {
                                }.getType()));
                    }

                    Logger2.log("parseTaskReward taskReward " + taskReward);
                    // Appended only after every field has parsed, so a failure partway through an
                    // object adds nothing to the list.
                    taskRewards.add(taskReward);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    public static void showResourceImage(SimpleDraweeView sdv, int resId, boolean autoPlay) {
        final Uri uri = Uri.parse("res:///" + resId);
        sdv.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(autoPlay)
                .build());
    }

    /**
     * Requests read and write storage only when either one is missing. The code comes back in the
     * activity's permission result; resetShowDialog is not read in this method.
     */
    public static void requestStoragePermission(final BaseDialogView baseDialogView, final int code, final boolean resetShowDialog) {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean writeGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = ContextCompat.checkSelfPermission(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;

            boolean shouldWriteRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            boolean shouldReadRational = ActivityCompat.shouldShowRequestPermissionRationale(baseDialogView.getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            Logger2.d("requestStoragePermission", "writeGranted = " + writeGranted + " ,readGranted = " + readGranted
                    + " ,shouldWriteRational = " + shouldWriteRational
                    + " ,shouldReadRational = " + shouldReadRational);

            // With the session's custom dialog switch off, the system dialog is requested. With it
            // on, DebugFlags.isCustomDialogAllowed sends the user to the app's settings page;
            // otherwise the system dialog is used.
            if (!readGranted || !writeGranted) {
                if (!UserSession.isCustomPermissionDialogEnabled()) {
                    ActivityCompat.requestPermissions(baseDialogView.getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, code);
                } else {
                    if (DebugFlags.isCustomDialogAllowed()) {
                        AppNavigator.openAppSettings(baseDialogView.getContext());
                        Logger2.d("requestStoragePermission", "should show custumize dialog for permission");
                    } else {
                        ActivityCompat.requestPermissions(baseDialogView.getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, code);
                    }
                }

                Logger2.d("requestStoragePermission", "WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE");
            } else {
                Logger2.d("requestStoragePermission", "权限都具备");
            }
        } else {
            // Below API 23 nothing can be requested at runtime, so each missing permission shows
            // its own alert instead. Before API 16 (JELLY_BEAN) read is counted as denied, so the
            // read alert always shows there.
            int write = baseDialogView.context.getPackageManager()
                    .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, baseDialogView.context.getPackageName());
            int read = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? baseDialogView.context.getPackageManager().
                    checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, baseDialogView.context.getPackageName()) :
                    PackageManager.PERMISSION_DENIED;

            if (write != PackageManager.PERMISSION_GRANTED) {
                baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_write_storage), baseDialogView.getString(R.string.app_name)));
            }

            if (read != PackageManager.PERMISSION_GRANTED) {
                baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_read_storage), baseDialogView.getString(R.string.app_name)));
            }
        }
    }

    /**
     * insertOrReplace keeps one record per uid and refreshes its time on each call. A failure,
     * such as a null DAO session, is only logged.
     */
    public static void saveFollowHint(long uid) {
        try {
            FollowHintRecord record = new FollowHintRecord(uid, System.currentTimeMillis());
            AppDatabase.getDaoSession().getFollowHintRecordDao().insertOrReplace(record);
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    /**
     * Writes the preference and the cache together, so getLastPkType returns this value at once
     * without reading the preference again.
     */
    public static void saveLastPkType(int pkType) {
        UserSession.setIntPref("last_pk_type", pkType);
        lastPkType = pkType;
        Logger2.log("saveLastPkType pkType " + pkType);
    }

    public static int getLastPkType() {

        if (lastPkType == -1) {
            // Runs only while the cache holds -1. When nothing is stored, the default is 1 if
            // DebugFlags.isDefaultPkEnabled, otherwise 0. The loaded value is then cached, so a
            // later change to that flag has no effect until lastPkType is -1 again, for example
            // after init.
            lastPkType = UserSession.getIntPref("last_pk_type", DebugFlags.isDefaultPkEnabled() ? 1 : 0);
        }
        Logger2.log("getLastPKType lastPkType " + lastPkType);
        return lastPkType;
    }

    public static DynamicGetShareUrl.Request buildShareUrlRequest(final BaseDialogView dialogView, final long rid) {
        // Asks the server for a short link only when a ShareModelManager built on this dialog says
        // one is needed.
        return DynamicGetShareUrl.Request.newBuilder()
                .setRid(rid)
                .setNeedShortUrl(new ShareModelManager(dialogView).isShortUrlNeeded())
                .build();
    }

    public static void addLiveTypeIds(RoomAnchorLiveStart.Request.Builder builder) {
        if (null != builder) {
            // Adds fixed live type ids to the start request; a null builder is ignored. Repeated
            // proto fields append, so calling this twice on one builder adds every id twice.
            builder.addLiveTypeIds(61);

            builder.addLiveTypeIds(60);

            builder.addMultiliveTypeIds(61);

            builder.addMfLiveTypeIds(61);

            builder.addPkLiveTypeIds(61);
        }
    }

    public static RoomAnchorCreate.Request buildCreateRoomRequest(RoomAnchorCreate.ContinueFlag continueFlag) {
        // The dressing flag comes from isFeatureDisabled, which always returns false, and the live
        // type comes from the mutable createLiveType.
        return RoomAnchorCreate.Request.newBuilder()
                .setDressingFlag(isFeatureDisabled())
                .setContinueFlag(continueFlag)
                .setLiveType(createLiveType)
                .build();
    }

    /**
     * 保存直播前镜像翻转开关
     */
    public static void saveMirrorSwitch(Context context, boolean isMirror) {
        // isLiveStartMirror reads this value back from the same "liveStart" file and treats a
        // missing value as false.
        SharedPreferences.Editor editor = context.getSharedPreferences("liveStart", Context.MODE_PRIVATE).edit();
        editor.putBoolean(liveStartMirrorKey, isMirror);
        editor.apply();
    }

    /**
     * 保存直播前sdk type类型
     */
    public static void saveSdkType(Context context, int type) {
        // Stored under liveSdkTypeKey in the "liveStart" file, next to the mirror switch.
        SharedPreferences.Editor editor = context.getSharedPreferences("liveStart", Context.MODE_PRIVATE).edit();
        editor.putInt(liveSdkTypeKey, type);
        editor.apply();
    }

    /**
     * When isOverseasLive is false, or the code is empty, every country is allowed. Otherwise the
     * answer is CountryUtils.isChinaCode(countryCode).
     */
    public static boolean isCountryAllowed(String countryCode) {
        if (isOverseasLive() && !TextUtils.isEmpty(countryCode)) {
            return CountryUtils.isChinaCode(countryCode);
        }
        return true;
    }

    public static void shareToChannel(final BaseDialogView baseDialogView, final PP_SHARE_CHANNEL channel,
                                      final LiveShareResponse response, final String path, final ShareCallback shareCallback) {
        try {
            // QQ and QZONE both depend on the QQ app. If the install check throws, sharing is
            // marked unavailable both in PPThirdUtils and in the session. That makes this share
            // fail, and later QQ shares fail too, at the shareAvailable check below.
            if (PP_SHARE_CHANNEL.QQ == channel || PP_SHARE_CHANNEL.QZONE == channel) {
                try {
                    if (!PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.QQ)) {
                        shareCallback.onFailure(channel, new ClientNotInstalledException("not support"));
                        return;
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                    //遇到异常情况，直接视为无权限
                    PPThirdUtils.shareAvailable = false;
                    UserSession.setShareAvailable(false);
                }

                if (!PPThirdUtils.shareAvailable) {
                    baseDialogView.showToastSys(R.string.permission_error);
                    shareCallback.onFailure(channel, new ClientNotInstalledException("not support"));
                    return;
                }
            }

            // For WEIXIN and WEIXIN_CIRCLE (checked against the WEIXIN app), SINA and MESSENGER, a
            // missing app only shows a toast and returns; shareCallback is not called on these
            // paths, unlike the QQ path.
            if ((PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                baseDialogView.showToastSys(R.string.live_weixin_noinstall);
                return;
            }

            if (PP_SHARE_CHANNEL.SINA == channel && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.SINA)) {
                baseDialogView.showToastSys(R.string.live_sina_noinstall);
                return;
            }

            if (channel == PP_SHARE_CHANNEL.MESSENGER && !PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
                baseDialogView.showToastSys(R.string.live_client_noinstall);
                return;
            }

            String copyText = "";

            // For INS, the display text goes to PPThirdUtils.share as copy text, and the link is
            // put on the clipboard first, with its own toast.
            if (channel == PP_SHARE_CHANNEL.INS) {
                copyText = response.getDisplayText();
                //分享至ins时，将链接复制到剪贴板
                copyToClipboard(baseDialogView, response.getUrl());
                baseDialogView.showToastShort(R.string.share_link_copy_success);
            }

            // Variable roles: url holds the share text from getContent, and des holds the link
            // from getUrl. SINA swaps the text for getShareContent, and WEIXIN_CIRCLE uses the
            // content as its title.
            String url = response.getContent();
            String title = response.getTitle();
            String des = response.getUrl();
            // Weibo gets its own text from getShareContent instead of getContent.
            if (PP_SHARE_CHANNEL.SINA == channel) {
                url = response.getShareContent();
            }

            if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
                title = response.getContent();
            }

            ShareBuilder builder = PPThirdUtils.createBuilder(baseDialogView.getContext(), channel);
            if (PP_SHARE_CHANNEL.FACEBOOK == channel) {

                builder.setLink(response.getUrl()).setCallback(shareCallback);

            } else if (PP_SHARE_CHANNEL.WHATSAPP == channel) {
                if (!url.contains("https://") && !url.contains("http://")) {
                    builder.setText(url).setLink(response.getUrl()).setCallback(shareCallback);
                } else {
                    builder.setText(url).setCallback(shareCallback);
                }
            } else if (PP_SHARE_CHANNEL.LINE == channel) {
                builder.setText(url).setLink(response.getUrl()).setCallback(shareCallback);
            } else if (PP_SHARE_CHANNEL.TWITTER == channel) {

                if (!url.contains("https://") && !url.contains("http://")) {
                    builder.setImage(path).setLink(des).
                            setTitle(TextUtils.isEmpty(title) ? baseDialogView.getString(R.string.app_name) : title).
                            setText(TextUtils.isEmpty(url) ? baseDialogView.getString(R.string.app_name) : url).
                            setCallback(shareCallback);
                } else {
                    builder.setImage(path).
                            setTitle(TextUtils.isEmpty(title) ? baseDialogView.getString(R.string.app_name) : title).
                            setText(TextUtils.isEmpty(url) ? baseDialogView.getString(R.string.app_name) : url).
                            setCallback(shareCallback);
                }
            } else {
                // Every other channel falls back to the app name when the title or text is empty.
                // SINA is left without a separate link, because its text from getShareContent is
                // used alone.
                builder.setImage(path).
                        setTitle(TextUtils.isEmpty(title) ? baseDialogView.getString(R.string.app_name) : title).
                        setText(TextUtils.isEmpty(url) ? baseDialogView.getString(R.string.app_name) : url).
                        setCallback(shareCallback);
                if (PP_SHARE_CHANNEL.SINA != channel) {
                    builder.setLink(des);
                }
            }
            builder.setChannel(channel);
            PPThirdUtils.share(builder, true, copyText);
        } catch (Exception e) {
            // Any exception, such as a null text reaching url.contains, ends in a generic error
            // toast; shareCallback is not told about it.
            baseDialogView.showToastSys(R.string.live_share_error);
        }
    }

    /**
     * Same rule as isCountryAllowed, read from the user's country code. A null user, or an empty
     * code, is always allowed.
     */
    public static boolean isUserCountryAllowed(Constant.UserInfo userInfo) {
        if (isOverseasLive() && userInfo != null && !TextUtils.isEmpty(userInfo.getCountryCode())) {
            return CountryUtils.isChinaCode(userInfo.getCountryCode());
        }
        return true;
    }

    public static void shareWithDefault(BaseDialogView baseDialogView, PP_SHARE_CHANNEL channel, String title, String description,
                                        String url, String imagePath, String webPage, Bitmap previewBitmap,
                                        ShareCallback callback, boolean showErrorIfUninstall) {
        // Always passes ThirdShareType.DEFAULT and an empty tag to shareInternal, so all the
        // install checks and channel rules there apply.
        shareInternal(baseDialogView, channel, title, description, url, imagePath, webPage, previewBitmap,
                callback, showErrorIfUninstall, ThirdShareType.DEFAULT, "");
    }

    /**
     * Checks the app needed by the channel and shows the matching toast when it is missing.
     * WEIXIN_CIRCLE is checked against the WEIXIN app. COPY_LINK returns true with no install
     * check, and SINA has its own toast. Any other channel is checked against itself.
     */
    public static boolean isChannelInstalled(BaseDialogView baseDialogView, PP_SHARE_CHANNEL channel) {
        if ((PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
            baseDialogView.showToastSys(R.string.live_weixin_noinstall);
            return false;
        }

        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            return true;
        }

        if (PP_SHARE_CHANNEL.SINA == channel && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.SINA)) {
            baseDialogView.showToastSys(R.string.live_sina_noinstall);
            return false;
        }

        if (!PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
            baseDialogView.showToastSys(R.string.live_client_noinstall);
            return false;
        }

        return true;
    }

    public static void shareInternal(BaseDialogView baseDialogView, PP_SHARE_CHANNEL channel, String title,
                                     String message, String link, String imagePath, String webPage,
                                     Bitmap previewBitmap, ShareCallback callback, boolean showErrorIfUninstall,
                                     ThirdShareType shareType, String msg) {
        try {
            // COPY_LINK copies link, shows a toast and returns without calling callback.
            if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
                copyToClipboard(baseDialogView, link);
                baseDialogView.showToastSys(R.string.live_share_copy_success);
                return;
            }

            if (channel == PP_SHARE_CHANNEL.LINE && !PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_client_noinstall);
                }
                callback.onFailure(channel, new ClientNotInstalledException("not support"));
            }

            if (channel == PP_SHARE_CHANNEL.WHATSAPP && !PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_client_noinstall);
                }
                callback.onFailure(channel, new ClientNotInstalledException("not support"));
            }

            // For WEIXIN and WEIXIN_CIRCLE a missing app reports ClientNotInstalledException to
            // the callback and stops. The toast shows only when showErrorIfUninstall is set, which
            // lets silent callers handle the failure themselves.
            if ((PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_weixin_noinstall);
                }
                callback.onFailure(channel, new ClientNotInstalledException("not support"));
                return;
            }

            if (channel == PP_SHARE_CHANNEL.MESSENGER && !PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_client_noinstall);
                }
                callback.onFailure(channel, new ClientNotInstalledException("not support"));
                return;
            }

            String copyText = "";
            // INS needs its app installed. When it is, webPage is passed on as the copy text for
            // PPThirdUtils.share.
            if (channel == PP_SHARE_CHANNEL.INS) {
                if (!PPThirdUtils.isInstalled(baseDialogView.getContext(), channel)) {
                    callback.onFailure(channel, new ClientNotInstalledException("not support"));
                    if (showErrorIfUninstall) {
                        baseDialogView.showToastSys(R.string.live_client_noinstall);
                    }
                    return;
                }
                copyText = webPage;
            }

            // Same QQ handling as shareToChannel: a throwing install check turns off
            // shareAvailable in PPThirdUtils and the session, and the failure goes to the
            // callback.
            if (PP_SHARE_CHANNEL.QQ == channel || PP_SHARE_CHANNEL.QZONE == channel) {
                try {
                    if (!PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.QQ)) {
                        callback.onFailure(channel, new ClientNotInstalledException("not support"));
                        if (showErrorIfUninstall) {
                            baseDialogView.showToastSys(R.string.live_qq_noinstall);
                        }
                        return;
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                    //遇到异常情况，直接视为无权限
                    PPThirdUtils.shareAvailable = false;
                    UserSession.setShareAvailable(false);
                }

                if (!PPThirdUtils.shareAvailable) {
                    callback.onFailure(channel, new ClientNotInstalledException("not support"));
                    if (showErrorIfUninstall) {
                        baseDialogView.showToastSys(R.string.permission_error);
                    }
                    return;
                }
            }

            // A missing SINA app shows its toast only when showErrorIfUninstall is set, then
            // returns.
            if (PP_SHARE_CHANNEL.SINA == channel && !PPThirdUtils.isInstalled(baseDialogView.getContext(), PP_SHARE_CHANNEL.SINA)) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_sina_noinstall);
                }
                return;
            }

            // SINA gets title and link merged into one message; for example, title "Live" and link
            // L give "Live >>L". The link field is then sent empty, so the link isn't repeated.
            if (PP_SHARE_CHANNEL.SINA == channel) {
                //新浪微博默认将标题和url合并为一个
                message = title + " >>" + link;
            }

            // TWITTER's message is replaced by the title, so the description passed in is not sent
            // for this channel.
            if (PP_SHARE_CHANNEL.TWITTER == channel) {
                //推特也是只放标题
                message = title;
            }

            // A null or empty title or message becomes an empty string. imagePath, previewBitmap
            // and copyText pass through as given, and showErrorIfUninstall and msg go on to
            // PPThirdUtils.share.
            PPThirdUtils.share(PPThirdUtils.createBuilder(baseDialogView.getContext(), channel)
                            .setChannel(channel)
                            .setTitle(TextUtils.isEmpty(title) ? "" : title)
                            .setText(TextUtils.isEmpty(message) ? "" : message)
                            .setImage(imagePath)
                            .setCopyText(copyText)
                            .setBitmap(previewBitmap)
                            .setLink(PP_SHARE_CHANNEL.SINA == channel ? "" : link)
                            .setShareType(shareType)
                            .setCallback(callback),
                    showErrorIfUninstall, msg);
        } catch (Exception e) {
            Logger2.d("LiveConstant", "share Exception = " + e);
            // The error toast is skipped when the activity is finishing or showErrorIfUninstall is
            // off; callback is never told about the exception.
            if (baseDialogView != null && baseDialogView.getContext() != null && !baseDialogView.getContext().isFinishing()) {
                if (showErrorIfUninstall) {
                    baseDialogView.showToastSys(R.string.live_share_error);
                }
            }
        }
    }

    public static boolean checkAudioAndCameraPermission(BaseDialogView baseDialogView, int code) {
        // Checks audio, camera and storage. Returns true only when all are already granted;
        // otherwise the request goes through RequestPermissionActivity or an alert.
        return checkRecordPermission(baseDialogView, code, false);
    }

    public static void shareWithoutBitmap(BaseDialogView baseDialogView, PP_SHARE_CHANNEL channel, String title, String description,
                                          String url, String imagePath, String webPage, ShareCallback callback) {
        // Shares with no preview bitmap, and with error toasts on for missing apps.
        shareWithDefault(baseDialogView, channel, title, description, url, imagePath, webPage, null, callback, true);
    }

    public static boolean checkAudioPermissionOnly(BaseDialogView baseDialogView, int code) {
        // Same as checkAudioAndCameraPermission but leaves camera out; storage is still required.
        return checkRecordPermission(baseDialogView, code, true);
    }

    public static void shareWithTag(BaseDialogView baseDialogView, PP_SHARE_CHANNEL channel, String title, String description,
                                    String url, String imagePath, String webPage, ShareCallback callback, String msg) {
        // Like shareWithoutBitmap, but msg is passed on to PPThirdUtils.share instead of an empty
        // tag.
        shareInternal(baseDialogView, channel, title, description, url, imagePath, webPage, null,
                callback, true, ThirdShareType.DEFAULT, msg);
    }

    /**
     * A null dialog, or any exception along the way, gives false.
     */
    public static boolean checkRecordPermission(BaseDialogView baseDialogView, int code, boolean jabraCheckOnly) {
        if (baseDialogView == null) {
            return false;
        }
        try {
            ArrayList<String> permissionCodes;
            boolean granted = true;
            // From API 23, every missing permission is collected in a fixed order: audio, camera
            // unless jabraCheckOnly, write, then read. The list goes to RequestPermissionActivity,
            // with code as "from_type". The method then returns false, and the user's answer
            // arrives later through that activity, not through this return value.
            if (Build.VERSION.SDK_INT >= 23) {
                permissionCodes = new ArrayList<>();
                //查看是否已经授权录音权限
                if (ContextCompat.checkSelfPermission(baseDialogView.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionCodes.add(Manifest.permission.RECORD_AUDIO);
                }
                if (!jabraCheckOnly) {
                    if (ContextCompat.checkSelfPermission(baseDialogView.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissionCodes.add(Manifest.permission.CAMERA);
                    }
                }
                if (ContextCompat.checkSelfPermission(baseDialogView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionCodes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (ContextCompat.checkSelfPermission(baseDialogView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionCodes.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (permissionCodes.size() > 0) {
                    String[] arrays = new String[permissionCodes.size()];
                    for (int i = 0; i < permissionCodes.size(); i++) {
                        arrays[i] = permissionCodes.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("permissionCode", arrays);
                    bundle.putInt("from_type", code);
                    AppNavigator.startActivityWithBundle(baseDialogView.getContext(), RequestPermissionActivity.class, bundle);
                    granted = false;
                }
            } else {
                // Below API 23, the checks run in the same order and stop at the first missing
                // permission with a single alert. A user missing both audio and camera sees only
                // the audio alert, and sees the camera one on the next call.
                int record = baseDialogView.getContext().getPackageManager().
                        checkPermission(Manifest.permission.RECORD_AUDIO, baseDialogView.getContext().getPackageName());
                int camera = baseDialogView.getContext().getPackageManager().
                        checkPermission(Manifest.permission.CAMERA, baseDialogView.getContext().getPackageName());
                int write = baseDialogView.getContext().getPackageManager().
                        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, baseDialogView.getContext().getPackageName());

                int read = baseDialogView.getContext().getPackageManager().
                        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, baseDialogView.getContext().getPackageName());

                if (record != PackageManager.PERMISSION_GRANTED) {
                    baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_audio), baseDialogView.getString(R.string.app_name)));
                    return false;
                }

                if (!jabraCheckOnly && camera != PackageManager.PERMISSION_GRANTED) {
                    baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_camera), baseDialogView.getString(R.string.app_name)));
                    return false;
                }

                if (write != PackageManager.PERMISSION_GRANTED) {
                    baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_write_storage), baseDialogView.getString(R.string.app_name)));
                    return false;
                }

                if (read != PackageManager.PERMISSION_GRANTED) {
                    baseDialogView.showAlert(StringFormatUtils.format(baseDialogView.getString(R.string.permission_read_storage), baseDialogView.getString(R.string.app_name)));
                    return false;
                }

            }
            // Stays true only when nothing was missing on either branch.
            return granted;
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return false;
    }

    public static void copyToClipboard(BaseDialogView baseDialogView, String text) {
        // The label "text" is only the clip's description. The new clip replaces whatever was on
        // the clipboard, and a null text is passed on as given.
        ClipboardManager clipboard = (ClipboardManager) baseDialogView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    public static void hidePopup(Context context, View view) {
        // Attaches the hide animation to the view and starts it. Visibility is not changed here,
        // so the view stays where it is unless the caller changes it.
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.popup_hide);
        view.setAnimation(animation);
        animation.start();
    }

    public static void showPopup(Context context, View view) {
        // Mirror of hidePopup, using the show animation; the view should already be visible for
        // the animation to be seen.
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.popup_show);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * 国内外版本区分
     */
    public static boolean isOverseasBuild() {
        // True whenever FeatureGate reports a non-domestic build. This is independent of
        // isOverseasLive, which reads session switches and the locale.
        return !FeatureGate.isDomestic();
    }

    public static void preloadBeansImage() {
        // Downloads the beans image only when FileCacheUtil has no copy under the cache name, so
        // repeated calls don't download it again. The name returned by StorageUtils is used as the
        // save name.
        String defaultPicUrl = beansImageUrl;
        String url = defaultPicUrl;
        FileCacheUtil downloader = FileCacheUtil.INSTANCE;
        String saveName = StorageUtils.INSTANCE.getPENGPENG_CACHE();
        if (!downloader.isCached(url, saveName)) {
            downloader.download(new DownloadRequest()
                    .setUrl(url)
                    .setSaveName(saveName));
        }
    }

    public static boolean isOverseasLive() {
        // Any one of the three session switches (region check off, exempt or bypassed) makes this
        // false. Only when all three allow it does the locale check decide.
        if (!UserSession.isRegionCheckEnabled()) {
            return false;
        }

        if (UserSession.isRegionCheckExempt()) {
            return false;
        }

        if (UserSession.isRegionCheckBypassed()) {
            return false;
        }

        return CountryUtils.isChinaLocale();
    }

    /**
     * 匹配最像语言的文本
     */
    public static String parseLocalizedTitle(String data) {
        // The data is a JSON object keyed by language tag. The current AppGlobals.languageCode is
        // tried first, then "en-US". A missing key, a non-string value or an empty string moves on
        // to the next step, and null is returned when neither gives text. Data that is malformed
        // or not an object throws out of the method, because only the lookups are guarded.
        JsonParser parser = new JsonParser();
        JsonObject header = parser.parse(data).getAsJsonObject();
        String title = null;
        if (TextUtils.isEmpty(title) && header != null) {
            try {
                // Example: with {"en-US":"Hi","fr-FR":"Salut"}, languageCode "fr-FR" gives
                // "Salut", while "de-DE" finds nothing here and falls back to "Hi".
                if (header.get(AppGlobals.languageCode) != null)
                    title = header.get(AppGlobals.languageCode).getAsString();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            if (TextUtils.isEmpty(title)) {
                try {
                    if (header.get("en-US") != null)
                        title = header.get("en-US").getAsString();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        }
        return title;
    }

    public static boolean checkPermissionFromDialog(BaseDialogView dialogView, LoginChecker.LoginCallback loginCallback) {
        // Returns whatever LoginChecker.check gives for this dialog and callback; no permission is
        // checked in this method itself.
        return LoginChecker.check(dialogView, loginCallback);
    }

    public static int getLiveModelExtra(Intent intent) {
        // A null intent, or a missing "liveModel" extra, gives 0.
        int liveModel = 0;
        if (intent != null)
            liveModel = intent.getIntExtra("liveModel", 0);
        return liveModel;
    }

    public static int[] getViewScreenLocation(View view) {
        // A null view gives {0, 0}, because the array is returned unfilled.
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    public static int getRegisterTypeExtra(Intent intent) {
        // A null intent, or a missing "registerType" extra, gives 0, so callers can't tell a
        // missing value from a real 0.
        int from = 0;
        if (intent != null) {
            from = intent.getIntExtra("registerType", 0);
        }
        return from;
    }


    public static String formatDuration(long secondsTime) {
        String timeStr = "00:00";
        // The value is read as milliseconds and divided by 1000 for seconds. Negative values, and
        // values of a full day (86,400,000) or more, give "00:00".
        if (secondsTime < 86400000L && secondsTime >= 0) {
            StringBuilder sb = new StringBuilder();
            // Hours appear only when at least one and are not padded, while minutes and seconds
            // always take two digits. 3,725,000 gives "1:02:05", and 65,000 gives "01:05".
            int hours = (int) (secondsTime / (60 * 60 * 1000));
            int minutes = (int) (secondsTime / (60 * 1000)) % 60;
            int seconds = (int) (secondsTime / 1000 % 60);
            if (hours > 0) {
                sb.append(hours);
                sb.append(":");
            }
            sb.append((minutes < 10 ? "0" : "") + minutes).append(":").append((seconds < 10 ? "0" : "") + seconds);
            timeStr = sb.toString();
        }
        return timeStr;
    }

    public static int getScreenBrightness(Activity activity) {
        // A window override above 0 is on a 0 to 1 scale and is turned into 0 to 255, so 0.5 gives
        // 127 after truncation. The default of -1 (no override), or an override of 0, falls back
        // to the system setting, and a missing setting gives 0.
        if (activity.getWindow().getAttributes().screenBrightness > 0) {
            return (int) (activity.getWindow().getAttributes().screenBrightness * 255);
        }
        int screenBrightness = 0;
        try {
            screenBrightness = android.provider.Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Logger2.logException(e);
        }
        return screenBrightness;
    }

    public static boolean isLiveStartMirror(Context context) {
        // Reads the value saveMirrorSwitch stored in the "liveStart" file; false when nothing was
        // saved.
        SharedPreferences mSettings = context.getSharedPreferences("liveStart", Context.MODE_PRIVATE);
        return mSettings.getBoolean(liveStartMirrorKey, false);
    }

    public static int getDefaultLiveType(Context context) {
        // Always 61 whatever the context; addLiveTypeIds also puts 61 in every id list it fills.
        return 61;
    }

    public static boolean isSpecialRoomType(int liveType) {
        // True only for 13, 28 and 33; every other live type gives false.
        return 13 == liveType
                || 28 == liveType
                || 33 == liveType;
    }

    public static boolean isFeatureDisabled() {
        // Always false, so buildCreateRoomRequest always sends a false dressing flag.
        return false;
    }

    public static String getUserDisplayNameFromInfo(Constant.UserInfo userInfo) {
        // Null info gives an empty string, not null.
        if (null != userInfo) {
            // For the signed-in user, the session name is used instead of the one supplied.
            // Html.fromHtml drops markup and decodes entities, so "a&amp;b" shows as "a&b".
            if (UserSession.getUserId() == userInfo.getUId()) {
                // Compares by id, so the signed-in user's own entries show the session name even
                // if the supplied info carries an older one.
                return Html.fromHtml(UserSession.getUserName()).toString();
            } else {
                return Html.fromHtml(userInfo.getUserName()).toString();
            }
        }
        return "";
    }

    public static String getUserDisplayName(long uid, String name) {
        // Same rule as getUserDisplayNameFromInfo, for callers that hold only an id and a name.
        if (UserSession.getUserId() == uid) {
            return Html.fromHtml(UserSession.getUserName()).toString();
        } else
            return Html.fromHtml(name).toString();
    }

    /**
     * 设置唯一表示符
     */
    public static String buildUniqueKey(long rid, long uId) {
        // Joins the signed-in user's id, uId, rid and the current time in milliseconds with
        // dashes, for example "7-42-100-" followed by the time. Two calls in the same millisecond
        // with the same ids give the same key.
        return (UserSession.getUserId() + "-" + uId + "-" + rid + "-" + System.currentTimeMillis());
    }

    public static ShareType.ShareChannel toShareChannel(PP_SHARE_CHANNEL channel) {
        // Maps each share channel to its protocol enum. Any channel not listed here, and null,
        // give DEFAULT_SHARE, so a new channel gets reported as DEFAULT_SHARE until a branch is
        // added.
        ShareType.ShareChannel shareChannel = ShareType.ShareChannel.DEFAULT_SHARE;
        if (PP_SHARE_CHANNEL.FACEBOOK == channel) {
            shareChannel = ShareType.ShareChannel.FB;
        } else if (PP_SHARE_CHANNEL.MESSENGER == channel) {
            shareChannel = ShareType.ShareChannel.MESSAGER;
        } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
            shareChannel = ShareType.ShareChannel.WECHATCIRCLE;
        } else if (PP_SHARE_CHANNEL.QQ == channel) {
            shareChannel = ShareType.ShareChannel.QQFRIEND;
        } else if (PP_SHARE_CHANNEL.QZONE == channel) {
            shareChannel = ShareType.ShareChannel.QZONE;
        } else if (PP_SHARE_CHANNEL.WEIXIN == channel) {
            shareChannel = ShareType.ShareChannel.WECHATFRIEND;
        } else if (PP_SHARE_CHANNEL.SINA == channel) {
            shareChannel = ShareType.ShareChannel.WEIBO;
        } else if (PP_SHARE_CHANNEL.TWITTER == channel) {
            shareChannel = ShareType.ShareChannel.TW;
        } else if (PP_SHARE_CHANNEL.LINE == channel) {
            shareChannel = ShareType.ShareChannel.LINE;
        } else if (PP_SHARE_CHANNEL.INS == channel) {
            shareChannel = ShareType.ShareChannel.INS;
        } else if (PP_SHARE_CHANNEL.WHATSAPP == channel) {
            shareChannel = ShareType.ShareChannel.WHATSAPP;
        } else if (PP_SHARE_CHANNEL.KAKAO == channel) {
            shareChannel = ShareType.ShareChannel.KAKAOTALK;
        } else if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            shareChannel = ShareType.ShareChannel.COPYLINK;
        }
        return shareChannel;
    }

}

package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * The constructor is private and INSTANCE is created during class initialisation, so outside code
 * reaches these members only through INSTANCE or the static constants.
 */
public final class LudoLinkHandler extends BaseGameConfig {

    /**
     * Link prefixes the game page can call. Each ends with "?" so a caller can append "key=value"
     * pairs without adding a separator.
     */
    @NonNull
    public static final String MATCH_START_URL = "ludoup://matchStart?";

    @NonNull
    public static final String MATCH_CANCEL_URL = "ludoup://matchCancel?";

    @NonNull
    public static final String QUIT_URL = "ludoup://quit?";

    @NonNull
    public static final String SWITCH_AUDIO_URL = "ludoup://switchAudio?";

    @NonNull
    public static final String SWITCH_SOUND_URL = "ludoup://switchSound?";

    @NonNull
    public static final String GET_GAME_CONFIGS_URL = "ludoup://getGameConfigs?";

    @NonNull
    public static final String GET_PROGRESS_URL = "ludoup://getProgress?";

    @NonNull
    public static final String GET_CODE_URL = "ludoup://getCode?";

    @NonNull
    public static final String DISMISS_LOADING_URL = "ludoup://dismissLoading?";

    @NonNull
    public static final String REFRESH_WALLET_URL = "ludoup://refreshWallet?";

    @NonNull
    public static final String OPEN_WALLET_URL = "ludoup://openWallet?";

    @NonNull
    public static final String OPEN_PROFILE_URL = "ludoup://openProfile?";

    @NonNull
    public static final String PAY_ORDER_URL = "ludoup://payOrder?";

    @NonNull
    public static final String REFRESH_GAME_ACTIVITY_URL = "ludoup://refreshGameActivity?";

    @NonNull
    public static final String REFRESH_BATTLE_PASS_URL = "ludoup://refreshBattlePass?";

    @NonNull
    public static final String GVP_GAME_ROOM_START_URL = "ludoup://gvpGameRoomStart?";

    @NonNull
    public static final String VISITOR_LOOK_GAME_ROOM_URL = "ludoup://visitorLookGameRoom?";

    @NonNull
    public static final String OPEN_INPUT_URL = "ludoup://openInput?";

    @NonNull
    public static final String OPEN_INVITE_URL = "ludoup://openInvite?";

    @NonNull
    public static final String GO_LUDO_WINDOW_URL = "ludoup://goLudoWindow?";

    @NonNull
    public static final String OPEN_NEW_GAME_WEB_URL = "ludoup://openNewGameWeb?";

    @NonNull
    public static final String PRIVATE_ROOM_START_URL = "ludoup://privateGameRoomStart?";

    @NonNull
    public static final String ON_GAME_ROOM_CREATED_URL = "ludoup://onGameRoomCreated?";

    @NonNull
    public static final String ON_GAME_NEED_UPDATE_URL = "ludoup://onGameNeedUpdate?";

    @NonNull
    public static final String RACE_MATCH_START_URL = "ludoup://raceMatchStart?";

    @NonNull
    public static final String RACE_GAME_ROOM_START_URL = "ludoup://raceGameRoomStart?";

    @NonNull
    public static final String IS_MY_FRIEND_URL = "ludoup://isMyFriend?";

    @NonNull
    public static final String ADD_MY_FRIEND_URL = "ludoup://addMyFriend?";

    @NonNull
    public static final String SHOW_SEND_FRIEND_GIFT_URL = "ludoup://showSendFriendGift?";

    /**
     * Event names carry no scheme, which keeps them apart from the link constants above. They are
     * plain identifiers rather than links.
     */
    @NonNull
    public static final String GAME_MIC_STATUS_EVENT = "onGameMicStatus";

    @NonNull
    public static final String MATCH_PROGRESS_EVENT = "onMatchProgress";

    @NonNull
    public static final String GAME_CHAT_EVENT = "onGameChat";

    @NonNull
    public static final String WEBVIEW_CLOSE_EVENT = "onWebviewClose";

    @NonNull
    public static final String GAME_INVITE_EVENT = "onGameInvite";

    @NonNull
    public static final String UNREAD_BADGE_EVENT = "onUnReadBadge";

    @NonNull
    public static final String SHOW_MESSAGE_EVENT = "onShowMessage";

    @NonNull
    public static final String BALANCE_CHANGE_EVENT = "onBalanceChange";

    /**
     * Tag strings with no scheme prefix, kept apart from both the link and event constants.
     */
    @NonNull
    public static final String REQUEST_CHECK_MATCH_TAG = "requestCheckMatchTag";

    @NonNull
    public static final String REQUEST_ROOM_TAG = "requestRoomTag";

    /**
     * String jump types tested by isMatchGameType and isGameJumpType. JUMP_TYPE_ACT appears in
     * neither check, so both return false for it.
     */
    @NonNull
    public static final String JUMP_TYPE_SHOP = "jump_type_shop";

    @NonNull
    public static final String JUMP_TYPE_MATCH = "jump_type_match";

    @NonNull
    public static final String JUMP_TYPE_VIP_ROOM = "jump_type_vip_room";

    @NonNull
    public static final String JUMP_TYPE_RANK = "jump_type_rank";

    @NonNull
    public static final String JUMP_TYPE_RICE = "jump_type_rice";

    @NonNull
    public static final String JUMP_TYPE_ACT = "jump_type_act";

    @NonNull
    public static final String JUMP_TYPE_BATTLE_PASS = "jump_type_battle_pass";

    @NonNull
    public static final String JUMP_TYPE_FACE = "jump_type_face";

    /**
     * Common prefix of every link constant in this class, usable to tell a scheme link from any
     * other URL.
     */
    @NonNull
    public static final String URL_SCHEME = "ludoup://";

    @NonNull
    public static final LudoLinkHandler INSTANCE = new LudoLinkHandler();

    /**
     * Static JS method name fields, one for each event kind. Each is read and written only through
     * its getter and setter below. Since they are static, a value set through any reference is
     * seen by every reader.
     */
    @NonNull
    private static String jsMethodVolumeValue = "";

    @NonNull
    private static String jsMethodMatchValue = "";

    @NonNull
    private static String jsMethodChatValue = "";

    @NonNull
    private static String jsMethodCloseValue = "";

    @NonNull
    private static String jsMethodGameInviteValue = "";

    @NonNull
    private static String jsMethodUnreadBadgeValue = "";

    @NonNull
    private static String jsMethodShowMessageValue = "";
    @NonNull
    private static String jsMethodBalanceChangeValue = "";

    /**
     * Badge events keyed by a Long id. The field is static and its reference can be swapped
     * wholesale by the setter.
     */
    @NonNull
    private static HashMap<Long, GameTaskEvent> lastBattlePassBadgeEventMap = new HashMap<>();

    private LudoLinkHandler() {

    }

    /**
     * Each getter returns the current static value as last stored by the matching setter.
     */
    @NonNull
    public final String getJsMethodBalanceChangeValue() {
        return jsMethodBalanceChangeValue;
    }

    @NonNull
    public final String getJsMethodChatValue() {
        return jsMethodChatValue;
    }

    @NonNull
    public final String getJsMethodCloseValue() {
        return jsMethodCloseValue;
    }

    @NonNull
    public final String getJsMethodGameInviteValue() {
        return jsMethodGameInviteValue;
    }

    @NonNull
    public final String getJsMethodMatchValue() {
        return jsMethodMatchValue;
    }

    @NonNull
    public final String getJsMethodShowMessageValue() {
        return jsMethodShowMessageValue;
    }

    @NonNull
    public final String getJsMethodUnreadBadgeValue() {
        return jsMethodUnreadBadgeValue;
    }

    @NonNull
    public final String getJsMethodVolumeValue() {
        return jsMethodVolumeValue;
    }

    /**
     * Returns the live map rather than a copy, so a put or remove by the caller changes the shared
     * state directly.
     */
    @NonNull
    public final HashMap<Long, GameTaskEvent> getLastBattlePassBadgeEventMap() {
        return lastBattlePassBadgeEventMap;
    }

    /**
     * True for 1 through 6 only, the union of the two range checks. For example, 3 passes through
     * the low check and 5 through the high check, while 0 and 7 fail both.
     */
    public final boolean isSupportedJumpType(int jumpType) {
        return isLowRangeJumpType(jumpType) || isHighRangeJumpType(jumpType);
    }

    /**
     * Accepts exactly 1, 2 and 3, with no overlap with isHighRangeJumpType.
     */
    public final boolean isLowRangeJumpType(int jumpType) {
        return jumpType == 1 || jumpType == 2 || jumpType == 3;
    }

    /**
     * Accepts exactly 4, 5 and 6.
     */
    public final boolean isHighRangeJumpType(int jumpType) {
        return jumpType == 4 || jumpType == 5 || jumpType == 6;
    }

    /**
     * A subset of isGameJumpType covering match, face, vip room and rice. Each equals call is made
     * on a constant, so a null argument yields false rather than throwing.
     */
    public final boolean isMatchGameType(@NonNull String gameType) {
        return JUMP_TYPE_MATCH.equals(gameType) || JUMP_TYPE_FACE.equals(gameType) || JUMP_TYPE_VIP_ROOM.equals(gameType) || JUMP_TYPE_RICE.equals(gameType);
    }

    /**
     * Adds shop, rank and battle pass to the four match types. For example, "jump_type_shop" gives
     * true here but false from isMatchGameType.
     */
    public final boolean isGameJumpType(@NonNull String gameType) {
        return JUMP_TYPE_MATCH.equals(gameType)
                || JUMP_TYPE_FACE.equals(gameType)
                || JUMP_TYPE_SHOP.equals(gameType)
                || JUMP_TYPE_RANK.equals(gameType)
                || JUMP_TYPE_BATTLE_PASS.equals(gameType)
                || JUMP_TYPE_VIP_ROOM.equals(gameType)
                || JUMP_TYPE_RICE.equals(gameType);
    }

    /**
     * Each setter overwrites the shared static value, so the last call wins for every later
     * reader.
     */
    public final void setJsMethodBalanceChangeValue(@NonNull String value) {
        jsMethodBalanceChangeValue = value;
    }

    public final void setJsMethodChatValue(@NonNull String value) {
        jsMethodChatValue = value;
    }

    public final void setJsMethodCloseValue(@NonNull String value) {
        jsMethodCloseValue = value;
    }

    public final void setJsMethodGameInviteValue(@NonNull String value) {
        jsMethodGameInviteValue = value;
    }

    public final void setJsMethodMatchValue(@NonNull String value) {
        jsMethodMatchValue = value;
    }

    public final void setJsMethodShowMessageValue(@NonNull String value) {
        jsMethodShowMessageValue = value;
    }

    public final void setJsMethodUnreadBadgeValue(@NonNull String value) {
        jsMethodUnreadBadgeValue = value;
    }

    public final void setJsMethodVolumeValue(@NonNull String value) {
        jsMethodVolumeValue = value;
    }

    /**
     * Replaces the whole map reference. Maps returned earlier by the getter keep pointing at the
     * old map and no longer reflect later state.
     */
    public final void setLastBattlePassBadgeEventMap(@NonNull HashMap<Long, GameTaskEvent> hashMap) {
        lastBattlePassBadgeEventMap = hashMap;
    }
}

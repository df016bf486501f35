/*
 * Represents one entry of the chat list by wrapping a MessageHolder, which carries the GMessage, a
 * message type and an optional protobuf message. On top of that it adds display flags, formatted
 * content, a gift object and a SparseArray of extra values keyed by the TAG_ constants. User
 * details come from an explicit UserInfo when one is set, and otherwise from the GMessage. The
 * parse methods turn JSON strings from that user or message into tag values, and readers such as
 * hasFansGroup, isGuard2 and isDisplayable only look at those tags, so the matching parse or put
 * must run first. mapToViewType turns the category and message type into a view type for the list.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem.TopThree;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser.UserGift;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser.UserGiftToUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Constant.UserInfo;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class ChatMessageModel {

    //扩展信息
    public static final int TAG_EXTRA_INFO = 0x01;
    public static final int TAG_TWO = 0x02;
    public static final int TAG_THREE = 0x03;
    public static final int TAG_FOUR = 0x04;
    public static final int TAG_FIVE = 0x05;
    public static final int TAG_SIX = 0x06;
    /**
     * TAG_FLOAT_MODEL and TAG_ALT_SEVEN share key 7, and TAG_ALT_COMBO_GIFT and TAG_COMBO_GIFT
     * share key 16, so each pair reads and writes the same tag slot.
     */
    public static final int TAG_FLOAT_MODEL = 0x07;
    public static final int TAG_ALT_SEVEN = 0x07;
    public static final int TAG_EIGHT = 0x08;
    /**
     * Holds the url string that parseUrl stores for funding notices.
     */
    public static final int TAG_SEVEN_NINE = 0x09;
    /**
     * Holds the type string of a QA notice; parseQaNotice stores it even when it is empty.
     */
    public static final int TAG_QA_TYPE = 10;
    public static final int TAG_RANK_ICON = 11; //榜单Icon
    /**
     * Holds the FansGroupInfo from parseFansInfo; hasFansGroup checks its level.
     */
    public static final int TAG_FANS_GROUP = 12;
    /**
     * Holds the brand string parsed by parseFamilyBrand.
     */
    public static final int TAG_FAMILY_BRAND = 13;
    /**
     * Holds the giftSendBusinessType string from parseGiftSendInfo; any value here makes
     * isDisplayable return false.
     */
    public static final int TAG_BUSINESS_TYPE = 14;
    /**
     * Holds the GiftModel built by parseGiftSendInfo.
     */
    public static final int TAG_GIFT_MODEL = 15;
    public static final int TAG_ALT_COMBO_GIFT = 16;
    public static final int TAG_COMBO_GIFT = 16; //聊天列表礼物连击模型

    public static final int TAG_SEVENTEEN = 17;
    /**
     * Unlike the other tags this is a String, so it cannot be passed to putTag or getTag, which
     * take int keys.
     */
    public static final String TAG_TICKET_GIFT = "tickeGift";

    public static final int TEXT_WHITE_RES = com.aig.domino.R.string.live_msg_txt_white;
    public static final int TEXT_WHITE_NO_COLON_RES = com.aig.domino.R.string.live_msg_txt_white_no_colon;
    public static final int TEXT_PURPLE_RES = com.aig.domino.R.string.live_msg_txt_purple;
    public static final int PURPLE_RES = com.aig.domino.R.string.live_msg_purple;
    public static final int TEXT_PURPLE_NO_COLON_RES = com.aig.domino.R.string.live_msg_txt_purple_no_colon;
    public static final int TEXT_YELLOW_RES = com.aig.domino.R.string.live_msg_txt_yellow;
    public static final int TEXT_YELLOW_NO_COLON_RES = com.aig.domino.R.string.live_msg_txt_yellow_no_colon;

    public boolean selected = false;
    private CharSequence content;
    private MessageHolder messageHolder;

    private GiftInfo2 bubbleStyle;

    /**
     * Keys are the TAG_ ints; putTag recreates the array if it is null, and copyFrom replaces it
     * with another model's array.
     */
    private SparseArray<Object> tags; //扩展信息
    /**
     * Not typed; getGiftModel and isRedpacketMsg check for GiftModel before casting.
     */
    public Object gift;
    private String label;
    private boolean highlighted;
    public long timestamp; //时间戳
    /**
     * Only parsePremiumInfo writes this; it is 0 until then.
     */
    private int premiumLevel;
    public long amount;
    private int sortOrder;

    private int category;
    public boolean enabled = true; //消息是否需要显示
    private boolean mentioned = false;
    private boolean silent = false;
    /**
     * When non-null this takes precedence over the GMessage's user in getUserInfo2.
     */
    public Constant.UserInfo userInfo;
    public Object extraObject;
    public Object payload;
    private String displayName;

    private boolean isLocal = false;
    /**
     * Stays -1 until setRankIndex is called; nothing else in this class writes it.
     */
    private int rankIndex = -1;
    /**
     * -1 means not yet computed; getLabelCount fills it from the user's labels.
     */
    private int labelCount = -1;
    private boolean canShow = true;
    private boolean clickable = true;
    private int priority;
    private boolean pendingReport = false;
    private boolean visibleInList = true;//control visible if in list
    private boolean pinnedTop = false;
    private boolean pinned;
    /**
     * Whether the message reached the room through the chat service connection.
     */
    public boolean fromService;
    private boolean historyMsg; //回放的历史消息
    private int contentStyle; //内容所用的文字样式资源
    private boolean systemMsg;
    private boolean showLevel = true;
    private boolean showAvatar = true;
    private boolean longClickable = true;
    private boolean needTranslate;
    private boolean anchor; //接收方是否是主播

    /**
     * Starts with an empty tag array of capacity 2 and a fresh holder, without setting a message
     * type.
     */
    public ChatMessageModel () {
        tags = new SparseArray<>(2);
        messageHolder = new MessageHolder();
    }

    /**
     * Same as the no-arg constructor, but also records messageTypeIn in the holder, which
     * getMessageType and mapToViewType read.
     */
    public ChatMessageModel (int messageTypeIn) {
        messageHolder = new MessageHolder();
        tags = new SparseArray<>(2);
        messageHolder.setMsgType(messageTypeIn);
    }

    /**
     * Picks the entry for ActivityStack.CURRENT_LANGUAGE first, then en-US, and otherwise returns
     * an empty string; a giftName that is not an object throws, and parseQaNotice catches that.
     */
    private String parseGiftName (JsonObject jsonObject) {
        if (jsonObject.has("giftName")) { //本地化礼物
            JsonObject giftName = jsonObject.get("giftName").getAsJsonObject();
            if (giftName.has(ActivityStack.CURRENT_LANGUAGE)) {
                return giftName.get(ActivityStack.CURRENT_LANGUAGE).getAsString();
            } else if (giftName.has("en-US")) {
                return giftName.get("en-US").getAsString();
            }
        }
        return "";
    }

    /**
     * 解析url并存入tag
     *
     * @param jsonObject 数据JsonObject
     */
    private void parseUrl (JsonObject jsonObject) {
        if (jsonObject.has("url")) {
            putTag(TAG_SEVEN_NINE, jsonObject.get("url").getAsString());
        }
    }

    /**
     * Builds a UserInfo from only uId and userName and also makes it this model's user via
     * setUserInfo, so each call replaces the model's user.
     */
    private UserInfo buildUserInfo (JsonObject jsonObject) {
        UserInfo.Builder builder = UserInfo.newBuilder();
        if (jsonObject.has("uId")) {
            builder.setUId(jsonObject.get("uId").getAsLong());
        }
        if (jsonObject.has("userName")) {
            builder.setUserName(jsonObject.get("userName").getAsString());
        }
        UserInfo info = builder.build();
        setUserInfo(info);
        return info;
    }

    /**
     * -1 when neither an explicit UserInfo nor the message supplies one.
     */
    public long getUserId () {
        if (getUserInfo2() != null) {
            return getUserInfo2().getUId();
        }
        return -1;
    }

    public void setSelected (boolean selected) {
        this.selected = selected;
    }

    /**
     * The explicit userInfo field wins over the GMessage's user, and with neither this returns
     * null; every user-based check in this class goes through here.
     */
    public UserInfo getUserInfo2 () {
        if (userInfo != null) {
            return userInfo;
        } else if (messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getUserInfo();
        }
        return null;
    }

    public void setClickable (boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * The signed-in user gets the session's name instead of the message's, and both pass through
     * Html.fromHtml so markup becomes plain text. Without user info the last cached name is
     * returned, which may be null.
     */
    public String getDisplayName () {
        if (getUserInfo2() != null && UserSession.getUserId() == getUserInfo2().getUId()) {
            displayName = Html.fromHtml(UserSession.getUserName()).toString();
        } else if (getUserInfo2() != null) {
            displayName = Html.fromHtml(getUserInfo2().getUserName()).toString();
        }
        return displayName;
    }

    public void setCanShow (boolean canShow) {
        this.canShow = canShow;
    }

    /**
     * Computed once from the user's labels and then cached. It stays -1 while there is no user
     * info, and it is recomputed on each call while the parser returns -1.
     */
    public int getLabelCount () {
        if (labelCount == -1 && getUserInfo2() != null) {
            labelCount = LiveRoomUtils.parseVipLevelFromList(getUserInfo2().getUserLabelsList());
        }
        return labelCount;
    }

    public void setPinned (boolean pinned) {
        this.pinned = pinned;
    }

    public SparseArray<Object> getTags () {
        return tags;
    }

    /**
     * Recreates the array when it is null. Putting null under a key stores null, which getTag
     * reports the same way as a key that was never put.
     */
    public void putTag (int key, Object obj) {
        if (tags == null) {
            tags = new SparseArray<>(2);
        }
        tags.put(key, obj);
    }

    public boolean isHighlighted () {
        return highlighted;
    }

    public void setGift (Object gift) {
        this.gift = gift;
    }

    /**
     * Null when the array is missing or the key was never put.
     */
    public Object getTag (int key) {
        if (tags != null) {
            return tags.get(key);
        }
        return null;

    }

    /**
     * True only when TAG_FANS_GROUP holds a FansGroupInfo with fansLevel above 0. It does no
     * parsing, so parseFansInfo must run first.
     */
    public boolean hasFansGroup () {
        if (getTag(ChatMessageModel.TAG_FANS_GROUP) != null && (getTag(ChatMessageModel.TAG_FANS_GROUP) instanceof FansGroupInfo) &&
                ((FansGroupInfo) getTag(ChatMessageModel.TAG_FANS_GROUP)).getFansLevel() > 0) {
            return true;
        }
        return false;
    }

    public void setExtraObject (Object extraObject) {
        this.extraObject = extraObject;
    }

    public boolean isVisibleInList () {
        return visibleInList;
    }

    public void setPayload (Object payload) {
        this.payload = payload;
    }

    /**
     * Reads only the cached tag, so this returns false until getExtraInfo has parsed and stored
     * the extra info.
     */
    public boolean isGuard2 () {
        if (getTag(ChatMessageModel.TAG_EXTRA_INFO) != null && (getTag(ChatMessageModel.TAG_EXTRA_INFO) instanceof UserInfoExtraInfo)) {
            return ((UserInfoExtraInfo) getTag(ChatMessageModel.TAG_EXTRA_INFO)).isGuard();
        }
        return false;
    }

    /**
     * Stores a new PkStatus filled by copyFrom rather than the caller's object. A null argument
     * stores null, after which getTag returns null for this key.
     */
    public void setAttachedModel (PkStatus attachedModel) {
        if (attachedModel != null) {
            PkStatus pkStatus = new PkStatus();
            pkStatus.copyFrom(attachedModel);
            putTag(TAG_FLOAT_MODEL, pkStatus);
        } else {
            putTag(TAG_FLOAT_MODEL, attachedModel);
        }

    }

    public boolean isMentioned () {
        return mentioned;
    }

    public void setSortOrder (int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isSilent () {
        return silent;
    }

    public void setAmount (long amount) {
        this.amount = amount;
    }

    public boolean isLocal () {
        return isLocal;
    }

    public void setRankIndex (int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public boolean isPinnedTop () {
        return pinnedTop;
    }

    public void setMsgType (int type) {
        if (messageHolder == null) {
            messageHolder = new MessageHolder();
        }
        messageHolder.setMsgType(type);
    }

    /**
     * True for message type 1 whose gift is a GiftModel, when the gift id is 13 or 28 or the proto
     * message is a UserRedpacket. Any other message type returns false, even when it carries a
     * red-packet proto.
     */
    public boolean isRedpacketMsg () {
        if (1 == getMessageType() && getGift() != null && getGift() instanceof GiftModel) {
            GiftModel giftMode = (GiftModel) getGift();
            if (13 == giftMode.getGiftId() || 28 == giftMode.getGiftId()
                    || getProtoMessage() instanceof UserRedpacketMsg.UserRedpacket) {
                return true;
            }
        }
        return false;
    }

    /**
     * Premium level is re-parsed here. When the new user has no premium info the previous
     * premiumLevel is kept, and a null argument makes parsing fall back to the message's user.
     */
    public void setUserInfo (UserInfo userInfo) {
        this.userInfo = userInfo;
        parsePremiumInfo(); //在为userinfo赋值的时候，解析premiumInfo
    }

    public boolean isEnabled () {
        return enabled;
    }

    public void setPendingReport (boolean pendingReport) {
        this.pendingReport = pendingReport;
    }

    /**
     * Disabled messages give false. For types 1 and 44, UserGift or UserGiftToUser ext JSON of
     * type 1 whose data parses to comboSum and giftId both above 0 is tagged under
     * TAG_ALT_COMBO_GIFT and gives false; e.g. comboSum 3 and giftId 7 from the own user gives
     * false plus the tag, while comboSum 0 falls through. For types 49 and 50, a red packet with
     * redpackType 4 gives false. Otherwise the result is true only when the sender's uid equals
     * the session uid.
     */
    public boolean isServerMsgToThisUser () {
        if (isEnabled()) {
            boolean ret = false;
            if (1 == getMessageType() || 44 == getMessageType()) {
                String ext = null;
                if (getProtoMessage() instanceof UserGift) {
                    UserGift userGift = (UserGift) getProtoMessage();
                    ext = userGift.getExtJson();
                } else if (getProtoMessage() instanceof UserGiftToUser) {
                    UserGiftToUser userGift = (UserGiftToUser) getProtoMessage();
                    ext = userGift.getExtJson();
                }

                // Parse failures are only printed, so malformed ext JSON falls through to the
                // sender check.
                if (!TextUtils.isEmpty(ext)) {
                    Logger2.info("isServerMsgToThisUser gift ext " + ext);
                    try {
                        JsonObject rootObj = new JsonParser().parse(ext).getAsJsonObject();
                        if (rootObj.has("type")) {
                            int type = rootObj.get("type").getAsInt();
                            if (type == 1) { //礼物连击
                                if (rootObj.has("data")) {

                                    Gson gson = new Gson();
                                    String data = rootObj.get("data").toString();
                                    CommonboWebpGiftInfo giftInfo = gson.fromJson(data, CommonboWebpGiftInfo.class);
                                    Logger2.info("isServerMsgToThisUser gift giftInfo " + giftInfo);
                                    // The combo tag is stored only here, as a side effect of this
                                    // check.
                                    if (giftInfo.getComboSum() > 0 && giftInfo.getGiftId() > 0) {
                                        putTag(TAG_ALT_COMBO_GIFT, giftInfo);
                                        return false; //显示连击礼物
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            else if (49 == getMessageType() || 50 == getMessageType()) {
                if (getProtoMessage() instanceof UserRedpacketMsg.UserRedpacket) {
                    try {
                        UserRedpacketMsg.UserRedpacket userRedpacket = (UserRedpacketMsg.UserRedpacket) getProtoMessage();
                        Logger2.info("redpack parse UserRedpacket = " + userRedpacket + " ,getUserInfo = " + getUserInfo2());
                        if (!TextUtils.isEmpty(userRedpacket.getExtJson())) {
                            JsonObject rootObj = JsonParser.parseString(userRedpacket.getExtJson()).getAsJsonObject();
                            if (rootObj.has("redpackType") && 4 == rootObj.get("redpackType").getAsInt()) {
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached when no earlier rule returned; only the sender's uid decides the result.
            if (getUserInfo2() != null && UserSession.getUserId() == getUserInfo2().getUId()) {
                ret = true;
            }
            return ret;
        } else {
            return false;
        }
    }

    /**
     * False when a bubble style is set but is not bigger, when the extra object is a GiftModel
     * with id 9, or when TAG_BUSINESS_TYPE holds anything, which parseGiftSendInfo sets.
     */
    public boolean isDisplayable () {
        if (getBubbleStyle() != null && !getBubbleStyle().isBigger()) {
            return false;
        }
        if (getExtraObject() != null && getExtraObject() instanceof GiftModel &&
                9 == ((GiftModel) getExtraObject()).getGiftId()) {
            return false;
        }
        return getTag(ChatMessageModel.TAG_BUSINESS_TYPE) == null;
    }

    public boolean isCanShow () {
        return canShow;
    }

    public boolean isClickable () {
        return clickable;
    }

    public boolean isSelected () {
        return selected;
    }

    public boolean isPinned () {
        return pinned;
    }

    /**
     * False without user info; otherwise compares the resolved uid with the session uid.
     */
    public boolean isSelf () {
        if (getUserInfo2() != null && UserSession.getUserId() == getUserInfo2().getUId()) {
            return true;
        }
        return false;
    }

    public boolean isPendingReport () {
        return pendingReport;
    }

    /**
     * Checks the inclusive range 100 to 103 on the GMessage's liveType; false without a message.
     */
    public boolean isSpecialLiveType () {
        GMessage mMessage = getMessage();
        if (mMessage != null && mMessage.getLiveType() >= 100 &&
                mMessage.getLiveType() <= 103) {
            return true;
        }
        return false;
    }

    /**
     * Returns the cached TAG_EXTRA_INFO value cast without a type check. On first use it instead
     * parses the user's extInfo JSON with Gson and caches the result; Gson errors are not caught
     * here and reach the caller.
     */
    public UserInfoExtraInfo getExtraInfo () {
        if (getTag(TAG_EXTRA_INFO) != null) {
            return (UserInfoExtraInfo) getTag(TAG_EXTRA_INFO);
        } else if (getUserInfo2() != null && !TextUtils.isEmpty(getUserInfo2().getExtInfo())) {
            Gson gson = new Gson();
            UserInfoExtraInfo extraInfo = gson.fromJson(getUserInfo2().getExtInfo(), UserInfoExtraInfo.class);
            putTag(TAG_EXTRA_INFO, extraInfo);
            return extraInfo;
        }
        return null;
    }

    /**
     * Stores the brand string from the user's familyInfo JSON under TAG_FAMILY_BRAND. A missing
     * brand leaves the tag untouched, and parse errors are only logged.
     */
    public void parseFamilyBrand () {
        if (getUserInfo2() != null && !TextUtils.isEmpty(getUserInfo2().getFamilyInfo())) {
            try {
                JsonObject jsonObjectFansGroup = new JsonParser().parse(getUserInfo2().getFamilyInfo()).getAsJsonObject();
                if (jsonObjectFansGroup != null) {
                    if(jsonObjectFansGroup.has("brand")){
                        putTag(TAG_FAMILY_BRAND, jsonObjectFansGroup.get("brand").getAsString());
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * Deserializes the user's fansInfo JSON into TAG_FANS_GROUP; a null result or a parse error
     * leaves any previous tag in place.
     */
    public void parseFansInfo () {
        if (getUserInfo2() != null && !TextUtils.isEmpty(getUserInfo2().getFansInfo())) {
            Gson gson = new Gson();
            try {
                FansGroupInfo fansGroupInfo = gson.fromJson(getUserInfo2().getFansInfo(), FansGroupInfo.class);
                if (fansGroupInfo != null) {
                    putTag(TAG_FANS_GROUP, fansGroupInfo);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * The copy takes this model's MessageHolder instance, so message, proto and type changes made
     * through either model show in both. Tags, content, gift, user info and flags are not carried
     * over.
     */
    public ChatMessageModel copy () {
        ChatMessageModel model = new ChatMessageModel(getMessageType());
        model.setMessageHolder(getMessageHolder());
        return model;
    }

    /**
     * Only a JSON object with giftSendBusinessType triggers anything. That value goes under
     * TAG_BUSINESS_TYPE, which hides the message in isDisplayable. A GiftModel with whichever of
     * giftId, giftName and url are present goes under TAG_GIFT_MODEL. Errors are printed and sent
     * to CrashReporter.
     */
    public void parseGiftSendInfo (String ext) {
        try {
            if (!TextUtils.isEmpty(ext)) {
                JsonObject rootObj = new JsonParser().parse(ext).getAsJsonObject();
                if (rootObj.has("giftSendBusinessType")) {
                    putTag(TAG_BUSINESS_TYPE, rootObj.get("giftSendBusinessType").getAsString());
                    GiftModel giftModel = new GiftModel();
                    if (rootObj.has("giftId")) {
                        giftModel.setGiftId(rootObj.get("giftId").getAsInt());
                    }
                    if (rootObj.has("giftName")) {
                        giftModel.setGiftName(rootObj.get("giftName").getAsString());
                    }
                    if (rootObj.has("url")) {
                        giftModel.url = rootObj.get("url").getAsString();
                    }
                    putTag(TAG_GIFT_MODEL, giftModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    /**
     * Builds a new model on its own holder with the same GMessage and type but without the proto
     * message. A non-null userInfo replaces the message's user. Fans and family tags are parsed
     * afresh and pinned is carried over, while other tags, content and flags start empty.
     */
    public ChatMessageModel copyWithUserInfo (UserInfo userInfo) {
        ChatMessageModel model = new ChatMessageModel(getMessageType());
        model.setMessage(getMessageHolder().getMessage());
        if (userInfo != null) {
            model.setUserInfo(userInfo);
        }

        // Runs after setUserInfo so that these tags come from the replacement user when one was
        // given.
        model.parseFansInfo();
        model.parseFamilyBrand();
        model.setPinned(isPinned());
        return model;
    }

    public GMessage getMessage () {
        if (messageHolder != null) {
            return messageHolder.getMessage();
        }
        return null;
    }

    /**
     * Leaves premiumLevel unchanged when there is no premium info.
     */
    public void parsePremiumInfo () {
        if (getUserInfo2() != null && !TextUtils.isEmpty(getUserInfo2().getPremiumInfo())) {
            premiumLevel = PremiumInfoUtils.parsePremiumLevel(getUserInfo2().getPremiumInfo());
        }
    }

    /**
     * Null unless gift is a GiftModel.
     */
    public GiftModel getGiftModel () {
        if (gift == null || !(gift instanceof GiftModel)) {
            return null;
        }
        return (GiftModel) gift;
    }

    /**
     * Parses the GMessage's extense body as UTF-8 JSON to build the text of a funding notice. The
     * outer object must hold an extenseBody object with a type, and that type is always tagged.
     * Any exception is logged and leaves content as it was.
     */
    public void parseQaNotice(Context context) {
        try {
            if (getMessage() != null && !TextUtils.isEmpty(getMessage().getExtenseBody().toStringUtf8())) {
                Logger2.info("parseQaNotice content " + getMessage().getExtenseBody().toStringUtf8());
                JsonObject rootObj = new JsonParser().parse(getMessage().getExtenseBody().toStringUtf8()).getAsJsonObject();
                if (rootObj.has("extenseBody")) {
                    JsonObject extenseBody = rootObj.get("extenseBody").getAsJsonObject(); // 二级 extenseBody
                    if(extenseBody.has("type")) {
                        String type = extenseBody.get("type").getAsString();
                        putTag(TAG_QA_TYPE,type);
                        UserInfo userInfo = null, hostInfo = null;
                        if (!TextUtils.isEmpty(type)) {
                            if(extenseBody.has("data")){
                                // From here on extenseBody points at data, so url, counts and
                                // giftName are read from data when it exists, and from the inner
                                // extenseBody otherwise.
                                extenseBody = extenseBody.get("data").getAsJsonObject();

                                // buildUserInfo also sets the model's user, so when hostInfo is
                                // present it ends up as the model's user in place of userInfo.
                                if(extenseBody.has("userInfo")){
                                    userInfo = buildUserInfo(extenseBody.get("userInfo").getAsJsonObject());
                                }

                                if(extenseBody.has("hostInfo")){
                                    hostInfo = buildUserInfo(extenseBody.get("hostInfo").getAsJsonObject());
                                }
                            }
                            // Types other than the three below keep the type tag and any users
                            // built above, but leave content and the url tag untouched.
                            if (type.equals("fundingJoin")) {
                                parseUrl(extenseBody);
                                // Missing counts stay 0. With userInfo named A, joinNum 3 and
                                // remainNum 2, the format receives A, the gift name, "3", "2" and
                                // the click-to-join text.
                                int joinNum = 0;
                                int remainNum = 0;

                                if (extenseBody.has("joinNum")) {
                                    joinNum = extenseBody.get("joinNum").getAsInt();
                                }
                                if (extenseBody.has("remainNum")) {
                                    remainNum = extenseBody.get("remainNum").getAsInt();
                                }
                                setContent(StringFormatUtils.format (context.getResources().getString(com.aig.domino.R.string.msg_crowedfounding_join),
                                        userInfo != null ? userInfo.getUserName() : "", parseGiftName(extenseBody), String.valueOf(joinNum), String.valueOf(remainNum), context.getString(com.aig.domino.R.string.click_to_join)));
                            } else if (type.equals("fundingComplete")) {
                                parseUrl(extenseBody);
                                int couponAmount = 0;
                                if (extenseBody.has("couponAmount")) {
                                    couponAmount = extenseBody.get("couponAmount").getAsInt();
                                }
                                // The argument order differs from fundingJoin: here the gift name
                                // comes before the user name.
                                setContent(StringFormatUtils.format (context.getResources().getString(com.aig.domino.R.string.msg_crowedfounding_end),
                                        parseGiftName(extenseBody), userInfo != null ? userInfo.getUserName() : "",
                                        String.valueOf(couponAmount), context.getString(com.aig.domino.R.string.click_to_join)));
                            } else if (type.equals("luckyFundingComplete")) {
                                parseUrl(extenseBody);
                                // A missing user or host gives an empty name in the text.
                                setContent(StringFormatUtils.format (context.getResources().getString(com.aig.domino.R.string.msg_crowedfounding_complete),
                                        userInfo != null ? userInfo.getUserName() : "", parseGiftName(extenseBody),
                                        hostInfo != null ? hostInfo.getUserName() : "", context.getString(com.aig.domino.R.string.click_to_join)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public GiftInfo2 getBubbleStyle () {
        return bubbleStyle;
    }

    public String getLabel () {
        return label;
    }

    /**
     * Category 1 overrides the message type and always gives 23. Otherwise each listed type maps
     * to its view type, for example 44 gives 2 and 1003 gives 21, and any unlisted type gives 0.
     */
    public int mapToViewType(){
        int viewType = 0;
        if (getCategory() == 1) {
            return 23;
        } else {
            switch (getMessageType()) {
                case 0:
                    viewType = 5;
                    break;
                case 1:
                case 44:
                case 60:
                    viewType = 2;
                    break;
                case 3:
                    viewType = 3;
                    break;
                case 4:
                case 31:
                    viewType = 1;
                    break;
                case 5:
                    viewType = 4;
                    break;
                case 6:
                    viewType = 6;
                    break;
                case 12:
                    viewType = 7;
                    break;
                case 27:
                    viewType = 9;
                    break;
                case 28:
                    viewType = 8;
                    break;
                case 29:
                    viewType = 10;
                    break;
                case 33:
                    viewType = 11;
                    break;
                case 34:
                case 37:
                case 38:
                case 41:
                    viewType = 12;
                    break;
                case 36:
                    viewType = 13;
                    break;
                case 40:
                    viewType = 14;
                    break;
                case 45:
                    viewType = 16;
                    break;
                case 47:
                    viewType = 17;
                    break;
                case 52:
                    viewType = 20;
                    break;
                case 53:
                case 1003:
                    viewType = 21;
                    break;
                case 1000:
                    viewType = 15;
                    break;
                case 1002:
                    viewType = 18;
                    break;
                case 1004:
                    viewType = 22;
                    break;
                case 1066:
                    viewType = 19;
                    break;
                default:
                    break;
            }
        }
        return viewType;
    }

    /**
     * Clears this model's own tag array before switching to the other model's array, so both
     * models then share one SparseArray and later putTag calls affect both. Content is reset to
     * empty, the gift reference is shared, and the other model's resolved user becomes this
     * model's explicit user, which re-parses premium level. The holder and flags are kept.
     */
    public void copyFrom (ChatMessageModel model) {
        if (tags != null) {
            tags.clear();
        }
        tags = model.getTags();
        setContent("");
        setGift(model.getGift());
        setUserInfo(model.getUserInfo2());
        Logger2.debug("livemsgModel", "replaceUserInfoWithMsgModel userinfo " + getUserInfo2() + " tag size " + ((tags != null) ? tags.size() : 0));
    }

    /**
     * Reads mType from the GMessage itself, not the holder's type that getMessageType returns; -1
     * without a message.
     */
    public int getMType2 () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getMType();
        }
        return -1;
    }

    /**
     * Only highlighted messages have their content reset to an empty string; others keep theirs.
     */
    public void refreshTagIfHighlighted () {
        if (!isHighlighted()) {
            return;
        }
        setContent("");
    }

    /**
     * Unlike getMessage, this does not check messageHolder for null; both constructors create one.
     */
    public com.google.protobuf.Message getProtoMessage () {
        return messageHolder.getProtoMessage();
    }

    public void setHighlighted (boolean highlighted) {
        this.highlighted = highlighted;
    }

    public long getMoneyTotal2 () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getMoneyTotal();
        }
        return 0;
    }

    /**
     * Does nothing without a guard user. For types 0, 29 and 40 it marks the message mentioned
     * when its user's uid equals the guard user's uid, and it never clears mentioned.
     */
    public void checkOwnerMark (GuardInfoResult guardInfoResult) {

        if (guardInfoResult == null || !((guardInfoResult != null) && (guardInfoResult.getGuardUser() != null))) {
            return;
        }

        int type = this.getMessageType();
        switch (type) {
            case 0:
            case 29:
            case 40:
                if (getUserInfo2().getUId() == guardInfoResult.getGuardUser().getUid()) {
                    setMentioned(true);
                }
                break;
            default:
                break;
        }

    }

    public CharSequence getContent () {
        return content;
    }

    public void setVisibleInList (boolean visibleInList) {
        this.visibleInList = visibleInList;
    }

    public String getMsgId2 () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getMsgId();
        }
        return "";
    }

    public void setMessage (GMessage message) {
        if (messageHolder == null) {
            messageHolder = new MessageHolder();
        }
        messageHolder.setMessage(message);
    }

    public MessageHolder getMessageHolder () {
        return messageHolder;
    }

    /**
     * senderName is taken from getDisplayName at this moment, so the user info should be set
     * first; later user changes do not update it.
     */
    public void setBubbleStyle (GiftInfo2 bubbleStyle) {
        this.bubbleStyle = bubbleStyle;
        // The gift's sender is the message's user.
        if (bubbleStyle != null) {
            bubbleStyle.senderName = getDisplayName();
        }
    }

    public int getCategory () {
        return category;
    }

    public void setLabel (String label) {
        this.label = label;
    }

    public long getOnlineTotal2 () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getOnlineTotal();
        }
        return 0;
    }

    public void setMentioned (boolean mentioned) {
        this.mentioned = mentioned;
    }

    public int getPremiumLevel () {
        return premiumLevel;
    }

    public void setSilent (boolean silent) {
        this.silent = silent;
    }

    public long getTimestamp () {
        return timestamp;
    }

    public void setProtoMessage (com.google.protobuf.Message message) {
        if (messageHolder == null) {
            messageHolder = new MessageHolder();
        }
        messageHolder.setProtoMessage(message);
    }

    public long getReceiveTime2 () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getReceiveTime();
        }
        return 0;
    }

    /**
     * Finds the first entry of topThrees with this user's uid and stores the icon for its
     * position: index 0, 1 and 2 give the top1, top2 and top3 icons, and later positions store 0.
     * An invisible entry is skipped and the search goes on, unless it is the session user or
     * showTopthreeInvisible is true. For example, with uids [5, 9, 3] and user 9 the top2 icon is
     * stored. An empty list, no user or no match leaves any existing tag as it is.
     */
    public void applyTopThreeRank (List<TopThree> topThrees, boolean showTopthreeInvisible) {
        if (!AppUtil.isListNotEmpty(topThrees) || getUserInfo2() == null) {
            return;
        }
        int rankIcon = 0;
        for (int i = 0; i < topThrees.size(); i++) {
            TopThree ta = topThrees.get(i);
            if (ta.getUid() == getUserInfo2().getUId()) {
                if (ta.getIsInvisible() && getUserInfo2().getUId() != UserSession.getUserId() && !showTopthreeInvisible) {
                    continue;
                }
                switch (i) {
                    case 0:
                        rankIcon = com.aig.domino.R.mipmap.live_list_top1;
                        break;
                    case 1:
                        rankIcon = com.aig.domino.R.mipmap.live_list_top2;
                        break;
                    case 2:
                        rankIcon = com.aig.domino.R.mipmap.live_list_top3;
                        break;
                    default:
                        break;
                }
                putTag(ChatMessageModel.TAG_RANK_ICON, rankIcon);
                break;
            }
        }
    }

    public Object getGift () {
        return gift;
    }

    public void setContent (CharSequence content) {
        this.content = content;
    }

    public void setContentAndHighlight (CharSequence content, boolean highlighted) {
        setContent(content);
        setHighlighted(highlighted);
    }

    public Object getExtraObject () {
        return extraObject;
    }

    public void setMessageHolder (MessageHolder mMessageHolder) {
        this.messageHolder = mMessageHolder;
    }

    public Object getPayload () {
        return payload;
    }

    public void setLocal (boolean isLocal) {
        this.isLocal = isLocal;
    }

    public int getSortOrder () {
        return sortOrder;
    }

    public void setPinnedTop (boolean pinnedTop) {
        this.pinnedTop = pinnedTop;
    }

    public long getAmount () {
        return amount;
    }

    public void setCategory (int category) {
        this.category = category;
    }

    public int getRankIndex () {
        return rankIndex;
    }

    public void setTimestamp (long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Reads the holder's type, set by the constructor or setMsgType, without a null check on the
     * holder.
     */
    public int getMessageType () {
        return messageHolder.getMsgType();
    }

    public void setEnabled (boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The room id of the GMessage, 0 when there is none.
     */
    public long getRoomId () {
        if (messageHolder != null && messageHolder.getMessage() != null) {
            return messageHolder.getMessage().getRoomId();
        }
        return 0;
    }

    public boolean isHistoryMsg () {
        return historyMsg;
    }

    /**
     * The string resource (one of the TEXT_ styles) the content is formatted with; 0 when none
     * was set.
     */
    public int getContentStyle () {
        return contentStyle;
    }

    /**
     * The string resource (one of the TEXT_ styles) the content is formatted with.
     */
    public void setContentStyle (int contentStyle) {
        this.contentStyle = contentStyle;
    }

    /**
     * Sets the message type together with its content.
     */
    public void setContent (int type, CharSequence content) {
        setMsgType(type);
        setContent(content);
    }

    public void setSystemMsg (boolean systemMsg) {
        this.systemMsg = systemMsg;
    }

    public void setShowLevel (boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setShowAvatar (boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setLongClickable (boolean longClickable) {
        this.longClickable = longClickable;
    }

    public void setNeedTranslate (boolean needTranslate) {
        this.needTranslate = needTranslate;
    }

    public void setAnchor (boolean anchor) {
        this.anchor = anchor;
    }
}

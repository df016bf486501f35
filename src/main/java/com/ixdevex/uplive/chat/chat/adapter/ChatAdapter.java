/*
 * Turns each chat message model into a RecyclerView view type and builds the matching holder for
 * it. getItemViewType looks at the message's origin value and, for value 0, hands off to
 * resolveViewType. That method uses the notice flags, goto type, mType and mFormat, plus whether
 * the sender is the current user, to pick a left or right type. getViewHolder then inflates
 * chat_item_in for left types or chat_item_out for right ones and wraps the view in the matching
 * holder. On each bind, bindHolder copies the fans group info and the sender's fans entry, both
 * set through the setters, into the holder before the base adapter binds it.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMConstant;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.BaseDialogView;
import unnamed.UserSession;

/**
 * 聊天内容适配器
 *
 */
public final class ChatAdapter extends RecyclerAdapter<BaseChatModel> {


    /**
     * View type codes returned by getItemViewType and switched on in getViewHolder. Each value
     * must stay unique, because RecyclerView reuses holders by type and two types sharing a number
     * would receive each other's holders.
     */
    private final int ITEM_TYPE_DEFAULT = 0;
    private final int ITEM_TYPE_TIME = 1;
    private final int ITEM_TYPE_SYSTEM_HINT = 2;

    private final int ITEM_TYPE_TEXT_LEFT = 3;  //接收TXT（文字）消息
    private final int ITEM_TYPE_TEXT_RIGHT = 4;  //发送TXT（文字）息

    private final int ITEM_TYPE_LINK_LEFT = 5;  //接收LINK（链接）消息
    private final int ITEM_TYPE_LINK_RIGHT = 6;  //发送LINK（链接）消息

    private final int ITEM_TYPE_PIC_LINK_LEFT = 7;  //接收链接+图片消息
    private final int ITEM_TYPE_PIC_LINK_RIGHT = 8;  //发送链接+图片消息

    private final int ITEM_TYPE_BUBBLE_RIGHT = 9;
    private final int ITEM_TYPE_BUBBLE_LEFT = 10;

    private final int ITEM_TYPE_GIFT_LEFT = 11;
    private final int ITEM_TYPE_GIFT_RIGHT = 12;

    private final int ITEM_TYPE_PIC_LEFT = 13;
    private final int ITEM_TYPE_PIC_RIGHT = 14;

    private final int ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT = 15;
    private final int ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT = 16;

    private final int ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT = 17;
    private final int ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT = 18;

    private final int ITEM_TYPE_TOPIC_LINK_LEFT = 19;
    private final int ITEM_TYPE_TOPIC_LINK_RIGHT = 20;

    private final int ITEM_TYPE_TOPIC_VIDEO_LEFT = 21;
    private final int ITEM_TYPE_TOPIC_VIDEO_RIGHT = 22;

    private final int ITEM_TYPE_UG_GIFT_SYS_LEFT = 23;
    private final int ITEM_TYPE_UG_GIFT_SYS_RIGHT = 24;

    private final int ITEM_TYPE_UG_GIFT_USER_LEFT = 25;
    private final int ITEM_TYPE_UG_GIFT_USER_RIGHT = 26;

    private final int ITEM_TYPE_GTO_GIFT_USER_LEFT = 27;
    private final int ITEM_TYPE_GTO_GIFT_USER_RIGHT = 28;

    private final int ITEM_TYPE_USER_INVITE_LEFT = 29;
    private final int ITEM_TYPE_USER_INVITE_RIGHT = 30;

    private final int ITEM_TYPE_INTERACTION_FOLLOW_LEFT = 31;
    private final int ITEM_TYPE_INTERACTION_FOLLOW_RIGHT = 32;

    /**
     * This is the only feed type: resolveViewType returns it for format 17 whatever the sender,
     * and getViewHolder gives it its own chat_feed_content layout rather than the in/out pair.
     */
    private final int ITEM_TYPE_FEED_CONTENT_IN = 33;

    private final int ITEM_TYPE_PREMIUM_NOTICE = 34;

    /**
     * Group info read by bindHolder; while it is null, bindHolder clears both the group and the
     * fans info on every ChatItemHolder it binds.
     */
    @Nullable
    public FansGroupInfo.GroupInfo getFansGroupInfo() {
        return fansGroupInfo;
    }

    /**
     * Takes effect only for holders bound after this call; rows already on screen keep their old
     * values until they are bound again.
     */
    public void setFansGroupInfo(@Nullable FansGroupInfo.GroupInfo fansGroupInfo) {
        this.fansGroupInfo = fansGroupInfo;
    }

    @Nullable
    private FansGroupInfo.GroupInfo fansGroupInfo;

    @Nullable
    public List<FansInfoOuterClass.FansInfo> getFansInfoList() {
        return fansInfoList;
    }

    /**
     * Searched by uid on each bind, so it is only useful when its entries' uids match message
     * sids, and only while group info is also set.
     */
    public void setFansInfoList(@Nullable List<FansInfoOuterClass.FansInfo> fansInfoList) {
        this.fansInfoList = fansInfoList;
    }

    /**
     * Ignored while fansGroupInfo is null; a null list leaves the fansInfo of every bound holder
     * null.
     */
    @Nullable
    private List<FansInfoOuterClass.FansInfo> fansInfoList;

    public ChatAdapter(@NotNull List<? extends BaseChatModel> datas, @NotNull BaseDialogView manager) {
        // The unchecked cast lets callers pass a list typed with any BaseChatModel subtype, since
        // the base constructor takes List<BaseChatModel>; rows are later read from it as datas.
        super((List<BaseChatModel>) datas, manager);
    }

    // Messages sent by the current user use the right-side (out) layouts
    public final int resolveViewType(@NotNull BaseChatModel chatModel) {
        // Notices and befriend messages are checked first, so they render as system hints even
        // when their goto type is unknown or their format has a type of its own.
        if (chatModel.isGroupNotice()) {
            return ITEM_TYPE_SYSTEM_HINT;
        }
        if (chatModel.isBeFriendMessage()) {
            return ITEM_TYPE_SYSTEM_HINT;
        }

        int mFormat = chatModel.getMFormat();
        GeneratedMessageV3 message = chatModel.getMessage();
        // CUSTOM is the fallback when the message is null or is none of the three goto-carrying
        // kinds, so such messages go on to the format switch.
        IMConstant.GotoType gotoType = IMConstant.GotoType.CUSTOM;
        if (message != null) {
            if (message instanceof IMMsgContent.MsgGotoText) {
                IMMsgContent.MsgGotoText msgGotoText = (IMMsgContent.MsgGotoText) message;
                // Protobuf forNumber returns null for a number the enum does not define, and that
                // null reaches the check below.
                gotoType = IMConstant.GotoType.forNumber(msgGotoText.getGotoType());
            } else if (message instanceof IMMsgContent.MsgGotoPic) {
                IMMsgContent.MsgGotoPic msgGotoPic = (IMMsgContent.MsgGotoPic) message;
                gotoType = IMConstant.GotoType.forNumber(msgGotoPic.getGotoType());
            } else if (message instanceof IMMsgContent.MsgBubble) {
                IMMsgContent.MsgBubble msgBubble = (IMMsgContent.MsgBubble) message;
                gotoType = IMConstant.GotoType.forNumber(msgBubble.getGotoType());
            }
        }
        // An unrecognised goto number makes the whole message the default type before the follow
        // and format checks run; getViewHolder builds that as a ChatUnknownHolder on the incoming
        // layout.
        if (gotoType == null) {
            return ITEM_TYPE_DEFAULT;
        }

        // Type 297 is checked ahead of the format switch, so such a message with mFormat 0 gets a
        // follow type, not a text type.
        if (chatModel.getMType() == 297) {
            return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_INTERACTION_FOLLOW_RIGHT : ITEM_TYPE_INTERACTION_FOLLOW_LEFT;
        }

        // Example: mFormat 3 from a sender whose sid equals the current user id gives
        // PIC_LINK_RIGHT (8), which getViewHolder builds as a ChatPicLinkHolder on chat_item_out
        // with true. From anyone else it gives PIC_LINK_LEFT (7), on chat_item_in with false.
        // Formats 4 to 6, and any value not listed, fall through to the default type.
        switch (mFormat) {
            case 0:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_TEXT_RIGHT : ITEM_TYPE_TEXT_LEFT;
            case 1:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_LINK_RIGHT : ITEM_TYPE_LINK_LEFT;
            case 2:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_PIC_RIGHT : ITEM_TYPE_PIC_LEFT;
            case 3:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_PIC_LINK_RIGHT : ITEM_TYPE_PIC_LINK_LEFT;
            case 7:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_BUBBLE_RIGHT : ITEM_TYPE_BUBBLE_LEFT;
            case 8:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_GIFT_RIGHT : ITEM_TYPE_GIFT_LEFT;
            case 9:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT : ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT;
            case 10:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT : ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT;
            case 11:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_TOPIC_VIDEO_RIGHT : ITEM_TYPE_TOPIC_VIDEO_LEFT;
            case 12:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_TOPIC_LINK_RIGHT : ITEM_TYPE_TOPIC_LINK_LEFT;
            case 13:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_UG_GIFT_SYS_RIGHT : ITEM_TYPE_UG_GIFT_SYS_LEFT;
            case 14:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_UG_GIFT_USER_RIGHT : ITEM_TYPE_UG_GIFT_USER_LEFT;
            case 15:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_GTO_GIFT_USER_RIGHT : ITEM_TYPE_GTO_GIFT_USER_LEFT;
            case 16:
                return UserSession.getUserId() == chatModel.getSid() ? ITEM_TYPE_USER_INVITE_RIGHT : ITEM_TYPE_USER_INVITE_LEFT;
            // Format 17 ignores the sender, so the current user's own feed content also gets the
            // single feed type.
            case 17:
                return ITEM_TYPE_FEED_CONTENT_IN;
        }
        return ITEM_TYPE_DEFAULT;
    }


    /**
     * Here the position indexes datas directly. Origin value 0 is routed through resolveViewType,
     * 1 gives the time row, 2 gives the system hint, and anything else gives the default type.
     */
    @Override
    public int getItemViewType(int position) {
        BaseChatModel chatModel = datas.get(position);
        int mv = chatModel.getMsgFromType();
        switch (mv) {
            case 0:
                return resolveViewType(chatModel);
            case 1:
                return ITEM_TYPE_TIME;
            case 2:
                return ITEM_TYPE_SYSTEM_HINT;
            default:
                return ITEM_TYPE_DEFAULT;
        }

    }

    /**
     * RecyclerView's creation callback; it only forwards to getViewHolder, so both paths build the
     * same holders.
     */
    @NotNull
    @Override
    public RecyclerHolder<?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * Inflates against the parent without attaching (false), because RecyclerView attaches the
     * item view itself. Each branch pairs one view type with a holder class and a layout. Holders
     * that take a boolean get true with the outgoing layout and false with the incoming one.
     */
    @NotNull
    @Override
    public RecyclerHolder<?> getViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every branch below assigns it, so the method never returns null.
        RecyclerHolder<?> holder = null;
        LayoutInflater i = LayoutInflater.from(manager.context);
        if (viewType == ITEM_TYPE_TIME) {
            holder = new ChatTimeHolder(manager, i.inflate(R.layout.chat_item_time, parent, false));
        } else if (viewType == ITEM_TYPE_SYSTEM_HINT) {
            holder = new ChatSystemHintHolder(manager, i.inflate(R.layout.chat_item_not_friend, parent, false));
        } else if (viewType == ITEM_TYPE_LINK_LEFT) {
            holder = new ChatLinkHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);
        } else if (viewType == ITEM_TYPE_LINK_RIGHT) {
            holder = new ChatLinkHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);
        } else if (viewType == ITEM_TYPE_TOPIC_LINK_LEFT) {
            holder = new ChatTopicHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);
        } else if (viewType == ITEM_TYPE_TOPIC_LINK_RIGHT) {
            holder = new ChatTopicHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);
        } else if (viewType == ITEM_TYPE_TOPIC_VIDEO_LEFT) {
            holder = new ChatTopicVideoHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);
        } else if (viewType == ITEM_TYPE_TOPIC_VIDEO_RIGHT) {
            holder = new ChatTopicVideoHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);
        } else if (viewType == ITEM_TYPE_PIC_LINK_LEFT) {
            holder = new ChatPicLinkHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);
        } else if (viewType == ITEM_TYPE_PIC_LINK_RIGHT) {
            holder = new ChatPicLinkHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);
        } else if (viewType == ITEM_TYPE_TEXT_LEFT) {
            holder = new ChatTxtInHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_TEXT_RIGHT) {
            holder = new ChatTxtOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));
        } else if (viewType == ITEM_TYPE_GIFT_LEFT) {
            holder = new ChatGiftInHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_GIFT_RIGHT) {
            holder = new ChatGiftOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));
        } else if (viewType == ITEM_TYPE_BUBBLE_LEFT) {
            holder = new ChatBubbleHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_BUBBLE_RIGHT) {
            holder = new ChatBubbleOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));
        } else if (viewType == ITEM_TYPE_PIC_LEFT) {
            holder = new ChatPicHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_PIC_RIGHT) {
            holder = new ChatPicOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));
        } else if (viewType == ITEM_TYPE_DEFAULT) {
            holder = new ChatUnknownHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT) {
            holder = new ChatVideoRewardLeftHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT) {
            holder = new ChatVideoRewardRightHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));

        } else if (viewType == ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT) {
            holder = new ChatVideoRewardUserLeftHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));

        } else if (viewType == ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT) {
            holder = new ChatVideoRewardUserRightHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));

        } else if (viewType == ITEM_TYPE_UG_GIFT_SYS_LEFT) {
            holder = new ChatUGRewardSysBaseHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);

        } else if (viewType == ITEM_TYPE_UG_GIFT_SYS_RIGHT) {
            holder = new ChatUGRewardSysBaseHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);

        } else if (viewType == ITEM_TYPE_UG_GIFT_USER_LEFT) {
            holder = new ChatUGBaseHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);

        } else if (viewType == ITEM_TYPE_UG_GIFT_USER_RIGHT) {
            holder = new ChatUGBaseHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);

        } else if (viewType == ITEM_TYPE_GTO_GIFT_USER_LEFT) {
            holder = new ChatGTOGiftInHolder(manager, i.inflate(R.layout.chat_item_in, parent, false), false);

        } else if (viewType == ITEM_TYPE_GTO_GIFT_USER_RIGHT) {
            holder = new ChatGTOGiftOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false), true);

        } else if (viewType == ITEM_TYPE_USER_INVITE_LEFT) {
            holder = new ChatUserInviteHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));

        } else if (viewType == ITEM_TYPE_USER_INVITE_RIGHT) {
            // Both invite sides share one holder class; only the inflated layout differs.
            holder = new ChatUserInviteHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));

        } else if (viewType == ITEM_TYPE_INTERACTION_FOLLOW_LEFT) {
            holder = new ChatFollowInHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else if (viewType == ITEM_TYPE_INTERACTION_FOLLOW_RIGHT) {
            holder = new ChatFollowOutHolder(manager, i.inflate(R.layout.chat_item_out, parent, false));
        } else if (viewType == ITEM_TYPE_FEED_CONTENT_IN) {
            holder = new ChatFeedInHolder(manager, i.inflate(R.layout.chat_feed_content, parent, false));
        } else if (viewType == ITEM_TYPE_PREMIUM_NOTICE) {
            holder = new ChatPremiumNoticeHolder(manager, i.inflate(R.layout.chat_item_in, parent, false));
        } else {
            // Any code not matched above gets a ChatBaseHolder on chat_item_default, unlike type
            // 0, which gets ChatUnknownHolder on chat_item_in.
            holder = new ChatBaseHolder(manager, i.inflate(R.layout.chat_item_default, parent, false));
        }
        return holder;
    }

    /**
     * Holders are recycled across rows, so both fields are reset on every bind of a
     * ChatItemHolder. Without the else branches, a previous row's group or fans info would stay on
     * the new row. Other holder types go straight to the base bind.
     */
    @Override
    public boolean bindHolder(@Nullable RecyclerHolder<?> holder, int position) {
        if (holder instanceof ChatItemHolder) {
            if (fansGroupInfo != null) {
                // The row is read at the index getPosition gives for the bound position, whereas
                // getItemViewType indexes datas directly.
                BaseChatModel chatModel = datas.get(getPosition(position));
                ((ChatItemHolder) holder).groupInfo = fansGroupInfo;
                if (fansInfoList != null) {
                    FansInfoOuterClass.FansInfo fansInfo = null;
                    // Linear scan in which the first entry whose uid equals the sender sid wins;
                    // with no match, fansInfo is set to null. Example: sid 42 against entries for
                    // uids 7 and 42 picks the second.
                    for (FansInfoOuterClass.FansInfo info : fansInfoList) {
                        if (info.getUid() == chatModel.getSid()) {
                            fansInfo = info;
                            break;
                        }
                    }
                    ((ChatItemHolder) holder).fansInfo = fansInfo;
                } else {
                    ((ChatItemHolder) holder).fansInfo = null;
                }
            } else {
                ((ChatItemHolder) holder).groupInfo = null;
                ((ChatItemHolder) holder).fansInfo = null;
            }
        }
        // The group and fans info are assigned above, so they are already in place when the base
        // bind runs.
        return super.bindHolder(holder, position);
    }
}

/*
 * Collects the string literals that name tracking events, plus a few parameter keys and plain
 * values such as share channels, genders and regions, grouped loosely by feature. Every field is a
 * public static final String set from a literal, so each is a compile-time constant that the
 * compiler copies into any class reading it. A changed value therefore reaches a caller only after
 * that caller is recompiled. There are no methods and no instance state, so callers read the
 * fields directly. A consumer receives the literal, whose spelling and case can differ from the
 * field name.
 */
package unnamed;

/**
 * 统计事件
 */

public class TrackingEventKeys {


    /**
     * The constant eventIdKey.
     */
    public static final String eventIdKey = "eventId";
    /**
     * The constant reqIdKey.
     */
    public static final String reqIdKey = "reqId";

    /**
     * The value sent is "im_chatlist_shown". The im_ prefix links it to the messaging constants
     * that follow, up to imGroupListInterClick. Those constants have no shared type and are
     * grouped only by their position and their prefix.
     */
    public static final String imChatlistShown = "im_chatlist_shown";

    /**
     * 聊天列表界面，点击聊天列表item
     */
    public static final String imChatlistClick = "im_chatlist_click";

    /**
     * 聊天界面，点击聊天对象的头像
     */
    public static final String imChatProfileClick = "im_chat_profile_click";

    /**
     * Each kind of send in the chat screen has its own literal here: plain send, gift send and
     * picture send. They are not one event name with a parameter for the kind, so any total across
     * send kinds has to combine the distinct names.
     */
    public static final String imChatSendClick = "im_chat_send_click";

    public static final String imChatGiftSendClick = "im_chat_gift_send_click";

    /**
     * 聊天界面，点击图片按钮
     */
    public static final String imChatPicSendClick = "im_chat_pic_send_click";

    /**
     * 聊天界面，点击聊天更多按钮
     */
    public static final String imChatMoreClick = "im_chat_more_click";

    /**
     * This constant and the next share the stem "im_chat_friend_failure" and differ only in the
     * "_shown" or "_click" suffix. Most features in this class pair a display event and a tap
     * event in the same way.
     */
    public static final String imChatFriendFailureShown = "im_chat_friend_failure_shown";

    public static final String imChatFriendFailureClick = "im_chat_friend_failure_click";

    /**
     * These are the shown and detail-click pair for the official-account view in chat. The click
     * literal adds "_detail", so the two do not differ by suffix alone.
     */
    public static final String imChatOfficialShown = "im_chat_official_shown";

    public static final String imChatOfficialDetailClick = "im_chat_official_detail_click";

    public static final String imChatMoreTabClick = "im_chat_more_tab_click";

    /**
     * The im_group_ literals from here to imGroupInviteClick cover group chat, one literal per
     * action. The group-invite prompt declared after them takes its own field name and literal, so
     * copy it from its own line.
     */
    public static final String imGroupStartClick = "im_group_start_click";

    public static final String imGroupSystemShown = "im_group_system_shown";

    public static final String imGroupSendClick = "im_group_send_click";

    public static final String imGroupInvitedClick = "im_group_invited_click";

    /**
     * This literal ends in "_no" rather than "_click" or "_shown". The whole string, suffix
     * included, is fixed here, and nothing appends a suffix at runtime.
     */
    public static final String imGroupStartInviteNo = "im_group_start_invite_no";

    public static final String imGroupViewMember = "im_group_view_member";

    public static final String imGroupInviteClick = "im_group_invite_click";

    /**
     * 群分组邀请提示
     */
    public static final String imGruopInvitedShown = "im_gruop_invited_shown";

    /**
     * Both group-list literals start with "im_group_list_", and the second adds "_inter_". They
     * are two distinct event names rather than one name with a flag.
     */
    public static final String imGroupListClick = "im_group_list_click";

    public static final String imGroupListInterClick = "im_group_list_inter_click";

    /**
     * The four follower and following list displays differ by owner ("my" against "otherpage") and
     * by list. Each is its own literal, so another list type needs another constant.
     */
    public static final String myfansShown = "myfans_shown";
    public static final String myfollowsShown = "myfollows_shown";
    public static final String otherpageFansShown = "otherpage_fans_shown";
    public static final String otherpageFollowsShown = "otherpage_follows_shown";
    /**
     * 官方消息推送
     */
    public static final String opPushShown = "op_push_shown";
    /**
     * This pairs with opPushShown above, but it uses the past-tense "_clicked", while most click
     * events here end in "_click". Anything matching on the text must use the exact literal.
     */
    public static final String opPushClicked = "op_push_clicked";

    /**
     * The chat-room constants from here to chatroomClosedHost share the "chatroom_" prefix. The
     * last two end in "_use" and "_host" rather than in a verb such as "_click".
     */
    public static final String chatroomGiftClick = "chatroom_gift_click";
    public static final String chatroomWhisperClick = "chatroom_whisper_click";
    public static final String chatroomBagClick = "chatroom_bag_click";
    public static final String chatroomClosedUse = "chatroom_closed_use";
    public static final String chatroomClosedHost = "chatroom_closed_host";

    /**
     * This is the shown and buy-click pair for the guardian screen reached from the user's own
     * area. The chat-room guardian events are declared much further down, under field names that
     * begin with "event".
     */
    public static final String myGuardianShown = "my_guardian_shown";
    public static final String myGuardianBuyClick = "my_guardian_buy_click";

    /**
     * These three events and the change, confirm and cancel trio below share one stem, copied
     * letter for letter. A prefix match on that stem therefore covers all six.
     */
    public static final String chatroomDiaimondBuyShown = "chatroom_diaimond_buy_shown";
    public static final String chatroomDiaimondBuySuccess = "chatroom_diaimond_buy_success";
    public static final String chatroomRechage = "chatroom_rechage";

    /**
     * These constants form the my-diamond purchase funnel: shown, buy click, success and fail.
     * They are followed by "_country" variants of click and success. The country form is a
     * separate event name, not a parameter on the plain one.
     */
    public static final String myDiamondShown = "my_diamond_shown";
    public static final String myDiamondBuyClick = "my_diamond_buy_click";
    public static final String myDiamondBuySuccess = "my_diamond_buy_success";
    public static final String myDiamondBuyFail = "my_diamond_buy_fail";
    public static final String myDiamondBuyClickCountry = "my_diamond_buy_click_country";
    public static final String myDiamondBuySuccessCountry = "my_diamond_buy_success_country";
    /**
     * This value contains a space instead of an underscore, unlike the event names around it. It
     * is therefore not in the snake_case form those names use.
     */
    public static final String buySuccess = "buy success";


    public static final String chatroomDiaimondBuyChange = "chatroom_diaimond_buy_change";
    public static final String chatroomDiaimondBuyConfirm = "chatroom_diaimond_buy_confirm";
    public static final String chatroomDiaimondBuyCancel = "chatroom_diaimond_buy_cancel";

    /**
     * The three gift-guide steps carry their step number, 1 to 3, inside the literal. Steps 1 and
     * 3 end in "_shown" and step 2 ends in "_click", so each step is recorded by one fixed kind of
     * event.
     */
    public static final String chatroomGiftGiude1Shown = "chatroom_gift_giude1_shown";
    public static final String chatroomGiftGiude2Click = "chatroom_gift_giude2_click";
    public static final String chatroomGiftGiude3Shown = "chatroom_gift_giude3_shown";

    public static final String chatroomQuitClick = "chatroom_quit_click";

    /**
     * This records the DM trigger itself. Which option is chosen afterwards is recorded by the two
     * "chatroom_dm_select_" constants below, one for each option.
     */
    public static final String chatroomDmTrigger = "chatroom_dm_trigger";
    public static final String userPushReceive = "user_push_receive";
    public static final String userPushClick = "user_push_click";
    /**
     * These three literals start with a capital "Push_" and have no trailing verb, unlike the
     * lower-case user_push_ events just above. String.equals is case-sensitive, so "push_type"
     * would not equal pushType.
     */
    public static final String pushCliFq2 = "Push_Cli_Fq2";
    public static final String pushChi = "Push_Chi";
    public static final String pushType = "Push_Type";

    public static final String chatroomDmSelectDm = "chatroom_dm_select_dm";
    public static final String chatroomDmSelectLoudspeaker = "chatroom_dm_select_loudspeaker";

    /**
     * These three gift-value literals differ only in the digits at their end. The digits are part
     * of the fixed name and nothing builds them from a number, so another figure needs another
     * constant.
     */
    public static final String userSendgiftvalue10 = "user_sendgiftvalue10";
    public static final String userSendgiftvalue201 = "user_sendgiftvalue201";
    public static final String userSendgiftvalue1000 = "user_sendgiftvalue1000";
    public static final String chatroomShow = "chatroom_show";
    public static final String watchRecordClick = "watch_record_click";
    public static final String userChat = "user_chat";
    public static final String userBulletscreen = "user_bulletscreen";
    public static final String slideGiftpage = "slide_giftpage";
    public static final String chatroomRightUsing = "chatroom_right_using";
    public static final String enterLiveroom = "enter_liveroom";
    public static final String userScroll = "user_scroll";

    /**
     * The determine and cancel answers to the in-app push prompt are two separate literals. They
     * do not form one event with a choice field.
     */
    public static final String userPushInappDetermine = "user_push_inapp_determine";

    public static final String userPushInappCancel = "user_push_inapp_cancel";

    /**
     * setUpShown is "set_up_shown" and setShown is "set_shown". These are two different literals
     * whose field names differ by one word, so choose by value when wiring a screen.
     */
    public static final String setUpShown = "set_up_shown";
    public static final String setShown = "set_shown";
    public static final String chatroomGiftGame = "chatroom_gift_game";
    public static final String myBlockClick = "my_block_click";
    public static final String chatroomBlockClick = "chatroom_block_click";
    /**
     * The my_ucoin_ events come as a change shown and success pair and a red click and success
     * pair. Each success is a separate name from the event that leads to it.
     */
    public static final String myUpidReviseToastShown = "my_upid_revise_toast_shown";
    public static final String myUcoinChangeShown = "my_ucoin_change_shown";
    public static final String myUcoinChangeSuccess = "my_ucoin_change_success";
    public static final String myUcoinRedClick = "my_ucoin_red_click";
    public static final String myUcoinRedSuccess = "my_ucoin_red_success";
    public static final String certificationSettingClick = "certification_setting_click";
    public static final String certificationOpenShown = "certification_open_shown";
    public static final String chatroomGameMenuClick = "chatroom_game_menu_click";
    /**
     * The game icons are numbered 1 to 4 in both the field name and the literal. The index is
     * fixed at compile time, so a fifth icon needs a fifth constant rather than a computed string.
     */
    public static final String chatroomGameIcon1Click = "chatroom_game_icon1_click";
    public static final String chatroomGameIcon2Click = "chatroom_game_icon2_click";
    public static final String chatroomGameIcon3Click = "chatroom_game_icon3_click";
    public static final String chatroomGameIcon4Click = "chatroom_game_icon4_click";

    /**
     * This is the click and show pair for the guest-login prompt inside a chat room. A matching
     * pair for the explore screen appears further down, under the "e_explore_guest_" prefix.
     */
    public static final String chatroomGuestLoginClick = "chatroom_guest_login_click";
    public static final String chatroomGuestLoginShow = "chatroom_guest_login_show";


    /**
     * The position clicks for slots one to four spell the number as a word in the literal: first,
     * two, three and four. A string built from an integer index would therefore equal none of
     * them.
     */
    public static final String firstPositionClick = "first_position_click";
    public static final String twoPositionClick = "two_position_click";
    public static final String threePositionClick = "three_position_click";
    public static final String fourPositionClick = "four_position_click";
    public static final String headPortraitClick = "head_portrait_click";
    public static final String certificationResult = "certification_result";


    public static final String FB = "Google";

    /**
     * This value is a bare word with no underscore or suffix, unlike the event names around it.
     */
    public static final String userinfo = "userinfo";

    public static final String endGame = "end_game";


    /**
     * The block from here to immediatelyButtonClick is mostly "_notification_show" and
     * "_button_click" literals, one feature at a time. A feature's display event and its tap event
     * are separate constants, not one name with a type parameter.
     */
    public static final String redenvelopesNotificationShow = "redenvelopes_notification_show";
    public static final String moneyButtonClick = "money_button_click";
    public static final String teaenvelopesNotificationShow = "teaenvelopes_notification_show";
    public static final String smallVideoRewardAttentionShow = "small_video_reward_attention_show";
    public static final String smallVideoRewardAttentionAttentionClick = "small_video_reward_attention_attention_click";
    public static final String monthlylistNotificationShow = "monthlylist_notification_show";
    public static final String monthlylistButtonClick = "monthlylist_button_click";
    public static final String dynamicNotificationShow = "dynamic_notification_show";
    public static final String dynamicNotificationListClick = "dynamic_notification_list_click";
    public static final String dynamicNotificationAuthorAvatarClick = "dynamic_notification_author_avatar_click";
    public static final String pageNotificationShow = "page_notification_show";
    public static final String shareButtonClick = "share_button_click";
    public static final String windowNotificationShow = "window_notification_show";
    public static final String windowButtonClick = "window_button_click";
    public static final String turntableNotificationShow = "turntable_notification_show";
    public static final String turntableButtonClick = "turntable_button_click";
    public static final String summonButtonClick = "summon_button_click";
    public static final String sharenewsButtonClick = "sharenews_button_click";
    public static final String sharepacketsNotificationShow = "sharepackets_notification_show";
    public static final String sharepacketsButtonClick = "sharepackets_button_click";
    public static final String monthlyButtonClick = "monthly_button_click";
    public static final String guideNotificationShow = "guide_notification_show";
    public static final String chargeNotificationShow = "charge_notification_show";
    public static final String iconNotificationShow = "icon_notification_show";
    public static final String partyJoin = "party_join";
    public static final String partySendGift = "party_send_gift";
    public static final String liveJoin = "live_join";
    public static final String liveSendGift = "live_send_gift";
    /**
     * The "Audio_" and "Sound_" literals here begin with a capital letter, while their neighbours
     * are lower-case. Any exact, case-sensitive match must keep that capital.
     */
    public static final String audioNotificationShow = "Audio_notification_show";
    public static final String liveButtonClick = "live_button_click";
    public static final String soundButtonClick = "Sound_button_click";
    public static final String soundNotificationShow = "Sound_notification_show";
    public static final String stuffedButtonClick = "stuffed_button_click";
    public static final String mirrorButtonClick = "mirror_button_click";
    public static final String wantButtonClick = "want_button_click";
    public static final String rechargeButtonClick = "recharge_button_click";
    public static final String openButtonClick = "open_button_click";
    public static final String rechargeiconButtonClick = "rechargeicon_button_click";
    public static final String immediatelyButtonClick = "immediately_button_click";

    /**
     * E+ 我的 修改语言设置
     */
    public static final String myChangeLanguageChoice = "my_change_language_choice";

    /**
     * This is the display event for the bind-account prompt in the feed. The bind-phone tip, its
     * acknowledgement and its reward events follow separately.
     */
    public static final String feedBindAccountShow = "feed_bind_account_show";

    /**
     * 绑定账号提示
     */
    public static final String bindPhoneTipsShow = "bind_phone_tips_show";

    /**
     * This is the acknowledgement event for the bind-phone tip declared just above. Together the
     * two record that the tip was displayed and that it was accepted.
     */
    public static final String bindPhoneTipsOk = "bind_phone_tips_ok";

    /**
     * The reward dialog has one shown event and five accept events, with an underscore before each
     * digit. For example, the third accept is "bind_phone_reward_accept_3". The index is written
     * out, not computed.
     */
    public static final String bindPhoneRewardShown = "bind_phone_reward_shown";
    public static final String bindPhoneRewardAccept1 = "bind_phone_reward_accept_1";
    public static final String bindPhoneRewardAccept2 = "bind_phone_reward_accept_2";
    public static final String bindPhoneRewardAccept3 = "bind_phone_reward_accept_3";
    public static final String bindPhoneRewardAccept4 = "bind_phone_reward_accept_4";
    public static final String bindPhoneRewardAccept5 = "bind_phone_reward_accept_5";


    /**
     * From here to line, the values are channel names rather than event names. They are bare
     * lower-case words, except "wechat_friend", which has an underscore. More channel words appear
     * near the end, under field names with an e_ prefix.
     */
    public static final String phone = "phone";
    public static final String qq = "qq";
    public static final String messager = "messager";
    public static final String whatsapp = "whatsapp";
    public static final String facebook = "facebook";
    public static final String wechat = "wechat";
    public static final String wechatFriend = "wechat_friend";
    public static final String qzone = "qzone";
    public static final String instagram = "instagram";
    public static final String twitter = "twitter";
    public static final String line = "line";

    /**
     * This two-word value contains a space, like buySuccess above, so it does not follow the
     * snake_case form of the event names.
     */
    public static final String userCanceled = "user canceled";

    /**
     * The literal begins with "e_", the prefix also used by the explore and registration events
     * below. The field name leaves that prefix out.
     */
    public static final String eImClick = "e_im_click";


    /**
     * The posts-page events cover show, share, change cover, release and cancel posting. Each one
     * is its own "posts_page_" literal.
     */
    public static final String postsPageShow = "posts_page_show";
    public static final String postsPageShare = "posts_page_share";
    public static final String postsPageChangeCoverClick = "posts_page_change_cover_click";
    public static final String postsPageReleaseClick = "posts_page_release_click";
    public static final String postsPageCancelPostingClick = "posts_page_cancel_posting_click";

    /**
     * The field name drops the "e_" that the literal carries. The same holds for the registration
     * and explore constants that follow, so search by the literal to find where a given event is
     * sent.
     */
    public static final String exploreLanguageClick = "e_explore_language_click";

    public static final String regCountry = "e_reg_country";
    public static final String regPlatform = "e_reg_platform";
    public static final String regDataShown = "e_reg_data_shown";
    public static final String regNewuserPlatform = "e_reg_newuser_platform";
    public static final String regExploreShown = "e_reg_explore_shown";

    /**
     * This holds the same literal, "other", as otherLabel further down. Both are compile-time
     * constants with equal text, so String.equals treats them as equal, and Java makes the two
     * literals refer to one String instance.
     */
    public static final String otherLabelAlt = "other";

    /**
     * rank_rich and rank_host are followed by their period variants. The host set has an hour
     * variant that the rich set lacks, so the two sets are not parallel.
     */
    public static final String rankRich = "rank_rich";
    public static final String rankHost = "rank_host";
    public static final String rankRichDay = "rank_rich_day";
    public static final String rankRichWeek = "rank_rich_week";
    public static final String rankRichAll = "rank_rich_all";
    public static final String rankHostHour = "rank_host_hour";
    public static final String rankHostDay = "rank_host_day";
    public static final String rankHostWeek = "rank_host_week";
    public static final String rankHostAll = "rank_host_all";
    /**
     * These are the explore-screen entry to the rankings and the switch between them, separate
     * from the rank_ period literals above.
     */
    public static final String exploreRank = "explore_rank";
    public static final String exploreRankSwitch = "explore_rank_switch";
    /**
     * These four literals start with "Main_interface_", with a capital M, and keep that exact
     * case.
     */
    public static final String mainInterfaceLiveButtonClick = "Main_interface_live_button_click";
    public static final String mainInterfaceVideoListButtonClick = "Main_interface_video_list_button_click";
    public static final String mainInterfaceSmallVideoButtonClick = "Main_interface_small_video_button_click";
    public static final String mainInterfaceStartedButtonClick = "Main_interface_started_button_click";
    /**
     * This is the registration-open event. Its field name drops the "e_" that the literal keeps,
     * as with the other reg constants.
     */
    public static final String regOpen = "e_reg_open";
    /**
     * The WeChat and mobile binding each have a click event and a shown event. In both pairs, the
     * click is declared before the shown event.
     */
    public static final String bindingWechatClick = "binding_wechat_click";
    public static final String bindingWechatShown = "binding_wechat_shown";
    public static final String bindingMobileClick = "binding_mobile_click";
    public static final String bindingMobileShown = "binding_mobile_shown";

    /**
     * The long block from here to homepageFeedListShow mostly uses literals that begin with a
     * capital letter, such as "Car_", "Video_" and "Topics_". Some inner words are capitalised
     * too, such as "VIP", "Beauty", "Time_lapse" and "Turn_camera".
     */
    public static final String carShoppingMallPageShow = "Car_shopping_mall_page_show";
    public static final String recommendVideoPageShow = "Recommend_video_page_show";
    public static final String videoRecordPageShow = "Video_record_page_show";
    public static final String carShoppingHelpPageShow = "Car_shopping_help_page_show";
    public static final String carShoppingPreviewAnimationPageShow = "Car_shopping_preview_animation_page_show";
    public static final String carMallPriceListShow = "Car_mall_price_list_show";
    /**
     * This records the pay-now tap in the car mall. The insufficient-balance and purchase-success
     * screens that may follow have their own show and click literals below.
     */
    public static final String carMallPayImmediatelyButtonClick = "Car_mall_pay_immediately_button_click";
    public static final String radioFixedCopyListShow = "Radio_fixed_copy_list_show";
    public static final String radioFixedCopyClick = "Radio_fixed_copy_click";
    /**
     * The insufficient-balance screen in the car mall has a show event and a pay click event, both
     * beginning with a capital "Car_mall_".
     */
    public static final String carMallInsufficientBalanceShow = "Car_mall_insufficient_balance_show";
    public static final String carMallInsufficientBalancePayClick = "Car_mall_insufficient_balance_pay_click";
    public static final String carMallPurchaseSuccessShow = "Car_mall_purchase_success_show";
    public static final String carMallPurchaseSuccessGotoGarageClick = "Car_mall_purchase_success_goto_garage_click";
    public static final String myCarPageShow = "My_car_page_show";
    public static final String liveStudioCarApproachTipsClick = "Live_studio_car_approach_tips_click";
    public static final String carMallVipMembersBuyShow = "Car_mall_VIP_members_buy_show";
    public static final String carMallVipMembersBuyPayClick = "Car_mall_VIP_members_buy_pay_click";
    /**
     * This literal ends in "_clicks", with an s, as several car and my-car literals do. Most click
     * events here end in "_click", so each literal must be matched as written.
     */
    public static final String carShoppingTriggerPreviewAnimationClicks = "Car_shopping_trigger_preview_animation_clicks";
    public static final String videoCroppingUsage = "Video_cropping_usage";
    public static final String videoCroppingShow = "Video_cropping_show";
    public static final String videoCroppingFinishClick = "Video_cropping_finish_click";
    public static final String videoEditPageShow = "Video_edit_page_show";
    public static final String videoEditPageCoverButtonClick = "Video_edit_page_cover_button_click";
    public static final String videoEditPageNextStepClick = "Video_edit_page_next_step_click";
    public static final String videoEditPageReturnClick = "Video_edit_page_return_click";
    public static final String videoEditPageSaveVideoClick = "Video_edit_page_save_video_click";
    public static final String videoEditPageGiveUpClick = "Video_edit_page_give_up_click";
    public static final String videoRecordPageCloseClick = "Video_record_page_close_click";
    /**
     * The "_usage" events here record the use of a recording control. They sit beside "_click"
     * events for the same screen and are separate event names.
     */
    public static final String videoRecordPageBeginShootUsage = "Video_record_page_begin_shoot_usage";
    public static final String videoRecordBeautyUsage = "Video_record_Beauty_usage";
    public static final String videoRecordFlashUsage = "Video_record_flash_usage";
    public static final String videoRecordTimeLapseUsage = "Video_record_Time_lapse_usage";
    public static final String videoRecordTurnCameraUsage = "Video_record_Turn_camera_usage";
    public static final String videoRecordPageLongPressShootClick = "Video_record_page_long_press_shoot_click";
    public static final String videoRecordPageShootVideoClick = "Video_record_page_shoot_video_click";
    public static final String videoRecordFaceStickersClick = "Video_record_face_stickers_click";
    public static final String videoRecordFaceStickersUsage = "Video_record_face_stickers_usage";
    public static final String videoRecordUploadButtonClick = "Video_record_upload_button_click";
    public static final String videoRecordPageShootShortShow = "Video_record_page_shoot_short_show";
    /**
     * Renewal and enable end in "_clicks", while disable ends in "_button_clicks". Each is a
     * distinct literal.
     */
    public static final String myCarListRenewalClicks = "My_car_list_renewal_clicks";
    public static final String myCarListEnablesClicks = "My_car_list_enables_clicks";
    public static final String myCarListDisablesButtonClicks = "My_car_list_disables_button_clicks";
    public static final String changeCoverPageShow = "Change_cover_page_show";
    public static final String changeCoverPageSlidingChoiceUsage = "Change_cover_page_sliding_choice_usage";
    public static final String changeCoverPageReturnClick = "Change_cover_page_return_click";
    public static final String changeCoverPageCompleteClick = "Change_cover_page_complete_click";
    public static final String recommendVideoPagePictureClick = "Recommend_video_page_picture_click";
    public static final String recommendVideoPageRefreshUsage = "Recommend_video_page_refresh_usage";
    public static final String recommendVideoPageHeadClick = "Recommend_video_page_head_click";
    /**
     * The lower-case "hot_topics_list_click" and "add_topic_list_show" sit among capitalised
     * "Topics_" and "Topic_" literals. Both forms exist side by side, so take the case of each
     * value from its own line.
     */
    public static final String hotTopicsListClick = "hot_topics_list_click";
    public static final String addTopicListShow = "add_topic_list_show";
    public static final String topicsListVideoListClick = "Topics_list_video_list_click";
    public static final String topicsListTopicsDetailsClick = "Topics_list_topics_details_click";
    public static final String recommendVideoTopicsClick = "recommend_video_topics_click";
    public static final String recommendVideoTopicsMoreClick = "recommend_video_topics_more_click";
    /**
     * The day-list and month-list clicks are two plain lower-case literals. There is no shared
     * period parameter.
     */
    public static final String dayListClick = "day_list_click";
    public static final String monthListClick = "month_list_click";
    public static final String topicDetailsHotListClick = "Topic_details_hot_list_click";
    public static final String topicDetailsLatestListClick = "Topic_details_latest_list_click";
    public static final String topicDetailsParticipateTopicsClick = "Topic_details_participate_topics_click";
    public static final String topicDetailsHotListShow = "Topic_details_hot_list_show";
    public static final String topicDetailsLatestListShow = "Topic_details_latest_list_show";
    public static final String topicDetailsShareClick = "Topic_details_share_click";
    public static final String topicsListShow = "Topics_list_show";
    public static final String freshVideoListShow = "Fresh_video_list_show";
    public static final String latestVideoListClick = "latest_video_list_click";
    public static final String searchClick = "search_click";
    /**
     * This literal carries a trailing "_1" after "host_tag_clicked". No other numbered host-tag
     * constant exists, so another tag needs a new constant.
     */
    public static final String hostTagClicked1 = "host_tag_clicked_1";
    /**
     * The anchor go-live events cover the live button, the share check, OK, voice, queue and
     * private options, and the agreement. Each is an "anchor_" literal, and the my-anchor guide
     * click follows.
     */
    public static final String anchorOnliveClick = "anchor_onlive_click";
    public static final String anchorLiveShareCheck = "anchor_live_share_check";
    public static final String anchorLiveOkClick = "anchor_live_ok_click";
    public static final String anchorLiveVoiceClick = "anchor_live_voice_click";
    public static final String anchorLiveQueueClick = "anchor_live_queue_click";
    public static final String anchorLivePrivateClick = "anchor_live_private_click";
    public static final String anchorAgreementClick = "anchor_agreement_click";
    public static final String myAnchorGuideClick = "my_anchor_guide_click";
    /**
     * The values "Activity_button_click" and "HD_button_click" start with capitals. "HD" is
     * upper-case in full.
     */
    public static final String activityButtonClick = "Activity_button_click";
    public static final String hdButtonClick = "HD_button_click";
    /**
     * The new-language section on the explore screen has more, host and click events, all under
     * the "e_explore_new_language_" prefix.
     */
    public static final String exploreNewLanguageMore = "e_explore_new_language_more";
    public static final String exploreNewLanguageHost = "e_explore_new_language_host";
    public static final String exploreNewLanguageClick = "e_explore_new_language_click";
    public static final String exploreBannerClick = "e_explore_banner_click";

    /**
     * The field name ends in "Show", but the literal ends in "_shown". The same holds for
     * exploreHotSexShow below. A consumer receives the literal.
     */
    public static final String exploreHotGuideShow = "e_explore_hot_guide_shown";
    public static final String exploreHotGuideClick = "e_explore_hot_guide_click";
    public static final String exploreHotCountryClick = "e_explore_hot_country_click";
    public static final String exploreHotSexShow = "e_explore_hot_sex_shown";
    public static final String exploreHotSexClick = "e_explore_hot_sex_click";
    public static final String exploreHotModeClick = "e_explore_hot_mode_click";
    public static final String exploreHotCountryTagShow = "e_explore_hot_country_tag_show";
    public static final String exploreHotCountryTagClick = "e_explore_hot_country_tag_click";
    /**
     * Country tags 1 to 5 each have a literal with the digit placed directly after "tag" and no
     * underscore, for example "e_explore_hot_country_tag2_click". The "more" and select-page
     * entries below cover the rest of the country picker.
     */
    public static final String exploreHotCountryTag1Click = "e_explore_hot_country_tag1_click";
    public static final String exploreHotCountryTag2Click = "e_explore_hot_country_tag2_click";
    public static final String exploreHotCountryTag3Click = "e_explore_hot_country_tag3_click";
    public static final String exploreHotCountryTag4Click = "e_explore_hot_country_tag4_click";
    public static final String exploreHotCountryTag5Click = "e_explore_hot_country_tag5_click";
    public static final String exploreHotCountryTagMoreClick = "e_explore_hot_country_tag_more_click";
    public static final String exploreHotSelectCountryPageClick = "e_explore_hot_select_country_page_click";

    /**
     * The private-live payment prompt has a shown event and an OK event. Both are lower-case
     * "private_live_pay_" literals.
     */
    public static final String privateLivePayShown = "private_live_pay_shown";
    public static final String privateLivePayOk = "private_live_pay_ok";
    public static final String smallVideoDetailsShow = "Small_video_details_show";
    public static final String smallVideoDetailsHeadClick = "Small_video_details_head_click";
    public static final String smallVideoDetailsFocusClick = "Small_video_details_focus_click";
    public static final String smallVideoDetailsContributionListClicks = "Small_video_details_contribution_list_clicks";
    public static final String smallVideoDetailsContributeListShow = "Small_video_details_contribute_list_show";
    /**
     * The literal includes "top3_", which the field name omits:
     * "Small_video_details_top3_contribution_revenue_clicks".
     */
    public static final String smallVideoDetailsContributionRevenueClicks = "Small_video_details_top3_contribution_revenue_clicks";
    public static final String smallVideoDetailsCommentListClick = "Small_video_details_comment_list_click";
    public static final String smallVideoDetailsCommentListCommentBoxClick = "Small_video_details_comment_list_comment_box_click";
    public static final String smallVideoDetailsCommentListCommentSendClick = "Small_video_details_comment_list_comment_send_click";
    public static final String smallVideoDetailsCommentBoxClick = "Small_video_details_comment_box_click";
    public static final String smallVideoDetailsCommentButtonClick = "Small_video_details_comment_button_click";
    public static final String smallVideoDetailsLikeClick = "Small_video_details_like_click";
    public static final String smallVideoDetailsLiveButtonClick = "Small_video_details_live_button_click";
    public static final String smallVideoDetailsShareClick = "Small_video_details_share_click";
    public static final String smallVideoDetailsShareSelected = "Small_video_details_share_selected";
    public static final String smallVideoDetailsMoreClick = "Small_video_details_more_click";
    public static final String smallVideoDetailsCloseClick = "Small_video_details_close_click";
    /**
     * The double-tap like is a separate literal from the like-button click above, so the two ways
     * of liking are counted under different names.
     */
    public static final String smallVideoDetailsDoubleclickLikeClick = "Small_video_details_doubleclick_like_click";
    /**
     * A slide to switch video has a "_usage" event, and the left and right slide directions each
     * have their own click literal.
     */
    public static final String smallVideoDetailsSlideSwitchVideoUsage = "Small_video_details_slide_switch_video_usage";
    public static final String smallVideoDetailsLeftSlideClick = "Small_video_details_left_slide_click";
    public static final String smallVideoDetailsRightSlideClick = "Small_video_details_right_slide_click";
    /**
     * These events follow the gift flow in the small-video details screen: tap the gift button,
     * select a gift, choose a number, send, and recharge from the list. Each step is its own
     * literal.
     */
    public static final String smallVideoDetailsGiftButtonClicks = "Small_video_details_gift_button_clicks";
    public static final String smallVideoDetailsGiftListSelectGiftClick = "Small_video_details_gift_list_select_gift_click";
    public static final String smallVideoDetailsGiftListNumberSelectButtonClicks = "Small_video_details_gift_list_number_select_button_clicks";
    public static final String smallVideoDetailsGiftListSendButtonClicks = "Small_video_details_gift_list_send_button_clicks";
    public static final String smallVideoDetailsContributionListSendGiftClicks = "Small_video_details_contribution_list_send_gift_clicks";
    public static final String smallVideoDetailsGiftListRechargeClick = "Small_video_details_gift_list_recharge_click";

    /**
     * The gallery picker has events for page show, close, album switch, next step and the
     * video-limit notice, all beginning with "Gallery_choose_".
     */
    public static final String galleryChoosePageShow = "Gallery_choose_page_show";
    public static final String galleryChooseCloseButtonClick = "Gallery_choose_close_button_click";
    public static final String galleryChooseSwitchAlbumClick = "Gallery_choose_switch_album_click";
    public static final String galleryChooseNextStepClick = "Gallery_choose_next_step_click";
    public static final String galleryChooseVideoLimitShow = "Gallery_choose_video_limit_show";
    /**
     * The publish-failure tip has one "_exposure" event for its display and three "_clicks" events
     * for close, retry and abandon. Here "_exposure" stands where other displays use "_show" or
     * "_shown".
     */
    public static final String publishFailedTipsExposure = "Publish_failed_tips_exposure";
    public static final String publishFailedTipsCloseButtonClicks = "Publish_failed_tips_close_button_clicks";
    public static final String publishFailedTipsRetryButtonClicks = "Publish_failed_tips_retry_button_clicks";
    public static final String publishFailedTipsAbandonReleaseClicks = "Publish_failed_tips_abandon_release_clicks";
    /**
     * The speed change and the two live recording modes, tap and long press, are recorded as
     * "_usage" events with capitalised first words.
     */
    public static final String variableSpeedRecordingUsage = "Variable_speed_recording_usage";
    public static final String liveRecordingClickRecordUsage = "Live_recording_click_record_usage";
    public static final String liveRecordingLongPressRecordUsage = "Live_recording_long_press_record_usage";
    /**
     * The new-user recommendation list, like and cover clicks each have a capitalised
     * "New_user_recommendation_" literal.
     */
    public static final String newUserRecommendationDynamicListClick = "New_user_recommendation_dynamic_list_click";
    public static final String newUserRecommendationLikeClick = "New_user_recommendation_like_click";
    public static final String newUserRecommendationPictureVideoCoverClick = "New_user_recommendation_picture_video_cover_click";
    public static final String homepageFeedListShow = "Homepage_feed_list_show";

    /**
     * This is a bare word rather than an event name, like userinfo above.
     */
    public static final String style = "style";

    /**
     * The game rankings split into week and total, each with a "_more" variant, alongside the gift
     * rankings, which split into week and history.
     */
    public static final String rankGameWeek = "rank_game_week";
    public static final String rankGameTotal = "rank_game_total";
    public static final String rankGift = "rank_gift";
    public static final String rankGameWeekMore = "rank_game_week_more";
    public static final String rankGameTotalMore = "rank_game_total_more";
    /**
     * This literal joins the rank_game_ literals without a week or total qualifier.
     */
    public static final String rankGameGamestart = "rank_game_gamestart";
    public static final String rankGiftWeek = "rank_gift_week";
    public static final String rankGiftHistory = "rank_gift_history";
    /**
     * The gift-effect and gift-voice button literals begin with a capital G, unlike the lower-case
     * rank_ literals around them.
     */
    public static final String gifteffectButtonClick = "Gifteffect_button_click";
    public static final String giftvoiceButtonClick = "Giftvoice_button_click";
    public static final String dmPublishSuccess = "dm_publish_success";

    /**
     * This has the same value as otherLabelAlt, so either field yields "other".
     */
    public static final String otherLabel = "other";
    /**
     * The "feed_list_" and "feed_details_" constants from here to feedListPostingSmallVideoClick
     * track the feed list and a single post's detail page. Each action has its own literal.
     */
    public static final String feedListShow = "feed_list_show";
    public static final String feedListAuthorAvatarClick = "feed_list_author_avatar_click";
    public static final String feedDetailsAuthorAvatarClick = "feed_details_author_avatar_click";
    public static final String feedListPreviewShow = "feed_list_preview_show";
    public static final String feedDetailsPreviewShow = "feed_details_preview_show";
    public static final String feedDetailsPreviewSaveClick = "feed_details_preview_save_click";
    public static final String feedDetailsLikeClick = "feed_details_like_click";
    public static final String feedDetailsLikedUserClick = "feed_details_liked_user_click";
    public static final String feedDetailsCommentBoxClick = "feed_details_comment_box_click";
    public static final String feedDetailsShareClick = "feed_details_share_click";
    public static final String feedDetailsMoreClick = "feed_details_more_click";
    public static final String feedDetailsLikedListShow = "feed_details_liked_list_show";
    public static final String feedDetailsLikedListClick = "feed_details_liked_list_click";
    public static final String feedDetailsCommentListClick = "feed_details_comment_list_click";
    public static final String feedDetailsCommentSendClick = "feed_details_comment_send_click";

    /**
     * This is the display event for the feed size limit, declared ahead of the feed-list action
     * events that follow.
     */
    public static final String feedSizeLimitShow = "feed_size_limit_show";
    public static final String feedDetailsShow = "feed_details_show";
    public static final String feedRecommendedUsersShow = "feed_recommended_users_show";
    public static final String feedListLikeClick = "feed_list_like_click";
    public static final String feedListCommentClick = "feed_list_comment_click";
    public static final String feedListShareSelected = "feed_list_share_selected";
    public static final String feedListPostingClick = "feed_list_posting_click";
    public static final String feedListDoubleclickLikeClick = "feed_list_doubleclick_like_click";
    public static final String feedListMoreClick = "feed_list_more_click";
    public static final String feedRecommendedUsersAttentionClick = "feed_recommended_users_attention_click";
    public static final String feedListRecordSourceClick = "feed_list_record_source_click";
    /**
     * There are three posting sources under "feed_list_posting_": taking pictures, the photo album
     * and small video. The "my_posts_posting_" trio below mirrors them, but its video source reads
     * "taking_small_video".
     */
    public static final String feedListPostingTakingPicturesClick = "feed_list_posting_taking_pictures_click";
    public static final String feedListPostingPhotoAlbumClick = "feed_list_posting_photo_album_click";
    public static final String feedListPostingSmallVideoClick = "feed_list_posting_small_video_click";
    public static final String myPostsShow = "my_posts_show";
    public static final String myPostsPostingClick = "my_posts_posting_click";
    public static final String myPostsPostingTakingPicturesClick = "my_posts_posting_taking_pictures_click";
    public static final String myPostsPostingPhotoAlbumClick = "my_posts_posting_photo_album_click";
    public static final String myPostsPostingTakingSmallVideoClick = "my_posts_posting_taking_small_video_click";
    /**
     * This is the click on a feed-comment push. It is separate from the generic push click events
     * declared earlier.
     */
    public static final String feedCommentPushClick = "feed_comment_push_click";
    /**
     * The explore search has an anchor click and a general click. Both literals keep the
     * "e_explore_search_" prefix, which the field names drop.
     */
    public static final String exploreSearchAnchorClick = "e_explore_search_anchor_click";
    public static final String exploreSearchClick = "e_explore_search_click";
    /**
     * This literal has no "e_" prefix, although it is declared among explore constants whose
     * literals do.
     */
    public static final String imFriendShown = "im_friend_shown";
    public static final String exploreImClick = "e_explore_im_click";

    /**
     * This is the explore-screen guest-login pair, parallel to the chat-room guest-login constants
     * declared earlier.
     */
    public static final String exploreGuestLoginShow = "e_explore_guest_login_show";
    public static final String exploreGuestPrfileLogin = "e_explore_guest_prfile_login";

    /**
     * The nearby block has shown, click and close-shown events, then a shown and click pair for
     * people and another for feed. The country and language blocks below repeat the people and
     * feed shown-and-click pattern, so their literals differ by one word.
     */
    public static final String exploreNearbyShown = "e_explore_nearby_shown";
    public static final String exploreNearbyClick = "e_explore_nearby_click";
    public static final String exploreNearbyCloseShown = "e_explore_nearby_close_shown";

    public static final String exploreNearbyPeopleShown = "e_explore_nearby_people_shown";
    public static final String exploreNearbyPeopleClick = "e_explore_nearby_people_click";

    public static final String exploreNearbyFeedShown = "e_explore_nearby_feed_shown";
    public static final String exploreNearbyFeedClick = "e_explore_nearby_feed_click";

    public static final String exploreCountryPeopleShown = "e_explore_country_people_shown";
    public static final String exploreCountryPeopleClick = "e_explore_country_people_click";

    public static final String exploreCountryFeedShown = "e_explore_country_feed_shown";
    public static final String exploreCountryFeedClick = "e_explore_country_feed_click";

    public static final String exploreLanguagePeopleShown = "e_explore_language_people_shown";
    public static final String exploreLanguagePeopleClick = "e_explore_language_people_click";

    public static final String exploreLanguageFeedShown = "e_explore_language_feed_shown";
    public static final String exploreLanguageFeedClick = "e_explore_language_feed_click";
    /**
     * The new-user selection dialog has select-all, cancel-all, determine and cancel. Each is a
     * distinct "e_explore_newuser_" literal.
     */
    public static final String exploreNewuserSelectAll = "e_explore_newuser_select_all";
    public static final String exploreNewuserCancelAll = "e_explore_newuser_cancel_all";
    public static final String exploreNewuserDetermine = "e_explore_newuser_determine";
    public static final String exploreNewuserCancel = "e_explore_newuser_cancel";


    /**
     * The check-in times event is declared apart from the check-in show and click pair further
     * down.
     */
    public static final String exploreCheckinTimes = "e_explore_checkin_times";


    //首页推荐
    public static final String exploreHotSectionShow = "e_explore_hot_section_shown";
    /**
     * This is the click that pairs with exploreHotSectionShow just above. That field, like others
     * here, has a name ending in "Show" while its literal ends in "_shown".
     */
    public static final String exploreHotSectionClick = "e_explore_hot_section_click";
    /**
     * Here "browse" stands where other screens use "shown" or "show". The hot, new, follow, splash
     * and pop views below each have a browse and a click event.
     */
    public static final String exploreHotBrowse = "e_explore_hot_browse";
    public static final String exploreHotClick = "e_explore_hot_click";
    public static final String exploreHotRefresh = "e_explore_hot_refresh";

    /**
     * The check-in phone prompt has a show event and a bind event, separate from the plain
     * check-in show and click pair.
     */
    public static final String exploreCheckinPhoneShow = "e_explore_checkin_phone_show";
    public static final String exploreCheckinPhoneBind = "e_explore_checkin_phone_bind";

    public static final String exploreCheckinShow = "e_explore_checkin_show";
    public static final String exploreCheckinClick = "e_explore_checkin_click";

    /**
     * The new-activity entry on the explore screen has a shown and click pair.
     */
    public static final String exploreNewActivityShown = "e_explore_new_activity_shown";
    public static final String exploreNewActivityClick = "e_explore_new_activity_click";

    public static final String exploreNewBrowse = "e_explore_new_browse";
    public static final String exploreNewClick = "e_explore_new_click";

    public static final String exploreFollowBrowse = "e_explore_follow_browse";
    public static final String exploreFollowClick = "e_explore_follow_click";


    /**
     * The splash and pop views of the hot tab each have a browse and click pair, under the
     * "e_explore_hot_" prefix.
     */
    public static final String exploreHotSplashBrowse = "e_explore_hot_splash_browse";
    public static final String exploreHotSplashClick = "e_explore_hot_splash_click";

    public static final String exploreHotPopBrowse = "e_explore_hot_pop_browse";
    public static final String exploreHotPopClick = "e_explore_hot_pop_click";

    /**
     * These are generic numbered keys. Their literals carry digits, while the field names spell
     * the numbers as words.
     */
    public static final String keyOne = "key_1";
    public static final String keyTwo = "key_2";


    /**
     * The upstream live-stream lifecycle is start, start capture, login result, result, ing and
     * end. The downstream set below is start, result, ing, first frame and end. The sets are not
     * parallel: capture and login result exist only upstream, and first frame only downstream.
     */
    public static final String liveStreamUpStart = "live_stream_up_start";
    public static final String liveStreamUpStartCapture = "live_stream_up_start_capture";
    public static final String liveStreamUpLoginResult = "live_stream_up_login_result";
    public static final String liveStreamUpResult = "live_stream_up_result";
    public static final String liveStreamUpIng = "live_stream_up_ing";
    public static final String liveStreamUpEnd = "live_stream_up_end";
    public static final String liveStreamDownStart = "live_stream_down_start";
    public static final String liveStreamDownResult = "live_stream_down_result";
    public static final String liveStreamDownIng = "live_stream_down_ing";
    public static final String liveStreamDownFirstFrame = "live_stream_down_first_frame";
    public static final String liveStreamDownEnd = "live_stream_down_end";

    /**
     * The literal keeps the camelCase "startLive" before a snake_case tail. Match it exactly,
     * since String.equals is case-sensitive.
     */
    public static final String startLivePushReceive = "startLive_push_receive";
    public static final String startLivePushClick = "startLive_push_click";
    public static final String startLivePushBegin = "startLive_push_begin";

    /**
     * The "e_fb_" events cover subscribe, sharing to Facebook, giving a present and purchase. The
     * "purchase_" constants below are plain literals without that prefix.
     */
    public static final String fbEfbSubscribe = "e_fb_subscribe";
    public static final String fbEfbShareFacebook = "e_fb_share_facebook";
    public static final String fbEfbGivingPresent = "e_fb_giving_present";
    public static final String fbEfbPurchase = "e_fb_purchase";
    public static final String fbParamPurchaseDiamond = "purchase_diamond";
    public static final String fbParamPurchaseAll = "purchase_all";
    /**
     * The literal "purchase_GVP" has an upper-case tail, so it is matched as written.
     */
    public static final String fbPurchaseGVP = "purchase_GVP";
    public static final String fBpurchaseBattlePass = "purchase_battle_pass";


    /**
     * This is a lone barrage-success event, declared apart from the chat-room constants.
     */
    public static final String barrageSuccessPeople = "barrage_success_people";
    /**
     * The three webp download events cover start, success and failure. They are separate literals
     * sharing one stem.
     */
    public static final String webpDowload = "webp_dowload";
    public static final String webpDowloadSuccess = "webp_dowload_success";
    public static final String webpDowloadFailed = "webp_dowload_failed";

    /**
     * These are the gender values "male" and "female", bare words rather than event names.
     */
    public static final String genderMale = "male";
    public static final String genderFemale = "female";

    /**
     * The red-packet events are show, receive and receive-diamond, then the fail, repeat and
     * timeout outcomes. Copy each literal from its own line rather than deriving it from the field
     * name.
     */
    public static final String chatroomRedpacketShow = "chatroom_redpacket_show";
    public static final String chatroomRedpacketReceive = "chatroom_redpacket_receive";
    public static final String chatroomRedpacketReceivediamond = "chatroom_redpacket_receivediamond";
    public static final String charroomRedpacketFail = "charroom_redpacket_fail";
    public static final String charroomRedpacketRepeat = "charroom_redpacket_repeat";
    public static final String charroomRedpacketTimeout = "chatroom_redpacket_timeout";

    /**
     * Field names from here carry an "event" prefix that the literals lack. For example,
     * eventChatroomChatLimit is just "chatroom_chat_limit".
     */
    public static final String eventChatroomChatLimit = "chatroom_chat_limit";
    public static final String eventChatroomGiftDressupShown = "chatroom_gift_dressup_shown";
    public static final String eventChatroomGiftDressupClick = "chatroom_gift_dressup_click";
    public static final String chatroomAnchorDressupClick = "chatroom_anchor_dressup_click";
    public static final String chatroomAnchorDressupChoose = "chatroom_anchor_dressup_choose";

    /**
     * These are the chat-room guardian events: a buy click and a click on the top guardian. They
     * are separate from the my-guardian pair declared earlier.
     */
    public static final String eventChatroomGuardianBuyClick = "chatroom_guardian_buy_click";
    public static final String eventChatroomTopGuardianClick = "chatroom_top_guardian_click";

    /**
     * This and the next five constants cover the profile card opened from a chat-room user: the
     * shown event plus five actions. All six literals start with "chatroom_userpage_", though the
     * five action field names drop "userpage".
     */
    public static final String chatroomUserpageShown = "chatroom_userpage_shown";
    public static final String eventChatroomPageClick = "chatroom_userpage_page_click";
    public static final String eventChatroomFollowClick = "chatroom_userpage_follow_click";
    public static final String eventChatroomReplyClick = "chatroom_userpage_reply_click";
    public static final String eventChatroomMuteClick = "chatroom_userpage_mute_click";
    public static final String eventChatroomBlackClick = "chatroom_userpage_black_click";
    /**
     * This literal lacks "userpage", although it is declared with the profile-card actions.
     */
    public static final String eventChatroomRoadClick = "chatroom_road_click";

    public static final String eventChatroomInGifShown = "chatroom_in_gif_shown";
    public static final String eventChatroomRoadShow = "chatroom_road_show";

    /**
     * The pop and mall events in the chat room cover pop click and browse, then mall click, more,
     * and out, each as its own "chatroom_" literal.
     */
    public static final String chatroomPopClick = "chatroom_pop_click";
    public static final String chatroomPopBrowse = "chatroom_pop_browse";
    public static final String chatroomMallClick = "chatroom_mall_click";
    public static final String chatroomMallMoreClick = "chatroom_mall_more_click";
    public static final String chatroomMallMoreShown = "chatroom_mall_more_shown";
    public static final String chatroomMallOutClick = "chatroom_mall_out_click";
    public static final String chatroomMallOutChoiceClick = "chatroom_mall_out_choice_click";
    public static final String chatroomLiveShare = "chatroom_live_share";
    public static final String chatroomShareSuccess = "chatroom_share_success";
    public static final String chatroomAnchorShareClick = "chatroom_anchor_share_click";
    public static final String chatroomAnchorBeautyClick = "chatroom_anchor_beauty_click";
    public static final String chatroomAnchorVoiceClick = "chatroom_anchor_voice_click";
    public static final String chatroomFollowGuideShown = "chatroom_follow_guide_shown";
    public static final String chatroomFollowGuideClick = "chatroom_follow_guide_click";
    public static final String chatroomShareGuideShown = "chatroom_share_guide_shown";
    /**
     * The screen-recording flow has click, permission, clear, start, share window, save, share,
     * share to feed and close. Each step is its own "chatroom_record_screen_" literal.
     */
    public static final String chatroomRecordScreenClick = "chatroom_record_screen_click";
    public static final String chatroomRecordScreenPermission = "chatroom_record_screen_permission";
    public static final String chatroomRecordScreenClear = "chatroom_record_screen_clear";
    public static final String chatroomRecordScreenStartrecord = "chatroom_record_screen_startrecord";
    public static final String chatroomRecordScreenSharewindow = "chatroom_record_screen_sharewindow";
    public static final String chatroomRecordScreenSave = "chatroom_record_screen_save";
    public static final String chatroomRecordScreenShare = "chatroom_record_screen_share";
    public static final String chatroomRecordScreenShareUpfeed = "chatroom_record_screen_share_upfeed";
    public static final String chatroomRecordScreenClose = "chatroom_record_screen_close";
    public static final String chatroomGiftlistFreegift = "chatroom_giftlist_freegift";
    public static final String chatroomProfileSendgift = "chatroom_profile_sendgift";
    public static final String chatroomSendgiftOthersSuccess = "chatroom_sendgift_others_success";
    /**
     * The video chat invite flow has host invite, user agree, user refuse, host end and user end.
     * The literal names which side acted.
     */
    public static final String chatroomVideochatHostInvite = "chatroom_videochat_host_invite";
    public static final String chatroomVideochatUserAgree = "chatroom_videochat_user_agree";
    public static final String chatroomVideochatUserRefuse = "chatroom_videochat_user_refuse";
    public static final String chatroomVideochatHostEnd = "chatroom_videochat_host_end";
    public static final String chatroomVideochatUserEnd = "chatroom_videochat_user_end";

    /**
     * The avatar update has one shown event, then camera and photo paths, each with a click event
     * and a success event.
     */
    public static final String avatarUpdateShown = "avatar_update_shown";
    public static final String avatarUpdateCameraClick = "avatar_update_camera_click";
    public static final String avatarUpdateCameraSuccess = "avatar_update_camera_success";
    public static final String avatarUpdatePhotoClick = "avatar_update_photo_click";
    public static final String avatarUpdatePhotoSuccess = "avatar_update_photo_success";

    public static final String eventChatroomChatClick = "chatroom_chat_click";
    public static final String eventChatroomAvatarClick = "chatroom_avatar_click";
    /**
     * The literal is "chatroom_host_queue_click", with a "host_" that the field name lacks. The
     * begin key below is "chatroom_host_queue_begin".
     */
    public static final String eventChatroomQueueClick = "chatroom_host_queue_click";
    public static final String eventChatroomBeginQueueClick = "chatroom_host_queue_begin";
    public static final String eventChatroomUserQueueClick = "chatroom_user_queue_click";

    /**
     * The field names speak of privilege clicks, but the literals are "chatroom_guardian_price_up"
     * and "chatroom_guardian_price_down".
     */
    public static final String eventChatroomAddGuardianPrivilegeClick = "chatroom_guardian_price_up";
    public static final String eventChatroomSubtractGuardianPrivilegeClick = "chatroom_guardian_price_down";
    /**
     * Compared with the show literal, the click literal adds "window_want" and drops "the". The
     * two therefore do not share a stem beyond "Live_room_between_".
     */
    public static final String eventBetweenTheIntroductionShow = "Live_room_between_the_introduction_show";
    public static final String eventBetweenTheIntroductionClick = "Live_room_between_introduction_window_want_click";

    /**
     * The field name says main interface, but the literal is just "my_level_click".
     */
    public static final String eventMainInterfaceMyLevelClick = "my_level_click";

    /**
     * The value is just "popup", a bare word like notification below.
     */
    public static final String eventPopupShow = "popup";
    public static final String notification = "notification";

    /**
     * The field names say translation and speech, while the literals use "google_text" and
     * "google_voice". Each has a click event and a success event.
     */
    public static final String eventChatroomGoogletranslationClick = "chatroom_google_text_click";
    public static final String eventChatroomGoogletranslationSucceedShow = "chatroom_google_text_success";

    public static final String eventChatroomGooglespeechClick = "chatroom_google_voice_click";
    public static final String eventChatroomGooglespeechSucceedShow = "chatroom_google_voice_success";

    /**
     * The field name ends in "Show", but the literal ends in "_browse".
     */
    public static final String eventChatroomGoogleTipsShow = "chatroom_google_tips_browse";
    /**
     * The literal is "quiet_start_click", which uses different words from the field name.
     */
    public static final String eventFirstPageNoDisturbClick = "quiet_start_click";

    /**
     * This is a capitalised "Push_" literal, like Push_Type and Push_Chi declared earlier.
     */
    public static final String eventPushShowWay = "Push_Way";


    /**
     * The host push events use "_shown" and "_clicked", like op_push_shown and op_push_clicked,
     * rather than "_click".
     */
    public static final String hostpushShow = "host_push_shown";
    public static final String hostpushClick = "host_push_clicked";
    /**
     * This field yields "set_up_success". The "e_" in the field name is not in the literal, unlike
     * the explore fields, whose literals do start with "e_".
     */
    public static final String e_setupSuccess = "set_up_success";


    /**
     * These are more channel words, extending the list that begins at phone. The "e_" prefix
     * appears only in the field names, and e_eamil yields "email".
     */
    public static final String e_eamil = "email";
    public static final String e_kakao = "kakao";
    public static final String e_sina = "sina";
    public static final String e_telegram = "telegram";
    public static final String e_copylink = "copylink";

    /**
     * These are region words, all lower-case except japan, whose literal is "Japan" with a capital
     * J. The value of hw is the bare two-letter literal "hw".
     */
    public static final String hw = "hw";
    public static final String china = "china";
    public static final String taiwan = "taiwan";
    public static final String hongkong = "hongkong";
    public static final String vietnam = "vietnam";
    public static final String japan = "Japan";

}

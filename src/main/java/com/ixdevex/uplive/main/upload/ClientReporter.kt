/*
 * Turns app analytics events into ReportAppEvent.EventInfo messages and either stores them for
 * later upload or stores them and sends them at once. Every event gets the same identity fields
 * and an event_time value from addCommonFields before it is encoded into a ClientReportModel.
 * reportEventBuilders and the methods that call it save each model with saveReportModel, then pass
 * the request to sendRequest, which creates the reporter on first use. The record*, sendEventMap,
 * reportEventInfos and reportPush* methods only save. Login errors are gathered into the shared
 * loginErrorBuilder, and the first one starts a DelayedReportStarter thread.
 */
package com.ixdevex.uplive.main.upload

import android.Manifest
import android.text.TextUtils
import com.ixdevex.uplive.gd.ClientReportModelDao
import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.model.json.RechargeConfigModel
import com.ixdevex.uplive.proto.ReportAppEvent
import unnamed.ActivityStack
import unnamed.AppEventReporter
import kotlin.jvm.internal.Ref
import unnamed.AppEventReporterImpl
import unnamed.ByteStringCodec
import unnamed.DeviceIdProvider
import unnamed.Logger2
import unnamed.UserSession
import unnamed.TaskExecutor

/**
 * A singleton object, so the reporter, the recharge source and the login-error batch are all
 * shared by every caller in the process.
 */
object ClientReporter {
    /**
     * Read by reportRechargeSuccess to choose the numeric source: null maps to 0, RIGHT_ICON to 1
     * and LIST_ITEM to 2. The value stays on the object between calls until someone assigns it
     * again.
     */
    var rechargeRewardsFrom: RechargeRewardsFrom? = null
    /**
     * Names the two recharge entry points. Their ordinal is not sent; reportRechargeSuccess maps
     * each one to an explicit number.
     */
    enum class RechargeRewardsFrom {
        //自充值列表右侧入口上报
        RIGHT_ICON,
        //自充值列表item点击上报
        LIST_ITEM
    }

    const val action_person_edit = "action_person_edit"

    /**
     * Log tag used by every Logger2.debug call in this object.
     */
    internal var TAG = "UpClientReporter"
    const val action_first_local_push = "action_first_local_push"
    const val action_first_local_push_show = "action_first_local_push_show"
    /**
     * Created lazily by sendRequest from ActivityStack.context, then reused for every request
     * after that.
     */
    private var dao: AppEventReporter? = null
    internal var reportModelDao:ClientReportModelDao ?= null
    /**
     * The event id strings from here down are var, not const val, so code can reassign them at
     * runtime. Whatever value they hold when a report method runs is what gets sent or stored.
     */
    var payFirstRecharge ="action_payfrom_shouchong"
    var payProfile ="action_payfrom_myucoin"
    var payMember ="action_payfrom_member"
    var payGift ="action_payfrom_commongift"
    var payGuard ="action_payfrom_guard"
    var payGuardHome ="action_payfrom_homepageguard"
    var payRedPacket ="action_payfrom_redpacket"
    var payH5 ="action_payfrom_h5Recharge"
    var payDanMu ="action_payfrom_bulletscreen"
    var payBroadcast ="action_payfrom_broadcast"
    var payLuckyGift ="action_payfrom_luckygift"
    var payFansGroup ="action_payfrom_loveteam"
    var payGiftIM ="action_payfrom_messagegift"
    var payDailyRecharge ="action_payfrom_dailyrecharge"
    var liveEnter ="action_live_enter"
    var hotEnter ="action_hot_enter"
    var tabSocial ="action_tab_social"
    var tabGame ="action_tab_game"
    var tabFind ="action_tab_find"
    var tabPk ="action_tab_pk"
    var tabNearby ="action_tab_nearby"
    var tabFamily ="action_tab_family"
    var tabVideo ="action_tab_video"
    var iconRank ="action_tab_list"
    var iconSearch ="action_tab_search"
    var iconMessage ="action_tab_message"
    var hotFilterContry ="action_screen_nation"
    var bottomMain ="battle"
    var bottomSocial ="live"
    var liveStart ="action_live_start"
    var bottomFollow ="social"
    var bottomOwn ="action_bottomtab_myself"
    var bottomExplore ="action_bottomtab_explore"
    var bottomMessage ="action_bottomtab_message"
    var appForeground ="app_foreground"
    var appBackground ="app_background"
    var roomReward ="action_icon_reward"
    var roomRewardComplete ="action_popup_complete"
    var roomRewardRecharge ="action_popup_recharge"
    var roomRewardReceive ="action_popup_receive"
    var action_popup_dayreceive ="action_popup_dayreceive"
    var action_recharge_success ="action_recharge_success_new"
    var action_see_clear ="action_see_clear"
    var action_see_clear_again ="action_see_clear_again"
    var action_mvp_receive ="action_mvp_receive"
    var action_mvp_recharge ="action_mvp_recharge"
    var action_recharge_list ="action_recharge_list"
    var action_person_avatar ="action_person_avatar"
    var action_edit_avatar ="action_edit_avatar"
    var action_avatar_success ="action_edit_return"
    var ACTION_PRIVACY_LOGOUT ="action_privacy_logout"
    var mvp_details_see ="action_mvp_details_see"
    var action_who_see ="action_who_see"
    var who_see_unlook ="action_who_see_unlook"
    var language_select_show ="language_select_show"
    var language_select_confirm ="language_select_confirm"
    var language_select_dialog ="language_select_dialog"
    var language_select_dialog_click ="language_select_dialog_click"
    var language_select_clear ="language_select_clear"
    //用户资料页开麦按钮
    var profile_click_onmic ="action_profile_click_onmic"
    ///用户社交页开麦按钮
    var social_click_onmic ="action_social_click_onmic"
    //用户聊天页开麦按钮
    var chat_click_onmic ="action_chat_click_onmic"
    //热气球入口
    var balloon_enter_click ="action_balloon_icon"
    //热气球过期弹窗点击关闭按钮
    var balloon_enter_close ="action_balloon_chatroom_button_close"
    //使用钻石免填充福袋按钮点击
    var balloon_poke_times ="action_balloon_button"
    //背景编辑面板点击限量背景点击数
    var wallpaper_enter_click ="action_background_clickcount"
    //背景点击预览
    var wallpaper_preview ="action_background_peview"
    //背景点击使用
    var wallpaper_use ="action_background_use"
    //背景点击购买
    var wallpaper_buy ="action_background_buy"
    //"确认购买音效点击购买
    var wallpaper_pay ="action_background_buy_pay"
    //"确认购买支付成功
    var wallpaper_buy_success ="action_background_buy_pay_sccess"
    //phNumber权限申请弹框
    var action_permission_phone_pop ="action_permission_phone_pop"
    //phNumber权限请求结果
    var action_permission_phone_request_result ="action_permission_phone_request_result"
    //storage权限申请弹框
    var action_permission_storage_pop ="action_permission_storage_pop"
    //storage权限请求结果
    var action_permission_storage_request_result ="action_permission_storage_request_result"
    //首页权限请求结果(MainActivity.reportPermissionResult)
    var permissionEventId ="action_permission_request_result"
    //主播房间送礼物，icon点击
    var host_gift_icon_click ="host_gift_icon_click"
    //主播房间送礼物，礼物发送数
    var host_gift_send ="host_gift_send"
    //主播房间送礼物，全麦发送数
    var host_gift_send_all_mic ="host_gift_send_all_mic"



    /**
     * Sends one request through the shared reporter. The list holds the ClientReportModel rows
     * saved for these events and is handed to UploadResultCallback together with the request.
     */
    internal fun sendRequest(request: ReportAppEvent.Request, list: List<ClientReportModel>?=null) {
        if (dao==null){
            dao = AppEventReporterImpl(ActivityStack.context)
        }
        // An empty request makes no network call. For example, reportEventBuilders(list =
        // emptyList()) builds a request with zero event infos and stops here.
        if(request.eventInfosCount == 0){
            return
        }
        Logger2.debug(TAG, "report request $request")
        dao?.reportAppEvent(request, UploadResultCallback(list))
    }

    /**
     * Stamps identity fields onto the builder in place. Callers run this after setting eventId and
     * their own values, so those values come before event_time in the values list.
     */
    private fun addCommonFields(builder: ReportAppEvent.EventInfo.Builder, eventTime: Long){
        // A null adjustId is sent as an empty string instead of being left unset.
        builder.adjustID = ActivityStack.adjustId ?: ""
        builder.channel = ActivityStack.channel
        // If the device id lookup fails, the error is logged and the event continues without a
        // deviceId, so one bad lookup does not drop the event.
        try {
            builder.deviceId = DeviceIdProvider.getDeviceId(ActivityStack.context)
        } catch (e: Exception) {
            Logger2.error(e)
        }
        builder.smd = ActivityStack.getSmd()
        builder.uid = UserSession.getUserId()
        // The time is stored as decimal millisecond text; a timestamp of 1234 becomes the value
        // "1234" under the key event_time.
        builder.addValues(
            ReportAppEvent.EventValue.newBuilder()
                .setKey("event_time")
                .setValue(eventTime.toString())
                .build()
        )
        // TextUtils.isEmpty is true for null as well as for "", so each optional advertising id is
        // added only when it actually has text. The same holds for vaid and aaid below.
        if (!TextUtils.isEmpty(ActivityStack.oaid)) {
            builder.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("oaid")
                    .setValue(ActivityStack.oaid)
                    .build()
            )
        }
        if (!TextUtils.isEmpty(ActivityStack.vaid)) {
            builder.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("vaid")
                    .setValue(ActivityStack.vaid)
                    .build()
            )
        }
        if (!TextUtils.isEmpty(ActivityStack.aaid)) {
            builder.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("aaid")
                    .setValue(ActivityStack.aaid)
                    .build()
            )
        }
    }

    /**
     * Works in three modes. With a single builder it saves and sends that event; with a list it
     * saves each event and sends them all in one request; with neither it hands an empty model
     * list and an empty request builder to ReportUploadTask on the executor, so this call returns
     * before that work runs.
     */
    fun reportEventBuilders(builder: ReportAppEvent.EventInfo.Builder?=null, list: List<ReportAppEvent.EventInfo.Builder>?=null) {
        try {
            val requestBuilder = ReportAppEvent.Request.newBuilder()
            var modelList =ArrayList<ClientReportModel>()
            // The single builder takes priority: when both arguments are given, the list is
            // ignored.
            if (builder!=null){
                val currentTimeMillis = System.currentTimeMillis()
                addCommonFields(builder, currentTimeMillis)
                Logger2.debug(TAG, "save request start $builder")
                var newReportModel=ClientReportModel()
                // builder.build() is called twice, here and for the request below. Nothing changes
                // the builder in between, so the stored bytes and the sent event match.
                newReportModel.reportData=ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
                newReportModel.eventTime=currentTimeMillis
                modelList.add(newReportModel)
                // The model is queued for saving before the send and is also passed to the
                // callback through modelList, so the upload result can be tied back to the stored
                // row.
                saveReportModel(newReportModel)
                requestBuilder.addEventInfos(builder.build())
                sendRequest(requestBuilder.build(),modelList)
            }else if(list!=null){
                for(build in list){
                    // Each builder gets its own timestamp, so events in one batch can carry
                    // event_time values a few milliseconds apart.
                    val currentTimeMillis = System.currentTimeMillis()
                    addCommonFields(build, currentTimeMillis)
                    Logger2.debug(TAG, "report request $build")
                    var newReportModel=ClientReportModel()
                    newReportModel.reportData=ByteStringCodec.INSTANCE.encode(build.build().toByteString())
                    newReportModel.eventTime=currentTimeMillis
                    modelList.add(newReportModel)
                    saveReportModel(newReportModel)
                    requestBuilder.addEventInfos(build.build())
                }
                // One request carries the whole list. An empty list saves nothing and stops at the
                // zero-count check in sendRequest.
                sendRequest(requestBuilder.build(),modelList)
            }else{
                //查询数据库数据集合
                TaskExecutor.getExecutor().execute(ReportUploadTask(Ref.ObjectRef<Any>().apply { element = modelList },
                    Ref.ObjectRef<Any>().apply { element = requestBuilder }))
            }
        } catch (e: Exception) {
            // Exceptions are logged, not rethrown. If a later step throws after saveReportModel,
            // the row is already queued but nothing is sent for it in this call.
            Logger2.error(e)
        }
    }

    
    /**
     * Saves and sends action_start at once through reportEventBuilders.
     */
    fun reportStart(){
        val builder = ReportAppEvent.EventInfo.newBuilder()
        builder.eventId = "action_start"
        reportEventBuilders(builder)
    }

    /**
     * Goes through reportEventMap, which only stores the event; it is not sent at once. The source
     * number follows the mapping described for rechargeRewardsFrom.
     */
    fun reportRechargeSuccess(liveDiamondModel: RechargeConfigModel){
        try {
            var source =0
            if(rechargeRewardsFrom==RechargeRewardsFrom.RIGHT_ICON){
                source=1
            }else if(rechargeRewardsFrom==RechargeRewardsFrom.LIST_ITEM){
                source=2
            }
            // An exception while reading the recharge model, such as from info, is caught below,
            // and then no event is stored.
            reportEventMap(ClientReporter.action_recharge_success, hashMapOf(
                Pair("source", source.toString()),
                Pair("currency",  liveDiamondModel.currency.toString()),
                Pair("money",  liveDiamondModel.money.toString()),
                Pair("orderId",  liveDiamondModel.info.orderId)
            ))
        }catch (e: Exception){
            Logger2.error(e)
        }
    }

    /**
     * Saves and sends at once. addValues is given an EventValue builder, not a built message; the
     * protobuf builder overload builds it.
     */
    fun reportPictureCount(fileCount:Int){
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = action_avatar_success
            addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("number_of_pictures")
                    .setValue(fileCount.toString())
            )
        })
    }

    /**
     * Only a rename of sendEventMap: the event is stored, and a null or empty eventId stores
     * nothing.
     */
    fun reportEventMap(eventId: String?, values: Map<String, String>?) {
        sendEventMap(eventId, values)
    }

    /**
     * This method and the short wrappers below that call recordEvent store the event only and do
     * not send it.
     */
    fun reportLocationDialog(){
        recordEvent("action_dialog_location")
    }
    fun reportAvatarEdit() {
        recordEvent(action_edit_avatar)
    }
    fun reportFrom(from: String){
        recordEvent(from)
    }

    /**
     * Stores one event with a single key/value pair through recordEventWithValue, without sending
     * it.
     */
    fun reportWithParam( from: String, param: String, paramValue: String) {
        recordEventWithValue(from, param, paramValue)
    }

    /**
     * Saves and sends at once, with the platform text under the key login_channel.
     */
    fun reportLogin(platform: String) {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "action_login"
            addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("login_channel")
                    .setValue(platform)
                    .build()
            )
        })
    }

    /**
     * This method and the five similar ones after it each build an event with no values and send
     * it at once through reportEventBuilders.
     */
    fun reportEmailConfirm() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "action_email_confirm"
        })
    }

    fun reportEmailValidate() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "action_email_validate"
        })
    }

    fun reportMobileCode() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "action_mobile_code"
        })
    }

    fun reportMobileConfirm() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "action_mobile_confirm"
        })
    }

    fun reportPageLogin() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "page_login"
        })
    }

    fun reportPageRegisterInfo() {
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            eventId = "page_register_info"
        })
    }

    /**
     * Store only, unlike the page and email methods above, which send at once.
     */
    fun reportRegisterConfirm() {
        recordEvent("action_register_confirm")
    }

    fun reportRegisterSex() {
        recordEvent("action_register_sex")
    }
    /**
     * Saves and sends at once with the eventId exactly as given.
     */
    fun reportEvent(eventId: String){
        reportEventBuilders(ReportAppEvent.EventInfo.newBuilder().apply {
            this.eventId = eventId
        })
    }
    /**
     * Sends the event at once, as reportEvent.
     */
    fun reportEventId(eventId: String) {
        reportEvent(eventId)
    }

    /**
     * Store-only, with one key and value, as reportWithParam.
     */
    fun reportEventWithValue(eventId: String, key: String, value: String) {
        reportWithParam(eventId, key, value)
    }

    /**
     * Behaves the same as reportFrom: the event is stored only.
     */
    fun reportFromSource(from: String){
        recordEvent(from)
    }
    fun reportPersonAvatar(){
       recordEvent(action_person_avatar)
    }

    fun reportPrivacyAgree(){
        recordEvent("action_privacy_agree")
    }

    /**
     * 定位, 存儲權限授權情况
     */
    fun reportPermissionGrant(permissions:Array<String>?,grant:IntArray){
        // Turns each permission result into a stored event. Only fine location and
        // write-external-storage are reported; every other permission is skipped.
        try {
            // Elvis binds tighter than >, so this reads (size ?: 0) > 0. A null or empty array
            // reports nothing.
            if(permissions?.size?:0>0) {
                val builders= ArrayList<ReportAppEvent.EventInfo.Builder>()
                for (j in 0 until (permissions?.size ?: 0)) {
                    // Permissions other than the two matched ones map to "". The isEmpty check
                    // below then drops them.
                    val evt = "".let {
                        if (permissions?.get(j) == Manifest.permission.ACCESS_FINE_LOCATION) {
                            "permission_location"
                        } else if (permissions?.get(j) == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            "permission_storage"
                        } else {
                            ""
                        }
                    }
                    if (!TextUtils.isEmpty(evt)) {
                        // grant[j] == 0 is Android's PERMISSION_GRANTED. For example, permissions
                        // [ACCESS_FINE_LOCATION, CAMERA] with grants [0, -1] yield one
                        // permission_location event with grant "true". If grant is shorter than
                        // permissions, the index throws, the exception is logged, and no events
                        // are stored.
                        val builder = ReportAppEvent.EventInfo.newBuilder().apply {
                            eventId = evt
                            addValues(
                                ReportAppEvent.EventValue.newBuilder()
                                    .setKey("grant")
                                    .setValue((grant[j] == 0).toString())
                                    .build()
                            )
                        }
                        builders.add(builder)
                    }
                }
                // Stores the events without sending them. An empty builders list stores nothing.
                reportEventInfos(builders)
            }
        }catch (e:Exception){
            Logger2.error(e)
        }
    }
    /**
     * Builds, stamps, encodes and saves a single event, and never sends it. If building fails, for
     * example from a null eventId reaching the protobuf setter, the exception is logged and
     * nothing is saved.
     */
    fun recordEvent(eventId:String?){
        try {
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.setEventId(eventId)
            val currentTimeMillis = System.currentTimeMillis()
            addCommonFields(builder, currentTimeMillis)
            val newReportModel = ClientReportModel()
            newReportModel.reportData = ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
            newReportModel.eventTime = currentTimeMillis
            saveReportModel(newReportModel)
        }catch (e:Exception){
            Logger2.error(e)
        }
    }
    /**
     * The custom key/value is added before addCommonFields, so it comes before event_time in the
     * values list. As in recordEvent, a failure while building is logged and nothing is stored.
     */
    fun recordEventWithValue(eventId:String?,key:String?,value:String?) {
        try{
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.setEventId(eventId)
            builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey(key).setValue(value).build())
            val currentTimeMillis = System.currentTimeMillis()
            addCommonFields(builder, currentTimeMillis)
            val newReportModel = ClientReportModel()
            newReportModel.reportData = ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
            newReportModel.eventTime = currentTimeMillis
            saveReportModel(newReportModel)
        }catch (e:Exception){
            Logger2.error(e)
        }
    }
    /**
     * Each builder is stamped with its own time and saved as its own row; nothing is sent. A null
     * list does nothing. If one builder throws, the ones before it are already queued and the rest
     * are skipped.
     */
    fun reportEventInfos(eventInfos: List<ReportAppEvent.EventInfo.Builder>?){
        try{
            eventInfos?.forEach{
                val currentTimeMillis = System.currentTimeMillis()
                addCommonFields(it, currentTimeMillis)
                Logger2.debug(TAG, "report request $it")
                var newReportModel = ClientReportModel()
                newReportModel.reportData =
                    ByteStringCodec.INSTANCE.encode(it.build().toByteString())
                newReportModel.eventTime = currentTimeMillis
                saveReportModel(newReportModel)
            }
        }catch (e:Exception){
            Logger2.error(e)
        }
    }

    /**
     * Despite its name, this only stores the event. A null or empty eventName returns before
     * anything is built.
     */
    fun sendEventMap(eventName: String?, keyMap: Map<String, String>?) {
        try {
            if (TextUtils.isEmpty(eventName)) return
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.eventId = eventName
            // Values are added in the map's iteration order. For a HashMap, such as the one built
            // in reportRechargeSuccess, that order is not the order the pairs were written in.
            keyMap?.entries?.forEach {
                builder.addValues(
                    ReportAppEvent.EventValue.newBuilder()
                        .setKey(it.key)
                        .setValue(it.value)
                )
            }
            val currentTimeMillis = System.currentTimeMillis()
            addCommonFields(builder, currentTimeMillis)
            val newReportModel = ClientReportModel()
            newReportModel.reportData =
                ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
            newReportModel.eventTime = currentTimeMillis
            saveReportModel(newReportModel)
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * Without a push request id nothing is stored. The style value is added only when pushSmp has
     * text, so a click can carry one or two values besides the common fields.
     */
    fun reportPushClick(pushRequestId: String?, pushSmp: String?) {
        try {
            if (TextUtils.isEmpty(pushRequestId)) return
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.eventId = "push_click"
            builder.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("reqId")
                    .setValue(pushRequestId)
                    .build()
            )
            if (!TextUtils.isEmpty(pushSmp)){
                builder.addValues(
                    ReportAppEvent.EventValue.newBuilder()
                        .setKey("style")
                        .setValue(pushSmp)
                        .build()
                )
            }
            val currentTimeMillis = System.currentTimeMillis()
            addCommonFields(builder, currentTimeMillis)
            val newReportModel = ClientReportModel()
            newReportModel.reportData =
                ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
            newReportModel.eventTime = currentTimeMillis
            saveReportModel(newReportModel)
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * Same as reportPushClick but with no style; the event is stored under push_receive and not
     * sent.
     */
    fun reportPushReceive(pushRequestId: String?) {
        try {
            if (TextUtils.isEmpty(pushRequestId)) return
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.eventId = "push_receive"
            builder.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("reqId")
                    .setValue(pushRequestId)
                    .build()
            )
            val currentTimeMillis = System.currentTimeMillis()
            addCommonFields(builder, currentTimeMillis)
            val newReportModel = ClientReportModel()
            newReportModel.reportData =
                ByteStringCodec.INSTANCE.encode(builder.build().toByteString())
            newReportModel.eventTime = currentTimeMillis
            saveReportModel(newReportModel)
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }
    /**
     * Hands the model to SaveReportTask through TaskExecutor instead of writing it here. A failure
     * to schedule the task is logged, and the model is then not saved.
     */
    fun saveReportModel(request: ClientReportModel){
        try{
            //保存请求数据到数据库
            TaskExecutor.getInstance().runInBackground(
                SaveReportTask(request)
            )
        }catch (e: Exception){
            Logger2.error(e)
        }

    }

    /**
     * Store only, using the current value of the action_popup_dayreceive var.
     */
    fun reportPopupDayReceive() {
        recordEvent(action_popup_dayreceive)
    }

    /**
     * A batch of login_error events. It is null until the first reportLoginError call, and while
     * it stays non-null, later errors are appended to it instead of starting new work.
     */
    var loginErrorBuilder: ReportAppEvent.Request.Builder? = null
    fun reportLoginError(isForbidden:Boolean, eventValue: String) {
        try{

            // Only the call that finds the batch null starts a DelayedReportStarter thread. For
            // example, three errors while the builder stays non-null give one thread and one
            // request builder holding three event infos.
            if (loginErrorBuilder ==null){
                loginErrorBuilder = ReportAppEvent.Request.newBuilder()
                val builder = ReportAppEvent.EventInfo.newBuilder()
                builder.eventId = "login_error"
                // The key records which kind of failure happened, forbidden when isForbidden is
                // true and token otherwise, and eventValue is stored under it.
                builder.addValues(
                    ReportAppEvent.EventValue.newBuilder()
                        .setKey(if(isForbidden)"forbidden" else "token")
                        .setValue(eventValue).build()
                )
                addCommonFields(builder, System.currentTimeMillis())
                loginErrorBuilder?.addEventInfos(builder.build())
                Thread(DelayedReportStarter).start()
            }else{
                // Builds the same event as the first-call branch but only appends it, because the
                // thread started earlier is still pending for this batch.
                val builder = ReportAppEvent.EventInfo.newBuilder()
                builder.eventId = "login_error"
                builder.addValues(
                    ReportAppEvent.EventValue.newBuilder()
                        .setKey(if(isForbidden)"forbidden" else "token")
                        .setValue(eventValue).build()
                )
                addCommonFields(builder, System.currentTimeMillis())
                loginErrorBuilder?.addEventInfos(builder.build())
            }
        }catch (e: Exception){
            Logger2.error(e)
        }
    }
}

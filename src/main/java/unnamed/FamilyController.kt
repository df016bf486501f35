/*
 * Runs the family screen. It reads a family id and an invite id from the host intent, loads family
 * data through FamilyMappers, and sends each server result to a FamilyDataController view method,
 * to a toast, or to finishing the screen. Work starts from handleMessage and from the main-thread
 * EventBus subscribers. The join, exit and destroy results write the user's family brand, family
 * info and ids into UserSession, so later loads see the new membership. Each flow shows loading
 * before its request and dismisses it in the callback.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.chat.model.BaseChatModel
import com.ixdevex.uplive.chat.model.ChatModel
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.ResultResponse.Code
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyController(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseDialogView(fragment, inflater, container) {
    var dao: FamilyMappers
    var dc: FamilyDataController
    /**
     * Taken from the intent extra "key2" by loadFamilyFromIntent, with 0 when the extra is absent.
     * joinFamily sends it with the apply request, so it holds an invite only after an intent load
     * has run.
     */
    private var inviteId: Long = 0

    init {
        dao = FamilyMappers(context)
        dc = FamilyDataController(this, inflater, container)

        // The same FamilyDataController instance is also returned by getDC, so the base class and
        // this controller drive one view.
        mainDC = dc
    }

    override fun getDC(): DataController = dc

    /**
     * Sends an apply-to-join request and branches on the result code. Every branch except direct
     * success dismisses loading itself. Direct success leaves the loader up until
     * loadMyFamilyDetail's callback dismisses it.
     */
    private fun joinFamily(familyModel: FamilyModel) {
        showloading()
        dao.applyJoin(familyModel.id, inviteId, object : ApiCallback.SuccessCallback<FamilyApplyResponse> {
            override fun onSuccess(response: FamilyApplyResponse?) {
                if (response == null) {
                    dismissLoading()
                    showNetErrorToast()
                    return
                }

                when (response.code) {
                    // The application is pending review. A text message built from
                    // family_apply_msg is stored through ChatMessageDao in the chat with the
                    // family owner (ownerId), and then the view shows that the application was
                    // sent.
                    ResultResponse.Code.FAMILY_APPLY_SUCCESS -> {    // 等待审核状态

                        val msgContent = IMMsgContent.MsgText.newBuilder().setContent(getString(R.string.family_apply_msg)).build()
                        val sendMsg = (BaseChatModel.Builder(context)
                                .setMsgType(0)
                                .setChatWithUid(familyModel.ownerId.toLong())
                                .setFormat(0)
                                .setMessage(msgContent)
                                .build() as ChatModel).apply {
                                    this.sendResult = 1
                                }
                        ChatMessageDao.insertMessage(context, sendMsg)
                        dismissLoading()

                        dc.showApplySent()
                    }
                    ResultResponse.Code.FAMILY_ADD_LOST -> {    // 已刪除
                        dismissLoading()
                        showToastLong(R.string.family_not_exist)
                        context.finish()
                    }
                    // Both the pending-application and the cancel-time codes show the same time
                    // tip, formatted with response.time.
                    ResultResponse.Code.FAMILY_FOLLOW_APPLY -> {    // 申請中
                        dismissLoading()
                        showToastLong(String.format(getString(R.string.family_apply_time_tip), response.time.toString()))
                    }
                    ResultResponse.Code.FAMILY_CANCEL_TIME ->
                        {
                            dismissLoading()
                            showToastLong(String.format(getString(R.string.family_apply_time_tip), response.time.toString()))
                        }
                    ResultResponse.Code.FAMILY_NAME_REPEAT ->
                        {   // 名字重復
                            dismissLoading()
                            showToastLong(R.string.family_name_repeat)
                        }
                    ResultResponse.Code.FAMILY_BRAND_REPEAT ->
                        {   // 標識重復
                            dismissLoading()
                            showToastLong(R.string.family_flag_repeat)
                        }
                    ResultResponse.Code.FAMILY_ADD_SUCCESS ->   // 直接加入
                        {
                            //成功加入
                            UserSession.getProfile().familyBrand = familyModel.brand

                            // Posting TO_FINISH_WHEN_JOIN reaches this class's own FamilyOptEvent
                            // subscriber, which may finish the screen if
                            // FamilyDataController.shouldFinishOnJoin() allows it.
                            UserSession.familyJoinPending = false
                            EventBusUtils.post(FamilyOptEvent(FamilyOptEvent.Type.TO_FINISH_WHEN_JOIN))  // 下面是刷新当前家族信息
                            loadMyFamilyDetail()
                        }
                    ResultResponse.Code.FAMILY_FOLLOW_LIMIT -> {    // 滿
                        dismissLoading()
                        showToastLong(R.string.family_member_full)
                    }
                    ResultResponse.Code.FAMILY_FOLLOW_HANDLE -> {   // 已处理
                        dismissLoading()
                        showToastLong(R.string.family_already)
                    }
                    else -> {
                        dismissLoading()
                        showNetErrorToast()
                    }
                }
            }
        })
    }


    /**
     * On SC_SUCCESS this clears the profile brand and family info and sets the session family and
     * invite ids to 0, then shows the create-family view. A null model or any other code only
     * shows a network error.
     */
    private fun destroyFamily(familyId: Long) {
        showloading()
        dao.destroy(familyId, object : ApiCallback.SuccessCallback<ResponseBaseModel> {
            override fun onSuccess(model: ResponseBaseModel?) {
                dismissLoading()
                if (model?.code == ResultResponse.Code.SC_SUCCESS) { // 成功
                    UserSession.getProfile().familyBrand = ""
                    UserSession.getProfile().familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().build()
                    UserSession.setFamilyId(0)
                    UserSession.setFamilyInviteId(0)
                    // Resetting "key" makes a later loadFamilyFromIntent (for example after
                    // SUCCESS_MODIFY) take the no-id branch and load the user's own family, not
                    // the removed one.
                    context?.intent?.putExtra("key", 0)  // 解散后，intent中的key不再指向原家族
                    showToastLong(R.string.family_destroy_success)
                    dc.showCreateFamily()
                } else {
                    showNetErrorToast()
                }
            }
        })
    }

    /**
     * Mirrors destroyFamily, but calls dao.exit and shows the exit-success toast.
     */
    private fun exitFamily(familyId: Long) {
        showloading()
        dao.exit(familyId, object : ApiCallback.SuccessCallback<ResponseBaseModel> {
            override fun onSuccess(model: ResponseBaseModel?) {
                dismissLoading()
                if (model?.code == ResultResponse.Code.SC_SUCCESS) { // 成功
                    UserSession.getProfile().familyBrand = ""
                    UserSession.getProfile().familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().build()
                    UserSession.setFamilyId(0)
                    UserSession.setFamilyInviteId(0)
                    context?.intent?.putExtra("key", 0) // 退出后，intent中的key不再指向原家族
                    showToastLong(R.string.family_exit_success)
                    dc.showCreateFamily()
                } else {
                    showNetErrorToast()
                }
            }
        })
    }

    // 通过家族id检查家族信息
    private fun loadFamilyDetailByUser(familyId: Long) {
        // Fetches the user's own family first. If its id matches the requested one, the owner or
        // member view is shown. Otherwise the request goes on to loadFamilyDetail for the
        // requested id. The closed-status check runs before the region-off check here.
        dao.fetchFamily(object : ApiCallback.SuccessCallback<FamilyDetailModel> {
            override fun onSuccess(model: FamilyDetailModel?) {
                // 拉取我所在的家族信息
                if (model == null) {
                    dismissLoading()
                    dc.showError()
                    return
                }

                if (handleClosedStatus(model.status)) {
                    return
                }
                if (handleRegionOff(model.code)) {
                    return
                }

                // Example: intent id 42 and fetched family id 42 owned by the current user gives
                // showOwnFamily. If the fetched family id is 7, loadFamilyDetail(42) runs instead
                // and the loader stays up until its callback.
                if (model.family?.id == familyId) {
                    dismissLoading()
                    if (model.family?.ownerId == UserSession.getUserId()) {
                        dc.showOwnFamily(model) //如果是自己家族  显示我的家族详情
                    } else {
                        dc.showOtherFamily(model) //如果是别人家族  显示家族详情
                    }
                } else {
                    loadFamilyDetail(familyId)  //如果已经不存在于用户的家族 显示此家族详情
                }
            }
        })
    }

    /**
     * Chooses among three loads from the intent and the session. A positive "key" with a session
     * family id of -1 uses loadFamilyDetailByUser. Any other positive "key" uses loadFamilyDetail
     * directly. A missing, zero or negative "key" loads the user's own family.
     */
    private fun loadFamilyFromIntent() {
        inviteId = context?.intent?.getLongExtra("key2", 0) ?: 0
        val familyId = context?.intent?.getLongExtra("key", 0)

        if (familyId != null && familyId > 0) {
            when (UserSession.getFamilyId()) {
                -1L -> { // 未获取到用户家族信息时，先拉取用户所在家族
                    showloading()//展示loading窗
                    loadFamilyDetailByUser(familyId)    //通过家族id检查家族信息
                }
                else -> {
                    showloading()
                    loadFamilyDetail(familyId)
                }
            }
        } else {
            showloading()
            loadMyFamilyDetail()
        }
    }

    /**
     * Returns true after showing the closed toast and finishing the screen, so callers must return
     * at once.
     */
    private fun handleRegionOff(code: Code?): Boolean {
        if (code == Code.FAMILY_REGION_OFF) {
            showToastLong(R.string.family_closed)
            context.finish()
            return true
        }
        return false
    }

    /**
     * Status -1 is handled the same way as region-off: the closed toast, then the screen finishes,
     * and it returns true.
     */
    private fun handleClosedStatus(status: Int?): Boolean {
        if (status == -1) {
            showToastLong(R.string.family_closed)
            context.finish()
            return true
        }
        return false
    }

    /**
     * Loads any family by id. Region-off is checked first. FAMILY_ADD_LOST finishes the screen.
     * The closed status is checked only when the code is SC_SUCCESS, before showFamilyDetail. Any
     * other code shows the error view.
     */
    private fun loadFamilyDetail(familyId: Long) {
        dao.fetchFamilyDetail(familyId, object : ApiCallback.SuccessCallback<FamilyDetailModel> {
            override fun onSuccess(model: FamilyDetailModel?) {
                dismissLoading()
                if (model == null) {
                    dc.showError()
                    return
                }

                if (handleRegionOff(model.code)) {
                    return
                }

                when (model.code) {
                    Code.FAMILY_ADD_LOST -> {       // 已经不存在
                        showToastLong(R.string.family_not_exist)
                        context.finish()
                    }
                    Code.SC_SUCCESS -> {
                        if (handleClosedStatus(model.status)) {
                            return
                        }

                        dc.showFamilyDetail(model)
                    }
                    else -> dc.showError()

                }
            }
        })
    }

    /**
     * Loads the family the user belongs to. A null family, or status 3, leads to the create-family
     * view.
     */
    private fun loadMyFamilyDetail() {
        dao.fetchFamily(object : ApiCallback.SuccessCallback<FamilyDetailModel> {
            override fun onSuccess(model: FamilyDetailModel?) {
                // 拉取我所在的家族信息
                dismissLoading()
                if (model == null) {
                    dc.showError()
                    return
                }

                if (handleClosedStatus(model.status)) {
                    return
                }
                if (handleRegionOff(model.code)) {
                    return
                }

                if (model.family == null) {
                    dc.showCreateFamily()
                    return
                }
                if (model.status == 3) {    // 没加入家族
                    dc.showCreateFamily()
                    return
                } else {
                    // For the owner, the profile brand and UserFamilyInfo are refreshed from the
                    // fetched family, with "" and 0 when the values are missing, before showing
                    // the owner view. For non-owners the result code still decides between the
                    // lost, detail and error paths.
                    if (model.family?.ownerId == UserSession.getUserId()) {
                        UserSession.getProfile().familyBrand = model.family?.brand ?: ""
                        UserSession.getProfile().familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().setFamilyBrand(model.family?.brand
                                ?: "").setFamilyId(model.family?.id ?: 0L).build()
                        dc.showOwnFamily(model) //如果是自己家族  显示我的家族详情
                    } else {
                        when (model.code) {
                            Code.FAMILY_ADD_LOST -> {       // 已经不存在
                                showToastLong(R.string.family_not_exist)
                                context.finish()
                            }
                            Code.SC_SUCCESS -> {
                                dc.showOtherFamily(model)   //如果是别人家族  显示家族详情
                            }
                            else -> dc.showError()
                        }
                    }
                }
            }
        })
    }


    /**
     * Message 100 starts the intent-driven load. Message 101 joins the FamilyModel carried in obj,
     * and any other obj type is ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            100 -> loadFamilyFromIntent()
            101 -> {
                if (msg.obj != null && msg.obj is FamilyModel) {
                    joinFamily(msg.obj as FamilyModel)
                }
            }
        }
    }

    /**
     * A non-null RefreshEvent asks the data controller to refresh the family. Delivery happens on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent?) {
        if (event != null) {
            dc.refreshFamily()
        }
    }

    /**
     * Maps family events to actions: a create closes the screen, a modify reloads from the intent,
     * destroy and exit run the matching request, and join-finish closes the screen only when the
     * data controller allows it. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        if (event != null) {
            when (event.type) {
                FamilyOptEvent.Type.SUCCESS_CREATE -> {
                    context.finish()
                }
                FamilyOptEvent.Type.SUCCESS_MODIFY -> {
                    loadFamilyFromIntent()
                }
                FamilyOptEvent.Type.TO_DESTROY -> {
                    destroyFamily(event.familyId)
                }
                FamilyOptEvent.Type.TO_EXIT -> {
                    exitFamily(event.familyId)
                }
                FamilyOptEvent.Type.TO_FINISH_WHEN_JOIN -> {
                    if (dc.shouldFinishOnJoin()) {
                        context.finish()
                    }
                }
                else -> {
                }

            }
        }
    }

}

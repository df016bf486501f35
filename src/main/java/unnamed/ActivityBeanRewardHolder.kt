/*
 * Drives two reward dialogs for level-based tasks: one for claiming a level's goods and one for
 * buying a level's privilege bundle, plus helper dialogs for a level that is too low and for low
 * balances. A caller passes a TaskLevelConfig through handleRewardMessage or a show method. The
 * dialog is built once and refreshed from that config. Its button reads the config back from the
 * view tag to decide whether to dismiss, redirect, or post message 7002 or 7004 with the level to
 * the manager. The matching response handler then records the level in receiveGoodsList or
 * buyPrivilegeList and calls the show method again with that level, switching the dialog into its
 * done state.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aig.domino.R
import com.ixdevex.uplive.activereward.BuildDialog
import com.ixdevex.uplive.activereward.adapter.BoostGradeAdapter
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.upload.ClientReporter
import com.ixdevex.uplive.proto.ResultResponse
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * The primary constructor leaves both reward lists null, so until setRewardLists or the secondary
 * constructor supplies lists, no level is ever recorded as claimed or bought and every contains
 * check fails.
 */
class ActivityBeanRewardHolder(manager: BaseDialogView) : BaseFragment2(manager) {

    /**
     * Created on first use by getBuildDialog or by the remind-dialog methods, then reused for
     * every dialog this holder builds.
     */
    private var buildDialog: BuildDialog? = null

    /**
     * Like buyPrivilegeDialog and gradeNotEnoughDialog, this dialog is built on first use and
     * kept, so its click listener is attached once and later calls only refresh its texts.
     */
    private var receiveGoodsDialog: Dialog? = null

    /**
     * Holds the config most recently passed to either show method; both response handlers reopen
     * their dialog with this value, so the receive and buy flows share it.
     */
    private var taskLevelConfig: TaskLevelConfig? = null
    private var buyPrivilegeDialog: Dialog? = null
    private var gradeNotEnoughDialog: Dialog? = null
    /**
     * When true, a config whose receiveGoods equals 1 is treated as already claimed in both
     * dialogs.
     */
    private var isFromH5 = false

    /**
     * Levels already claimed or bought in this session. The response handlers add to these lists,
     * and the dialogs read them to pick done-state labels and to block repeat requests.
     */
    private var receiveGoodsList: MutableList<Int>? = null
    private var buyPrivilegeList: MutableList<Int>? = null

    /**
     * Returns the cached builder, creating it on the first call; the !! cannot fail because the
     * field was just set if it was null.
     */
    private fun getBuildDialog(): BuildDialog {
        if (buildDialog == null) {
            buildDialog = BuildDialog()
        }
        return buildDialog!!
    }

    /**
     * Unlike the primary constructor, this one starts with empty lists, so claims and purchases
     * are tracked from the first response.
     */
    constructor(manager: BaseDialogView, isFromH5: Boolean) : this(manager) {
        this.isFromH5 = isFromH5
        receiveGoodsList = ArrayList()
        buyPrivilegeList = ArrayList()
    }

    /**
     * There are no views to bind here; all UI lives in dialogs built on demand.
     */
    override fun initViews(view: View) {}


    /**
     * Opens a mall page only when the clicked view carries tag_reward_btn set to true, which
     * showBuyPrivilegeDialog sets only in its paid state. The first privilege's type picks the
     * URL: types 1 to 5 map to the gift, property, car, head-image and living-background pages,
     * and any other type or an empty list keeps the gift page. An exception is logged and the URL
     * chosen so far is still opened.
     */
    private fun openPrivilegeUrl(config: TaskLevelConfig, view: View) {
        val rewardTag = view.getTag(R.id.tag_reward_btn)
        if (rewardTag != null && rewardTag is Boolean && rewardTag == true) {
            var url = APIConfigs.getMallGiftUrl()
            try {
                val privilegeConfig = config.privilegeConfig
                if (privilegeConfig != null && privilegeConfig.size > 0) {
                    when (privilegeConfig[0].type) {
                        1 -> {
                            url = APIConfigs.getMallGiftUrl()//礼物
                        }
                        2 -> {
                            url = APIConfigs.getMallPropertyUrl()//功能浮窗
                        }
                        3 -> {
                            url = APIConfigs.getMallCarUrl()//座驾
                        }
                        4 -> {
                            url = APIConfigs.getMallHeadImgUrl()//挂饰
                        }
                        5 -> {
                            url = APIConfigs.getMallLivingBgUrl()//直播背景
                        }
                        else -> {
                            url = APIConfigs.getMallGiftUrl()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(e)
            }
            AppNavigator.openWebUrl(manager.getContext(), url)
        }
    }

    /**
     * Builds the level-too-low dialog once and resets its title on every call: true gives the
     * bean_reward_get_bean text, while false or null gives bean_reward_lift_centent. The dialog is
     * shown only if hidden, so repeated calls just change the title.
     */
    fun showLeftGradeDialog(isCoins: Boolean? = false) {
        try {
            if (gradeNotEnoughDialog == null) {
                gradeNotEnoughDialog = getBuildDialog().createLeftGradeDialog(manager)
            }
            gradeNotEnoughDialog?.apply {
                val title = findViewById<TextView>(R.id.left_grade_title)
                if (isCoins == true) {
                    title.setText(R.string.bean_reward_get_bean)
                } else {
                    title.setText(R.string.bean_reward_lift_centent)
                }
            }
            gradeNotEnoughDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    VdsAgent.showDialog(it)
                }
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Type 7006 opens the receive dialog and 7007 the privilege dialog; any other type is ignored.
     */
    fun handleRewardMessage(type: Int, privilage: TaskLevelConfig) {
        if (type == 7006) {
            showReceiveGoodsDialog(privilage)
        } else if (type == 7007) {
            showBuyPrivilegeDialog(privilage)
        }
    }

    /**
     *  收货的dialog
     */
    fun showReceiveGoodsDialog(taskLevelConfig: TaskLevelConfig, level: Int? = 0) {
        // The config is stored before anything else so onReceiveGoodsResponse can reopen the
        // dialog with it; any exception in this method is logged, not thrown.
        try {
            this.taskLevelConfig = taskLevelConfig
            ClientReporter.reportEventWithValue("action_level_reward_dialog", "level", taskLevelConfig.level.toString())
            // The listener is attached only when the dialog is first built, so it does not capture
            // taskLevelConfig. It reads the config from the button's tag, which every full refresh
            // below overwrites.
            receiveGoodsDialog ?: let {
                receiveGoodsDialog = getBuildDialog().createRewardDialog(manager)
                receiveGoodsDialog?.run {
                    findViewById<TextView>(R.id.grade_not_enough_lift)?.apply { setOnClickListener(object : View.OnClickListener {
                        @Instrumented override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            // Checks run in order. A level that is too low switches to the grade
                            // dialog. An H5 config already claimed, or a level already in
                            // receiveGoodsList, just closes the dialog. Only otherwise is message
                            // 7002 with the level sent to the manager.
                            val tag = v.tag as TaskLevelConfig?
                            if (tag != null) {
                                ClientReporter.reportEventWithValue("action_level_reward_dialog_receive", "level", tag.level.toString())
                                if (tag.userLevel < tag.level) {//未达到等级
                                    receiveGoodsDialog?.dismiss()
                                    showLeftGradeDialog()
                                    return
                                }
                                if (isFromH5 && tag.receiveGoods==1){
                                    //领取h5的直接关闭dialog
                                    receiveGoodsDialog?.dismiss()
                                    return
                                }
                                if (receiveGoodsList?.contains(tag!!.level) == true) {//重复点击
                                    receiveGoodsDialog?.dismiss()
                                    return
                                }
                                manager.sendMessage(manager.obtainMessage(7002, tag.level))
                            }
                        }
                    }) }
                }
            }
            // A level above 0 means a response handler is reporting a claim: the buttons switch to
            // the accepted and received texts, and the method returns here, skipping the refresh
            // and the show. Null or the default 0 falls through to a full refresh. Example: a
            // success for level 5 adds 5 to receiveGoodsList and calls here with 5; the next tap
            // finds 5 in the list and dismisses.
            level?.let {
                if (it > 0) {
                    receiveGoodsDialog?.apply {
                        findViewById<TextView>(R.id.grade_not_enough_lift).setText(R.string.live_balloon_accept_prize)
                        findViewById<TextView>(R.id.grade_not_enough_no).setText(R.string.bean_reward_received)
                    }
                    return
                }
            }
            // The full refresh sets the title with the level, the goods image and the name, then
            // chooses button labels in the same order as the click checks, so the label matches
            // what a tap will do.
            receiveGoodsDialog?.run {
                findViewById<TextView>(R.id.grade_not_enough_title)?.let {
                    it.setText(StringFormatUtils.format(manager?.getString(R.string.bean_reward_goods_title), taskLevelConfig.level))
                }
                val drawee = findViewById<SimpleDraweeView>(R.id.grade_not_enough_icon)
                // setOldController lets Fresco reuse the drawee's existing controller when the
                // dialog is refreshed for another level.
                val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(taskLevelConfig.goodsUrl)//设置uri
                        .setAutoPlayAnimations(true)
                        .setOldController(drawee.controller)
                        .build()
                drawee.controller = (controller)
                findViewById<TextView>(R.id.grade_not_enough_gift_name)?.let {
                    it.setText(taskLevelConfig.goodsName)
                }
                val tvNo = findViewById<TextView>(R.id.grade_not_enough_no)
                // This button's tag is what the click listener reads, so it is set on each refresh
                // to make taps act on the config being shown.
                val tvLift = findViewById<TextView>(R.id.grade_not_enough_lift)
                //设置tag
                tvLift?.setTag(taskLevelConfig)
                Logger2.logDebug("receiveGoodsList $receiveGoodsList")
                if (taskLevelConfig.userLevel < taskLevelConfig.level) {//未达到等级
                    tvNo.setText(R.string.bean_reward_level_limit)
                    tvLift.setText(R.string.bean_reward_boost_grade_lift)
                } else if (isFromH5 && taskLevelConfig.receiveGoods==1) {
                    tvNo.setText(R.string.bean_reward_received)
                    tvLift.setText(R.string.live_redpac_ok)
                } else if (receiveGoodsList != null && receiveGoodsList!!.contains(taskLevelConfig.level)) {
                    //重复领取
                    tvNo.setText(R.string.bean_reward_received)
                    tvLift.setText(R.string.live_redpac_ok)
                } else {
                    //可以领取
                    tvNo.setText(R.string.bean_reward_can_receive)
                    tvLift.setText(R.string.membership_receive)
                }
            }
            // The dialog is shown only when hidden, so refreshing an open dialog does not call
            // show twice.
            receiveGoodsDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    VdsAgent.showDialog(it)
                }
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * 显示购买特权
     */
    fun showBuyPrivilegeDialog(taskLevelConfig: TaskLevelConfig, level: Int? = 0) {
        // Follows the receive dialog's pattern: store the config, report the event, build the
        // dialog once with its listener, then either switch to the paid state or fully refresh.
        // createGradeDialog receives only the config from the first call.
        try {
            this.taskLevelConfig = taskLevelConfig
            ClientReporter.reportEventWithValue("action_level_gift_dialog", "level", taskLevelConfig.level.toString())
            buyPrivilegeDialog ?: let {
                buyPrivilegeDialog = getBuildDialog().createGradeDialog(manager, taskLevelConfig)
                buyPrivilegeDialog?.run {
                    findViewById<TextView>(R.id.boost_grade_top_grade)?.apply {
                        setOnClickListener(object : View.OnClickListener {
                            @Instrumented
                            override fun onClick(v: View) {
                                VdsAgent.onClick(this, v)
                                // Checks run in order. A level that is too low opens the grade
                                // dialog. An H5 config already claimed, or a level already in
                                // buyPrivilegeList, closes the dialog and calls openPrivilegeUrl.
                                // A destroyed activity aborts. Then the diamond and bean prices
                                // are checked separately, so both balances must cover their price.
                                // Example: a price of 50 diamonds and 20 beans with 60 diamonds
                                // and 10 beans opens the coins dialog. Only after all checks pass
                                // does the button show the buying text and message 7004 with the
                                // level go to the manager.
                                val tag = v.tag as TaskLevelConfig?
                                if (tag != null) {
                                    ClientReporter.reportEventWithValue("action_level_gift_dialog_buy", "level", tag.level.toString())
                                    if (tag.userLevel < tag.level) {//未达到等级
                                        buyPrivilegeDialog?.dismiss()
                                        showLeftGradeDialog()
                                        return
                                    }
                                    if (isFromH5 && tag.receiveGoods==1) {//h5领取成功

                                        buyPrivilegeDialog?.dismiss()
                                        openPrivilegeUrl(tag, v)//跳转商城
                                        return
                                    }
                                    if (buyPrivilegeList?.contains(tag.level) == true) {//点击领取
                                        buyPrivilegeDialog?.dismiss()
                                        openPrivilegeUrl(tag, v)//跳转商城
                                        return
                                    }
                                    if (ActivityStateUtils.isDestroyed(manager.getContext())) {
                                        return

                                    }
                                    //uz 不足
                                    if (UserSession.getDiamond() < tag.privilegeGoodsDiamond) {
                                        buyPrivilegeDialog?.dismiss()
                                        showDiamondNotEnoughDialog()
                                        return
                                    }
                                    if (UserSession.getBeans() < tag.privilegeGoodsBean) {
                                        buyPrivilegeDialog?.dismiss()
                                        showCoinsNotEnoughDialog()
                                        return
                                    }
                                    (v as TextView).setText(R.string.bean_reward_buy)
                                    manager.sendMessage(manager.obtainMessage(7004, tag.level))
                                }
                            }
                        })
                    }
                }
            }
            //修改标题
            level?.let {
                // A level above 0 comes from onBuyPrivilegeResponse. The dialog switches to its
                // paid state: the button gets tag_reward_btn true so the next tap opens the mall,
                // the ok button shows and the price row hides. The method then returns without a
                // refresh or show.
                if (it > 0) {
                    buyPrivilegeDialog?.run {
                        findViewById<TextView>(R.id.boost_grade_top_title).setText(R.string.pay_success)
                        findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                        val grade = findViewById<TextView>(R.id.boost_grade_top_grade)
                        grade?.let {
                            it.setText(R.string.luck_user_button)
                            it?.setTag(R.id.tag_reward_btn,true)
                        }
                        findViewById<TextView>(R.id.boost_grade_ok).apply {
                            this.visibility = View.VISIBLE
                        }
                        findViewById<View>(R.id.layoutPrice).apply {
                            this.visibility = View.GONE
                        }
                    }
                    return
                }
            }
            // The refresh resets the ok button, the price row and the tag_reward_btn flag, because
            // a reused dialog may still be in its paid state from an earlier level. The
            // former-price line formats the original diamond price into the
            // bean_reward_boost_grade_former text.
            buyPrivilegeDialog?.run {
                findViewById<TextView>(R.id.boost_grade_top_title)?.let {
                    it!!.setText(StringFormatUtils.format(manager?.getString(R.string.bean_reward_privilege_title), taskLevelConfig.level))
                }
                findViewById<TextView>(R.id.boost_grade_top_ud_price)?.let {
                    it!!.setText(taskLevelConfig.privilegeGoodsBean.toString())
                }
                findViewById<TextView>(R.id.boost_grade_top_uz_price)?.let {
                    it!!.setText(taskLevelConfig.privilegeGoodsDiamond.toString())
                }
                findViewById<TextView>(R.id.boost_grade_top_former_price)?.let {
                    it.setText(String.format(manager?.getString(R.string.bean_reward_boost_grade_former)!!, taskLevelConfig.privilegeGoodsOriDiamond))
                }
                findViewById<TextView>(R.id.boost_grade_ok).apply {
                    this.visibility = View.GONE
                }
                findViewById<View>(R.id.layoutPrice).apply {
                    this!!.visibility = View.VISIBLE
                }
                val list = findViewById<RecyclerView>(R.id.boost_grade_top_list)
                val temp = ArrayList<PrivilegeConfigModel>()
                val privilegeConfig = taskLevelConfig.privilegeConfig
                if (privilegeConfig != null) {
                    // At most three privileges are shown, one grid column each, 112dp wide. For
                    // example, 3 items give spanCount 3 and a width of 336dp. With no privileges
                    // the span count is kept at 1, since GridLayoutManager rejects 0.
                    if (privilegeConfig.size > 3) {
                        temp.addAll(privilegeConfig.subList(0, 3))
                    } else {
                        temp.addAll(privilegeConfig)
                    }
                }
                val layoutManager = list!!.getLayoutManager() as GridLayoutManager
                layoutManager.spanCount = maxOf(1, temp.size)
                val param = list!!.getLayoutParams()
                param.width = DensityUtils.dpToPx(manager.context, 112f) * temp.size
                list!!.setLayoutParams(param)
                // The adapter's items are replaced in place with at most three privileges; if the
                // list has no BoostGradeAdapter, the rows stay unchanged.
                val adapter = list!!.getAdapter() as BoostGradeAdapter?
                if (adapter != null) {
                    adapter.items?.clear()
                    adapter.items?.addAll(temp)!!
                    adapter.notifyDataSetChanged()
                }
                val tvDesc = findViewById<TextView>(R.id.boost_grade_top_desc)
                val tvGrade = findViewById<TextView>(R.id.boost_grade_top_grade)
                // This button carries two tags: the keyed tag_reward_btn flag, reset to false here
                // and set to true in the paid states, and the default tag, set to the config at
                // the end of the refresh for the click listener.
                tvGrade?.setTag(R.id.tag_reward_btn,false)
                // Labels follow the click order. In the too-low branch, the description shows the
                // experience still needed, exp minus userExp; for example, exp 1000 and userExp
                // 750 give 250.
                if (taskLevelConfig.userLevel < taskLevelConfig.level) {//未达到等级
                    tvDesc.setText(String.format(manager?.getString(R.string.bean_reward_ud_grade_content)!!, taskLevelConfig.exp - taskLevelConfig.userExp))
                    tvGrade.setText(R.string.bean_reward_boost_grade_lift)
                } else if (isFromH5 && taskLevelConfig.receiveGoods==1){
                    // An H5 claim or an already bought level shows the same paid state as the
                    // level branch above, including tag_reward_btn set to true.
                    findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                    val grade = findViewById<TextView>(R.id.boost_grade_top_grade)
                    grade?.let {
                        it.setText(R.string.luck_user_button)
                        it?.setTag(R.id.tag_reward_btn,true)
                    }
                    findViewById<TextView>(R.id.boost_grade_ok).apply {
                        this.visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.layoutPrice).apply {
                        this!!.visibility = View.GONE
                    }
                }else if (buyPrivilegeList != null && buyPrivilegeList!!.contains(taskLevelConfig.level)) {

                    findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                    val grade = findViewById<TextView>(R.id.boost_grade_top_grade)
                    grade?.let {
                        it.setText(R.string.luck_user_button)
                        it?.setTag(R.id.tag_reward_btn,true)
                    }
                    findViewById<TextView>(R.id.boost_grade_ok).apply {
                        this.visibility = View.VISIBLE
                    }
                    findViewById<View>(R.id.layoutPrice).apply {
                        this!!.visibility = View.GONE
                    }
                } else {
                    tvDesc.setText(R.string.bean_reward_privilage_buy)
                    tvGrade.setText(R.string.buy)
                }
                //设置tag
                tvGrade?.setTag(taskLevelConfig)
            }
            //弹窗展示
            buyPrivilegeDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    VdsAgent.showDialog(it)
                }
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * 处理服务器返回结果
     * 购买特权
     */
    fun onBuyPrivilegeResponse(response: ActivityBeanBuyPrivilegeResponse) {
        // SUCCESS and REDUNDANT both record the level in buyPrivilegeList and reopen the dialog in
        // its paid state with the stored config; REDUNDANT also shows the already-received toast.
        // NO_ENOUGH shows the level-limit toast and closes the dialog. Any other code reaches the
        // failure toast after the when. A response without a level records nothing, and the reopen
        // gets null, which runs a full refresh instead.
        when (response.code) {
            ResultResponse.Code.SUCCESS -> {//成功
                response.level?.let {
                    buyPrivilegeList?.add(it.toInt())
                }
                taskLevelConfig?.let {
                    showBuyPrivilegeDialog(it, response?.level?.toInt())
                }
                return
            }
            ResultResponse.Code.NO_ENOUGH -> {
                manager.showToastShort(R.string.bean_reward_level_limit)
                buyPrivilegeDialog?.let {
                    it.dismiss()
                }
                return
            }
            ResultResponse.Code.REDUNDANT -> {//重复领取
                response.level?.let {
                    buyPrivilegeList?.add(it.toInt())
                }
                manager.showToastShort(R.string.get_reward_already)
                taskLevelConfig?.let {
                    showBuyPrivilegeDialog(it, response?.level?.toInt())
                }
                return
            }
            else -> {};
        }
        manager.showToastShort(R.string.get_reward_failure)
    }


    /**
     * 领取礼物响应
     */
    fun onReceiveGoodsResponse(response: ActivityBeanReceiveResponse) {
        // Mirrors onBuyPrivilegeResponse for claims. Success and redundant responses add the level
        // to receiveGoodsList and reopen the receive dialog with it, so its buttons show the
        // received state. NO_ENOUGH closes the dialog with a toast, and other codes show the
        // failure toast.
        when (response.code) {
            ResultResponse.Code.SUCCESS -> {//成功
                response.level?.let {
                    receiveGoodsList?.add(it.toInt())
                }
                taskLevelConfig?.let {
                    showReceiveGoodsDialog(it, response?.level?.toInt())
                }
                return
            }
            ResultResponse.Code.NO_ENOUGH -> {//等级不够
                manager.showToastShort(R.string.bean_reward_level_limit)
                receiveGoodsDialog?.let {
                    it.dismiss()
                }
                return
            }
            ResultResponse.Code.REDUNDANT -> {//重复领取
                response.level?.let {
                    receiveGoodsList?.add(it.toInt())
                }
                manager.showToastShort(R.string.get_reward_already)
                taskLevelConfig?.let {
                    showReceiveGoodsDialog(it, response?.level?.toInt())
                }
                return
            }
            else -> {};
        }
        manager.showToastShort(R.string.get_reward_failure)
    }


    /**
     * 豆子不足
     */
    fun showCoinsNotEnoughDialog() {
        // Builds a new remind dialog on every call, unlike the cached dialogs, passing false where
        // showDiamondNotEnoughDialog passes true. Its gain button closes the dialog and opens the
        // level dialog with the bean title.
        try {
            buildDialog ?: let {
                buildDialog = BuildDialog()
            }
            val dialog = buildDialog?.createRemindDialog(manager, false)
            dialog?.run {
                findViewById<View>(R.id.remind_gain).setOnClickListener {
                    dismiss()
                    showLeftGradeDialog(true)
                }
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * 钻石不足
     */
    fun showDiamondNotEnoughDialog() {
        // Works like the coins case but passes true; the gain button reports an event, closes the
        // dialog and opens the diamond list page.
        try {
            buildDialog ?: let {
                buildDialog = BuildDialog()
            }
            val dialog = buildDialog?.createRemindDialog(manager, true)
            dialog?.run {
                findViewById<View>(R.id.remind_gain).setOnClickListener {
                    ClientReporter.reportEventId("activity_bean_reward_uz_buy_show")
                    dismiss()
                    AppNavigator.openDiamondListTabOne(manager.getContext())
                }
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Closes the level dialog if it was ever built; errors are logged.
     */
    fun dismissGradeNotEnoughDialog() {
        try {
            gradeNotEnoughDialog?.dismiss()
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Stores the given lists themselves, not copies, so levels added by the response handlers also
     * appear in the caller's lists. Passing null turns off tracking for that flow: nothing is
     * added, and contains checks never match.
     */
    fun setRewardLists(receiveGoodsList: MutableList<Int>?, buyPrivilegeList: MutableList<Int>?) {
        this.receiveGoodsList = receiveGoodsList;
        this.buyPrivilegeList = buyPrivilegeList;
    }


}

/*
 * Hosts the home screen through a SharkHomeManager created in onCreateView and reacts to EventBus
 * events delivered on the main thread: the splash end restores a game, game-task events update the
 * battle pass or show a badge now or later, and SharkEvent codes open the GVP gift dialog or one
 * of three recharge pack dialogs. The pack dialogs report their visibility through
 * isThereABulletBoxDisplayed into isExistDialogShowing, which blocks the first-recharge,
 * limited-time and GVP dialogs while set. The GVP dialog also needs the user-visible and resumed
 * states, so its event is stored and retried from setUserVisibleHint and on resume.
 */
package com.ixdevex.uplive.sharkhome

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.json.HomePageRecharge
import org.greenrobot.eventbus.ThreadMode
import unnamed.BulletBoxListener
import unnamed.DebugFlags
import unnamed.EventBusUtil
import unnamed.FirstRechargePackDialog
import unnamed.GameTaskEvent
import unnamed.GameTaskInfo
import unnamed.GiveGvpGiftsDialog
import unnamed.GiveGvpState
import unnamed.LudoLinkHandler
import unnamed.Logger2
import unnamed.RechargePackDialog
import unnamed.RechargePackPresenter
import unnamed.SharkEnterGameEvent
import unnamed.SharkEvent
import unnamed.SharkHomeManager
import unnamed.SplashEndEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSession

class SharkHomeFragment : BaseUpFragment() {

    companion object {
        fun newInstance(): SharkHomeFragment {
            return SharkHomeFragment()
        }
    }

    /**
     * Set true on ON_RESUME and false on ON_PAUSE by lifecycleObserver, and checked by
     * tryShowGiveGVPDialog.
     */
    private var isResume = false

    /**
     * Written only by isThereABulletBoxDisplayed; while true, codes 10002 and 10003 return early
     * and tryShowGiveGVPDialog shows nothing.
     */
    private var isExistDialogShowing = false

    //延迟推送赠送GVP弹窗
    private var gVPGiveEvent: SharkEvent<Int>? = null

    /**
     * Holds the last setUserVisibleHint value and stays false until that is called, so the GVP
     * dialog stays hidden until then.
     */
    private var isUserVisible = false

    /**
     * Lazy, so each dialog is built on first use, which comes after onCreateView has assigned
     * manager.
     */
    private val giveGVPGiftsDialog: GiveGvpGiftsDialog by lazy {
        GiveGvpGiftsDialog(manager, layoutInflater)
    }

    private val firstRechargeDialog: BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> by lazy {
        FirstRechargePackDialog(manager.context, layoutInflater)
    }

    private val limitedTimeBundleDialog: BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> by lazy {
        RechargePackDialog(manager.context, layoutInflater)
    }

    private val congratulationsDialog: BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> by lazy {
        RechargePackPresenter(manager.context, layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The manager supplies the returned content view and must exist before the stored badge
        // event below is replayed, since that replay calls into it.
        manager = SharkHomeManager(this, inflater, container)
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtil.register(this)
        // Replays the last GameTaskEvent stored for the current user, so a badge event that
        // arrived before this view existed still takes effect.
        if (LudoLinkHandler.INSTANCE.lastBattlePassBadgeEventMap.containsKey(UserSession.getUserId())) {
            LudoLinkHandler.INSTANCE.lastBattlePassBadgeEventMap[UserSession.getUserId()]?.let {
                onEvent(it)
            }
        }
        UserSession.recordFirstStart()

        lifecycle.addObserver(lifecycleObserver)

        return manager?.dc?.contentView
    }

    override fun onDestroyView() {
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SplashEndEvent?) {
        Logger2.info("onEvent.SplashEndEvent.GameRestore")
        // A null event or a missing manager makes this a no-op apart from the log.
        if (manager != null && event != null) {
            (manager as SharkHomeManager)?.apply {
                setEnabled(false)
                restoreGame(this)
            }
        }
    }

    /**
     * Each visibility change retries the pending GVP dialog, since visibility is one of its
     * conditions.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        tryShowGiveGVPDialog()
    }

    private fun tryShowGiveGVPDialog() {
        if (DebugFlags.isDisabled()) return
        // The dialog needs a context that is not finishing, visibility and the resumed state
        // together; if any fails, gVPGiveEvent stays stored for the next retry.
        if (manager != null && manager.context != null && !manager.context.isFinishing && isUserVisible && isResume) {
            Logger2.debug("GiveGVP", "show dialog give gvp : ${gVPGiveEvent?.data} , UserFirstStart : ${UserSession.getUserFirstStart()}")
            if (isExistDialogShowing) {
                return
            }
            // Shows only with a stored event and when the shared GiveGvpState does not already
            // report a GVP dialog on screen.
            if (gVPGiveEvent != null && !GiveGvpState.shared.isDialogShowing()) {
                giveGVPGiftsDialog.show(gVPGiveEvent!!.data)
            } else {
                Logger2.debug("GiveGVP", " not show dialog give gvp : ${gVPGiveEvent?.data}")
            }
        }
    }

    /**
     * Passed as the callback to checkBulletBox, so each pack dialog reports here whether it is
     * showing.
     */
    private fun isThereABulletBoxDisplayed(showing: Boolean) {
        Logger2.debug("HomeDialog", "dialog is show : $showing")
        isExistDialogShowing = showing
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSharkHomeDialog(event: SharkEvent<Any>) {
        try {
            when (event.code) {
                // 赠送GVP 弹窗
                10001 -> {
                    // Stored before any check, so an event that cannot be shown now is kept for
                    // the resume and visibility retries.
                    gVPGiveEvent = event as SharkEvent<Int>
                    Logger2.debug("HomeDialog", "show dialog give gvp : $isUserVisible , event day : ${event.data}")
                    if (!manager.context.isFinishing) {
                        Logger2.debug("HomeDialog", "show dialog in event give gvp day : ${event.data}")
                        tryShowGiveGVPDialog()
                    }
                }
                // 首冲弹窗
                10002 -> {
                    if (isExistDialogShowing) {
                        return
                    }
                    // The cast to BulletBoxListener<Any> lets event.data pass without a type check
                    // at this call.
                    Logger2.debug("HomeDialog", "show dialog firstRecharge , UserFirstStart : ${UserSession.getUserFirstStart()}")
                    (firstRechargeDialog as BulletBoxListener<Any>).checkBulletBox(event.data, ::isThereABulletBoxDisplayed)
                }
                // 限时礼包
                10003 -> {
                    if (isExistDialogShowing) {
                        return
                    }
                    Logger2.debug("HomeDialog", "show dialog limitedTime , UserFirstStart : ${UserSession.getUserFirstStart()}")
                    (limitedTimeBundleDialog as BulletBoxListener<Any>).checkBulletBox(event.data, ::isThereABulletBoxDisplayed)
                }
                // 金额达到弹窗
                10004 -> {
                    // 金额达到之后立刻退出限时礼包
                    manager.sendEmptyMessage(1000003)
                    // These two messages are sent before the congratulations dialog is checked,
                    // and this case does not test isExistDialogShowing.
                    manager.sendEmptyMessage(1000004)
                    (event.data as HomePageRecharge.DataDTO).let { recharge ->
                        recharge.pack?.let { pack ->
                            congratulationsDialog.checkBulletBox(pack, ::isThereABulletBoxDisplayed)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception during dispatch, such as a failing cast of event.data, is logged and
            // swallowed.
            Logger2.error(exception)
        }
    }

    /**
     * Added to the lifecycle in onCreateView.
     */
    var lifecycleObserver: LifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            isResume = true
            Logger2.debug("GiveGVP", "show dialog in resume")
            tryShowGiveGVPDialog()
            Logger2.debug("GiveGVP", "other give dialog not show")
            // Each resume clears both shared GiveGvpState flags after the retry above.
            GiveGvpState.shared.setDialogShowing(false)
            GiveGvpState.shared.setBadgeShowing(false)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            isResume = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enterGame(sharkEnterGame: SharkEnterGameEvent) {
        // Hands the payload to the manager as a message with code 1000002.
        manager.sendMessage(manager.obtainMessage(1000002, sharkEnterGame.payload))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(nv: GameTaskInfo?) {
        Logger2.info("onEvent.BattlePassEvent=$nv")
        if (manager != null && nv != null) {
            (manager as SharkHomeManager)?.updateBattlePass(nv)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameTaskEvent) {
        Logger2.debug("SharkHomeFragment", "onEvent BattlePassBadgeEvent = $event")
        // Stored per user id so onCreateView can replay it after the view is rebuilt.
        LudoLinkHandler.INSTANCE.lastBattlePassBadgeEventMap[UserSession.getUserId()] = event
        if (event.isShow) {
            // A time below 1 shows the badge at once.
            if (event.time < 1) {
                (manager as SharkHomeManager)?.showBattlePassBadge(true)
            } else {
                (manager as SharkHomeManager)?.let {
                    // event.time is read in seconds; e.g. time 2,000 gives 2,000,000 ms, and with
                    // the clock at 1,940,000 ms spTime is 60,000, so the badge appears a minute
                    // later.
                    val timeAt = event.time * 1000  //ms
                    val time = System.currentTimeMillis()
                    val upTime = SystemClock.uptimeMillis()
                    val spTime = timeAt - time
                    Logger2.debug(
                        "SharkHomeFragment",
                        "timeAt=$timeAt time=$time upTime=$upTime spTime=$spTime"
                    )
                    // postAtTime expects an uptime value, so the wall-clock gap spTime is added to
                    // the current uptime; a past or current time shows the badge immediately.
                    if (spTime <= 0) {
                        Logger2.debug("SharkHomeFragment", "show BattlePassBadgeEvent.now = $event")
                        it.showBattlePassBadge(true)
                    } else it.postAtTime(object : Runnable {
                        override fun run() {
                            Logger2.debug("SharkHomeFragment", "show BattlePassBadgeEvent = $event")
                            it.showBattlePassBadge(true)
                        }

                    }, upTime + spTime)
                }
            }
        } else {
            (manager as SharkHomeManager)?.showBattlePassBadge(false)
        }
    }

}

/*
 * Shows a gift-sending popup for a game room, anchored at the bottom of the screen, and ties its
 * lifetime to the hosting screen. One GameGiftHandler is built up front, and the popup wraps its
 * content view. Each show registers for event-bus updates, binds the profile and room data, then
 * displays the popup. Dismissal unregisters and notifies the gift panel, and screen destruction
 * dismisses the popup and releases the gift views.
 */
package com.ixdevex.uplive.game.gift

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.json.ProfileRefresh
import com.ixdevex.uplive.widget.PopupWindowUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusHelper
import unnamed.EventTracker
import unnamed.GameGiftHandler
import unnamed.ChatPageCleaner
import unnamed.Logger2
import unnamed.BaseDialogView
import org.greenrobot.eventbus.Subscribe

/**
 * typeLiveRoom only selects the tracked event: FROM_TYPE_GAME_RESULT logs an end-of-game gift, and
 * any other value logs a gift click.
 */
class GameSendGiftWindow(var manager: BaseDialogView, var typeLiveRoom: Int) {
    private val fameSendGiftManager: GameGiftHandler

    init {
        // The observer only fires on destroy, after the handler below is assigned. Exceptions are
        // logged so that teardown errors do not propagate.
        manager.context.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                try {
                    Logger2.d("GameSendGift", "onDestroy ")
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                    fameSendGiftManager.dc.giftPanel().giftController().releaseGiftViews()
                } catch (e: Exception) {
                    Logger2.d("GameSendGift", e.message)
                }
            }
        })

        fameSendGiftManager = GameGiftHandler(manager, manager.context, manager.context.layoutInflater, typeLiveRoom)
    }

    /**
     * The popup is created on first access and reuses the handler's content view. Its dismiss
     * listener routes every close through onPopupDismissed.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindowUtils.buildPopWithAni(fameSendGiftManager.dc.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setOnDismissListener { onPopupDismissed() }
        }

    }

    /**
     * When the dismiss listener calls this, the popup is already hidden. So the dismiss branch
     * only runs on a direct call made while the popup is shown.
     */
    fun onPopupDismissed() {
        EventBusHelper.unregister(this)
        fameSendGiftManager.dc.giftPanel().onDismiss()
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }

    }

    /**
     * Follow changes are dropped while the popup is hidden.
     */
    fun sendFollowType(uid: Long, followType: Int) {
        if (popupWindow.isShowing) {
            fameSendGiftManager.dc.followHelper().updateFollow(uid, followType)
        }
    }

    fun showSendGiftWindow(model: ProfileModel?, uid: Long, roomId: Long) {
        // If the screen is finishing or the model is null, nothing happens, so there is no bus
        // registration to undo.
        if (!fameSendGiftManager.context.isFinishing && null != model) {
            if(typeLiveRoom == FROM_TYPE_GAME_RESULT){
                EventTracker.instance.track("game_end_gift")
            }else{
                EventTracker.instance.track("game_click_gift")
            }
            // This registration is balanced by the unregister in onPopupDismissed.
            EventBusHelper.register(this)
            fameSendGiftManager.dc.giftPanel().prepare()
            fameSendGiftManager.dc.bindProfile(model, uid)
            fameSendGiftManager.dc.attachPopupWindow(popupWindow)
            fameSendGiftManager.dc.giftPanel().giftController().setRoomId(roomId)
            Logger2.d("GameSendGift", "roomId : ${roomId}")
            fameSendGiftManager.dc.giftPanel().giftController().setRoomUid(uid)
            Logger2.d("GameSendGift", "uid : ${uid}")
            popupWindow.showAtLocation(manager.context.window.decorView, Gravity.BOTTOM, 0, 0)
            ChatPageCleaner.hideSoftInput(manager.context)
        }
    }

    /**
     * Delivery runs on the main thread because the diamond update touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileRefresh) {
        fameSendGiftManager.dc.giftPanel().giftController().updateDiamond(event.diamond)
    }

    companion object {
        const val FROM_TYPE_PROFILE_CARD = 0
        const val FROM_TYPE_GAME_RESULT = 1
    }
}

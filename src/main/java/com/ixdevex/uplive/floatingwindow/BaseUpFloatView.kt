/*
 * Turns a FrameLayout into a floating window that the user can drag and tap to open the live room
 * it shows. Touch events update the screen coordinate fields, and updatePosition turns them into
 * WindowManager layout coordinates kept between yMin and yMax. setParams and initFloatWindow must
 * run before the first drag, because updatePosition dereferences mParams and windowManager without
 * null checks. A tap starts jumpToLiveRoom. That method calls userOut in the background and starts
 * LiveWatchActivity from the top activity.
 */
package com.ixdevex.uplive.floatingwindow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.webview.WebViewGameActivity
import unnamed.ActivityStack
import unnamed.AppUtil
import unnamed.BackgroundLaunchHelper
import unnamed.DensityUtils2
import unnamed.LiveRoomUtils
import unnamed.Logger2
import unnamed.ResultListener2
import unnamed.ServiceManager
import unnamed.ThreadPool
import unnamed.UserSession

@SuppressLint("ViewConstructor")
open class BaseUpFloatView : FrameLayout {
    /**
     * Pointer offset inside the view at ACTION_DOWN, so the point the user grabbed stays under the
     * finger while dragging.
     */
    var xInView = 0f
    var yInView = 0f
    /**
     * Latest raw screen position of the pointer, updated on down and on every move.
     */
    var xInScreen = 0f
    var yInScreen = 0f
    /**
     * Raw screen position at ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    var xDownInScreen = 0f
    var yDownInScreen = 0f
    var windowManager: WindowManager? = null
    /**
     * Once set by a tap, later taps return early; nothing shown here sets it back to false.
     */
    private var isClicked: Boolean = false
    var crListener: ResultListener2? = null

    var mParams: WindowManager.LayoutParams? = null
    var yMin: Int = 0
    /**
     * Bottom clamp for the window y; updatePosition applies it after yMin, so yMax wins if yMax is
     * below yMin.
     */
    var yMax: Int = 0

    constructor(context: Context) : super(context)

    open fun getFloatWindowHeight(): Int {
        return 0
    }

    open fun getFloatWindowWidth(): Int {
        return 0
    }

    // Top bound of the window: status bar height plus 44dp.
    open fun initFloatWindow() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is missing, and then yMin only gains the 44dp
        // part.
        if (resourceId > 0) {
            this.yMin = getResources().getDimensionPixelSize(resourceId)
        }
        yMin += DensityUtils2.dp2px(context, 44f)
    }

    fun updatePosition() {
        mParams!!.let {
            // Window origin is the pointer minus the grab offset; for example rawY 500 with
            // yInView 20 gives y 480, which is then clamped.
            it.x = (xInScreen - xInView).toInt()
            it.y = (yInScreen - yInView).toInt()
            if (it.y < yMin) {
                it.y = yMin
            }
            if (it.y > yMax) {
                it.y = yMax
            }
            Logger2.d("AVCallFloatView","x  ${it.x}   y  ${it.y}")
        }
        windowManager!!.updateViewLayout(this, mParams)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true for every event, so the view keeps receiving the move and up events of the
        // gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xInView = event.x
                yInView = event.y
                xDownInScreen = event.rawX
                yDownInScreen = event.rawY
                xInScreen = event.rawX
                yInScreen = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                xInScreen = event.rawX
                yInScreen = event.rawY
                updatePosition()
            }
            MotionEvent.ACTION_UP -> {
                // Counts as a tap only when the pointer moved no more than the touch slop on both
                // axes; these locals shadow the fields.
                val xDownInScreen = Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).scaledTouchSlop
                val yDownInScreen = Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).scaledTouchSlop

                if (xDownInScreen && yDownInScreen) {
                    val model = LiveRoomUtils.floatLiveModel()
                    // The user who hosts the floating room gets no jump when tapping.
                    val isAnchor = model != null && model.getUid() == UserSession.getUserId()
                    if (isAnchor || isClicked) return true
                    isClicked = true

                    val app = UPApplication.Companion
                    // With no activity in the foreground and the app sent to the background less
                    // than 5000 ms ago, the launch may be put off until 5000 ms have passed. For
                    // example, 1200 ms gives a delay of 3800 ms.
                    if(app.activityCount() <= 0) {
                        val time = System.currentTimeMillis() - app.lastBackgroundTime()
                        if(time < 5000) {
                            if(BackgroundLaunchHelper.instance.shouldDelayLaunch()) {
                                ThreadPool.getInstance().postDelayed({
                                    jumpToLiveRoom()
                                }, 5000 - time)
                            } else {
                                jumpToLiveRoom()
                            }
                        } else {
                            jumpToLiveRoom()
                        }
                    } else {
                        jumpToLiveRoom()
                    }
                }
            }
        }
        return true
    }

    open fun onFloatShow() {
    }

    open fun onFloatHide() {

    }

    open fun setParams(params: WindowManager.LayoutParams) {
        mParams = params
    }

    open fun jumpToLiveRoom() {
        Logger2.d("AVCallFloatView","jumpToLiveRoom.model=${LiveRoomUtils.floatLiveModel()}, crListener=$crListener,nowListener=${ServiceManager.getInstance().currentListener()}")

        // userOut runs on its own thread, so the launch below does not wait for it.
        val thread = Thread {
            Logger2.d("AVCallFloatView","jumpToLiveRoom.crListener=$crListener")
            if (crListener != null) {
                ServiceManager.getInstance().userOut()
            }
            crListener = null
        }
        thread.name = "AVCallFloatView.userOut"
        thread.start()

        val i = Intent(ActivityStack.topActivity(), LiveWatchActivity::class.java)
        LiveRoomUtils.floatLiveModel()?.let {
            try {
                // Copies the cached list into floatWindowLiveList and stores the model's index in
                // it; indexOf gives -1 when the model is absent, and any exception also sets -1.
                if(AppUtil.isListNotEmpty(UserSession.cacheFloatWindowLiveList)) {
                    if(UserSession.floatWindowLiveList == null) {
                        UserSession.floatWindowLiveList = ArrayList();
                    }
                    UserSession.floatWindowLiveList?.clear()
                    UserSession.floatWindowLiveList?.addAll(UserSession.cacheFloatWindowLiveList)
                    it.setPosition(UserSession.floatWindowLiveList.indexOf(it))
                }
            } catch (ex: Exception) {
                Logger2.error(ex)
                it.setPosition(-1)
            }

            i.putExtra("roominfo", it)
            i.putExtra("isFromWindow", true)

            val context = ActivityStack.topActivity()
            // For a game web view on top, its room and game extras are added; putExtras replaces
            // the "roominfo" set above with the web view's value.
            if(context is WebViewGameActivity) {
                val bundle = Bundle()
                bundle.putParcelable("roominfo",context.intent.getParcelableExtra<LiveListModel>("roominfo"))
                bundle.putParcelable("liveGameModel",context.intent.getParcelableExtra<Parcelable>("liveGameModel"))
                bundle.putBoolean("isFromWindow", true)
                i.putExtras(bundle)
            }

            // If there is no top activity, nothing is started. If floatLiveModel is null, this
            // whole block is skipped.
            ActivityStack.topActivity()?.startActivity(i)
        }
    }

    /**
     * Does the same userOut and clears the listener as jumpToLiveRoom, but on the shared
     * ThreadPool and without opening the room.
     */
    fun logoutCr() {
        ThreadPool.getInstance().execute {
            Logger2.d("AVCallFloatView","logoutCr.crListener=$crListener")

            if (crListener != null) {
                ServiceManager.getInstance().userOut()
            }
            crListener = null
        }
    }
}

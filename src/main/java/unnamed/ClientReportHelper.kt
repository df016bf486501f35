/*
 * Builds client analytics events as protobuf EventInfo messages, encodes them with ByteStringCodec
 * into ClientReportModel records, and hands them to ClientReporter for storage. Two repeating
 * live-room reports, small and normal, run on a shared main-looper handler; each runnable posts
 * itself again every liveRoomDuration until it is cancelled. Lifecycle calls from activities and
 * fragments become events named "lifecycle_Activity_…" or "lifecycle_Fragment_…". reportFixTime
 * runs its own loop on a background HandlerThread that, when enough time has passed and the app is
 * not in the background, records the top activity and may trigger an upload. All scheduling state
 * lives in shared mutable fields, so a cancel call only works on the runnable instance that the
 * matching schedule call created.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.upload.ClientReporter
import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.ReportAppEvent

object ClientReportHelper {

    /**
     * Main-looper handler created lazily by the first schedule call and shared by both live-room
     * loops; the cancel methods remove their runnables through it.
     */
    var handler: Handler? = null
    /**
     * Kept so cancelSmallTask can remove the pending post; cancel sets it back to null so the next
     * schedule builds a new runnable.
     */
    var smallRunnable: Runnable? = null
    var normalRunnable: Runnable? = null
    /**
     * Room reported by the normal loop; while it is null the loop keeps rescheduling itself but
     * sends nothing.
     */
    var normalModel: LiveListModel? = null
    var TAG = "PPMobAgent"
    /**
     * Scratch list reused by findCurrentFragment and cleared on every call, recursive ones
     * included, so it only holds the children of the level examined last.
     */
    var childFragment = mutableListOf<BaseUpFragment>()

    //默认20秒
    var liveRoomDuration: Long = 20 * 1000L

    /**
     * When true, reportFixTime skips the report and the upload, but it still posts its next run.
     */
    var isBackGround = false

    //记录时间点操作的线程handler
    var fixTimeHandler: Handler? = null
    /**
     * Started on the first reportFixTime call; its looper backs fixTimeHandler, so the fixed-time
     * loop runs off the main thread.
     */
    private var timerHandlerThread: HandlerThread? = null


    /**
     * 上报小窗模式-不区分房间类型
     */
    fun scheduleSmallTask() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        if (smallRunnable == null) {
            // The room is read from LiveModelHolder at each run, so every report is about
            // whichever room is current then. The runnable then calls scheduleSmallTask, which
            // posts it again after liveRoomDuration (20000 ms by default).
            smallRunnable = Runnable {
                reportLiveRoomEvent(LiveModelHolder.currentLiveModel(), "small")
                //循环发送
                scheduleSmallTask()
            }
        }
        handler?.postDelayed(smallRunnable!!, liveRoomDuration)
    }

    fun scheduleNormalTask() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        if (normalRunnable == null) {
            normalRunnable = Runnable {
                // normalModel is read when the runnable runs, so an updateNormalModel call between
                // runs changes the room in the next report.
                normalModel?.let {
                    reportLiveRoomEvent(it, "normal")
                }
                //循环发送
                scheduleNormalTask()
            }
        }
        handler?.postDelayed(normalRunnable!!, liveRoomDuration)
    }

    /**
     * 取消事件上报
     */
    fun cancelSmallTask() {
        // Callbacks are removed before the field is cleared, because without this reference the
        // pending post could not be found. removeCallbacks drops every pending post of this
        // runnable.
        smallRunnable?.let {
            handler?.removeCallbacks(it)
            smallRunnable = null
        }
    }

    fun cancelNormalTask() {
        normalRunnable?.let {
            handler?.removeCallbacks(it)
            normalRunnable = null
            // The model is cleared as well, so a restarted normal loop reports nothing until
            // updateNormalModel is called again.
            normalModel = null
        }
    }

    /**
     * 设置直播间信息
     */
    fun updateNormalModel(liveListModel: LiveListModel) {
        normalModel = liveListModel
    }

    /**
     * 上报事件信息
     */
    fun reportEvent(key: String, state: String) {
        // Builds an event whose id is key, with a "state" value and the current time, then stores
        // it through ClientReporter.
        val model = buildEventModel(key, state)
        ClientReporter.saveReportModel(model)
    }

    /**
     * 创建信息点
     */
    private fun buildEventValue(key: String, value: String): ReportAppEvent.EventValue {
        val eventValueBuilder = ReportAppEvent.EventValue.newBuilder()
        eventValueBuilder.key = key
        eventValueBuilder.value = value
        return eventValueBuilder.build()
    }

    //生命周期相关
    fun onCreate(actOrFragment: Any) {
        reportLifecycle(actOrFragment, "onCreate")
    }

    fun onResume(actOrFragment: Any) {
        reportLifecycle(actOrFragment, "onResume")
    }

    fun onDestroy(actOrFragment: Any) {
        reportLifecycle(actOrFragment, "onDestroy")
    }

    fun onStop(actOrFragment: Any) {
        reportLifecycle(actOrFragment, "onStop")
    }

    /**
     * component形如下
     * Activity_act,activity_Fragment
     */
    private fun buildComponentModel(tagActivity: Any, state: String): ClientReportModel? {
        // Example: a BaseUpActivity subclass LiveActivity with pageName "room" yields the event id
        // "lifecycle_Activity_LiveActivity_room". Any object that is neither type gives null, and
        // no event is saved.
        return when(tagActivity) {
            is BaseUpActivity -> {
                var pageName = ""
                // If reading pageName throws, the error is logged and sent to CrashReporter, and
                // the event is still built without the suffix.
                try {
                    if (!TextUtils.isEmpty(tagActivity.pageName)) {
                        pageName = "_" + tagActivity.pageName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.d(TAG, "activity tag message error=" + e.toString())
                    CrashReporter.reportCrash(e)
                }
                buildLifecycleModel("Activity_" + tagActivity.javaClass.simpleName + pageName, state)
            }
            is BaseUpFragment -> {
                var pageName = ""
                try {
                    if (!TextUtils.isEmpty(tagActivity.pageName)) {
                        pageName = "_" + tagActivity.pageName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.d(TAG, "fragment tag message error=" + e.toString())
                    CrashReporter.reportCrash(e)
                }
                buildLifecycleModel("Fragment_" + tagActivity.javaClass.simpleName + pageName, state)
            }
            else -> null
        }
    }

    fun reportModel(model: ClientReportModel?) {
        model?.let {
            ClientReporter.saveReportModel(it)
        }
    }

    private fun reportLifecycle(tagActivity: Any, state: String) {
        try {
            // Exceptions from building or saving are only logged, so lifecycle callers never see
            // them.
            buildComponentModel(tagActivity, state)?.let {
                ClientReporter.saveReportModel(it)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * 封装liveroom上报
     */
    private fun reportLiveRoomEvent(model: LiveListModel?, state: String) {
        // Same layout as buildEventModel, but with a fixed id and three extra values. With a null
        // model, roomId becomes the text "null" and isVoice becomes "0"; isVoice is "1" only when
        // the model exists and isVoiceFlag() is true.
        val eventBuilder = ReportAppEvent.EventInfo.newBuilder()
        eventBuilder.eventId = "LiveRoom_new"

        val repeatedEventValues = mutableListOf<ReportAppEvent.EventValue>()
        repeatedEventValues.add(buildEventValue("state", state))
        repeatedEventValues.add(buildEventValue("time", System.currentTimeMillis().toString()))
        repeatedEventValues.add(buildEventValue("roomId", model?.roomId.toString()))
        repeatedEventValues.add(buildEventValue("liveRoomState", LiveRoomStates.liveRoomState().toString()))
        repeatedEventValues.add(buildEventValue("isVoice", if (model?.isVoiceFlag() == true) "1" else "0"))
        eventBuilder.addAllValues(repeatedEventValues)

        val clientReportModel = ClientReportModel()
        // eventTime comes from a separate clock read, so it can differ slightly from the "time"
        // value inside the payload.
        clientReportModel.eventTime = System.currentTimeMillis()
        val infoBytes = eventBuilder.build().toByteString()
        // The serialized protobuf bytes are stored in reportData in the form produced by
        // ByteStringCodec.
        clientReportModel.reportData = ByteStringCodec.INSTANCE.encode(infoBytes)
        ClientReporter.saveReportModel(clientReportModel)
    }

    private fun buildLifecycleModel(component: String, state: String): ClientReportModel {
        return buildEventModel("lifecycle_" + component, state)
    }

    private fun buildEventModel(key: String, state: String): ClientReportModel {
        val eventBuilder = ReportAppEvent.EventInfo.newBuilder()
        eventBuilder.eventId = key

        val repeatedEventValues = mutableListOf<ReportAppEvent.EventValue>()
        repeatedEventValues.add(buildEventValue("state", state))
        repeatedEventValues.add(buildEventValue("time", System.currentTimeMillis().toString()))
        eventBuilder.addAllValues(repeatedEventValues)

        val clientReportModel = ClientReportModel()
        clientReportModel.eventTime = System.currentTimeMillis()
        val infoBytes = eventBuilder.build().toByteString()
        clientReportModel.reportData = ByteStringCodec.INSTANCE.encode(infoBytes)
        return clientReportModel
    }

    /**
     * 查找当前最小层级的fragment
     */
    private fun findCurrentFragment(fragment: BaseUpFragment): BaseUpFragment {
        //判断ViewPage
        childFragment.clear()
        // Only BaseUpFragment children of this fragment's child manager are collected.
        val fragmentManager = fragment.childFragmentManager
        val fragments = fragmentManager.fragments
        fragments.forEach { child ->
            if (child is BaseUpFragment) {
                childFragment.add(child)
            }
        }
        // With two or more children, the ViewPager around the first child's view is found, and the
        // child at the pager's currentItem is taken as the visible one. The search then recurses
        // one level down. This relies on the child list order matching the pager's page order.
        // With zero or one child, or when no pager is found, the given fragment is returned.
        if (childFragment.size > 1) {
            //首页
            val pageView = childFragment[0].view
            findViewPager(pageView)?.let {
                val currentFragmentIndex = it.currentItem
                val currentFragment = childFragment[currentFragmentIndex]
                Logger2.info("currentFragment,level=" + currentFragment.javaClass.simpleName + ",position=" + currentFragmentIndex)
                return findCurrentFragment(currentFragment)
            }
        } else {
            return fragment
        }
        return fragment
    }

    private fun findViewPager(view: View?): ViewPager? {
        var mView = view
        // The walk starts at the view itself and moves up through its parents. It stops at the
        // first ViewPager, or when a parent is not a View; in that case the safe cast returns
        // null. A null input also returns null.
        while (null != mView && mView !is ViewPager) {
            val parent = mView.parent
            mView = if (parent is View) parent else break
        }
        return mView as? ViewPager
    }

    /**
     * Resolves the visible top-level and innermost fragments and only logs their class names; it
     * saves no report.
     */
    private fun reportCurrentFragment(activity: BaseActivity) {
        try {
            val tabFragments = mutableListOf<BaseUpFragment>()
            val unTabFragments = mutableListOf<BaseUpFragment>()
            var viewPager: ViewPager? = null
            //获取首页
            val fragmentManager = activity.supportFragmentManager
            if (AppUtil.isListNotEmpty(fragmentManager.fragments)) {
                activity.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is BaseUpFragment) {
                        // viewPager is overwritten for each fragment, so the index read below
                        // comes from the pager found last.
                        viewPager = findViewPager(fragment.view)
                        if (viewPager != null) {
                            tabFragments.add(fragment)
                        } else {
                            unTabFragments.add(fragment)
                        }
                    }
                }

                //主页、首页
                if (tabFragments.size > 1) {
                    val positionIndex = viewPager?.currentItem ?: 0
                    val fragment = tabFragments[positionIndex]
                    val currentFragment = findCurrentFragment(fragment)
                    Logger2.info("currentFragment,最小=" + currentFragment.javaClass.simpleName)
                    Logger2.info("currentFragment,首页=" + fragment.javaClass.simpleName)
                } else {
                    // When fewer than two tab fragments exist, the first non-tab fragment is used;
                    // any failure here is caught by the outer catch.
                    val firstFragment = unTabFragments[0]
                    val currentFragment = findCurrentFragment(firstFragment)
                    Logger2.info("currentFragment,最小=" + currentFragment.javaClass.simpleName)
                    Logger2.info("currentFragment,首页=" + firstFragment.javaClass.simpleName)
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    fun reportFixTime() {
        val now = System.currentTimeMillis()
        // The gap is measured from the last report time kept in UserSession. Because each run
        // checks this gap, extra loops started by repeated calls still report at most once per
        // FIX_TIME_INTERVAL.
        val diffTime = now - UserSession.getLastFixTimeReport()
        if (diffTime > ReportIntervals.FIX_TIME_INTERVAL && !isBackGround) {
            // The timestamp is stored before the event is built, so a failure below does not cause
            // an immediate retry on the next run.
            UserSession.setLastFixTimeReport(now)
            //生命周期拼接当前的Activity名称
            if (AppUtil.isListNotEmpty(ActivityStack.activities)) {
                // The last entry of ActivityStack.activities is taken as the top activity. Its
                // state comes from LiveRoomStates.lifecycleState(), not from a lifecycle callback
                // name.
                val activity = ActivityStack.activities[ActivityStack.activities.size - 1]
                var pageName = ""
                try {
                    if (!TextUtils.isEmpty(activity.pageName)) {
                        pageName = "_" + activity.pageName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.d(TAG, "fix activity tag message error=" + e.toString())
                    CrashReporter.reportCrash(e)
                }
                val model = buildEventModel("lifecycle_Activity_" + activity.javaClass.simpleName + pageName, LiveRoomStates.lifecycleState())
                ClientReporter.saveReportModel(model)
            }

            //间隔到了，需要发送一次上报
            if (now - UserSession.getLastUploadTime() > ReportIntervals.UPLOAD_INTERVAL) {
                // This check sits inside the interval gate, so an upload can only happen on a run
                // that also passed the fixed-time check.
                ClientReporter.reportEventBuilders(null, null)
                UserSession.setLastUploadTime(now)
            }
        }

        // The thread and its handler are created once and then reused by all later runs.
        if (timerHandlerThread == null) {
            timerHandlerThread = HandlerThread("fixTimeReportThread")
            timerHandlerThread!!.start()
        }
        if (fixTimeHandler == null && timerHandlerThread != null) {
            fixTimeHandler = Handler(timerHandlerThread!!.looper)
        }
        // The next run is posted whether or not this run reported, so the loop keeps going while
        // the app is in the background.
        fixTimeHandler?.postDelayed({
            reportFixTime()
        }, ReportIntervals.FIX_TIME_INTERVAL)
    }
}

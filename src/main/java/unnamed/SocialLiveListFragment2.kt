/*
 * Drives a social live-room list through one message handler. Messages request the party list,
 * take in the returned LiveHomeResponse, cache it, and show it or an empty view through the
 * SocialListDC. The next request is then scheduled about updateTime milliseconds later. Room ids
 * taken from the cached list feed a separate, repeating request for hot messages. onResume picks
 * the first data source and the next request time, and onPause removes the pending list and
 * hot-message messages. isInit, preUpdateTime and cacheLiveListModels are the state shared by the
 * handler branches and the lifecycle hooks.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.model.LiveListItemModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.SocialHotMessage
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.proto.RankingTop
import java.util.Random

open class SocialLiveListFragment2(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseDelegate(fragment, inflater, container) {

    /**
     * Built with this delegate as argument; the handler calls it for the party list, banners, hot
     * messages, nearby lives and red-packet marking.
     */
    private var liveListEngine = LiveListRepository(this)
    /**
     * Created on the first call to getRankEngine and reused afterwards.
     */
    private var rankEngine: RankController? = null

    private var socialDC: SocialListDC? = null

    /**
     * Last list response, taken from a 10092 message or, on the first resume, from
     * MainManager.secondaryGameConfig; while null, the empty view is shown.
     */
    private var cacheLiveListModels: LiveHomeResponse? = null

    //请求数据的时间间隔
    private val updateTime = 60000L
    /**
     * Stamped when a 10092 response arrives; refreshLiveList and onResume compare the current time
     * against it to decide whether updateTime has passed.
     */
    private var preUpdateTime = 0L
    private var preRankUpdateTime = 0L

    //是否第一次进入页面刷新
    private var isInit = true
    //当前房间ids,用于请求丰富的房间信息
    private var localRoomIdList: MutableList<Long>? = ArrayList()
    /**
     * localRoomIdList holds the ids of the list actually applied to the view, while
     * cacheRoomIdList holds the ids of a response that was cached but not shown; 10130 merges both
     * for the hot-message request.
     */
    private var cacheRoomIdList: MutableList<Long>? = ArrayList()
    /**
     * Created lazily by getRankList; 13011 replaces its content only with a non-empty list.
     */
    private var rankList: MutableList<RankingTop.RankInfo>? = null

    /**
     * createDC is open, so a subclass can supply its own controller; the same instance serves as
     * socialDC and as mainDC.
     */
    init {
        socialDC = createDC(inflater, container)
        mainDC = socialDC
        liveListEngine = LiveListRepository(this)
    }

    /**
     * 根据模型数据填充房间id到数组中.这里会清空原来的数组
     */
    private fun collectRoomIds(liveListModels: MutableList<LiveListModel>?) {
        cacheRoomIdList?.clear()
        liveListModels?.let {
            for (m in it) {
                // Scans from the top: headers are skipped, rooms with a positive roomId are kept,
                // and the first item of any other view type ends the loop, so ids below it are not
                // collected. A null list leaves the id list empty.
                when (m.viewType) {
                    LiveListItemModel.headerViewType() -> {
                    }
                    LiveListItemModel.roomViewType() -> {
                        if (m.roomId > 0L) {
                            cacheRoomIdList?.add(m.roomId)
                        }
                    }
                    else -> break
                }
            }
        }
    }

    /**
     * 根据模型数据填充房间id到数组中.这里会清空原来的数组
     */
    private fun collectLocalRoomIds(liveListModels: MutableList<LiveListModel>?) {
        localRoomIdList?.clear()
        liveListModels?.let {
            for (m in it) {
                // Same scan as collectRoomIds, but it fills localRoomIdList and is called only
                // where the list is applied to the view.
                when (m.viewType) {
                    LiveListItemModel.headerViewType() -> {
                    }
                    LiveListItemModel.roomViewType() -> {
                        if (m.roomId > 0L) {
                            localRoomIdList?.add(m.roomId)
                        }
                    }
                    else -> break
                }
            }
        }
    }

    /**
     * Offers a random room if isValidRoom accepts it, otherwise scans away from it. For a 5-item
     * list, index 3 (greater than 5/2 = 2) scans 2 then 1, while index 2 scans 3 then 4. Index 0
     * is only reached as the random pick, and if no room passes, nothing is shown.
     */
    private fun pickRandomRoom(newLiveListModels: MutableList<LiveListModel>?) {
        newLiveListModels?.let {
            val position = it.size
            val random = Random()

            val targetPosition = random.nextInt(position)
            val liveListItemModel = it[targetPosition]

            if (isValidRoom(liveListItemModel)) {
                socialDC?.showRandomRoom(liveListItemModel)
                return
            }
            if (targetPosition > position / 2) {
                for (i in targetPosition - 1 downTo 1) {
                    if (isValidRoom(it[i])) {
                        socialDC?.showRandomRoom(it[i])
                        return
                    }
                }
            } else {
                for (i in targetPosition + 1 until position) {
                    if (isValidRoom(it[i])) {
                        socialDC?.showRandomRoom(it[i])
                        return
                    }
                }
            }
        }
    }

    /**
     * 刷新列表数据
     */
    private fun refreshLiveList() {
        // A direct call here also removes the delayed 10132 queued by message 102, so the list is
        // not applied twice.
        removeMessages(10132)
        Logger2.debug("LiveListSocial.RESPONSE_LIVE_LIST")
        val currentTime = System.currentTimeMillis()
        // A new request is sent only when more than updateTime (60000 ms) has passed since the
        // last response.
        if (currentTime - preUpdateTime > updateTime) {
            removeMessages(10122)
            sendEmptyMessage(10122)
        }

        socialDC?.setRefreshing(false)
        // Applying the cache also records its room ids as the shown ones, so hot messages follow
        // what is on screen.
        val rs = cacheLiveListModels
        if (rs == null) {
            socialDC?.showEmptyView()
            collectLocalRoomIds(null)
        } else {
            socialDC?.onDataApplied(rs, 1)
            collectLocalRoomIds(cacheLiveListModels?.liveListB)
        }
    }

    override fun onReload() {
        super.onReload()
        //需要加载页面数据
        cacheLiveListModels?.liveListB?.let {
            applyLiveList(it)
        }
    }

    fun getRankEngine(): RankController? {
        if (null == rankEngine) {
            this.rankEngine = RankController(this)
        }
        return rankEngine
    }

    fun getRankList(): MutableList<RankingTop.RankInfo>? {
        // The list is created on first access, so callers always receive a list despite the
        // nullable type.
        if (rankList == null) {
            rankList = ArrayList()
        }
        return rankList
    }

    open fun createDC(inflater: LayoutInflater, container: ViewGroup?):SocialListDC {
        return SocialListDC(this,inflater,container)
    }
    fun applyTag(tag:String) {
        socialDC?.selectTag(tag)
    }
    override fun getDC(): DataController? {
        return socialDC
    }

    override fun handleMessage(msg: Message) {
        // Every branch runs inside this try block, so a failed cast of msg.obj or any other
        // exception is logged and that message is dropped.
        try {
            when (msg.what) {
                // Starts a visible refresh by requesting the list at once and queuing 10132 after
                // 1500 ms. A response that arrives while 10132 is still pending is applied at once
                // by the hasMessages check in 10092; otherwise 10132 applies whatever is cached.
                102 -> {
                    Logger2.debug("LiveListSocial.COMMON_REFRESH")
                    socialDC?.prepareRefresh()
                    socialDC?.setRefreshing(true)
                    socialDC?.setPullRefresh(true)
                    removeMessages(10122)
                    sendEmptyMessage(10122)
                    removeMessages(10132)
                    sendEmptyMessageDelayed(10132,1500L)
                }
                // 10000 and 10093 both end the refresh and try again after updateTime, showing the
                // empty view only on the first load. 10093 also restarts the hot-message request.
                10000 -> {
                    socialDC?.finishRefresh()
                    removeMessages(10122)
                    sendEmptyMessageDelayed(10122, updateTime)
                    if (isInit) {
                        socialDC?.setRefreshing(false)
                        socialDC?.showEmptyView()
                    }
                    isInit = false
                }
                13011 -> {
                    (msg.obj as? List<RankingTop.RankInfo>)?.let {
                        // An empty list keeps the previous ranking, and an obj of another type is
                        // ignored, but the controller is notified in either case.
                        if (it.size > 0) {
                            getRankList()?.clear()
                            getRankList()?.addAll(it)
                        }
                    }
                    socialDC?.onRankListUpdated()
                }

                10122 -> {
                    removeMessages(10122)
                    // Only the first load shows the refreshing indicator; later periodic requests
                    // run without it.
                    if (isInit) {
                        socialDC?.prepareRefresh()
                        socialDC?.setRefreshing(true)
                        socialDC?.setPullRefresh(true)
                    }

                    liveListEngine.requestPartyList(1, false, socialDC?.labelFilter)
                }

                10093 -> {
                    socialDC?.finishRefresh()
                    removeMessages(10122)
                    sendEmptyMessageDelayed(10122, updateTime)
                    if (isInit) {
                        socialDC?.setRefreshing(false)
                        socialDC?.showEmptyView()
                    }
                    isInit = false

                    removeMessages(10130)
                    sendEmptyMessage(10130)
                }

                10132 -> refreshLiveList()

                10092 -> {
                    // The response is cached, the next request is scheduled after updateTime, and
                    // preUpdateTime is stamped. The first response is shown at once, and during a
                    // pull refresh (10132 still pending) it is shown through refreshLiveList.
                    // Otherwise it is only cached and its ids go to cacheRoomIdList, leaving the
                    // shown list unchanged.
                    val models = msg.obj as LiveHomeResponse
                    cacheLiveListModels = models
                    removeMessages(10122)
                    scheduleMessage(10122,updateTime)

                    preUpdateTime = System.currentTimeMillis()
                    if (isInit) {
                        isInit = false
                        socialDC?.setRefreshing(false)
                        val rs = cacheLiveListModels
                        if (rs == null) {
                            socialDC?.showEmptyView()
                            collectLocalRoomIds(null)
                        } else {
                            socialDC?.onDataApplied(rs,1)
                            collectLocalRoomIds(cacheLiveListModels?.liveListB)
                        }
                    } else if (hasMessages(10132)) {
                        refreshLiveList()
                    } else {
                        collectRoomIds(cacheLiveListModels?.liveListB)
                    }
                    // Each response restarts the hot-message request so that it uses the new ids.
                    removeMessages(10130)
                    sendEmptyMessage(10130)
                }
                10124 -> {
                    socialDC?.loadData(false, socialDC?.getCurrentTag())
                }

                // Same request as 10122, but with true as the second argument.
                10133 -> liveListEngine?.requestPartyList(1, true, socialDC?.labelFilter)
                10125 -> {
                    // Ignored while the controller reports that it is not active.
                    if (socialDC?.isActive() == false) {
                        return
                    }
                    if (msg.obj == null) {
                        //get Hot Room
                        val size = cacheLiveListModels?.liveListB?.size ?: 0
                        // With no list in obj, only the first five cached rooms are candidates,
                        // and only when more than five exist.
                        if (size>5) {
                            pickRandomRoom(cacheLiveListModels?.liveListB?.subList(0, 5))
                        }
                    } else {
                        var rs = msg.obj as MutableList<LiveListModel>
                        pickRandomRoom(rs)
                    }
                }

                10136 -> {
                    // obj is cast to a String; it is shown as the flow count and passed with the
                    // cache to markDelayRedPacket.
                    socialDC?.showFlowCount(msg.obj as String)
                    liveListEngine.markDelayRedPacket(cacheLiveListModels, msg.obj as String)
                }
                10137 -> {
                    // Schedules itself again every 60000 ms, independently of updateTime, and
                    // onPause does not remove it.
                    liveListEngine.requestBanners()
                    removeMessages(10137)
                    scheduleMessage(10137, 60000L)
                }

                10120 -> {
                    // 10121 reports the items that are visible when it fires, after the random
                    // delay, not the items visible now.
                    prepareReport()
                    // 延迟 2~4 秒后上报
                    sendMessageDelayed(obtainMessage(10121, msg.obj), ((Random().nextInt(3) + 2) * 1000).toLong())
                }
                10121 -> reportVisibleItems(socialDC?.getVisibleItems())

                10140 ->  {
                    socialDC?.onHotUsersUpdated()
                }
                10108 -> {
                    socialDC?.applyLabelDetail(msg.obj as LabelDetailInfoOuterClass.LabelDetailInfo)
                }
                10139 -> {
                    socialDC?.applyClassifyLabels(msg.obj as List<LabelDetailInfoOuterClass.LabelDetailInfo>)
                }
                10107 -> {
                    socialDC?.updateLiveItem(msg.obj as LiveListModel)
                }
                10131 -> {
                    // Showing hot messages schedules the next 10130 after 15000 ms, forming a loop
                    // whose pending step onPause removes.
                    socialDC?.showHotMessages(msg.obj as HashMap<Long,MutableList<SocialHotMessage>>)
                    removeMessages(10130)
                    scheduleMessage(10130,15000L)
                }
                10130 -> {
                    // Shown ids come first, then background ids; duplicates are kept, and the
                    // request is sent even when both lists are empty.
                    val allRoomIds: MutableList<Long?> = java.util.ArrayList()
                    if (localRoomIdList != null) {
                        allRoomIds.addAll(localRoomIdList!!)
                    }
                    if (cacheRoomIdList != null) {
                        allRoomIds.addAll(cacheRoomIdList!!)
                    }
                    liveListEngine.requestSocialHotMessages(allRoomIds)
                }
                10141 -> {
                    // The possibly null response is passed on for nearby lives; 10142 applies such
                    // a response to the view as it is.
                    val models = msg.obj as LiveHomeResponse?
                    liveListEngine?.requestNearbyLiveAsync(models, socialDC?.labelFilter)
                }
                10142 -> {
                    val models = msg.obj as LiveHomeResponse?
                    socialDC?.onDataApplied(models, 1)
                }
                else -> super.handleMessage(msg)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    override fun onPause() {
        // The periodic list and hot-message messages are removed while paused; the 10137 banner
        // loop stays scheduled.
        super.onPause()
        removeMessages(10117)
        removeMessages(10122)
        removeMessages(10130)
    }

    override fun onResume() {
        // On the first resume, a MainManager cache younger than updateTime is used as is, and a
        // stale one triggers 102; with no cache, the list is requested. On later resumes, 102 runs
        // once updateTime has passed; otherwise the next request gets the remaining time, so a
        // response 20000 ms old gives a 40000 ms delay.
        val currentTime = System.currentTimeMillis()
        socialDC?.notifyDataChanged()
        if (isInit) {
            Logger2.debug("LiveList.Social. MainManager.socialCache" + " != null " + (MainManager.secondaryGameConfig != null))
            MainManager.secondaryGameConfig?.let {
                cacheLiveListModels = it
                // The shared cache is cleared after being taken, so only one resume uses it.
                MainManager.secondaryGameConfig = null
                // A missing timestamp counts as 0, which makes the cache look stale and leads to a
                // full refresh.
                if (currentTime - ((cacheLiveListModels?.timestamp)?:0L) >= updateTime) {
                    sendEmptyMessage(102)
                } else {
                    socialDC?.setRefreshing(false)
                    isInit = false
                    collectLocalRoomIds(cacheLiveListModels?.liveListB)
                    removeMessages(10122)
                    sendEmptyMessageDelayed(10122, updateTime)
                    removeMessages(10130)
                    sendEmptyMessage(10130)
                }
            } ?: run {
                sendEmptyMessage(10122)
            }
        } else if (currentTime - preUpdateTime >= updateTime) {
            sendEmptyMessage(102)
        } else {
            removeMessages(10122)
            sendEmptyMessageDelayed(10122, updateTime - (currentTime - preUpdateTime))
            removeMessages(10130)
            sendEmptyMessage(10130)
        }
        socialDC?.applyPageState(pageState)

        // Whatever is cached is applied on every path above, before super.onResume runs.
        val rs = cacheLiveListModels
        if (rs == null) {
            socialDC?.showEmptyView()
        } else {
            socialDC?.onDataApplied(rs,1)
        }
        super.onResume()
    }

    override fun onRoomRemoved(holder: LiveEndModelHolder?) {
        super.onRoomRemoved(holder)
        if (cacheLiveListModels != null) {
            // The ended room is removed from both cached lists, so later re-applies of the cache
            // leave it out.
            cacheLiveListModels?.liveListB?.remove(holder?.endModel)
            cacheLiveListModels?.liveItemC?.languageLabelModel?.liveListModels?.remove(holder?.endModel)
        }
    }

    override fun refreshDisplay() {
        // Performs the same reload as message 10124, for the controller's current tag.
        socialDC?.loadData(false, socialDC?.getCurrentTag())
    }

    override fun getTabName(): String {
        return "SOCIAL"
    }

}

/*
 * Keeps per-room UI state for a live room and passes room status questions to the injected
 * BaseLiveDC. Profile and fans-group data are cached here. Assigning fans-group data pushes it
 * back to BaseLiveDC. An avoid-type list drives the two special-user checks.
 */
package unnamed

import android.app.Dialog
import android.graphics.Point

import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage

class LiveRoomController(var baseLiveDC: BaseLiveDC) {

    /**
     * Stays null until getDialogs first runs, and dismissDialogs does nothing while it is null or
     * empty.
     */
    private var dialogs: MutableList<Dialog>? = null

    private val avoidList by lazy { ArrayList<Int>() }

    // fans group info
    var fansGroupInfo: FansApiGroupTaskPage.Response? = null
        set(value) {
            field = value
            // Only non-null values reach baseLiveDC, so clearProfiles setting null notifies
            // nothing.
            value?.apply { baseLiveDC.onFansTaskResponse(this) }
        }

    var authorProfile: ProfileModel? = null
    var liveHouseProfile: ProfileModel? = null

    var isShowingKeyBoard = false

    var isShowingGiftPop: Boolean = false

    var isShowingIMList = false

    /**
     * Replaces the contents rather than merging, so the special-user checks reflect only the
     * latest selection.
     */
    fun replaceAvoidList(selectList: List<Int>) {
        avoidList.clear()
        avoidList.addAll(selectList)
    }

   /**
    * If baseUpManager or its context is null, no dialog is dismissed, but the list is still
    * cleared; exceptions are logged, not thrown.
    */
   fun dismissDialogs(baseUpManager: BaseDialogView?) {
        try {
            if (AppUtil.isListNotEmpty(dialogs)) {
                dialogs?.forEach {
                    // only dismiss while the hosting activity is known and still alive
                    if (it?.isShowing == true && baseUpManager?.context?.isFinishing == false) {
                        it.dismiss()
                    }
                }
               dialogs?.clear()
            }
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    /**
     * Creates and stores an empty list on the first call, so later calls never return null.
     */
    fun getDialogs(): List<Dialog>? = dialogs ?: ArrayList<Dialog>().also { dialogs = it }

    fun getSeatIds() = baseLiveDC.pkHolder.pkHelper


    fun isUidInList(uid: Long) = baseLiveDC.messageDc.isUserOnSeat(uid)


    val upliveCode get() = authorProfile?.upliveCode?: ""

    /**
     * AvoidTypes.all makes this check and isSpecialUserB true together.
     */
    fun isSpecialUserA() = avoidList.contains(AvoidTypes.primary) || avoidList.contains(AvoidTypes.all)
    fun isSpecialUserB() = avoidList.contains(AvoidTypes.secondary) || avoidList.contains(AvoidTypes.all)

    var onFriendListHolderAddListener: OnFriendListHolderAddListener? = null

    fun isLiveOn(): Boolean {
        return baseLiveDC.isRoomLocked2()
    }

    fun isPkOn(): Boolean {
        return baseLiveDC.isBusy
    }

    fun isMicOn(): Boolean {
        return baseLiveDC.canShowPk()
    }

    fun dismissBottomPanel() {
        try {
            baseLiveDC.bottomHolder.liveUserInviteHolder.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    var msgLayoutLocation: Point = Point()

    fun clearProfiles() {
        authorProfile = null
        fansGroupInfo = null
        liveHouseProfile = null
    }

    interface OnFriendListHolderAddListener{
        fun onFriendAdded(friendList: FriendList)
    }
}

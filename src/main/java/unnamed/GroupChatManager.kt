/*
 * Runs a group chat screen. It takes the group from the fragment arguments, or looks it up by id
 * in the local store, and closes the screen with a toast if no group is found. Once the group is
 * known, it builds the GroupChatDC view delegate, queues a background load of the group and starts
 * the group chat engine. Results come back as messages to handleMessage, and EventBus events close
 * the screen or push new group info to both the view and the engine.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.GroupChatDC
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupQuitEvent
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.model.user.PhotoModel
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupChatManager(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup?, messageListParam: MessageListParam?) : BaseChatDelegate(f, inflater, container) {
    val fansGroupEngine = FansGroupEngine(this)
    val groupChatEngine = GroupChatEngine(this)
    internal var mGroupInfo: GroupInfo? = null

    /**
     * Order matters here: getFansGroupId casts chatDC to GroupChatDC, so it must run only after
     * the view delegate has been created.
     */
    init {
        val groupInfoArg = f.arguments!!.getParcelable<GroupInfo>("KEY_GROUP_INFO")
        mGroupInfo = groupInfoArg
        chatEngine = groupChatEngine
        if (mGroupInfo == null) {
            try {
                // Bundle.getLong returns 0 for a missing key, so a missing id skips the lookup and
                // leaves the group null.
                val gid =  f.arguments?.getLong("KEY_GROUP_ID") ?: 0
                if (gid > 0) {
                    mGroupInfo = ChatManager.getInstance(context).getGroupInfo(gid)
                }
                Logger2.d(TAG, "init gid = " + gid + " ,local mGroupInfo = " + mGroupInfo)
            } catch (e: Exception) {
                Logger2.d(TAG, "init error " + e)
            }
        }
        if (mGroupInfo == null) {
            showToastSys(R.string.conference_profile_error)
            context.finish()
        } else {

            // The group is read again from the local store by gid, and the stored copy wins; the
            // argument copy is kept only when the store returns null.
            mGroupInfo = ChatManager.getInstance(context).getGroupInfo(mGroupInfo!!.gid!!) ?: mGroupInfo
            chatDC = GroupChatDC(this, inflater, container, mGroupInfo!!, messageListParam)

            if (mGroupInfo != null) {
                BackgroundExecutor.execute(GroupInfoLoadTask(this, mGroupInfo!!.gid!!))
            }

            getFansGroupId(mGroupInfo!!)
            // The engine gets the resolved group info, preferring the copy read from the local store.
            if (mGroupInfo != null) {
                groupChatEngine.setGroupInfo(mGroupInfo!!)
            }
            groupChatEngine.start()
            initView()
        }
    }

    /**
     * Members are requested only for the fans-group type, and only while the delegate has no
     * update bottom bar; errors are logged instead of thrown.
     */
    private fun getFansGroupId(groupInfo: GroupInfo) {
        if ((chatDC as GroupChatDC).getUpdateBottomBar() == null) {
            try {
                if (groupInfo.groupType.toInt() == GroupInfo.GROUP_TYPE_FANS_GROUP) {
                    fansGroupEngine.requestGroupMembers(groupInfo.guid)
                }
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }

    override fun handleMessage(message: Message) {
        if (message.what == 101) {
            try {
                if (message.obj != null) {
                    // An empty list tells the view the group was not found; otherwise only the
                    // first entry is checked for a fans group.
                    val list = message.obj as List<GroupInfo>
                    if (CollectionUtils.isEmpty(list)) {
                        Logger2.d(TAG, "handleMessage group info is null group info " + mGroupInfo)
                        (chatDC as GroupChatDC).onGroupNotFound()
                    } else {
                        getFansGroupId(list[0])
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        } else if (message.what == FANSGROUP_IM_MEMBER_RESPONSE) {
            // The view gets the response's group info and the fansInfo taken from each member
            // entry, in order.
            val memberList = message.obj as FansApiIMGroupMemberList.Response?
            if (memberList != null) {
                (chatDC as GroupChatDC).updateFansGroupInfo(memberList.groupInfo)
                (chatDC as GroupChatDC).updateFansMembers(memberList.memberInfoList.map { it.fansInfo }.toMutableList())
            }
        } else {
            super.handleMessage(message)
        }
    }

    override fun canSendPhotos(photoModels: MutableList<PhotoModel>): Boolean {
        // Status 1 blocks sending with a toast; any other status lets the photos through.
        if (mGroupInfo!!.status == 1) {
            showToastSys(R.string.group_not_available)
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupQuitEvent) {
        if ((chatDC as GroupChatDC).getGroupId() == event.gid) {
            context.finish()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupInfoUpdateEvent) {
        if(event.groupInfo == null){
            return
        }
        // Events for other groups, or with a null gid, are ignored; storing the new info also
        // keeps canSendPhotos checking the latest status.
        val currentGid = (chatDC as GroupChatDC).getGroupId()
        val gid = event.groupInfo.gid
        if (gid != null && currentGid == gid) {
            mGroupInfo = event.groupInfo
            (chatDC as GroupChatDC).updateGroupInfo(mGroupInfo)
            groupChatEngine.updateGroupInfo(mGroupInfo)
        }
    }

    companion object {
        /**
         * Message code that handleMessage dispatches to the fans-group member update.
         */
        val FANSGROUP_IM_MEMBER_RESPONSE = 2000
        val TAG = "GroupChatManager"
    }
}

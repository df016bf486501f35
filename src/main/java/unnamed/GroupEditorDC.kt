/*
 * Screen controller that sends group-create and group-apply requests and reacts to their replies
 * through handleMessage. On construction it resets the create engine. If the fragment's arguments
 * hold a GroupInfo, it asks the edit engine for that group's users, then builds the adapter
 * through the overridable createDc. Request messages show loading and hand a prebuilt request to
 * an engine. Reply messages dismiss loading, then either open the chat screen and finish the
 * activity or show a toast; onDestroy resets the create engine again.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.GroupApplyReponse
import com.ixdevex.uplive.chat.model.GroupCreateResponse
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.proto.ImGroupApply
import com.ixdevex.uplive.proto.ImGroupCreate
import com.ixdevex.uplive.proto.ImGroupUsers
import com.ixdevex.uplive.proto.ResultResponse

abstract class GroupEditorDC(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseDialogView(f, inflater, group) {
    /**
     * Set from createDc inside this constructor, so a subclass override of createDc runs before
     * that subclass's own properties are initialized.
     */
    protected val dc: FriendListAdapter2
    protected val createEngine = FriendActionHandler(this)
    protected val editEngine = GroupEditEngine(this)


    init {
        createEngine.reset()
        // Null when no group is passed: then no user fetch is sent and the adapter is built with a
        // null info.
        val extra = f.arguments?.getParcelable<GroupInfo>("KEY_GROUP_INFO")

        extra?.let {
            val builder = ImGroupUsers.Request.newBuilder()
            // A GroupInfo with a null gid throws here through the !! before the adapter exists.
            val req = builder.setGid(it.gid!!).build()
            editEngine.fetchGroupUsers(req)

        }

        dc = createDc(inflater, group, extra)
        // The base class keeps the same adapter as mainDC; getDC returns it through the typed
        // field.
        mainDC = dc
    }

    open fun createDc(inflater: LayoutInflater, group: ViewGroup?, info: GroupInfo?): FriendListAdapter2 = FriendListAdapter2(this, inflater, group, info)

    override fun getDC(): DataController {
        return dc
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            10000 -> {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
            // Loading stays visible until one of the reply branches below dismisses it.
            610001 -> {
                showloading()
                createEngine.createGroup(message.obj as ImGroupCreate.Request)
            }
            610002 -> {
                dismissLoading()
                val rsp = message.obj as GroupCreateResponse
                // The chat screen's GroupInfo takes gid, total and limit from the server response,
                // the name from the reply wrapper, and the current user's id as guid.
                var info = GroupInfo()

                info.gid = rsp.response.gid
                info.guid = UserSession.getUserId()
                info.total = rsp.response.total
                info.name = rsp.name
                info.limit = rsp.response.limit

                AppNavigator.startActivityWithParcelable(context, ChatActivity::class.java, "KEY_GROUP_INFO", info)
                // The chat screen is opened first, then this screen closes. The count of groups
                // created today goes up last.
                this@GroupEditorDC.context.finish()

                UserSession.incrementCreateGroupIndex()
            }
            610003 -> {
                dismissLoading()
                // A positive arg1 is passed to the toast as is; zero or a negative value falls
                // back to the generic create-failure text.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                } else {
                    showToastSys(R.string.group_create_error)
                }
            }
            118 -> {
                showloading()
                editEngine.applyToGroup(message.obj as ImGroupApply.Request)
            }
            119 -> {
                dismissLoading()
                val rsp = message.obj as GroupApplyReponse
                if (null != rsp) {
                    // Each name gets a trailing space, so [a, b] gives "a b " in the confirm
                    // notice. The screen closes whether or not names came back.
                    if (AppUtil.isListNotEmpty(rsp.confirmUserNames)) {
                        val msg = StringBuilder()
                        val size = rsp.confirmUserNames.size
                        for (i in 0 until size) {
                            msg.append(rsp.confirmUserNames[i])
                            msg.append(" ")
                        }

                        showToastSys(StringFormatUtils.format(getString(R.string.group_notice_invite_confirm), msg.toString()))
                    }
                }
                this@GroupEditorDC.context.finish()
            }
            120 -> {
                dismissLoading()
                // The screen stays open here, and nothing is shown when arg1 is zero or less.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                }
            }
            101 -> {
                val rsp = message.obj as GroupUsersReponse
                if (ResultResponse.Code.SC_SUCCESS == rsp.code) {
                    dc.setGroupUsers(rsp.userInfos)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reset again so the create engine's state does not carry over to the next screen that
        // resets it in its constructor.
        createEngine.reset()
    }
}

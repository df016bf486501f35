/*
 * An abstract page handler for the add-friends screens that routes Handler messages to the view,
 * the DC and subclass hooks. Subclasses supply getView, loadFriends, loadFollowers and
 * onImportComplete, and handleMessage calls them per message code, showing a loading indicator
 * before request work and dismissing it on result or error codes. The two contact-source
 * visibility switches are changed by reading the stored settings JSON, changing one flag and
 * sending the whole model through profileEngine.
 */
package unnamed

import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.addfriends.AddFriendsActivity
import com.ixdevex.uplive.addfriends.base.AddFriendsBaseDC
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.proto.FollowUserAdd
import com.ixdevex.uplive.proto.ProfileSet
import com.google.gson.Gson

/**
 * 基类 处理主UI消息事件
 * */
abstract class AddFriendsPageHandler(fragment: BaseFragment?, inflater: LayoutInflater?, container: ViewGroup?) :
        BaseDialogView(fragment, inflater, container) {

    var inflater: LayoutInflater? = inflater
    var container: ViewGroup? = container

    /**
     * The engine is handed this handler when it is built, so it exists for the handler's whole
     * lifetime.
     */
    val profileEngine: ProfileEngine = ProfileEngine(this)

    abstract fun getView(): AddFriendsView?

    /**
     * 读取当前资料设置，为空时使用默认设置
     * */
    private fun loadProfileSettings(): ProfileSettingsModel {
        val settings = UserSession.getProfile().getSetting()
        // TextUtils.isEmpty is true for both null and "", so either case yields a default model
        // instead of parsing; malformed JSON would make Gson throw.
        return if (!TextUtils.isEmpty(settings)) {
            Gson().fromJson(settings, ProfileSettingsModel::class.java)
        } else {
            ProfileSettingsModel()
        }
    }

    /**
     * 禁用第三方联系人分享 type == true 为fb
     * */
    open fun disableThirdFriendShow(type: Boolean) {
        // Only the chosen source flag changes; every other field keeps its stored value because
        // the full model is re-serialized into the request.
        val profileSettingsModel: ProfileSettingsModel = loadProfileSettings()
        if (type) {
            profileSettingsModel.setThirdFriendShowFB(0)
        } else {
            profileSettingsModel.setThirdFriendShowAdressBook(0)
        }
        val request = ProfileSet.Request.newBuilder().setSetting(Gson().toJson(profileSettingsModel)).build()
        // The second argument tells the four switch requests apart: 16 for FB off, 15 for address
        // book off, and 18 and 17 for turning them on in enableThirdFriendShow.
        profileEngine.setProfile(request, if (type) {
            16
        } else {
            15
        })
    }


    /**
     * 开放第三方联系人分享 type == true 为fb
     * */
    open fun enableThirdFriendShow(type: Boolean) {
        val profileSettingsModel: ProfileSettingsModel = loadProfileSettings()
        if (type) {
            profileSettingsModel.setThirdFriendShowFB(1)
        } else {
            profileSettingsModel.setThirdFriendShowAdressBook(1)
        }
        val request = ProfileSet.Request.newBuilder().setSetting(Gson().toJson(profileSettingsModel)).build()
        profileEngine.setProfile(request, if (type) {
            18
        } else {
            17
        })
    }


    override fun handleMessage(msg: Message) {
        // A subject-less when tests branches top to bottom and runs only the first match; codes
        // matching no branch are ignored.
        val codes = AddFriendsView.Companion
        when {
            msg.what == codes.friendsListLoaded() -> {
                (getDC() as AddFriendsBaseDC).showFriendsList(msg.obj as AddFriendsList)
            }
            msg.what == codes.refreshList() -> {
                getView()?.refreshList()
            }
            msg.what == codes.loadFailed() -> {
                (getDC() as AddFriendsBaseDC).showLoadFailed()
            }
            msg.what == codes.loadMoreList() -> {
                getView()?.loadMoreList()
            }
            msg.what == codes.listEmpty() -> {
                (getDC() as AddFriendsBaseDC).showEmpty()
            }
            msg.what == 10000 -> {
                // 网络错误
                dismissLoading()
                (getDC() as AddFriendsBaseDC).showLoadFailed()
                showToastShort(R.string.net_error)
            }
            msg.what == codes.loadFriendsRequest() -> {
                // The indicator is shown before the load starts, and a later result or error
                // message is what dismisses it.
                showloading()
                loadFriends()
            }
            msg.what == codes.loadFollowersRequest() -> {
                showloading()
                loadFollowers()
            }
            msg.what == codes.itemClicked() -> {
                getView()?.onItemClick(msg.obj as AddFriendsItem)
            }
            msg.what == codes.followRequest() -> {
                showloading()
                getView()?.followUser(msg.obj as FollowUserAdd.Request)
            }
            msg.what == codes.followResult() -> {
                dismissLoading()
                (getDC() as AddFriendsBaseDC).onFollowResult(msg.obj as FollowUserModel)
            }
            // Settings are read again after either reply: if at least one source flag is 1 (say FB
            // 0, address book 1) the source views refresh; otherwise the page returns to
            // AddFriendsActivity.
            msg.what == 10048 || msg.what == 10046 -> {
                dismissLoading()
                val profileSettingsModel: ProfileSettingsModel = loadProfileSettings()
                if (profileSettingsModel.getThirdFriendShowAdressBook() == 1 || profileSettingsModel.getThirdFriendShowFB() == 1) {
                    (getDC() as AddFriendsBaseDC).refreshSourceViews()
                    onSourceSettingsChanged()
                } else {
                    /*两个来源都已关闭，回到添加好友页*/
                    val intent = Intent(getContext(), AddFriendsActivity::class.java)
                    // REORDER_TO_FRONT brings an existing AddFriendsActivity instance forward
                    // rather than stacking a new one, and finish then closes the current screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    context.startActivity(intent)
                    context.finish()
                }
            }
            // The DC is told first, then the subclass hook runs.
            msg.what == 10050 || msg.what == 10051 -> {
                dismissLoading()
                (getDC() as AddFriendsBaseDC).onSettingsSaved()
                onImportComplete()
            }
        }
    }

    /*加载好友列表*/
    abstract fun loadFriends()

    /*加载粉丝*/
    abstract fun loadFollowers()

    /**
     * Optional hook with an empty default, called only when a source is still enabled after a
     * settings reply.
     */
    open fun onSourceSettingsChanged() {}

    abstract fun onImportComplete()

}

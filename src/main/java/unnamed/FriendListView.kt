/*
 * A friend list screen that asks its engine for page 1 in init and shows a loading indicator. It
 * then reacts to handler messages. Code 103 refreshes using the page number carried in obj. Codes
 * 51001 and 51003 hide the loading state and replace the list data. Code 51002 asks the engine for
 * more items. Code 51005 updates one user in the list, and code 51006 shows a user in the detail
 * holder.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.model.UserInfo

open class FriendListView(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?)
    : BaseListView(fragment, inflater, container) {
    val friendListEngine: FriendListEngine

    init {
        friendListEngine = FriendListEngine(this)
        friendListEngine.loadFriendList(true, 1)
        showloading()
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            103 -> {
                getListHolder().setRefreshing(true)
                friendListEngine.loadFriendList(true, message.obj as Int)
            }

            51001 -> {
                dismissLoading()
                getListHolder().setRefreshing(false)
                // The cast is unchecked. A null obj passes through, but a non-list obj throws
                // ClassCastException.
                getListHolder().setData(message.obj as MutableList<*>?)

            }

            51002 -> friendListEngine.loadMore()
            51003 -> {
                dismissLoading()
                getListHolder().setRefreshing(false)
                getListHolder().setData(message.obj as MutableList<*>?)
            }

            // A message whose obj is not a UserInfo throws here instead of being ignored.
            51005 -> getListHolder().updateUserInfo(message.obj as UserInfo)

            51006 -> getDetailHolder().showUserInfo(message.obj as UserInfo)
            else -> {
            }
        }
    }
}

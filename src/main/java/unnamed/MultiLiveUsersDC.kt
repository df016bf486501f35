/*
 * Shows a fixed, single-select list of users taken from the activity intent, reusing
 * GroupEditorDC's message handling.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.model.UserInfo

class MultiLiveUsersDC(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup) : GroupEditorDC(f, inflater, container) {
    companion object {
        val BUNDEL_KEY_MUTILIVE_UIDS = "multiliveUids"
    }

    init {
        showloading()
        // The cast to List<UserInfo> is unchecked; a missing extra leaves users null and the list
        // unfilled.
        val users = f.activity?.intent?.getParcelableArrayExtra(BUNDEL_KEY_MUTILIVE_UIDS)?.toList() as List<UserInfo>?
        post(Runnable {
            dismissLoading()
            dc.setMultiSelect(false)
            if (users != null) {
                users.forEach {
                    it.followType = 1
                }
                dc.setUserList(users)
            }
        })
    }

    override fun handleMessage(message: Message) {
        // After updating that user's row, the message still goes to the parent handler.
        if (message.what == 51005) {
            dc.updateUser(message.obj as UserInfo)
        }
        super.handleMessage(message)
    }
}

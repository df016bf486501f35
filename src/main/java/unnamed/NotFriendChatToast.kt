/*
 * Shows the not-friend chat limit hint as a long toast and passes that toast to
 * VdsAgent.showToast.
 */
package unnamed

import android.widget.Toast

import com.aig.domino.R
import com.growingio.android.sdk.autoburry.VdsAgent

internal object NotFriendChatToast : Runnable {
    override fun run() {
        val toast = ToastUtil.makeText(AppContext.context, R.string.not_friend_chat_limit_hint, Toast.LENGTH_LONG)
        toast.show()
        VdsAgent.showToast(toast)
    }
}

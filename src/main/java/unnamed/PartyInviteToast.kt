/*
 * Shows the party invite string as a short toast, then passes that toast to VdsAgent.showToast.
 */
package unnamed

import android.widget.Toast

import com.aig.domino.R
import com.growingio.android.sdk.autoburry.VdsAgent

internal object PartyInviteToast : Runnable {
    override fun run() {
        val toast = ToastUtil.makeText(AppContext.context, R.string.party_invite_toast, Toast.LENGTH_SHORT)
        toast.show()
        VdsAgent.showToast(toast)
    }
}

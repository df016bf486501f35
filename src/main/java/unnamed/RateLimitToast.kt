/*
 * Shows the send-rate over-limit string as a short toast and passes that toast to
 * VdsAgent.showToast.
 */
package unnamed

import android.widget.Toast

import com.aig.domino.R
import com.growingio.android.sdk.autoburry.VdsAgent

internal object RateLimitToast : Runnable {
    override fun run() {
        val toast = ToastUtil.makeText(AppContext.context, R.string.im_send_rate_overlimit, Toast.LENGTH_SHORT)
        toast.show()
        VdsAgent.showToast(toast)
    }
}

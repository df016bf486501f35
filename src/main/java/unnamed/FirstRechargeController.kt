/*
 * Builds its FirstRechargeDataController lazily on first getDC call, returning that same instance
 * afterwards; handleMessage ignores every message.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import com.ixdevex.base.BaseActivity

class FirstRechargeController(context: BaseActivity, layoutInflater: LayoutInflater) : BaseController(context) {

    private val firstRechargeDC by lazy {
        FirstRechargeDataController(context = this, layoutInflater = layoutInflater)
    }
    override fun getDC(): FirstRechargeDataController {
        return firstRechargeDC
    }

    override fun handleMessage(msg: Message) {

    }

}

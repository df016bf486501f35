/*
 * Supplies a CongratulationsDC, built lazily on first access with this controller and the
 * inflater, as this controller's display component; it handles no messages.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater

import com.ixdevex.base.BaseActivity

class CongratsController(context: BaseActivity, layoutInflater: LayoutInflater) : BaseController(context) {

    private val congratulationsDC : CongratulationsDC by lazy { CongratulationsDC(this,layoutInflater) }

    override fun getDC(): CongratulationsDC =
        congratulationsDC


    override fun handleMessage(msg: Message) {
        // No messages are handled here
    }

}

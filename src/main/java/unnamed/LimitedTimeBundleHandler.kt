/*
 * Forwards title and count requests to a LimitedTimeBundleController built on first use, and
 * reports a fixed type value.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import com.ixdevex.base.BaseActivity

class LimitedTimeBundleHandler(context: BaseActivity, layoutInflater: LayoutInflater) :
    ActivityHandler(context) {

    /**
     * The controller receives this handler and is built only when first read.
     */
    private val dataControllerLazy = lazy {
        LimitedTimeBundleController(this, layoutInflater)
    }

    override fun getDC(): LimitedTimeBundleController = dataController

    /**
     * Declared after dataControllerLazy so the delegate is already initialized when this property
     * is set up.
     */
    private val dataController by dataControllerLazy

    override fun getTitle(): String {
        return dataController.getTitle()
    }

    override fun getType(): Int {
        return 21
    }

    override fun getCount(): Int {
        return dataController.getCount()
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}

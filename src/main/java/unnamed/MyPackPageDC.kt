/*
 * Page controller that wraps one MyPackDC, sends pack-item use requests through the page engine,
 * and routes the use reply to the pack list. Other messages go to BasePageDC.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.profile.dc.MyPackDC

class MyPackPageDC(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : BasePageDC(fragment, inflater, group) {

    var myPackDC: MyPackDC? = null

    override fun createDC(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?): PageDC {
        // Kept in a field so the use reply can reach the pack list; a null inflater throws here.
        myPackDC = MyPackDC(this, inflater!!, group, false)
        return myPackDC!!
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            19003 -> {
                showloading()
                // Loading stays until the reply message dismisses it; a null item is passed on
                // unchanged.
                engine.usePackItem(message.obj as PackCouponItem?)
            }
            19004 -> {
                dismissLoading()
                val obj = message.obj
                // A null reply only shows the network-error text; otherwise the PopupInfo goes to
                // the pack list.
                if (null == obj) {
                    showToastSys(R.string.net_error)
                } else {
                    myPackDC?.onPropUseResponse(obj as PopupInfo)
                }
            }
            else -> super.handleMessage(message)
        }
    }
}

/*
 * Shows a limited-time recharge pack in a dialog that the user cannot cancel, built lazily around
 * a LimitedTimeBundleHandler's view. checkBulletBox drives it: it stores the visibility callback,
 * binds the pack and the dialog, shows it and records the display. The reset method closes it.
 */
package unnamed

import android.app.Dialog
import android.view.LayoutInflater

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.model.json.HomePageRecharge
import com.growingio.android.sdk.autoburry.VdsAgent

class RechargePackDialog(context: BaseActivity, layoutInflater: LayoutInflater) : BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> {


    var isThereABulletBoxDisplayed: ((Boolean) -> Unit)? = null

    private val limitedTimeBundleManager: LimitedTimeBundleHandler by lazy {
        LimitedTimeBundleHandler(context, layoutInflater)
    }

    /**
     * The show and dismiss listeners read the callback when they fire, so they report to whichever
     * callback checkBulletBox stored most recently.
     */
    private val dialog: Dialog by lazy {
        DialogHelper.createSizedDialog(limitedTimeBundleManager.getDC().rootView, context, -1, -1).apply {
            setCancelable(false)
            setOnShowListener {
                isThereABulletBoxDisplayed?.invoke(true)
            }
            setOnDismissListener{
                isThereABulletBoxDisplayed?.invoke(false)
            }

        }
    }


    /**
     * Reading dialog here builds it if it was never shown.
     */
    override fun reset() {
        dialog.dismiss()
    }

    fun onRefresh() {
        limitedTimeBundleManager.getDC().refresh()
    }

    override fun checkBulletBox(data: HomePageRecharge.DataDTO.PacksDTO, isThereABulletBoxDisplayed: (Boolean) -> Unit) {
        this.isThereABulletBoxDisplayed = isThereABulletBoxDisplayed

        limitedTimeBundleManager.getDC().bindData(data)
        limitedTimeBundleManager.getDC().bindDialog(dialog)
        dialog.show()
        VdsAgent.showDialog(dialog)
        // This runs after the dialog is shown, so each call records one display.
        UserSession.recordLimitedToday()
    }

}

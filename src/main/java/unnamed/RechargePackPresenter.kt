/*
 * Shows a recharge pack in a non-cancelable dialog wrapped around the congratulations controller's
 * content view. checkBulletBox stores the caller's callback, passes the pack and the dialog to the
 * display component, then shows the dialog. The dialog's show and dismiss listeners report true
 * and false through that callback.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.model.json.HomePageRecharge
import com.growingio.android.sdk.autoburry.VdsAgent

class RechargePackPresenter(context: BaseActivity, layoutInflater: LayoutInflater) : BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> {

    private val congratulationsManager by lazy { CongratsController(context, layoutInflater)}
    var callback : ((isThereABulletBoxDisplayed: Boolean) ->Unit)? = null

    private val dialog : Dialog by lazy {
        val dialog = DialogHelper.createWidthRatioDialog(congratulationsManager.dc.getContentView(), context)
        dialog.setCancelable(false)
        dialog.setOnShowListener {
            callback?.invoke(true)
        }
        dialog.setOnDismissListener {
            callback?.invoke(false)
        }
        dialog
    }

    override fun reset() {
        // Touching the lazy dialog here builds it even if it was never shown.
        dialog.dismiss()
    }

    override fun checkBulletBox(data: HomePageRecharge.DataDTO.PacksDTO,  isThereABulletBoxDisplayed: (isThereABulletBoxDisplayed: Boolean) ->Unit) {
        // The callback is replaced on each call, so only the latest caller is notified.
        callback = isThereABulletBoxDisplayed
        congratulationsManager.dc.setData(data)
        congratulationsManager.dc.setDialog(dialog)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

}

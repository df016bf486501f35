package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.ixdevex.uplive.databinding.DialogFirstRechargeBinding
import com.ixdevex.uplive.model.json.HomePageRecharge
import com.ixdevex.uplive.profile.ui.DiamondListActivity

/**
 * The first-recharge pack card (dialog_first_recharge): the pack's title and description, its
 * first item large (icon, name and count) and the next two small. Recharge now opens the recharge
 * page; it and the close button close the dialog that holds the card.
 *
 * Kotlin because FirstRechargeController builds it with named arguments.
 */
class FirstRechargeDataController(context: BaseController, layoutInflater: LayoutInflater) :
    DataController(context, layoutInflater, null) {

    private val binding = DialogFirstRechargeBinding.inflate(layoutInflater)
    private var dialog: Dialog? = null

    init {
        rootView = binding.root
        contentView = rootView
        binding.closeButton.setOnClickListener { v ->
            VdsAgent.onClick(this, v)
            dismiss()
        }
        binding.shapeButton.setOnClickListener { v ->
            VdsAgent.onClick(this, v)
            ActivityLauncher.start(controller.getContext(), DiamondListActivity::class.java)
            dismiss()
        }
    }

    /**
     * The dialog the card is shown in; both buttons dismiss it.
     */
    fun setDialog(dialog: Dialog) {
        this.dialog = dialog
    }

    fun setData(pack: HomePageRecharge.DataDTO.PacksDTO) {
        binding.firstRechargeHint1.text = pack.title ?: ""
        binding.firstRechargeHint2.text = pack.desc ?: ""
        val items = pack.items ?: emptyList()
        val big = items.getOrNull(0)
        binding.tvBig.text = big?.name ?: ""
        binding.tvReward.text = if (big == null) "" else "x" + big.count
        if (big != null && !TextUtils.isEmpty(big.icon)) {
            binding.sdcBigIcon.setImageURI(big.icon)
        }
        bindSmall(binding.smallIconTopBg, binding.tvSmallTop, items.getOrNull(1))
        bindSmall(binding.smallIconBottomBg, binding.tvSmallBottom, items.getOrNull(2))
    }

    private fun bindSmall(bg: View, text: android.widget.TextView, item: HomePageRecharge.DataDTO.PacksDTO.ItemDTO?) {
        val visibility = if (item == null) View.GONE else View.VISIBLE
        bg.visibility = visibility
        text.visibility = visibility
        if (item != null) {
            text.text = (item.name ?: "") + " x" + item.count
        }
    }

    private fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}

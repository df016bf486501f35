/*
 * Shows a balloon dialog where the user picks one of a wallpaper's price configurations and buys
 * it. initView fills in the name and diamond balance, sets up a three-column grid of price cells
 * backed by the inner adapter, and wires up the buy button. The chosen cell is held in
 * curSelectIndex, which the adapter's cell clicks write and the buy button reads. Changing the
 * selection repaints only the two affected cells by using a payload. showDialog must be called to
 * store the listener before a purchase can reach anyone, and while the dialog is attached it
 * listens on the event bus to refresh the balance after a recharge.
 */
package com.ixdevex.uplive.live.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aig.domino.R
import com.ixdevex.uplive.main.upload.ClientReporter
import com.ixdevex.uplive.proto.MallBackgroundInfo
import org.greenrobot.eventbus.ThreadMode
import unnamed.BackgroundItem
import unnamed.BaseBalloonDialog
import unnamed.BaseDialogView
import unnamed.ClickCallback
import unnamed.EventBusHelper
import unnamed.ActionEvent
import unnamed.Logger2
import unnamed.StringUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSession

class WallPaperBuyDialog(private val paperModel: BackgroundItem, manager: BaseDialogView) : BaseBalloonDialog(manager) {

    private var buyClickListener: BuyClickListener? = null
    private var configsAdapter: PriceConfigListAdapter? = null
    /**
     * Index into paperModel.priceConfigs. It starts at 0, so the first option is selected when the
     * dialog opens.
     */
    private var curSelectIndex = 0

    override fun initView(view: View) {
        //名称
        val productName = view.findViewById<TextView>(R.id.productNameTv)
        productName.text = paperModel.name
        //钻石数量
        val diamond = view.findViewById<TextView>(R.id.diamondLeftTv)
        diamond.text = UserSession.getDiamond().toString()

        //选择时长
        val recy = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        recy.layoutManager = GridLayoutManager(baseDialogView.context, 3)
        configsAdapter = PriceConfigListAdapter()
        recy.adapter = configsAdapter
        //购买
        val buyBtn = view.findViewById<TextView>(R.id.buyNowBtn)
        buyBtn.setOnClickListener(object:ClickCallback(){
            override fun onClicked(v: View?) {
                // With an empty priceConfigs list, 0 < 0 is false, so the click does nothing.
                if (curSelectIndex<paperModel.priceConfigs.size){
                    val item = paperModel.priceConfigs[curSelectIndex]
                    val expiringBtn = view.findViewById<CheckBox>(R.id.mCheckBox)
                    // Turns the checkbox into the status argument of onBuy: 1 when checked, 0
                    // otherwise.
                    val renew = if (expiringBtn.isChecked)1 else 0
                    ClientReporter.reportEventId(ClientReporter.wallpaper_pay)
                    // The listener is null until showDialog stores one. Without it the event is
                    // still reported, but no purchase callback runs.
                    buyClickListener?.onBuy(item.price,renew,item.id)
                }
            }
        })
    }

    fun showDialog(buyClickListener: BuyClickListener) {
        // Does nothing if the dialog is already showing or the host context is finishing. In that
        // case the listener passed in is not stored either.
        if (!isShowing && !baseDialogView.context.isFinishing) {
            this.buyClickListener = buyClickListener
            show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wall_paper_buy
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits the subscription to the time the
        // dialog is on screen.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }
    /**
     * 充值成功后会触发刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActionEvent) {
        when (event.action) {
            "RECHARGE_SUCCESS" -> {
                // The balance is read again from UserSession, not taken from the event.
                val t = UserSession.getDiamond().toString()
                // contentView may be null, and the diamond count is then not refreshed.
                contentView?.findViewById<TextView>(R.id.diamondLeftTv)?.text = t
                Logger2.d("LiveWallPaper","Recharge Success"+"---->"+t)
            }
        }
    }

    /**
     * Buy Button Click Listener
     */
    interface BuyClickListener {
        /**
         * status carries the renew flag, 0 or 1, taken from the checkbox.
         */
        fun onBuy(price: Int, status: Int, configId: Int)
    }

    inner class PriceConfigListAdapter : RecyclerView.Adapter<PriceConfigListAdapter.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        //刷新选中
        private val refreshSelectStatus = "selectStatus"

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.item_wall_paper_price, parent, false))
        }

        override fun getItemCount(): Int {
            return paperModel.priceConfigs.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val temp = paperModel.priceConfigs[position]
            holder.bindData(position, temp)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Only the first payload is checked. A payload rebind updates just the background,
            // leaving the texts and click listener from the last full bind in place.
            if (payloads.size > 0) {
                when (payloads[0] as String) {
                    refreshSelectStatus -> holder.updateSelectedBackground(position)
                }
            } else {
                // Without payloads, the base implementation passes the call on to the two-argument
                // onBindViewHolder, which does a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bindData(position: Int, priceConfig: MallBackgroundInfo.BackgroundPriceConfig) {
                itemView.findViewById<TextView>(R.id.timeUnitTv).text = priceConfig.timeUnit
                itemView.findViewById<TextView>(R.id.currentPriceTv).text = priceConfig.price.toString()
                if (priceConfig.discountType == 0) {//不打折,原价
                    itemView.findViewById<TextView>(R.id.discountTv).visibility = View.GONE
                } else {//打折,需要计算
                    val discount = getDiscountText(priceConfig)
                    if (discount.isNotBlank()) {
                        itemView.findViewById<TextView>(R.id.discountTv).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.discountTv).text = discount
                    } else {
                        itemView.findViewById<TextView>(R.id.discountTv).visibility = View.GONE
                    }
                }
                itemView.findViewById<LinearLayout>(R.id.contentLayout).setOnClickListener {
                    // Example: with cell 0 selected, tapping cell 2 sets curSelectIndex to 2, then
                    // notifies cells 2 and 0 with the payload so both redraw their background.
                    // position is the value captured at bind time.
                    if (position != curSelectIndex) {
                        val previousSelectIndex = curSelectIndex
                        curSelectIndex = position
                        notifyItemChanged(position, refreshSelectStatus)
                        notifyItemChanged(previousSelectIndex, refreshSelectStatus)
                    }
                }
                // Run at the end of every full bind so that recycled views match the current
                // selection.
                updateSelectedBackground(position)
            }

            fun updateSelectedBackground(position: Int) {
                val background =
                    if (position == curSelectIndex) R.drawable.wall_paper_price_bg_s else R.drawable.wall_paper_price_bg_n
                itemView.findViewById<LinearLayout>(R.id.contentLayout).setBackgroundResource(background)
            }

            private fun getDiscountText(config: MallBackgroundInfo.BackgroundPriceConfig): String {
                return when (config.discountType) {
                    1 -> { //百分比交易类型，需要换算一下
                        // Type 1: discountValue is multiplied by 10 before formatting, so a value
                        // of 0.8 is passed as 8.0.
                        StringUtils.format(baseDialogView.getString(R.string.ferrari_discount), config.discountValue * 10)
                    }
                    2 -> { //直接相减
                        // Type 2: the value is cut to an Int, so 5.9 becomes 5.
                        StringUtils.format(baseDialogView.getString(R.string.ferrari_reduce), config.discountValue.toInt())
                    }
                    else -> ""
                }
            }
        }
    }

}

/*
 * Shows the live room's emojis as a paged grid in a bottom popup and passes taps to the dialog
 * manager. setEmojis maps proto EmojiInfo entries to EmojiItem. The emojiData setter pads them for
 * two-row pages and updates any open window, and EmojiListAdapter binds each item into a
 * SimpleDraweeView. A tap sends message 2085 with the emoji id and posts DisableEvent(true), which
 * onEvent applies to every item so they render grey. DisableEvent(false) is posted 5 s later. The
 * holder registers on the event bus when constructed and unregisters in unregisterEvents.
 */
package com.ixdevex.uplive.live.dc.holder

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.aig.domino.R
import com.ixdevex.uplive.proto.MallEmojiInfo
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import com.ixdevex.uplive.widget.gridpager.GridPagerSnapHelper
import com.ixdevex.uplive.widget.gridpager.GridPagerUtils
import com.ixdevex.uplive.widget.gridpager.indicator.CirclePageIndicator
import com.ixdevex.uplive.widget.gridpager.transform.TwoRowDataTransform
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtil
import unnamed.BaseDialogView
import unnamed.BaseLiveHolder
import unnamed.EmojiItem
import unnamed.EmojiWindowVisibilityEvent
import unnamed.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 直播间礼物表情
 */

class LiveEmojiHolder(manager: BaseDialogView) : BaseLiveHolder(manager) {

    val row = 2
    val column = 4

    var emojiWindow: EmojiWindow? = null
    private var emojiData: List<EmojiItem?>? = null
        set(value) {
            // Null or empty lists are ignored, so once filled the data is never cleared. A
            // non-empty list goes through TwoRowDataTransform(column) and may then hold null
            // slots, which the view holder hides. The spinner and indicator are updated only if
            // the window already exists.
            if (!value.isNullOrEmpty()) {
                field = GridPagerUtils.transformAndFillEmptyData(TwoRowDataTransform(column), value)
                emojiWindow?.hideLoading()
                emojiWindow?.refreshIndicator()
            }
        }
    val adapter = EmojiListAdapter()

    init {
        EventBusHelper.register(this)
    }

    override fun releaseHolder() {
        super.releaseHolder()
        // The overridden dismiss also posts EmojiWindowVisibilityEvent(false), so listeners see
        // the popup close when the holder is released.
        if (emojiWindow?.isShowing == true)
            emojiWindow?.dismiss()
    }


    override fun shouldTakePress(): Boolean {
        // A back press is consumed only when it closes the open popup; otherwise the base
        // behaviour decides.
        return if (emojiWindow?.isShowing == true) {
            emojiWindow?.dismiss()
            true
        } else {
            super.shouldTakePress()
        }
    }

    override fun unregisterEvents() {
        super.unregisterEvents()
        EventBusHelper.unregister(this)
    }

    /**
     * 表情交互需要等到表情发送结果返回后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DisableEvent) {
        // Flags are written into the stored items in place, and null padding slots are skipped.
        // The full rebind lets each holder choose between grey and normal rendering.
        emojiData?.forEach {
            it?.unavailable = event.disable
        }
        adapter.notifyDataSetChanged()
    }


    fun setEmojis(emojis: List<MallEmojiInfo.EmojiInfo>) {
        // Only the first resource whose type equals 3 supplies the url; if none matches, the
        // item's url is null.
        emojiData =
            emojis.map { info ->
                EmojiItem(info.emojiId, info.resourcesList.firstOrNull { it.type == 3 }?.url)
            }.toList()
        adapter.notifyDataSetChanged()
    }

    fun showEmojiWindow() {
        // With no data yet, message 2083 goes to the manager, yet the window still opens with its
        // spinner visible until the setter hides it.
        if (emojiData.isNullOrEmpty()) {
            manager.sendEmptyMessage(2083)

        }
        if (emojiWindow == null) {
            // The window is created once and reused. The context must be non-null here, or this
            // throws.
            emojiWindow = EmojiWindow(manager.context!!)
            if (!emojiData.isNullOrEmpty()) {
                emojiWindow!!.hideLoading()
            }
        }
        emojiWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }


    @SuppressLint("InflateParams")
    inner class EmojiWindow(context: Context) : PopupWindow(
        View.inflate(context, R.layout.window_emojilist, null), ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams
            .MATCH_PARENT
    ) {

        val recyclerView = this.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val indicator = this.contentView.findViewById<View>(R.id.pageIndicator) as CirclePageIndicator
        val loading: ProgressBar = this.contentView.findViewById(R.id.loading)

        init {
            // Only clicks landing on the content root itself close the window; child views handle
            // their own clicks.
            this.contentView.setOnClickListener { dismiss() }

            recyclerView.setHasFixedSize(true)
            // This is a horizontal grid with `row` spans, and the snap helper pages by row ×
            // column = 8 cells.
            recyclerView.layoutManager = WrapContentGridLayoutManager(context, row, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
            val pagerSnapHelper = GridPagerSnapHelper()
            pagerSnapHelper.setRow(row).setColumn(column)
            pagerSnapHelper.attachToRecyclerView(recyclerView)
            indicator.recyclerView = recyclerView
            indicator.pageColumn = column

            animationStyle = R.style.popup_window_animation
        }

        override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
            super.showAtLocation(parent, gravity, x, y)
            EventBusHelper.post(EmojiWindowVisibilityEvent(true))
        }

        override fun dismiss() {
            super.dismiss()
            EventBusHelper.post(EmojiWindowVisibilityEvent(false))
        }

        fun hideLoading() {
            loading.visibility = View.GONE
        }

        fun refreshIndicator() {
            indicator.invalidate()
        }
    }


    inner class EmojiListAdapter : RecyclerView.Adapter<EmojiListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiListViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false)
            return EmojiListViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return emojiData?.size ?: 0
        }

        override fun onBindViewHolder(holder: EmojiListViewHolder, position: Int) {
            // This is reached only when getItemCount is above zero, so emojiData is already set.
            holder.data = emojiData!!.get(position)
        }
    }

    inner class EmojiListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var data: EmojiItem? = null
            set(value) {
                field = value
                // A null item is a padding slot. INVISIBLE keeps its cell, so partial pages still
                // keep the grid shape.
                if (value == null) {
                    itemView.visibility = View.INVISIBLE
                } else {
                    itemView.visibility = View.VISIBLE
                    // Unavailable items get a new controller that applies the grayscale
                    // postprocessor, passing the current controller as the old one.
                    if (value.unavailable == true) {
                        // 图片上直接粘灰色显示不可用
                        val grayscalePostprocessor = GrayscalePostprocessor()
                        val draweeView = itemView as SimpleDraweeView
                        draweeView.controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(
                                ImageRequestBuilder.newBuilderWithSource(Uri.parse(value.url))
                                    .setPostprocessor(grayscalePostprocessor)
                                    .build()
                            )
                            .setOldController(draweeView.controller).build()
                    } else {
                        (itemView as SimpleDraweeView).setImageURI(value.url)
                    }
                }
            }

        init {
            // Each cell is the screen width divided by column, e.g. 1080 px / 4 = 270 px, so one
            // page spans the screen.
            itemView.layoutParams.width = AppUtil.getScreenWidthFromContext(manager.context) / column
            itemView.setOnClickListener {
                // Taps are ignored on padding slots and while items are disabled. A second tap
                // before the next DisableEvent(false), from the 5 s timer or another poster,
                // therefore sends nothing.
                if (data != null && data?.unavailable != true) {
                    manager.sendMessage(manager.obtainMessage(2085, data!!.id))
                    // 发起链接，为了避免返回时间过长，表情接口不可用
                    EventBusHelper.post(DisableEvent(true))
                    // 避免事件失败导致表情始终不可用，延迟5s恢复可用
                    manager.postDelayed({
                        EventBusHelper.post(DisableEvent(false))
                    }, 5 * 1000)

                    // The popup closes after a successful tap, which also posts the visibility
                    // event.
                    if (emojiWindow?.isShowing == true) {
                        emojiWindow?.dismiss()
                    }
                }
            }
        }
    }


    /**
     * Carries the flag that onEvent copies into the unavailable field of every item.
     */
    inner class DisableEvent(val disable: Boolean)
}

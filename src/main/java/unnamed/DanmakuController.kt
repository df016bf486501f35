/*
 * Shows scrolling text items over a live-room dialog and lets the user tune them. hideLiveViews
 * builds everything: it inflates the DanmakuView, adds it to mainLayout, configures a new
 * DanmakuContext and binds both to an empty parser. showLiveViews detaches, releases and nulls the
 * view, while resetRoom releases it but keeps the reference. The send and setter methods silently
 * do nothing until hideLiveViews has created the view or the context. After showLiveViews,
 * danmakuContext stays set, so sendDanmaku gets past its first check but sends nothing because the
 * view is null.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aig.domino.R
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import java.util.HashMap

class DanmakuController(manager: BaseDialogView) : BaseLiveHolder(manager, false) {
    private var danmakuView: DanmakuView? = null
    private var danmakuContext: DanmakuContext? = null
    private var parser: BaseDanmakuParser? = null
    /**
     * Fixed once at construction from ConfigUtils.isRightToLeft(). It is used as the type passed
     * to A.b in sendDanmaku and as the key in every map handed to S.
     */
    private val scrollDirectionType = if (ConfigUtils.isRightToLeft()) 6 else 1

    override fun initViews(view: View) {}

    override fun resetRoom() {
        super.resetRoom()
        if (danmakuView != null) {
            danmakuView!!.c(true)
            danmakuView!!.release()
        }
    }

    /**
     * 发送弹幕消息
     *
     * @param spannableString 弹幕内容
     */
    fun sendDanmaku(spannableString: CharSequence) {
        // Returns early before hideLiveViews has ever built the context.
        danmakuContext ?: return
        // If A.b returns null or the view is gone, the item is dropped without error.
        var danmaku = danmakuContext!!.A.b(scrollDirectionType)
        if (danmaku != null && danmakuView != null) {
            danmaku.c = spannableString
            // Sizes go through DensityUtils2 so they follow screen density.
            // RoundBackgroundDrawer.e later overwrites n with 10dp before drawing.
            danmaku.n = DensityUtils2.dp2px(ActivityStack.appContext, 2.5f)
            danmaku.o = 1
            danmaku.z = true
            // The value passed is the view's current time plus 1200, so a current time of 5000
            // gives 6200.
            danmaku.G(danmakuView!!.getCurrentTime() + 1200)
            danmaku.l = DensityUtils2.sp2px(ActivityStack.appContext, 14f)
            danmaku.g = Color.WHITE
            danmaku.j = Color.BLACK
            danmakuView!!.a(danmaku)
        }
    }

    /**
     * 控制是否显示弹幕
     *
     * @param active 是否显示
     */
    fun setDanmakuVisible(active: Boolean) {
        if (danmakuView == null) return
        // A false value routes to g() rather than to a hide-named call.
        if (active) danmakuView!!.show() else danmakuView!!.g()
    }

    /**
     * 设置弹幕透明度
     *
     * @param alpha 当前进度值 0-255
     */
    fun setDanmakuAlpha(alpha: Int) {
        if (danmakuView != null) {
            // Maps the 0–255 range onto 0–1, so 128 becomes about 0.502. Values outside the range
            // are not clamped here.
            danmakuView!!.setAlpha(alpha.toFloat() / 255)
        }
    }

    /**
     * 设置弹幕滚动方向类型
     *
     * @param type 滚动方向类型
     */
    fun setDirectionType(type: Int) {
        danmakuContext ?: return
        // Each case passes a fresh single-entry map keyed by scrollDirectionType. Cases 0 and 1
        // both map to 2 and differ only in the flag given to c. Case 2 maps to 5, the same value
        // hideLiveViews sets by default. Any other type changes nothing.
        when (type) {
            0 -> {
                val btMap: MutableMap<Int, Int> = HashMap()
                btMap[scrollDirectionType] = 2
                danmakuContext!!.S(btMap)
                danmakuContext?.c(false)
            }
            1 -> {
                val lrMap: MutableMap<Int, Int> = HashMap()
                lrMap[scrollDirectionType] = 2
                danmakuContext!!.S(lrMap)
                danmakuContext?.c(true)
            }
            2 -> {
                val vtMap: MutableMap<Int, Int> = HashMap()
                vtMap[scrollDirectionType] = 5
                danmakuContext!!.S(vtMap)
                danmakuContext?.c(false)
            }
        }
    }

    override fun hideLiveViews() {
        super.hideLiveViews()
        // Returning while a view exists keeps repeated calls from adding a second overlay.
        if(danmakuView != null) return
        val inflater = LayoutInflater.from(manager.context)
        // The view is inflated against contentView with attachToRoot false, so it gets that
        // parent's layout params, and is then added to mainLayout by hand.
        val danmuLayout = inflater.inflate(R.layout.chat_danmu_layout, manager.dc.contentView as ViewGroup, false)
        danmakuView = danmuLayout as DanmakuView
        val mainLayout = manager.dc.contentView.findViewById<View>(R.id.mainLayout) as ViewGroup
        mainLayout.addView(danmakuView)

        val btMap: MutableMap<Int, Int> = HashMap()
        btMap[scrollDirectionType] = 5
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        overlappingEnablePair[scrollDirectionType] = true
        // Key 5 is set in addition to scrollDirectionType, so both types receive the true flag.
        overlappingEnablePair[5] = true

        // 默认弹幕配置
        danmakuContext = DanmakuContext.e()
        // The 1.2 values passed to X and W are the defaults that setSpeed and setScale later
        // replace. cacheStufferAdapter is already initialised here because property initialisers
        // run at construction.
        danmakuContext!!
                .H(2, 3f)
                .L(false)
                .X(1.2f)
                .W(1.2f)
                .C(RoundBackgroundDrawer(), cacheStufferAdapter) // 设置弹幕背景填充
                .S(btMap)
                .u(overlappingEnablePair) // 滚动弹幕重叠
                .G(DensityUtils2.dp2px(ActivityStack.appContext, 20f))
        danmakuView!!.y(true)
        //弹幕回调
        danmakuView!!.setCallback(object : DrawHandler.Callback {
            // Starts playback when the view invokes w, unless showLiveViews has cleared the view
            // in the meantime.
            override fun w() {
                if (danmakuView != null) {
                    danmakuView!!.start()
                }
            }

            override fun o() {}
            override fun x(danmaku: BaseDanmaku) {}
            override fun r(timer: DanmakuTimer) {}
        })

        // The parser yields an empty Danmakus, so every item on screen comes from sendDanmaku.
        parser = DefaultDanmakuParser()

        // Parser and context are passed to k only after the context is fully configured and the
        // callback is set.
        danmakuView!!.k(parser, danmakuContext)
        // This second G call, on the view's config, passes 14dp after binding, whereas the chain
        // above passed 20dp.
        danmakuView!!.getConfig().G(DensityUtils2.dp2px(ActivityStack.appContext, 14f))
    }

    /**
     * 设置弹幕滚动速度
     */
    fun setSpeed(speed: Float) {
        // Does nothing before hideLiveViews has created the context.
        danmakuContext?.X(speed)
    }

    fun setScale(scale: Float) {
        danmakuContext?.W(scale)
    }

    override fun showLiveViews() {
        super.showLiveViews()
        // Detaches the view, releases it and drops the reference.
        if(danmakuView != null) {
            // The parent is removed only if it exists, so a view that was never attached is still
            // released.
            if(danmakuView!!.parent != null) {
                val mainLayout = danmakuView!!.parent as ViewGroup
                mainLayout.removeView(danmakuView)
            }
            danmakuView!!.release()
            danmakuView = null
        }
    }

    /**
     * 自定义设置弹幕背景色
     */
    class RoundBackgroundDrawer : kw4() {
        /**
         * The paint is reused for every item. Its colour is reset on each i call.
         */
        val backgroundPaint: Paint = Paint()
        override fun e(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
            // Setting n before calling super means this 10dp value, not the 2.5dp from
            // sendDanmaku, reaches the base measurement.
            danmaku.n = DensityUtils2.dp2px(ActivityStack.appContext, 10f)
            super.e(danmaku, paint, fromWorkerThread)
        }

        override fun j(danmaku: BaseDanmaku, lineText: String?, canvas: Canvas, left: Float, top: Float, paint: Paint) {
            // 不绘制文字
        }

        override fun i(danmaku: BaseDanmaku?, canvas: Canvas?, left: Float, top: Float) {
            backgroundPaint.color = Color.parseColor("#60000000")
            //背景高矮设置
            val t = top + DensityUtils2.dp2px(ActivityStack.appContext, 6f)
            // The rectangle is inset 6dp from the top and from top+q, and extends p to the right
            // of left. For example, with top 0, q 120 and 6dp equal to 18px, it spans from 18 to
            // 102. Corners are rounded by 14dp.
            val r = left + danmaku!!.p
            val b = top + danmaku.q - DensityUtils2.dp2px(ActivityStack.appContext, 6f)
            canvas!!.drawRoundRect(RectF(left, t, r, b),
                    DensityUtils2.dp2px(ActivityStack.appContext, 14f).toFloat(),
                    DensityUtils2.dp2px(ActivityStack.appContext, 14f).toFloat(), backgroundPaint)
        }
    }

    /**
     * 弹幕缓存适配器
     */
    private val cacheStufferAdapter: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        private var drawable: Drawable? = null
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
            if (danmaku.c is Spanned) {
                if (drawable != null) {
                    drawable?.setBounds(0, 0, DensityUtils2.dp2px(ActivityStack.appContext, 35f),
                            DensityUtils2.dp2px(ActivityStack.appContext, 35f))
                    danmaku.c = SpannableStringBuilder()
                    if (danmakuView != null) {
                        danmakuView!!.b(danmaku, false)
                    }
                }
            }
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
        }
    }
}

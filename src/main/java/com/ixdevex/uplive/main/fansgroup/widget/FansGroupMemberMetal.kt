/*
 * Renders a fan-group badge whose background fill, level-text colour and icon are chosen from the
 * numeric level, with a separate chat-room look. The level setter does all the repainting through
 * createBackground, which reads isChatRoom. That means isChatRoom, or applyChatRoomLayout (which
 * sets it and shrinks the views), has to be applied before level is assigned. showAnchor and
 * setFamily replace the level look with fixed resources and hide the level text. A later level
 * assignment makes the text visible again and overwrites their icon and background.
 */
package com.ixdevex.uplive.main.fansgroup.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aig.domino.R

import unnamed.DensityUtils

class FansGroupMemberMetal : FansGroupMedal {

    /**
     * Resolved in each constructor once the base constructor has run.
     */
    private val levelText: TextView
    /**
     * Read only when level is assigned or a background is built, so flipping it later does not
     * update a badge already drawn.
     */
    var isChatRoom = false

    constructor(context: Context) : super(context) {
        levelText = findViewById(R.id.levelText)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        levelText = findViewById(R.id.levelText)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        levelText = findViewById(R.id.levelText)
    }

    var level: Int = 0
        set(value) {
            field = value
            levelText.text = value.toString()
            // Shown again on every assignment because showAnchor and setFamily hide it.
            levelText.visibility = View.VISIBLE


            // Tiers are inclusive ranges of ten: level 35 falls in 31..40 and gets the fourth
            // tier's fill, text colour and grade_40 icon, while anything above 50 and any negative
            // value land in the else branch.
            when (field) {
                in 0..10 -> {
                    bg.background = createBackground(0xFF68E39C.toInt())
                    levelText.setTextColor(0xFF0A996F.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_10_new else R.mipmap.fans_grade_10)
                }
                in 11..20 -> {
                    bg.background = createBackground(0xFF37BAED.toInt())
                    levelText.setTextColor(0xFF15669C.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_20_new else R.mipmap.fans_grade_20)
                }
                in 21..30 -> {
                    bg.background = createBackground(0xFF637BEE.toInt())
                    levelText.setTextColor(0xFF153C9C.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_30_new else R.mipmap.fans_grade_30)

                }
                in 31..40 -> {
                    bg.background = createBackground(0xFFFFC521.toInt())
                    levelText.setTextColor(0xFFCC7005.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_40_new else R.mipmap.fans_grade_40)
                }
                in 41..50 -> {
                    bg.background = createBackground(0xFF947BF7.toInt())
                    levelText.setTextColor(0xFF7E20E7.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_50_new else R.mipmap.fans_grade_50)
                }
                else -> {
                    bg.background = createBackground(0xFFFC754C.toInt())
                    levelText.setTextColor(0xFFD71936.toInt())
                    metal.setImageResource(if (isChatRoom) R.mipmap.fans_grade_60_new else R.mipmap.fans_grade_60)
                }
            }

        }

    /**
     * Builds a new rounded rectangle on each call, so every tier change gives bg its own drawable
     * instead of sharing one.
     */
    private fun createBackground(fillColor: Int): Drawable {
        val drawable = GradientDrawable()
        // in the chat room the level colour is replaced by a fixed translucent fill
        if (isChatRoom) {
            drawable.setColor(0x29FFFFFF)
        } else {
            drawable.setColor(fillColor)
        }
        // The 7 dp radius is converted to pixels for the current screen density, then to Float as
        // GradientDrawable expects.
        drawable.cornerRadius = DensityUtils.dpToPx(context, 7f).toFloat()
        return drawable
    }

    /**
     * Replaces the tier look with the anchor icon, label and drawable without touching level, so
     * assigning level afterwards restores the tier styling.
     */
    fun showAnchor() {
        metal.setImageResource(R.mipmap.fans_icon_anchor)
        levelText.visibility = View.GONE
        groupNameText.text = context.getString(R.string.anchor)
        bg.background = context.resources.getDrawable(R.drawable.fansgroup_metal_anchor)
    }

    /**
     * Must run before level is set for the chat-room fill and the _new icons to be picked.
     */
    fun applyChatRoomLayout() {
        isChatRoom = true
        // The casts assume bg, metal and groupNameText carry ConstraintLayout params; any other
        // parent type throws ClassCastException.
        val frameLayoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
        frameLayoutParams.height = context.resources.getDimensionPixelSize(R.dimen.fourteen_dp)

        val imageViewParams = metal.layoutParams as ConstraintLayout.LayoutParams


        frameLayoutParams.setMarginStart(context.resources.getDimensionPixelSize(R.dimen.live_msg_label_margin_left))

        val fansContentLayout = this.findViewById<ConstraintLayout>(R.id.fansContentLayout)
        val lpfansContentLayout = fansContentLayout.layoutParams

        lpfansContentLayout.height = context.resources.getDimensionPixelSize(R.dimen.twenty_dp)
        // Assigning the params back is what makes the view apply the new height.
        fansContentLayout.layoutParams = lpfansContentLayout

        imageViewParams.height = context.resources.getDimensionPixelSize(R.dimen.fourteen_dp)
        imageViewParams.width = context.resources.getDimensionPixelSize(R.dimen.fourteen_dp)
        imageViewParams.setMarginStart(context.resources.getDimensionPixelSize(R.dimen.six_dp))

        val text = groupNameText.layoutParams as ConstraintLayout.LayoutParams
        text.setMarginStart(context.resources.getDimensionPixelSize(R.dimen.two_dp))

        groupNameText.typeface = Typeface.DEFAULT_BOLD

        // The edited params for bg and metal are assigned back only here, after all their size and
        // margin changes.
        bg.layoutParams = frameLayoutParams
        metal.layoutParams = imageViewParams
    }

    /**
     * brand is shown as given in place of the group name; as with showAnchor, a later level
     * assignment brings back the level text and tier visuals.
     */
    fun setFamily(brand: String) {
        levelText.visibility = View.GONE
        metal.setImageResource(R.mipmap.icon_familycard01)
        bg.setBackgroundResource(R.mipmap.icon_familycard02)
        groupNameText.text = brand
    }

}

/*
 * Shows a user avatar as a positioned, rotated frame-animation drawable. loadDrawable returns a
 * gray placeholder and asks ImageLoader for the avatar; on success the processed bitmap replaces
 * it through updateDrawable. init places the drawable at the given point with the given rotation.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

import com.aig.domino.R

class AvatarDrawable(context: Context, val avatar: Uri, val positionX: Float, val positionY: Float, val rot: Float, val size: Float) : FrameAnimationBase<BitmapDrawable>(context) {


    override fun loadDrawable(): BitmapDrawable? {
        // Placeholder shown until the avatar bitmap has been loaded
        var drawable = context.resources.getDrawable(R.mipmap.default_user_gray) as BitmapDrawable?
        ImageLoader.load(context, avatar, object : ImageLoader.Callback {
            override fun onSuccess(bitmap: Bitmap?) {
                drawable = BitmapDrawable(context.resources, BitmapUtils.processBitmap(bitmap))
                updateDrawable(drawable)
                // Bounds must be set again because the replacement drawable does not inherit the
                // placeholder's bounds.
                drawable?.bounds = getBounds()
            }

            // On failure the placeholder stays in use.
            override fun onFailure() {
            }

        })
        return drawable
    }

    override fun getBounds(): Rect {
        // The size is converted to pixels and halved, so a result of 80 px gives p = 40 and
        // Rect(-40, -40, 40, 40), centred on the position.
        val p = DensityUtils2.dip2px(context, size) / 2
        return Rect(-p, -p, p, p)
    }

    override fun init() {
        super.init()
        val position = FloatPair(positionX, positionY)
        position.setRotation(rot)
        this.position = position
    }

    override fun draw(canvas: Canvas) {
        // Re-apply the current position before drawing
        if (position != null) {
            position = position!!
        }
        super.draw(canvas)
    }
}

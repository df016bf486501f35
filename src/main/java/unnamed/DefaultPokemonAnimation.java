package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The built-in pokemon (id 124), also shown for a configured pokemon whose file is not on disk.
 * Built-in pokemon need no download: they are drawn here, a round body with eyes in the
 * pokemon's colour.
 */
public class DefaultPokemonAnimation extends PokemonAnimation {

    public DefaultPokemonAnimation(BaseDialogView manager) {
        super(manager);
    }

    /**
     * Body colour of this pokemon.
     */
    protected int getBodyColor() {
        return Color.parseColor("#FFB400");
    }

    @Override
    protected View createContent(FrameLayout frame) {
        ImageView image = new ImageView(context);
        image.setImageDrawable(new BodyDrawable(getBodyColor()));
        return image;
    }

    /**
     * A round body with two eyes.
     */
    private static class BodyDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;

        BodyDrawable(int color) {
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float r = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            paint.setColor(color);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx - r / 3f, cy - r / 5f, r / 5f, paint);
            canvas.drawCircle(cx + r / 3f, cy - r / 5f, r / 5f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(cx - r / 3f, cy - r / 5f, r / 10f, paint);
            canvas.drawCircle(cx + r / 3f, cy - r / 5f, r / 10f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

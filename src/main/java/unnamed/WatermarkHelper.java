/*
 * Builds the watermark data: a logo bitmap, fixed ratio values and a rendered bitmap of the user's
 * ID text. Returns null unless both conditions in createWatermark hold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.aig.domino.R;

public class WatermarkHelper {

    /**
     * @return 水印数据，条件不满足时为null
     */
    @Nullable
    public static WatermarkInfo createWatermark(Context context) {
        // Both must hold: debug mode or disabled watermarking yields null.
        if (!DebugFlags.isDebug() && VideoConfig.isWatermarkEnabled()) {
            WatermarkInfo watermark = new WatermarkInfo();
            watermark.logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.up_watermark_english);
            watermark.xRatio = 0.8f;
            watermark.yRatio = 0.87f;
            watermark.sizeRatio = 0.15f;
            // The value 30 goes straight to Paint.setTextSize, which takes pixels, not sp.
            watermark.textBitmap = createTextBitmap("ID:" + UserSession.getUserId(),
                    30,
                    context.getResources().getColor(R.color.white_70),
                    Typeface.DEFAULT);
            return watermark;
        }
        return null;
    }

    /**
     * 画水印的方法
     */
    private static Bitmap createTextBitmap(String text, int textSpSize, int color, Typeface typeface) {
        Paint paint = new Paint();//画笔
        paint.setColor(color);//水印颜色
        paint.setTypeface(typeface);//水印字体
        paint.setAntiAlias(true);  //去锯齿
        paint.setFilterBitmap(true);//对位图进行滤波处理
        paint.setTextSize(textSpSize);//水印字体大小
        //设置水印图片的宽高
        Paint.FontMetrics fontmetrics = paint.getFontMetrics();//获得字体信息
        int width = (int) paint.measureText(text);//文字宽度
        // Ascent is negative, so height spans ascent to descent: e.g. ascent -28 and descent 7
        // give 35.
        int height = (int) (fontmetrics.descent + Math.abs(fontmetrics.ascent));//文字高度
        //将文字画成bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//生成背景为透明的位图
        Canvas canvas = new Canvas(bitmap);//传入位图，中间层
        canvas.drawColor(Color.TRANSPARENT);//画布改为透明色
        // Baseline y centres the glyph box: with 35, 7 and -28, 35/2 gives 17, and 17 - 3.5 + 14 =
        // 27.5.
        canvas.drawText(text, 0, height / 2 - fontmetrics.descent / 2 - fontmetrics.ascent / 2, paint);
        // A second, stroke-style pass redraws the same text at the same spot, outlining the filled
        // glyphs.
        paint.setStyle(Paint.Style.STROKE);//描边
        paint.setColor(Color.parseColor("#50000000"));//描边颜色
        canvas.drawText(text, 0, height / 2 - fontmetrics.descent / 2 - fontmetrics.ascent / 2, paint);//画字体轮廓
        return bitmap;
    }
}

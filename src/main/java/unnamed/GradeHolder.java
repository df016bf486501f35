/*
 * Grade badge wrapper: finds a container layout, an icon view and a text view inside a given view,
 * then restyles and fills them for each place a grade is shown. The size styles and
 * showGradeWithSize take the icon and the badge background from a GradeImageResolver. The resolver
 * is created on first use from the view's context unless one was set beforehand. If the lookup
 * throws, a fixed icon and the level-one background are used. Each visibility change on the
 * container is also reported to VdsAgent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GradeHolder {
    private Context context;

    private TextView txtGrade;

    private SimpleDraweeView ivGrade;

    private LinearLayout layoutGrade;

    private GradeImageResolver gradeResolver;

    public GradeHolder(View v) {
         // Views are bound before the context is stored; bindViews does not need the context, but
         // dimenPixels and the resolver do.
         bindViews(v);
         context = v.getContext();
    }

    /**
     * id is a dimension resource id, not a pixel count; the result is scaled for the current
     * screen density.
     */
    private int dimenPixels(int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    private void bindViews(View v) {
        layoutGrade = (LinearLayout) v.findViewById(R.id.layoutGrade);
        ivGrade = (SimpleDraweeView) v.findViewById(R.id.ivGrade);
        txtGrade = (TextView) v.findViewById(R.id.txtGrade);
    }


    private boolean isRtl(){
        // Layout direction exists from API 17 (JELLY_BEAN_MR1); older devices are treated as
        // left-to-right.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    private void loadImage(String localUrl) {
        // Passing the old controller lets Fresco reuse it, and auto-play makes animated icons
        // start as soon as they load.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(localUrl)
                .setAutoPlayAnimations(true)
                .setOldController(ivGrade.getController())
                .build();
        ivGrade.setController(controller);
    }

    private void applyGrade(int level){
        // Level 0 is shown as "1", but the resolver calls below still get the real level.
        txtGrade.setText(String.valueOf(level == 0 ? 1 : level));
        try {
            // Created lazily, so a resolver passed to setGradeResolver beforehand is kept, not
            // replaced.
            if (gradeResolver == null) {
                gradeResolver = new GradeImageResolver(context);
            }
            layoutGrade.setBackgroundResource(gradeResolver.getGradeBgResId(level));
            loadImage("res:///" + gradeResolver.getGradeResId(level));
            layoutGrade.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutGrade, View.VISIBLE);
        } catch (Exception e) {
            // Fallback when the resolver throws: a fixed resource URI and the level-one
            // background, with the container still made visible.
            loadImage("res:///2131624315");
            layoutGrade.setBackgroundResource(R.drawable.grade_level_bg_1);
            layoutGrade.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutGrade, View.VISIBLE);
        }
    }

    public LinearLayout getLayout() {
        return layoutGrade;
    }

    /**
     * 小
     */
    public void setSmallStyle(int level) {
        // The small and large styles differ only in text height (14 vs 18 dp) and side padding (4
        // vs 6 dp). Both use a 12 dp icon and end in applyGrade.
        txtGrade.setMinWidth(DensityUtils2.dpToPx(context,19f));
        txtGrade.setHeight(DensityUtils2.dpToPx(context,14f));
        ivGrade.setLayoutParams(new LinearLayout.LayoutParams(dimenPixels(R.dimen.twelve_dp), dimenPixels(R.dimen.twelve_dp)));
        layoutGrade.setPadding(DensityUtils2.dpToPx(context,4f), 0, DensityUtils2.dpToPx(context,4f), 0);
        applyGrade(level);
    }

    /**
     * 大
     */
    public void setLargeStyle(int level) {
        txtGrade.setMinWidth(DensityUtils2.dpToPx(context,19f));
        txtGrade.setHeight(DensityUtils2.dpToPx(context,18f));
        ivGrade.setLayoutParams(new LinearLayout.LayoutParams(dimenPixels(R.dimen.twelve_dp), dimenPixels(R.dimen.twelve_dp)));
        layoutGrade.setPadding(DensityUtils2.dpToPx(context,6f), 0, DensityUtils2.dpToPx(context,6.0f), 0);
        applyGrade(level);
    }

    /**
     * 直播间等级展示
     *
     * @param level     等级
     * @param role      角色
     */
    public void setLiveLevel(int level, int role) {
        // The icon is hidden here, and among this class's methods only the else branch of
        // setLevelStyle shows it again. The text reads "LV.12" for level 12, or "LV.1" for level
        // 0.
        ivGrade.setVisibility(View.GONE);
        txtGrade.setHeight(DensityUtils2.dpToPx(context, 14f));
        txtGrade.setTypeface(Typeface.DEFAULT_BOLD);
        String txt = String.valueOf(level == 0 ? 1 : level);
        txtGrade.setText(StringFormatUtils.format("LV.%1$s", txt));
        layoutGrade.setPadding(DensityUtils2.dpToPx(context, 4f), 0, DensityUtils2.dpToPx(context, 4.0f), 0);
        layoutGrade.setBackgroundResource(R.drawable.live_msg_label_bg_common);
        layoutGrade.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layoutGrade, View.VISIBLE);
    }

    public void showGrade(int grade) {
        showGradeWithSize(grade, R.dimen.twelve_dp);
    }

    /**
     * 显示等级
     *
     * @param grade   用户等级
     * @param imgSize 等级图标大小
     */
    public void showGradeWithSize(int grade, int imgSize) {
        // imgSize is a dimension resource id; 0 or a negative value falls back to twelve_dp.
        if (imgSize <= 0) {
            imgSize = R.dimen.twelve_dp;
        }
        ivGrade.setLayoutParams(new LinearLayout.LayoutParams(dimenPixels(imgSize), dimenPixels(imgSize)));
        // The number text is hidden, so only the icon and the background show the grade.
        txtGrade.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(txtGrade, View.GONE);
        try {
            if (gradeResolver == null) {
                gradeResolver = new GradeImageResolver(context);
            }
            layoutGrade.setBackgroundResource(gradeResolver.getGradeBgResId(grade));
            if (gradeResolver != null) {
                loadImage("res:///" + gradeResolver.getGradeResId(grade));
            }
            layoutGrade.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutGrade, View.VISIBLE);
        } catch (Exception e) {
            Logger2.error(e);
            // Unlike applyGrade, this fallback logs the error and leaves the container's
            // visibility as it was.
            loadImage("res:///2131624315");
            layoutGrade.setBackgroundResource(R.drawable.grade_level_bg_1);
        }
    }
    /**
     * 按照等级大小调整样式
     */
    public void setLevelStyle(int grade,int hideImageLevel) {
        // Starts from the small style and then overrides its sizes; txtGrade must sit in a
        // LinearLayout for the cast below to succeed.
        setSmallStyle(grade);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)txtGrade.getLayoutParams();
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.fourteen_dp);
        // Grades at or below hideImageLevel become a 14 dp square of 9 sp text with no icon or
        // padding; higher grades show the icon beside wrap-width 10 sp text. With hideImageLevel
        // 10, grade 8 is text only and grade 15 shows both.
        if (grade <= hideImageLevel){
            params.height = imageSize;
            params.width = imageSize;
            txtGrade.setMinWidth(0);
            ivGrade.setVisibility(View.GONE);
            layoutGrade.setPadding(0,0,0,0);
            txtGrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
        } else {
            params.height = imageSize;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivGrade.setVisibility(View.VISIBLE);
            txtGrade.setMinWidth(context.getResources().getDimensionPixelSize(R.dimen.nineteen_dp));
            txtGrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        }
        txtGrade.setLayoutParams(params);
        txtGrade.setPadding(0,0,0,0);
    }

    public void setGradeResolver(GradeImageResolver gradeResolver) {
        this.gradeResolver = gradeResolver;
    }

    public void setLayoutVisibility(int visibility){
        // Guards against a container that findViewById did not find in the bound view.
        if (layoutGrade != null){
            layoutGrade.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(layoutGrade, visibility);
        }
    }
}

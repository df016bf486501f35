/*
 * Shows a full-screen level-up animation for a given level and closes itself when it ends. The
 * constructor stores the level and owner context; onCreate, run by the first show, inflates the
 * layout, binds the level text, hint and icon, and starts an optional animated fireworks
 * background. show then starts a timed set of animators over those views, and the last one's end
 * listener dismisses the dialog unless the owning Activity is finishing. onStop cancels the
 * endless light rotation, and a dismiss listener logs how long the dialog lived.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.SimpleAnimatorListener;
import com.ixdevex.uplive.widget.StrokeTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 主播升级dialog
 */
public class LevelUpgradeDialog extends Dialog {
    private int level;
    private Context context;
    private ImageView lightView, levelIcon, bannerView;//灯光:旋转，主播等级特效,主播等级段数特效
    private StrokeTextView levelText;//等级文本
    private LinearLayout hintLayout;//提示布局
    private TextView newLevelText;//新等级提示文本
    private GradeImageResolver levelIconProvider;

    private SimpleDraweeView fireworksBg;//烟花背景

    private ObjectAnimator rotationAnimation;//灯光旋转动画

    /**
     * Set in the constructor, not in show, so the logged duration also counts any time before the
     * dialog appears.
     */
    private long openTimeMillis;

    /**
     * @param context 上下文
     * @param level   等级
     */
    public LevelUpgradeDialog(Context context, int level) {
        super(context);
        this.level = level;
        this.context = context;
        this.openTimeMillis = System.currentTimeMillis();
        Logger2.d("LevelUpgrade", "Show level upgrade dialog, level --> " + level);
    }

    private void logDismiss(DialogInterface dialogInterface) {
        Logger2.d("LevelUpgrade", "Level upgrade dialog close. duration --> " + (System.currentTimeMillis() - openTimeMillis));
    }

    /**
     * Called from onCreate once the views are found. The title is the header string followed by
     * the number, so level 12 gives the header plus "12"; the hint fills the level into a format
     * string, and the icon resource comes from GradeImageResolver for that level.
     */
    private void bindLevelContent() {
        levelText.setText(context.getString(R.string.gift_level_header) + level);
        String levelHint = StringFormatUtils.format(context.getString(R.string.level_new_hint), level);
        newLevelText.setText(levelHint);
        levelIconProvider = new GradeImageResolver(context);
        int iconRes = levelIconProvider.getLevelResId(level);
        levelIcon.setImageResource(iconRes);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level_upgrade);
        //设置 Dialog出现的背景是透明的
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        lightView = findViewById(R.id.levelUpgradeLight);
        levelIcon = findViewById(R.id.levelIcon);
        bannerView = findViewById(R.id.levelBanner);
        levelText = findViewById(R.id.txtLevel);
        hintLayout = findViewById(R.id.levelHintLayout);
        newLevelText = findViewById(R.id.txtNewLevel);
        fireworksBg = findViewById(R.id.fireworksBg);

        bindLevelContent();

        String fireworksUrl = UserSession.getFireworksUrl();
        // Without a URL the fireworks view keeps whatever the layout gives it; with one, Fresco
        // plays the animated image by itself.
        if (!TextUtils.isEmpty(fireworksUrl)) {
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(fireworksUrl))
                    .setAutoPlayAnimations(true)
                    .build();
            fireworksBg.setController(draweeController);
        }

        // Registered here so every dismiss, from the end listener or elsewhere, logs the elapsed
        // time.
        setOnDismissListener(this::logDismiss);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The rotation repeats forever, so it has to be cancelled when the dialog stops; it is
        // null until show has run.
        if (rotationAnimation != null) rotationAnimation.cancel();
    }

    /**
     * Static accessor the end listener uses to reach the context the dialog was built with.
     */
    public static Context getOwnerContext(LevelUpgradeDialog levelUpgradeDialog) {
        return levelUpgradeDialog.context;
    }

    @Override
    public void show() {
        // super.show() runs first because on the first call it triggers onCreate, which finds the
        // views the animators below target.
        super.show();

        // Timeline from show, in ms: the light grows over 0–500 while turning once every 10000,
        // the icon pops over 200–700, the banner over 450–950, the level text over 700–1300, the
        // hint fades in over 1000–1800, and the icon jumps from 2000 for two 1500 ms passes,
        // ending near 5000 when the dialog closes.
        VdsAgent.showDialog(this);

        //灯光缩放
        ObjectAnimator ofX = ObjectAnimator.ofFloat(lightView, "scaleX", 0f, 1f);
        ObjectAnimator ofY = ObjectAnimator.ofFloat(lightView, "scaleY", 0f, 1f);
        AnimatorSet lightScaleAnimatorSet = new AnimatorSet();
        lightScaleAnimatorSet.playTogether(ofX, ofY);
        lightScaleAnimatorSet.setDuration(500);
        lightScaleAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());//在动画开始与结束的地方速率改变比较慢，在中间的时候加速
        lightScaleAnimatorSet.start();

        //旋转动画
        rotationAnimation = ObjectAnimator.ofFloat(lightView, "rotation", 0f, 360f);
        // INFINITE with RESTART jumps from 360 back to 0, which is the same angle and so looks
        // seamless; only the cancel in onStop ends it.
        rotationAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimation.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimation.setDuration(10000);
        rotationAnimation.start();

        //主播等级段数特效
        ObjectAnimator levelIconXAnim = ObjectAnimator.ofFloat(levelIcon, "scaleX",//属性
                0f, 1.5f, 1f);
        ObjectAnimator levelIconYAnim = ObjectAnimator.ofFloat(levelIcon, "scaleY",//属性
                0f, 1.5f, 1f);
        // Overshoot: the scale rises to 1.5 and then settles at 1 over 500 ms, so the icon pops
        // just after the light starts.
        AnimatorSet levelIconAnim = new AnimatorSet();
        levelIconAnim.setDuration(500);
        levelIconAnim.setStartDelay(200);//等待一定时间后才开始播放动画
        levelIconAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        levelIconAnim.playTogether(levelIconXAnim, levelIconYAnim);
        levelIconAnim.start();

        //bannerView，变大再缩小再略大 0f->1.8f->0.8f->1f
        ObjectAnimator bannerXAnim = ObjectAnimator.ofFloat(bannerView, "scaleX",//属性
                0f, 1.8f, 0.8f, 1f);
        ObjectAnimator bannerYAnim = ObjectAnimator.ofFloat(bannerView, "scaleY",//属性
                0f, 1.8f, 0.8f, 1f);
        AnimatorSet bannerAnim = new AnimatorSet();
        bannerAnim.playTogether(bannerXAnim, bannerYAnim);
        bannerAnim.setDuration(500);
        // 250 + 200 = 450 ms, so the banner starts after the icon has begun.
        bannerAnim.setStartDelay(250 + 200);//等待一定时间后才开始播放动画
        bannerAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        bannerAnim.start();

        //levelText 12f->0.5f->1f
        ObjectAnimator levelTextXAnim = ObjectAnimator.ofFloat(levelText, "scaleX",//属性
                12f, 0.5f, 1f);
        ObjectAnimator levelTextYAnim = ObjectAnimator.ofFloat(levelText, "scaleY",//属性
                12f, 0.5f, 1f);
        // The text starts at 12 times its size and invisible, shrinks past 0.5 and settles at 1
        // while fading in, which gives a zoom-in landing effect.
        ObjectAnimator levelTextAlphaAnim = ObjectAnimator.ofFloat(levelText, "alpha",//属性,透明度
                0f, 1f);
        AnimatorSet levelTextAnim = new AnimatorSet();
        levelTextAnim.playTogether(levelTextXAnim, levelTextYAnim, levelTextAlphaAnim);
        levelTextAnim.setDuration(600);
        levelTextAnim.setStartDelay(500 + 200);//等待一定时间后才开始播放动画
        levelTextAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        levelTextAnim.start();

        //提示信息,透明度动画
        ObjectAnimator iconHintAlphaAnim = ObjectAnimator.ofFloat(hintLayout, "alpha", 0f, 1f);
        iconHintAlphaAnim.setDuration(800);
        iconHintAlphaAnim.setStartDelay(1000);
        iconHintAlphaAnim.start();
        //主播段数特效：跳动动画
        ObjectAnimator iconJumpAnim = ObjectAnimator.ofFloat(levelIcon, "translationY",//属性
                0f, -25f, 0f);
        // A repeat count of 1 means two passes, each going 0 to -25 px up and back, so the jump
        // runs 2 × 1500 = 3000 ms after its 2000 ms delay.
        iconJumpAnim.setRepeatCount(1);
        iconJumpAnim.setRepeatMode(ObjectAnimator.RESTART);
        iconJumpAnim.setDuration(1_500);
        iconJumpAnim.setStartDelay(2_000);
        iconJumpAnim.start();
        iconJumpAnim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //跳动结束后关闭dialog
                if (getOwnerContext(LevelUpgradeDialog.this) != null && getOwnerContext(LevelUpgradeDialog.this) instanceof Activity) {
                    Activity activity = (Activity) getOwnerContext(LevelUpgradeDialog.this);
                    if (activity.isFinishing()) return;//Activity已结束时不再dismiss
                }
                dismiss();
            }
        });

    }

}

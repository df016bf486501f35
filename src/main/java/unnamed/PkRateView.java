/*
 * Draws a player-versus-enemy rate bar: the self bar takes progress percent of the available
 * width, the enemy bar takes the rest, and an icon sits centred on the boundary. updateRate maps a
 * fight rate onto 10–90 and animates progress toward it; each animation frame calls
 * onAnimationUpdate, which resizes the bars. setRevengeRate switches to a revenge mode that shows
 * only the self bar, and reset restores the normal look at 50. bindViews must run before any other
 * call, because every other method touches the views it finds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PkRateView implements ValueAnimator.AnimatorUpdateListener {
    private BaseDialogView host;
    private View selfRateBar;
    private View enemyRateBar;
    private TextView enemyPowerText;
    private TextView selfPowerText;
    private View rateParent;
    private SimpleDraweeView rateIcon;
    private View enemyRateTextLayout;
    private View selfRateTextLayout;

    public PkRateView(BaseDialogView host) {
        this.host = host;
        // The 0..13 range is only a placeholder; updateRate replaces it with the current progress
        // and the target before each start. Each animation is linear and lasts one second.
        animator = ValueAnimator.ofInt(0, 13).setDuration(1000L);
        animator.setStartDelay(0L);
        animator.setInterpolator(new LinearInterpolator());
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(this);
    }

    /**
     * Where the running animation ends; reset puts it back to 50, the midpoint.
     */
    private int targetRate = 50;
    private Timer timer;
    private ValueAnimator animator;


    private void checkLevelTip() {

    }


    /**
     * Normal and revenge modes. setRevengeRate sets state to revenge, and updateRate and reset set
     * it back to normal.
     */
    public int STATE_NORMAL = 0;
    public int STATE_REVENGE = 1;

    public int state = STATE_NORMAL;
    private PkStatus rateInfo;
    private List<Integer> rateHistory = new ArrayList<>();
    private int minRate = 20;
    private int progress = 50;
    private float lastProgress = -1;
    private float defaultProgress = 50;
    private float defaultScale = 1f;
    /**
     * Computed lazily from screen width and cached; requestRelayout zeroes it to force a new
     * measurement.
     */
    private int barMaxWidth;

    /**
     * Static accessors that the posted runnables in bindViews and requestRelayout call.
     */
    public static BaseDialogView getHost(PkRateView mPkRateView) {
        return mPkRateView.host;
    }

    public static void refreshBars(PkRateView mPkRateView) {
        mPkRateView.updateBarWidths();
    }

    /**
     * Sizes both bars and offsets the icon from progress. Multiplying before dividing by 100 keeps
     * precision in integer math.
     */
    private void updateBarWidths() {
        if (barMaxWidth == 0) {
            barMaxWidth = AppUtil.getScreenWidth(host.getContext()) - host.getDimenForPixSize(R.dimen.sixdp) * 2;
        }

        // Example: screen 1080px with sixdp=18 gives barMaxWidth 1044; at progress 70 the self bar
        // is 730px and the enemy bar 314px.
        int curMaxWidth = progress * barMaxWidth / 100;


        //----------------------选中的比率更新
        //1 重新计算 左侧宽度
        FrameLayout.LayoutParams lpSelf = (FrameLayout.LayoutParams) selfRateBar.getLayoutParams();
        lpSelf.width = curMaxWidth;
        lpSelf.gravity = Gravity.START;
        selfRateBar.setLayoutParams(lpSelf);


        //2 重新计算  右侧宽度
        FrameLayout.LayoutParams lpEnemy = (FrameLayout.LayoutParams) enemyRateBar.getLayoutParams();
        // The enemy bar gets the remainder, so the two widths always add up to barMaxWidth.
        lpEnemy.width = barMaxWidth - curMaxWidth;
        lpEnemy.gravity = Gravity.END;
        enemyRateBar.setLayoutParams(lpEnemy);


        //3 重新计算 图标偏移宽度
        int iconWidth = host.getDimenForPixSize(R.dimen.thirtydp);
        // Subtracting half the icon width centres it on the boundary; with a 90px icon at 730 the
        // margin is 685.
        int margLeft = progress * barMaxWidth / 100 - iconWidth / 2;
        FrameLayout.LayoutParams lpIcon = (FrameLayout.LayoutParams) rateIcon.getLayoutParams();
        lpIcon.leftMargin = margLeft;
        // The start margin is set too on API 17 and later so the offset follows layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lpIcon.setMarginStart(margLeft);
        }
        rateIcon.setLayoutParams(lpIcon);
    }

    public int getProgressRatio() {
        return (int) (progress / 100f);
    }

    /**
     * Looks up all views and starts the animated icon, then sizes the bars 50 ms later unless the
     * activity is finishing by then.
     */
    public void bindViews(View view) {
        selfRateBar = view.findViewById(R.id.rateSelf);
        enemyRateBar = view.findViewById(R.id.rateEnemy);
        enemyPowerText = view.findViewById(R.id.tvPowerEnemy);
        selfPowerText = view.findViewById(R.id.tvPowerSelft);
        rateParent = view.findViewById(R.id.flRateParent);
        rateIcon = view.findViewById(R.id.sdRateIcon);
        enemyRateTextLayout = view.findViewById(R.id.flRateTxtEnemy);
        selfRateTextLayout = view.findViewById(R.id.llRateTxtSelf);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///2131625303"))
                .setAutoPlayAnimations(true)
                .build();
        rateIcon.setController(controller);

        selfRateBar.setVisibility(View.VISIBLE);
        enemyRateBar.setVisibility(View.VISIBLE);

        //---------------延迟刷新
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips sizing if the activity began finishing during the delay.
                if (!getHost(PkRateView.this).getContext().isFinishing()) {
                    refreshBars(PkRateView.this);
                }
            }
        }, 50);
    }

    public boolean isInRevengeState() {
        return state == STATE_REVENGE;
    }

    public void onPkFinish() {
        reset();
        Logger2.debug("pkmsg", "onPkFinish");
    }


    /**
     * Cancels the timer and animator before restoring defaults, so no pending frame overwrites
     * progress 50 afterwards.
     */
    public void reset() {
        //----------主要是为了将动画撤回到默认状态
        state = STATE_NORMAL;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        //----------回归默认值
        targetRate = 50;
        progress = 50;
        lastProgress = -1;
        updateBarWidths();
        enemyPowerText.setText("0");
        selfPowerText.setText("0");
        enemyPowerText.setVisibility(View.VISIBLE);
        enemyRateTextLayout.setVisibility(View.VISIBLE);
        selfRateTextLayout.setVisibility(View.VISIBLE);
        //--------------背景图也需要恢复原样
        selfRateBar.setBackgroundResource(R.drawable.pk_rate_selft);
        rateParent.setBackgroundColor(host.getColor(R.color.transparent));

        Logger2.debug("pkmsg", "release");
    }

    /**
     * 设置复仇状态
     *
     * @param rate
     */
    public void setRevengeRate(int rate) {
        // Revenge mode hides the enemy bar, the icon and both text rows, leaving the self bar over
        // a stretched background.
        enemyRateBar.setVisibility(View.GONE);
        rateIcon.setVisibility(View.GONE);
        enemyRateTextLayout.setVisibility(View.GONE);
        selfRateTextLayout.setVisibility(View.GONE);
        //----------------背景图片拉长
        rateParent.setBackgroundResource(R.drawable.pk_revenge_progress_default_bg);
        // A positive rate is raised to at least 6 so a small value stays visible (3 becomes 6); 0
        // stays 0.
        if (rate > 0) {
            rate = Math.max(rate, 6);
        }
        // At 100 or more the self bar uses the full background.
        if (rate >= 100) {
            //----------------进度条背景拉长（满了）
            selfRateBar.setBackgroundResource(R.drawable.pk_revenge_progress_full_bg);
        } else {
            //----------------进度条背景拉长
            selfRateBar.setBackgroundResource(R.drawable.pk_revenge_progress_bg);
        }
        // Sets progress directly with no animation, then resizes at once.
        progress = rate;
        state = STATE_REVENGE;
        updateBarWidths();
        Logger2.debug("pkmsg", " setPkRevengeRate progress  " + rate);
    }

    /**
     * Ignores null. Otherwise it restores the normal visuals that revenge mode hid and animates
     * from the current progress to the new target.
     */
    public void updateRate(PkStatus rateInfo) {
        if (rateInfo == null) {
            return;
        }
        //--------------背景图也需要恢复原样
        rateParent.setBackgroundColor(host.getColor(R.color.transparent));
        enemyRateBar.setVisibility(View.VISIBLE);
        rateIcon.setVisibility(View.VISIBLE);
        enemyRateTextLayout.setVisibility(View.VISIBLE);
        selfRateTextLayout.setVisibility(View.VISIBLE);
        selfRateBar.setBackgroundResource(R.drawable.pk_rate_selft);
        this.rateInfo = rateInfo;
        Logger2.debug("pkmsg", " update rate  " + rateInfo.getFightRate());
        // Maps fight rate 0–100 onto 10–90, so neither side fills the bar: 0→10, 100→90, 75→70.
        int newRate = (int) (10 + 80 * (rateInfo.getFightRate() / 100f));

        rateHistory.add(newRate);
        targetRate = newRate;
        Logger2.debug("pkmsg", " update rate  newRate" + newRate);
        // Cancelling first lets the new run start from wherever the previous animation had
        // reached.
        animator.cancel();
        animator.setIntValues(progress, targetRate);
        animator.start();
        enemyPowerText.setText(String.valueOf((int) rateInfo.getEnemyFight()));
        selfPowerText.setText(String.valueOf((int) rateInfo.getCurrentFight()));
        // Any update from the server ends revenge mode.
        state = STATE_NORMAL;

    }


    /**
     * Zeroing the cached width makes the next refresh re-measure the screen, for example after a
     * configuration change; the refresh is posted to the host.
     */
    public void requestRelayout() {
        barMaxWidth = 0;
        host.post(new Runnable() {
            @Override
            public void run() {
                refreshBars(PkRateView.this);
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is int-valued, so the animated value casts to int.
        progress = (int) animation.getAnimatedValue();
        updateBarWidths();
    }
}

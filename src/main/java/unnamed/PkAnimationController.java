/*
 * Runs the PK intro. The self panel and the enemy panel slide in from opposite screen edges, drift
 * 100 px inward, then fly out across the screen, while a VS badge zooms in, holds and zooms out.
 * initView must run first to bind the views, setPkStatus fills both panels with user data, and
 * start makes the shared container visible and launches three animations over it. Target X values
 * come from the screen width cached by updateScreenWidth and from each panel's measured width,
 * with signs flipped when ConfigUtils reports right-to-left layout. When the enemy sequence ends
 * the container is hidden and the listener set through lis receives onAnimationEnd(null); cancel
 * stops all three animations and drops them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.PkUserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * PK左右飞进飞出
 */
public final class PkAnimationController {
    /**
     * Supplies the Context for the screen width and the fallback panel width from
     * R.dimen.pk_ani_view_width.
     */
    private final BaseDialogView manager;
    private View rlEnemy, rlSelf, sdVs, flStartContanier;
    private SimpleDraweeView sdEnemy;
    private SimpleDraweeView sdEnemyLevel;
    private SimpleDraweeView sdSelf;
    private SimpleDraweeView sdSelfLevel;
    private TextView tvEnemyStars;
    private TextView tvSelfStars;
    private TextView tvEnemyName;
    private TextView tvSelftName;
    /**
     * Screen width in pixels, read in the constructor; every start and out position of both panels
     * is derived from it, and a changed width is only seen after updateScreenWidth runs again.
     */
    private int viewWdith;
    /**
     * Guards start against overlapping runs; it is set true once all three animations are launched
     * and cleared when either the self or the enemy sequence ends.
     */
    private boolean isAnimating;
    private VipCoverHolder vipCoverHolderSelf;
    private VipCoverHolder vipCoverHolderEnemy;
    /**
     * Receives onAnimationEnd(null) when the enemy sequence ends; the Animator argument passed
     * here is null, so implementations must not use it.
     */
    private Animator.AnimatorListener lis;
    /**
     * Kept so cancel can stop them; they are null before the first start and after cancel.
     */
    private AnimatorSet enemAnimatorSet;
    private AnimatorSet selfAnimatorSet;
    private AnimatorChain vsAnimatorSet;

    public PkAnimationController(BaseDialogView manager) {
        super();
        this.manager = manager;
        this.updateScreenWidth();
    }

    public final Animator.AnimatorListener getAnimatorListener() {
        return this.lis;
    }

    /**
     * Replaces the end listener; passing null means no end notification is sent.
     */
    public final void lis(Animator.AnimatorListener listener) {
        this.lis = listener;
    }

    /**
     * Binds every view by id from the inflated layout. With a null view all view fields become
     * null, yet both VipCoverHolders are still created, each wrapping a null view.
     */
    public final void initView(View view) {
        this.rlEnemy = view != null ? view.findViewById(R.id.rlEnemy) : null;
        this.sdEnemy = view != null ? (SimpleDraweeView) view.findViewById(R.id.sdEnemy) : null;
        this.tvEnemyName = view != null ? (TextView) view.findViewById(R.id.tvEnemyName) : null;
        this.rlSelf = view != null ? view.findViewById(R.id.rlSelf) : null;
        this.sdSelf = view != null ? (SimpleDraweeView) view.findViewById(R.id.sdSelf) : null;
        this.tvSelftName = view != null ? (TextView) view.findViewById(R.id.tvSelftName) : null;
        this.flStartContanier = view != null ? view.findViewById(R.id.flPkStartContanier) : null;
        this.sdEnemyLevel = view != null ? (SimpleDraweeView) view.findViewById(R.id.sdEnemyLevel) : null;
        this.tvEnemyStars = view != null ? (TextView) view.findViewById(R.id.tvEnemyStars) : null;
        this.sdSelfLevel = view != null ? (SimpleDraweeView) view.findViewById(R.id.sdSelfLevel) : null;
        this.tvSelfStars = view != null ? (TextView) view.findViewById(R.id.tvSelfStars) : null;
        this.sdVs = view != null ? view.findViewById(R.id.sdVs) : null;
        this.vipCoverHolderSelf = new VipCoverHolder(view != null ? (SimpleDraweeView) view.findViewById(R.id.sdSelfVip) : null);
        this.vipCoverHolderEnemy = new VipCoverHolder(view != null ? (SimpleDraweeView) view.findViewById(R.id.sdEnemyVip) : null);
    }

    /**
     * Caches the screen width used by all position getters; the constructor calls it once.
     */
    public final void updateScreenWidth() {
        this.viewWdith = AppUtil.getScreenWidth(this.manager.getContext());
    }

    /**
     * The enemy begins just beyond the trailing edge: translationX equals the screen width in LTR
     * and its negative in RTL, e.g. 1080 or -1080.
     */
    private final float getEnemyStartX() {
        return !ConfigUtils.isRtl() ? (float) this.viewWdith : (float) -1 * this.viewWdith;
    }

    /**
     * The resting position puts the panel's far edge on the screen edge, e.g. 1080 - 400 = 680,
     * mirrored in RTL to -680.
     */
    private final float getEnemyStopX() {
        return !ConfigUtils.isRtl() ? (float) this.viewWdith - this.getEnemyViewWidth() : (float) -1 * this.viewWdith + this.getEnemyViewWidth();
    }

    /**
     * During the 2500 ms stay the enemy drifts 100 px further toward the centre, e.g. 680 to 580
     * (RTL -680 to -580).
     */
    private final float getEnemyStopEndX() {
        return !ConfigUtils.isRtl() ? this.getEnemyStopX() - (float) 100 : this.getEnemyStopX() + (float) 100;
    }

    /**
     * The exit target is one panel width past the leading edge, e.g. -400 in LTR and 400 in RTL,
     * so the panel leaves across the whole screen.
     */
    private final float getEnemyOutEndX() {
        return !ConfigUtils.isRtl() ? this.getEnemyViewWidth() * (float) -1 : this.getEnemyViewWidth();
    }

    /**
     * Uses the measured width, but falls back to the pk_ani_view_width dimension while the panel
     * measures 0, as it does before its first layout; with no bound panel it returns 0.
     */
    private final float getEnemyViewWidth() {
        return this.rlEnemy != null && this.rlEnemy.getMeasuredWidth() == (float) 0 ? (float) this.manager.getDimenForPixSize(R.dimen.pk_ani_view_width) : (this.rlEnemy != null ? (float) this.rlEnemy.getMeasuredWidth() : 0.0F);
    }

    /**
     * Self leaves past the opposite edge at the full screen width, e.g. 1080, or -1080 in RTL.
     */
    private final float getSelfOutEndX() {
        return !ConfigUtils.isRtl() ? (float) this.viewWdith : (float) -1 * this.viewWdith;
    }

    /**
     * Self starts one panel width off the leading edge, e.g. -400 in LTR and 400 in RTL.
     */
    private final float getSelfStartX() {
        return !ConfigUtils.isRtl() ? this.getSelfViewWidth() * (float) -1 : this.getSelfViewWidth();
    }

    /**
     * The resting position is 0 in both directions, which is rlSelf's layout position.
     */
    private final float getSelfStopX() {
        return ConfigUtils.isRtl() ? 0.0f : 0.0f;
    }

    /**
     * Drift of 100 px toward the centre during the stay: 0 to 100 in LTR, 0 to -100 in RTL.
     */
    private final float getSelfStopEndX() {
        return !ConfigUtils.isRtl() ? this.getSelfStopX() + (float) 100 : this.getSelfStopX() - (float) 100;
    }

    /**
     * Same measured-width and dimension fallback rule as getEnemyViewWidth, applied to rlSelf.
     */
    private final float getSelfViewWidth() {
        return this.rlSelf != null && this.rlSelf.getMeasuredWidth() == (float) 0 ? (float) this.manager.getDimenForPixSize(R.dimen.pk_ani_view_width) : (this.rlSelf != null ? (float) this.rlSelf.getMeasuredWidth() : 0.0F);
    }

    /**
     * Runs from the enemy set's end listener. It hides the container (8 is View.GONE), mirrors the
     * change to VdsAgent, then notifies lis; this is the only path that reaches lis.
     */
    private final void onAnimationFinished() {
        this.isAnimating = false;
        View view = this.flStartContanier;
        if (view != null) {
            view.setVisibility(8);
            VdsAgent.onSetViewVisibility(view, 8);
        }
        Animator.AnimatorListener listener = this.lis;
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    /**
     * Cancelling a running AnimatorSet also delivers onAnimationEnd to its listeners, so
     * cancelling a running enemy set still hides the container and notifies lis. The fields are
     * nulled afterwards, so a second cancel does nothing.
     */
    public final void cancel() {
        if (this.vsAnimatorSet != null) {
            AnimatorChain chain = this.vsAnimatorSet;
            if (chain != null) {
                chain.cancel();
            }
        }

        if (this.enemAnimatorSet != null) {
            AnimatorSet enemySet = this.enemAnimatorSet;
            if (enemySet != null) {
                enemySet.cancel();
            }
        }

        if (this.selfAnimatorSet != null) {
            AnimatorSet selfSet = this.selfAnimatorSet;
            if (selfSet != null) {
                selfSet.cancel();
            }
        }

        this.enemAnimatorSet = null;
        this.selfAnimatorSet = null;
        this.vsAnimatorSet = null;
    }

    /**
     * A null status changes nothing, and each side is refreshed only when its PkUserInfo is
     * present, so a missing side keeps what it showed before.
     */
    public final void setPkStatus(PkStatus pkStatus) {
        if (pkStatus != null) {
            if (pkStatus.getSelfInfo() != null) {
                this.setUserInfo(pkStatus.getSelfInfo(), this.sdSelf, this.tvSelftName, this.sdSelfLevel, this.tvSelfStars, this.vipCoverHolderSelf);
            }

            if (pkStatus.getEnemyInfo() != null) {
                this.setUserInfo(pkStatus.getEnemyInfo(), this.sdEnemy, this.tvEnemyName, this.sdEnemyLevel, this.tvEnemyStars, this.vipCoverHolderEnemy);
            }
        }

    }

    /**
     * Fills one panel. The name is shortened by AppUtil.ellipsizeToWidth with 16 and true, and the
     * avatar and level images load only for non-empty URIs, so an empty URI leaves the previous
     * image in place.
     */
    private final void setUserInfo(PkUserInfo info, SimpleDraweeView sdAvatar, TextView tvName, SimpleDraweeView sdLevel, TextView tvStars, VipCoverHolder vipCoverView) {
        if (tvName != null) {
            tvName.setText(AppUtil.ellipsizeToWidth(info != null ? info.getUsername() : null, 16, true));
        }

        if (!TextUtils.isEmpty(info != null ? info.getAvatar() : null) && sdAvatar != null) {
            sdAvatar.setImageURI(info != null ? info.getAvatar() : null, "_100_100");
        }

        if (!TextUtils.isEmpty(info != null ? info.getFightLevelPic() : null) && sdLevel != null) {
            sdLevel.setImageURI(info != null ? info.getFightLevelPic() : null);
        }

        // VIP level defaults to 0, and null premium or frame strings become empty before
        // PremiumInfoUtils.parse and showVipOrFrame.
        if (vipCoverView != null) {
            int vip = info != null ? info.getVip() : 0;
            String premiumInfo = info != null ? info.getPremiumInfo() : null;
            if (premiumInfo == null) {
                premiumInfo = "";
            }
            int premium = PremiumInfoUtils.parse(premiumInfo);
            String frameInfo = info != null ? info.getFixedAvartarFramInfo() : null;
            if (frameInfo == null) {
                frameInfo = "";
            }
            vipCoverView.showVipOrFrame(vip, premium, frameInfo);
        }

        // Shows the fight-level star count as text.
        if (tvStars != null) {
            tvStars.setText(String.valueOf(info != null ? info.getFightLevelStarNum() : null));
        }

    }

    /**
     * Returns at once while a run is in progress. Each panel timeline lasts 500 + 500 + 2500 + 100
     * + 500 = 4100 ms, while the VS sets total 400 + 2000 + 400 = 2800 ms.
     */
    public final void start() {
        if (this.isAnimating) {
            return;
        }
        // Logs every computed position and panel width for both sides.
        LogUtils.d(PkAnimationController.class.getSimpleName(),
                " self \n selfStartX " + getSelfStartX() + " \n selfStopX " + getSelfStopX() + " \n selfStopEndX " + getSelfStopEndX() + " \n selfOutEndX "
                + getSelfOutEndX() + "\n selfViewWidth " + getSelfViewWidth() + " \n enemy \n getEnemyStartX " + getEnemyStartX() + " \n enemyStopX " + getEnemyStopX()
                + " \n enemyStopEndX " + getEnemyStopEndX() + " \n enemyOutEndX " + getEnemyOutEndX() + "\n enemyViewWidth " + getEnemyViewWidth());
        // Shows the container (0 is View.VISIBLE) before any animator starts.
        View container = this.flStartContanier;
        if (container != null) {
            container.setVisibility(0);
            VdsAgent.onSetViewVisibility(container, 0);
        }

        // enemy side: enter, stay, exit
        this.enemAnimatorSet = new AnimatorSet();
        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(this.rlEnemy, View.TRANSLATION_X, getEnemyStartX(), getEnemyStopX());
        enterAnim.setInterpolator(new FastOutLinearInInterpolator());
        enterAnim.setDuration(500L);
        // Attaches EnemyEnterUpdateListener, whose body does nothing.
        enterAnim.addUpdateListener(new EnemyEnterUpdateListener());
        ObjectAnimator stayAnim = ObjectAnimator.ofFloat(this.rlEnemy, View.TRANSLATION_X, getEnemyStopX(), getEnemyStopEndX());
        stayAnim.setInterpolator(new FastOutLinearInInterpolator());
        // In the sequential set, each stay waits 500 ms after its entry ends and each exit waits
        // 100 ms after its stay ends.
        stayAnim.setStartDelay(500L);
        stayAnim.setDuration(2500L);
        ObjectAnimator exitAnim = ObjectAnimator.ofFloat(this.rlEnemy, View.TRANSLATION_X, getEnemyStopEndX(), getEnemyOutEndX());
        exitAnim.setInterpolator(new FastOutLinearInInterpolator());
        exitAnim.setStartDelay(100L);
        exitAnim.setDuration(500L);
        if (this.enemAnimatorSet != null) {
            this.enemAnimatorSet.playSequentially(enterAnim, stayAnim, exitAnim);
        }
        if (this.enemAnimatorSet != null) {
            // Only this set's end runs onAnimationFinished, so lis is notified when the enemy side
            // ends, not the self side.
            this.enemAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onAnimationFinished();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
        }
        if (this.enemAnimatorSet != null) {
            this.enemAnimatorSet.start();
        }

        // self side: enter, stay, exit
        this.selfAnimatorSet = new AnimatorSet();
        ObjectAnimator selfEnterAnim = ObjectAnimator.ofFloat(this.rlSelf, View.TRANSLATION_X, getSelfStartX(), getSelfStopX());
        selfEnterAnim.setInterpolator(new FastOutLinearInInterpolator());
        selfEnterAnim.setDuration(500L);
        ObjectAnimator selfStayAnim = ObjectAnimator.ofFloat(this.rlSelf, View.TRANSLATION_X, getSelfStopX(), getSelfStopEndX());
        selfStayAnim.setInterpolator(new FastOutLinearInInterpolator());
        selfStayAnim.setStartDelay(500L);
        selfStayAnim.setDuration(2500L);
        ObjectAnimator selfExitAnim = ObjectAnimator.ofFloat(this.rlSelf, View.TRANSLATION_X, getSelfStopEndX(), getSelfOutEndX());
        selfExitAnim.setInterpolator(new FastOutLinearInInterpolator());
        selfExitAnim.setStartDelay(100L);
        selfExitAnim.setDuration(500L);
        if (this.selfAnimatorSet != null) {
            this.selfAnimatorSet.playSequentially(selfEnterAnim, selfStayAnim, selfExitAnim);
        }
        if (this.selfAnimatorSet != null) {
            // SelfAnimatorListener hides the container and clears isAnimating without notifying
            // lis; both sides share the same timings.
            this.selfAnimatorSet.addListener(new SelfAnimatorListener());
        }
        if (this.selfAnimatorSet != null) {
            this.selfAnimatorSet.start();
        }

        // VS badge: zoom in, hold, zoom out
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(this.sdVs, View.ALPHA.getName(), 0.0F, 1.0F);
        // The badge starts at 3x scale and transparent, then shrinks to 1x while fading in over
        // 400 ms.
        ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_X.getName(), 3.0F, 1.0F);
        ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_Y.getName(), 3.0F, 1.0F);
        AnimatorSet inSet = new AnimatorSet();
        inSet.setDuration(400L);
        inSet.playTogether(scaleXIn, scaleYIn, alphaIn);
        // The 1-to-1 scale animators change nothing visible; they only make keepSet run for 2000
        // ms so the badge holds.
        ObjectAnimator scaleXKeep = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_X.getName(), 1.0F, 1.0F);
        ObjectAnimator scaleYKeep = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_Y.getName(), 1.0F, 1.0F);
        AnimatorSet keepSet = new AnimatorSet();
        keepSet.setDuration(2000L);
        keepSet.playTogether(scaleXKeep, scaleYKeep);
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(this.sdVs, View.ALPHA.getName(), 1.0F, 0.0F);
        // The exit step grows the badge to 4x while fading it out.
        ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_X.getName(), 1.0F, 4.0F);
        ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(this.sdVs, View.SCALE_Y.getName(), 1.0F, 4.0F);
        AnimatorSet outSet = new AnimatorSet();
        outSet.setDuration(400L);
        outSet.playTogether(alphaOut, scaleXOut, scaleYOut);
        // The three sets are handed to AnimatorChain in the order in, hold, out.
        this.vsAnimatorSet = new AnimatorChain();
        if (this.vsAnimatorSet != null) {
            this.vsAnimatorSet.addSets(inSet, keepSet, outSet);
        }
        if (this.vsAnimatorSet != null) {
            this.vsAnimatorSet.start();
        }
        // Set last, after all three runs are launched.
        this.isAnimating = true;
    }

    /**
     * Update listener added to the enemy entry animation; its body is empty.
     */
    public final class EnemyEnterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
        }
    }

    /**
     * End listener of the self set; it repeats the first steps of onAnimationFinished but does not
     * call lis.
     */
    public final class SelfAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationEnd(Animator animation) {
            isAnimating = false;
            View view = flStartContanier;
            if (view != null) {
                view.setVisibility(8);
                VdsAgent.onSetViewVisibility(view, 8);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }
}

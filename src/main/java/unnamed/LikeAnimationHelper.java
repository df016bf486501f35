/*
 * Shows a like overlay centered in a container and animates it in three chained stages. First a
 * 300 ms fade-in grows it from 0.8 to 1.2 scale, then a 50 ms settle brings it to 1.1. Last, a 500
 * ms fade-out grows it to 1.7, after which the overlay is removed. Each stage starts the next from
 * its onAnimationEnd. The showing flag, set in showView and cleared in hideView, makes onLike
 * ignore calls while a sequence runs. On a like, the icon also gets the liked image and its own
 * burst animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LikeAnimationHelper extends BaseFragment2 {

    private ImageView icon;
    private View likeView;
    private LayoutInflater inflater;
    private ViewGroup container;

    private boolean showing;

    public LikeAnimationHelper(BaseDialogView dialogView, ViewGroup container, ImageView icon) {
        super(dialogView);
        inflater = LayoutInflater.from(dialogView.getContext());
        this.container = container;
        this.icon = icon;
    }

    @Override
    public void initViews(View rootView) {

    }

    /**
     * Last step of the chain: detaches the overlay and clears showing so the next onLike can run.
     * It uses likeView, so showView must have inflated it first.
     */
    public void hideView() {
        likeView.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(likeView, View.INVISIBLE);
        container.removeView(likeView);
        showing = false;
    }

    public void showView() {
        // Inflated once and reused on later likes. attachToRoot is false because the view is added
        // below with its own centered layout params.
        if (likeView == null) {

            likeView = inflater.inflate(R.layout.feed_like_animation, container, false);
        }
        // 确保中央动画在上方
        container.removeView(likeView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        container.addView(likeView, lp);

        showing = true;
        likeView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(likeView, View.VISIBLE);
        // Stage one ends slightly oversized at 1.2, so playBounce can shrink it back.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(likeView, "alpha", 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeView, "scaleX", 0.8f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeView, "scaleY", 0.8f, 1.2f);
        AnimatorSet springAnimator = new AnimatorSet();
        springAnimator.playTogether(scaleX, scaleY, fadeIn);
        springAnimator.setDuration(300);
        springAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Starting stage two only here makes its scale begin from the 1.2 that stage one
            // reached.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 播放弹跳动画
                playBounce();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // 启动动画
        springAnimator.start();

    }


    /**
     * Stage two shrinks the overlay from 1.2 to 1.1 in both axes, and its end starts playFadeOut.
     * It animates likeView, so it relies on showView having run.
     */
    public void playBounce() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeView, "scaleX", 1.2f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeView, "scaleY", 1.2f, 1.1f);

        AnimatorSet bounceAnimator = new AnimatorSet();
        bounceAnimator.setDuration(50);
        bounceAnimator.playTogether(scaleX, scaleY);
        bounceAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playFadeOut();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bounceAnimator.start();
    }

    /**
     * Stage three makes the overlay invisible while growing it, and its end calls hideView. With
     * the stages before it, the whole sequence lasts 300 + 50 + 500 = 850 ms.
     */
    public void playFadeOut() {

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(likeView, "alpha", 1f, 0f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeView, "scaleX", 1.1f, 1.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeView, "scaleY", 1.1f, 1.7f);

        AnimatorSet fadeOutAnimator = new AnimatorSet();
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.playTogether(scaleX, scaleY, fadeOut);
        fadeOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeOutAnimator.start();
    }

    /**
     * The overlay plays on every accepted call, but the icon swap and burst happen only when
     * isLike is true.
     */
    public void onLike(boolean isLike) {
        if (showing) {
            return;
        }
        showView();
        if (isLike) {
            icon.setImageResource(R.mipmap.video_icon_liked);
            animateIconBurst();
        }
    }

    /**
     * Grows the icon from 1 to 1.7 while fading it out over 500 ms. It starts at the same moment
     * as the overlay's first stage, not chained to it.
     */
    public void animateIconBurst() {
        // 图标放大动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 1.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 1.7f);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f);
        AnimatorSet burstAnimator = new AnimatorSet();
        burstAnimator.setDuration(500);
        burstAnimator.playTogether(scaleX, scaleY, fadeOut);
        burstAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the liked image again once the burst ends; onLike already set it before the
                // burst started.
                icon.setImageResource(R.mipmap.video_icon_liked);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Made visible before starting so the burst shows even if the icon was hidden.
        icon.setVisibility(View.VISIBLE);
        burstAnimator.start();
    }
}

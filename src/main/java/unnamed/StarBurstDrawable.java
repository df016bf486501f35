package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.aig.domino.R;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0004*+,-B/\u0012\u0006\u0010'\u001a\u00020&\u0012\u0006\u0010\u001f\u001a\u00020\u001b\u0012\u0006\u0010%\u001a\u00020\u001b\u0012\u0006\u0010\u001a\u001a\u00020\u0015\u0012\u0006\u0010\"\u001a\u00020\u0015\u00a2\u0006\u0004\b(\u0010)J\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0011\u0010\t\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH\u0014\u00a2\u0006\u0004\b\f\u0010\rR\"\u0010\u0014\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0007\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0019\u0010\u001a\u001a\u00020\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u0019\u0010\u001f\u001a\u00020\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0012\u001a\u0004\b\u001d\u0010\u001eR\u0019\u0010\"\u001a\u00020\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u0010\u0017\u001a\u0004\b!\u0010\u0019R\u0019\u0010%\u001a\u00020\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010\u0012\u001a\u0004\b$\u0010\u001e\u00a8\u0006.", d2 = {"Lg20;", "Lz40;", "Landroid/graphics/drawable/BitmapDrawable;", "Landroid/animation/Animator;", "v", "()Landroid/animation/Animator;", "Lid4;", "o", "()V", "C", "()Landroid/graphics/drawable/BitmapDrawable;", "Landroid/graphics/Rect;", "i", "()Landroid/graphics/Rect;", "", "J", "D", "()J", "I", "(J)V", "delay", "", "r", "Z", "F", "()Z", "initState", "", "p", "G", "()I", "x", "s", "E", "endState", "q", "H", "y", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;IIZZ)V", "a", "b", "c", "d", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class StarBurstDrawable extends AnimatedDrawable<BitmapDrawable> {
    private final int startX;
    private final int startY;
    private final boolean initState;
    private final boolean endState;
    private long delay;

    public StarBurstDrawable(@NotNull Context context, int x, int y, boolean initState, boolean endState) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.startX = x;
        this.startY = y;
        this.initState = initState;
        this.endState = endState;
    }

    public static final int toPixels(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    @Override
    @Nullable
    public BitmapDrawable createDrawable() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return (BitmapDrawable) context.getResources().getDrawable(R.mipmap.pk_lose_star);
    }

    public final long getDelay() {
        return this.delay;
    }

    public final boolean getEndState() {
        return this.endState;
    }

    public final boolean getInitState() {
        return this.initState;
    }

    public final int getStartX() {
        return this.startX;
    }

    public final int getStartY() {
        return this.startY;
    }

    public final void setDelay(long delay) {
        this.delay = delay;
    }

    // Square of the given size centred on the origin
    @Override
    @NotNull
    public Rect getBounds() {
        int sizePx = toPixels(40.0f);
        int negSize = -sizePx;
        return new Rect(negSize / 2, negSize / 2, sizePx / 2, sizePx / 2);
    }

    // Adds the winning-star child that matches the initial and end states
    @Override
    public void onStart() {
        super.onStart();
        boolean initState = this.initState;
        if (!initState && this.endState) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            addChild(new StarFlyInDrawable(context));
            return;
        }
        if (initState && !this.endState) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            addChild(new StarFadeInDrawable(context));
            return;
        }
        if (initState && this.endState) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            addChild(new StarHoldDrawable(context));
        }
    }

    @Override
    @NotNull
    public Animator createAnimator() {
        FloatPair floatPair = new FloatPair(this.startX, this.startY);
        ValueAnimator animator = ValueAnimator.ofObject(this, floatPair, floatPair);
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        animator.setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0011\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH\u0014\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000f", d2 = {"g20$a", "Lz40;", "Landroid/graphics/drawable/BitmapDrawable;", "Landroid/animation/Animator;", "v", "()Landroid/animation/Animator;", "D", "()Landroid/graphics/drawable/BitmapDrawable;", "Landroid/graphics/Rect;", "i", "()Landroid/graphics/Rect;", "Landroid/content/Context;", "context", "<init>", "(Lg20;Landroid/content/Context;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public final class StarFlyInDrawable extends AnimatedDrawable<BitmapDrawable> {

        public StarFlyInDrawable(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static final int toPixels(float dp) {
            return DensityUtils.dpToPx(dp);
        }

        @Override
        @Nullable
        public BitmapDrawable createDrawable() {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return (BitmapDrawable) context.getResources().getDrawable(R.mipmap.pk_win_star).mutate();
        }

        @Override
        @NotNull
        public Rect getBounds() {
            int sizePx = StarFlyInDrawable.toPixels(40.0f);
            int negSize = -sizePx;
            return new Rect(negSize / 2, negSize / 2, sizePx / 2, sizePx / 2);
        }

        @Override
        @NotNull
        public Animator createAnimator() {
            FloatPair floatPair = new FloatPair(0.0f, -StarFlyInDrawable.toPixels(30.0f));
            floatPair.setRotation(-360.0f);
            floatPair.setScale(3.0f);
            floatPair.setAlpha(0);
            FloatPair floatPair2 = new FloatPair(0.0f, 0.0f);
            ValueAnimator animator = ValueAnimator.ofObject(this, floatPair, floatPair2);
            Intrinsics.checkNotNullExpressionValue(animator, "animator1");
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(350L);
            // Once the star has landed, start the shining animation
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animator) {
                    Context context = StarFlyInDrawable.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    StarBurstDrawable.this.addChild(new StarShineDrawable(context));
                }

                @Override
                public void onAnimationCancel(@Nullable Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@Nullable Animator animator) {
                }

                @Override
                public void onAnimationStart(@Nullable Animator animator) {
                }
            });
            ValueAnimator animator2 = ValueAnimator.ofObject(this, floatPair2, floatPair2);
            Intrinsics.checkNotNullExpressionValue(animator2, "animator2");
            animator2.setDuration(10000L);
            animator2.setInterpolator(new LinearInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(StarBurstDrawable.this.getDelay());
            animatorSet.playSequentially(animator, animator2);
            return animatorSet;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0011\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH\u0014\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000f", d2 = {"g20$b", "Lz40;", "Landroid/graphics/drawable/BitmapDrawable;", "Landroid/animation/Animator;", "v", "()Landroid/animation/Animator;", "C", "()Landroid/graphics/drawable/BitmapDrawable;", "Landroid/graphics/Rect;", "i", "()Landroid/graphics/Rect;", "Landroid/content/Context;", "context", "<init>", "(Lg20;Landroid/content/Context;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public final class StarFadeInDrawable extends AnimatedDrawable<BitmapDrawable> {
        public StarFadeInDrawable(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static final int toPixels(float dp) {
            return DensityUtils.dpToPx(dp);
        }

        @Override
        @Nullable
        public BitmapDrawable createDrawable() {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return (BitmapDrawable) context.getResources().getDrawable(R.mipmap.pk_win_star).mutate();
        }

        @Override
        @NotNull
        public Rect getBounds() {
            int sizePx = StarFadeInDrawable.toPixels(40.0f);
            int negSize = -sizePx;
            return new Rect(negSize / 2, negSize / 2, sizePx / 2, sizePx / 2);
        }

        @Override
        @NotNull
        public Animator createAnimator() {
            FloatPair floatPair = new FloatPair(0.0f, 0.0f);
            floatPair.setAlpha(255);
            FloatPair floatPair2 = new FloatPair(0.0f, 0.0f);
            floatPair2.setAlpha(0);
            floatPair2.setScale(3.0f);
            ValueAnimator animator = ValueAnimator.ofObject(this, floatPair, floatPair2);
            Intrinsics.checkNotNullExpressionValue(animator, "animator1");
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(800L);
            ValueAnimator animator2 = ValueAnimator.ofObject(this, floatPair2, floatPair2);
            Intrinsics.checkNotNullExpressionValue(animator2, "animator2");
            animator2.setDuration(10000L);
            animator2.setInterpolator(new LinearInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(StarBurstDrawable.this.getDelay());
            animatorSet.playSequentially(animator, animator2);
            return animatorSet;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0011\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH\u0014\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000f", d2 = {"g20$c", "Lz40;", "Landroid/graphics/drawable/BitmapDrawable;", "Landroid/animation/Animator;", "v", "()Landroid/animation/Animator;", "C", "()Landroid/graphics/drawable/BitmapDrawable;", "Landroid/graphics/Rect;", "i", "()Landroid/graphics/Rect;", "Landroid/content/Context;", "context", "<init>", "(Lg20;Landroid/content/Context;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public final class StarHoldDrawable extends AnimatedDrawable<BitmapDrawable> {
        public StarHoldDrawable(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static final int toPixels(float dp) {
            return DensityUtils.dpToPx(dp);
        }

        @Override
        @Nullable
        public BitmapDrawable createDrawable() {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return (BitmapDrawable) context.getResources().getDrawable(R.mipmap.pk_win_star).mutate();
        }

        @Override
        @NotNull
        public Rect getBounds() {
            int sizePx = StarHoldDrawable.toPixels(40.0f);
            int negSize = -sizePx;
            return new Rect(negSize / 2, negSize / 2, sizePx / 2, sizePx / 2);
        }

        @Override
        @NotNull
        public Animator createAnimator() {
            FloatPair floatPair = new FloatPair(0.0f, 0.0f);
            ValueAnimator animator = ValueAnimator.ofObject(this, floatPair, floatPair);
            Intrinsics.checkNotNullExpressionValue(animator, "animator2");
            animator.setDuration(10000L);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\f", d2 = {"g20$d", "Lc50;", "Lmo0;", "Landroid/graphics/Rect;", "i", "()Landroid/graphics/Rect;", "v", "()Lmo0;", "Landroid/content/Context;", "context", "<init>", "(Lg20;Landroid/content/Context;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public final class StarShineDrawable extends FrameAnimationBase<FrameAnimationDrawable> {
        public StarShineDrawable(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        @NotNull
        public Rect getBounds() {
            int sizePx = StarBurstDrawable.toPixels(180.0f);
            int negSize = -sizePx;
            return new Rect(negSize / 2, negSize / 2, sizePx / 2, sizePx / 2);
        }

        @Override
        @NotNull
        public FrameAnimationDrawable createDrawable() {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            FrameAnimationDrawable frameDrawable = new FrameAnimationDrawable(context, 41, new int[]{R.mipmap.pk_star_shining_0000, R.mipmap.pk_star_shining_0001, R.mipmap.pk_star_shining_0002, R.mipmap.pk_star_shining_0003, R.mipmap.pk_star_shining_0004, R.mipmap.pk_star_shining_0005, R.mipmap.pk_star_shining_0006, R.mipmap.pk_star_shining_0007, R.mipmap.pk_star_shining_0008, R.mipmap.pk_star_shining_0009, R.mipmap.pk_star_shining_0010, R.mipmap.pk_star_shining_0011, R.mipmap.pk_star_shining_0012, R.mipmap.pk_star_shining_0013, R.mipmap.pk_star_shining_0014, R.mipmap.pk_star_shining_0015, R.mipmap.pk_star_shining_0016, R.mipmap.pk_star_shining_0017, R.mipmap.pk_star_shining_0018, R.mipmap.pk_star_shining_0019, R.mipmap.pk_star_shining_0020, R.mipmap.pk_star_shining_0021});
            frameDrawable.setOneShot(false);
            return frameDrawable;
        }
    }
}

/*
 * Shows the balloon draw animation and then hands over to the result dialog. initView loads the
 * animation with Fresco and schedules showResult after ANIM_DURATION_MS. A tap, a load failure, or
 * a missing view or URL brings the result sooner. The resultShown flag lets only the first of
 * these run: it cancels the pending timer, dismisses this dialog and opens BalloonDrawDialog with
 * the same draw result. The dialog cannot be closed by back or by an outside touch.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixdevex.uplive.live.balloon.BalloonDrawDialog;

/**
 * The draw animation of the balloon game (balloon_popping_draw_anim_dialog), shown after a
 * successful draw once its animation (UserSession.getBalloonDrawAnimUrl()) is loaded; when it has
 * played it gives way to the result (BalloonDrawDialog). Tapping it skips to the result.
 */
public class BalloonBuyDialog extends BaseBalloonDialog implements View.OnClickListener {
    /**
     * How long the animation is shown before the result.
     */
    private static final long ANIM_DURATION_MS = 2500;

    private final LuckDrawModel result;
    /**
     * Set by the first showResult call; later calls from the timer, a tap or a failure return at
     * once.
     */
    private boolean resultShown;
    /**
     * A single Runnable is kept so that removeCallbacks cancels exactly the one that was posted.
     */
    private final Runnable showResult = new Runnable() {
        @Override
        public void run() {
            showResult();
        }
    };

    public BalloonBuyDialog(@NonNull LuckDrawModel result, @NonNull BaseDialogView baseDialogView) {
        super(baseDialogView);
        this.result = result;
        // Back cannot close it; the only way out is through showResult.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.balloon_popping_draw_anim_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        // onCreate sets touch-outside cancelling to true before calling initView, so this later
        // call is the one that holds.
        setCanceledOnTouchOutside(false);
        view.setOnClickListener(this);
        SimpleDraweeView anim = view.findViewById(R.id.drawAnimSd);
        String url = UserSession.getBalloonDrawAnimUrl();
        if (anim == null || url == null || url.trim().isEmpty()) {
            // Posted rather than run at once, so the result opens after the dialog's creation has
            // finished.
            view.post(showResult);
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        // Starts the animation if autoplay has not already started it.
                        if (animatable != null && !animatable.isRunning()) {
                            animatable.start();
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failed load goes straight to the result instead of waiting for the
                        // timer.
                        showResult();
                    }
                })
                .build();
        anim.setController(controller);
        // The delay counts from when the controller is set, not from when the image arrives, so a
        // slow load shortens the visible play.
        view.postDelayed(showResult, ANIM_DURATION_MS);
    }

    @Override
    public void onClick(View v) {
        showResult();
    }

    private void showResult() {
        if (resultShown) {
            return;
        }
        resultShown = true;
        // contentView is null only if onCreate never ran.
        if (contentView != null) {
            contentView.removeCallbacks(showResult);
        }
        dismiss();
        new BalloonDrawDialog(result, baseDialogView).show();
    }
}

/*
 * Shows a bottom-anchored countdown dialog driven by a callback that runs once a second on the
 * owner view. The constructor posts the first run. Each run decrements the remaining ticks, shows
 * the dialog once 30 or fewer ticks remain and anchor info is set, refreshes the time text, and
 * reposts itself. When the ticks run out or the activity is finishing, the prompt is dismissed and
 * pending callbacks are removed.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LiveHouseShowPromptDialog extends Dialog implements Runnable {
    private final BaseDialogView owner;
    private final int maxShowTicks = 30;
    private int remainingTicks;
    private AnchorPlayList.AnchorInfo anchorInfo;
    private TextView userNameView;
    private TextView resetTimeView;

    private SimpleDraweeView avatarView;

    public LiveHouseShowPromptDialog(BaseDialogView owner, int remainingTicks) {
        super(owner.context);
        this.owner = owner;
        this.remainingTicks = remainingTicks;
        // Posting here starts the countdown at once, before the dialog is ever shown.
        owner.post(this);
    }

    private void onCloseClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        dismissPrompt();
    }

    private void refreshResetTime() {
        // The remaining tick count is passed as the duration to format, and the template is HTML,
        // hence fromHtml.
        String time = TimeUtils.formatDuration(remainingTicks);
        String template = owner.getString(R.string.livehouse_next_show_prompt);

        resetTimeView.setText(Html.fromHtml(StringFormatUtils.format(template, time)));
    }

    public void dismissPrompt() {
        if (isShowing()) {
            dismiss();
        }
        // Callbacks are removed whether or not the dialog is showing, so the countdown stops
        // either way.
        owner.removeCallbacks(this);
    }

    public void setAnchorInfo(AnchorPlayList.AnchorInfo anchorInfo) {
        // Only the first anchor info is kept, and later calls are ignored.
        if (this.anchorInfo != null) {
            return;
        }
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_livehouse_show_prompt);


        userNameView = (TextView) findViewById(R.id.userNameTv);
        resetTimeView = (TextView) findViewById(R.id.resetTimeTv);
        avatarView = (SimpleDraweeView) findViewById(R.id.userAvatarSd);

        ((ImageView) findViewById(R.id.closeBtn)).setOnClickListener((view) -> onCloseClicked(view));
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setWindowAnimations(R.style.BottomToTopAnim);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing a dialog calls onStop, so closing it by touching outside also halts the
        // countdown and the dialog does not reappear.
        owner.removeCallbacks(this);

    }

    @Override
    public void run() {
        if (remainingTicks > 0 && !owner.context.isFinishing()) {
            remainingTicks--;
            // With 40 starting ticks, the dialog stays hidden for the first ten runs and appears
            // when the count reaches 30. Views are filled only on first show, because onCreate
            // runs inside show.
            if (remainingTicks <= maxShowTicks && anchorInfo != null) {
                if (!isShowing()) {
                    show();
                    VdsAgent.showDialog(this);
                    userNameView.setText(anchorInfo.getUsername());
                    avatarView.setImageURI(anchorInfo.getAvatar());
                }
                refreshResetTime();
            }
            // Reposts even while hidden, so the count keeps falling until it reaches zero.
            owner.postDelayed(this, 1000L);
        } else {
            dismissPrompt();
        }
    }
}

/*
 * Keeps the box's countdown live while the window is up. show renders the box, pops the window at
 * the bottom of the anchor and posts tick on the dialog view a second later. tick re-renders and
 * reposts itself each second while the window shows and the box's delay time is still ahead.
 * dismiss and release drop the pending tick. Until setBox is called, refreshContent draws nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.databinding.AnniversaryTakePopBinding;
import com.ixdevex.uplive.model.json.AnniversaryBox;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;

/**
 * The window offering the room's anniversary box: the user's avatar, the box's countdown, and the
 * take button, which hands the box to the listener. Where the room asks viewers to follow first,
 * the follow icon is shown beside the take button.
 */
public class AnniversaryPop {

    public interface Listener {
        void onTakeClick(AnniversaryBox anniversaryBox);

        /**
         * The user gave the box up.
         */
        void onTakeCancel(AnniversaryBox anniversaryBox);
    }

    private final BaseDialogView manager;
    private final View anchor;
    private final Listener listener;
    private final AnniversaryTakePopBinding binding;
    private final PopupWindow window;
    private AnniversaryBox box;
    private RoomNormalInfoGet.TreasureBox treasureBox;
    /**
     * The run that finds the delay time passed renders 00:00, enables the take buttons and stops
     * rescheduling.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refreshContent();
            if (isShowing() && box != null && box.getDelayTime() > System.currentTimeMillis()) {
                manager.postDelayed(this, 1000);
            }
        }
    };

    /**
     * followListener is told when the follow icon is tapped; treasureBox is the room's box.
     */
    public AnniversaryPop(BaseDialogView manager, View anchor, Listener listener, View.OnClickListener followListener, RoomNormalInfoGet.TreasureBox treasureBox) {
        this.manager = manager;
        this.treasureBox = treasureBox;
        this.anchor = anchor;
        this.listener = listener;
        binding = AnniversaryTakePopBinding.inflate(LayoutInflater.from(manager.getContext()));
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener take = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnniversaryPop.this.listener != null) {
                    // Hands over the box as it is at tap time, which is null when setBox was never
                    // called.
                    AnniversaryPop.this.listener.onTakeClick(box);
                }
            }
        };
        binding.btnTakeNew.setOnClickListener(take);
        binding.tvTake.setOnClickListener(take);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.ivClose.setOnClickListener(close);
        binding.tvGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnniversaryPop.this.listener != null) {
                    // The listener hears of the give-up before the window closes; the close icon
                    // dismisses without telling it.
                    AnniversaryPop.this.listener.onTakeCancel(box);
                }
                dismiss();
            }
        });
        binding.ivFollowIcon.setOnClickListener(followListener);
    }

    public void setBox(AnniversaryBox box) {
        this.box = box;
    }

    public void setTreasureBox(RoomNormalInfoGet.TreasureBox treasureBox) {
        this.treasureBox = treasureBox;
    }

    public void setSelfAvatar(String avatar) {
        binding.sdvAvatar.setImageURI(TextUtils.isEmpty(avatar) ? null : avatar);
    }

    public void setIconVisibility(int visibility) {
        binding.ivFollowIcon.setVisibility(visibility);
    }

    /**
     * Shows the box's level and the time left until it can be taken, mm:ss.
     */
    public void refreshContent() {
        if (box == null) {
            return;
        }
        binding.tvDesc.setText(String.valueOf(box.getLevel()));
        // Integer seconds, floored at zero: 95,400 ms ahead gives 95, shown as 01:35. Truncation
        // means 999 ms ahead already gives 0, so the buttons enable slightly early.
        long left = Math.max(0, box.getDelayTime() - System.currentTimeMillis()) / 1000;
        binding.tvCountDown.setText(String.format(java.util.Locale.US, "%02d:%02d", left / 60, left % 60));
        boolean ready = left == 0;
        binding.btnTakeNew.setEnabled(ready);
        binding.tvTake.setEnabled(ready);
    }

    public void show() {
        refreshContent();
        // An anchor without a window token leaves the popup hidden; the tick posted below then
        // runs once, sees isShowing false and stops.
        if (!window.isShowing() && anchor != null && anchor.getWindowToken() != null) {
            window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        // Removing first keeps repeated show calls from stacking several ticks per second.
        manager.removeCallbacks(tick);
        manager.postDelayed(tick, 1000);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        manager.removeCallbacks(tick);
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    public void release() {
        dismiss();
        // After release, show renders nothing until a new box is set.
        box = null;
        treasureBox = null;
    }
}

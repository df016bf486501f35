package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.aig.domino.R;

/**
 * Base of the balloon game's small dialogs in a live room: a centred dialog on a transparent
 * window, its content inflated from getLayoutId() when it is created and handed to initView.
 * baseDialogView is the room's controller (toasts, loading, context).
 */
public abstract class BaseBalloonDialog extends Dialog {
    @NonNull
    protected final BaseDialogView baseDialogView;
    protected View contentView;

    public BaseBalloonDialog(@NonNull BaseDialogView baseDialogView) {
        super(baseDialogView.getContext(), R.style.dialog);
        this.baseDialogView = baseDialogView;
    }

    public abstract int getLayoutId();

    /**
     * Binds the inflated content; runs once, from onCreate.
     */
    public abstract void initView(@NonNull View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(true);
        initView(contentView);
    }

    @Override
    public void show() {
        if (ContextUtils.isActivityInvalid(baseDialogView.getContext())) {
            return;
        }
        super.show();
    }
}

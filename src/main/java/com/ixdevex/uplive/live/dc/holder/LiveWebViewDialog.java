package com.ixdevex.uplive.live.dc.holder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.uplive.webview.ComWebViewFragment;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.WebDialogConfig;

/**
 * A web page shown as a dialog over a live room. The WebDialogConfig gives the page and the size
 * (full height, a share of the screen height or a width to height ratio) and the look (floating,
 * transparent, dimmed, closed by a tap outside). A reused dialog keeps its page when the same page
 * is asked for again.
 */
public class LiveWebViewDialog extends DialogFragment {

    /**
     * Builds the dialogs for a room's controller.
     */
    public static final Factory FACTORY = new Factory();

    private BaseDialogView manager;
    private WebDialogConfig config;
    private boolean reused;

    public static class Factory {
        public LiveWebViewDialog create(BaseDialogView manager) {
            LiveWebViewDialog dialog = new LiveWebViewDialog();
            dialog.manager = manager;
            return dialog;
        }
    }

    public WebDialogConfig getConfig() {
        return config;
    }

    public void setConfig(WebDialogConfig config) {
        this.config = config;
    }

    public boolean isReused() {
        return reused;
    }

    /**
     * True when the dialog already shows the asked-for page and only needs to be shown again.
     */
    public void setReused(boolean reused) {
        this.reused = reused;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a config (after the system recreated it) there is no page to show.
        if (config == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R.id.container);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (config != null && getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, ComWebViewFragment.newInstance(config.getModel()))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialog();
    }

    private void resizeDialog() {
        try {
            // Nothing is resized while the room's screen is going away.
            if (manager != null && manager.getContext() != null && manager.getContext().isFinishing()) {
                return;
            }
            Dialog dialog = getDialog();
            if (dialog == null || config == null || getActivity() == null) {
                return;
            }
            dialog.setCanceledOnTouchOutside(config.isCancelable());
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            if (config.isTransparent()) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (config.getDimAmount() > 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount((float) config.getDimAmount());
            }
            int screenWidth = AppUtil.getScreenWidth(getActivity());
            int screenHeight = AppUtil.getScreenHeight(getActivity());
            int width = config.getWidthScale() > 0 ? (int) (screenWidth * config.getWidthScale()) : screenWidth;
            int height;
            if (config.isFullHeight()) {
                height = screenHeight;
            } else if (config.getHeightRatio() > 0) {
                height = (int) (screenHeight * config.getHeightRatio());
            } else if (config.getAspectRatio() > 0) {
                height = (int) (width / config.getAspectRatio());
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setLayout(width, height);
            // A floating page sits at the bottom of the room; otherwise it is centred.
            window.setGravity(config.isFloating() ? Gravity.BOTTOM : Gravity.CENTER);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}

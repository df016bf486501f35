/*
 * Binds the placeholder row shown in the follow list when it has nothing to display. The
 * constructors store the mode and then call initView. initView looks up the image, the text and
 * two buttons, and applies the follow-empty texts and image unless empty mode is on. It styles
 * both buttons the same way and sets their visibility from a resource integer and a debug flag.
 * Tapping the row posts a MessageCountEvent on the event bus, while the start-live button sends a
 * message code to the owning manager.
 */
package com.ixdevex.uplive.main.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.DebugFlags;
import unnamed.EventBusUtil;
import unnamed.MessageCountEvent;

/**
 * 列表关注空页面默认 holder
 */
public class FocusEmptyErrorHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    private ImageView image;
    private TextView description;
    private TextView tryButton;
    private TextView startLiveButton;
    /**
     * Stays false with the two-argument constructor; when true, the layout's own text and image
     * are kept instead of the follow-empty ones.
     */
    private boolean emptyMode;

    public FocusEmptyErrorHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    public FocusEmptyErrorHolder(BaseDialogView manager, View itemView, boolean isEmptyMode) {
        super(manager, itemView);
        // Must be assigned before initView runs, because initView reads it to choose the texts and
        // image.
        emptyMode = isEmptyMode;
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        image = (ImageView) itemView.findViewById(R.id.ivImage);
        description = (TextView) itemView.findViewById(R.id.txtDes);
        tryButton = (TextView) itemView.findViewById(R.id.txtTry);
        startLiveButton = (TextView) itemView.findViewById(R.id.nowStartLive);

        startLiveButton.setOnClickListener(view -> onStartLiveClick(view));

        if (!emptyMode) {
            description.setText(R.string.live_focus_empty);
            tryButton.setText(R.string.live_focus_btn);
            image.setImageDrawable(manager.getContext().getResources().getDrawable(R.mipmap.error_empty));
        }

        tryButton.setTextColor(manager.getColor(R.color.white));
        tryButton.setBackgroundDrawable(manager.context.getResources().getDrawable(R.drawable.set_button_rounded));

        startLiveButton.setTextColor(manager.getColor(R.color.white));
        startLiveButton.setBackgroundDrawable(manager.context.getResources().getDrawable(R.drawable.set_button_rounded));

        // 显示跳转 hot 按钮
        if (manager.getContext().getResources().getInteger(R.integer.focus_show_go_hot_button) == 0) {
            // The try button is shown only when the resource integer is 0; any other value hides
            // it.
            tryButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tryButton, View.VISIBLE);
        } else {
            tryButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tryButton, View.GONE);
        }

        // When the flag is off, the start-live button keeps whatever visibility the layout gives
        // it.
        if (DebugFlags.isFocusTabEnabled()) {
            startLiveButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(startLiveButton, View.VISIBLE);
        }


        // The whole row, not only a button, acts as the tap target that posts the count event.
        itemView.setOnClickListener(this);

        // The error container is forced visible in both modes.
        View parent = itemView.findViewById(R.id.layoutError);
        parent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(parent, View.VISIBLE);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        EventBusUtil.post(new MessageCountEvent());
    }

    private void onStartLiveClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Hands a fixed message code to the manager; its effect depends on the manager's handler.
        manager.sendEmptyMessage(10124);
    }
}

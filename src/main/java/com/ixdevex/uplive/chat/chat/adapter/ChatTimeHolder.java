/*
 * Shows a time row in the chat list. Each bind formats the model's receive time as relative text,
 * using TimeUtils and the manager's context.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;

import unnamed.BaseDialogView;
import unnamed.TimeUtils;

public class ChatTimeHolder extends ChatBaseHolder {

    public TextView timeView;

    public ChatTimeHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // This time view id is resolved through the com.facebook.R class imported in this file.
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);

        String showTime = TimeUtils.formatRelativeTime(manager.context, model.getReceiveTime());
        timeView.setText(showTime);
    }
}

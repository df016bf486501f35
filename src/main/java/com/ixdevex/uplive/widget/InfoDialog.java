/*
 * The content layout's root view itself is taken as the message TextView in onInitView. setInfo
 * works only after onInitView has stored it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * An UpDialog whose content is one message.
 */
public class InfoDialog extends UpDialog {

    private TextView infoText;

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_content_info;
    }

    @Override
    public void onInitView(View view) {
        infoText = (TextView) view;
    }

    public void setInfo(String info) {
        infoText.setText(info);
    }
}

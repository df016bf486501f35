/*
 * Binds one row of a withdrawal record: the amount with its currency symbol, the time, and one of
 * three status texts. The constructor calls initView itself, so the views exist before setDatas
 * runs.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;

public class WithdrawRecordsHolder extends RecyclerHolder<WithdrawRecordModel> {

    private TextView moneyView;
    private TextView timeView;
    private TextView statusView;

    public WithdrawRecordsHolder(BaseDialogView manager, View convertView) {
        super(manager, convertView);
        // initView must run here, because setDatas writes to views that initView looks up.
        initView(convertView);
    }

    @Override
    public void setDatas(@NonNull WithdrawRecordModel model) {
        moneyView.setText(model.getCurrencySymbol() + " " + GenderUtil.formatMoney(model.getAmount()));
        // The record time is multiplied by 1000 before formatting, so it is taken as seconds; 90
        // becomes 90000 ms.
        timeView.setText(String.valueOf(AppUtil.formatTimestamp(model.getTime() * 1000L)));
        // Status 3 maps to withdraw_status_1, status 5 to withdraw_status_2, and every other value
        // to withdraw_status_3.
        if(model.getStatus()==3){
            statusView.setText(manager.getString(R.string.withdraw_status_1));
        }else if(model.getStatus()==5){
            statusView.setText(manager.getString(R.string.withdraw_status_2));
        }else{
            statusView.setText(manager.getString(R.string.withdraw_status_3));
        }
    }

    @Override
    public void initView(View convertView) {
        moneyView = (TextView) convertView.findViewById(R.id.txtMoney);
        timeView = (TextView) convertView.findViewById(R.id.txtTime);
        statusView = (TextView) convertView.findViewById(R.id.txtStatus);
    }
}

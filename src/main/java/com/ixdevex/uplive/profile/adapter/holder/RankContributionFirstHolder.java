/*
 * Specializes the hourly anchor rank holder for a contribution list and adds a date type that
 * controls how the countdown is shown. Descriptions use the rank_desc wording for ANCHOR_MONTH and
 * the contribution wording for every other type. The countdown text is rebuilt from a remaining
 * time in milliseconds, with extraText appended, and the tick interval is ten seconds.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.manager.RankListManager.RankType;

import java.util.Locale;

import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.RankItem;
import unnamed.StringFormatUtils;

public class RankContributionFirstHolder extends RankAnchorHourHolder implements RankDetailAdapter.PageLifecycle {
    private String dateType;


    public RankContributionFirstHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String dateType, String extraText) {
        super(manager, itemView, typeModel, extraText);
        this.dateType = dateType;
    }

    @Override
    public String buildDesc(RankItem info, int number) {
        String currency = GenderUtil.formatMoney(info.getHost().getMoneyAmount());
        if (typeModel.getType().equals(RankType.ANCHOR_MONTH.toString())) {
            return StringFormatUtils.format(manager.getString(R.string.rank_desc), currency);
        } else {
            return StringFormatUtils.format(manager.getString(R.string.contribution_u_money), currency);
        }
    }

    /**
     * Takes seconds. For CONTRIBUTION_DAY it shows hours:minutes without wrapping the hours, e.g.
     * 5400 s is 90 minutes, shown as 01:30. Any other date type prepends a day count and wraps the
     * hours at 24, e.g. 93600 s gives 1 day, then 1560 minutes, so 26 % 24 = 02 and 00 minutes,
     * shown as 02:00.
     */
    private String formatTime(long sTime) {
        if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
            long minutes = (sTime / 60);

            return StringFormatUtils.formatWithLocale(Locale.US, "%02d", minutes / 60) + ":" +
                    StringFormatUtils.formatWithLocale(Locale.US, "%02d", minutes % 60);
        } else {
            String days = StringFormatUtils.format(manager.getString(R.string.days), (sTime / 60) / 60 / 24);
            long minutes = (sTime / 60);
            return days + " " + StringFormatUtils.formatWithLocale(Locale.US, "%02d", ((minutes / 60) % 24)) + ":" +
                    StringFormatUtils.formatWithLocale(Locale.US, "%02d", minutes % 60);
        }
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
    }

    @Override
    public void setDatas(@NonNull RankItem info, int number) {
        super.setDatas(info, number);
    }

    @Override
    public void updateTimeText(long newTime) {
        // newTime is in milliseconds and is divided down to seconds before formatting; the result
        // is inserted into contribution_rank_left and parsed as HTML.
        deadTimeView.setText(Html.fromHtml(StringFormatUtils.format(manager.getString(R.string.contribution_rank_left), formatTime(newTime / 1000))));
        // setText above replaces the old content first, so appending here adds the separator and
        // extraText exactly once per update.
        if (null != deadTimeView && !TextUtils.isEmpty(extraText)) {
            deadTimeView.append("  |  ");
            deadTimeView.append(extraText);
        }
    }

    @Override
    public long consumeNewRankOffset(long newOffset) {
        return newOffset;
    }

    @Override
    public long getTickInterval() {
        // Ten seconds, i.e. 10000 ms.
        return DateUtils.SECOND_IN_MILLIS * 10;
    }
}

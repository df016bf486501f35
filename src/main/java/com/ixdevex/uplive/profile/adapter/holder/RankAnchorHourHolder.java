/*
 * Shows the hourly anchor ranking on top of RankTopThreeHolder and adds a minute:second countdown
 * to the round's end in the dead-time view. setDatas starts the timer when isDeadTimeEmpty() is
 * true. onStop cancels it and silences callbacks through the stopped flag. When the countdown
 * ends, or on resume while a timer exists and isDeadTimeEmpty() is true, message 102 goes to the
 * manager.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Locale;

import unnamed.BaseDialogView;
import unnamed.RankItem;
import unnamed.StringFormatUtils;

/**
 * 主播小时榜排行榜
 */
public class RankAnchorHourHolder extends RankTopThreeHolder implements RankDetailAdapter.PageLifecycle {
    /**
     * Live timer. It is null before the first start, after onStop, and after a start with a
     * non-positive time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by onStop and cleared only when a new countdown starts.
     */
    private boolean stopped;
    /**
     * Set by consumeNewRankOffset and read on each tick and on finish to pick the label.
     */
    private boolean newRank;

    public RankAnchorHourHolder(BaseDialogView manager, View itemView, RankTypeModel rankTypeModel, String buttonText) {
        super(manager, itemView, rankTypeModel, buttonText);
    }

    /**
     * The first position gets an empty description. All other positions use the parent's text.
     */
    @Override
    public String buildDesc(RankItem data, int position) {
        if(position == 0) {
            return "";
        }
        return super.buildDesc(data, position);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        setDeadTimeVisibility(View.VISIBLE);
    }


    /**
     * The timer starts only when isDeadTimeEmpty() is true, which keeps rebinding from restarting
     * a countdown that is already running.
     */
    @Override
    public void setDatas(@NonNull RankItem data, int position) {
        if(isDeadTimeEmpty()) {
            startCountDown(data.getRankInfo().getSecondsLeft());
        }
        super.setDatas(data, position);
    }

    /**
     * Sends message 102 to the manager when a timer exists and isDeadTimeEmpty() is true.
     */
    @Override
    public void onResume() {
        if(countDownTimer != null && isDeadTimeEmpty()) {
            manager.sendEmptyMessage(102);
        }
    }

    @Override
    public void onStop() {
        // Until a new countdown starts, tick and finish callbacks skip all view updates.
        stopped = true;
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // More than 3300 seconds left marks a new rank round; only the rest is counted down
    public long consumeNewRankOffset(long seconds) {
        newRank = false;
        if(seconds > 3300) {
            newRank = true;
            seconds -= 3300;
        }

        return seconds;
    }

    /**
     * Example: 125000 ms gives t = 125, shown as the label followed by "02:05". extraText, when
     * non-empty, follows after a separator.
     */
    public void updateTimeText(long millisUntilFinished) {
        if(newRank) {
            deadTimeView.setText(R.string.rank_start_new);
        } else {
            deadTimeView.setText(R.string.rank_hour_time);
        }
        deadTimeView.append(" ");
        long t = millisUntilFinished / 1000;
        deadTimeView.append(StringFormatUtils.formatWithLocale(Locale.US, "%02d", t / 60) + ":" + StringFormatUtils.formatWithLocale(Locale.US, "%02d", t % 60));
        if(!TextUtils.isEmpty(extraText)) {
            deadTimeView.append("  |  ");
            deadTimeView.append(extraText);
        }
    }

    @Override
    public void showNoteView() {
    }

    public long getTickInterval() {
        return 1000;
    }

    /**
     * Cancels any previous timer first, so only one countdown runs at a time. A time of zero or
     * less leaves no timer and no text change.
     */
    public void startCountDown(long seconds) {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if(seconds <= 0) {
            return;
        }

        long remaining = consumeNewRankOffset(seconds);
        stopped = false;

        // The countdown length is the offset-adjusted value, for example 3500 seconds becomes 200
        // seconds, ticking every getTickInterval() milliseconds.
        countDownTimer = new CountDownTimer(remaining * 1000L, getTickInterval()) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(!stopped) {
                    TextView labelView = deadTimeLabelView;
                    labelView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(labelView, View.VISIBLE);
                    updateTimeText(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if(!stopped) {
                    TextView labelView = deadTimeLabelView;
                    labelView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(labelView, View.VISIBLE);
                    if(newRank) {
                        deadTimeView.setText(R.string.rank_start_new);
                    } else {
                        deadTimeView.setText(R.string.rank_hour_time);
                    }
                    deadTimeView.append(" ");
                    deadTimeView.append("00:00");
                    if(!TextUtils.isEmpty(extraText)) {
                        deadTimeView.append("  |  ");
                        deadTimeView.append(extraText);
                    }
                    // Sends message 102 to the manager when the countdown ends while not stopped.
                    manager.sendEmptyMessage(102);
                }
            }
        };

        countDownTimer.start();
    }
}

/*
 * Drives the daily check-in screen, either as a full page inflated from its own layout or inside a
 * CheckinDialog whose view it reuses. The host calls bindInfo with the seven-day info to fill the
 * day count, progress bar, day flags and reward list, and any click sends the host message 2.
 * showResult then maps the returned result code to a toast, a bind-mobile prompt or, on success,
 * showCheckinResult. showCheckinResult updates the same views, plays a sound in page mode and
 * opens a CheckinResultDialog. Both auto-show checkboxes write their state to UserSession through
 * applyAutoShow.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.checkin.CheckinListLayout;
import com.ixdevex.uplive.checkin.CheckinResultDialog;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;

public class CheckinFragment extends BaseViewHolder {
    private CheckinListLayout checkinList;
    private View checkListLayout;
    private TextView checkinDaysText;
    private CheckBox dialogCheckBox;

    private Button checkinButton;
    private ProgressBar progressBar;

    private TextView dayLabel1;
    private TextView dayLabel3;
    private TextView dayLabel5;
    private TextView dayLabel7;

    /**
     * True when built with a CheckinDialog. It picks plain or styled day text, keeps the
     * cumulative reward layout hidden, suppresses the toasts in applyAutoShow and lets a
     * successful check-in dismiss the dialog.
     */
    private final boolean isDialog;
    private CheckinDialog checkinDialog;

    /**
     * Plays the check-in sound in page mode; releaseMediaPlayer recreates it and onPrepare
     * releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Copied from the status model in bindInfo.
     */
    private int checkinDays;
    private boolean canCheckin;


    /**
     * Dialog mode: rootView must be taken from the dialog before initViews runs, because every
     * lookup there reads rootView.
     */
    public CheckinFragment(@NonNull BaseDialogView host, @NonNull CheckinDialog dialog) {
        super(host, LayoutInflater.from(host.getContext()), null);
        checkinDialog = dialog;
        rootView = dialog.getView();
        isDialog = true;
        initViews();
    }

    /**
     * Page mode: inflates the check-in layout into the given container.
     */
    public CheckinFragment(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container);
        isDialog = false;
        inflateView(R.layout.activity_checkin, inflater, container);
    }

    @Override
    public void initViews() {
        // Only the page has its own toolbar, and only the page sends the host message 4.
        if (!isDialog) {
            UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
            toolBar.setTitleText(getString2(R.string.profile_checkin));

            host.sendEmptyMessage(4);
        }

        checkinList = rootView.findViewById(R.id.checkinList);
        checkinList.setInDialog(isDialog);
        checkListLayout = rootView.findViewById(R.id.layoutCheckList);
        checkinDaysText = rootView.findViewById(R.id.checkinDays);
        dialogCheckBox = rootView.findViewById(R.id.dialogCheck);
        checkinButton = rootView.findViewById(R.id.checkinBtn);
        progressBar = rootView.findViewById(R.id.progressCheck);
        dayLabel1 = rootView.findViewById(R.id.txt1);
        dayLabel3 = rootView.findViewById(R.id.txt3);
        dayLabel5 = rootView.findViewById(R.id.txt5);
        dayLabel7 = rootView.findViewById(R.id.txt7);
        dayLabel7 = rootView.findViewById(R.id.txt7);

        checkinList.setOnClickListener(this);
        checkinButton.setOnClickListener(this);

        // The checkbox starts from the stored switch, and its listener is attached only
        // afterwards, so this initial value is not written back or toasted.
        dialogCheckBox.setChecked(UserSession.isMainDialogCheckSwitch());

        dialogCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyAutoShow(isChecked);
            }
        });

        AnalyticsTracker.trackRegionEvent(host.context, "e_explore_checkin_show");

        // The milestone labels fill the days format with 1, 3, 5 and 7.
        dayLabel1.setText(StringFormatUtils.format(getString2(R.string.days), "1"));
        dayLabel3.setText(StringFormatUtils.format(getString2(R.string.days), "3"));
        dayLabel5.setText(StringFormatUtils.format(getString2(R.string.days), "5"));
        dayLabel7.setText(StringFormatUtils.format(getString2(R.string.days), "7"));
    }

    /**
     * Expects exactly seven items, one per day of the cycle. Any other count, including none,
     * returns before any view changes.
     */
    public void bindInfo(CheckinInfoResponse response) {
        if (AppUtil.isListEmpty(response.getItems()) || response.getItems().size() != 7) {
            return;
        }

        // The text is cleared and rebuilt on each call so that repeated binds don't stack up.
        checkinDaysText.setText("");

        if (isDialog) {
            checkinDaysText.append(StringFormatUtils.format(getString2(R.string.checkin_days), response.getStatusModel().getCheckinDays()));
        } else {
            // Page mode pads the count with spaces and shows it at 23 dip in light orange. It sits
            // between the title and a days suffix formatted with an empty count.
            SpannableString contentDays = new SpannableString(" " + response.getStatusModel().getCheckinDays() + " ");
            contentDays.setSpan(new AbsoluteSizeSpan(23, true), 0, contentDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentDays.setSpan(new ForegroundColorSpan(getColor2(R.color.light_orange)), 0, contentDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            checkinDaysText.append(getString2(R.string.checkin_days_title));
            checkinDaysText.append(contentDays);
            checkinDaysText.append(StringFormatUtils.format(getString2(R.string.days), ""));
        }

        if (AppUtil.isListNotEmpty(response.getItems()) && !isDialog) { // 弹窗模式下不显示累计签到奖励
            checkListLayout.setVisibility(View.VISIBLE);
        }

        CheckinStatusModel statusModel = response.getStatusModel();
        checkinDays = statusModel.getCheckinDays();
        canCheckin = statusModel.isCheckinEnabled();

        checkinList.setStatusModel(statusModel);
        checkinList.setItems(response.getItems());

        // The button follows the server flag: enabled with the check-in text, or disabled with the
        // checked-today text.
        checkinButton.setEnabled(statusModel.isCheckinEnabled());
        checkinButton.setText(statusModel.isCheckinEnabled() ? R.string.checkin : R.string.checkin_checked_today);

        // Integer percentage of the seven-day cycle: 3 days gives 300 / 7 = 42, and 7 days gives
        // 100.
        progressBar.setProgress(response.getStatusModel().getCheckinDays() * 100 / 7);
        if (response.getStatusModel().getCheckinDays() > 0) {
            // Enables the views tagged flag_1 up to the day count, skipping flag_7; tags that are
            // not found are ignored.
            for (int i = 1; i <= response.getStatusModel().getCheckinDays(); i++) {
                if (i != 7) {
                    TextView tv = (TextView) rootView.findViewWithTag("flag_" + i);
                    if (tv != null) tv.setEnabled(true);
                }
            }
        }

        // The host delays the list's current-day animation by 200 ms.
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkinList.playCurrentAnimation();
            }
        }, 200);
    }

    /**
     * Codes not listed do nothing, and an exception while showing the result is logged rather than
     * thrown.
     */
    public void showResult(CheckinResultModel model) {
        try {
            switch (model.getResultCode()) {
                // Code 0 is success; codes 1, 3, 4 and -1 only show their toast.
                case 0:
                    showCheckinResult(model);
                    break;
                case 1:
                    host.showToastSys(R.string.checkin_error_already);
                    break;
                // Code 2 asks the user to bind a mobile number, and the bind button opens
                // BindMobileActivity. Both the prompt and the tap are logged.
                case 2:
                    AnalyticsTracker.trackRegionEvent(host.context, "e_explore_checkin_phone_show");
                    host.showAlert(R.string.hint, R.string.checkin_bind_mobile, R.string.cancel, R.string.bind, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AnalyticsTracker.trackRegionEvent(host.context, "e_explore_checkin_phone_bind");
                            ActivityLauncher.start(host.getContext(), BindMobileActivity.class);
                        }
                    });
                    break;
                case 3:
                    host.showToastSys(R.string.checkin_error_pack_full);
                    break;
                case 4:
                    host.showToastSys(R.string.live_translate_frequently);
                    break;
                case -1:
                    host.showToastSys(R.string.unknown_error);
                    break;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }


    /**
     * Success path: the button ends disabled with the checked-today text whatever its earlier
     * state.
     */
    private void showCheckinResult(CheckinResultModel model) {
        checkinDaysText.setText("");
        // Posts a CheckinEvent carrying the mode for other listeners.
        EventDispatcher.post(new CheckinEvent(isDialog));

        if (isDialog) {
            checkinDaysText.append(StringFormatUtils.format(getString2(R.string.checkin_days), model.getCheckinDays()));

        } else {
            try {
                // releaseMediaPlayer frees any old player, then creates and starts a new one, so
                // this plays the check-in sound. Errors are logged so the view update still runs.
                releaseMediaPlayer();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            SpannableString contentDays = new SpannableString(" " + model.getCheckinDays() + " ");
            contentDays.setSpan(new AbsoluteSizeSpan(23, true), 0, contentDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentDays.setSpan(new ForegroundColorSpan(getColor2(R.color.light_orange)), 0, contentDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            checkinDaysText.append(getString2(R.string.checkin_days_title));
            checkinDaysText.append(contentDays);
            checkinDaysText.append(StringFormatUtils.format(getString2(R.string.days), ""));
        }

        //更新状态
        checkinButton.setEnabled(false);
        checkinButton.setText(R.string.checkin_checked_today);
        // Same progress formula and flag loop as bindInfo, now using the count returned by the
        // check-in.
        progressBar.setProgress(model.getCheckinDays() * 100 / 7);
        if (model.getCheckinDays() > 0) {
            for (int i = 1; i <= model.getCheckinDays(); i++) {
                if (i != 7) {
                    TextView tv = (TextView) rootView.findViewWithTag("flag_" + i);
                    if (tv != null) tv.setEnabled(true);
                }
            }
        }

        checkinList.updateAwardState(model);

        try {
            // The result dialog's checkbox is wired to the same auto-show switch as the screen's
            // own checkbox.
            CheckinResultDialog dialog = CheckinResultDialog.newInstance(model, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    applyAutoShow(isChecked);
                }
            });
            if (model != null) {
                AnalyticsTracker.trackEventWithParam("e_explore_checkin_times", model.getCheckinTimes() + "");
            }
            FragmentTransaction tran = host.getContext().getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the dialog be added even after the activity's state is
            // saved, but it may be lost on restore. In dialog mode the check-in dialog is
            // dismissed only after this.
            tran.add(dialog, "CheckinResultDialog").commitAllowingStateLoss();
            if (isDialog && checkinDialog != null) {
                checkinDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches send the host message 2, so a tap on the check-in list triggers check-in
        // too; only the button tap is logged.
        switch (v.getId()) {
            case R.id.checkinBtn:
                //签到
                AnalyticsTracker.trackRegionEvent(host.context, "e_explore_checkin_click");
                host.sendEmptyMessage(2);
                break;
            default:
                host.sendEmptyMessage(2);
        }
    }

    /**
     * Starts playback once a player reports that it is prepared.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
            mediaPlayer.start();
        }
    };

    /**
     * Creates a player only when none exists. MediaPlayer.create returns an already prepared
     * player, so start is called right away; failures are printed and produce no sound.
     */
    private void createMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(host.getContext(), R.raw.check_in);
                mediaPlayer.setVolume(1f, 1f);
                mediaPlayer.setOnPreparedListener(preparedListener);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees the current player first, since createMediaPlayer's null check would otherwise keep
     * it, so each call restarts the sound from the beginning.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        createMediaPlayer();
    }

    /**
     * Teardown stops the list animation and frees the player before the base class runs. A release
     * error is logged and does not block super.onPrepare.
     */
    @Override
    public void onPrepare() {
        checkinList.stopAnimation();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        super.onPrepare();
    }

    /**
     * Always persists the switch. In page mode the first turn-on and the first turn-off each show
     * a toast once, each recorded by its own UserSession hint flag; dialog mode shows none.
     */
    private void applyAutoShow(boolean isChecked) {
        UserSession.setMainDialogCheckSwitch(isChecked);
        if (!isDialog) {
            if (isChecked && !UserSession.isMainDialogOpenHint()) {
                host.showToastSys(R.string.checkin_auto_show_open);
                UserSession.setMainDialogOpenHint();
            } else if (!isChecked && !UserSession.isMainDialogCloseHint()) {
                host.showToastSys(R.string.checkin_auto_show_close);
                UserSession.setMainDialogCloseHint();
            }
        }
    }
}

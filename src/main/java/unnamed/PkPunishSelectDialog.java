/*
 * Lets the user pick exactly three punishment options from the options the base dialog supplies,
 * with a countdown that fills the rest at random and submits when it ends. The selectedOptions
 * list and each option's selected flag are kept in step by randomSelect, restoreHistory,
 * clearSelection and onSelectionChanged, and each of these ends by refreshing the option views and
 * the start button. Submitting saves the chosen codes as a comma-joined string in UserSession,
 * which restoreHistory later reads back to reselect the same options. Only exactly three picks
 * enable the start button; the timer's finish fills and submits regardless.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.PkOption;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class PkPunishSelectDialog extends BasePkDialog {
    private Button btnRandom;
    private Button btnStart;
    private View ivhistory;
    /**
     * Picks in the order they were made; getSelectedCodes writes codes in this order, and the
     * start button turns into submit only when the size is exactly three.
     */
    private List<PkOption> selectedOptions = new ArrayList();
    private TextView tvTitle;
    private OnPunishReportListener onPunishReportListener;
    /**
     * Caps the random draw loop in randomSelect, since duplicate draws do not grow the selection;
     * settable through setRandomCountMax.
     */
    private int RANDOM_COUNT_MAX = 100;
    private CountDownTimer countDownTimer;

    public interface OnPunishReportListener {
        void onReport(List<PkOption> options);
    }

    /**
     * Ticks once per second as set up in startCountDown; each tick rewrites the title with the
     * seconds left, and finishing forces a random fill and a submit.
     */
    private final class PunishCountDownTimer extends CountDownTimer {
        PunishCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            Logger2.debug("pkmsg", " countDownTimer onFinish");
            // Unlike the random button, this keeps the user's current picks and only tops them up
            // before submitting.
            PkPunishSelectDialog.triggerRandom(PkPunishSelectDialog.this);
            PkPunishSelectDialog.triggerSubmit(PkPunishSelectDialog.this);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // The title update is posted through the manager rather than set directly from the
            // tick callback.
            PkPunishSelectDialog.this.getManager().post(new Runnable() {
                @Override
                public final void run() {
                    PkPunishSelectDialog pkPunishSelectDialog = PkPunishSelectDialog.this;
                    TextView title = pkPunishSelectDialog.getTvTitle();
                    if (title != null) {
                        String string = pkPunishSelectDialog.getManager().getString(R.string.pk_punish_select_left_time);
                        // One color code in the resource text is swapped for another before HTML
                        // parsing; seconds use integer division, so 9500 ms left shows as 9.
                        title.setText(Html.fromHtml(StringFormatUtils.format(StringsKt.replace(string, "FFE895", "FE4048", false), Long.valueOf(millisUntilFinished / ((long) 1000)))));
                    }
                }
            });
        }
    }

    private final class StartClickListener implements View.OnClickListener {
        StartClickListener() {
        }

        @Override
        @Instrumented
        public final void onClick(View view) {
            VdsAgent.onClick(this, view);
            PkPunishSelectDialog.triggerSubmit(PkPunishSelectDialog.this);
        }
    }

    private final class HistoryClickListener implements View.OnClickListener {
        HistoryClickListener() {
        }

        @Override
        @Instrumented
        public final void onClick(View view) {
            VdsAgent.onClick(this, view);
            PkPunishSelectDialog.triggerRestore(PkPunishSelectDialog.this);
        }
    }

    private final class RandomClickListener implements View.OnClickListener {
        RandomClickListener() {
        }

        @Override
        @Instrumented
        public final void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Clearing first makes the random button a full re-roll rather than a top-up of
            // existing picks.
            List<PkOption> list = PkPunishSelectDialog.this.getSelectedOptions();
            if (list != null) {
                list.clear();
            }
            PkPunishSelectDialog.triggerRandom(PkPunishSelectDialog.this);
        }
    }

    public PkPunishSelectDialog(View parentView, BaseDialogView manager) {
        super(parentView, manager);
    }

    /**
     * Static entry points through which the inner timer and listener classes reach the private
     * randomSelect, restoreHistory and submit.
     */
    public static final void triggerRandom(PkPunishSelectDialog pkPunishSelectDialog) {
        pkPunishSelectDialog.randomSelect();
    }

    public static final void triggerRestore(PkPunishSelectDialog pkPunishSelectDialog) {
        pkPunishSelectDialog.restoreHistory();
    }

    public static final void triggerSubmit(PkPunishSelectDialog pkPunishSelectDialog) {
        pkPunishSelectDialog.submit();
    }

    // Keeps the current picks and fills the selection up to three options at random.
    private final void randomSelect() {
        // Options not in the selection lose their flag so the flags match the list before new
        // picks are added.
        List<PkOption> options = getOptions();
        if (options != null) {
            for (PkOption pkOption : options) {
                List<PkOption> selected = getSelectedOptions();
                if (!(selected != null && selected.contains(pkOption))) {
                    pkOption.selected = false;
                }
            }
        }
        List<PkOption> selected2 = getSelectedOptions();
        if ((selected2 != null ? selected2.size() : 0) < 3) {
            List<PkOption> options2 = getOptions();
            if ((options2 != null ? options2.size() : 0) > 0) {
                List<PkOption> options3 = getOptions();
                // With more than three options, random draws fill the gap; with one to three
                // options, all of them are selected instead.
                if ((options3 != null ? options3.size() : 0) > 3) {
                    int remaining = this.RANDOM_COUNT_MAX;
                    while (true) {
                        List<PkOption> selected3 = getSelectedOptions();
                        if ((selected3 != null ? selected3.size() : 0) >= 3) {
                            break;
                        } else if (remaining-- < 0) {
                            break;
                        } else {
                            List<PkOption> options4 = getOptions();
                            PkOption picked = options4 != null ? CollectionExtensions.randomElement(options4, kotlin.random.Random.Default) : null;
                            List<PkOption> selected4 = getSelectedOptions();
                            // A drawn option already in the selection is skipped, so only new
                            // options are flagged and appended.
                            if (selected4 != null ? !CollectionExtensions.containsElement(selected4, picked) : true) {
                                if (picked != null) {
                                    picked.selected = true;
                                }
                                List<PkOption> selected5 = getSelectedOptions();
                                if (selected5 != null) {
                                    selected5.add(picked);
                                }
                            }
                        }
                    }
                } else {
                    List<PkOption> options5 = getOptions();
                    if (options5 != null) {
                        for (PkOption pkOption3 : options5) {
                            pkOption3.selected = true;
                            List<PkOption> selected6 = getSelectedOptions();
                            if (selected6 != null && !selected6.contains(pkOption3)) {
                                selected6.add(pkOption3);
                            }
                        }
                    }
                }
            }
        }
        refreshOptions();
        updateStartButton();
    }

    private final void restoreHistory() {
        String historyStr = UserSession.getPkPunishHistory();
        // History is the comma-joined code string written by submit, so "4,7,9" yields the pieces
        // "4", "7" and "9".
        List<String> codes = StringUtils.split(historyStr, new String[]{","}, false, 0, 6, null);
        // Only when the split yields pieces is the current selection replaced; otherwise the
        // selection and views are left untouched.
        if (!codes.isEmpty()) {
            List<PkOption> selected = getSelectedOptions();
            if (selected != null) {
                selected.clear();
            }
            List<PkOption> options = getOptions();
            if (options != null) {
                for (PkOption pkOption : options) {
                    pkOption.selected = false;
                }
            }
            for (String str : codes) {
                // Each piece must be a decimal integer; parseInt throws NumberFormatException on
                // anything else.
                int parseInt = Integer.parseInt(str);
                List<PkOption> options2 = getOptions();
                if (options2 != null) {
                    // Every option whose code matches is selected and added, so picks follow the
                    // order of codes in the history.
                    for (PkOption pkOption2 : options2) {
                        if (pkOption2.getCode() == parseInt) {
                            pkOption2.selected = true;
                            List<PkOption> selected2 = getSelectedOptions();
                            if (selected2 != null) {
                                selected2.add(pkOption2);
                            }
                        }
                    }
                }
            }
            refreshOptions();
            updateStartButton();
        }
    }

    private final void submit() {
        // The history is written before the listener is called, so the next restoreHistory sees
        // these codes.
        UserSession.setPkPunishHistory(getSelectedCodes());
        OnPunishReportListener listener = this.onPunishReportListener;
        if (listener != null && listener != null) {
            // The listener receives the selectedOptions list itself, so later changes to the
            // selection are visible through it.
            listener.onReport(this.selectedOptions);
        }
    }

    private final void updateStartButton() {
        List<PkOption> list = this.selectedOptions;
        // Anything other than exactly three picks, including a null list, shows the progress text
        // with the current count and disables the button.
        if (list == null || list.size() != 3) {
            Button button = this.btnStart;
            if (button != null) {
                Object[] objArr = new Object[1];
                List<PkOption> selected = getSelectedOptions();
                // A null selection formats the count as 0.
                objArr[0] = selected != null ? Integer.valueOf(selected.size()) : 0;
                button.setText(StringFormatUtils.format(getManager().getString(R.string.pk_punish_select_progross), objArr));
            }
            Button button1 = this.btnStart;
            if (button1 != null) {
                button1.setEnabled(false);
                return;
            }
            return;
        }
        Button button2 = this.btnStart;
        if (button2 != null) {
            button2.setText(R.string.submit);
        }
        Button button3 = this.btnStart;
        if (button3 != null) {
            button3.setEnabled(true);
        }
    }

    private final String getSelectedCodes() {
        List<PkOption> list = this.selectedOptions;
        // An empty or null selection returns "" so deleteCharAt is never called on an empty
        // builder.
        if ((list != null ? list.size() : 0) <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<PkOption> list2 = this.selectedOptions;
        if (list2 != null) {
            for (PkOption pkOption : list2) {
                sb.append(pkOption.getCode());
                sb.append(",");
            }
        }
        // Drops the trailing comma: codes 4, 7 and 9 build "4,7,9," and return "4,7,9".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public final void setRandomCountMax(int randomCountMax) {
        this.RANDOM_COUNT_MAX = randomCountMax;
    }

    public final void setSelectedOptions(List<PkOption> list) {
        this.selectedOptions = list;
    }

    public final void setTvTitle(TextView textView) {
        this.tvTitle = textView;
    }

    public final void startCountDown(long millisInFuture) {
        // Cancelling first keeps at most one timer running, so an earlier timer cannot fire a
        // second submit.
        cancelCountDown();
        // One-second interval matches the seconds shown in the title.
        PunishCountDownTimer timer = new PunishCountDownTimer(millisInFuture, 1000);
        this.countDownTimer = timer;
        if (timer != null) {
            timer.start();
        }
    }

    public final Button getBtnRandom() {
        return this.btnRandom;
    }

    public final Button getBtnStart() {
        return this.btnStart;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final View getIvhistory() {
        return this.ivhistory;
    }

    public final OnPunishReportListener getOnPunishReportListener() {
        return this.onPunishReportListener;
    }

    public final int getRandomCountMax() {
        return this.RANDOM_COUNT_MAX;
    }

    public final List<PkOption> getSelectedOptions() {
        return this.selectedOptions;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setBtnRandom(Button button) {
        this.btnRandom = button;
    }

    public final void setBtnStart(Button button) {
        this.btnStart = button;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final void setIvhistory(View view) {
        this.ivhistory = view;
    }

    public final void setOnPunishReportListener(OnPunishReportListener listener) {
        this.onPunishReportListener = listener;
    }

    @Override
    public boolean canChangeSelection(PkOption pkOption) {
        // Only adding a new pick to a non-empty selection is checked here: under three picks it is
        // allowed, at three or more a toast is shown and the change is refused. Deselecting, or
        // picking into an empty selection, is left to the base class.
        if (!pkOption.selected) {
            List<PkOption> list = this.selectedOptions;
            if (list != null ? !list.isEmpty() : false) {
                List<PkOption> list2 = this.selectedOptions;
                if ((list2 != null ? list2.size() : 0) < 3) {
                    return true;
                }
                getManager().showToastShort(R.string.pk_punish_select_too_many_hint);
                return false;
            }
        }
        return super.canChangeSelection(pkOption);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling the timer stops onFinish from selecting and submitting after the dialog is
        // gone.
        cancelCountDown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pk_punish_select_pop;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        this.btnStart = (Button) contentView.findViewById(R.id.btnStart);
        this.btnRandom = (Button) contentView.findViewById(R.id.btnRandom);
        this.tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        Button button = this.btnStart;
        if (button != null) {
            button.setOnClickListener(new StartClickListener());
        }
        View findViewById = contentView.findViewById(R.id.ivhistory);
        this.ivhistory = findViewById;
        if (findViewById != null) {
            findViewById.setOnClickListener(new HistoryClickListener());
        }
        Button button2 = this.btnRandom;
        if (button2 != null) {
            button2.setOnClickListener(new RandomClickListener());
        }
        // The dialog cannot be dismissed by cancel, so the user leaves it by submitting or by
        // whatever calls dismiss.
        getDialog().setCancelable(false);
        // Sets the initial disabled state and progress text from the current selection size.
        updateStartButton();
    }

    @Override
    public void onSelectionChanged(PkOption pkOption) {
        super.onSelectionChanged(pkOption);
        // Mirrors the option's flag into the list: selecting appends, deselecting removes, so the
        // start button reflects the new count.
        if (pkOption.selected) {
            List<PkOption> list2 = this.selectedOptions;
            if (list2 != null) {
                list2.add(pkOption);
            }
        } else {
            List<PkOption> list3 = this.selectedOptions;
            if (list3 != null) {
                list3.remove(pkOption);
            }
        }
        updateStartButton();
    }

    @Override
    public void show() {
        View view;
        super.show();
        View view2 = this.ivhistory;
        // Visibility 8 is View.GONE; the history view is shown only if it is hidden and a saved
        // history string is non-empty.
        if ((view2 != null && view2.getVisibility() == 8) && !TextUtils.isEmpty(UserSession.getPkPunishHistory()) && (view = this.ivhistory) != null) {
            view.setVisibility(0);
            VdsAgent.onSetViewVisibility(view, 0);
        }
    }

    public final void clearSelection() {
        // The list is emptied and every option's selected flag is cleared.
        List<PkOption> list = this.selectedOptions;
        if (list != null) {
            list.clear();
        }
        List<PkOption> options = getOptions();
        if (options != null) {
            for (PkOption pkOption : options) {
                pkOption.selected = false;
            }
        }
        // Redraws the options and resets the start button to its disabled progress state.
        refreshOptions();
        updateStartButton();
    }

    private final void cancelCountDown() {
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            // Nulling the field marks that no countdown is active; startCountDown relies on this
            // method before creating a new timer.
            this.countDownTimer = null;
        }
    }
}

/*
 * Form for sending a shared coin packet, with a total input, a count input and a duration picker.
 * The constructor inflates the layout and calls setupViews, which binds views and listeners, fills
 * in defaults and time options, and sets the initial send state. Edits in either input schedule a
 * debounced check task that shows range hints and re-enables or disables the send button.
 * sendPacket validates all limits, builds a SharePacketRequest and asks for confirmation. On
 * confirm it posts the request through EventBusHelper and finishes the host screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SharePacketView extends BaseViewHolder implements DialogInterface.OnClickListener {
    private EditText totalInput;
    private EditText countInput;
    private TextView coinText;
    private View timeLayout;
    private View rechargeLayout;
    private ResizeLayout sharePackLayout;
    private View bottomLayout;
    private TextView timeText;
    private Button okButton;
    /**
     * Minutes per option; each index matches the same index in timeLabels, which the list dialog
     * click relies on.
     */
    private List<Integer> timeOptions;
    private String[] timeLabels;
    private Integer selectedMinutes;
    /**
     * Created on first use and shown again on later taps.
     */
    private AlertDialog timeDialog;

    /**
     * Last request built by sendPacket; the confirm listener posts this instance.
     */
    public SharePacketRequest redPacket;

    public SharePacketView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);

        // Inflation comes first because setupViews looks up every view in rootView.
        inflateView(R.layout.share_packet, inflater, parent);

        setupViews();
    }

    /**
     * 两个输入框都有内容时才可发送
     */
    public void validateInputs(){
        // Only emptiness is checked here; numeric limits are enforced in sendPacket and the check
        // tasks. Example: total "100" with an empty count disables sending.
        if (TextUtils.isEmpty(totalInput.getText().toString())) {
            setSendEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(countInput.getText().toString())) {
            setSendEnabled(false);
            return;
        }
        setSendEnabled(true);
    }

    /**
     * 候选时间
     */
    public void initTimeOptions() {
        // Labels are sized for the three options, and the first option, 10 minutes, becomes the
        // default. timeOptions must already exist, which setupViews ensures.
        int length = 3;
        timeOptions.add(10);
        timeOptions.add(20);
        timeOptions.add(30);

        timeLabels = new String[length];
        for (int i = 0; i < timeOptions.size(); i++) {
            timeLabels[i] = StringFormatUtils.format(host.getString(R.string.share_pack_time), timeOptions.get(i));
        }
        setSelectedTime(timeOptions.get(0));
    }

    public void sendPacket() {
        // Tracked before any check, so blocked or invalid taps are counted too.
        AnalyticsTracker.trackRegionEvent(host.getContext(), "stuffed_button_click");

        if (ActionGuard.isBlocked(host.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(totalInput.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(countInput.getText().toString())) {
            return;
        }

        long coinNum = Long.parseLong(totalInput.getText().toString());
        long count = Long.parseLong(countInput.getText().toString());
        int minCount = 5;
        long startNum = minCount;
        int maxCount = 50;
        long maxSize = maxCount;
        // Limits: total of at least 10, count from 5 to 50, and total not below count so each
        // share gets at least one coin. Example: total 30, count 40 passes the count range but
        // fails here at the last check.
        if (coinNum < 10) {
            host.showToastSys(R.string.share_packet_total_min_hint);
            return;
        }

        if (count < startNum) {
            host.showToastSys(R.string.share_packet_count_min_hint);
            return;
        }

        if (count > maxSize) {
            host.showToastSys(R.string.share_packet_count_max_hint);
            return;
        }

        if (coinNum < count) {
            host.showToastSys(R.string.share_packet_single_min_hint);
            return;
        }

        // Duration goes from minutes to milliseconds: 10 becomes 600000.
        redPacket = new SharePacketRequest((int) coinNum, (int) count, selectedMinutes*60*1000);

        host.showAlert(StringFormatUtils.format(host.getString(R.string.start_charge_coin_format), String.valueOf(coinNum)),
                host.getString(R.string.share_redpack_send_hint),
                host.getString(R.string.cancel),
                host.getString(R.string.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Posts the stored request and then finishes the host activity, closing
                        // this screen.
                        EventBusHelper.post(redPacket);
                        host.getContext().finish();
                    }
                });
    }

    public void setSendEnabled(boolean isEnabled) {
        okButton.setEnabled(isEnabled);
        if (isEnabled) {
            okButton.setAlpha(1F);
        } else {
            // Half alpha marks the button as disabled.
            okButton.setAlpha(0.5F);
        }
    }

    public void setSelectedTime(int value) {
        selectedMinutes = value;
        timeText.setText(StringFormatUtils.format(host.getString(R.string.share_pack_time), selectedMinutes));
    }

    public void showTimeDialog() {
        if (timeDialog == null) {
            // The list dialog reports picks to this class's onClick with the chosen index.
            timeDialog = host.showListDialog(timeLabels, this);
        } else {
            timeDialog.show();
            VdsAgent.showDialog(timeDialog);
        }
    }

    @Override
    public void setupViews() {
        // 初始化对应view

        // 工具栏
        UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
        toolBar.initBackButton();

        // 返回按钮
        toolBar.setNavigationIconRes(R.mipmap.share_packet_yellowback);
        // 标题
        toolBar.setTitleTextRes(R.string.share_packet_title);
        toolBar.getTitleView().setTextColor(host.getContext().getResources().getColor(R.color.share_packet_txt));

        // 背景
        toolBar.setBarBackground(host.getContext().getResources().getColor(R.color.share_packet_red));

        totalInput = rootView.findViewById(R.id.etTotal);
        countInput = rootView.findViewById(R.id.etCount);
        coinText = rootView.findViewById(R.id.tvCurrentCoin);
        timeLayout = rootView.findViewById(R.id.llTime);
        rechargeLayout = rootView.findViewById(R.id.llRecharge);
        sharePackLayout = rootView.findViewById(R.id.llSharePack);
        bottomLayout = rootView.findViewById(R.id.llBottom);
        timeText = rootView.findViewById(R.id.tvTime);
        okButton = rootView.findViewById(R.id.btnOk);

        // init data
        coinText.setText(StringFormatUtils.format(host.getString(R.string.share_pack_current_coin), UserSession.getCoinBalance()));
        // Must exist before initTimeOptions runs below.
        timeOptions = new ArrayList<>();

        // bind listener
        okButton.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        sharePackLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);

        // 监听软键盘
        sharePackLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void onResized(int w) {
            }

            @Override
            public void onKeyboardShown(int h) {
                // INVISIBLE rather than GONE hides the bottom bar while the keyboard is up but
                // keeps its space.
                bottomLayout.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(bottomLayout, View.INVISIBLE);
            }

            @Override
            public void onKeyboardHidden(int h) {
                bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE);
            }
        });

        //默认总数：100  个数：10
        totalInput.setText("100");
        countInput.setText("10");

        initTimeOptions();

        totalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending task before posting debounces the check: only the last edit
                // within 800 ms runs it.
                host.removeCallbacks(totalCheckTask);
                host.postDelayed(totalCheckTask, 800);
            }
        });

        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                host.removeCallbacks(countCheckTask);
                host.postDelayed(countCheckTask, 800);
            }
        });
        validateInputs();
    }

    /**
     * Shows the minimum-total hint when the value is below 10, then updates the send button.
     */
    public Runnable totalCheckTask = new Runnable() {
        @Override
        public void run() {
            // coin输入框的监听
            if (!TextUtils.isEmpty(totalInput.getText().toString()) && Long.parseLong(totalInput.getText().toString()) < 10) {
                host.showToastSys(R.string.share_packet_total_min_hint);
            }
            validateInputs();
        }
    };

    public Runnable countCheckTask = new Runnable() {
        @Override
        public void run() {
            // 个数输入框的监听
            validateInputs();
            int minCount = 5;
            long startNum = minCount;
            int maxCount = 50;
            long maxSize = maxCount;
            if (!TextUtils.isEmpty(countInput.getText().toString())) {
                long count = Long.parseLong(countInput.getText().toString());
                if (count < startNum) {
                    host.showToastSys(R.string.share_packet_count_min_hint);
                    return;
                }

                if (count > maxSize) {
                    host.showToastSys(R.string.share_packet_count_max_hint);
                    return;
                }
            }
        }
    };

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llTime:
                ChatPageCleaner.hideInput(host.getContext());
                showTimeDialog();
                break;
            case R.id.llSharePack:
                // Tapping the form background only dismisses the soft keyboard.
                ChatPageCleaner.hideInput(host.getContext());
                break;
            case R.id.llRecharge:
                hideKeyboard();
                AnalyticsTracker.trackRegionEvent(host.getContext(), "recharge_button_click");
                AppNavigator.openDiamondListTabOne(host.getContext());
                break;
            case R.id.btnOk:
                sendPacket();
                break;
            default:
        }
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // which is the list position, mapped back to minutes through timeOptions.
        setSelectedTime(timeOptions.get(which));
    }
}

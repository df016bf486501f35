/*
 * Shows the pc_login layout and keeps the scanned code from the intent. The log-in button sends
 * one TwoDimensionalCodeScan request to the QR scan URL. The server's reply is reduced to a result
 * code and handled by onResult on the main thread, which closes the screen on success and shows a
 * network-error toast otherwise.
 */
package com.ixdevex.uplive.qrcode.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.PcLoginBinding;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.ApiCallback;
import unnamed.ApiClient;

/**
 * Confirms a log-in on the PC whose QR code was scanned (pc_login): the code's text comes as
 * "randomCode"; the log-in button sends it to the server, which lets the PC in, and the screen
 * closes; cancel closes it without.
 */
public class PCLogInActivity extends BaseUpActivity {
    private String randomCode;
    /**
     * Set while a request is out, so repeated taps send only one request; onResult clears it.
     */
    private boolean sending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PcLoginBinding binding = PcLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        randomCode = getIntent().getStringExtra("randomCode");
        binding.btnLogin.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            confirmLogin();
        });
        binding.cancelLogin.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
    }

    private void confirmLogin() {
        // A missing or empty code makes the button do nothing.
        if (sending || TextUtils.isEmpty(randomCode)) {
            return;
        }
        sending = true;
        TwoDimensionalCodeScan.Request request = TwoDimensionalCodeScan.Request.newBuilder().setRandomCode(randomCode).build();
        ApiClient.send(this, request, APIConfigs.getQrCodeScanUrl(), new ApiCallback.ResponseMapper<ResultResponse.Code>() {
            @Override
            public ResultResponse.Code map(Object raw) {
                // Only a Result reply yields a code; any other shape maps to null, which onResult
                // treats as a failure, like any code other than SC_SUCCESS.
                return raw instanceof ResultResponse.Result ? ((ResultResponse.Result) raw).getCode() : null;
            }
        }, (ApiCallback.SuccessCallback<ResultResponse.Code>) code -> runOnUiThread(() -> onResult(code == ResultResponse.Code.SC_SUCCESS)),
                error -> runOnUiThread(() -> onResult(false)));
    }

    private void onResult(boolean loggedIn) {
        sending = false;
        // If the screen is already closing, only the flag is reset; after a failure it stays open,
        // so the user can tap log-in again.
        if (isFinishing()) {
            return;
        }
        if (loggedIn) {
            finish();
        } else {
            android.widget.Toast.makeText(this, R.string.net_error, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}

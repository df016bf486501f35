/*
 * Started through Companion.start, which packs the user id and an optional label into the intent.
 * send takes the trimmed reason and the id, uses the sending flag to block a second request, and
 * calls the report API. Both the success and error callbacks end in onSent, which clears the flag
 * on the UI thread and then either closes the screen or shows an error.
 */
package com.ixdevex.uplive.report.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.ActivityReportBinding;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallback;
import unnamed.ProfileApi;
import unnamed.UserRelationApi;

/**
 * Reports a user (activity_report): the user writes the reason and sends it. The user comes in
 * "uid"; a live room also passes the user's name ("tag"), shown above the reason.
 */
public class ReportActivity extends BaseUpActivity {

    public static final Companion Companion = new Companion();
    /**
     * The same starter, under the name the live room uses.
     */
    public static final Companion launcher = Companion;

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, long uid) {
            start(context, uid, null);
        }

        public void start(Context context, long uid, String tag) {
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("uid", uid);
            // An empty label is left out, so the screen keeps its default tip text.
            if (!TextUtils.isEmpty(tag)) {
                intent.putExtra("tag", tag);
            }
            context.startActivity(intent);
        }
    }

    private ActivityReportBinding binding;
    private boolean sending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String tag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(tag)) {
            binding.reportTip.setText(tag);
        }
        // The photo list and add-photo button are hidden, so a report here carries text only.
        binding.activityReportRecyclerView.setVisibility(View.GONE);
        binding.activityReportAddPhoto.setVisibility(View.GONE);
        binding.activityReportSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        String reason = binding.activityReportReasonEt.getText().toString().trim();
        // A reason that is empty after trimming is ignored without a message, as is a tap while a
        // request is in flight.
        if (sending || TextUtils.isEmpty(reason)) {
            return;
        }
        sending = true;
        // A missing uid extra is sent as 0.
        ReportAdd.Request request = ReportAdd.Request.newBuilder()
                .setAccusedId(getIntent().getLongExtra("uid", 0))
                .setReason(reason)
                .build();
        ProfileApi api = new UserRelationApi(getApplicationContext());
        api.reportUser(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                // Only SC_SUCCESS counts as sent; any other code shows the network error and
                // leaves the screen open for another try.
                onSent(code == ResultResponse.Code.SC_SUCCESS);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                onSent(false);
            }
        });
    }

    private void onSent(final boolean done) {
        // Posting to the UI thread lets this work whatever thread the callbacks run on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before the finishing check, so it is reset in every case.
                sending = false;
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(ReportActivity.this, done ? R.string.report_success : R.string.net_error, Toast.LENGTH_SHORT).show();
                if (done) {
                    finish();
                }
            }
        });
    }
}

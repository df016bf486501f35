package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The list of reasons a post or comment can be reported for (R.array.report_reasons). The chosen
 * reason's place in the list is handed to the listener as the report type.
 */
public final class ReportDialog {

    /**
     * Told the report type picked.
     */
    public interface OnReportTypeListener {
        void onReportTypeSelected(DialogInterface dialog, int type);
    }

    /**
     * Told the place of the reason picked.
     */
    public interface ReasonListener {
        void onReasonSelected(DialogInterface dialog, int position);
    }

    private ReportDialog() {
    }

    public static AlertDialog show(Context context, final OnReportTypeListener listener) {
        return showReasons(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onReportTypeSelected(dialog, which);
            }
        });
    }

    public static AlertDialog showReportDialog(Context context, final ReasonListener listener) {
        return showReasons(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onReasonSelected(dialog, which);
            }
        });
    }

    private static AlertDialog showReasons(Context context, DialogInterface.OnClickListener onPick) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.profile_report)
                .setItems(R.array.report_reasons, onPick)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }
}

/*
 * Shows an update prompt that lists the update notes one line per row; the OK button opens the
 * update URL through an ACTION_VIEW intent. A forced update hides the cancel button and turns off
 * back-cancel, so the dialog stays up after the link opens. show() only displays the dialog when
 * the URL starts with "http".
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UpdateDialog extends Dialog {
    private String tag = "UpdateDialog";

    private View cancelButton;

    private Button okButton;

    private ListView contentList;

    private String updateUrl;

    public UpdateDialog(Context context, final String updateUrl, String updateContent, final boolean force) {
        super(context);
        Logger2.d("UpdateDialog", "UpdateDialog updateUrl " + updateUrl + " updateContent " + updateContent + " isForce " + force);
        setContentView(R.layout.updatedialog);

        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        if (this.getWindow() != null && context instanceof Activity) {
            // Width is 80% of the screen, for example 1080 px gives 864 px; this sizing only
            // happens when the context is an Activity.
            this.getWindow().getAttributes().width = (int) (AppUtil.getScreenWidth((Activity) context) * 0.8);
            this.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        this.updateUrl = updateUrl;

        cancelButton = findViewById(R.id.btnCancel);

        okButton = (Button) findViewById(R.id.btn_ok);

        contentList = (ListView) findViewById(R.id.lvContent);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UpdateDialog.this.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // In forced mode the dialog stays open after the viewer is launched, so the user
                // comes back to it.
                if (!force) {
                    UpdateDialog.this.dismiss();
                }
                try {
                    Uri uri = Uri.parse(updateUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
        if (force) {
            cancelButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cancelButton, View.GONE);
            // Together with the hidden cancel button, this leaves OK as the only way to act on the
            // dialog.
            setCancelable(false);
        }

        if (!TextUtils.isEmpty(updateContent)) {
            // Each line becomes one row, so "a\nb" gives two rows; empty or null content leaves
            // the list without an adapter.
            contentList.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.updatedialog_content_item, R.id.tvContent, updateContent.split("\n")));
        }

    }

    @Override
    public void show() {
        // "https" URLs also pass this prefix test; a null or empty URL means the dialog never
        // appears.
        if (!TextUtils.isEmpty(updateUrl) && updateUrl.startsWith("http")) {
            super.show();
            VdsAgent.showDialog(this);
        }
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A pushed picture message: its picture and text. Tapping the picture opens the page the message
 * links to and closes the dialog.
 */
public class GotoPicDialog extends Dialog {

    private final SimpleDraweeView picture;
    private final TextView text;
    private String url;

    public GotoPicDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils2.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        picture = new SimpleDraweeView(context);
        int size = DensityUtils2.dpToPx(context, 240);
        layout.addView(picture, new LinearLayout.LayoutParams(size, size));
        text = new TextView(context);
        text.setPadding(0, padding, 0, 0);
        layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        picture.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                AppNavigator.openWebUrl(getContext(), url);
            }
            dismiss();
        });
    }

    /**
     * The message text and the link the picture leads to; the picture is the link's image.
     */
    public void showContent(String content, String url) {
        this.url = url;
        text.setText(content == null ? "" : content);
        picture.setImageURI(url);
    }
}

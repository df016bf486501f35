/*
 * Shows a full-width popup anchored to the bottom of the screen, with a name, an avatar, a message
 * and an OK and a cancel control. The constructor calls initViews, which inflates the layout and
 * builds the PopupWindow, so every view field is filled before any setter runs. Callers chain
 * bindData, setOkText and setOkClickListener, then call showPopup with any view in the target
 * window. Cancel closes the popup through hidePopup, while the OK action is whatever listener the
 * caller supplies.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AttentionPopup extends BaseFragment2 {
    private PopupWindow popupWindow;
    private TextView nameView;
    private TextView cancelView;
    private TextView attentionMsgView;
    private SimpleDraweeView avatarView;
    private Button okButton;

    public AttentionPopup(BaseDialogView manager) {
        super(manager);
        // initViews inflates its own layout and ignores its argument, so null is enough here; it
        // needs getManager() to already give a context.
        initViews(null);
    }

    public void hidePopup() {
        // When the popup is not showing, the call does nothing, so it can be repeated.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public AttentionPopup setOkText(int okText) {
        if (okButton != null) {
            okButton.setText(okText);
        }
        return this;
    }

    public AttentionPopup bindData(String name, String avatar, int subMsg) {
        if (!TextUtils.isEmpty(avatar)) {
            // An empty or null avatar keeps whatever image the view already had; otherwise the URL
            // gets the "_300_300" suffix before parsing.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.withSizeSuffix(avatar, "_300_300")));
        }
        nameView.setText(name);
        // subMsg is a string resource id, resolved by setText(int).
        attentionMsgView.setText(subMsg);
        return this;
    }

    public AttentionPopup setOkClickListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
        return this;
    }

    public void showPopup(View view) {
        try {
            // The anchor view supplies only the window; Gravity.BOTTOM with zero offsets places
            // the popup at the bottom edge. Any exception is printed and swallowed, so the popup
            // just stays hidden.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            VdsAgent.showAtLocation(popupWindow, view, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews(View view) {
        View v = View.inflate(getManager().getContext(), R.layout.live_attention_pop, null);
        nameView = v.findViewById(R.id.tvName);
        cancelView = v.findViewById(R.id.tvCancel);
        attentionMsgView = v.findViewById(R.id.tvAttentionMsg);
        avatarView = v.findViewById(R.id.sdAvater);
        okButton = v.findViewById(R.id.btnOk);
        // Full width, with height wrapping the content.
        popupWindow = PopupWindowUtils.buildPop(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the popup resize when the soft keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                hidePopup();
            }
        });
    }

}

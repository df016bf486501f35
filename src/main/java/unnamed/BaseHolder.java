package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;

import java.nio.charset.Charset;

/**
 * One step of the mobile-number forms (fragment_register_mobile): the step works in the screen's
 * view (rootView) and shows its own part (layout) when onShow is called. onShow finds the title
 * bar, the step's part and the confirm button; initViews and initListeners, called by the step,
 * find the input fields and route the confirm button to onConfirm.
 */
public abstract class BaseHolder implements View.OnClickListener {
    public final BaseDialogView host;
    public final LayoutInflater inflater;
    public View rootView;
    /**
     * This step's part of the form.
     */
    public View layout;
    public TitleBar titleView;
    public TextView mobileView;
    public EditText passwordView;
    public EditText verifyCodeView;
    public CheckBox showPasswordBox;
    public TextView confirmButton;
    /**
     * Id of the third-party account the form belongs to, when there is one.
     */
    public String thirdId;

    public BaseHolder(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        this.host = host;
        this.inflater = inflater;
        this.rootView = viewGroup != null ? viewGroup : inflater.inflate(R.layout.fragment_register_mobile, null, false);
    }

    public String getString(int resId) {
        return host.getString(resId);
    }

    /**
     * Shows the step: looks up the title bar, the step's part and the confirm button.
     */
    public void onShow() {
        if (titleView == null) {
            titleView = new TitleBar(rootView, host.getContext());
        }
        layout = rootView.findViewById(R.id.layoutPassword);
        confirmButton = rootView.findViewById(R.id.btnConfirm);
    }

    /**
     * Finds the input fields; the confirm button stays disabled until a field has text.
     */
    public void initViews() {
        verifyCodeView = rootView.findViewById(R.id.editVerifyCode);
        if (passwordView == null) {
            passwordView = rootView.findViewById(R.id.textPassword);
        }
        if (mobileView == null) {
            mobileView = rootView.findViewById(R.id.txtMobile);
        }
        if (confirmButton == null) {
            confirmButton = rootView.findViewById(R.id.btnConfirm);
        }
        confirmButton.setEnabled(false);
    }

    public void initListeners() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            onConfirm();
        }
    }

    /**
     * The confirm button was tapped.
     */
    public abstract void onConfirm();

    /**
     * Both the verify code and the password must be filled in; a missing one is named in a toast.
     */
    public boolean canConfirm() {
        if (verifyCodeView == null || verifyCodeView.getText().toString().trim().isEmpty()) {
            host.showToastShort(R.string.pls_enter_verify_code);
            return false;
        }
        if (passwordView == null || passwordView.getText().toString().isEmpty()) {
            host.showToastShort(R.string.password_hint);
            return false;
        }
        return true;
    }

    /**
     * Sets hint on the field, cut to at most maxBytes bytes (platform charset) with "..." added
     * when it was cut.
     */
    public void setMaxBytes(EditText editText, String hint, int maxBytes) {
        if (hint == null) {
            editText.setHint(null);
            return;
        }
        Charset charset = Charset.defaultCharset();
        if (hint.getBytes(charset).length <= maxBytes) {
            editText.setHint(hint);
            return;
        }
        StringBuilder builder = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < hint.length(); ) {
            int codePoint = hint.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            int size = ch.getBytes(charset).length;
            if (bytes + size > maxBytes) {
                break;
            }
            builder.append(ch);
            bytes += size;
            i += Character.charCount(codePoint);
        }
        editText.setHint(builder.append("...").toString());
    }

    /**
     * The screen's title bar.
     */
    public static class TitleBar extends UpToolBar {

        public TitleBar(View view, com.ixdevex.base.BaseActivity activity) {
            super(view, activity);
        }

        public void setTitle(int resId) {
            setTitleTextRes(resId);
        }
    }
}

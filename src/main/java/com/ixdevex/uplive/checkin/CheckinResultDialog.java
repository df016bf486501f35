/*
 * newInstance places a CheckinResultModel in the arguments and keeps a checkbox listener in a
 * field. onCreate reads the model back, and onCreateView inflates the layout and fills it through
 * bindViews. The dialog is untitled, with a transparent background and no dimming. The OK button
 * dismisses the dialog and then opens the service web view, while the close icon only dismisses
 * it.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.Logger2;
import unnamed.StringFormatUtils;

/**
 * Shows the reward from one check-in. The text format depends on resultModel.getAwardType().
 */
public class CheckinResultDialog extends DialogFragment implements View.OnClickListener {

    public static final String KEY_CHECKIN_RESULT = "KEY_CHECKIN_RESULT";

    public CheckinResultModel resultModel;

    private TextView resultText;

    private SimpleDraweeView resultImage;

    private Button okButton;
    private View closeView;

    private CheckBox dialogCheck;

    private View contentView;

    /**
     * Kept only in this field, not in the arguments, and attached to the checkbox when the views
     * are bound; when it is null the checkbox gets no listener.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    private void bindViews(View view) {
        resultText = view.findViewById(R.id.checkinResultText);
        resultImage = view.findViewById(R.id.checkinResultImage);
        okButton = view.findViewById(R.id.checkinResultOK);
        dialogCheck = view.findViewById(R.id.dialogCheck);
        closeView = view.findViewById(R.id.ivClose);
        contentView = view.findViewById(R.id.rlContent);
        // Edits the content view's own params before it is laid out, sizing it to 70 percent of
        // the screen width; a 1080-pixel screen gives 756.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = (int) (AppUtil.getScreenWidth(getActivity()) * 0.7);

        okButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        if (checkedListener != null) {
            dialogCheck.setOnCheckedChangeListener(checkedListener);
        }
        if (resultModel != null) {
            // Award types other than 1, 2, 3 and 5 leave the text empty, while the icon is still
            // set.
            String text = "";
            // award type
            switch (resultModel.getAwardType()) {
                case 1:
                    // For diamonds and experience, the %1$d placeholder is wrapped in a font tag
                    // before formatting, so only the number is coloured once Html.fromHtml renders
                    // it; an award of 50 shows a coloured 50.
                    text = StringFormatUtils.format(
                            getString(R.string.checkin_get_diamond).replace("%1$d", "<font color='#ffc000'>%1$d</font>"),
                            resultModel.getAwardNum());
                    break;
                case 2:
                    text = StringFormatUtils.format(
                            getString(R.string.checkin_get_exp).replace("%1$d", "<font color='#ffc000'>%1$d</font>"),
                            resultModel.getAwardNum());
                    break;
                case 3:
                    // Gift and prop awards share one string that takes the count and the name,
                    // with no colouring.
                    text = StringFormatUtils.format(
                            getString(R.string.checkin_get_gift),
                            resultModel.getAwardNum(),
                            resultModel.getAwardName());
                    break;
                case 5:
                    text = StringFormatUtils.format(
                            getString(R.string.checkin_get_gift),
                            resultModel.getAwardNum(),
                            resultModel.getAwardName());
                    break;
            }
            resultText.setText(Html.fromHtml(text));
            resultImage.setImageURI(resultModel.getAwardIcon());
        }
    }

    public static CheckinResultDialog newInstance(CheckinResultModel checkinResultModel, CompoundButton.OnCheckedChangeListener checkedListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CHECKIN_RESULT, checkinResultModel);

        CheckinResultDialog resultDialog = new CheckinResultDialog();
        // The listener is set directly on the instance, so it is in place before onCreateView
        // binds the views.
        resultDialog.setCheckedListener(checkedListener);
        resultDialog.setArguments(bundle);

        return resultDialog;
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();

        if (id == R.id.checkinResultOK) {
            dismissAllowingStateLoss();
            AppNavigator.openServiceWebView(getContext());
        } else if (id == R.id.ivClose) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        // Without arguments, resultModel stays null and bindViews leaves the text and image as
        // inflated.
        if (arguments != null) {
            this.resultModel = arguments.getParcelable(KEY_CHECKIN_RESULT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger2.debug("onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Requested before any content is set on the window, as requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // No dimming, unlike the 0.65 used by CheckinDialog, so the screen behind stays unchanged.
        dialog.getWindow().setDimAmount(0.0f);

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent_drawable);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_result_dialog, container, false);
        bindViews(view);

        return view;
    }

}

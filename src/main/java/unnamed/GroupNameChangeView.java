/*
 * Lets the user edit a group's name and submit it from a dialog-hosted view. setGroupInfo must run
 * first: it stores the group and fills the input, and submitGroupName later reads that group's id
 * and name. A text watcher caps the name's GBK byte length, shows or hides the clear button and
 * brightens the save button. Clicks go through onViewClicked, either to clearing the input or to
 * submitting. A valid, changed name leaves as a message posted to the host, which is a Handler.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GroupNameChangeView extends BaseViewHolder {

    /**
     * Stays null until setGroupInfo gets a non-null group, and submitGroupName reads it once the
     * input is non-empty.
     */
    private GroupInfo groupInfo;

    private EditText nameInput;
    private View closeView;

    public GroupNameChangeView(@NonNull BaseDialogView host, @NonNull LayoutInflater layoutInflater, ViewGroup view) {
        super(host, layoutInflater, view);

        inflateView(R.layout.group_change_name, layoutInflater, view);

        initViews();
    }

    @Override
    public void initViews() {
        UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
        toolBar.setTitleTextRes(R.string.group_name_change_title);
        toolBar.initBackButton();
        toolBar.getRightView().setText(R.string.save);
        toolBar.getRightView().setOnClickListener(this);

        nameInput = (EditText) rootView.findViewById(R.id.etName);
        closeView = rootView.findViewById(R.id.ivClose);

        // Save starts dimmed, and the watcher raises it to full opacity on any text change,
        // including the setText done by setGroupInfo.
        toolBar.getRightView().setAlpha(0.5f);

        closeView.setOnClickListener(this);

        nameInput.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Cut the name down to at most 40 bytes in GBK encoding
                    if (s.toString().getBytes("GBK").length > 40) {
                        // The watcher detaches itself so the setText below does not call
                        // afterTextChanged again, then reattaches once the text is replaced.
                        nameInput.removeTextChangedListener(this);

                        lastText = s.toString();
                        // Drops one trailing character at a time until the text fits in 40 bytes,
                        // so 21 Chinese characters (42 GBK bytes) end up as 20.
                        while (lastText.getBytes("GBK").length > 40) {
                            lastText = lastText.substring(0, lastText.length() - 1);
                        }

                        nameInput.setText(lastText);
                        nameInput.setSelection(lastText.length());

                        nameInput.addTextChangedListener(this);
                    }

                    // The clear button shows only while there is text.
                    if (TextUtils.isEmpty(s.toString())) {
                        closeView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(closeView, View.GONE);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(closeView, View.VISIBLE);
                    }
                    toolBar.getRightView().setAlpha(1.0f);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        });

    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // Clearing fires the watcher, which hides the close view.
                nameInput.setText("");
                break;
            case R.id.tv_right:
                submitGroupName();
                break;
        }
    }

    public void submitGroupName() {
        // Empty input is ignored and nothing is sent.
        if (TextUtils.isEmpty(nameInput.getText().toString()))
            return;

        String oldGroupName = nameInput.getText().toString();

        // An unchanged name just finishes the host's context and sends no request.
        if (oldGroupName.equals(groupInfo.getName())) {
            host.getContext().finish();
            return;
        }

        // The trimmed name changes only if it holds sensitive words, and then the user gets an
        // alert and the masked text instead of a request.
        String newName = SensitiveWordFilter.maskWords(oldGroupName.trim());
        if (!newName.equals(oldGroupName.trim())) {
            host.showAlert(R.string.hint, R.string.group_name_sensitive, 0, R.string.know);
            nameInput.setText(newName);
            nameInput.setSelection(newName.length());
            return;
        }

        // The request carries the group id and the untrimmed input text as a message with what set
        // to 103.
        Handler handler = host;
        handler.sendMessage(handler.obtainMessage(103, ImGroupModify.Request.newBuilder()
                .setGid(groupInfo.getGid())
                .setGname(nameInput.getText().toString()).build()));

    }

    /**
     * A null group is ignored and leaves any earlier group and text in place.
     */
    public void setGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
            nameInput.setText(groupInfo.getName());
            nameInput.setSelection(nameInput.getText().toString().length());
        }
    }
}

/*
 * Lets the user turn an automatic reply on or off and edit its text and pictures. The activity
 * hands all the work to a controller, which loads the reply from the server, keeps its status,
 * text and pictures, and swaps the activity's content between the switch view and the editor view.
 * Both views call back into the controller: the switch saves a new status and the editor saves new
 * text and pictures. Each save changes the kept state only after the server accepts it. A toggle
 * is saved only after a load has succeeded.
 */
package com.ixdevex.uplive.profile.autoresponse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ProfileAutoResponseBinding;
import com.ixdevex.uplive.databinding.ProfileAutoResponseModifyBinding;
import com.ixdevex.uplive.proto.FollowReplayInfo;
import com.ixdevex.uplive.proto.FollowReplayUpdate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;

/**
 * The automatic reply to new followers (profile_auto_response): a switch turns it on or off, and
 * its row opens the reply's editor (profile_auto_response_modify), where the text is changed and
 * pictures already in the reply can be taken out. Back from the editor returns to the switch.
 */
public class AutoResponseActivity extends BaseUpActivity {

    /**
     * Owns both views and the reply's last saved state; it is built before the content view is
     * set, because that view is its own.
     */
    private AutoResponseController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new AutoResponseController(this);
        setContentView(controller.getDC().getContentView());
        // Until this load succeeds, loaded stays false, so a toggle triggers another load instead
        // of a save.
        controller.load();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the editor first; the activity handles back itself only when closeEditor
        // reports that the editor was not open.
        if (controller.closeEditor()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    /**
     * Reads and saves the reply: /follow/replay/info and /follow/replay/update.
     */
    public static class AutoResponseController extends BaseDialogView {
        private final AutoResponseDC dc;
        private final AutoResponseModifyDC modifyDC;
        /**
         * Read as on only when it equals 1, as in dc.setOn(status == 1); anything else counts as
         * off.
         */
        private int status;
        private String content = "";
        /**
         * Replaced as a whole on load and on each accepted save; callers receive copies of it.
         */
        private final List<String> images = new ArrayList<>();
        private boolean editing;
        /**
         * Set only by a successful load; switchTo checks it so that a toggle never sends the empty
         * defaults for text and pictures as the reply.
         */
        private boolean loaded;

        public AutoResponseController(@NonNull BaseActivity context) {
            super(context);
            dc = new AutoResponseDC(this, context.getLayoutInflater(), null);
            modifyDC = new AutoResponseModifyDC(this, context.getLayoutInflater(), null);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        void load() {
            // Returns the unpacked response only for SC_SUCCESS carrying a
            // FollowReplayInfo.Response; any other result gives null, which the next callback
            // reports as a network error.
            ApiClient.send(getContext(), null, APIConfigs.getFollowReplayInfoUrl(), raw -> {
                if (raw instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) raw;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(FollowReplayInfo.Response.class)) {
                        return result.getData().unpack(FollowReplayInfo.Response.class);
                    }
                }
                return null;
            }, (unnamed.ApiCallback.SuccessCallback<FollowReplayInfo.Response>) info -> {
                if (info == null) {
                    showNetErrorToast();
                    return;
                }
                status = info.getStatus();
                content = info.getContent();
                images.clear();
                images.addAll(info.getImagesList());
                loaded = true;
                // setOn changes the switch without saving again, so showing the loaded state
                // starts no request.
                dc.setOn(status == 1);
            }, error -> post(this::showNetErrorToast));
        }

        /**
         * Saves the reply as given; onSaved runs once the server took it.
         */
        void save(final int newStatus, final String newContent, final List<String> newImages, final Runnable onSaved) {
            showloading();
            // Protobuf builders reject null, so a null text is sent as an empty string.
            FollowReplayUpdate.Request request = FollowReplayUpdate.Request.newBuilder()
                    .setStatus(newStatus)
                    .setContent(newContent == null ? "" : newContent)
                    .addAllImages(newImages)
                    .build();
            ApiClient.send(getContext(), request, APIConfigs.getFollowReplayUpdateUrl(),
                    raw -> raw instanceof ResultResponse.Result ? ((ResultResponse.Result) raw).getCode() : null,
                    (unnamed.ApiCallback.SuccessCallback<ResultResponse.Code>) code -> {
                        dismissLoading();
                        if (code == ResultResponse.Code.SC_SUCCESS) {
                            // The state is committed only here, so a refused or failed save leaves
                            // the last saved reply in place.
                            status = newStatus;
                            content = newContent;
                            images.clear();
                            images.addAll(newImages);
                            onSaved.run();
                        } else {
                            showToastShort(R.string.save_failed);
                            // The user's tap has already moved the switch, so it is set back to
                            // the saved status.
                            dc.setOn(status == 1);
                        }
                    }, error -> post(() -> {
                        dismissLoading();
                        showNetErrorToast();
                        dc.setOn(status == 1);
                    }));
        }

        void switchTo(boolean on) {
            if (!loaded) {
                // Undoes the tap and retries the load instead of saving over a reply that was
                // never read.
                dc.setOn(status == 1);
                load();
                return;
            }
            // Only the status changes; the text and pictures are sent again as they are. The list
            // is copied because save clears images before adding newImages, which would empty the
            // list if it were images itself. Nothing more is needed on success, since the switch
            // already shows the new state.
            save(on ? 1 : 0, content, new ArrayList<>(images), () -> {
            });
        }

        void openEditor() {
            editing = true;
            // The editor takes its own copy of the pictures, so removals stay local until the user
            // saves.
            modifyDC.show(content, images);
            // The activity's content view is swapped rather than a new screen opened, which is why
            // back has to go through closeEditor.
            getContext().setContentView(modifyDC.getContentView());
        }

        void saveEditor(String newContent, List<String> newImages) {
            // Keeps the current status; after an accepted save it confirms and returns to the
            // switch view.
            save(status, newContent, newImages, () -> {
                showToastShort(R.string.save_success);
                closeEditor();
            });
        }

        /**
         * Back from the editor: returns to the switch. False when the editor is not open.
         */
        boolean closeEditor() {
            if (!editing) {
                return false;
            }
            editing = false;
            getContext().setContentView(dc.getContentView());
            return true;
        }
    }

    /**
     * The switch and the row that opens the editor.
     */
    public static class AutoResponseDC extends BaseViewHolder {
        private final ProfileAutoResponseBinding binding;
        /**
         * True only while setOn is moving the switch, so the change listener does not treat that
         * change as the user's toggle and save it.
         */
        private boolean showingState;

        public AutoResponseDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ProfileAutoResponseBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            binding.autoResponseSwitch.setOnCheckedChangeListener((button, checked) -> {
                if (!showingState) {
                    ((AutoResponseController) host).switchTo(checked);
                }
            });
            binding.focusAutoResponseLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                ((AutoResponseController) host).openEditor();
            });
        }

        /**
         * Shows the reply's state without saving it again.
         */
        public void setOn(boolean on) {
            showingState = true;
            binding.autoResponseSwitch.setChecked(on);
            showingState = false;
        }
    }

    /**
     * The reply's text and up to three of its pictures, each with a button taking it out.
     */
    public static class AutoResponseModifyDC extends BaseViewHolder {
        private final ProfileAutoResponseModifyBinding binding;
        /**
         * The editor's working list: filled from the controller in show and passed on as a new
         * copy when saving.
         */
        private final List<String> images = new ArrayList<>();

        public AutoResponseModifyDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ProfileAutoResponseModifyBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            // Pictures can be taken out here but not added.
            setVisible(binding.addLayout, false);
            // Each button removes whatever sits in its slot now; with pictures a, b, c, closing
            // slot 1 removes b, and the redraw shows a and c in slots 0 and 1 and hides slot 2.
            binding.closeButton1.setOnClickListener(v -> removeImage(0, v));
            binding.closeButton2.setOnClickListener(v -> removeImage(1, v));
            binding.closeButton3.setOnClickListener(v -> removeImage(2, v));
            binding.saveButton.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                hideKeyboard();
                // The text is trimmed before saving, and a null Editable is saved as an empty
                // string.
                String text = binding.autoResponseEdit.getText() == null ? "" : binding.autoResponseEdit.getText().toString().trim();
                ((AutoResponseController) host).saveEditor(text, new ArrayList<>(images));
            });
        }

        void show(String content, List<String> current) {
            binding.autoResponseEdit.setText(content);
            images.clear();
            images.addAll(current);
            showImages();
        }

        private void removeImage(int index, View v) {
            VdsAgent.lambdaOnClick(v);
            // A tap on a slot past the end of the list changes nothing.
            if (index < images.size()) {
                images.remove(index);
                showImages();
            }
        }

        private void showImages() {
            // There are only three slots. A picture past the third stays in the list and is saved
            // with it but is not shown; an empty entry hides its slot but stays in the list.
            View[] layouts = {binding.picLayout1, binding.picLayout2, binding.picLayout3};
            SimpleDraweeView[] views = {binding.image1, binding.image2, binding.image3};
            for (int i = 0; i < layouts.length; i++) {
                boolean shown = i < images.size() && !TextUtils.isEmpty(images.get(i));
                setVisible(layouts[i], shown);
                if (shown) {
                    views[i].setImageURI(images.get(i));
                }
            }
        }

        /**
         * Sets the visibility and also reports the change through VdsAgent, as the other
         * visibility changes here do.
         */
        private static void setVisible(View view, boolean visible) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }
}

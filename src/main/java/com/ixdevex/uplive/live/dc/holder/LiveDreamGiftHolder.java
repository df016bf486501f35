/*
 * Keeps the wish and its latest progress as raw JSON strings and rebuilds the panel from them on
 * each refresh. refreshRoomInfo sets a new wish and clears the progress and the closed flag;
 * updateProgress replaces only the progress. The close icon and resetRoom change state and then
 * call refresh. The panel is inflated into the room's content view only when refresh needs to show
 * it.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.databinding.LiveDreamGiftBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.BaseLiveHolder;
import unnamed.Logger2;

/**
 * The anchor's wish gift panel (live_dream_gift): the wish set in the room's info, whose progress
 * room messages (type 36) update. It is shown while the room has a wish and can be closed.
 */
public class LiveDreamGiftHolder extends BaseLiveHolder {

    private LiveDreamGiftBinding binding;
    /**
     * The wish JSON; null or empty means no wish, which keeps the panel hidden.
     */
    private String wishJson;
    /**
     * The latest progress JSON; its title is preferred over the wish's.
     */
    private String progressJson;
    /**
     * Set by the close icon; it hides the panel until a new wish arrives through refreshRoomInfo.
     */
    private boolean closed;

    public LiveDreamGiftHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
    }

    private boolean ensureView() {
        if (binding != null) {
            return true;
        }
        View content = getManager().getDC() == null ? null : getManager().getDC().getContentView();
        if (!(content instanceof ViewGroup)) {
            return false;
        }
        binding = LiveDreamGiftBinding.inflate(LayoutInflater.from(getManager().getContext()), (ViewGroup) content, true);
        binding.closeIcon.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            closed = true;
            refresh();
        });
        return true;
    }

    /**
     * The room's wish as the room info carries it (JSON); empty when the room has none.
     */
    public void refreshRoomInfo(String wishGift, String from) {
        Logger2.d("LiveDreamGift", "wish from " + from);
        wishJson = wishGift;
        // Progress belongs to the previous wish, so it is dropped with it.
        progressJson = null;
        // A new wish reopens a panel the user closed.
        closed = false;
        refresh();
    }

    public void updateProgress(String json, String from) {
        Logger2.d("LiveDreamGift", "progress from " + from);
        progressJson = json;
        refresh();
    }

    public void refresh() {
        boolean visible = !closed && !TextUtils.isEmpty(wishJson);
        // Nothing to hide before the panel exists, so it is not built just to be hidden.
        if (!visible && binding == null) {
            return;
        }
        if (!ensureView()) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.getRoot().setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.getRoot(), visibility);
        // Title from progress first, then from the wish: progress {"title":"A"} with wish
        // {"title":"B"} gives "A"; progress without a title gives "B".
        String title = readString(progressJson, "title");
        if (TextUtils.isEmpty(title)) {
            title = readString(wishJson, "title");
        }
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        } else {
            // Clears any title left from an earlier wish when neither JSON has one.
            binding.titleText.setText("");
        }
    }

    /**
     * Returns null for empty input, JSON that is not an object, a missing key or a non-primitive
     * value; a number is returned in its string form.
     */
    private static String readString(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Unparsable JSON is logged and treated as having no value.
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has(key) && object.get(key).isJsonPrimitive()) {
                    return object.get(key).getAsString();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        // The wish and progress are cleared but not the closed flag; with no wish, refresh hides
        // the panel.
        wishJson = null;
        progressJson = null;
        refresh();
    }
}

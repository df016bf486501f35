/*
 * The card's views are inflated lazily on the first showInvite and attached to the controller's
 * content view, then kept in binding and reused for each later invitation. initViews only records
 * the root and inflates nothing. current holds the invitation on screen, is set in showInvite and
 * is cleared whenever the card hides, so the invite button acts on the user shown at that moment.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.databinding.IncludeUserinviteBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseLiveHolder;

/**
 * The card a room shows when a user invites the viewer (room message 19, include_userinvite):
 * the user's name and the invitation. "Invite" opens the user's profile; the arrow puts the card
 * away.
 */
public class LiveUserInviteHolder extends BaseLiveHolder {

    /**
     * The inviting user as the room message's JSON names it.
     */
    public static class UserInfo {
        private long uid;
        private String username;
        private String avatar;
        private String content;

        public long getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }

    private IncludeUserinviteBinding binding;
    private UserInfo current;

    public LiveUserInviteHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
    }

    /**
     * Inflates the card at most once and reports whether it exists; it returns false when the
     * controller has no DC or its content view is not a ViewGroup, and a later call tries again.
     */
    private boolean ensureView() {
        if (binding != null) {
            return true;
        }
        View content = getManager().getDC() == null ? null : getManager().getDC().getContentView();
        if (!(content instanceof ViewGroup)) {
            return false;
        }
        // Passing true attaches the card to the content view, so no separate addView call is
        // needed.
        binding = IncludeUserinviteBinding.inflate(LayoutInflater.from(getManager().getContext()), (ViewGroup) content, true);
        binding.inviteButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The profile opens for the user now shown, and the card hides whether or not one was
            // set.
            if (current != null) {
                AppNavigator.openProfile(getManager().getContext(), current.getUid());
            }
            hide();
        });
        binding.retractIcon.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            hide();
        });
        return true;
    }

    public void showInvite(UserInfo info) {
        // A null invitation is ignored; a card already on screen is overwritten by the new one,
        // using the same views.
        if (info == null || !ensureView()) {
            return;
        }
        current = info;
        binding.userNameText.setText(info.getUsername());
        binding.descText.setText(info.getContent());
        binding.getRoot().setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.getRoot(), View.VISIBLE);
    }

    /**
     * Works before any inflation as well, since binding may still be null; only the invitation is
     * forgotten then.
     */
    private void hide() {
        current = null;
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.getRoot(), View.GONE);
        }
    }

    /**
     * Takes the invite banner down.
     */
    public void reset() {
        hide();
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        // Hidden again on a room reset so that an invitation does not stay on screen into the next
        // room.
        hide();
    }
}

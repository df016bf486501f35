/*
 * Holds up to MAX_AVATARS avatar URLs and shows each one as a circular image view built in code.
 * setAvatars replaces the whole list and refreshes the adapter. Binding maps each position to the
 * URL at the same index.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of a group's members, drawn as round pictures in the group's icon (at most
 * MAX_AVATARS of them; GroupAvatarLayoutManager places them).
 */
public class GroupAvatarAdapter extends RecyclerView.Adapter<GroupAvatarAdapter.AvatarHolder> {

    /**
     * This is the cap that setAvatars applies.
     */
    public static final int MAX_AVATARS = 9;

    private final List<String> avatars = new ArrayList<>();

    public static class AvatarHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatarView;

        AvatarHolder(SimpleDraweeView avatarView) {
            super(avatarView);
            this.avatarView = avatarView;
        }
    }

    /**
     * The avatar URLs in order; null shows none. The list is copied.
     */
    public void setAvatars(List<String> urls) {
        avatars.clear();
        if (urls != null) {
            for (String url : urls) {
                // Copying stops at the cap. Given 12 URLs, entries 0 to 8 are kept and the rest
                // are dropped. Null or empty entries are kept too and count toward the cap.
                if (avatars.size() >= MAX_AVATARS) {
                    break;
                }
                avatars.add(url);
            }
        }
        // The whole list was replaced, so the adapter refreshes everything rather than single
        // items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AvatarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
        // Each new view gets circle rounding once here, so binding only has to set the image.
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        // The view asks for wrap-content size; its final size comes from whatever lays out the
        // RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AvatarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarHolder holder, int position) {
        String url = avatars.get(position);
        // A null or empty URL is passed as null, so the view shows no image; any other URL is
        // parsed into a Uri.
        holder.avatarView.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }
}

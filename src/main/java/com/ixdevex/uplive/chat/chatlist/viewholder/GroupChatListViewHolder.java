package com.ixdevex.uplive.chat.chatlist.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseChatItem;
import unnamed.BaseDialogView;
import unnamed.ChatListItem;
import unnamed.CollectionSizes;
import unnamed.ImageUrlUtils;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 群聊
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\0\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011R(\u0010\b\u001a\u0004\u0018\u00010\u00022\b\u0010\u0003\u001a\u0004\u0018\u00010\u00028V@VX\u0096\u000e\u00a2\u0006\f\u001a\u0004\b\u0004\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\u0018\u0010\u000b\u001a\u0004\u0018\u00010\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\n\u00a8\u0006\u0012", d2 = {"Lcom/ixdevex/uplive/chat/chatlist/viewholder/GroupChatListViewHolder;", "Lcom/ixdevex/uplive/chat/chatlist/viewholder/ChatViewHolder;", "Lej;", "model", "j", "()Lej;", "l", "(Lej;)V", "data", "Lcom/ixdevex/uplive/chat/group/list/groupavatar/GroupAvatarAdapter;", "Lcom/ixdevex/uplive/chat/group/list/groupavatar/GroupAvatarAdapter;", "adapter", "Landroid/view/View;", "itemView", "Lkh;", "manager", "<init>", "(Landroid/view/View;Lkh;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class GroupChatListViewHolder extends ChatViewHolder {

    private GroupAvatarAdapter adapter;

    public GroupChatListViewHolder(@NotNull View itemView, @NotNull BaseDialogView manager) {
        super(itemView, manager);

        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.avatarRecycler);

        recyclerView.setLayoutManager(new GroupAvatarLayoutManager());
        adapter = new GroupAvatarAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    @Nullable
    public BaseChatItem getModel() {
        return super.getModel();
    }

    @Override
    public void setModel(@Nullable BaseChatItem item) {
        if (!(item instanceof ChatListItem)) {
            return;
        }

        ChatListModel model = ((ChatListItem) item).getChatModel();
        super.setModel(item);

        if (model.getGroupInfo() == null) {
            adapter.setAvatars(null);
            itemView.setOnClickListener(null);
            return;
        }

        List<String> avatars = model.getGroupInfo().getAvatars();

        List<String> compressAvatars = null;

        if (avatars != null) {
            compressAvatars = new ArrayList<>(CollectionSizes.sizeOrDefault(avatars, 10));
            for (String url : avatars) {
                compressAvatars.add(ImageUrlUtils.withSize(url, "_80_80"));
            }
        }

        adapter.setAvatars(compressAvatars);

        String groupName = model.getGroupInfo().getName();
        if (groupName != null) {
            getNameView().setText(groupName);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View it) {
                VdsAgent.onClick(this, it);
                if (model.getGroupInfo() == null) {
                    return;
                }

                getManager().sendMessage(getManager().obtainMessage(1001, item));
            }
        });
    }
}

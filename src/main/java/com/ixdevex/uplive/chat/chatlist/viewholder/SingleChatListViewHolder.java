package com.ixdevex.uplive.chat.chatlist.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseChatItem;
import unnamed.BaseDialogView;
import unnamed.ChatListItem;
import unnamed.ImageUrlUtils;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;
import unnamed.PremiumInfoUtils;
import unnamed.VipCoverHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 单聊
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010\u001b\u001a\u00020\u001a\u00a2\u0006\u0004\b\u001c\u0010\u001dR\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0018\u0010\t\u001a\u0004\u0018\u00010\u00068\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\bR(\u0010\u000f\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\n8V@VX\u0096\u000e\u00a2\u0006\f\u001a\u0004\b\f\u0010\r\"\u0004\b\u0003\u0010\u000eR\u0016\u0010\u0013\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0017\u001a\u00020\u00148\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001e", d2 = {"Lcom/ixdevex/uplive/chat/chatlist/viewholder/SingleChatListViewHolder;", "Lcom/ixdevex/uplive/chat/chatlist/viewholder/ChatViewHolder;", "Lcom/facebook/drawee/view/SimpleDraweeView;", "l", "Lcom/facebook/drawee/view/SimpleDraweeView;", "ivPhoto", "Lcom/ixdevex/uplive/chat/model/UserInfo;", "m", "Lcom/ixdevex/uplive/chat/model/UserInfo;", "userInfo", "Lej;", "model", "j", "()Lej;", "(Lej;)V", "data", "Loo0;", "n", "Loo0;", "vipCoverView", "", "o", "J", "clickTime", "Landroid/view/View;", "itemView", "Lkh;", "manager", "<init>", "(Landroid/view/View;Lkh;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public class SingleChatListViewHolder extends ChatViewHolder {

    /**
     * 头像
     */
    private final SimpleDraweeView ivPhoto;
    private final VipCoverHolder vipCoverView;

    private UserInfo userInfo;
    private long clickTime;

    public SingleChatListViewHolder(@NotNull View itemView, @NotNull BaseDialogView manager) {
        super(itemView, manager);
        View view = itemView.findViewById(R.id.ivPhoto);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ivPhoto)");
        ivPhoto = (SimpleDraweeView) view;
        vipCoverView = new VipCoverHolder(itemView);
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

        userInfo = model.getUserInfoShow();
        if (userInfo != null) {
            getAuthBadge().showAuth(userInfo.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
            getNameView().setText(userInfo != null && userInfo.getUserName() != null ? userInfo.getUserName() : "");
            vipCoverView.showVipOrFrame(userInfo.vipLevel, PremiumInfoUtils.getLevel(userInfo != null ? userInfo.getM3() : null), userInfo != null ? userInfo.getAvatarFrame() : null);
            if (userInfo.vipLevel > 0 || PremiumInfoUtils.getLevel(userInfo != null ? userInfo.getM3() : null) > 0) {
                getNameView().setTextColor(Color.parseColor("#FE4952"));
            } else {
                getNameView().setTextColor(getManager().context.getResources().getColor(R.color.black_profile_3));
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                ivPhoto.setImageURI(Uri.parse(ImageUrlUtils.withSize(userInfo.getAvatar(), "_100_100")));
                ivPhoto.setTag(userInfo.getAvatar());
            } else {
                ivPhoto.setImageURI(Uri.parse("res:///2131624110"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // ignore repeated clicks within 800 ms
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - clickTime > 800) {
                        getManager().sendMessage(getManager().obtainMessage(1000, item));
                    }
                    clickTime = currentTime;
                }
            });

        } else {
            itemView.setOnClickListener(null);
            getAuthBadge().setOfficialAuth(0);
            getNameView().setText("");
            getNameView().setTextColor(getManager().context.getResources().getColor(R.color.black_profile_3));
            vipCoverView.showVipOrFrame(0, 0, null);
            ivPhoto.setImageResource(R.mipmap.default_user_gray);
        }
    }
}

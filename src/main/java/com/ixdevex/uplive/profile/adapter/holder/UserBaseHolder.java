package com.ixdevex.uplive.profile.adapter.holder;

import android.os.Handler;
import android.view.View;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.BaseViewHolder;
import unnamed.BaseDialogView;
import kotlin.Metadata;
import unnamed.UserSession;
import unnamed.CommonFollowHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.LoginChecker;

@Metadata(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0016\u0012\u0006\u0010\u0017\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0018\u0010\u0007B\u0019\b\u0016\u0012\u0006\u0010\u001a\u001a\u00020\u0019\u0012\u0006\u0010\u0017\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0018\u0010\u001bB\u0019\b\u0016\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010\u0017\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0018\u0010\u001eJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\u000b\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\r\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\r\u0010\fJ\u000f\u0010\u000f\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0004\b\u000f\u0010\u0010R$\u0010\u0016\u001a\u0004\u0018\u00010\u000e8\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0010\"\u0004\b\u0014\u0010\u0015\u00a8\u0006\u001f"}, d2 = {"Lcom/ixdevex/uplive/profile/adapter/holder/UserBaseHolder;", "Lcom/ixdevex/uplive/widget/RecyclerHolder;", "Lcom/ixdevex/uplive/model/user/FollowUserModel;", "Landroid/view/View;", "view", "Lid4;", "initView", "(Landroid/view/View;)V", "model", "", "position", "l", "(Lcom/ixdevex/uplive/model/user/FollowUserModel;I)V", "j", "Lrb0;", "i", "()Lrb0;", "a", "Lrb0;", "h", "k", "(Lrb0;)V", "commonHolder", "itemView", "<init>", "Lkh;", "manager", "(Lkh;Landroid/view/View;)V", "Lih;", "dc", "(Lih;Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public class UserBaseHolder extends RecyclerHolder<FollowUserModel> {

    @Nullable
    private CommonFollowHolder commonHolder;

    public UserBaseHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Nullable
    public final CommonFollowHolder getCommonHolder() {
        return this.commonHolder;
    }

    @Nullable
    public final CommonFollowHolder getCommonHolderRef() {
        return this.commonHolder;
    }

    @Override
    public void initView(@NotNull View view) {
        super.initView(view);
        this.commonHolder = new CommonFollowHolder(view);
    }

    public void onFollowClick(@NotNull final FollowUserModel model, final int position) {
        if (LoginChecker.needLogin(this.manager.getContext())) {
            return;
        }
        if (model.getFollowType() != 1 && model.getFollowType() != 3) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(this.manager.getContext(), "e_fb_subscribe"));
            Handler handler = this.manager;
            handler.sendMessage(handler.obtainMessage(10019, position, 0, Long.valueOf(model.getUid())));
            return;
        }
        Handler handler2 = this.manager;
        handler2.sendMessage(handler2.obtainMessage(10022, position, 0, Long.valueOf(model.getUid())));
    }

    public final void setCommonHolder(@Nullable CommonFollowHolder holder) {
        this.commonHolder = holder;
    }

    @Override
    public void setDatas(@NotNull final FollowUserModel model, final int position) {
        super.setDatas(model, position);
        if (model.getUid() == UserSession.getUserId()) {
            CommonFollowHolder holder = this.commonHolder;
            if (holder != null) {
                holder.setFollowVisibility(8);
            }
        } else {
            CommonFollowHolder holder2 = this.commonHolder;
            if (holder2 != null) {
                holder2.setFollowVisibility(0);
            }
            CommonFollowHolder holder3 = this.commonHolder;
            if (holder3 != null) {
                boolean isCombined = (model.getFollowType() == 1 || model.getFollowType() == 3);
                holder3.setFollowState(isCombined, model.getCountryCode());
            }
        }
        CommonFollowHolder holder4 = this.commonHolder;
        if (holder4 != null) {
            holder4.setOnFollowClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    UserBaseHolder.this.onFollowClick(model, position);
                }
            });
        }
    }

    public UserBaseHolder(@NotNull BaseDialogView manager, @NotNull View itemView) {
        super(manager, itemView);
    }

    public UserBaseHolder(@NotNull BaseViewHolder baseHolder, @NotNull View itemView) {
        super(baseHolder.host, itemView);
    }
}

package com.ixdevex.uplive.main.fansgroup.mygroup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Arrays;

import unnamed.AppNavigator;
import unnamed.GenderUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u00106\u001a\u00020\u001a\u00a2\u0006\u0004\b7\u00108R\u001e\u0010\u0006\u001a\n \u0003*\u0004\u0018\u00010\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005R.\u0010\u000e\u001a\u0004\u0018\u00010\u00072\b\u0010\b\u001a\u0004\u0018\u00010\u00078\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\t\u0010\n\u001a\u0004\b\u0004\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u0012\u001a\n \u0003*\u0004\u0018\u00010\u000f0\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R!\u0010\u0017\u001a\n \u0003*\u0004\u0018\u00010\u00130\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0010\u0010\u0016R\u001e\u0010\u0019\u001a\n \u0003*\u0004\u0018\u00010\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0005R\u001e\u0010\u001d\u001a\n \u0003*\u0004\u0018\u00010\u001a0\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR.\u0010$\u001a\u0004\u0018\u00010\u001e2\b\u0010\b\u001a\u0004\u0018\u00010\u001e8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001f\u0010 \u001a\u0004\b\u001b\u0010!\"\u0004\b\"\u0010#R\u001e\u0010&\u001a\n \u0003*\u0004\u0018\u00010\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010\u0005R.\u0010-\u001a\u0004\u0018\u00010'2\b\u0010\b\u001a\u0004\u0018\u00010'8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b(\u0010)\u001a\u0004\b%\u0010*\"\u0004\b+\u0010,R\u001e\u00101\u001a\n \u0003*\u0004\u0018\u00010.0.8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b/\u00100R\u001e\u00105\u001a\n \u0003*\u0004\u0018\u000102028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b3\u00104\u00a8\u00069", d2 = {"Lcom/ixdevex/uplive/main/fansgroup/mygroup/FansGroupMemberViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Landroid/widget/TextView;", "kotlin.jvm.PlatformType", "j", "Landroid/widget/TextView;", "days", "Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberList$GroupMember;", "value", "d", "Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberList$GroupMember;", "()Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberList$GroupMember;", "m", "(Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberList$GroupMember;)V", "data2", "Landroid/widget/ImageView;", "h", "Landroid/widget/ImageView;", "gender", "Landroid/content/Context;", "a", "Landroid/content/Context;", "()Landroid/content/Context;", "context", "f", "userName", "Landroid/view/View;", "k", "Landroid/view/View;", "icInvisible", "Lcom/ixdevex/uplive/proto/fans/FansGroupInfo$GroupInfo;", "b", "Lcom/ixdevex/uplive/proto/fans/FansGroupInfo$GroupInfo;", "()Lcom/ixdevex/uplive/proto/fans/FansGroupInfo$GroupInfo;", "n", "(Lcom/ixdevex/uplive/proto/fans/FansGroupInfo$GroupInfo;)V", "groupInfo", "i", "monthPoint", "Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberPage$GroupMember;", "c", "Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberPage$GroupMember;", "()Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberPage$GroupMember;", "l", "(Lcom/ixdevex/uplive/proto/fans/FansApiGroupMemberPage$GroupMember;)V", "data", "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupMemberMetal;", "g", "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupMemberMetal;", "groupMemberMetal", "Lcom/facebook/drawee/view/SimpleDraweeView;", "e", "Lcom/facebook/drawee/view/SimpleDraweeView;", "avatar", "itemView", "<init>", "(Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public final class FansGroupMemberViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    @Nullable
    private FansGroupInfo.GroupInfo groupInfo;

    @Nullable
    private FansApiGroupMemberPage.GroupMember data;

    @Nullable
    private FansApiGroupMemberList.GroupMember data2;
    private final SimpleDraweeView avatar;
    private final TextView userName;
    private final FansGroupMemberMetal groupMemberMetal;
    private final ImageView gender;
    private final TextView monthPoint;
    private final TextView days;
    private final View icInvisible;

    public FansGroupMemberViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Context context = view.getContext();
        this.context = context;
        this.avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
        this.userName = (TextView) view.findViewById(R.id.userName);
        this.groupMemberMetal = (FansGroupMemberMetal) view.findViewById(R.id.groupMemberMetal);
        this.gender = (ImageView) view.findViewById(R.id.gender);
        this.monthPoint = (TextView) view.findViewById(R.id.monthPoint);
        this.days = (TextView) view.findViewById(R.id.days);
        this.icInvisible = view.findViewById(R.id.icInvisible);
    }

    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final FansApiGroupMemberPage.GroupMember getData() {
        return this.data;
    }

    @Nullable
    public final FansApiGroupMemberList.GroupMember getData2() {
        return this.data2;
    }

    @Nullable
    public final FansGroupInfo.GroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    public final void setData2(@Nullable FansApiGroupMemberList.GroupMember groupMember) {
        this.data2 = groupMember;
        if (groupMember != null) {
            this.avatar.setImageURI(groupMember.getFansInfo().getAvatar());
            TextView textView = this.userName;
            Intrinsics.checkNotNullExpressionValue(textView, "userName");
            textView.setText(groupMember.getFansInfo().getUsername());
            this.groupMemberMetal.setLevel(groupMember.getFansInfo().getFansLevel());
            this.gender.setImageResource(GenderUtil.getGenderIcon(groupMember.getFansInfo().getGender()));
            TextView textView2 = this.monthPoint;
            Intrinsics.checkNotNullExpressionValue(textView2, "monthPoint");
            String string = this.context.getString(R.string.fansgroup_month_point_value);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026sgroup_month_point_value)");
            textView2.setText(Html.fromHtml(String.format(string, Arrays.copyOf(new Object[]{groupMember.getFansInfo().getMonthPoint()}, 1))));
            TextView textView3 = this.days;
            Intrinsics.checkNotNullExpressionValue(textView3, "days");
            String string2 = this.context.getString(R.string.fansgroup_days_value);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fansgroup_days_value)");
            textView3.setText(Html.fromHtml(String.format(string2, Arrays.copyOf(new Object[]{groupMember.getFansInfo().getAccompanyDays()}, 1))));
            if (groupMember.getIsInvisible()) {
                View view = this.icInvisible;
                Intrinsics.checkNotNullExpressionValue(view, "icInvisible");
                view.setVisibility(0);
                VdsAgent.onSetViewVisibility(view, 0);
            } else {
                View view = this.icInvisible;
                Intrinsics.checkNotNullExpressionValue(view, "icInvisible");
                view.setVisibility(8);
                VdsAgent.onSetViewVisibility(view, 8);
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View clicked) {
                    VdsAgent.onClick(this, clicked);
                    View view = FansGroupMemberViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    AppNavigator.openProfile(view.getContext(), groupMember.getFansInfo().getUid());
                }
            });
        }
    }

    public final void setGroupInfo(@Nullable FansGroupInfo.GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        this.groupMemberMetal.setGroupName(groupInfo != null ? groupInfo.getName() : null);
    }

    public final void setData(@Nullable FansApiGroupMemberPage.GroupMember groupMember) {
        this.data = groupMember;
        if (groupMember != null) {
            this.avatar.setImageURI(groupMember.getFansInfo().getAvatar());
            TextView textView = this.userName;
            Intrinsics.checkNotNullExpressionValue(textView, "userName");
            textView.setText(groupMember.getFansInfo().getUsername());
            this.groupMemberMetal.setLevel(groupMember.getFansInfo().getFansLevel());
            this.gender.setImageResource(GenderUtil.getGenderIcon(groupMember.getFansInfo().getGender()));
            TextView textView2 = this.monthPoint;
            Intrinsics.checkNotNullExpressionValue(textView2, "monthPoint");
            String string = this.context.getString(R.string.fansgroup_month_point_value);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026sgroup_month_point_value)");
            textView2.setText(Html.fromHtml(String.format(string, Arrays.copyOf(new Object[]{groupMember.getFansInfo().getMonthPoint()}, 1))));
            TextView textView3 = this.days;
            Intrinsics.checkNotNullExpressionValue(textView3, "days");
            String string2 = this.context.getString(R.string.fansgroup_days_value);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fansgroup_days_value)");
            textView3.setText(Html.fromHtml(String.format(string2, Arrays.copyOf(new Object[]{groupMember.getFansInfo().getAccompanyDays()}, 1))));
            if (groupMember.getIsInvisible()) {
                View view = this.icInvisible;
                Intrinsics.checkNotNullExpressionValue(view, "icInvisible");
                view.setVisibility(0);
                VdsAgent.onSetViewVisibility(view, 0);
            } else {
                View view = this.icInvisible;
                Intrinsics.checkNotNullExpressionValue(view, "icInvisible");
                view.setVisibility(8);
                VdsAgent.onSetViewVisibility(view, 8);
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View clicked) {
                    VdsAgent.onClick(this, clicked);
                    View view = FansGroupMemberViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    AppNavigator.openProfile(view.getContext(), groupMember.getFansInfo().getUid());
                }
            });
        }
    }
}

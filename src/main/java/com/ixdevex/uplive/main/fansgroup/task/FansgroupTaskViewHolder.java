package com.ixdevex.uplive.main.fansgroup.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;

import unnamed.FansTaskText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u001d\u001a\u00020\n\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001e\u0010\t\u001a\n \u0006*\u0004\u0018\u00010\u00050\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\bR\u001e\u0010\r\u001a\n \u0006*\u0004\u0018\u00010\n0\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\fR\u001e\u0010\u0011\u001a\n \u0006*\u0004\u0018\u00010\u000e0\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R.\u0010\u001a\u001a\u0004\u0018\u00010\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00128\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001c\u001a\n \u0006*\u0004\u0018\u00010\u000e0\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0010\u00a8\u0006 ", d2 = {"Lcom/ixdevex/uplive/main/fansgroup/task/FansgroupTaskViewHolder;",
        "Lcom/ixdevex/uplive/main/fansgroup/task/BaseFansGroupTaskViewHolder;", "", "k", "()I",
        "Landroid/widget/ImageView;", "kotlin.jvm.PlatformType", "b", "Landroid/widget/ImageView;", "taskImage",
        "Landroid/view/View;", "e", "Landroid/view/View;", "taskComplete", "Landroid/widget/TextView;", "c",
        "Landroid/widget/TextView;", "taskName", "Lcom/ixdevex/uplive/proto/fans/FansGroupTaskInfo$GroupTaskInfo;",
        "value", "f", "Lcom/ixdevex/uplive/proto/fans/FansGroupTaskInfo$GroupTaskInfo;", "i",
        "()Lcom/ixdevex/uplive/proto/fans/FansGroupTaskInfo$GroupTaskInfo;", "j",
        "(Lcom/ixdevex/uplive/proto/fans/FansGroupTaskInfo$GroupTaskInfo;)V", "data", "d", "taskValue", "itemView",
        "<init>", "(Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class FansgroupTaskViewHolder extends BaseFansGroupTaskViewHolder {
    private final ImageView taskImage = (ImageView) this.itemView.findViewById(R.id.taskImage);
    private final TextView taskName = (TextView) this.itemView.findViewById(R.id.taskName);
    private final TextView taskValue = (TextView) this.itemView.findViewById(R.id.taskValue);
    private final View taskComplete = this.itemView.findViewById(R.id.taskComplete);

    @Nullable
    private FansGroupTaskInfo.GroupTaskInfo data;

    @Nullable
    public final FansGroupTaskInfo.GroupTaskInfo getData() {
        return this.data;
    }

    public final void setData(@Nullable FansGroupTaskInfo.GroupTaskInfo groupTaskInfo) {
        this.data = groupTaskInfo;
        if (groupTaskInfo != null) {
            this.taskImage.setImageResource(getTaskIcon());
            TextView textView = this.taskName;
            FansTaskText fansTaskText = FansTaskText.INSTANCE;
            FansGroupTaskInfo.GroupTaskInfo.Type type = groupTaskInfo.getType();
            Intrinsics.checkNotNullExpressionValue(type, "value.type");
            textView.setText(fansTaskText.getTaskText(type, groupTaskInfo.getTarget()));
            TextView textView2 = this.taskValue;
            Intrinsics.checkNotNullExpressionValue(textView2, "taskValue");
            String string = getContext().getString(R.string.task_value);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.task_value)");
            String format = String.format(string, Arrays.copyOf(new Object[]{groupTaskInfo.getPoint()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            textView2.setText(format);
            View view = this.taskComplete;
            Intrinsics.checkNotNullExpressionValue(view, "taskComplete");
            FansGroupTaskInfo.GroupTaskInfo groupTaskInfo2 = this.data;
            Intrinsics.checkNotNull(groupTaskInfo2);
            int visibility = groupTaskInfo2.getIsFinish() ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }

    /** Icon resource for the current task's type, or 0 when there is none. */
    public final int getTaskIcon() {
        if (this.data == null) {
            return 0;
        }

        FansGroupTaskInfo.GroupTaskInfo.Type type = this.data.getType();
        if (type == null) {
            return 0;
        }

        switch (type) {
            case CHAT:
                return R.mipmap.fans_icon_chat;


            case JOIN_LIVE_ROOM:
                return R.mipmap.fans_icon_enter;


            case WATCH_LIVE:
                return R.mipmap.fans_icon_watch;


            case SEND_FIRST_GIFT:
                return R.mipmap.fans_icon_diamond;


            case SEND_GIFT:
                return R.mipmap.fans_icon_send;


            case SEND_EXCLUSIVE_GIFT:
                return R.mipmap.fans_icon_love;
        }
        return 0;
    }

    public FansgroupTaskViewHolder(@NotNull View view) {
        super(view);
    }



}

package com.ixdevex.uplive.main.fansgroup.task;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupInfoView;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMedal;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;

import java.util.Arrays;
import java.util.Iterator;

import unnamed.FansGiftModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\"\u001a\u00020!\u00a2\u0006\u0004\b#\u0010$R\u001e\u0010\u0006\u001a\n \u0003*\u0004\u0018\u00010\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005R\u001e\u0010\n\u001a\n \u0003*\u0004\u0018\u00010\u00070\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR.\u0010\u0013\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0017\u001a\n \u0003*\u0004\u0018\u00010\u00140\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0019\u001a\n \u0003*\u0004\u0018\u00010\u00070\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\tR\u001e\u0010\u001d\u001a\n \u0003*\u0004\u0018\u00010\u001a0\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001e\u001a\n \u0003*\u0004\u0018\u00010\u00070\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\tR\u001e\u0010 \u001a\n \u0003*\u0004\u0018\u00010\u00070\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010\t\u00a8\u0006%", d2 = {"Lcom/ixdevex/uplive/main/fansgroup/task/FansgroupTaskHeaderViewHolder;",
        "Lcom/ixdevex/uplive/main/fansgroup/task/BaseFansGroupTaskViewHolder;",
        "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupInfoView;", "kotlin.jvm.PlatformType", "g",
        "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupInfoView;", "groupInfoView", "Landroid/widget/TextView;",
        "d", "Landroid/widget/TextView;", "progressValueText",
        "Lcom/ixdevex/uplive/proto/fans/FansApiGroupTaskPage$Response;", "value", "b",
        "Lcom/ixdevex/uplive/proto/fans/FansApiGroupTaskPage$Response;", "i",
        "()Lcom/ixdevex/uplive/proto/fans/FansApiGroupTaskPage$Response;", "j",
        "(Lcom/ixdevex/uplive/proto/fans/FansApiGroupTaskPage$Response;)V", "data", "Landroid/widget/ProgressBar;",
        "f", "Landroid/widget/ProgressBar;", "lovePointProgressBar", "c", "lovePoint",
        "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupMemberMetal;", "h",
        "Lcom/ixdevex/uplive/main/fansgroup/widget/FansGroupMemberMetal;", "medal", "joinedDays", "e",
        "love_point_desc", "Landroid/view/View;", "itemView", "<init>", "(Landroid/view/View;)V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class FansgroupTaskHeaderViewHolder extends BaseFansGroupTaskViewHolder {

    @Nullable
    private FansApiGroupTaskPage.Response data;
    private final TextView lovePoint = (TextView) this.itemView.findViewById(R.id.lovePoint);
    private final TextView progressValueText = (TextView) this.itemView.findViewById(R.id.progressValueText);
    private final TextView lovePointDesc = (TextView) this.itemView.findViewById(R.id.love_point_desc);
    private final ProgressBar lovePointProgressBar = (ProgressBar) this.itemView.findViewById(R.id.lovePointProgressBar);
    private final FansGroupInfoView groupInfoView = (FansGroupInfoView) this.itemView.findViewById(R.id.groupInfoView);
    private final FansGroupMemberMetal medal = (FansGroupMemberMetal) this.itemView.findViewById(R.id.fansGroupMedal);
    private final TextView joinedDays = (TextView) this.itemView.findViewById(R.id.joinedDays);

    public FansgroupTaskHeaderViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Nullable
    public final FansApiGroupTaskPage.Response getData() {
        return this.data;
    }

    public final void setData(@Nullable FansApiGroupTaskPage.Response response) {
        this.data = response;
        if (response != null) {
            this.groupInfoView.setGroupInfo(response.getGroupInfo());
            this.groupInfoView.setMonthRank(response.getMonthRank());
            this.groupInfoView.refresh();
            TextView textView = this.lovePoint;
            Intrinsics.checkNotNullExpressionValue(textView, "lovePoint");
            String string = getContext().getString(R.string.task_daily_value_progress);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ask_daily_value_progress)");
            String format = String.format(string, Arrays.copyOf(new Object[]{response.getTotalPointToday(), Integer.valueOf(response.getFansInfo().getNextLevelPoint() - response.getFansInfo().getCurrLevelPoint())}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            textView.setText(Html.fromHtml(format));
            TextView textView2 = this.progressValueText;
            Intrinsics.checkNotNullExpressionValue(textView2, "progressValueText");
            textView2.setText(response.getFansInfo().getCurrLevelPoint() + "/" + response.getFansInfo().getNextLevelPoint());
            if (response.getFansInfo().getFansLevel() >= response.getFansInfo().getConfigMaxLevel()) {
                TextView textView3 = this.lovePointDesc;
                Intrinsics.checkNotNullExpressionValue(textView3, "love_point_desc");
                String string2 = getContext().getString(R.string.fansgroup_level_max);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fansgroup_level_max)");
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(response.getTotalPointToday())}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
                textView3.setText(Html.fromHtml(format2));
            } else {
                TextView textView4 = this.lovePointDesc;
                Intrinsics.checkNotNullExpressionValue(textView4, "love_point_desc");
                String string3 = getContext().getString(R.string.love_point_desc);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.love_point_desc)");

                String format3 = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(response.getFansInfo().getDailyPointLimit())}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
                textView4.setText(format3);
            }
            ProgressBar progressBar = this.lovePointProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "lovePointProgressBar");
            progressBar.setMax(response.getFansInfo().getNextLevelPoint());
            ProgressBar progressBar2 = this.lovePointProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "lovePointProgressBar");
            progressBar2.setProgress(response.getFansInfo().getCurrLevelPoint());
            FansGroupMemberMetal fansGroupMemberMetal = this.medal;
            Intrinsics.checkNotNullExpressionValue(response.getFansInfo(), "value.fansInfo");
            fansGroupMemberMetal.setLevel(response.getFansInfo().getFansLevel());
            FansGroupMedal fansGroupMedal = this.medal;
            Intrinsics.checkNotNullExpressionValue(response.getGroupInfo(), "value.groupInfo");
            fansGroupMedal.setGroupName(response.getGroupInfo().getName());

            // Offer the exclusive gift while its task is still open.
            Iterable<FansGroupTaskInfo.GroupTaskInfo> taskListList = response.getTaskListList();
            Intrinsics.checkNotNullExpressionValue(taskListList, "value.taskListList");
            FansGroupTaskInfo.GroupTaskInfo task = null;
            Iterator<FansGroupTaskInfo.GroupTaskInfo> iterator = taskListList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    task = null;
                    break;
                }
                task = iterator.next();
                Intrinsics.checkNotNullExpressionValue(task, "it");
                if (task.getType() == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT) {
                    break;
                }
            }
            FansGroupTaskInfo.GroupTaskInfo fansGiftTask = task;
            if (!(fansGiftTask == null || fansGiftTask.getIsFinish())) {
                this.groupInfoView.setFansGiftModel(new FansGiftModel(fansGiftTask.getExclusiveGiftId(), null, fansGiftTask.getExclusiveGiftIcon(), fansGiftTask.getPoint()));
            }
            TextView textView5 = this.joinedDays;
            Intrinsics.checkNotNullExpressionValue(textView5, "joinedDays");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            String string4 = view.getContext().getString(R.string.fansgroup_joined_days);
            Intrinsics.checkNotNullExpressionValue(string4, "itemView.context.getStri\u2026ng.fansgroup_joined_days)");
            String format4 = String.format(string4, Arrays.copyOf(new Object[]{response.getFansInfo().getAccompanyDays()}, 1));
            Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(this, *args)");
            textView5.setText(format4);
        }
    }
}

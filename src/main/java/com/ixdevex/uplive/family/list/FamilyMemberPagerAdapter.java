package com.ixdevex.uplive.family.list;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BaseDialogView;
import unnamed.BaseFragment2;
import unnamed.Logger2;
import unnamed.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0082\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010D\u001a\u00020@\u0012\u0006\u0010=\u001a\u00020:\u0012\u0006\u0010?\u001a\u00020\u0002\u00a2\u0006\u0004\bI\u0010JJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\u000b\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0019\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u000e\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0014\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u000e\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J'\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\n\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u000f\u0010\u0018\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0015\u0010\u001b\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001d\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r2\u0006\u0010\u001d\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001e\u0010\u001fJ-\u0010$\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r2\u000e\u0010\"\u001a\n\u0012\u0004\u0012\u00020!\u0018\u00010 2\u0006\u0010#\u001a\u00020\r\u00a2\u0006\u0004\b$\u0010%J%\u0010'\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r2\u000e\u0010&\u001a\n\u0012\u0004\u0012\u00020!\u0018\u00010 \u00a2\u0006\u0004\b'\u0010(J\u0015\u0010)\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r\u00a2\u0006\u0004\b)\u0010\u001cJ\u001d\u0010,\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\r2\u0006\u0010+\u001a\u00020*\u00a2\u0006\u0004\b,\u0010-J\r\u0010.\u001a\u00020\u0004\u00a2\u0006\u0004\b.\u0010/R&\u00104\u001a\u0012\u0012\u0004\u0012\u00020100j\b\u0012\u0004\u0012\u000201`28\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u00103R\u001c\u00109\u001a\b\u0012\u0004\u0012\u000206058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b7\u00108R\u0019\u0010=\u001a\u00020:8\u0006@\u0006\u00a2\u0006\f\n\u0004\b'\u0010;\u001a\u0004\b7\u0010<R\u0016\u0010?\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010>R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001b\u0010>R\u0019\u0010D\u001a\u00020@8\u0006@\u0006\u00a2\u0006\f\n\u0004\b,\u0010A\u001a\u0004\bB\u0010CR\u001e\u0010H\u001a\n F*\u0004\u0018\u00010E0E8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\bB\u0010G\u00a8\u0006K", d2 = {"Lcom/ixdevex/uplive/family/list/FamilyMemberPagerAdapter;",
        "Landroidx/viewpager/widget/PagerAdapter;", "", "isSupportRTL", "Lid4;", "i", "(Z)V", "Landroid/view/View;",
        "view", "", "object", "isViewFromObject", "(Landroid/view/View;Ljava/lang/Object;)Z", "", "position", "",
        "getPageTitle", "(I)Ljava/lang/CharSequence;", "Landroid/view/ViewGroup;", "container", "instantiateItem",
        "(Landroid/view/ViewGroup;I)Ljava/lang/Object;", "destroyItem",
        "(Landroid/view/ViewGroup;ILjava/lang/Object;)V", "getCount", "()I", "currentIndex", "d", "(I)V", "refresh",
        "h", "(IZ)V", "", "Lcom/ixdevex/uplive/family/model/FamilyMemberModel;", "memberModelList", "pageNo", "g",
        "(ILjava/util/List;I)V", "applyModelList", "f", "(ILjava/util/List;)V", "j", "", "uid", "e", "(IJ)V", "a",
        "()V", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "Ljava/util/ArrayList;", "titleList",
        "Landroid/util/SparseArray;", "Lgh;", "b", "Landroid/util/SparseArray;", "memberHolderMap",
        "Lcom/ixdevex/uplive/family/model/FamilyModel;", "Lcom/ixdevex/uplive/family/model/FamilyModel;",
        "()Lcom/ixdevex/uplive/family/model/FamilyModel;", "familyModel", "Z", "isJumpApplyList", "Lkh;", "Lkh;", "c",
        "()Lkh;", "manager", "Landroid/view/LayoutInflater;", "kotlin.jvm.PlatformType",
        "Landroid/view/LayoutInflater;", "inflater", "<init>", "(Lkh;Lcom/ixdevex/uplive/family/model/FamilyModel;Z)V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class FamilyMemberPagerAdapter extends PagerAdapter {

    @NotNull
    private final BaseDialogView manager;

    @NotNull
    private final FamilyModel familyModel;
    private final SparseArray<BaseFragment2> memberHolderMap;
    private final ArrayList<String> titleList;
    private final boolean isJumpApplyList;

    private boolean supportRtl;

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return this.titleList.size();
    }

    @NotNull
    public final BaseDialogView getManager() {
        return this.manager;
    }

    @NotNull
    public final FamilyModel getFamilyModel() {
        return familyModel;
    }

    public final void setSupportRtl(boolean isSupportRTL) {
        this.supportRtl = isSupportRTL;
    }

    public final void clearAll() {
        int inList = this.memberHolderMap.size();

        for (int index = 0; index < inList; index++) {
            BaseFragment2 existHolder = this.memberHolderMap.get(index);
            if (existHolder != null) {
                ((FamilyMemberHolder) existHolder).clear();
            }
        }

    }

    public final void selectPage(int currentIndex) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).onSelected();
        }

    }

    public final void updatePageMember(int currentIndex, long uid) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).updateMember(uid);
        }

    }

    public final void setPageApplyList(int currentIndex, @Nullable List<FamilyMemberModel> applyModelList) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).setApplyList(applyModelList);
        }

    }

    public final void setPageMemberList(int currentIndex, @Nullable List<FamilyMemberModel> memberModelList, int pageNo) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).setMemberList(memberModelList, pageNo);
        }

    }

    public final void showPageNetError(int currentIndex) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).showNetError();
        }

    }

    public final void setPageRefresh(int currentIndex, boolean refresh) {
        BaseFragment2 existHolder = this.memberHolderMap.get(currentIndex);
        if (existHolder != null) {
            ((FamilyMemberHolder) existHolder).setRefresh(refresh);
        }

    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = container.findViewWithTag(position);
        if (view == null) {
            view = this.inflater.inflate(R.layout.family_member_list_layout, container, false);
            int modePosition = this.supportRtl ? this.getCount() - position - 1 : position;
            FamilyMemberHolder holder = new FamilyMemberHolder(modePosition, this.manager, this.familyModel);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder.initViews(view);
            int firstPosition;
            if (this.supportRtl) {
                firstPosition = this.getCount() - 1;
            } else {
                firstPosition = 0;
            }

            // The page shown first (the last one when jumping to the apply list) is selected right away.
            int availablePosition = this.isJumpApplyList ? this.getCount() - 1 - firstPosition : firstPosition;
            if (position == availablePosition) {
                holder.onSelected();
            }

            this.memberHolderMap.put(position, holder);
            view.setTag(position);
            container.addView(view);
        }

        view.setVisibility(0);
        VdsAgent.onSetViewVisibility(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        try {
            if (this.titleList.size() > position) {
                boolean rtl = this.supportRtl;
                CharSequence title;
                if (rtl) {
                    // Titles are mirrored in right-to-left layouts.
                    ArrayList<String> titles = this.titleList;
                    title = titles.get(titles.size() - position - 1);
                } else {
                    if (rtl) {
                        throw new NoWhenBranchMatchedException();
                    }

                    title = this.titleList.get(position);
                }
                return title;
            }
        } catch (Exception exception) {
            Logger2.log(exception);
        }

        return "";
    }

    public FamilyMemberPagerAdapter(@NotNull BaseDialogView manager, @NotNull FamilyModel familyModel, boolean isJumpApplyList) {
        super();
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(familyModel, "familyModel");
        this.manager = manager;
        this.familyModel = familyModel;
        this.isJumpApplyList = isJumpApplyList;
        this.titleList = new ArrayList<>();
        this.memberHolderMap = new SparseArray<>();
        this.inflater = LayoutInflater.from(manager.context);
        this.titleList.add(manager.getString(R.string.member));
        if (familyModel.getOwnerUid() == UserSession.getUserId()) {
            this.titleList.add(manager.getString(R.string.apply));
        }

    }
}

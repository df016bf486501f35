/*
 * Keeps one list that holds either members or join requests, and paging flags (loaded, loading,
 * hasMore, page) that the request methods and the controller's callbacks both update. Requests go
 * out as messages to the manager. Answers come back through setMemberList, setApplyList,
 * updateMember or showNetError, which clear loading and refresh the adapter. Only the members page
 * pages further, from its scroll listener. initViews must run before setRefresh shows anything,
 * because binding is null until then.
 */
package com.ixdevex.uplive.family.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.FamilyMemberListLayoutBinding;
import com.ixdevex.uplive.databinding.ItemFamilyMemberApplyListBinding;
import com.ixdevex.uplive.databinding.ItemFamilyMemberListBinding;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.family.model.FamilyModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseFragment2;
import unnamed.GenderUtil;
import unnamed.ImageUrlUtils;
import unnamed.TimeUtils;
import unnamed.UserSession;

/**
 * One page of the family's member screen (family_member_list_layout): page 0 lists the members,
 * page 1 (the owner's) the requests to join. The page asks its controller for data when it is
 * first selected or pulled to refresh, and the controller hands the answers back through the
 * pager adapter. Messages to the controller: 2001 load members (arg1 the page), 2002 load the
 * requests, 2003 answer a request (obj the uid, arg1 1 accept, 0 refuse), 2004 remove a member
 * (obj the uid).
 */
public class FamilyMemberHolder extends BaseFragment2 {
    /**
     * MembersController.handleMessage switches on these same constants, so a value changed here
     * changes which case runs there.
     */
    public static final int MSG_LOAD_MEMBERS = 2001;
    public static final int MSG_LOAD_APPLY_LIST = 2002;
    public static final int MSG_ANSWER_APPLY = 2003;
    public static final int MSG_KICK_OUT = 2004;

    /**
     * Any position other than 0 counts as the requests page in isApplyPage.
     */
    private static final int PAGE_MEMBERS = 0;

    private final int pagePosition;
    private final FamilyModel familyModel;
    /**
     * The adapter reads this list directly, so each change below is followed by a notify call.
     */
    private final List<FamilyMemberModel> members = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter();
    private FamilyMemberListLayoutBinding binding;
    /**
     * Set by any answer, even an empty one; only clear() resets it, and until then onSelected does
     * nothing.
     */
    private boolean loaded;
    /**
     * Guards against a second request while one is pending; cleared by the setters and by
     * showNetError.
     */
    private boolean loading;
    /**
     * Goes false once a page comes back null or empty, which stops the scroll listener from asking
     * for more.
     */
    private boolean hasMore = true;
    /**
     * The last page number applied by setMemberList; the next scroll asks for page + 1.
     */
    private int page = 1;

    public FamilyMemberHolder(int pagePosition, @NonNull BaseDialogView manager, @NonNull FamilyModel familyModel) {
        super(manager);
        this.pagePosition = pagePosition;
        this.familyModel = familyModel;
    }

    private boolean isApplyPage() {
        return pagePosition != PAGE_MEMBERS;
    }

    private boolean isOwner() {
        return familyModel.getOwnerUid() == UserSession.getUserId();
    }

    @Override
    public void initViews(View view) {
        rootView = view;
        binding = FamilyMemberListLayoutBinding.bind(view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        binding.familyMemberRecyclerView.setLayoutManager(layoutManager);
        binding.familyMemberRecyclerView.setAdapter(adapter);
        // A pull restarts the members page from page 1, or refetches the whole request list.
        binding.refreshLayout.setOnRefreshListener(this::reload);
        // The request list arrives in one piece, so only the members page gets a paging listener.
        if (!isApplyPage()) {
            binding.familyMemberRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Upward scrolls and layout passes have dy <= 0 and are skipped. Example: with
                    // 20 members from page 1, scrolling down until position 19 is visible asks for
                    // page 2, once, because loading is now true.
                    if (dy > 0 && !loading && hasMore && layoutManager.findLastVisibleItemPosition() >= members.size() - 1) {
                        loadPage(page + 1);
                    }
                }
            });
        }
    }

    /**
     * The page came into view: its data is loaded the first time.
     */
    public void onSelected() {
        // Selecting the page again after data arrived, or while a request is out, sends nothing.
        if (!loaded && !loading) {
            reload();
        }
    }

    /**
     * Forgets the page's data, so it loads again when next selected.
     */
    public void clear() {
        members.clear();
        adapter.notifyDataSetChanged();
        loaded = false;
        loading = false;
        hasMore = true;
        // With page 1 and hasMore true, the next onSelected loads as on first view.
        page = 1;
    }

    private void reload() {
        if (isApplyPage()) {
            // The requests page sets loading itself because it does not go through loadPage.
            loading = true;
            setRefresh(true);
            sendEmptyMessage3(MSG_LOAD_APPLY_LIST);
        } else {
            loadPage(1);
        }
    }

    private void loadPage(int pageNo) {
        loading = true;
        // Only the first page shows the refresh spinner; later pages load quietly while scrolling.
        if (pageNo == 1) {
            setRefresh(true);
        }
        // arg1 carries the page number, which the controller hands back with the answer.
        sendMessageWithArg(MSG_LOAD_MEMBERS, pageNo);
    }

    public void setMemberList(List<FamilyMemberModel> memberModelList, int pageNo) {
        loading = false;
        loaded = true;
        setRefresh(false);
        // Page 1 replaces the list and later pages append. Example: 20 rows then page 2 with 15
        // gives 35 rows.
        if (pageNo == 1) {
            members.clear();
        }
        if (memberModelList != null) {
            members.addAll(memberModelList);
        }
        // page is recorded even when the answer is empty. Example: page 3 empty gives page 3 and
        // hasMore false, so nothing more loads until a pull to refresh.
        page = pageNo;
        hasMore = memberModelList != null && !memberModelList.isEmpty();
        adapter.notifyDataSetChanged();
    }

    public void setApplyList(List<FamilyMemberModel> applyModelList) {
        loading = false;
        loaded = true;
        setRefresh(false);
        // The request list is always replaced whole.
        members.clear();
        if (applyModelList != null) {
            members.addAll(applyModelList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The member or request of uid was dealt with: its row goes.
     */
    public void updateMember(long uid) {
        // Walking backwards keeps the indexes of unchecked rows valid while rows are removed;
        // every row with that uid goes, each with its own removal notice.
        for (int i = members.size() - 1; i >= 0; i--) {
            if (members.get(i).getUid() == uid) {
                members.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    public void showNetError() {
        // loaded is left as it was, so a failed first load is tried again on the next onSelected,
        // and pulling or scrolling can retry at once.
        loading = false;
        setRefresh(false);
        getManager().showNetErrorToast();
    }

    public void setRefresh(boolean refresh) {
        // Calls made before initViews find binding null and are ignored.
        if (binding != null) {
            binding.refreshLayout.setRefreshing(refresh);
        }
    }

    private void openMember(FamilyMemberModel model) {
        // A liveId of 0 means not live, and the profile opens instead of the room.
        if (model.getLiveId() != 0L) {
            AppNavigator.jumpLiveWatchByJson(getManager().getContext(), model.getUid(), model.getLiveId());
        } else {
            AppNavigator.openProfile(getManager().getContext(), model.getUid());
        }
    }

    /**
     * VdsAgent is told of each visibility change made here.
     */
    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return members.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            // The row kind depends on the page and not on viewType, so one page only ever holds
            // one kind.
            if (isApplyPage()) {
                return new ApplyRow(ItemFamilyMemberApplyListBinding.inflate(from, parent, false));
            }
            return new MemberRow(ItemFamilyMemberListBinding.inflate(from, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FamilyMemberModel model = members.get(position);
            if (holder instanceof ApplyRow) {
                ((ApplyRow) holder).bind(model);
            } else {
                ((MemberRow) holder).bind(model);
            }
        }
    }

    private class MemberRow extends RecyclerView.ViewHolder {
        private final ItemFamilyMemberListBinding row;

        MemberRow(ItemFamilyMemberListBinding row) {
            super(row.getRoot());
            this.row = row;
        }

        void bind(FamilyMemberModel model) {
            if (!TextUtils.isEmpty(model.getAvatar())) {
                // An empty avatar leaves the image view as it is.
                row.userAvatar.setImageURI(ImageUrlUtils.sized(model.getAvatar(), "_150_150"));
            }
            row.userName.setText(model.getNickname());
            row.gender.setImageResource(GenderUtil.getGenderIcon(model.getGender()));
            row.userHot.setText(String.valueOf(model.getHot()));
            setVisible(row.userLiveAni, model.getLiveId() != 0L);
            setVisible(row.vip, false);
            // The owner may remove anyone but himself.
            setVisible(row.remove, isOwner() && model.getUid() != familyModel.getOwnerUid());
            // Only the dialog's OK button sends the message; the row stays until the controller
            // reports success through updateMember.
            row.remove.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                getManager().showAlert(getManager().getString(R.string.hint), getManager().getString(R.string.family_kick_out_tip),
                        getManager().getString(R.string.ok), getManager().getString(R.string.cancel),
                        (dialog, which) -> sendMessageWithObj(MSG_KICK_OUT, model.getUid()), null);
            });
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                openMember(model);
            });
        }
    }

    private class ApplyRow extends RecyclerView.ViewHolder {
        private final ItemFamilyMemberApplyListBinding row;

        ApplyRow(ItemFamilyMemberApplyListBinding row) {
            super(row.getRoot());
            this.row = row;
        }

        void bind(FamilyMemberModel model) {
            if (!TextUtils.isEmpty(model.getAvatar())) {
                row.userAvatar.setImageURI(ImageUrlUtils.sized(model.getAvatar(), "_150_150"));
            }
            row.userName.setText(model.getNickname());
            row.gender.setImageResource(GenderUtil.getGenderIcon(model.getGender()));
            setVisible(row.userLiveAni, model.getLiveId() != 0L);
            setVisible(row.vip, false);
            // A request past its time can no longer be answered.
            boolean expired = model.getExpireTime() > 0 && model.getExpireTime() < System.currentTimeMillis();
            setVisible(row.hasExpired, expired);
            setVisible(row.applyRatify, !expired);
            setVisible(row.applyRefuse, !expired);
            row.expiredTime.setText(model.getExpireTime() > 0 ? TimeUtils.formatDateTime(model.getExpireTime()) : "");
            row.applyRatify.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The row stays until the controller's answer calls updateMember for this uid.
                sendMessageWithObjArg(MSG_ANSWER_APPLY, model.getUid(), 1);
            });
            row.applyRefuse.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                sendMessageWithObjArg(MSG_ANSWER_APPLY, model.getUid(), 0);
            });
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                openMember(model);
            });
        }
    }
}

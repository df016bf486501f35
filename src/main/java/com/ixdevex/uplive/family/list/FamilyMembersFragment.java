/*
 * The fragment reads the family and the start page from the activity intent and builds
 * MembersController, whose DC supplies the content view. Pages send FamilyMemberHolder messages to
 * the controller's handleMessage, which calls FamilyRequest and passes each result back to the DC.
 * Lists go to updateMemberListPage or updateApplyList. A null list goes to reloadCurrentPage.
 * Answered requests and removed members go to updateMemberUid.
 */
package com.ixdevex.uplive.family.list;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.FamilyMappers;
import unnamed.FamilyRequest;

/**
 * A family's members and, for its managers, the join requests (FamilyMembersDC). The family comes
 * in the activity's "family" extra; "isJumpApplyList" opens on the requests.
 */
public class FamilyMembersFragment extends BaseUpFragment {

    /**
     * Lets callers write FamilyMembersFragment.Companion.newInstance(); no arguments are passed
     * because the family comes from the intent.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public FamilyMembersFragment newInstance() {
            return new FamilyMembersFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FamilyModel family = null;
        boolean jumpApplyList = false;
        if (getActivity() != null) {
            family = getActivity().getIntent().getParcelableExtra("family");
            jumpApplyList = getActivity().getIntent().getBooleanExtra("isJumpApplyList", false);
        }
        // Without the extra, or without an activity, an empty FamilyModel stands in so the
        // controller never holds null; requests then use that model's default id.
        if (family == null) {
            family = new FamilyModel();
        }
        // The controller must exist before returning, since the view returned is its DC's content
        // view.
        manager = new MembersController(this, inflater, container, family, jumpApplyList);
        return manager.getDC().getContentView();
    }

    /**
     * The members screen's controller: it owns the FamilyMembersDC, hands lifecycle calls to it,
     * and loads what its pages ask for (FamilyMemberHolder's messages).
     */
    public static class MembersController extends BaseDialogView {
        private final FamilyMembersDC dc;
        private final FamilyModel family;
        private final FamilyRequest familyRequest;

        public MembersController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, FamilyModel family, boolean jumpApplyList) {
            super(fragment, inflater, container);
            this.family = family;
            // FamilyMappers serves as the FamilyRequest for all four messages.
            familyRequest = new FamilyMappers(getContext());
            dc = new FamilyMembersDC(this, inflater, container, family, jumpApplyList);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FamilyMemberHolder.MSG_LOAD_MEMBERS:
                    // Copied into a final local so the callback can hand the page back, letting
                    // the holder choose between replacing and appending.
                    final int page = msg.arg1;
                    familyRequest.fetchMemberList(family.getId(), page, list -> {
                        // A null list is treated as a failure and handed to reloadCurrentPage, not
                        // shown as an empty page.
                        if (list == null) {
                            dc.reloadCurrentPage();
                        } else {
                            dc.updateMemberListPage(list, page);
                        }
                    });
                    break;
                case FamilyMemberHolder.MSG_LOAD_APPLY_LIST:
                    familyRequest.fetchApplyList(family.getId(), list -> {
                        if (list == null) {
                            dc.reloadCurrentPage();
                        } else {
                            dc.updateApplyList(list);
                        }
                    });
                    break;
                case FamilyMemberHolder.MSG_ANSWER_APPLY:
                    // obj must be a Long, which is what the holder's uid arrives as once boxed;
                    // any other type would fail this cast.
                    final long applicant = (Long) msg.obj;
                    // Each outcome below calls dismissLoading first, so the spinner never outlives
                    // the request.
                    showloading();
                    familyRequest.acceptApply(family.getId(), applicant, msg.arg1, result -> {
                        dismissLoading();
                        // Success removes the row. FAMILY_FOLLOW_HANDLE also removes it, with a
                        // family_already toast. FAMILY_FOLLOW_LIMIT keeps it with a
                        // family_member_full toast. A null result or any other code shows the
                        // network error toast.
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            dc.updateMemberUid(applicant);
                        } else if (result != null && result.getCode() == ResultResponse.Code.FAMILY_FOLLOW_LIMIT) {
                            showToastLong(R.string.family_member_full);
                        } else if (result != null && result.getCode() == ResultResponse.Code.FAMILY_FOLLOW_HANDLE) {
                            showToastLong(R.string.family_already);
                            dc.updateMemberUid(applicant);
                        } else {
                            showNetErrorToast();
                        }
                    });
                    break;
                case FamilyMemberHolder.MSG_KICK_OUT:
                    final long member = (Long) msg.obj;
                    showloading();
                    familyRequest.kickOut(family.getId(), member, result -> {
                        dismissLoading();
                        // Only success removes the member's row; a null or failed result keeps it
                        // and shows the network error toast.
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            dc.updateMemberUid(member);
                        } else {
                            showNetErrorToast();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}

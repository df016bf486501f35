package com.ixdevex.uplive.family.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.family.model.FamilyModel;

import unnamed.BaseDialogView;
import unnamed.DataController;

/**
 * A family's members and, for its managers, the join requests (FamilyMembersDC). The family comes
 * in the activity's "family" extra; "isJumpApplyList" opens on the requests.
 */
public class FamilyMembersFragment extends BaseUpFragment {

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
        if (family == null) {
            family = new FamilyModel();
        }
        manager = new MembersController(this, inflater, container, family, jumpApplyList);
        return manager.getDC().getContentView();
    }

    /**
     * The members screen's controller: it owns the FamilyMembersDC and hands lifecycle calls to
     * it.
     */
    public static class MembersController extends BaseDialogView {
        private final FamilyMembersDC dc;

        public MembersController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, FamilyModel family, boolean jumpApplyList) {
            super(fragment, inflater, container);
            dc = new FamilyMembersDC(this, inflater, container, family, jumpApplyList);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }
    }
}

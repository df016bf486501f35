package com.ixdevex.uplive.family.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FamilyController;

/**
 * A family's page, run by a FamilyController: the family in the activity's "key" extra, or the
 * user's own family when there is none ("key2" carries an invitation to join it).
 */
public class FamilyMineFragment extends BaseUpFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public FamilyMineFragment newInstance() {
            return new FamilyMineFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FamilyController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the family the intent names.
        manager.sendEmptyMessage(100);
    }
}

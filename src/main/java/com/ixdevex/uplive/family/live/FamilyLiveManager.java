package com.ixdevex.uplive.family.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.FamilyMappers;

/**
 * Controller of a family's live rooms (FamilyLiveFragment, FamilyLiveDC): setFamilyId loads the
 * rooms of that family's members who are live.
 */
public class FamilyLiveManager extends BaseDialogView {
    private final FamilyLiveDC dc;
    private long familyId;

    public FamilyLiveManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new FamilyLiveDC(this, inflater, container);
        setMainDC(dc);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
        load();
    }

    private void load() {
        if (familyId <= 0 || getContext() == null) {
            dc.showRooms(null);
            return;
        }
        new FamilyMappers(getContext()).fetchFamilyLives(familyId, dc::showRooms, error -> dc.showRooms(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dc.isEmpty()) {
            load();
        }
    }
}

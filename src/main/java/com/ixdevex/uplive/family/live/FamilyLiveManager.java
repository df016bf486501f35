/*
 * setFamilyId stores the id and loads. load asks FamilyMappers for that family's live rooms and
 * hands the list to FamilyLiveDC.showRooms, or null on error, which hides the block. onResume
 * loads again only while nothing is shown.
 */
package com.ixdevex.uplive.family.live;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.FamilyMappers;

/**
 * Controller of a family's live rooms (FamilyLiveFragment, FamilyLiveDC): setFamilyId loads the
 * rooms of that family's members who are live; a room tapped (10107) opens.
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

    @Override
    public void handleMessage(Message msg) {
        // Any other message is ignored; for 10107, obj must be a LiveListModel.
        if (msg.what == 10107) {
            AppNavigator.openLiveWatchWithType(getContext(), (LiveListModel) msg.obj, 0, "family");
        }
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
        load();
    }

    private void load() {
        // Example: an id of 0 or no context clears and hides the block without a request.
        if (familyId <= 0 || getContext() == null) {
            dc.showRooms(null);
            return;
        }
        // A new FamilyMappers is made for each load; an error clears the rooms rather than keeping
        // old ones.
        new FamilyMappers(getContext()).fetchFamilyLives(familyId, dc::showRooms, error -> dc.showRooms(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A shown list is not fetched again on each resume; an empty one is retried, and with no
        // id it stays hidden.
        if (dc.isEmpty()) {
            load();
        }
    }
}

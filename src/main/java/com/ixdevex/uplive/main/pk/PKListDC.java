package com.ixdevex.uplive.main.pk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.BaseDialogView;
import unnamed.LoadingDC;

/**
 * The PK list (PKListFragment): the rooms in a PK, as the live list of the DISCOVER_PK label.
 * Pull to refresh and refreshData(true) send 102 to the controller; the page's tab tells it when
 * it is shown and left.
 */
public class PKListDC extends LoadingDC {

    public PKListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container, new LanguageLabelModel(LanguageLabelModel.LabelType.DISCOVER_PK));
    }

    /**
     * The list sits in a nested scroll of the home page.
     */
    @Override
    public void initContainer() {
        if (container != null) {
            container.setTag(R.id.tag_nest_scroll, Boolean.TRUE);
        }
    }

    /**
     * Back to the top of the list; with needRefresh the list also loads again.
     */
    public void refreshData(boolean needRefresh) {
        scrollToTop(needRefresh);
    }

    public void onTabSelected() {
        onVisibilityChanged(true);
    }

    public void onTabUnselected() {
        onVisibilityChanged(false);
    }
}

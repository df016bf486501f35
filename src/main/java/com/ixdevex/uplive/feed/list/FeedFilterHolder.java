package com.ixdevex.uplive.feed.list;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.SquareFilter;

/**
 * The filter bar of the moments square (feedlist's layoutFilterHeader): all posts or hot ones
 * only, and the filter button, which picks the authors' gender and then a region (from the region
 * codes the square offers). Each change updates the square's filter and reloads its first page
 * (30 with page 1).
 */
public class FeedFilterHolder implements View.OnClickListener {
    private static final int MSG_LOAD_SQUARE = 30;

    private final BaseDialogView host;
    private final SquareFilter filter;
    private final List<String> regionCodes = new ArrayList<>();
    private TextView allView;
    private TextView hotView;

    public FeedFilterHolder(BaseDialogView host, SquareFilter filter) {
        this.host = host;
        this.filter = filter;
    }

    public void initViews(View root) {
        View header = root.findViewById(R.id.layoutFilterHeader);
        if (header != null) {
            header.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(header, View.VISIBLE);
        }
        allView = root.findViewById(R.id.txtAll);
        hotView = root.findViewById(R.id.txtHot);
        View filterButton = root.findViewById(R.id.layoutFilter);
        if (allView != null) {
            allView.setOnClickListener(this);
        }
        if (hotView != null) {
            hotView.setOnClickListener(this);
        }
        if (filterButton != null) {
            filterButton.setOnClickListener(this);
        }
        showHot();
    }

    /**
     * The regions the square can be filtered by.
     */
    public void setRegionCodes(List<String> codes) {
        regionCodes.clear();
        if (codes != null) {
            regionCodes.addAll(codes);
        }
    }

    private void showHot() {
        if (allView != null) {
            allView.setSelected(!filter.isHot());
        }
        if (hotView != null) {
            hotView.setSelected(filter.isHot());
        }
    }

    private void reload() {
        host.sendMessage(host.obtainMessage(MSG_LOAD_SQUARE, 1));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.txtAll || id == R.id.txtHot) {
            boolean hot = id == R.id.txtHot;
            if (filter.isHot() != hot) {
                filter.setHot(hot);
                showHot();
                reload();
            }
        } else if (id == R.id.layoutFilter) {
            pickGender();
        }
    }

    /**
     * Gender 1 the men, 2 the women (R.array.sex); cancelling keeps any gender (0).
     */
    private void pickGender() {
        String[] genders = host.getContext().getResources().getStringArray(R.array.sex);
        host.showListDialog(genders, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                filter.setGender(which + 1);
                pickRegion();
            }
        }).setOnCancelListener(dialog -> {
            filter.setGender(0);
            pickRegion();
        });
    }

    /**
     * A region of the offered codes; cancelling keeps any region.
     */
    private void pickRegion() {
        if (regionCodes.isEmpty()) {
            filter.setRegionCode("");
            reload();
            return;
        }
        host.showListDialog(regionCodes.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                filter.setRegionCode(regionCodes.get(which));
                reload();
            }
        }).setOnCancelListener(dialog -> {
            filter.setRegionCode("");
            reload();
        });
    }
}

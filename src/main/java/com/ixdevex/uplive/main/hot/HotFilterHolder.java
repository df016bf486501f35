/*
 * Keeps its own copies of the hot list's tab buttons and filter labels and draws them as one row
 * of chips, rebuilding the whole row on every change. The checked state of each label chip is not
 * stored here: each redraw reads it from the filter of the list that the manager's controller
 * returns, and a label click edits that same filter map before redrawing. The button highlight is
 * the only selection state held here. Both click paths redraw first and then hand the change to
 * the list.
 */
package com.ixdevex.uplive.main.hot;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BaseDialogView;
import unnamed.HotLiveListFragment2;
import unnamed.LabelFilter;

/**
 * The filter bar of the hot list (layoutHotFilter of the list's layout): a chip per tab button of
 * the hot list (hot, then the others in the order given) and a chip per filter label. Picking a
 * button shows that tab (HotLiveListFragment2.selectTab); a label is checked or unchecked in the
 * list's filter and the list is filtered again (reloadList).
 */
public class HotFilterHolder {

    private final BaseDialogView manager;
    /**
     * Null when the root view has no layoutHotFilter or it is not a ViewGroup; refresh and
     * onConfigurationChanged then do nothing.
     */
    private final ViewGroup filterLayout;
    /**
     * Filled by copying in setData, so the caller's list objects are never kept.
     */
    private final List<FeedHotList.Button> buttons = new ArrayList<>();
    private final List<LabelDetailInfo> labels = new ArrayList<>();
    /**
     * Index into buttons of the highlighted chip. It is not clamped when setData brings fewer
     * buttons, so an index past the end highlights no button chip.
     */
    private int selectedIndex = 0;

    public HotFilterHolder(BaseDialogView manager, View rootView) {
        this.manager = manager;
        View view = rootView.findViewById(R.id.layoutHotFilter);
        this.filterLayout = view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public void setData(List<FeedHotList.Button> buttons, List<LabelDetailInfo> labels) {
        this.buttons.clear();
        // A null list counts as empty, so the matching chips disappear.
        if (buttons != null) {
            this.buttons.addAll(buttons);
        }
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        refresh();
    }

    /**
     * Back to the first button, with the bar redrawn.
     */
    public void resetSelection() {
        selectedIndex = 0;
        refresh();
    }

    /**
     * Redraws the chips from the buttons, the labels and the list's filter.
     */
    public void refresh() {
        if (filterLayout == null) {
            return;
        }
        // Every chip is dropped and inflated again, so repeated calls never stack duplicate chips.
        filterLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(manager.getContext());
        for (int i = 0; i < buttons.size(); i++) {
            // A final copy of the loop index, so each click handler keeps its own position.
            final int position = i;
            filterLayout.addView(createChip(inflater, buttons.get(i).getName(), i == selectedIndex, v -> onButtonClick(position)));
        }
        LabelFilter filter = getFilter();
        for (final LabelDetailInfo label : labels) {
            boolean checked = false;
            // A label is checked only when the filter has a list for the label's type and that
            // list holds its value. For example, with the map {1: ["en"]}, a type 1 "en" label is
            // checked, while a type 2 "en" label is not.
            if (filter != null && filter.getCheckedLabels().get(label.getTypeValue()) != null) {
                checked = filter.getCheckedLabels().get(label.getTypeValue()).contains(label.getLabel());
            }
            filterLayout.addView(createChip(inflater, label.getName(), checked, v -> onLabelClick(label)));
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (filterLayout != null) {
            filterLayout.setLayoutDirection(configuration.getLayoutDirection());
        }
    }

    /**
     * Inflated against the bar for its layout params but not attached; the caller adds it. The
     * text view is btnLabel, or else the chip itself when it is a TextView; otherwise the chip is
     * left blank and has no click handler.
     */
    private View createChip(LayoutInflater inflater, String text, boolean selected, View.OnClickListener click) {
        View chip = inflater.inflate(R.layout.item_other_label_pop, filterLayout, false);
        TextView label = chip.findViewById(R.id.btnLabel);
        TextView target = label != null ? label : (chip instanceof TextView ? (TextView) chip : null);
        if (target != null) {
            target.setText(text);
            target.setSelected(selected);
            target.setTextColor(manager.getColor(selected ? R.color.white : R.color.txt_black2_white));
            target.setBackgroundResource(selected ? R.drawable.label_other_bg : R.drawable.label_default_bg);
            target.setOnClickListener(click);
        }
        return chip;
    }

    /**
     * Null when the manager's controller is not a HotLiveListFragment2; button clicks then only
     * move the highlight, and label clicks do nothing.
     */
    private HotLiveListFragment2 getList() {
        return manager.getDC() instanceof HotLiveListFragment2 ? (HotLiveListFragment2) manager.getDC() : null;
    }

    private LabelFilter getFilter() {
        HotLiveListFragment2 list = getList();
        return list == null ? null : list.getFilter();
    }

    private void onButtonClick(int position) {
        selectedIndex = position;
        refresh();
        HotLiveListFragment2 list = getList();
        if (list != null) {
            list.selectTab(position);
        }
    }

    /**
     * Toggles the label's value in the list for its type, creating that list the first time.
     * remove returns false when the value is absent, so it is added instead. For example, ["en"]
     * becomes [] after a click on "en", and ["en", "ar"] after a click on "ar". The chips are
     * redrawn before reloadList so that they show the new filter.
     */
    private void onLabelClick(LabelDetailInfo label) {
        HotLiveListFragment2 list = getList();
        if (list == null) {
            return;
        }
        Map<Integer, List<String>> checked = list.getFilter().getCheckedLabels();
        List<String> values = checked.get(label.getTypeValue());
        if (values == null) {
            values = new ArrayList<>();
            checked.put(label.getTypeValue(), values);
        }
        if (!values.remove(label.getLabel())) {
            values.add(label.getLabel());
        }
        refresh();
        list.reloadList();
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

/**
 * The label filter popup of a live list (item_other_label_grid_list or item_other_label_hot_list):
 * a chip per label, the filter's label marked, and a chip per recommended button. Picking a label
 * goes to the listener when there is one, else to the host as message 10108 with the label, as
 * the list label rows do; a button opens its label's list. refresh() redraws the chips after the
 * lists or the filter changed.
 */
public class LabelFilterAdapter {

    /**
     * Told of the label picked.
     */
    public interface OnLabelSelectedListener {
        void onLabelSelected(LabelDetailInfoOuterClass.LabelDetailInfo label);
    }

    private final BaseDialogView host;
    private final ViewGroup labelLayout;
    private final ViewGroup buttonLayout;
    private final List<LabelDetailInfoOuterClass.LabelDetailInfo> labels;
    private final List<FeedHotList.Button> buttons;
    private final OnLabelSelectedListener listener;
    private final LabelFilter filter;

    public LabelFilterAdapter(BaseDialogView host, View rootView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labels,
                              List<FeedHotList.Button> buttons, LabelFilter filter) {
        this(host, rootView, labels, buttons, null, filter);
    }

    /**
     * @param closable the popup's close icon dismisses nothing itself; the popup owner hides it
     */
    public LabelFilterAdapter(BaseDialogView host, View rootView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labels,
                              OnLabelSelectedListener listener, LabelFilter filter, boolean closable) {
        this(host, rootView, labels, null, listener, filter);
    }

    private LabelFilterAdapter(BaseDialogView host, View rootView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labels,
                               List<FeedHotList.Button> buttons, OnLabelSelectedListener listener, LabelFilter filter) {
        this.host = host;
        this.labels = labels;
        this.buttons = buttons;
        this.listener = listener;
        this.filter = filter;
        View labelView = rootView.findViewById(R.id.autoNewLineLayout);
        View buttonView = rootView.findViewById(R.id.recommendListLayout);
        labelLayout = labelView instanceof ViewGroup ? (ViewGroup) labelView : null;
        buttonLayout = buttonView instanceof ViewGroup ? (ViewGroup) buttonView : null;
        refresh();
    }

    /**
     * Rebuilds the chips from the current lists and filter.
     */
    public void refresh() {
        LayoutInflater inflater = LayoutInflater.from(host.getContext());
        if (labelLayout != null) {
            labelLayout.removeAllViews();
            if (labels != null) {
                for (final LabelDetailInfoOuterClass.LabelDetailInfo label : labels) {
                    boolean selected = filter != null && filter.getType() == label.getTypeValue()
                            && label.getLabel().equals(filter.getLabel());
                    labelLayout.addView(createChip(inflater, labelLayout, label.getName(), selected, v -> onLabelClick(label)));
                }
            }
        }
        if (buttonLayout != null) {
            buttonLayout.removeAllViews();
            if (buttons != null) {
                for (final FeedHotList.Button button : buttons) {
                    buttonLayout.addView(createChip(inflater, buttonLayout, buttonName(button), false, v -> openButton(button)));
                }
            }
        }
    }

    private View createChip(LayoutInflater inflater, ViewGroup parent, String text, boolean selected, View.OnClickListener click) {
        View chip = inflater.inflate(R.layout.item_other_label_pop, parent, false);
        // A chip reads its own word alone: the row's "Position" line stays hidden.
        chip.findViewById(R.id.txtPosition).setVisibility(View.GONE);
        TextView label = chip.findViewById(R.id.btnLabel);
        TextView target = label != null ? label : (chip instanceof TextView ? (TextView) chip : null);
        if (target != null) {
            target.setText(text);
            target.setSelected(selected);
            target.setTextColor(host.getColor(selected ? R.color.white : R.color.txt_black2_white));
            target.setBackgroundResource(selected ? R.drawable.label_other_bg : R.drawable.label_default_bg);
            target.setOnClickListener(click);
        }
        return chip;
    }

    private void onLabelClick(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        if (listener != null) {
            listener.onLabelSelected(label);
        } else {
            host.sendMessage(host.obtainMessage(10108, label));
        }
    }

    /**
     * A button's word as the live list's grid gives it: for a country, the country its value names,
     * else its own name (a country may come as its code alone).
     */
    private String buttonName(FeedHotList.Button button) {
        CountryListFragment.CountryItem country = button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()
                ? CountryUtils.createCountryItem(button.getValue(), host.getContext()) : null;
        return country != null && !TextUtils.isEmpty(country.getName2()) ? country.getName2() : button.getName();
    }

    /**
     * Opens the list a recommended button names: a country list, or a talent label's rooms.
     */
    private void openButton(FeedHotList.Button button) {
        LanguageLabelModel labelModel = new LanguageLabelModel();
        labelModel.setKey(button.getValue());
        labelModel.setValue(buttonName(button));
        if (button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) {
            labelModel.setType(LanguageLabelModel.LabelType.COUNTRY);
            AppNavigator.startActivityWithParcelable(host.getContext(), HotCountryActivity.class, "language", labelModel);
        } else if (button.getType() == LanguageLabelModel.LabelType.TALENT.getValue()
                || button.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {
            labelModel.setType(LanguageLabelModel.LabelType.TALENT);
            AppNavigator.startActivityWithParcelable(host.getContext(), DiscoverByLanguageActivity.class, "language", labelModel);
        }
    }
}

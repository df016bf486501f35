/*
 * Shows a grid of feed buttons (country, voice, talent or label, game, broadcast) taken from a
 * LiveListModel, capped at maxShowCount, plus a "more" row that sends every button to the manager
 * as message 10104. A tap on a grid cell logs analytics and goes through forwardLabelClick to
 * openLabel, which picks the target activity from the button type and starts it with a
 * LanguageLabelModel where needed. The holder and its LabelAdapter share the shownButtons list, so
 * setDatas changes it in place and then notifies the adapter. CountryAdapter and CountryHolder are
 * a separate static pair for a country grid; a tap there opens HotCountryActivity and sends
 * message 10105.
 */
package com.ixdevex.uplive.main.hot;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.AnalyticsTracker;
import unnamed.CountryUtils;
import unnamed.Logger2;
import unnamed.BaseFragment2;
import unnamed.DebugFlags;
import unnamed.BaseListAdapter;
import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.CountryListFragment;
import unnamed.AppUtil;

public class LiveLabelListHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    /**
     * The same list instance is handed to LabelAdapter in initView, so it must be cleared and
     * refilled, never reassigned, or the grid would keep showing the old list.
     */
    private List<FeedHotList.Button> shownButtons;
    /**
     * Holds every button of the last model set with a non-empty list; onClick passes this field
     * with message 10104.
     */
    private List<FeedHotList.Button> allButtons;

    private View recommendView;
    /**
     * Cap on grid cells, lowered to 5 in debug mode by the constructor before initView runs.
     */
    private int maxShowCount = 6;
    private LabelAdapter adapter;

    public LiveLabelListHolder(BaseDialogView manager, View convertView) {
        super(manager, convertView);
        AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_hot_country_tag_show");
        if (DebugFlags.isDebugMode()) {
            maxShowCount = 5;
        }
        // The constructor calls initView, so gridLabel and moreLayout, declared below, are set
        // before any setDatas or click can use them.
        initView(convertView);
    }

    private GridView gridLabel;
    private View moreLayout;

    /**
     * Creates fresh lists and a new adapter each time it runs, so a second call would detach the
     * grid from the lists held before it.
     */
    @Override
    public void initView(View row) {
        recommendView = row.findViewById(R.id.txtRecommend);
        gridLabel = (GridView) row.findViewById(R.id.gridLabel);
        moreLayout = row.findViewById(R.id.layoutMore);
        shownButtons = new ArrayList<>();
        allButtons = new ArrayList<>();
        adapter = new LabelAdapter(manager, shownButtons);
        gridLabel.setAdapter(adapter);
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void setDatas(LiveListModel model) {
        // A null model leaves the previous buttons, grid and "more" payload untouched.
        if (model == null) {
            return;
        }
        // Cleared before the emptiness check, so a model with no buttons leaves "more" sending an
        // empty list.
        allButtons.clear();
        if (AppUtil.isListNotEmpty(model.getButtonList())) {
            // The recommend view's visibility is changed only in debug mode; the VdsAgent call
            // reports the same change to the analytics SDK.
            if (DebugFlags.isDebugMode()) {
                recommendView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recommendView, View.GONE);
            }
            shownButtons.clear();
            allButtons.addAll(model.getButtonList());

            // With 8 buttons and maxShowCount 6, indices 0 to 5 are copied in; with 4 buttons all
            // 4 are shown.
            if (model.getButtonList().size() > maxShowCount) {
                shownButtons.addAll(model.getButtonList().subList(0, maxShowCount));
            } else {
                shownButtons.addAll(model.getButtonList());
            }

            adapter.notifyDataSetChanged();
        } else {
            //show recommend
            if (DebugFlags.isDebugMode()) {
                recommendView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recommendView, View.VISIBLE);
            }
            // An empty or missing button list empties the grid.
            shownButtons.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the "more" row is handled here; grid cells get their own listeners in LabelAdapter.
        if (v.getId() == R.id.layoutMore) {
            manager.sendMessage(manager.obtainMessage(10104, allButtons));
        }
    }


    /**
     * Inner class so its click listener can pass the enclosing holder to forwardLabelClick.
     */
    public class LabelAdapter extends BaseListAdapter<FeedHotList.Button> {

        public LabelAdapter(BaseDialogView manager, List<FeedHotList.Button> list) {
            super(manager, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LabelHolder holder;
            // View recycling: the LabelHolder is kept in the view's tag and reused with the view.
            if (convertView == null) {
                holder = new LabelHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (LabelHolder) convertView.getTag();
            }
            holder.bind(dataList.get(position), position);
            // A new listener is set on every getView call, so a recycled view always carries the
            // position it was just bound to.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Any exception during tracking or navigation is logged instead of reaching
                    // the click dispatcher.
                    try {
                        AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_hot_country_tag_click");
                        FeedHotList.Button button = dataList.get(position);
                        // The per-slot event covers positions 1 to 5 only; position 3 logs
                        // "e_explore_hot_country_tag3_click", while position 0 logs only the
                        // general click event.
                        if (position > 0 && position <= 5) {
                            AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_hot_country_tag" + position + "_click");
                        }
                        if (button != null) {
                            forwardLabelClick(LiveLabelListHolder.this, button);
                        }
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Routes by button type: GAME opens the banner zone on its game tab; COUNTRY, VOICE, TALENT,
     * LABEL and BROADCAST open a list activity with a LanguageLabelModel; any other type starts
     * nothing.
     */
    private void openLabel(FeedHotList.Button button) {
        if (button.getType() == LanguageLabelModel.LabelType.GAME.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("selectBannerTab", "GameCenter");
            AppNavigator.startActivityWithBundle(manager.getContext(), BannerZoneActivity.class, bundle);
        } else {
            LanguageLabelModel labelModel = new LanguageLabelModel();
            if (button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) {
                labelModel.setKey(button.getValue());
                // The localized country name from the lookup is preferred; if the lookup returns
                // null or an empty name, the raw button value is used as the display value.
                CountryListFragment.CountryItem countryItem = CountryUtils.createCountryItem(labelModel.getKey(), manager.getContext());
                if (countryItem != null && !TextUtils.isEmpty(countryItem.getName2())) {
                    labelModel.setValue(countryItem.getName2());
                }
                if (TextUtils.isEmpty(labelModel.getValue())) {
                    labelModel.setValue(button.getValue());
                }
                labelModel.setType(LanguageLabelModel.LabelType.COUNTRY);
                AppNavigator.startActivityWithParcelable(manager.getContext(), HotCountryActivity.class, "language", labelModel);
                // Reported after the activity start, with the button value as country_code.
                ClientReporter.INSTANCE.reportWithParam(ClientReporter.INSTANCE.getHotFilterContry(), "country_code", labelModel.getKey());
            } else if (button.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) {
                labelModel.setValue(manager.getString(R.string.live_top_voice_live_title));
                labelModel.setType(LanguageLabelModel.LabelType.VOICE);
                AppNavigator.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", labelModel);
            } else if (button.getType() == LanguageLabelModel.LabelType.TALENT.getValue() || button.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {
                labelModel.setKey(button.getValue());
                labelModel.setValue(button.getName());
                labelModel.setType(LanguageLabelModel.LabelType.TALENT);
                AppNavigator.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", labelModel);
            } else if (button.getType() == LanguageLabelModel.LabelType.BROADCAST.getValue()) {
                labelModel = new LanguageLabelModel();
                labelModel.setValue(manager.getString(R.string.public_recharge_live_list));
                labelModel.setType(LanguageLabelModel.LabelType.BROADCAST);
                AppNavigator.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", labelModel);
            }
        }
    }

    /**
     * Builds and binds one cell of the label grid.
     */
    public class LabelHolder extends BaseFragment2 {
        private SimpleDraweeView icon;
        private TextView name;

        public LabelHolder(BaseDialogView manager) {
            super(manager);
        }

        /**
         * Text is reset to empty first so a recycled cell never keeps an earlier label. The shown
         * name is the country lookup name, else the button name, else empty. The final text is
         * also stored as the view tag.
         */
        public void bind(@NonNull FeedHotList.Button button, int pos) {
            icon.setImageURI(button.getIcon());
            if (name != null) {
                name.setText("");
                CountryListFragment.CountryItem countryItem = CountryUtils.createCountryItem(button.getValue(), getManager().getContext());
                if (countryItem != null && !TextUtils.isEmpty(countryItem.getName2())) {
                    name.setText(countryItem.getName2());
                }
                if (TextUtils.isEmpty(name.getText())) {
                    name.setText(TextUtils.isEmpty(button.getName()) ? "" : button.getName());
                }
                name.setTag(name.getText().toString());
            }
        }

        /**
         * If the button value matches the current country code, the server name is used. Otherwise
         * a string resource named "label_" plus the value with hyphens turned into underscores is
         * looked up; for value "a-b" that is "label_a_b". An empty resource text or any exception
         * falls back to the button name.
         */
        private String resolveLabelText(FeedHotList.Button button) {
            String labelText;
            try {
                if (!TextUtils.isEmpty(ActivityStack.currentCountryCode) && ActivityStack.currentCountryCode.equals(button.getValue())) {
                    labelText = button.getName();
                } else {
                    Resources r = getManager().getContext().getResources();
                    int resId = r.getIdentifier("label_" + button.getValue().replace("-", "_"), "string", getManager().getContext().getPackageName());
                    labelText = getManager().getString(resId);
                    if (TextUtils.isEmpty(labelText)) {
                        labelText = button.getName();
                    }
                }

            } catch (Exception ignored) {
                labelText = button.getName();
            }
            return labelText;
        }

        /**
         * Maps the button type to a display text; a country with no lookup result shows the
         * unknown-location string, and an unknown type shows the button name or empty.
         */
        private String resolveDisplayName(FeedHotList.Button button) {
            String displayName;
            if (button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) {
                CountryListFragment.CountryItem countryItem = CountryUtils.createCountryItem(button.getValue(), LiveLabelListHolder.this.manager.getContext());
                if (countryItem == null) {
                    displayName = getManager().getString(R.string.main_location_unknow);
                } else {
                    displayName = countryItem.getName2();
                }

            } else if (button.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {
                displayName = resolveLabelText(button);

            } else if (button.getType() == LanguageLabelModel.LabelType.TALENT.getValue()) {
                displayName = button.getName();

            } else if (button.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) {
                displayName = getManager().getString(R.string.live_top_voice_live_title);

            } else if (button.getType() == LanguageLabelModel.LabelType.GAME.getValue()) {
                displayName = getManager().getString(R.string.game);

            } else if (button.getType() == LanguageLabelModel.LabelType.BROADCAST.getValue()) {
                displayName = getManager().getString(R.string.public_recharge_live_list);
            } else {
                displayName = TextUtils.isEmpty(button.getName()) ? "" : button.getName();
            }
            return displayName;
        }

        /**
         * Inflated without attaching to the parent, as adapter rows must be, then initViews caches
         * the icon and name views.
         */
        @Override
        public View initContentView(ViewGroup parent) {
            View view = LayoutInflater.from(this.getManager().getContext()).inflate(R.layout.item_main_live_button_new, parent, false);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View converView) {
            icon = (SimpleDraweeView) converView.findViewById(R.id.ivLabelIcon);
            name = (TextView) converView.findViewById(R.id.txtLabel);
        }
    }

    /**
     * Static entry point to the private openLabel, used by LabelAdapter's cell listener.
     */
    public static void forwardLabelClick(LiveLabelListHolder liveLabelListHolder, FeedHotList.Button button) {
        liveLabelListHolder.openLabel(button);
    }

    /**
     * Static adapter with no link to a LiveLabelListHolder; its taps start HotCountryActivity
     * directly.
     */
    public static class CountryAdapter extends BaseListAdapter<FeedHotList.Button> {

        public CountryAdapter(BaseDialogView manager, List<FeedHotList.Button> list) {
            super(manager, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CountryHolder holder;
            if (convertView == null) {
                holder = new CountryHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (CountryHolder) convertView.getTag();
            }
            // Binding before the listener is set means the holder's tag already holds this
            // position's text when the tap is handled.
            holder.bind(dataList.get(position));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_hot_select_country_page_click");
                    LanguageLabelModel labelModel = new LanguageLabelModel();
                    // The key is the raw button value; the value comes from getCountryCode, which
                    // returns the name text stored in the tag by bind.
                    labelModel.setKey(dataList.get(position).getValue());
                    labelModel.setType(LanguageLabelModel.LabelType.COUNTRY);
                    labelModel.setValue(holder.getCountryCode());
                    AppNavigator.startActivityWithParcelable(manager.getContext(),
                            HotCountryActivity.class, "language", labelModel);
                    // Sent after the activity start so the manager can react to the selection.
                    manager.sendEmptyMessage(10105);
                }
            });
            return convertView;
        }
    }


    public static class CountryHolder extends BaseFragment2 {

        private SimpleDraweeView icon;
        private TextView name;

        public CountryHolder(BaseDialogView manager) {
            super(manager);
        }

        /**
         * Returns empty until bind has set the tag.
         */
        public String getCountryCode() {
            return name.getTag() != null ? (String) name.getTag() : "";
        }

        /**
         * Uses the same name fallback as LabelHolder.bind, then stores the final text as the tag
         * that getCountryCode reads.
         */
        public void bind(FeedHotList.Button button) {
            icon.setImageURI(button.getIcon());
            name.setText("");
            CountryListFragment.CountryItem countryItem = CountryUtils.createCountryItem(button.getValue(), getManager().getContext());
            if (countryItem != null && !TextUtils.isEmpty(countryItem.getName2())) {
                name.setText(countryItem.getName2());
            }
            if (TextUtils.isEmpty(name.getText())) {
                name.setText(TextUtils.isEmpty(button.getName()) ? "" : button.getName());
            }
            name.setTag(name.getText().toString());
        }

        @Override
        public View initContentView(ViewGroup parent) {
            // Inflates the country grid cell layout, not attached to the parent, and caches its
            // views.
            View view = LayoutInflater.from(this.getManager().getContext()).inflate(R.layout.item_country_label_grid, parent, false);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View converView) {
            icon = (SimpleDraweeView) converView.findViewById(R.id.ivCountry);
            name = (TextView) converView.findViewById(R.id.txtCountryName);
        }
    }

}

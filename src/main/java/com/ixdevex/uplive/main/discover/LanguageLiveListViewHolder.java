/*
 * Binds one discover row: a title taken from a label, a horizontal list of live items for that
 * label, an empty placeholder, a show-more entry and an optional confirm button. setDatas refills
 * the items list that the adapter was built with. It sets the title through bindLabel and stores
 * the label as the show-more tag, which onClick later reads to choose the list screen to open. In
 * nearby mode each bind also checks whether location is on and reports a change to the manager
 * with message 102. It also turns the confirm button into a location prompt. Outside that case the
 * button sends message 10124 after a login check.
 */
package com.ixdevex.uplive.main.discover;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.ActivityStack;
import unnamed.BaseDialogView;
import unnamed.ClickTracker;
import unnamed.GenderUtil;
import unnamed.LanguageLabelModel2;
import unnamed.LoadMoreHelper;
import unnamed.LoginChecker;
import unnamed.UserSession;

public class LanguageLiveListViewHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView titleView;
    private View emptyView;
    private View showMoreLayout;
    private TextView moreText;
    private TextView confirmButton;
    /**
     * Stays null until setCallback is called; setupRecycler passes that null to the adapter, and
     * setCallback replaces it.
     */
    private LoadMoreHelper callback;
    /**
     * This same list instance is handed to the adapter in setupRecycler, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<LiveListModel> items;
    private LanguageLiveListAdapter adapter;

    private boolean nearbyMode;

    private int lastLocationState = -1; // -1 unset, 0 closed, 1 open
    /**
     * Result of the most recent location check in setDatas; onClick reads it to decide whether the
     * confirm button deals with location.
     */
    private boolean locationEnabled;
    /**
     * Null means not loaded yet; it is read from UserSession on the first confirm click that
     * reaches the no-rationale branch. True lets the system permission dialog be shown once more,
     * false sends the user to the app settings page instead.
     */
    private Boolean permissionAsked = null;
    /**
     * nearbyMode stays false here, so rows built this way never run the location handling.
     */
    public LanguageLiveListViewHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    public LanguageLiveListViewHolder(BaseDialogView manager, View itemView, boolean nearbyMode) {
        super(manager, itemView);
        // Set before initView because setupRecycler reads nearbyMode to hide the confirm button.
        this.nearbyMode = nearbyMode;
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        this.recyclerView = itemView.findViewById(R.id.recyclerLanguageLiveList);
        this.titleView = itemView.findViewById(R.id.txtTitle);
        this.emptyView = itemView.findViewById(R.id.layoutEmpty);
        this.showMoreLayout = itemView.findViewById(R.id.layoutShowMore);
        this.confirmButton = itemView.findViewById(R.id.btnConfirm);
        this.moreText = itemView.findViewById(R.id.txtMore);

        this.showMoreLayout.setOnClickListener(this);

        // btnConfirm is optional in the layout; outside nearby mode every later use checks it for
        // null.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }

        setupRecycler();
    }

    @Override
    public void setDatas(@NonNull LiveListModel liveListModel, int position) {
        if (liveListModel != null && liveListModel.getLanguageLabelModel() != null) {
            LanguageLabelModel2 labels = liveListModel.getLanguageLabelModel();

            // 语言推荐
            bindLabel(labels.getLabel());
            onLabelChanged(labels.getLabel());
            // onClick reads this tag to choose the screen that the show-more entry opens.
            showMoreLayout.setTag(labels.getLabel());
            if (labels.getItems() != null && labels.getItems().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // moreText visibility is also the flag that onClick checks: while it is GONE the
                // show-more click does nothing.
                moreText.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                items.clear();
                // Multi-live rows get a leading placeholder item with the DISCOVER_MULTIPLE_FIND
                // view type, so items holds one more entry than the label's own list.
                if (labels.getLabel().getType().getValue() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE.getValue()) {
                    LiveListItemModel liveListItemModel = new LiveListItemModel();
                    liveListItemModel.setViewType(LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue());
                    items.add(liveListItemModel);
                }
                items.addAll(labels.getItems());

                adapter.setDefaultViewType(labels.getLabel().getType().getValue());
                adapter.setModels(labels.getItems());
                adapter.notifyDataSetChanged();
                if (confirmButton!=null){
                    confirmButton.setText(R.string.social_open_multi);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                items.clear();
                adapter.notifyDataSetChanged();
                moreText.setVisibility(View.GONE);
                if (confirmButton!=null){
                    confirmButton.setText(R.string.live_start_now);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            items.clear();
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
            if (confirmButton!=null){
                confirmButton.setText(R.string.live_start_now);
            }

        }

        if (nearbyMode){
            locationEnabled = GenderUtil.isLocationEnabled(manager.getContext());
            int currentState = locationEnabled ? 1 : 0;
            // A change is reported only after the first bind, since -1 means nothing was recorded
            // yet. Example: a first bind with location off stores 0 silently; a later bind with
            // location on sees 0 != 1 and sends 102.
            if (lastLocationState != -1 && lastLocationState != currentState) {
                manager.sendEmptyMessage(102);
            }
            lastLocationState = currentState;
            // emptyView is cast to TextView in both branches, so a nearby layout must use a
            // TextView for layoutEmpty.
            if (!locationEnabled){
                // The location prompt replaces the confirm text only when the row has no items,
                // which covers both empty branches above.
                if (confirmButton!=null&&AppUtil.isListEmpty(items)){
                    confirmButton.setText(R.string.social_location_open);
                }
                ((TextView)(emptyView)).setText(R.string.social_nearby_location_close);
            } else {
                ((TextView)(emptyView)).setText(R.string.social_nearby_empty);
            }
            // In nearby mode the confirm button is shown only while location is off.
            confirmButton.setVisibility(locationEnabled ? View.GONE: View.VISIBLE);
        }
    }

    /**
     * Sets the row title and, for most types, rewrites the label's value or display name; the same
     * label object is later carried into the screen opened from show more. Nearby labels only get
     * their value replaced and leave the title untouched. Multi, PK, game and new labels get a
     * fixed title and return. Country labels set a title and then fall through to the language
     * lookup below, which can override it.
     */
    private void bindLabel(LanguageLabelModel label) {
        try {
            if (label.getType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY || label.getType() == LanguageLabelModel.LabelType.DOMINO_NEARBY) {
                label.setValue(manager.getString(R.string.social_nearby_title));
                return;
            } else if (label.getType() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE) {
                label.setValue(manager.getString(R.string.live_type_multi));
                titleView.setText(R.string.live_type_multi);
                return;
            } else if (label.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
                label.setValue("PK");
                titleView.setText("PK");
                return;
            } else if (label.getType() == LanguageLabelModel.LabelType.DISCOVER_GAME) {
                label.setValue(manager.getString(R.string.competition_live_list));
                titleView.setText(R.string.competition_live_list);
                return;
            } else if (label.getType() == LanguageLabelModel.LabelType.DISCOVER_NEW) {
                label.setValue(manager.getString(R.string.discover_find));
                titleView.setText(R.string.discover_find);
                return;
            } else if (label.getType() == LanguageLabelModel.LabelType.COUNTRY_LATEST) {
                String country = GenderUtil.getCountryName(label.getKey(), manager.getContext());
                label.setValue(country);
                titleView.setText(country);
            } else if (label.getType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST || label.getType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY) {
                titleView.setText(label.getValue());
            }
            // When the label key is the app's current language key, only the plain value is shown,
            // without the " / value" suffix.
            if (!TextUtils.isEmpty(ActivityStack.currentLanguageKey) && ActivityStack.currentLanguageKey.equals(label.getKey())) {
                titleView.setText(label.getValue());
                return;
            }
            String languageDisplayName = label.getKey();
            // Builds a resource name from the key with dashes turned into underscores, so key
            // pt-BR looks up label_pt_BR; getIdentifier returns 0 when no such string exists, and
            // a null key throws into the catch below.
            int strId = manager.getContext().getResources().getIdentifier("label_" + languageDisplayName.replace("-", "_"), "string", manager.getContext().getPackageName());
            String labelName = manager.getString(strId);
            if (TextUtils.isEmpty(labelName)) {
                titleView.setText(label.getValue());
            } else {
                label.setDisplayName(labelName);
                titleView.setText(labelName);
                if (TextUtils.isEmpty(label.getValue())){
                    return;
                }
                // Appends the raw value after the localized name in grey at 12dp, where true makes
                // the size device-independent. For example, name Spanish with value Español shows
                // "Spanish / Español".
                String text = " / " + label.getValue();
                SpannableString span = new SpannableString(text);
                span.setSpan(new ForegroundColorSpan(manager.getColor(R.color.txt_black_9)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(12,true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.append(span);
            }
        } catch (Exception e) {
            // Any exception in the steps above ends with the label's current value as the title.
            titleView.setText(label.getValue());
        }
    }

    private void onLabelChanged(LanguageLabelModel label) {
    }

    /**
     * Creates the items list and the adapter once per holder. Because callback is still null here,
     * the adapter's listener is only really set by setCallback.
     */
    private void setupRecycler() {
        // This layout manager reports that the row never scrolls vertically.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this.manager.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        items = new ArrayList<>();
        adapter = new LanguageLiveListAdapter(items, this.manager);
        adapter.setItemListener(callback);

        // Tells RecyclerView that adapter updates never change its own size, so
        // notifyDataSetChanged only lays out the children again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (this.nearbyMode){
            // Hidden from the start in nearby mode; setDatas shows it again only while location is
            // off.
            confirmButton.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called after construction to give the adapter its item listener.
     */
    public void setCallback(LoadMoreHelper callback) {
        this.callback = callback;
        adapter.setItemListener(callback);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutShowMore:
                ClickTracker.INSTANCE.track("click_nearby");
                // A GONE moreText means the row had no items, so there is nothing more to open;
                // the click is still tracked first.
                if (moreText.getVisibility() == View.GONE) {
                    return;
                }
                if (v.getTag() != null && v.getTag() instanceof LanguageLabelModel) {
                    LanguageLabelModel p = (LanguageLabelModel) v.getTag();
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_new_language_more");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("language", p);
                    // Branches are checked in order, so the named types win over the numeric
                    // fallback. Labels open the language screen and game types open the game list.
                    // Multi-live builds a new MULTIPLE_ONLINE label for the user's country and
                    // keeps the shown value. New, PK and nearby pass the label itself, and any
                    // other type with value 9 or more passes the bundle. Types below 9 that are
                    // not named here open nothing.
                    if (p.getType() == null) {
                        return;
                    } else if (p.getType() == LanguageLabelModel.LabelType.LABEL) {
                        AppNavigator.startActivityWithBundle(manager.getContext(), DiscoverLanguageActivity.class, bundle);
                    } else if (p.getType() == LanguageLabelModel.LabelType.GAME_LIVE || p.getType() == LanguageLabelModel.LabelType.DISCOVER_GAME) {
                        AppNavigator.startActivityWithBundle(manager.getContext(), GameLiveListActivity.class, bundle);
                    } else if (p.getType() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE) {
                        LanguageLabelModel labelModel = new LanguageLabelModel();
                        labelModel.setKey(UserSession.getCountryCode());
                        labelModel.setValue(p.getValue());
                        labelModel.setType(LanguageLabelModel.LabelType.MULTIPLE_ONLINE);
                        AppNavigator.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", labelModel);
                    } else if (p.getType() == LanguageLabelModel.LabelType.DISCOVER_NEW || p.getType() == LanguageLabelModel.LabelType.DISCOVER_PK || p.getType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY || p.getType() == LanguageLabelModel.LabelType.DOMINO_NEARBY) {
                        AppNavigator.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", p);
                    } else if (p.getType().getValue() >= 9) {
                        AppNavigator.startActivityWithBundle(manager.getContext(), HotCountryLiveListActivity.class, bundle);
                    }
                }
                break;
            case R.id.btnConfirm:
                // While location is off in nearby mode, the button only deals with location and
                // never starts a live.
                if (nearbyMode&&!locationEnabled) {
                    if (Build.VERSION.SDK_INT >= 23&&ContextCompat.checkSelfPermission(manager.getContext(), Manifest.permission.ACCESS_FINE_LOCATION )!= PackageManager.PERMISSION_GRANTED) {
                        // No rationale is due both before the first request and after the user
                        // chose not to be asked again. The stored flag tells these apart; when it
                        // is false the system dialog would not appear, so the app details screen
                        // opens.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(manager.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (permissionAsked==null){
                                permissionAsked = UserSession.getLocationPermissionPrompt();
                            }
                            if (permissionAsked){
                                ActivityCompat.requestPermissions(manager.getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                                // Cleared both in memory and in UserSession, so later clicks
                                // without rationale go to the app settings page.
                                permissionAsked = false;
                                UserSession.setLocationPermissionPrompt(false);
                            } else {
                                Intent intent =new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",manager.getContext().getPackageName(), null));
                                manager.getContext().startActivity(intent);
                            }
                        }else {
                            // The user denied once without blocking further prompts, so the dialog
                            // can be shown again; the stored flag is still cleared.
                            ActivityCompat.requestPermissions(manager.getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                            UserSession.setLocationPermissionPrompt(false);
                        }
                    }else {
                        // Reached below API 23 or when the permission is already granted, so the
                        // device location switch is what is off, and its settings screen opens.
                        Intent intent =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        manager.getContext().startActivity(intent);
                    }
                    return;
                }
                // When checkLogin returns true, the click ends here without sending the 10124
                // message.
                if (LoginChecker.checkLogin(manager.getContext())) return;
                manager.sendEmptyMessage(10124);
                break;
            default:
                break;
        }
    }
}

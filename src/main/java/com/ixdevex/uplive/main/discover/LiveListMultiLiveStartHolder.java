/*
 * Makes the whole leading cell a button that opens HotCountryLiveListActivity with a label for
 * multi-guest rooms in the user's country. The label is built fresh on each tap from the session's
 * country code and a localized title. It is passed as a Parcelable under the key "language".
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.UserSession;

/**
 * Leading cell of the multi-guest section (item_main_live_list_multilive_start). A tap opens the
 * list of multi-guest rooms online in the user's country, as the section's "more" does.
 */
public class LiveListMultiLiveStartHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    public LiveListMultiLiveStartHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // initView runs here, so the click listener is in place as soon as the holder exists.
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The listener is on the root view, so a tap anywhere in the cell counts.
        view.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Tells the analytics SDK about the click.
        VdsAgent.onClick(this, v);
        LanguageLabelModel labelModel = new LanguageLabelModel();
        // Read at tap time, so the session's current country is used, not the one at bind time.
        labelModel.setKey(UserSession.getCountryCode());
        labelModel.setValue(manager.getString(R.string.live_type_multi));
        labelModel.setType(LanguageLabelModel.LabelType.MULTIPLE_ONLINE);
        AppNavigator.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", labelModel);
    }
}

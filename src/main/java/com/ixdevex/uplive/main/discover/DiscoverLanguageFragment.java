/*
 * Fragment whose content view comes from a DiscoverLanguageController kept in manager. It is
 * registered on the event bus from onCreate until onDestroy. On main-thread LanguageLabelEvent
 * events of type LABEL, it asks the controller's DiscoverLanguageDelegate to refresh its labels.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DiscoverLanguageController;
import unnamed.DiscoverLanguageDelegate;
import unnamed.EventBusHelper;
import unnamed.LanguageLabelEvent;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverLanguageFragment extends BaseUpFragment {
    public static DiscoverLanguageFragment newInstance() {
        return new DiscoverLanguageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keep the subscription for the
        // fragment's whole life, including while no view exists.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // manager stays null until this runs, which is why onEvent checks for null first.
        return (manager = new DiscoverLanguageController(this, inflater, container)).getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LanguageLabelEvent event) {
        if (manager == null) return;
        // Only LABEL events refresh. The cast assumes getDC returns a DiscoverLanguageDelegate.
        if (event != null && event.getType() != null && event.getType() == LanguageLabelModel.LabelType.LABEL) {
            ((DiscoverLanguageDelegate) manager.getDC()).refreshLabels();
        }
    }
}

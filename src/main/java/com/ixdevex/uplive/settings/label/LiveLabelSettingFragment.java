/*
 * Fragment whose view and back behaviour come from a LiveLabelSettingDelegate created in
 * onCreateView. The delegate's DC is cast to LiveLabelSettingPresenter, and that presenter decides
 * whether back navigation may continue.
 */
package com.ixdevex.uplive.settings.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LiveLabelSettingDelegate;
import unnamed.LiveLabelSettingPresenter;

public class LiveLabelSettingFragment extends BaseUpFragment {

    public static LiveLabelSettingFragment newInstance() {
        return new LiveLabelSettingFragment();
    }

    @Override
    public boolean handleBackPressed() {
        // Before onCreateView has built the delegate, or if it has no DC, nothing can object, so
        // back is allowed.
        if (manager != null && manager.getDC() != null){
            return ((LiveLabelSettingPresenter) manager.getDC()).handleBackPressed();
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LiveLabelSettingDelegate(this, inflater, container);
        return manager.getDC().getContentView();
    }


}

package com.ixdevex.uplive.chat.greet.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.StrangerChatSettingsFragmentDC;

/**
 * The greeting settings: whether strangers may chat with the user and whether their messages
 * notify, run by StrangerChatSettingsFragmentDC.
 */
public class GreetingSettingFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new StrangerChatSettingsFragmentDC(this, inflater, container);
        return manager.getDC().getContentView();
    }
}

/*
 * Inflates the profile_prop layout and sends taps on its two entries to screens. The vehicles
 * entry opens FerrariActivity with the user id from UserSession under uid, and the pack entry
 * opens MyPackActivity with expired set to false.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;

/**
 * The profile's props page: one entry opens the user's vehicles, the other the user's pack.
 */
public class MessageDc extends BaseViewHolder {

    public MessageDc(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.profile_prop, inflater, parent);
    }

    @Override
    public void initViews() {
        // This holder is the click listener for both entries, so each tap reaches onViewClicked,
        // which tells them apart by view id.
        rootView.findViewById(R.id.layoutProfileFerrari).setOnClickListener(this);
        rootView.findViewById(R.id.layoutProfilePack).setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        // An id that matches neither entry falls through both branches and nothing happens.
        int id = view.getId();
        if (id == R.id.layoutProfileFerrari) {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", UserSession.getUserId());
            AppNavigator.startActivityWithBundle(host.getContext(), FerrariActivity.class, bundle);
        } else if (id == R.id.layoutProfilePack) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("expired", false);
            AppNavigator.startActivityWithBundle(host.getContext(), MyPackActivity.class, bundle);
        }
    }
}

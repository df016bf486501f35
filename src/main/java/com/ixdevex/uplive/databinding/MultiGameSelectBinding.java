/*
 * Binds a small selector with two LinearLayout options, one for the truth game and one for the
 * turn table, under a LinearLayout root. inflate builds the layout and passes the root to bind,
 * which checks llTruthGame and then llTurnTable. It throws a NullPointerException naming the first
 * ID that is absent; otherwise it stores both options with the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class MultiGameSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull

    public final android.widget.LinearLayout truthGame;
    @NonNull

    public final android.widget.LinearLayout turnTable;

    private MultiGameSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout truthGame, @NonNull android.widget.LinearLayout turnTable) {
        this.rootView = rootView;
        this.truthGame = truthGame;
        this.turnTable = turnTable;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MultiGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MultiGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.multi_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MultiGameSelectBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // llTruthGame is checked first, so when both options are missing only llTruthGame is
            // named in the error.
            id = R.id.llTruthGame;
            android.widget.LinearLayout truthGame = (android.widget.LinearLayout) rootView.findViewById(id);
            if (truthGame == null) {
                break missingId;
            }

            id = R.id.llTurnTable;
            android.widget.LinearLayout turnTable = (android.widget.LinearLayout) rootView.findViewById(id);
            if (turnTable == null) {
                break missingId;
            }

            // The root cast happens last, so a non-LinearLayout root fails with a
            // ClassCastException only after both options are found.
            return new MultiGameSelectBinding((android.widget.LinearLayout) rootView, truthGame, turnTable);
        }
        // id still holds whichever of the two lookups broke out, so the message names that
        // option's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

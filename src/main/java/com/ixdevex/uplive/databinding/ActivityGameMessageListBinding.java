/*
 * Binds the message list screen's layout. inflate builds the view tree from the layout resource
 * and passes it to bind, which looks up each required child by id and stores them in a holder
 * whose fields are all final. The nested send-text area is wrapped in a GameTxtSendBinding. The
 * root view is reachable both through getRoot and as rootLayout. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityGameMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clMessage;

  @NonNull
  public final GameTxtSendBinding gameTxtSend;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds a found
   * view.
   */
  private ActivityGameMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull View clMessage,
      @NonNull GameTxtSendBinding gameTxtSend, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.gameTxtSend = gameTxtSend;
    this.rootLayout = rootLayout;
    this.rvMessage = rvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done below with
    // addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_game_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMessageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.clMessage;
      View clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.game_txt_send;
      View gameTxtSend = rootView.findViewById(id);
      if (gameTxtSend == null) {
        break missingId;
      }
      GameTxtSendBinding binding_gameTxtSend = GameTxtSendBinding.bind(gameTxtSend);

      // The root itself serves as rootLayout, so it needs no lookup or null check. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGameMessageListBinding((ConstraintLayout) rootView, clMessage,
          binding_gameTxtSend, rootLayout, rvMessage, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing tvTitle is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

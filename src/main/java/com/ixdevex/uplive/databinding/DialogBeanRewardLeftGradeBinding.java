/*
 * Binds a dialog layout whose ConstraintLayout root holds two text views and a RecyclerView.
 * inflate creates the view tree detached, adds it to the parent only on request, and passes it to
 * bind. bind looks up the three children by their left_grade_ ids in order and stops at the first
 * absent one, throwing a NullPointerException that names it. When all three are found, they are
 * stored together with the root.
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

public final class DialogBeanRewardLeftGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private DialogBeanRewardLeftGradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ok,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.ok = ok;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bean_reward_left_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.left_grade_ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.left_grade_recycler;
      // Only the RecyclerView itself is found here; this binding sets no adapter or layout manager
      // on it.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.left_grade_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The binding is created only after all three ids resolve, and the root must be a
      // ConstraintLayout.
      return new DialogBeanRewardLeftGradeBinding((ConstraintLayout) rootView, ok, recycler, title);
    }
    // For instance, if only left_grade_title is missing, ok and recycler are found first and the
    // message names left_grade_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

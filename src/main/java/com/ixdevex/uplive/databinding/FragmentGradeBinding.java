/*
 * Binds a LinearLayout-rooted layout with a SimpleDraweeView, a nested LinearLayout, a ProgressBar
 * and four TextViews. bind looks up all seven children in a fixed order and builds the holder only
 * if every lookup returns a view. Otherwise it throws naming the first id that was missing.
 * inflate builds the tree and delegates to bind, and the private constructor assigns each field
 * once.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Image view type from the Fresco drawee package, looked up under ivGrade.
   */
  @NonNull
  public final SimpleDraweeView gradeIcon;

  @NonNull
  public final LinearLayout experienceLayout;

  /**
   * Found under the id progress, not under the field name.
   */
  @NonNull
  public final ProgressBar experienceProgress;

  /**
   * The four text fields map in order to txtExperience, txtExperienceNext, txtExperienceTotal and
   * txtLevel.
   */
  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView nextExperienceText;

  @NonNull
  public final TextView totalExperienceText;

  @NonNull
  public final TextView levelText;

  private FragmentGradeBinding(@NonNull LinearLayout rootLayout,
      @NonNull SimpleDraweeView gradeIcon, @NonNull LinearLayout experienceLayout,
      @NonNull ProgressBar experienceProgress, @NonNull TextView experienceText,
      @NonNull TextView nextExperienceText, @NonNull TextView totalExperienceText,
      @NonNull TextView levelText) {
    this.rootLayout = rootLayout;
    this.gradeIcon = gradeIcon;
    this.experienceLayout = experienceLayout;
    this.experienceProgress = experienceProgress;
    this.experienceText = experienceText;
    this.nextExperienceText = nextExperienceText;
    this.totalExperienceText = totalExperienceText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent-derived layout params; bind receives this root either way.
    View root = inflater.inflate(R.layout.fragment_grade, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, if ivGrade and txtLevel are both
      // absent, the message names ivGrade.
      id = R.id.ivGrade;
      SimpleDraweeView gradeIcon = rootView.findViewById(id);
      if (gradeIcon == null) {
        break missingId;
      }

      id = R.id.layoutExperience;
      LinearLayout experienceLayout = rootView.findViewById(id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar experienceProgress = rootView.findViewById(id);
      if (experienceProgress == null) {
        break missingId;
      }

      // Checked only after ivGrade, layoutExperience and progress were all found.
      id = R.id.txtExperience;
      TextView experienceText = rootView.findViewById(id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.txtExperienceNext;
      TextView nextExperienceText = rootView.findViewById(id);
      if (nextExperienceText == null) {
        break missingId;
      }

      id = R.id.txtExperienceTotal;
      TextView totalExperienceText = rootView.findViewById(id);
      if (totalExperienceText == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws if the root is not a LinearLayout.
      return new FragmentGradeBinding((LinearLayout) rootView, gradeIcon, experienceLayout,
          experienceProgress, experienceText, nextExperienceText, totalExperienceText, levelText);
    }
    // id holds the failing lookup's id, which getResourceName expands into package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

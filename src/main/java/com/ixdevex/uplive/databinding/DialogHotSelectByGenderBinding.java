/*
 * Binds the dialog_hot_select_by_gender layout: a LinearLayout root whose subtree holds three
 * RadioButtons, a RadioGroup, a HotLanguageLabelLayout and a second LinearLayout. inflate produces
 * the tree and calls bind; bind resolves the six children by ID one after another, and the
 * constructor runs only once all six are found, so a partly bound holder is never created.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.hot.HotLanguageLabelLayout;

public final class DialogHotSelectByGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio buttons are found from the root rather than from layoutHotGenderFilter; findViewById
   * searches the whole subtree, so the binding does not depend on how they are nested.
   */
  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final RadioButton btnBoy;

  @NonNull
  public final RadioButton btnGirl;

  /**
   * A custom view type; findViewById's result is cast to HotLanguageLabelLayout on assignment, so
   * a different class under this ID throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final HotLanguageLabelLayout hotLanguageLabel;

  @NonNull
  public final RadioGroup layoutHotGenderFilter;

  @NonNull
  public final LinearLayout layoutHotSelectLanguage;

  private DialogHotSelectByGenderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnAll, @NonNull RadioButton btnBoy, @NonNull RadioButton btnGirl,
      @NonNull HotLanguageLabelLayout hotLanguageLabel, @NonNull RadioGroup layoutHotGenderFilter,
      @NonNull LinearLayout layoutHotSelectLanguage) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBoy = btnBoy;
    this.btnGirl = btnGirl;
    this.hotLanguageLabel = hotLanguageLabel;
    this.layoutHotGenderFilter = layoutHotGenderFilter;
    this.layoutHotSelectLanguage = layoutHotSelectLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSelectByGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSelectByGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hot_select_by_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSelectByGenderBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; if, say, btnBoy is missing, id holds R.id.btnBoy when the
    // block is left, btnGirl and the rest are skipped, and the error names btnBoy.
    missingId: {
      id = R.id.btnAll;
      RadioButton btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBoy;
      RadioButton btnBoy = rootView.findViewById(id);
      if (btnBoy == null) {
        break missingId;
      }

      id = R.id.btnGirl;
      RadioButton btnGirl = rootView.findViewById(id);
      if (btnGirl == null) {
        break missingId;
      }

      id = R.id.hotLanguageLabel;
      HotLanguageLabelLayout hotLanguageLabel = rootView.findViewById(id);
      if (hotLanguageLabel == null) {
        break missingId;
      }

      id = R.id.layoutHotGenderFilter;
      RadioGroup layoutHotGenderFilter = rootView.findViewById(id);
      if (layoutHotGenderFilter == null) {
        break missingId;
      }

      id = R.id.layoutHotSelectLanguage;
      LinearLayout layoutHotSelectLanguage = rootView.findViewById(id);
      if (layoutHotSelectLanguage == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to the layout's root type.
      return new DialogHotSelectByGenderBinding((LinearLayout) rootView, btnAll, btnBoy, btnGirl,
          hotLanguageLabel, layoutHotGenderFilter, layoutHotSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

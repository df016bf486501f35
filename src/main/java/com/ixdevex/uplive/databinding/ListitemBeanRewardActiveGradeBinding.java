/*
 * Binds a list item layout with a title, content text, a grade icon, a task-center text, a
 * time_down text, and day, hour, minute and seconds groups, each of which has its own
 * ConstraintLayout id and text ids. The seconds group binds one text view fewer than the other
 * three. bind finds all twenty children in a fixed order and constructs the binding only when
 * every lookup succeeds. The caller therefore gets either a fully filled object or a
 * NullPointerException naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ListitemBeanRewardActiveGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ConstraintLayout dayLayout;

  /**
   * This field is found by active_grade_day_view, while dayCountText below comes from
   * active_grade_dayview; the two ids differ only by an underscore, so they are easy to swap when
   * editing the layout.
   */
  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final ImageView gradeIcon;

  @NonNull
  public final TextView taskCenterText;

  @NonNull
  public final TextView timeDownText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ConstraintLayout hourLayout;

  /**
   * hourLabel is active_grade_time_hour_view and hourValue is active_grade_time_hourview; the
   * minute pair below splits the same way.
   */
  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView hourValue;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ConstraintLayout minuteLayout;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final TextView minuteValue;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final ConstraintLayout secondsLayout;

  /**
   * This field is looked up by active_grade_time_secondsview; the seconds group has no id in the
   * _seconds_view form used by the other groups.
   */
  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final TextView titleText;

  /**
   * It receives views that bind has already checked are not null and only stores them; being
   * private, it can be reached only through bind.
   */
  private ListitemBeanRewardActiveGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView dayText,
      @NonNull ConstraintLayout dayLayout, @NonNull TextView dayLabel,
      @NonNull TextView dayCountText, @NonNull ImageView gradeIcon,
      @NonNull TextView taskCenterText, @NonNull TextView timeDownText, @NonNull TextView hourText,
      @NonNull ConstraintLayout hourLayout, @NonNull TextView hourLabel,
      @NonNull TextView hourValue, @NonNull TextView minuteText,
      @NonNull ConstraintLayout minuteLayout, @NonNull TextView minuteLabel,
      @NonNull TextView minuteValue, @NonNull TextView secondsText,
      @NonNull ConstraintLayout secondsLayout, @NonNull TextView secondsLabel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dayText = dayText;
    this.dayLayout = dayLayout;
    this.dayLabel = dayLabel;
    this.dayCountText = dayCountText;
    this.gradeIcon = gradeIcon;
    this.taskCenterText = taskCenterText;
    this.timeDownText = timeDownText;
    this.hourText = hourText;
    this.hourLayout = hourLayout;
    this.hourLabel = hourLabel;
    this.hourValue = hourValue;
    this.minuteText = minuteText;
    this.minuteLayout = minuteLayout;
    this.minuteLabel = minuteLabel;
    this.minuteValue = minuteValue;
    this.secondsText = secondsText;
    this.secondsLayout = secondsLayout;
    this.secondsLabel = secondsLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardActiveGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardActiveGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; addView runs only when attachToParent is true, so a null parent works only with
    // false.
    View root = inflater.inflate(R.layout.listitem_bean_reward_active_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardActiveGradeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup first stores its id, then breaks out of this block on null, so the code after
    // the block runs only on failure and reads the id of the missing view.
    missingId: {
      id = R.id.active_grade_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.active_grade_day;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      // Containers are found the same way as text views; findViewById checks the root and all its
      // descendants, so how deeply a view is nested does not matter.
      id = R.id.active_grade_day_layout;
      ConstraintLayout dayLayout = rootView.findViewById(id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_day_view;
      TextView dayLabel = rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.active_grade_dayview;
      TextView dayCountText = rootView.findViewById(id);
      if (dayCountText == null) {
        break missingId;
      }

      // This is the only ImageView lookup; a view of another type under this id would fail at the
      // assignment with a ClassCastException, not reach the missing-id path.
      id = R.id.active_grade_grade;
      ImageView gradeIcon = rootView.findViewById(id);
      if (gradeIcon == null) {
        break missingId;
      }

      id = R.id.active_grade_task_center;
      TextView taskCenterText = rootView.findViewById(id);
      if (taskCenterText == null) {
        break missingId;
      }

      id = R.id.active_grade_time_down;
      TextView timeDownText = rootView.findViewById(id);
      if (timeDownText == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour_layout;
      ConstraintLayout hourLayout = rootView.findViewById(id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour_view;
      TextView hourLabel = rootView.findViewById(id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hourview;
      TextView hourValue = rootView.findViewById(id);
      if (hourValue == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute_layout;
      ConstraintLayout minuteLayout = rootView.findViewById(id);
      if (minuteLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute_view;
      TextView minuteLabel = rootView.findViewById(id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minuteview;
      TextView minuteValue = rootView.findViewById(id);
      if (minuteValue == null) {
        break missingId;
      }

      id = R.id.active_grade_time_seconds;
      TextView secondsText = rootView.findViewById(id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.active_grade_time_seconds_layout;
      ConstraintLayout secondsLayout = rootView.findViewById(id);
      if (secondsLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_secondsview;
      TextView secondsLabel = rootView.findViewById(id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.active_grade_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This runs only after all twenty lookups succeed. The argument order must match the
      // constructor, which takes many TextViews in a row, so a swap would still compile but bind
      // the wrong views.
      return new ListitemBeanRewardActiveGradeBinding((ConstraintLayout) rootView, contentText,
          dayText, dayLayout, dayLabel, dayCountText, gradeIcon, taskCenterText, timeDownText,
          hourText, hourLayout, hourLabel, hourValue, minuteText, minuteLayout, minuteLabel,
          minuteValue, secondsText, secondsLayout, secondsLabel, titleText);
    }
    // Example: if only active_grade_time_minute_layout were absent, the first thirteen lookups
    // would succeed, the fourteenth would break out, and the message would end with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed field access to the views of the settings layout, including its rows, on/off
 * switches and text labels. inflate creates the tree from R.layout.settings and passes the root to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up thirty-four ids in a
 * fixed sequence, stops at the first one with no view and throws a NullPointerException naming it.
 * When all are found, it passes every view to the private constructor in the same order.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.aboutRL; the label aboutText is a separate lookup under R.id.txtAbout.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout authenticationLayout;

  @NonNull
  public final RelativeLayout bindMobileLayout;

  @NonNull
  public final TextView broadcastHardwareHint;

  /**
   * Bound to R.id.broadcastHardwareRL but cast to LinearLayout, not RelativeLayout; the suffix of
   * an id does not decide the type bind expects.
   */
  @NonNull
  public final LinearLayout broadcastHardwareLayout;

  /**
   * A SwitchCompat from AndroidX AppCompat, so the layout must declare that class or a subclass of
   * it under R.id.broadcastHardwareSwitch.
   */
  @NonNull
  public final SwitchCompat broadcastHardwareSwitch;

  /**
   * Bound to R.id.cacheValueTV.
   */
  @NonNull
  public final TextView cacheValueText;

  @NonNull
  public final RelativeLayout changeEnLayout;

  /**
   * Bound to R.id.cleanCacheBtn and typed as ImageView.
   */
  @NonNull
  public final ImageView cleanCacheButton;

  @NonNull
  public final RelativeLayout cleanCacheLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final SwitchCompat floatWindowSwitch;

  /**
   * Bound to R.id.giftSettingRL and typed as LinearLayout, as are broadcastHardwareLayout,
   * liveLimitFpsLayout, liveOptimizationLayout and pushSdkLayout.
   */
  @NonNull
  public final LinearLayout giftSettingLayout;

  @NonNull
  public final ImageView idArrow;

  /**
   * Bound to R.id.ivAlreadyAuthed and cast to TextView, so that view must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView alreadyAuthedText;

  /**
   * Bound to R.id.ivArrow; idArrow above is a distinct ImageView under R.id.idArrow.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout langSwitchLayout;

  /**
   * Bound to R.id.layoutBlock.
   */
  @NonNull
  public final RelativeLayout blockLayout;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final RelativeLayout languageLabelLayout;

  @NonNull
  public final LinearLayout liveLimitFpsLayout;

  @NonNull
  public final LinearLayout liveOptimizationLayout;

  @NonNull
  public final SwitchCompat limitFpsSwitch;

  /**
   * Bound to R.id.logout.
   */
  @NonNull
  public final TextView logoutText;

  @NonNull
  public final SwitchCompat myEnterSwitch;

  @NonNull
  public final RelativeLayout notificationSettingsLayout;

  /**
   * Bound to R.id.payPass.
   */
  @NonNull
  public final RelativeLayout payPassLayout;

  @NonNull
  public final RelativeLayout privacySettingsLayout;

  /**
   * Bound to R.id.pushSDKRL.
   */
  @NonNull
  public final LinearLayout pushSdkLayout;

  /**
   * Bound to R.id.stageInfo.
   */
  @NonNull
  public final TextView stageInfoText;

  /**
   * Bound to R.id.tvCurrentSDK; serviceText below comes from R.id.tvService.
   */
  @NonNull
  public final TextView currentSdkText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView aboutText;

  /**
   * Bound to R.id.whoSeeMe, the last id that bind checks.
   */
  @NonNull
  public final RelativeLayout whoSeeMeLayout;

  /**
   * Receives the thirty-four looked-up views in the same order as bind's lookups. The call in bind
   * must match this parameter order, and because neighbouring parameters often share a type, such
   * as the runs of RelativeLayout, a swap would still compile and wire the wrong view to a field.
   */
  private SettingsBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout aboutLayout,
      @NonNull RelativeLayout authenticationLayout, @NonNull RelativeLayout bindMobileLayout,
      @NonNull TextView broadcastHardwareHint,
      @NonNull LinearLayout broadcastHardwareLayout,
      @NonNull SwitchCompat broadcastHardwareSwitch, @NonNull TextView cacheValueText,
      @NonNull RelativeLayout changeEnLayout, @NonNull ImageView cleanCacheButton,
      @NonNull RelativeLayout cleanCacheLayout, @NonNull RelativeLayout feedbackLayout,
      @NonNull SwitchCompat floatWindowSwitch, @NonNull LinearLayout giftSettingLayout,
      @NonNull ImageView idArrow, @NonNull TextView alreadyAuthedText,
      @NonNull ImageView arrowIcon, @NonNull RelativeLayout langSwitchLayout,
      @NonNull RelativeLayout blockLayout, @NonNull RelativeLayout labelLayout,
      @NonNull RelativeLayout languageLabelLayout, @NonNull LinearLayout liveLimitFpsLayout,
      @NonNull LinearLayout liveOptimizationLayout, @NonNull SwitchCompat limitFpsSwitch,
      @NonNull TextView logoutText, @NonNull SwitchCompat myEnterSwitch,
      @NonNull RelativeLayout notificationSettingsLayout, @NonNull RelativeLayout payPassLayout,
      @NonNull RelativeLayout privacySettingsLayout, @NonNull LinearLayout pushSdkLayout,
      @NonNull TextView stageInfoText, @NonNull TextView currentSdkText,
      @NonNull TextView serviceText, @NonNull TextView aboutText,
      @NonNull RelativeLayout whoSeeMeLayout) {
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
    this.authenticationLayout = authenticationLayout;
    this.bindMobileLayout = bindMobileLayout;
    this.broadcastHardwareHint = broadcastHardwareHint;
    this.broadcastHardwareLayout = broadcastHardwareLayout;
    this.broadcastHardwareSwitch = broadcastHardwareSwitch;
    this.cacheValueText = cacheValueText;
    this.changeEnLayout = changeEnLayout;
    this.cleanCacheButton = cleanCacheButton;
    this.cleanCacheLayout = cleanCacheLayout;
    this.feedbackLayout = feedbackLayout;
    this.floatWindowSwitch = floatWindowSwitch;
    this.giftSettingLayout = giftSettingLayout;
    this.idArrow = idArrow;
    this.alreadyAuthedText = alreadyAuthedText;
    this.arrowIcon = arrowIcon;
    this.langSwitchLayout = langSwitchLayout;
    this.blockLayout = blockLayout;
    this.labelLayout = labelLayout;
    this.languageLabelLayout = languageLabelLayout;
    this.liveLimitFpsLayout = liveLimitFpsLayout;
    this.liveOptimizationLayout = liveOptimizationLayout;
    this.limitFpsSwitch = limitFpsSwitch;
    this.logoutText = logoutText;
    this.myEnterSwitch = myEnterSwitch;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.payPassLayout = payPassLayout;
    this.privacySettingsLayout = privacySettingsLayout;
    this.pushSdkLayout = pushSdkLayout;
    this.stageInfoText = stageInfoText;
    this.currentSdkText = currentSdkText;
    this.serviceText = serviceText;
    this.aboutText = aboutText;
    this.whoSeeMeLayout = whoSeeMeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the returned view is the layout's own LinearLayout, which bind needs; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, on a break, the message names the first id in
    // this sequence that has no view.
    int id;
    // Leaving this block by break is the only way to reach the throw, since the block's last
    // statement is a return.
    missingId: {
      id = R.id.aboutRL;
      // A view found under the id but of another class throws ClassCastException here instead of
      // taking the missing-view path.
      RelativeLayout aboutLayout = (RelativeLayout) rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.authenticationRL;
      RelativeLayout authenticationLayout = (RelativeLayout) rootView.findViewById(id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.bindMobileRL;
      RelativeLayout bindMobileLayout = (RelativeLayout) rootView.findViewById(id);
      if (bindMobileLayout == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareHint;
      TextView broadcastHardwareHint = (TextView) rootView.findViewById(id);
      if (broadcastHardwareHint == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareRL;
      LinearLayout broadcastHardwareLayout = (LinearLayout) rootView.findViewById(id);
      if (broadcastHardwareLayout == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareSwitch;
      SwitchCompat broadcastHardwareSwitch = (SwitchCompat) rootView.findViewById(id);
      if (broadcastHardwareSwitch == null) {
        break missingId;
      }

      id = R.id.cacheValueTV;
      TextView cacheValueText = (TextView) rootView.findViewById(id);
      if (cacheValueText == null) {
        break missingId;
      }

      id = R.id.changeEnRL;
      RelativeLayout changeEnLayout = (RelativeLayout) rootView.findViewById(id);
      if (changeEnLayout == null) {
        break missingId;
      }

      id = R.id.cleanCacheBtn;
      ImageView cleanCacheButton = (ImageView) rootView.findViewById(id);
      if (cleanCacheButton == null) {
        break missingId;
      }

      id = R.id.cleanCacheRL;
      RelativeLayout cleanCacheLayout = (RelativeLayout) rootView.findViewById(id);
      if (cleanCacheLayout == null) {
        break missingId;
      }

      id = R.id.feedbackRL;
      RelativeLayout feedbackLayout = (RelativeLayout) rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.floatWindowSwitch;
      SwitchCompat floatWindowSwitch = (SwitchCompat) rootView.findViewById(id);
      if (floatWindowSwitch == null) {
        break missingId;
      }

      id = R.id.giftSettingRL;
      LinearLayout giftSettingLayout = (LinearLayout) rootView.findViewById(id);
      if (giftSettingLayout == null) {
        break missingId;
      }

      id = R.id.idArrow;
      ImageView idArrow = (ImageView) rootView.findViewById(id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.ivAlreadyAuthed;
      TextView alreadyAuthedText = (TextView) rootView.findViewById(id);
      if (alreadyAuthedText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowIcon = (ImageView) rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.langSwitchRL;
      RelativeLayout langSwitchLayout = (RelativeLayout) rootView.findViewById(id);
      if (langSwitchLayout == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      RelativeLayout blockLayout = (RelativeLayout) rootView.findViewById(id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      RelativeLayout labelLayout = (RelativeLayout) rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.layoutLanguageLabel;
      RelativeLayout languageLabelLayout = (RelativeLayout) rootView.findViewById(id);
      if (languageLabelLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveLimitFps;
      LinearLayout liveLimitFpsLayout = (LinearLayout) rootView.findViewById(id);
      if (liveLimitFpsLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveOptimization;
      LinearLayout liveOptimizationLayout = (LinearLayout) rootView.findViewById(id);
      if (liveOptimizationLayout == null) {
        break missingId;
      }

      id = R.id.limitFpsSwitch;
      SwitchCompat limitFpsSwitch = (SwitchCompat) rootView.findViewById(id);
      if (limitFpsSwitch == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logoutText = (TextView) rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.myEnterSwitch;
      SwitchCompat myEnterSwitch = (SwitchCompat) rootView.findViewById(id);
      if (myEnterSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSettingsRL;
      RelativeLayout notificationSettingsLayout = (RelativeLayout) rootView.findViewById(id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.payPass;
      RelativeLayout payPassLayout = (RelativeLayout) rootView.findViewById(id);
      if (payPassLayout == null) {
        break missingId;
      }

      id = R.id.privacySettingsRL;
      RelativeLayout privacySettingsLayout = (RelativeLayout) rootView.findViewById(id);
      if (privacySettingsLayout == null) {
        break missingId;
      }

      id = R.id.pushSDKRL;
      LinearLayout pushSdkLayout = (LinearLayout) rootView.findViewById(id);
      if (pushSdkLayout == null) {
        break missingId;
      }

      id = R.id.stageInfo;
      TextView stageInfoText = (TextView) rootView.findViewById(id);
      if (stageInfoText == null) {
        break missingId;
      }

      id = R.id.tvCurrentSDK;
      TextView currentSdkText = (TextView) rootView.findViewById(id);
      if (currentSdkText == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView serviceText = (TextView) rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView aboutText = (TextView) rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.whoSeeMe;
      RelativeLayout whoSeeMeLayout = (RelativeLayout) rootView.findViewById(id);
      if (whoSeeMeLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; the arguments follow the constructor's parameter order one
      // for one.
      return new SettingsBinding((LinearLayout) rootView, aboutLayout, authenticationLayout,
          bindMobileLayout, broadcastHardwareHint, broadcastHardwareLayout, broadcastHardwareSwitch,
          cacheValueText, changeEnLayout, cleanCacheButton, cleanCacheLayout, feedbackLayout,
          floatWindowSwitch, giftSettingLayout, idArrow, alreadyAuthedText, arrowIcon,
          langSwitchLayout, blockLayout, labelLayout, languageLabelLayout, liveLimitFpsLayout,
          liveOptimizationLayout, limitFpsSwitch, logoutText, myEnterSwitch,
          notificationSettingsLayout, payPassLayout, privacySettingsLayout, pushSdkLayout,
          stageInfoText, currentSdkText, serviceText, aboutText, whoSeeMeLayout);
    }
    // For example, if every view exists except the one under R.id.logout, id equals R.id.logout at
    // the break, and the message is the fixed prefix followed by the full resource name ending in
    // id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

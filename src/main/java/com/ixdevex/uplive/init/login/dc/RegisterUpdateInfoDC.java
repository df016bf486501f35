/*
 * Drives the screen where a user completes a profile with nickname, gender, avatar and, in one
 * mode, country. initViews reads intent flags and `UserSession` data into the views, and the
 * resulting flags decide which controls show and where `finishRegisterFlow` leads. Next checks the
 * inputs and hands a `ProfileSet.Request` to the host as message 10014. A new avatar takes two
 * network steps, run in order: `onEvent` uploads the picked file, then `updateAvatar` saves the
 * returned URL to the profile. Both steps post their results back through `host.post`. The skip
 * button calls `finishRegisterFlow` directly.
 */
package com.ixdevex.uplive.init.login.dc;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.ixdevex.uplive.widget.Square.ActionDialogClick;
import com.ixdevex.uplive.widget.Square.SquareDragDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.ActivityStack;
import unnamed.AnalyticsTracker;
import unnamed.StringFormatUtils;
import unnamed.CountryUtils;
import unnamed.Logger2;
import unnamed.LoginFlowHelper;
import unnamed.BaseViewHolder;
import unnamed.AppNavigator;
import unnamed.ProfileApi;
import unnamed.ApiResponse;
import unnamed.UserRelationApi;
import unnamed.BaseDialogView;
import unnamed.ImageUrlUtils;
import unnamed.LocationProvider;
import unnamed.CountryListFragment;
import unnamed.AppUtil;
import unnamed.AvatarUploadResponse;
import unnamed.UserSession;
import unnamed.ChatPageCleaner;
import unnamed.ActivityLauncher;
import unnamed.TakePhotoEvent;
import unnamed.ShowUploadEvent;

/**
 * 完善用户信息
 */
public class RegisterUpdateInfoDC extends BaseViewHolder implements View.OnClickListener {
    private UpToolBar toolBar;
    private TextView nextButton;
    private EditText nickEdit;
    private SimpleDraweeView avatarView;
    private TextView statusView;
    private LinearLayout genderLayout;
    private RelativeLayout countryLayout;
    private TextView genderText;
    private TextView selectCountryText;
    private TextView countryText;
    private LoginFlowHelper presenter;

    private CountryListFragment.CountryItem selectedCountry;  // 选中的国家
    /**
     * Holds 1 for man and 2 for woman, as `restoreGenderText` and the gender dialog set it; Next
     * sends the value unchanged.
     */
    private int gender = 1;             // 性别
    private ProfileApi profileApi;

    private String intentCountry;       // 传入的国家字符串

    private ProfileSettingsModel profileSettings;       // 用户setting设置
    /**
     * Set to false only when the stored profile setting has `sexModify` 0; the gender row is then
     * greyed and gets no click listener.
     */
    private boolean canModifySex = true;                // 设置中的性别能不能被修改
    private boolean fromGuest = false;                  // 从游客登录
    private boolean updateForGuest = false;             // 游客第一次输入用户信息
    /**
     * When true, the country row shows, Next requires a selected country, `confirmExitIfUploading`
     * reports true and the toolbar back button clears the session.
     */
    private boolean uploadCountry = false;              // 根据国家来上传参数
    /**
     * Read from the intent, then forced to true in initViews when there is no avatar URL or
     * `uploadCountry` is set; only `finishRegisterFlow` reads it.
     */
    private boolean fromRegister = false;

    /**
     * Built on first use in `showAvatarDialog` and reused on later taps.
     */
    private SquareDragDialog avatarDialog;

    // 选择性别的弹出框
    private AlertDialog sexDialog;
    // 选择性别item
    private int selectedSexIndex = -1;

    /**
     * `launchCamera` resets this to false just before it posts `TakePhotoEvent`.
     */
    public boolean takingPhoto = false;

    /**
     * Only inflates the layout through the base class; views are looked up later in initViews.
     */
    public RegisterUpdateInfoDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container);
        inflateView(R.layout.fragment_register_update_info, inflater, container);
    }

    /**
     * Intent flags are read first because almost every later step branches on them.
     */
    @Override
    public void initViews() {
        fromGuest = host.getContext().getIntent().getBooleanExtra("isFromGuest", false);
        fromRegister = host.getContext().getIntent().getBooleanExtra("isFromRegister", false);
        updateForGuest = host.getContext().getIntent().getBooleanExtra("isUpdateForGuest", false);
        uploadCountry = host.getContext().getIntent().getBooleanExtra("uploadCountry", false);
        intentCountry = host.getContext().getIntent().getStringExtra("country");

        toolBar = new UpToolBar(rootView, host.getContext());
        toolBar.setTitleTextRes(updateForGuest ? R.string.guest_complete_info : R.string.user_info);
        toolBar.setNavigationIconRes(R.mipmap.title_back);
        // The skip button depends only on the intent flag; the forced value of `fromRegister` set
        // below does not make it appear.
        if (fromRegister) {
            TextView txtSkip = rootView.findViewById(R.id.txtSkip);
            txtSkip.setVisibility(View.VISIBLE);
            txtSkip.setOnClickListener(this);
        }

        // Example: a user with no avatar URL gets `fromRegister` true, so a China-region user with
        // no mobile number is sent to mobile binding by `finishRegisterFlow`.
        if (TextUtils.isEmpty(UserSession.getAvatarUrl()) || uploadCountry) {
            fromRegister = true;
        }

        toolBar.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the country-upload mode by the back arrow clears the whole user session
                // before the host handles back.
                if (isUploadCountry()) {
                    UserSession.clearSession();
                }
                getToolbarHost().getContext().onBackPressed();
            }
        });

        // Any parse error is logged and `canModifySex` keeps its default of true, so gender stays
        // editable.
        try {
            String setting = UserSession.getProfile().getSetting();
            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                profileSettings = gson.fromJson(setting, ProfileSettingsModel.class);
                if (profileSettings.getSexModify() == 0) {
                    canModifySex = false;
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

        avatarView = rootView.findViewById(R.id.ivPhoto);
        statusView = rootView.findViewById(R.id.tvStatus);
        nextButton = rootView.findViewById(R.id.txtNext);
        nickEdit = rootView.findViewById(R.id.editNick);
        genderLayout = rootView.findViewById(R.id.layoutGender);
        countryLayout = rootView.findViewById(R.id.layoutSelectCountry);
        selectCountryText = rootView.findViewById(R.id.txtSelectCountry);
        countryText = rootView.findViewById(R.id.txtCountry);
        genderText = rootView.findViewById(R.id.txtGender);
        // Must run after the settings are parsed above, because the listener is attached only when
        // gender may be changed.
        if (!canModifySex) genderText.setTextColor(getColor2(R.color.txt_black_9));
        else genderLayout.setOnClickListener(this);

        if (updateForGuest) {
            View txtBindDes = rootView.findViewById(R.id.txtBindDes);
            txtBindDes.setVisibility(View.VISIBLE);
            txtBindDes.setOnClickListener(this);
        }
        avatarView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        countryLayout.setOnClickListener(this);

        initNickEdit();

        restoreCountrySelection();
        restoreGenderText();
        reportRegDataShown();

        // 如果此时是海外，则国家默认为中国
        if (!ActivityStack.chinaMode) {
            // Runs after `restoreCountrySelection`, so when `chinaMode` is false this fixed item
            // replaces any country that was detected from the SIM.
            setCountry(new CountryListFragment.CountryItem("中国", "CN", 86));
        }

        if (fromGuest) EventBusHelper.post(new ShowUploadEvent());

        // Reloads the avatar on every resume, so an avatar changed on another screen shows up on
        // return.
        host.getContext().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private void onResume() {
                loadAvatarImage();
            }
        });

        // Only status 2 makes the view visible here; `updateIdentityStatus` hides it for any other
        // status.
        if (UserSession.getIdentityStatus() == 2) {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    private void restoreCountrySelection() {
        // Does nothing outside country-upload mode. A non-empty intent country only enables
        // detection; the country shown comes from `CountryUtils.detectSimCountry`, and a null
        // result leaves no country selected.
        if (uploadCountry) {
            countryLayout.setVisibility(View.VISIBLE);
            selectCountryText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(intentCountry)) {
                CountryListFragment.CountryItem country = CountryUtils.detectSimCountry(host.getContext());
                if (country != null) {
                    countryText.setText(country.getName2());
                    selectedCountry = country;
                }
            }
        }
    }

    private void restoreGenderText() {
        // Any stored gender other than 2, including unset values, falls back to man with value 1.
        if (UserSession.getUserGender() == 2) {
            gender = 2;
            genderText.setText(R.string.woman);
        } else {
            gender = 1;
            genderText.setText(R.string.man);
        }
    }

    private void reportRegDataShown() {
        // Analytics fires only for accounts registered within a day.
        if (UserSession.isRegisteredWithinDay()) {
            AnalyticsTracker.onEvent("e_reg_data_shown");
        }
    }

    private void initNickEdit() {
        // The cursor is placed at the trimmed length, which is the end of the text unless the name
        // has surrounding whitespace.
        nickEdit.setText(UserSession.getUserName());
        nickEdit.setSelection(nickEdit.getText().toString().trim().length());

        // With no avatar URL, the load waits for the first resume or a completed upload.
        if (!TextUtils.isEmpty(UserSession.getAvatarUrl())) {
            loadAvatarImage();
        }

        nickEdit.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Caps the nickname at 24 bytes in GBK encoding, where an ASCII character takes one
            // byte and a Chinese character takes two. Typing a 13th Chinese character gives 26
            // bytes, so one character is removed, leaving 24 bytes.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int MAX_LEN = 24; // 最多几个字节
                    if (s.toString().getBytes("GBK").length > MAX_LEN) {
                        // The listener is removed before `setText` and added back after, so the
                        // trimming does not call this method again.
                        nickEdit.removeTextChangedListener(this);
                        text = s.toString();
                        // Characters are removed from the end one at a time until the encoded size
                        // fits; encoding errors are swallowed and leave the text as typed.
                        while (text.getBytes("GBK").length > MAX_LEN) {
                            text = text.substring(0, text.length() - 1);
                        }
                        nickEdit.setText(text);
                        nickEdit.setSelection(text.length());
                        nickEdit.addTextChangedListener(this);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    // 是否退出
    public boolean confirmExitIfUploading() {
        // Returns true only in country-upload mode, after showing a warning, so the caller can
        // block leaving the screen.
        if (uploadCountry) {
            host.showAlert(R.string.update_user_info_back_tips);
        }
        return uploadCountry;
    }

    // 加载头像
    public void loadAvatarImage() {
        // Shows only the first avatar, asking for the "_300_300" suffixed URL first and falling
        // back to the plain URL if that load fails.
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = UserSession.getUserAvatars();
        if (AppUtil.isListNotEmpty(avatars)) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(ImageUrlUtils.appendSuffix(avatars.get(0).getUrl(), "_300_300"))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            try {
                                if (AppUtil.isListNotEmpty(avatars)) {
                                    avatarView.setImageURI(Uri.parse(avatars.get(0).getUrl()));
                                }
                            } catch (Exception e) {
                                Logger2.logError(e);
                            }
                        }
                    }).build();
            avatarView.setController(controller);
        }

        // The identity status is refreshed on every call, even when there is no avatar to show.
        updateIdentityStatus();
    }

    /**
     * Expects a non-null item, since `getName2` is called on it without a check.
     */
    public void setCountry(CountryListFragment.CountryItem country) {
        this.selectedCountry = country;
        countryText.setText(country.getName2());
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.txtNext:
                // Checks run in order (nickname, then avatar URL, then country in upload mode),
                // and the first failure shows a toast and stops.
                if (TextUtils.isEmpty(nickEdit.getText().toString().trim())) {
                    showToastShortRes(R.string.nick_not_null);
                    return;
                }
                if (TextUtils.isEmpty(UserSession.getAvatarUrl())) {
                    showToastShortRes(R.string.photo_edit_message);
                    return;
                }
                // 表示重新上传国家
                if (uploadCountry && selectedCountry == null) {
                    showToastShortRes(R.string.country_empty);
                    return;
                }
                // `sexModify` is set to 0 before the settings are sent, so a later load of this
                // setting turns off gender editing. Without stored settings an empty string is
                // sent.
                String setting = "";
                try {
                    if (profileSettings != null) {
                        profileSettings.setSexModify(0);
                        setting = new Gson().toJson(profileSettings);
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                ClientReporter.INSTANCE.reportRegisterConfirm();
                SharedPreferences pref = UserSession.sharedPrefs("push");
                // The country code comes from the selected country, else the guest country code,
                // else "". Push type and token come from the "push" preferences, with defaults 0
                // and "".
                ProfileSet.Request profile = ProfileSet.Request.newBuilder()
                        .setUsername(nickEdit.getText().toString().trim())
                        .setGender(gender)
                        .setCountryCode(selectedCountry != null ? selectedCountry.getCode() : (UserSession.getGuestCountryCode() == null ? "" : UserSession.getGuestCountryCode()))
                        .setPushTypeValue(pref.getInt("type", 0))
                        .setPushToken(pref.getString("token", ""))
                        .setLocation(LocationProvider.getLocation())
                        .setSetting(setting)
                        .build();
                // The request is only handed to the host as message 10014; this class does not
                // contact the server for it.
                host.sendMessage(host.obtainMessage(10014, profile));
                break;
            case R.id.ivPhoto:
                showAvatarDialog();
                break;
            case R.id.txtSkip:
                finishRegisterFlow();
                break;
            case R.id.layoutGender:
                // Dialog index 1 maps to woman and 0 to man, and the current gender is
                // preselected.
                selectedSexIndex = gender == 2 ? 1 : 0;
                AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog)
                        .setSingleChoiceItems(host.getContext().getResources().getStringArray(R.array.sex), gender == 2 ? 1 : 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedSexIndex = which;
                            }
                        })
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK opens a second confirmation. Both of its buttons close both
                                // dialogs, but only confirm applies `selectedSexIndex`. The new
                                // gender stays local until Next sends it.
                                getSexDialogHost().showAlert(0, R.string.sex_modify_dialog_text, R.string.cancel, R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getSexDialog().dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getSexDialog().dismiss();
                                        ClientReporter.INSTANCE.reportRegisterSex();
                                        if (selectedSexIndex == 1) {
                                            gender = 2;
                                            getGenderText().setText(R.string.woman);
                                        } else {
                                            gender = 1;
                                            getGenderText().setText(R.string.man);
                                        }
                                    }
                                });

                            }
                        })
                        .setTitle(R.string.please_choose_sex)
                        .create();
                sexDialog = dialog;
                dialog.show();
                break;
            case R.id.layoutSelectCountry:
                // The country picker opens only in China mode; elsewhere the tap does nothing.
                if (ActivityStack.chinaMode) {
                    ActivityLauncher.launchActivity(context, SelectCountryActivity.class);
                }
                break;
            case R.id.txtBindDes:
                ActivityLauncher.launchActivity(context, BindAccountActivity.class);
                break;
        }
    }

    /**
     * Called on the host's thread through `postAvatarError`, so it can safely touch views and the
     * loading indicator.
     */
    private void showNetworkError() {
        host.dismissLoading();
        showToastShortRes(R.string.net_error);
    }

    private void postAvatarError(Object t) {
        // The error object is ignored; every failure shows the same network-error toast.
        host.post(() -> showNetworkError());
    }

    private void handleAvatarResponse(AvatarUploadResponse response, ArrayList paramList) {
        // The loading view started in `onEvent` is closed here whether or not the save succeeded.
        host.dismissLoading();
        if (response.code == ResultResponse.Code.SC_SUCCESS) {
            host.showToastSys(R.string.avatar_edit_success);
            Logger2.logInfo("头像返回=" + response.avatars);
            // If the server returns no avatar list, the list that was sent is stored instead, so
            // index 0 always has the new URL.
            if (response.avatars == null) {
                response.avatars = paramList;
            }
            UserSession.saveUserAvatars(response.avatars);
            // The avatar Next checks (getAvatarUrl), as a profile load keeps it.
            UserSession.setUserAvatar(response.avatars.get(0).getUrl());
            avatarView.setImageURI(response.avatars.get(0).getUrl());
        } else {
            showToastShortRes(R.string.save_failed);
        }
    }

    private void postAvatarResponse(ArrayList paramList, AvatarUploadResponse response) {
        // Moves handling onto the host's thread, since the API callback may run elsewhere.
        host.post(() -> handleAvatarResponse(response, paramList));
    }

    private void updateAvatar(String url) {
        // The API client is created on the first avatar save and reused afterwards.
        if (profileApi == null) {
            profileApi = new UserRelationApi(host.getContext());
        }
        ArrayList<ProfileInfoOuterClass.UserAvatarInfo> params = new ArrayList<>();
        // One avatar, with index 1, is sent, and the request holds only this avatar list.
        params.add(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setUrl(url).setIndex(1).build());
        Logger2.logInfo("头像上传=" + params.toString());
        ProfileSet.Request profileSetRequset = ProfileSet.Request.newBuilder().addAllAvatars(params).build();
        profileApi.setProfile(profileSetRequset, response -> postAvatarResponse(params, response), error -> postAvatarError(error));
    }

    public void onEvent(Uri uri) {
        // The file URI is kept, and its decoded image is evicted from Fresco's memory cache so a
        // new photo saved under the same path is not drawn from a stale cache.
        avatarUri = uri;
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
        final HashMap params = new HashMap();
        params.put("module", "avatar");
        params.put("multiple", "1");
        params.put("uid", "" + UserSession.getUserId());
        params.put("desc", "update  avatar");
        host.showloading();
        // The loading view shown above is closed by the failure branches below, or by
        // `handleAvatarResponse` once the profile save returns.
        Uploader.uploadImagePath(host.getContext(), Uploader.UploadType.IMAGE, uri.getPath(),
                params, new Uploader.ResultListener() {
                    @Override
                    public void onComplete(String filePath, Uploader.UploadType type, ApiResponse response) {
                        try {
                            if (response != null) {
                                // A missing "data" object or "url" field throws, and the catch
                                // below reports a network error.
                                String url = response.getJsonObject("data").getString("url");
                                if (!TextUtils.isEmpty(url)) {
                                    // Everything from the first '#' onward is dropped: "a/b.jpg#x"
                                    // becomes "a/b.jpg".
                                    if (url.contains("#")) {
                                        url = url.split("#")[0];
                                    }
                                }
                                if (!TextUtils.isEmpty(url)) {
                                    Logger2.logInfo("path," + filePath);
                                    Logger2.logInfo("url," + url);
                                    // Starts the second network step; the loading view stays up
                                    // until that step finishes.
                                    updateAvatar(url);
                                } else {
                                    getUploadHost().dismissLoading();
                                    showToastShortRes(R.string.net_error);
                                }
                            } else {
                                getUploadHost().dismissLoading();
                                showToastShortRes(R.string.net_error);
                            }

                        } catch (Exception e) {
                            // Failed uploads dismiss the loading view here. The success path
                            // leaves that to handleAvatarResponse.
                            getUploadHost().dismissLoading();
                            showToastShortRes(R.string.net_error);
                        }

                    }
                });

    }

    public Uri avatarUri;

    public CountryListFragment.CountryItem getSelectedCountry() {
        return selectedCountry;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        // Trimmed the same way as the value that Next checks and sends.
        return nickEdit.getText().toString().trim();
    }

    private void finishRegisterActivities() {
        try {
            // Returns early when the activity stack is null or empty.
            List<BaseUpActivity> list = ActivityStack.activityList;
            if (list == null || list.size() == 0) return;
            // Iterates over a copy, so finishing activities cannot change the list being looped
            // over.
            List<BaseUpActivity> list1 = new ArrayList<>();
            list1.addAll(list);
            for (int i = 0; i < list1.size(); i++) {
                Class<? extends BaseUpActivity> tempClass = list1.get(i).getClass();
                // Classes are compared exactly, so subclasses of these login and register screens
                // are not finished.
                if (tempClass == LoginActivity.class
                        || tempClass == RegisterEmailBackPasswordActivity.class
                        || tempClass == RegisterEmailValidateActivity.class
                        || tempClass == RegisterMailActivity.class
                        || tempClass == RegisterMobileActivity.class
                        || tempClass == RegisterMobileEditPasswordActivity.class
                        || tempClass == RegisterMobileResetPasswordActivity.class) {
                    list1.get(i).finish();
                }
            }
            list1.clear();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public void finishRegisterFlow() {
        // The chat page is cleared before any route is taken.
        ChatPageCleaner.clearPage(host.getContext());
        if (fromGuest) {
            // A guest in the China region with no mobile number is sent to mobile binding. The
            // guest flags are cleared, but this screen is not finished.
            if (CountryUtils.isChinaRegion() && TextUtils.isEmpty(UserSession.getProfile().getMobilePhone())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromGuest", true);
                bundle.putString("data", host.getContext().getIntent().getStringExtra("data"));
                AppNavigator.startActivityWithBundle(host.getContext(), BindMobileActivity.class, bundle);
                //保存用户信息时传递false
                UserSession.getProfile().setFromGuest(false);
                UserSession.guestFlag = false;
                UserSession.setFirstEnterMain(true, UserSession.getUserId());
                UserSession.setRegisterPending(false);
            } else {
                //保存用户信息时传递false
                UserSession.getProfile().setFromGuest(false);
                UserSession.guestFlag = false;
                UserSession.setFirstEnterMain(true, UserSession.getUserId());
                UserSession.setRegisterPending(false);
                // On the other guest route, the login and register screens and this activity are
                // finished, with no new screen started here.
                finishRegisterActivities();
                host.getContext().finish();
            }
        } else {
            // A registering China-region user with no mobile number goes to mobile binding, with
            // the task cleared and the "isRegisterBind" flag set. Every other case opens the main
            // screen and finishes this one, passing on the intent's "data" extra.
            if (fromRegister && CountryUtils.isChinaRegion() && TextUtils.isEmpty(UserSession.getProfile().getMobilePhone())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromRegister", true);
                bundle.putString("data", host.getContext().getIntent().getStringExtra("data"));
                bundle.putBoolean("isRegisterBind", true);
                AppNavigator.startActivityClearTask(host.getContext(), BindMobileActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("data", host.getContext().getIntent().getStringExtra("data"));
                AppNavigator.startActivityWithBundle(host.getContext(), MainActivity.class, bundle);
                host.getContext().finish();
            }
        }
    }

    public boolean isUploadCountry() {
        return uploadCountry;
    }

    /**
     * Returns the host for the toolbar listener; the two accessors below do the same for the
     * upload and gender-dialog callbacks.
     */
    private BaseDialogView getToolbarHost() {
        return host;
    }

    private BaseDialogView getUploadHost() {
        return host;
    }

    private TextView getGenderText() {
        return genderText;
    }

    private AlertDialog getSexDialog() {
        return sexDialog;
    }

    private BaseDialogView getSexDialogHost() {
        return host;
    }

    private void openGalleryFromDialog() {
        pickImageFromGallery();
    }

    private void launchCameraFromDialog() {
        launchCamera();
    }


    /**
     * 从相册选择图片进行上传
     */
    private void pickImageFromGallery() {
        // From API 23 on, a missing storage permission is only requested and the album does not
        // open in this call. Before API 23, a missing grant shows an alert that includes the app
        // name.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this.host.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.host.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            } else {
                AppNavigator.openPhotoAlbum(AppNavigator.buildServiceConfig(), host.getContext());
            }
        } else {
            int hasPermission = this.host.getContext().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    this.host.getContext().getPackageName());
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                host.showAlert(StringFormatUtils.format(host.getString(R.string.permission_read_storage), host.getString(R.string.app_name)));
            } else {
                AppNavigator.openPhotoAlbum(AppNavigator.buildServiceConfig(), host.getContext());
            }
        }
    }

    /**
     * 调用系统相机进行拍照，并且上传
     */
    private void launchCamera() {
        // Follows the same permission pattern as the gallery path, but for the camera. Once
        // permission is held, the photo itself is requested through `TakePhotoEvent` on the event
        // bus.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this.host.getContext(), Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.host.context, new String[]{Manifest.permission.CAMERA}, 0);
                return;
            } else {
                AnalyticsTracker.onEvent("avatar_update_camera_click");
                takingPhoto = false;
                EventBusHelper.post(new TakePhotoEvent());
            }
        } else {
            int hasPermission = this.host.getContext().getPackageManager().checkPermission(Manifest.permission.CAMERA,
                    this.host.getContext().getPackageName());
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                host.showAlert(StringFormatUtils.format(host.getString(R.string.permission_camera), host.getString(R.string.app_name)));
            } else {
                AnalyticsTracker.onEvent("avatar_update_camera_click");
                takingPhoto = false;
                EventBusHelper.post(new TakePhotoEvent());
            }
        }
    }

    private void updateIdentityStatus() {
        // For any status other than 2, the view is hidden and then passed to `AvatarFrameUtils`,
        // which may change it again.
        if (UserSession.getIdentityStatus() != 2) {
            statusView.setVisibility(View.GONE);
            AvatarFrameUtils.INSTANCE.showAvatarIdentityStatus(statusView);
        }

    }

    private void showAvatarDialog(){
        try {
            if (avatarDialog == null) {
                avatarDialog = new SquareDragDialog(host.getContext());
                // The delete action is deliberately a no-op on this screen.
                avatarDialog.setActionDialogClick(new ActionDialogClick() {
                    @Override
                    public void onTakePhotoClick(View v) {
                        launchCameraFromDialog();
                    }

                    @Override
                    public void onPickImageClick(View v) {
                        openGalleryFromDialog();
                    }

                    @Override
                    public void onDeleteClick(View v) {

                    }
                });
            }
            avatarDialog.show();
        } catch (Exception e) {
            // Errors while building or showing the dialog are only logged, so a tap may show
            // nothing.
            Logger2.logError(e);
        }
    }

}

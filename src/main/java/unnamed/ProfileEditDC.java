package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ixdevex.uplive.databinding.FragmentProfileEditBinding;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.SignEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.widget.Square.ActionDialogClick;
import com.ixdevex.uplive.widget.Square.SquareDragDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile editor page: nickname, signature and UP number rows open their editors, the gender
 * row picks the gender (while the profile settings let it change), the country row the country
 * (from the country list, as on sign-up), and the avatar photos take or choose a photo, which the
 * editor uploads as the user's avatar.
 */
public class ProfileEditDC extends BaseViewHolder {

    /**
     * Takes the photos the user picks for the avatars (the fragment hands them on) and uploads
     * them as the old photo page does; the page may close once no upload is running.
     */
    public static class ProfileEditor extends PhotoEditDC.PhotoEditor {
        public ProfileEditor(BaseDialogView host) {
            super(host);
        }
    }

    private final FragmentProfileEditBinding binding;
    private final ProfileEditor profileEditor;

    public ProfileEditDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentProfileEditBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        profileEditor = new ProfileEditor(host);
    }

    @Override
    public void onInit() {
        binding.nickLayout.setOnClickListener(this);
        binding.signLayout.setOnClickListener(this);
        binding.upNoLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.countryLayout.setOnClickListener(this);
        binding.photoAvatars.getRoot().setOnClickListener(this);
        showProfile();
    }

    public ProfileEditor getProfileEditor() {
        return profileEditor;
    }

    /**
     * The user's profile changed: its texts are shown again.
     */
    public void onEvent(ProfileInfoEvent event) {
        showProfile();
    }

    private void showProfile() {
        binding.nameText.setText(UserSession.getUserName());
        binding.signText.setText(UserSession.getSignature());
        binding.countryText.setText(UserSession.getCountryName());
        binding.upNoText.setText(UserSession.getUpLiveCode());
        binding.genderText.setText(UserSession.getUserGender() == 2 ? R.string.woman : R.string.man);
        // The avatar photos, then a cell to add one.
        binding.photoAvatars.squareDragView.removeAllViews();
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = UserSession.getUserAvatars();
        if (avatars == null) {
            avatars = new ArrayList<>();
        }
        for (ProfileInfoOuterClass.UserAvatarInfo avatar : avatars) {
            SimpleDraweeView photo = new SimpleDraweeView(host.context);
            photo.setImageURI(avatar.getUrl());
            binding.photoAvatars.squareDragView.addView(photo);
        }
        ImageView add = new ImageView(host.context);
        add.setImageResource(R.drawable.placeholder_icon);
        binding.photoAvatars.squareDragView.addView(add);
        binding.photoAvatars.squareNumberView.setText(String.valueOf(avatars.size()));
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.nickLayout) {
            ActivityLauncher.start(host.context, NickEditActivity.class);
        } else if (view == binding.signLayout) {
            ActivityLauncher.start(host.context, SignEditActivity.class);
        } else if (view == binding.upNoLayout) {
            // As on the own profile: the UP number can be chosen only while the user has none.
            if (TextUtils.isEmpty(UserSession.getUpLiveCode())) {
                ActivityLauncher.start(host.context, UNoEditActivity.class);
            }
        } else if (view == binding.genderLayout) {
            pickGender();
        } else if (view == binding.countryLayout) {
            ActivityLauncher.launchActivity(host.context, SelectCountryActivity.class);
        } else if (view == binding.photoAvatars.getRoot()) {
            SquareDragDialog dialog = new SquareDragDialog(host.context);
            dialog.setShowDeleteButton(false);
            dialog.setActionDialogClick(new ActionDialogClick() {
                @Override
                public void onTakePhotoClick(View v) {
                    EventBusHelper.post(new TakePhotoEvent());
                }

                @Override
                public void onPickImageClick(View v) {
                    AppNavigator.openPhotoAlbum(AppNavigator.buildServiceConfig(), host.getContext());
                }

                @Override
                public void onDeleteClick(View v) {
                }
            });
            dialog.show();
        }
    }

    /**
     * As on sign-up: a sexModify of 0 in the profile settings locks the gender (no settings leave
     * it open); a change is saved with the settings marked so.
     */
    private void pickGender() {
        final ProfileSettingsModel settings = TextUtils.isEmpty(UserSession.getProfile().getSetting())
                ? null : UserSession.getProfile().getProfileSettingsModel();
        if (settings != null && settings.getSexModify() == 0) {
            return;
        }
        final int current = UserSession.getUserGender() == 2 ? 1 : 0;
        new AlertDialog.Builder(host.context, R.style.dialog)
                .setTitle(R.string.please_choose_sex)
                .setSingleChoiceItems(host.context.getResources().getStringArray(R.array.sex), current,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (which != current) {
                                    String setting = "";
                                    if (settings != null) {
                                        settings.setSexModify(0);
                                        setting = new Gson().toJson(settings);
                                    }
                                    saveProfile(ProfileSet.Request.newBuilder().setGender(which == 1 ? 2 : 1)
                                            .setSetting(setting).build(), null);
                                }
                            }
                        })
                .show();
    }

    /**
     * The country picked in the country list is saved as the user's; once the server has it, the
     * session keeps its name (the reloaded profile brings its code).
     */
    public void setCountry(final CountryListFragment.CountryItem country) {
        saveProfile(ProfileSet.Request.newBuilder().setCountryCode(country.getCode()).build(),
                () -> UserSession.setCountryName(country.getName2()));
    }

    private void saveProfile(ProfileSet.Request request, final Runnable saved) {
        new UserRelationApi(host.getContext()).setProfile(request,
                response -> {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (saved != null) {
                            saved.run();
                        }
                        // The controller loads the profile again and the page shows it.
                        host.sendEmptyMessage(1000);
                    } else {
                        host.showToastSys(R.string.net_error);
                    }
                }, error -> host.post(() -> host.showToastSys(R.string.net_error)));
    }
}

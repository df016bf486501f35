/*
 * Holds typed references to the views of the fragment_profile_own_head layout, so callers reach
 * each view through a field instead of repeated lookups. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and hands the root to bind; bind can also be called
 * directly on a root inflated elsewhere. bind looks up every required view by id in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names that id. When all
 * are found, it passes them to the private constructor, which stores them in final fields. The
 * ConstraintLayout root is exposed both through getRoot and through the layoutRoot field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShadowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Every field is final and assigned once by the constructor, so one instance describes exactly one
 * inflated view tree; inflating again produces a separate binding over separate views.
 */
public final class FragmentProfileOwnHeadBinding implements ViewBinding {
    /**
     * Same object as layoutRoot: bind passes the cast root for both constructor arguments, so
     * getRoot() and layoutRoot can be used interchangeably.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView birthBadge;
    /**
     * Bound to R.id.ivElf; the field name does not follow the id, so search the layout by the id
     * when tracing this view.
     */
    @NonNull
    public final ImageView elfIcon;
    @NonNull
    public final ImageView feedUnReviewFlag;
    @NonNull
    public final SimpleDraweeView profilePhoto;
    @NonNull
    public final ImageView taskNewFlag;
    /**
     * Bound to R.id.layoutBeans1.
     */
    @NonNull
    public final LinearLayout beansLayout;
    /**
     * Bound to R.id.layoutCopy but cast to TextView, so that id must name a TextView or a subclass
     * in the layout, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView copyText;
    @NonNull
    public final ConstraintLayout gradeProgressLayout;
    @NonNull
    public final LinearLayout profileFans;
    @NonNull
    public final RelativeLayout layoutProfileFeed;
    @NonNull
    public final LinearLayout profileFocus;
    @NonNull
    public final LinearLayout profileUpNum;
    /**
     * Not looked up by id: it is the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * This and walletButton are bound to R.id.layoutTaskCenter and R.id.layoutWallet and must be
     * ShadowLayout instances in the layout.
     */
    @NonNull
    public final ShadowLayout taskCenterButton;
    @NonNull
    public final ShadowLayout walletButton;
    /**
     * Bound to R.id.next.
     */
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ProgressBar progressGrade;
    /**
     * This and the next three SimpleDraweeView fields are bound to R.id.sdBean, R.id.sdBeanAni,
     * R.id.sdCoin and R.id.sdVipCover in that order.
     */
    @NonNull
    public final SimpleDraweeView beanIcon;
    @NonNull
    public final SimpleDraweeView beanAnimation;
    @NonNull
    public final SimpleDraweeView coinIcon;
    @NonNull
    public final SimpleDraweeView vipCover;
    /**
     * Bound to R.id.tvStatus; the TextView fields after it are bound to the matching txt-prefixed
     * ids, such as txtBeans for beansText.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView beansText;
    @NonNull
    public final TextView changeAccountText;
    @NonNull
    public final TextView diamond1Text;
    @NonNull
    public final TextView gradeLevelText;
    @NonNull
    public final TextView gradeLevelDescText;
    @NonNull
    public final TextView nextLevelText;
    @NonNull
    public final TextView photoBorderText;
    @NonNull
    public final TextView profileFansText;
    @NonNull
    public final TextView profileFeedText;
    @NonNull
    public final TextView profileFocusText;
    @NonNull
    public final TextView profileUpNumText;
    @NonNull
    public final TextView taskLabelText;
    @NonNull
    public final TextView walletLabelText;
    /**
     * Declared as a plain View and looked up without a cast, so any view type at R.id.viewDivider
     * is accepted.
     */
    @NonNull
    public final View viewDivider;

    private FragmentProfileOwnHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthBadge,
            @NonNull ImageView elfIcon, @NonNull ImageView feedUnReviewFlag,
            @NonNull SimpleDraweeView profilePhoto, @NonNull ImageView taskNewFlag,
            @NonNull LinearLayout beansLayout, @NonNull TextView copyText,
            @NonNull ConstraintLayout gradeProgressLayout, @NonNull LinearLayout profileFans,
            @NonNull RelativeLayout layoutProfileFeed, @NonNull LinearLayout profileFocus,
            @NonNull LinearLayout profileUpNum, @NonNull ConstraintLayout layoutRoot,
            @NonNull ShadowLayout taskCenterButton, @NonNull ShadowLayout walletButton,
            @NonNull ImageView nextIcon, @NonNull ProgressBar progressGrade,
            @NonNull SimpleDraweeView beanIcon, @NonNull SimpleDraweeView beanAnimation,
            @NonNull SimpleDraweeView coinIcon, @NonNull SimpleDraweeView vipCover,
            @NonNull TextView statusText, @NonNull TextView beansText,
            @NonNull TextView changeAccountText, @NonNull TextView diamond1Text,
            @NonNull TextView gradeLevelText, @NonNull TextView gradeLevelDescText,
            @NonNull TextView nextLevelText, @NonNull TextView photoBorderText,
            @NonNull TextView profileFansText, @NonNull TextView profileFeedText,
            @NonNull TextView profileFocusText, @NonNull TextView profileUpNumText,
            @NonNull TextView taskLabelText, @NonNull TextView walletLabelText, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.birthBadge = birthBadge;
        this.elfIcon = elfIcon;
        this.feedUnReviewFlag = feedUnReviewFlag;
        this.profilePhoto = profilePhoto;
        this.taskNewFlag = taskNewFlag;
        this.beansLayout = beansLayout;
        this.copyText = copyText;
        this.gradeProgressLayout = gradeProgressLayout;
        this.profileFans = profileFans;
        this.layoutProfileFeed = layoutProfileFeed;
        this.profileFocus = profileFocus;
        this.profileUpNum = profileUpNum;
        this.layoutRoot = layoutRoot;
        this.taskCenterButton = taskCenterButton;
        this.walletButton = walletButton;
        this.nextIcon = nextIcon;
        this.progressGrade = progressGrade;
        this.beanIcon = beanIcon;
        this.beanAnimation = beanAnimation;
        this.coinIcon = coinIcon;
        this.vipCover = vipCover;
        this.statusText = statusText;
        this.beansText = beansText;
        this.changeAccountText = changeAccountText;
        this.diamond1Text = diamond1Text;
        this.gradeLevelText = gradeLevelText;
        this.gradeLevelDescText = gradeLevelDescText;
        this.nextLevelText = nextLevelText;
        this.photoBorderText = photoBorderText;
        this.profileFansText = profileFansText;
        this.profileFeedText = profileFeedText;
        this.profileFocusText = profileFocusText;
        this.profileUpNumText = profileUpNumText;
        this.taskLabelText = taskLabelText;
        this.walletLabelText = walletLabelText;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the view bind received, which is the top of the inflated layout and the same object
     * as layoutRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root's layout_* attributes are not turned into LayoutParams here,
     * and the returned root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentProfileOwnHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that the returned View is the layout's own root
     * rather than parent; bind needs that root to cast it to ConstraintLayout. parent is still
     * passed so the inflater can build LayoutParams for the root from its layout attributes.
     */
    @NonNull
    public static FragmentProfileOwnHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_own_head, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's top view. A true
        // attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById on root searches only root and its descendants, so attaching to parent
        // first does not let lookups reach the parent's other children.
        return bind(root);
    }

    /**
     * Each step assigns id before calling findViewById, so when a null check breaks out of the
     * block, id holds exactly the id that failed. A view found under the right id but with the
     * wrong type fails at its cast with ClassCastException rather than reaching the
     * NullPointerException below.
     */
    @NonNull
    public static FragmentProfileOwnHeadBinding bind(@NonNull View rootView) {
        // Seeded with the first lookup's id so that a break on the very first check reports the
        // right view.
        int id = R.id.birthBadge;
        // Leaving this block means a required view was not found; id names it.
        missingId: {
            // findViewById returns the first match in a depth-first search of rootView's tree, so
            // a duplicated id in the layout binds whichever copy comes first.
            TextView birthBadge = (TextView) rootView.findViewById(R.id.birthBadge);
            if (birthBadge == null) {
                break missingId;
            }

            id = R.id.ivElf;
            ImageView elfIcon = (ImageView) rootView.findViewById(R.id.ivElf);
            if (elfIcon == null) {
                break missingId;
            }

            id = R.id.ivFeedUnReviewFlag;
            ImageView feedUnReviewFlag = (ImageView) rootView.findViewById(R.id.ivFeedUnReviewFlag);
            if (feedUnReviewFlag == null) {
                break missingId;
            }

            // Example: if the layout lacks ivProfilePhoto, the four earlier lookups succeed, id
            // has just been set to R.id.ivProfilePhoto, the null check breaks, and the exception
            // message ends with that id's resource name.
            id = R.id.ivProfilePhoto;
            SimpleDraweeView profilePhoto = (SimpleDraweeView) rootView.findViewById(R.id.ivProfilePhoto);
            if (profilePhoto == null) {
                break missingId;
            }

            id = R.id.ivTaskNewFlag;
            ImageView taskNewFlag = (ImageView) rootView.findViewById(R.id.ivTaskNewFlag);
            if (taskNewFlag == null) {
                break missingId;
            }

            id = R.id.layoutBeans1;
            LinearLayout beansLayout = (LinearLayout) rootView.findViewById(R.id.layoutBeans1);
            if (beansLayout == null) {
                break missingId;
            }

            id = R.id.layoutCopy;
            TextView copyText = (TextView) rootView.findViewById(R.id.layoutCopy);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.layoutGradeProgress;
            ConstraintLayout gradeProgressLayout = (ConstraintLayout) rootView.findViewById(R.id.layoutGradeProgress);
            if (gradeProgressLayout == null) {
                break missingId;
            }

            id = R.id.layoutProfileFans;
            LinearLayout profileFans = (LinearLayout) rootView.findViewById(R.id.layoutProfileFans);
            if (profileFans == null) {
                break missingId;
            }

            id = R.id.layoutProfileFeed;
            RelativeLayout layoutProfileFeed = (RelativeLayout) rootView.findViewById(R.id.layoutProfileFeed);
            if (layoutProfileFeed == null) {
                break missingId;
            }

            id = R.id.layoutProfileFocus;
            LinearLayout profileFocus = (LinearLayout) rootView.findViewById(R.id.layoutProfileFocus);
            if (profileFocus == null) {
                break missingId;
            }

            id = R.id.layoutProfileUpNum;
            LinearLayout profileUpNum = (LinearLayout) rootView.findViewById(R.id.layoutProfileUpNum);
            if (profileUpNum == null) {
                break missingId;
            }

            // The root is cast directly, with no lookup or null check, so bind requires rootView
            // to be a ConstraintLayout and throws ClassCastException otherwise. id is not updated
            // because no break can follow this step.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layoutTaskCenter;
            ShadowLayout taskCenterButton = (ShadowLayout) rootView.findViewById(R.id.layoutTaskCenter);
            if (taskCenterButton == null) {
                break missingId;
            }

            id = R.id.layoutWallet;
            ShadowLayout walletButton = (ShadowLayout) rootView.findViewById(R.id.layoutWallet);
            if (walletButton == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView nextIcon = (ImageView) rootView.findViewById(R.id.next);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.progressGrade;
            ProgressBar progressGrade = (ProgressBar) rootView.findViewById(R.id.progressGrade);
            if (progressGrade == null) {
                break missingId;
            }

            id = R.id.sdBean;
            SimpleDraweeView beanIcon = (SimpleDraweeView) rootView.findViewById(R.id.sdBean);
            if (beanIcon == null) {
                break missingId;
            }

            id = R.id.sdBeanAni;
            SimpleDraweeView beanAnimation = (SimpleDraweeView) rootView.findViewById(R.id.sdBeanAni);
            if (beanAnimation == null) {
                break missingId;
            }

            id = R.id.sdCoin;
            SimpleDraweeView coinIcon = (SimpleDraweeView) rootView.findViewById(R.id.sdCoin);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView vipCover = (SimpleDraweeView) rootView.findViewById(R.id.sdVipCover);
            if (vipCover == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView statusText = (TextView) rootView.findViewById(R.id.tvStatus);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.txtBeans;
            TextView beansText = (TextView) rootView.findViewById(R.id.txtBeans);
            if (beansText == null) {
                break missingId;
            }

            id = R.id.txtChangeAccount;
            TextView changeAccountText = (TextView) rootView.findViewById(R.id.txtChangeAccount);
            if (changeAccountText == null) {
                break missingId;
            }

            id = R.id.txtDiamond1;
            TextView diamond1Text = (TextView) rootView.findViewById(R.id.txtDiamond1);
            if (diamond1Text == null) {
                break missingId;
            }

            id = R.id.txtGradeLevel;
            TextView gradeLevelText = (TextView) rootView.findViewById(R.id.txtGradeLevel);
            if (gradeLevelText == null) {
                break missingId;
            }

            id = R.id.txtGradeLevelDesc;
            TextView gradeLevelDescText = (TextView) rootView.findViewById(R.id.txtGradeLevelDesc);
            if (gradeLevelDescText == null) {
                break missingId;
            }

            id = R.id.txtNextLevel;
            TextView nextLevelText = (TextView) rootView.findViewById(R.id.txtNextLevel);
            if (nextLevelText == null) {
                break missingId;
            }

            id = R.id.txtPhotoBorder;
            TextView photoBorderText = (TextView) rootView.findViewById(R.id.txtPhotoBorder);
            if (photoBorderText == null) {
                break missingId;
            }

            id = R.id.txtProfileFans;
            TextView profileFansText = (TextView) rootView.findViewById(R.id.txtProfileFans);
            if (profileFansText == null) {
                break missingId;
            }

            id = R.id.txtProfileFeed;
            TextView profileFeedText = (TextView) rootView.findViewById(R.id.txtProfileFeed);
            if (profileFeedText == null) {
                break missingId;
            }

            id = R.id.txtProfileFocus;
            TextView profileFocusText = (TextView) rootView.findViewById(R.id.txtProfileFocus);
            if (profileFocusText == null) {
                break missingId;
            }

            id = R.id.txtProfileUpNum;
            TextView profileUpNumText = (TextView) rootView.findViewById(R.id.txtProfileUpNum);
            if (profileUpNumText == null) {
                break missingId;
            }

            id = R.id.txtTaskLabel;
            TextView taskLabelText = (TextView) rootView.findViewById(R.id.txtTaskLabel);
            if (taskLabelText == null) {
                break missingId;
            }

            id = R.id.txtWalletLabel;
            TextView walletLabelText = (TextView) rootView.findViewById(R.id.txtWalletLabel);
            if (walletLabelText == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // layoutRoot fills both the rootView and the layoutRoot parameters. Argument order
            // must match the constructor's parameter list position by position.
            return new FragmentProfileOwnHeadBinding(layoutRoot, birthBadge,
                    elfIcon, feedUnReviewFlag, profilePhoto, taskNewFlag, beansLayout,
                    copyText, gradeProgressLayout, profileFans, layoutProfileFeed, profileFocus, profileUpNum, layoutRoot,
                    taskCenterButton, walletButton, nextIcon, progressGrade, beanIcon, beanAnimation, coinIcon, vipCover,
                    statusText, beansText, changeAccountText, diamond1Text,
                    gradeLevelText, gradeLevelDescText, nextLevelText, photoBorderText, profileFansText, profileFeedText, profileFocusText,
                    profileUpNumText, taskLabelText, walletLabelText, viewDivider);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so
        // the message reads like "Missing required view with ID: <package>:id/ivProfilePhoto"; an
        // id the resources cannot resolve makes it throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // No binding is returned when any required view is absent, so callers never receive a
        // partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds the fragment_news_detail layout, a ConstraintLayout holding two parallel sets of avatar,
 * author, fan-count and attention-include views (one set with a top prefix), plus the toolbar
 * include, a scrollable body, a progress bar and a stub for a web view. inflate builds the tree
 * and hands it to bind. bind looks up all seventeen views by id in a fixed order, wrapping the two
 * attention includes and the toolbar include in their own binding classes. The instance is
 * constructed only after every lookup succeeds; the first missing id ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ScrollableLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentNewsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Both attention fields use AttentionIncludeBinding but come from different include ids,
     * attentionInclude and attentionTopInclude, so each wraps a separate instance of the layout
     * that AttentionIncludeBinding describes.
     */
    @NonNull
    public final AttentionIncludeBinding attention;

    @NonNull
    public final AttentionIncludeBinding attentionTop;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final SimpleDraweeView topAvatar;

    /**
     * Typed only as View, so code using it can rely on View methods alone without a cast.
     */
    @NonNull
    public final View bottomBack;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout topInfo;

    @NonNull
    public final ScrollableLayout scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SimpleDraweeView liveAnimation;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topAuthor;

    @NonNull
    public final TextView topFansNum;

    /**
     * The stub itself is kept, not the view it would create. Once the stub is inflated it removes
     * itself from the hierarchy, and this reference no longer points to a view on screen.
     */
    @NonNull
    public final ViewStub webViewStub;

    /**
     * Private, so instances come only from bind, which passes every argument after a non-null
     * check.
     */
    private FragmentNewsDetailBinding(@NonNull ConstraintLayout root,
            @NonNull AttentionIncludeBinding attention,
            @NonNull AttentionIncludeBinding attentionTop, @NonNull SimpleDraweeView avatar,
            @NonNull SimpleDraweeView topAvatar, @NonNull View bottomBack,
            @NonNull LinearLayout info, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout topInfo, @NonNull ScrollableLayout scrollView,
            @NonNull ProgressBar progressBar, @NonNull SimpleDraweeView liveAnimation,
            @NonNull TextView author, @NonNull TextView fansNum, @NonNull TextView title,
            @NonNull TextView topAuthor, @NonNull TextView topFansNum,
            @NonNull ViewStub webViewStub) {
        this.root = root;
        this.attention = attention;
        this.attentionTop = attentionTop;
        this.avatar = avatar;
        this.topAvatar = topAvatar;
        this.bottomBack = bottomBack;
        this.info = info;
        this.toolbar = toolbar;
        this.topInfo = topInfo;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.liveAnimation = liveAnimation;
        this.author = author;
        this.fansNum = fansNum;
        this.title = title;
        this.topAuthor = topAuthor;
        this.topFansNum = topFansNum;
        this.webViewStub = webViewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. addView below does
        // the actual attaching, and a null parent with attachToParent true makes that call throw.
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run top to bottom and stop at the first null, so if both ivAvatar and tvTitle
        // are missing, the exception names ivAvatar only.
        missingId: {
            id = R.id.attentionInclude;
            View viewattentionInclude = rootView.findViewById(id);
            if (viewattentionInclude == null) {
                break missingId;
            }
            AttentionIncludeBinding attention = AttentionIncludeBinding.bind(viewattentionInclude);
            id = R.id.attentionTopInclude;
            View viewattentionTopInclude = rootView.findViewById(id);
            if (viewattentionTopInclude == null) {
                break missingId;
            }
            AttentionIncludeBinding attentionTop = AttentionIncludeBinding.bind(viewattentionTopInclude);
            id = R.id.ivAvatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.ivTopAvatar;
            SimpleDraweeView topAvatar = rootView.findViewById(id);
            if (topAvatar == null) {
                break missingId;
            }
            id = R.id.layoutBottomBack;
            View bottomBack = rootView.findViewById(id);
            if (bottomBack == null) {
                break missingId;
            }
            id = R.id.llInfo;
            LinearLayout info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }
            id = R.id.llToolBar;
            View viewllToolBar = rootView.findViewById(id);
            if (viewllToolBar == null) {
                break missingId;
            }
            // The toolbar include here has id llToolBar, unlike layoutToolBar or toolbarLayout in
            // the sibling layouts, so this id must match this layout's own include.
            ToolbarBinding toolbar = ToolbarBinding.bind(viewllToolBar);
            id = R.id.llTopInfo;
            LinearLayout topInfo = rootView.findViewById(id);
            if (topInfo == null) {
                break missingId;
            }
            id = R.id.mScrollView;
            ScrollableLayout scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sdLiveAni;
            SimpleDraweeView liveAnimation = rootView.findViewById(id);
            if (liveAnimation == null) {
                break missingId;
            }
            id = R.id.tvAuthor;
            TextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }
            id = R.id.tvFansNum;
            TextView fansNum = rootView.findViewById(id);
            if (fansNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvTopAuthor;
            TextView topAuthor = rootView.findViewById(id);
            if (topAuthor == null) {
                break missingId;
            }
            id = R.id.tvTopFansNum;
            TextView topFansNum = rootView.findViewById(id);
            if (topFansNum == null) {
                break missingId;
            }
            id = R.id.webViewStub;
            ViewStub webViewStub = rootView.findViewById(id);
            if (webViewStub == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout for the root field. The arguments follow the
            // constructor's parameter order, so adding or reordering fields means changing both
            // places.
            return new FragmentNewsDetailBinding((ConstraintLayout) rootView, attention,
                    attentionTop, avatar, topAvatar, bottomBack, info, toolbar, topInfo,
                    scrollView, progressBar, liveAnimation, author, fansNum, title, topAuthor,
                    topFansNum, webViewStub);
        }
        // Only reached through a break, with id still holding the view that was not found, for
        // example R.id.progressBar when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

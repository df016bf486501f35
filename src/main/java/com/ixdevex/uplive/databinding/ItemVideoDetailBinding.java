/*
 * Binds the views of the item_video_detail layout to typed, final fields, so callers can reach
 * each child without looking it up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every child by ID in a fixed order and only then calls the
 * private constructor. It stops with a NullPointerException at the first ID it cannot find, so any
 * binding it returns has every field set. The root must be a RelativeLayout, because bind casts it
 * to one before storing it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.ScrollViewWithRecycleView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one reference to each looked-up child plus the root. The constructor is private, so
 * instances come only from bind, and all fields are final, so the bound views never change after
 * binding.
 */
public final class ItemVideoDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
     * same view object that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button btnAttentionTop;

    @NonNull
    public final ImageView btnGift;

    @NonNull
    public final Button btnSendComment;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final VSwipRefreshLayout giftRankRefresh;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseCommentList;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLikeAni;

    @NonNull
    public final SimpleDraweeView ivLiveFlag;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivVideoPauseFlag;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final RelativeLayout layoutComment;

    @NonNull
    public final LinearLayout layoutCommentBottom;

    @NonNull
    public final LinearLayout layoutCommentCount;

    @NonNull
    public final RelativeLayout layoutCommentList;

    @NonNull
    public final LinearLayout layoutCommentListAll;

    @NonNull
    public final LinearLayout layoutCommentName;

    @NonNull
    public final FrameLayout layoutGiftResult;

    @NonNull
    public final FrameLayout layoutLike;

    @NonNull
    public final LinearLayout layoutLikeCount;

    /**
     * Typed as the project's ResizeLayout, so the view under R.id.layoutResize must be that class
     * or a subclass, or the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final ResizeLayout layoutResize;

    @NonNull
    public final LinearLayout layoutShareCount;

    @NonNull
    public final RelativeLayout layoutUserInfo;

    /**
     * Declared as plain View, like lineGiftRank below, so any kind of view under this ID binds
     * without a cast failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineGiftRank;

    @NonNull
    public final FrameLayout llAvatarContanier;

    @NonNull
    public final LinearLayout llGiftRankContiner;

    @NonNull
    public final LinearLayout llGifts;

    @NonNull
    public final LinearLayout llShowGiftList;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llVideoTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView recyclerCommon;

    @NonNull
    public final RelativeLayout rlRankSelf;

    /**
     * Typed as LinearLayout, so the view under R.id.rlTitle must be a LinearLayout, whatever its
     * name suggests, or bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlTitle;

    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final RecyclerView rvRankTop;

    /**
     * bind reads this field's ID from com.facebook.R, not from the app's R class; title below is
     * looked up the same way.
     */
    @NonNull
    public final ScrollViewWithRecycleView scrollView;

    @NonNull
    public final SimpleDraweeView sdVipCover;

    @NonNull
    public final SimpleDraweeView sdvAvatar;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLianfa;

    @NonNull
    public final TextView tvMoneyTotal;

    @NonNull
    public final TextView tvMoneyTotalTop;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtCommentTitle;

    @NonNull
    public final TextView txtFocusTipsBindView;

    @NonNull
    public final TextView txtLayoutVideoParams;

    @NonNull
    public final TextView txtLiked;

    @NonNull
    public final TextView txtSendComment;

    @NonNull
    public final TextView txtShare;

    @NonNull
    public final TextView txtTopicName;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtVideoFrom;

    @NonNull
    public final TextView txtVideoTitle;

    @NonNull
    public final ProgressBar videoPlayProgress;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
     * parameter order must match the argument list in bind's return statement exactly. Many
     * neighbouring parameters share a type, such as the run of TextViews, so a swap would still
     * compile but would put views in the wrong fields.
     */
    private ItemVideoDetailBinding(@NonNull RelativeLayout root, @NonNull Button btnAttentionTop,
            @NonNull ImageView btnGift, @NonNull Button btnSendComment,
            @NonNull EditText editComment, @NonNull FrameLayout flBottom,
            @NonNull VSwipRefreshLayout giftRankRefresh, @NonNull ImageView ivBottom,
            @NonNull ImageView ivClose, @NonNull ImageView ivCloseCommentList,
            @NonNull ImageView ivLike, @NonNull ImageView ivLikeAni,
            @NonNull SimpleDraweeView ivLiveFlag, @NonNull ImageView ivMore,
            @NonNull ImageView ivVideoPauseFlag, @NonNull LinearLayout layoutActions,
            @NonNull RelativeLayout layoutComment, @NonNull LinearLayout layoutCommentBottom,
            @NonNull LinearLayout layoutCommentCount, @NonNull RelativeLayout layoutCommentList,
            @NonNull LinearLayout layoutCommentListAll, @NonNull LinearLayout layoutCommentName,
            @NonNull FrameLayout layoutGiftResult, @NonNull FrameLayout layoutLike,
            @NonNull LinearLayout layoutLikeCount, @NonNull ResizeLayout layoutResize,
            @NonNull LinearLayout layoutShareCount, @NonNull RelativeLayout layoutUserInfo,
            @NonNull View line, @NonNull View lineGiftRank,
            @NonNull FrameLayout llAvatarContanier, @NonNull LinearLayout llGiftRankContiner,
            @NonNull LinearLayout llGifts, @NonNull LinearLayout llShowGiftList,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llVideoTop,
            @NonNull ProgressBar loading, @NonNull RecyclerView recyclerCommon,
            @NonNull RelativeLayout rlRankSelf, @NonNull LinearLayout rlTitle,
            @NonNull RecyclerView rvRank, @NonNull RecyclerView rvRankTop,
            @NonNull ScrollViewWithRecycleView scrollView, @NonNull SimpleDraweeView sdVipCover,
            @NonNull SimpleDraweeView sdvAvatar, @NonNull VSwipRefreshLayout swipeRefreshLayout,
            @NonNull RelativeLayout title, @NonNull TextView tvCount, @NonNull TextView tvLianfa,
            @NonNull TextView tvMoneyTotal, @NonNull TextView tvMoneyTotalTop,
            @NonNull TextView txtComment, @NonNull TextView txtCommentTitle,
            @NonNull TextView txtFocusTipsBindView, @NonNull TextView txtLayoutVideoParams,
            @NonNull TextView txtLiked, @NonNull TextView txtSendComment, @NonNull TextView txtShare,
            @NonNull TextView txtTopicName, @NonNull TextView txtUserName,
            @NonNull TextView txtVideoFrom, @NonNull TextView txtVideoTitle,
            @NonNull ProgressBar videoPlayProgress) {
        // These are plain assignments with no checks; the non-null guarantee comes entirely from
        // the lookups in bind.
        this.root = root;
        this.btnAttentionTop = btnAttentionTop;
        this.btnGift = btnGift;
        this.btnSendComment = btnSendComment;
        this.editComment = editComment;
        this.flBottom = flBottom;
        this.giftRankRefresh = giftRankRefresh;
        this.ivBottom = ivBottom;
        this.ivClose = ivClose;
        this.ivCloseCommentList = ivCloseCommentList;
        this.ivLike = ivLike;
        this.ivLikeAni = ivLikeAni;
        this.ivLiveFlag = ivLiveFlag;
        this.ivMore = ivMore;
        this.ivVideoPauseFlag = ivVideoPauseFlag;
        this.layoutActions = layoutActions;
        this.layoutComment = layoutComment;
        this.layoutCommentBottom = layoutCommentBottom;
        this.layoutCommentCount = layoutCommentCount;
        this.layoutCommentList = layoutCommentList;
        this.layoutCommentListAll = layoutCommentListAll;
        this.layoutCommentName = layoutCommentName;
        this.layoutGiftResult = layoutGiftResult;
        this.layoutLike = layoutLike;
        this.layoutLikeCount = layoutLikeCount;
        this.layoutResize = layoutResize;
        this.layoutShareCount = layoutShareCount;
        this.layoutUserInfo = layoutUserInfo;
        this.line = line;
        this.lineGiftRank = lineGiftRank;
        this.llAvatarContanier = llAvatarContanier;
        this.llGiftRankContiner = llGiftRankContiner;
        this.llGifts = llGifts;
        this.llShowGiftList = llShowGiftList;
        this.llTitle = llTitle;
        this.llVideoTop = llVideoTop;
        this.loading = loading;
        this.recyclerCommon = recyclerCommon;
        this.rlRankSelf = rlRankSelf;
        this.rlTitle = rlTitle;
        this.rvRank = rvRank;
        this.rvRankTop = rvRankTop;
        this.scrollView = scrollView;
        this.sdVipCover = sdVipCover;
        this.sdvAvatar = sdvAvatar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.tvCount = tvCount;
        this.tvLianfa = tvLianfa;
        this.tvMoneyTotal = tvMoneyTotal;
        this.tvMoneyTotalTop = tvMoneyTotalTop;
        this.txtComment = txtComment;
        this.txtCommentTitle = txtCommentTitle;
        this.txtFocusTipsBindView = txtFocusTipsBindView;
        this.txtLayoutVideoParams = txtLayoutVideoParams;
        this.txtLiked = txtLiked;
        this.txtSendComment = txtSendComment;
        this.txtShare = txtShare;
        this.txtTopicName = txtTopicName;
        this.txtUserName = txtUserName;
        this.txtVideoFrom = txtVideoFrom;
        this.txtVideoTitle = txtVideoTitle;
        this.videoPlayProgress = videoPlayProgress;
    }

    /**
     * Returns the same RelativeLayout that bind received, so callers that add or measure this view
     * are working with the inflated layout's top element.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the inflater builds no
     * LayoutParams from the root element's layout attributes, and the caller must add the returned
     * root to a container itself.
     */
    @NonNull
    public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false and adds the view by hand afterwards.
        // With true, LayoutInflater.inflate would return the parent rather than the inflated root,
        // and bind would then search and cast the parent. Passing parent here still lets the
        // inflater build LayoutParams that suit that parent.
        View root = inflater.inflate(R.layout.item_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching first does not change what bind finds, because findViewById searches only root
        // and its descendants, never the parent it was added to.
        return bind(root);
    }

    /**
     * Works on any view tree that has already been inflated, not only one from inflate. Each call
     * does a full set of lookups and returns a new binding, with no caching, so repeated calls on
     * the same root yield separate objects that hold the same views.
     */
    @NonNull
    public static ItemVideoDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed, which the error message after the block needs.
        int id;
        // Each failed lookup executes break missingId, which skips the return at the end of the
        // block. The code after the block therefore runs only when some view is missing, and it
        // runs once, for the first miss only.
        missingId: {
            // Each step stores the ID in id before the lookup, so that id always names the view
            // currently being searched for, in case the check that follows breaks out.
            id = R.id.btnAttentionTop;
            // findViewById checks rootView itself and then its descendants, and returns null when
            // none has this ID. The generic result is cast to the local's type at assignment, so a
            // view of another type under this ID throws a ClassCastException here instead of
            // reaching the null check.
            Button btnAttentionTop = rootView.findViewById(id);
            // A null result leaves the block with id still equal to R.id.btnAttentionTop, so the
            // exception message names that ID.
            if (btnAttentionTop == null) {
                break missingId;
            }

            id = R.id.btnGift;
            ImageView btnGift = rootView.findViewById(id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.btnSendComment;
            Button btnSendComment = rootView.findViewById(id);
            if (btnSendComment == null) {
                break missingId;
            }

            id = R.id.editComment;
            EditText editComment = rootView.findViewById(id);
            if (editComment == null) {
                break missingId;
            }

            id = R.id.flBottom;
            FrameLayout flBottom = rootView.findViewById(id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.giftRankRefresh;
            VSwipRefreshLayout giftRankRefresh = rootView.findViewById(id);
            if (giftRankRefresh == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            ImageView ivBottom = rootView.findViewById(id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCloseCommentList;
            ImageView ivCloseCommentList = rootView.findViewById(id);
            if (ivCloseCommentList == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields. If both ivLike and txtLiked were
            // absent, id would hold R.id.ivLike when the block breaks, and only ivLike would
            // appear in the exception; txtLiked would never be searched for.
            id = R.id.ivLike;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLikeAni;
            ImageView ivLikeAni = rootView.findViewById(id);
            if (ivLikeAni == null) {
                break missingId;
            }

            id = R.id.ivLiveFlag;
            SimpleDraweeView ivLiveFlag = rootView.findViewById(id);
            if (ivLiveFlag == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivVideoPauseFlag;
            ImageView ivVideoPauseFlag = rootView.findViewById(id);
            if (ivVideoPauseFlag == null) {
                break missingId;
            }

            id = R.id.layoutActions;
            LinearLayout layoutActions = rootView.findViewById(id);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.layoutComment;
            RelativeLayout layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layoutCommentBottom;
            LinearLayout layoutCommentBottom = rootView.findViewById(id);
            if (layoutCommentBottom == null) {
                break missingId;
            }

            id = R.id.layoutCommentCount;
            LinearLayout layoutCommentCount = rootView.findViewById(id);
            if (layoutCommentCount == null) {
                break missingId;
            }

            id = R.id.layoutCommentList;
            RelativeLayout layoutCommentList = rootView.findViewById(id);
            if (layoutCommentList == null) {
                break missingId;
            }

            id = R.id.layoutCommentListAll;
            LinearLayout layoutCommentListAll = rootView.findViewById(id);
            if (layoutCommentListAll == null) {
                break missingId;
            }

            id = R.id.layoutCommentName;
            LinearLayout layoutCommentName = rootView.findViewById(id);
            if (layoutCommentName == null) {
                break missingId;
            }

            // The lookups only require each ID to exist somewhere under rootView; they do not
            // check where it sits in the tree, so moving a view within the layout does not affect
            // binding as long as it keeps its ID and type.
            id = R.id.layoutGiftResult;
            FrameLayout layoutGiftResult = rootView.findViewById(id);
            if (layoutGiftResult == null) {
                break missingId;
            }

            id = R.id.layoutLike;
            FrameLayout layoutLike = rootView.findViewById(id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.layoutLikeCount;
            LinearLayout layoutLikeCount = rootView.findViewById(id);
            if (layoutLikeCount == null) {
                break missingId;
            }

            id = R.id.layoutResize;
            ResizeLayout layoutResize = rootView.findViewById(id);
            if (layoutResize == null) {
                break missingId;
            }

            id = R.id.layoutShareCount;
            LinearLayout layoutShareCount = rootView.findViewById(id);
            if (layoutShareCount == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            RelativeLayout layoutUserInfo = rootView.findViewById(id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            // Assigned to a plain View, so the cast at assignment cannot fail here; only absence
            // of the ID stops binding at this step.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineGiftRank;
            View lineGiftRank = rootView.findViewById(id);
            if (lineGiftRank == null) {
                break missingId;
            }

            id = R.id.llAvatarContanier;
            FrameLayout llAvatarContanier = rootView.findViewById(id);
            if (llAvatarContanier == null) {
                break missingId;
            }

            id = R.id.llGiftRankContiner;
            LinearLayout llGiftRankContiner = rootView.findViewById(id);
            if (llGiftRankContiner == null) {
                break missingId;
            }

            id = R.id.llGifts;
            LinearLayout llGifts = rootView.findViewById(id);
            if (llGifts == null) {
                break missingId;
            }

            id = R.id.llShowGiftList;
            LinearLayout llShowGiftList = rootView.findViewById(id);
            if (llShowGiftList == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.llVideoTop;
            LinearLayout llVideoTop = rootView.findViewById(id);
            if (llVideoTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recyclerCommon;
            RecyclerView recyclerCommon = rootView.findViewById(id);
            if (recyclerCommon == null) {
                break missingId;
            }

            id = R.id.rlRankSelf;
            RelativeLayout rlRankSelf = rootView.findViewById(id);
            if (rlRankSelf == null) {
                break missingId;
            }

            // Assigned to a LinearLayout local, so this is where a view of another type under
            // R.id.rlTitle would throw a ClassCastException.
            id = R.id.rlTitle;
            LinearLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvRank;
            RecyclerView rvRank = rootView.findViewById(id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.rvRankTop;
            RecyclerView rvRankTop = rootView.findViewById(id);
            if (rvRankTop == null) {
                break missingId;
            }

            // The ID comes from com.facebook.R rather than the app's R class. If that constant
            // resolves to the same ID the layout gives the scroll view, the lookup matches it; if
            // not, binding stops here with this ID in the message.
            id = com.facebook.R.id.scrollView;
            ScrollViewWithRecycleView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView sdVipCover = rootView.findViewById(id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.sdvAvatar;
            SimpleDraweeView sdvAvatar = rootView.findViewById(id);
            if (sdvAvatar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Also taken from com.facebook.R, and the result is cast to RelativeLayout at
            // assignment, so a match of any other type under this ID throws a ClassCastException
            // rather than breaking out.
            id = com.facebook.R.id.title;
            RelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvLianfa;
            TextView tvLianfa = rootView.findViewById(id);
            if (tvLianfa == null) {
                break missingId;
            }

            id = R.id.tvMoneyTotal;
            TextView tvMoneyTotal = rootView.findViewById(id);
            if (tvMoneyTotal == null) {
                break missingId;
            }

            id = R.id.tvMoneyTotalTop;
            TextView tvMoneyTotalTop = rootView.findViewById(id);
            if (tvMoneyTotalTop == null) {
                break missingId;
            }

            id = R.id.txtComment;
            TextView txtComment = rootView.findViewById(id);
            if (txtComment == null) {
                break missingId;
            }

            id = R.id.txtCommentTitle;
            TextView txtCommentTitle = rootView.findViewById(id);
            if (txtCommentTitle == null) {
                break missingId;
            }

            id = R.id.txtFocusTipsBindView;
            TextView txtFocusTipsBindView = rootView.findViewById(id);
            if (txtFocusTipsBindView == null) {
                break missingId;
            }

            id = R.id.txtLayoutVideoParams;
            TextView txtLayoutVideoParams = rootView.findViewById(id);
            if (txtLayoutVideoParams == null) {
                break missingId;
            }

            id = R.id.txtLiked;
            TextView txtLiked = rootView.findViewById(id);
            if (txtLiked == null) {
                break missingId;
            }

            id = R.id.txtSendComment;
            TextView txtSendComment = rootView.findViewById(id);
            if (txtSendComment == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = rootView.findViewById(id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txtTopicName;
            TextView txtTopicName = rootView.findViewById(id);
            if (txtTopicName == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txtVideoFrom;
            TextView txtVideoFrom = rootView.findViewById(id);
            if (txtVideoFrom == null) {
                break missingId;
            }

            id = R.id.txtVideoTitle;
            TextView txtVideoTitle = rootView.findViewById(id);
            if (txtVideoTitle == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, all the locals are non-null and the return
            // below runs.
            id = R.id.videoPlayProgress;
            ProgressBar videoPlayProgress = rootView.findViewById(id);
            if (videoPlayProgress == null) {
                break missingId;
            }

            // The explicit cast requires rootView itself to be a RelativeLayout, or a
            // ClassCastException is thrown here even after every child was found. The argument
            // order mirrors the constructor's parameters one for one.
            return new ItemVideoDetailBinding((RelativeLayout) rootView, btnAttentionTop, btnGift,
                    btnSendComment, editComment, flBottom, giftRankRefresh, ivBottom, ivClose,
                    ivCloseCommentList, ivLike, ivLikeAni, ivLiveFlag, ivMore, ivVideoPauseFlag,
                    layoutActions, layoutComment, layoutCommentBottom, layoutCommentCount,
                    layoutCommentList, layoutCommentListAll, layoutCommentName, layoutGiftResult,
                    layoutLike, layoutLikeCount, layoutResize, layoutShareCount, layoutUserInfo,
                    line, lineGiftRank, llAvatarContanier, llGiftRankContiner, llGifts,
                    llShowGiftList, llTitle, llVideoTop, loading, recyclerCommon, rlRankSelf,
                    rlTitle, rvRank, rvRankTop, scrollView, sdVipCover, sdvAvatar,
                    swipeRefreshLayout, title, tvCount, tvLianfa, tvMoneyTotal, tvMoneyTotalTop,
                    txtComment, txtCommentTitle, txtFocusTipsBindView, txtLayoutVideoParams,
                    txtLiked, txtSendComment, txtShare, txtTopicName, txtUserName, txtVideoFrom,
                    txtVideoTitle, videoPlayProgress);
        }
        // Reached only through a break. getResourceName turns the stored integer ID into its full
        // name in package:type/entry form, so a missing ivLike gives a name ending in id/ivLike
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException to match the @NonNull return contract. The message
        // carries only the first missing ID, so fixing one missing view can reveal the next on a
        // later run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

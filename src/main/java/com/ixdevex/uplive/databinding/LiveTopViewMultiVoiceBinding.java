/*
 * Holds typed references to the views of the live_top_view_multi_voice layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout, add it to a parent only when asked, and
 * pass the result to bind; bind can also be called directly on a view tree that was inflated
 * elsewhere. bind looks up each required child by resource ID, one after another, and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first ID it could not find. Once built, every field is final and points at a view inside the
 * tree that getRoot returns.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveEmojiView;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.CircleAniView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, since the constructor is private, so a binding object always has
 * every field filled with a non-null view from one tree. The class keeps no other state and
 * changes none of the views it holds.
 */
public final class LiveTopViewMultiVoiceBinding implements ViewBinding {
    /**
     * The top view of the layout, exposed through getRoot; it is the same object that is stored in
     * llInfo.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView backAvatar;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView btnAttentionTop;
    /**
     * Declared as ConstraintLayout, so the element carrying btn_back_live must be a
     * ConstraintLayout or a subclass. With any other class, the assignment in bind fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout btnBackLive;
    /**
     * Also a ConstraintLayout; the same type rule applies to the element with the clConnecting ID.
     */
    @NonNull
    public final ConstraintLayout clConnecting;
    /**
     * A LiveEmojiView; bind casts the found view to this class, so the layout element must be one.
     */
    @NonNull
    public final LiveEmojiView emojiView;
    @NonNull
    public final FrameLayout flGuardian;
    @NonNull
    public final FrameLayout flMultiContainer;
    @NonNull
    public final FrameLayout flMultingContent;
    @NonNull
    public final SimpleDraweeView guardianAvatar;
    /**
     * A TextView, not an image view; bind casts the found view to TextView, and the layout element
     * must match that type.
     */
    @NonNull
    public final TextView guardianAvatarBorder;
    @NonNull
    public final ImageView ivFollowedIcon;
    @NonNull
    public final ImageView ivHighest;
    @NonNull
    public final ImageView ivMultiClose;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final LinearLayout llBroadCast;
    @NonNull
    public final LinearLayout llCoin;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final LinearLayout llDefault;
    /**
     * Typed ConstraintLayout even though most ll-prefixed fields are LinearLayout. Changing the
     * layout element's class means changing this field and its lookup in bind together.
     */
    @NonNull
    public final ConstraintLayout llFollowed;
    /**
     * Not looked up by ID. bind stores the root view itself here, so llInfo and getRoot() return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llNameCoinContainer;
    @NonNull
    public final LinearLayout llNameFollow;
    /**
     * A FrameLayout rather than a LinearLayout, in spite of its prefix; the layout element must
     * have this type for the lookup in bind to succeed.
     */
    @NonNull
    public final FrameLayout llVoicebg;
    /**
     * This class only hands the list out. It sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final SimpleDraweeView sdAvatar;
    @NonNull
    public final SimpleDraweeView sdConnectingAni;
    @NonNull
    public final SimpleDraweeView sdVipCover;
    /**
     * The only sd-prefixed field typed CircleAniView instead of SimpleDraweeView, so the matching
     * layout element must be a CircleAniView or a subclass.
     */
    @NonNull
    public final CircleAniView sdVoiceSpeakingAni;
    @NonNull
    public final SimpleDraweeView sdVoiceSwitch;
    @NonNull
    public final TextView tvBroadcast;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvPositionCenter;
    @NonNull
    public final TextView tvTitle;
    /**
     * A MarqueeTextView, and the last ID that bind checks, so it is reported as missing only if
     * every earlier lookup succeeded.
     */
    @NonNull
    public final MarqueeTextView tvUserName;
    private LiveTopViewMultiVoiceBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView backAvatar, @NonNull ImageView backImg, @NonNull ImageView btnAttentionTop, @NonNull ConstraintLayout btnBackLive, @NonNull ConstraintLayout clConnecting, @NonNull LiveEmojiView emojiView, @NonNull FrameLayout flGuardian, @NonNull FrameLayout flMultiContainer, @NonNull FrameLayout flMultingContent, @NonNull SimpleDraweeView guardianAvatar, @NonNull TextView guardianAvatarBorder, @NonNull ImageView ivFollowedIcon, @NonNull ImageView ivHighest, @NonNull ImageView ivMultiClose, @NonNull ImageView ivSelected, @NonNull LinearLayout llBroadCast, @NonNull LinearLayout llCoin, @NonNull LinearLayout llCount, @NonNull LinearLayout llDefault, @NonNull ConstraintLayout llFollowed, @NonNull LinearLayout llInfo, @NonNull LinearLayout llNameCoinContainer, @NonNull LinearLayout llNameFollow, @NonNull FrameLayout llVoicebg, @NonNull RecyclerView rvUsers, @NonNull SimpleDraweeView sdAvatar, @NonNull SimpleDraweeView sdConnectingAni, @NonNull SimpleDraweeView sdVipCover, @NonNull CircleAniView sdVoiceSpeakingAni, @NonNull SimpleDraweeView sdVoiceSwitch, @NonNull TextView tvBroadcast, @NonNull TextView tvCoin, @NonNull TextView tvCount, @NonNull TextView tvId, @NonNull TextView tvPositionCenter, @NonNull TextView tvTitle, @NonNull MarqueeTextView tvUserName) {
        this.rootView = rootView;
        this.backAvatar = backAvatar;
        this.backImg = backImg;
        this.btnAttentionTop = btnAttentionTop;
        this.btnBackLive = btnBackLive;
        this.clConnecting = clConnecting;
        this.emojiView = emojiView;
        this.flGuardian = flGuardian;
        this.flMultiContainer = flMultiContainer;
        this.flMultingContent = flMultingContent;
        this.guardianAvatar = guardianAvatar;
        this.guardianAvatarBorder = guardianAvatarBorder;
        this.ivFollowedIcon = ivFollowedIcon;
        this.ivHighest = ivHighest;
        this.ivMultiClose = ivMultiClose;
        this.ivSelected = ivSelected;
        this.llBroadCast = llBroadCast;
        this.llCoin = llCoin;
        this.llCount = llCount;
        this.llDefault = llDefault;
        this.llFollowed = llFollowed;
        this.llInfo = llInfo;
        this.llNameCoinContainer = llNameCoinContainer;
        this.llNameFollow = llNameFollow;
        this.llVoicebg = llVoicebg;
        this.rvUsers = rvUsers;
        this.sdAvatar = sdAvatar;
        this.sdConnectingAni = sdConnectingAni;
        this.sdVipCover = sdVipCover;
        this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
        this.sdVoiceSwitch = sdVoiceSwitch;
        this.tvBroadcast = tvBroadcast;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.tvId = tvId;
        this.tvPositionCenter = tvPositionCenter;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the outermost LinearLayout of the layout. When the binding was created without
     * attaching, this is the view to place into a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTopViewMultiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, LayoutInflater creates no
        // LayoutParams for the root from its layout_ attributes, so whoever adds the root later
        // has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTopViewMultiVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, so the call returns the new root rather than parent. A
        // non-null parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.live_top_view_multi_voice, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; a null parent throws NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if a child is missing, bind throws even though the root
        // is already inside parent.
        return bind(root);
    }

    @NonNull
    public static LiveTopViewMultiVoiceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is overwritten before each findViewById, so
        // when the chain stops it still names the ID that returned null.
        int id;
        // Each lookup is nested inside the previous one's null check. Leaving this labelled block
        // at any depth reaches the throw after it, and only the innermost branch returns.
        missingId: {
            id = R.id.back_avatar;
            // findViewById checks rootView itself and then its descendants. Its generic result is
            // cast to the declared type at the assignment, so a view of the wrong class throws
            // ClassCastException here instead of being reported as missing.
            SimpleDraweeView backAvatar = rootView.findViewById(id);
            if (backAvatar != null) {
                id = R.id.back_img;
                ImageView backImg = rootView.findViewById(id);
                if (backImg != null) {
                    id = R.id.btnAttentionTop;
                    ImageView btnAttentionTop = rootView.findViewById(id);
                    if (btnAttentionTop != null) {
                        id = R.id.btn_back_live;
                        ConstraintLayout btnBackLive = rootView.findViewById(id);
                        if (btnBackLive != null) {
                            id = R.id.clConnecting;
                            ConstraintLayout clConnecting = rootView.findViewById(id);
                            if (clConnecting != null) {
                                id = R.id.emojiView;
                                LiveEmojiView emojiView = rootView.findViewById(id);
                                if (emojiView != null) {
                                    id = R.id.flGuardian;
                                    FrameLayout flGuardian = rootView.findViewById(id);
                                    if (flGuardian != null) {
                                        id = R.id.flMultiContainer;
                                        FrameLayout flMultiContainer = rootView.findViewById(id);
                                        if (flMultiContainer != null) {
                                            id = R.id.flMultingContent;
                                            FrameLayout flMultingContent = rootView.findViewById(id);
                                            if (flMultingContent != null) {
                                                id = R.id.guardianAvatar;
                                                SimpleDraweeView guardianAvatar = rootView.findViewById(id);
                                                if (guardianAvatar != null) {
                                                    id = R.id.guardianAvatarBorder;
                                                    TextView guardianAvatarBorder = rootView.findViewById(id);
                                                    if (guardianAvatarBorder != null) {
                                                        id = R.id.ivFollowedIcon;
                                                        ImageView ivFollowedIcon = rootView.findViewById(id);
                                                        if (ivFollowedIcon != null) {
                                                            id = R.id.ivHighest;
                                                            ImageView ivHighest = rootView.findViewById(id);
                                                            if (ivHighest != null) {
                                                                id = R.id.ivMultiClose;
                                                                ImageView ivMultiClose = rootView.findViewById(id);
                                                                if (ivMultiClose != null) {
                                                                    id = R.id.ivSelected;
                                                                    ImageView ivSelected = rootView.findViewById(id);
                                                                    if (ivSelected != null) {
                                                                        id = R.id.llBroadCast;
                                                                        LinearLayout llBroadCast = rootView.findViewById(id);
                                                                        if (llBroadCast != null) {
                                                                            id = R.id.llCoin;
                                                                            LinearLayout llCoin = rootView.findViewById(id);
                                                                            if (llCoin != null) {
                                                                                id = R.id.llCount;
                                                                                LinearLayout llCount = rootView.findViewById(id);
                                                                                if (llCount != null) {
                                                                                    id = R.id.llDefault;
                                                                                    LinearLayout llDefault = rootView.findViewById(id);
                                                                                    if (llDefault != null) {
                                                                                        id = R.id.llFollowed;
                                                                                        ConstraintLayout llFollowed = rootView.findViewById(id);
                                                                                        if (llFollowed != null) {
                                                                                            // The root layout itself serves as llInfo
                                                                                            LinearLayout llInfo = (LinearLayout) rootView;
                                                                                            // llInfo was taken from the root without an ID
                                                                                            // check, so the chain skips it and resumes here. A
                                                                                            // root that is not a LinearLayout would already have
                                                                                            // thrown ClassCastException at that cast.
                                                                                            id = R.id.llNameCoinContainer;
                                                                                            LinearLayout llNameCoinContainer = rootView.findViewById(id);
                                                                                            if (llNameCoinContainer != null) {
                                                                                                id = R.id.llNameFollow;
                                                                                                LinearLayout llNameFollow = rootView.findViewById(id);
                                                                                                if (llNameFollow != null) {
                                                                                                    id = R.id.llVoicebg;
                                                                                                    FrameLayout llVoicebg = rootView.findViewById(id);
                                                                                                    if (llVoicebg != null) {
                                                                                                    // The remaining ifs sit at one indentation, but each
                                                                                                    // is still nested inside the one before it. A null
                                                                                                    // at any of them drops straight to the throw, and
                                                                                                    // none of the later lookups run.
                                                                                                    id = R.id.rvUsers;
                                                                                                    RecyclerView rvUsers = rootView.findViewById(id);
                                                                                                    if (rvUsers != null) {
                                                                                                    id = R.id.sdAvatar;
                                                                                                    SimpleDraweeView sdAvatar = rootView.findViewById(id);
                                                                                                    if (sdAvatar != null) {
                                                                                                    id = R.id.sdConnectingAni;
                                                                                                    SimpleDraweeView sdConnectingAni = rootView.findViewById(id);
                                                                                                    if (sdConnectingAni != null) {
                                                                                                    id = R.id.sdVipCover;
                                                                                                    SimpleDraweeView sdVipCover = rootView.findViewById(id);
                                                                                                    if (sdVipCover != null) {
                                                                                                    id = R.id.sdVoiceSpeakingAni;
                                                                                                    CircleAniView sdVoiceSpeakingAni = rootView.findViewById(id);
                                                                                                    if (sdVoiceSpeakingAni != null) {
                                                                                                    id = R.id.sdVoiceSwitch;
                                                                                                    SimpleDraweeView sdVoiceSwitch = rootView.findViewById(id);
                                                                                                    if (sdVoiceSwitch != null) {
                                                                                                    id = R.id.tvBroadcast;
                                                                                                    TextView tvBroadcast = rootView.findViewById(id);
                                                                                                    if (tvBroadcast != null) {
                                                                                                    id = R.id.tvCoin;
                                                                                                    TextView tvCoin = rootView.findViewById(id);
                                                                                                    if (tvCoin != null) {
                                                                                                    id = R.id.tvCount;
                                                                                                    TextView tvCount = rootView.findViewById(id);
                                                                                                    if (tvCount != null) {
                                                                                                    id = R.id.tvId;
                                                                                                    TextView tvId = rootView.findViewById(id);
                                                                                                    if (tvId != null) {
                                                                                                    id = R.id.tvPositionCenter;
                                                                                                    TextView tvPositionCenter = rootView.findViewById(id);
                                                                                                    if (tvPositionCenter != null) {
                                                                                                    id = R.id.tvTitle;
                                                                                                    TextView tvTitle = rootView.findViewById(id);
                                                                                                    if (tvTitle != null) {
                                                                                                    id = R.id.tvUserName;
                                                                                                    MarqueeTextView tvUserName = rootView.findViewById(id);
                                                                                                    if (tvUserName != null) {
                                                                                                        // Reached only after all 36 findViewById calls
                                                                                                        // returned views. The root is passed twice, once as
                                                                                                        // rootView and once as llInfo, so the 38 constructor
                                                                                                        // arguments hold 37 distinct views.
                                                                                                        return new LiveTopViewMultiVoiceBinding((LinearLayout) rootView, backAvatar, backImg, btnAttentionTop, btnBackLive, clConnecting, emojiView, flGuardian, flMultiContainer, flMultingContent, guardianAvatar, guardianAvatarBorder, ivFollowedIcon, ivHighest, ivMultiClose, ivSelected, llBroadCast, llCoin, llCount, llDefault, llFollowed, llInfo, llNameCoinContainer, llNameFollow, llVoicebg, rvUsers, sdAvatar, sdConnectingAni, sdVipCover, sdVoiceSpeakingAni, sdVoiceSwitch, tvBroadcast, tvCoin, tvCount, tvId, tvPositionCenter, tvTitle, tvUserName);
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the failing ID. For example, if llCoin
        // is absent, the chain stops right after id was set to R.id.llCoin, and the message ends
        // with a name of the form package:id/llCoin. Only the first missing view is reported, so
        // several missing IDs surface one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

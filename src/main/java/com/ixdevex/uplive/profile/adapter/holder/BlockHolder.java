/*
 * Extends the FocusHolder follow row into a swipeable block-list entry, with a flag icon on the
 * left and a delete label on the right of a SlidingButtonView. While the shared slide listener
 * reports an open menu, taps on the row do not open a profile. Deletion runs through the sliding
 * view's delete listener, which reads the model from the tapped view's tag and sends message 10034
 * with the row position and the uid. The flag state is a ValueHolder supplied from outside, so
 * setFlagState must be called before setDatas.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.SlidingButtonView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppContext;
import unnamed.ActivityUtils;
import unnamed.NetworkUtils;
import unnamed.BaseDialogView;
import unnamed.ValueHolder;

public class BlockHolder extends FocusHolder implements View.OnClickListener {
    private View contentView;
    private SlidingButtonView slidingView;
    private TextView deleteText;
    private ImageView deleteFlagView;

    /**
     * Shared holder read on each bind; a value of 1 opens the flag on the sliding view.
     */
    private ValueHolder flagState;
    private SlidingButtonView.SlideListener slideListener;

    public BlockHolder(BaseDialogView manager, View view, SlidingButtonView.SlideListener slideListener) {
        super(manager, view);
        this.slideListener = slideListener;
        initView(view);
    }

    @Override
    public void initView(View view) {
        // The parent's views, including nameView, are set up first so that the width check below
        // can use them.
        initView2(view);
        slidingView = (SlidingButtonView) view.findViewById(R.id.layoutBlock);
        deleteText = (TextView) view.findViewById(R.id.txtDelete);
        deleteFlagView = (ImageView) view.findViewById(R.id.ivDeleteFlag);
        slidingView.setLeft(deleteFlagView);
        slidingView.setRight(deleteText);
        slidingView.setSlideListener(slideListener);
        // Right-to-left mode is on only for the ar-EG and ur-IN language codes; a null or empty
        // code keeps left-to-right.
        slidingView.isRTL(!TextUtils.isEmpty(AppContext.languageCode) && (AppContext.languageCode.equals("ar-EG") || AppContext.languageCode.equals("ur-IN")));

        contentView = view.findViewById(R.id.contentLayout);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(NetworkUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView.setOnClickListener(this);
        deleteFlagView.setOnClickListener(this);
        // Screens 1080 px wide or narrower cap the name at 9 ems, and wider screens at 12.
        if (NetworkUtils.getScreenWidth(manager.getContext()) <= 1080) {
            nameView.setMaxEms(9);
        } else {
            nameView.setMaxEms(12);
        }
    }

    @Override
    public void bindFocusClick(final FollowUserModel model) {

        // The whole row opens the profile only while no slide menu is open, or when there is no
        // listener to ask.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (slideListener == null || slideListener.isOpenMenu() == false) {
                    ActivityUtils.openProfile(manager.getContext(), model.getUid());
                }
            }
        });
    }

    /**
     * The body is empty, so the parent's cloaking update does not run for block rows.
     */
    @Override
    public void updateCloakingVisibility(FollowUserModel model) {
        // do nothing
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.contentLayout:
                if (slideListener == null || slideListener.isOpenMenu() == false) {
                    // The tag is the model set in setDatas; the instanceof check also covers a
                    // missing tag.
                    if (view.getTag() != null && view.getTag() instanceof FollowUserModel) {
                        FollowUserModel model = (FollowUserModel) view.getTag();
                        ActivityUtils.openProfile(manager.getContext(), model.getUid());
                    }
                }

                break;
            case R.id.ivDeleteFlag:
                if (slideListener != null) {
                    slideListener.isOpenMenu();
                }
                // Tapping the flag icon opens the sliding menu, which reveals the delete label.
                slidingView.openMenu();
                break;

            default:
                break;
        }
    }

    public void setFlagState(ValueHolder flagState) {
        this.flagState = flagState;
    }

    @Override
    public void setDatas(@NonNull FollowUserModel model, final int position, int size) {
        // flagState must already be set here; a value of 1 opens the flag, and any other value
        // closes it.
        slidingView.openFlag(flagState.value == 1);
        // Both the content area and the delete label carry the model, so either click path can
        // recover it.
        contentView.setTag(model);
        deleteText.setTag(model);
        super.setDatas(model, position, size);

        // A new delete listener is installed on every bind so that it captures this row's
        // position. The uid is read from the tag of the view passed to onDelete, and only a
        // FollowUserModel tag sends the message.
        slidingView.setOnDeleteListener(new SlidingButtonView.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                if (view.getTag() != null && view.getTag() instanceof FollowUserModel) {
                    final FollowUserModel model = (FollowUserModel) view.getTag();
                    // Message 10034 carries the position as arg1, 0 as arg2 and the uid as obj.
                    manager.sendMessage(manager.obtainMessage(10034, position, 0, model.getUid()));
                }
            }
        });
    }
}

/*
 * Frame for one participant in a video conference, holding a video view, avatar, name label and
 * kick-out button. Tapping the window reports onWindowClick with the stored uid, and tapping the
 * kick-out button reports onKickOut through this class's onClick. The uid and user model are set
 * separately, and neither is checked against the other.
 */
package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.DisplayItem;

public class ConferenceWindow extends FrameLayout implements View.OnClickListener {

    /**
     * May be null until setUid runs; listeners receive it as is.
     */
    private Integer uid;
    private DisplayItem userModel;

    private FrameLayout surfaceContainer;
    private TextView userNameView;
    private View contentView;
    private View kickOutButton;
    private OnWindowActionListener kickoutListener;
    private boolean showOrWatch; //是观众还是主播
    private SimpleDraweeView avatarView;

    public ConferenceWindow(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ConferenceWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ConferenceWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The layout is inflated into this frame, so the child views found below belong to it.
        inflate(getContext(), R.layout.video_conference_window, this);

        surfaceContainer = findViewById(R.id.surfaceContainer);
        userNameView = findViewById(R.id.tvUserName);
        kickOutButton = findViewById(R.id.RemoteWindowKickOut);
        kickOutButton.setOnClickListener(this);
        avatarView = findViewById(R.id.ivAvatar);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kickoutListener != null){
                    kickoutListener.onWindowClick(uid);
                }
            }
        });
    }

    /**
     * Returns the last view given to setContentView, or null before that.
     */
    public View getContenView(){
        return contentView;
    }

    public Integer getUid() {
        return uid;
    }

    public DisplayItem getUserModel() {
        return userModel;
    }

    @Override
    public void onClick(View view) {
        if(kickoutListener != null){
            kickoutListener.onKickOut(uid);
        }
    }

    /**
     * A view can have only one parent, so it is detached from any earlier container before being
     * added; the old video view in this window is removed first.
     */
    public void setContentView(View view) {
        this.contentView = view;
        surfaceContainer.removeAllViews();
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        surfaceContainer.addView(view);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setKickoutClickListener(OnWindowActionListener listener) {
        this.kickoutListener = listener;
    }

    /**
     * The kick-out button is visible only when this is true.
     */
    public void setShowOrWatch(boolean showOrWatch) { //主播显示，观众不显示
        this.showOrWatch = showOrWatch;
        if(kickOutButton != null){
            if(showOrWatch){
                kickOutButton.setVisibility(View.VISIBLE);
            }else{
                kickOutButton.setVisibility(View.GONE);
            }
        }
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    /**
     * The title field is used as the avatar image URI; the model must not be null.
     */
    public void setUserModel(DisplayItem userModel) {
        this.userModel = userModel;
        avatarView.setImageURI(userModel.title); //设置用户头像
        if(userModel.isEnabled()){
            userNameView.setText(userModel.subtitle);
        } else {
            // Disabled entries show a localized label, a colon and the model's label instead of
            // the subtitle.
            userNameView.setText(getContext().getResources().getString(R.string.up_no) +  ":"  + userModel.getLabel());
        }
    }

    public void setUserName(CharSequence name) {
        userNameView.setText(name);
    }

    public interface OnWindowActionListener {
        void onWindowClick(Integer uid);
        void onKickOut(Integer uid);

    }
}

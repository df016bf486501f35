/*
 * Backs the image grid of a feed post editor, showing up to nine picked images plus a trailing add
 * tile while fewer than nine are present. Each image tile loads its picture through Fresco from a
 * web URL or a local file path, opens a full preview on tap, and shows an icon for its upload
 * state. Upload states and user actions are passed to the owning BaseDialogView as messages 102
 * and 103. Tile size is static state computed by the constructor from the screen width, so an
 * adapter must be built before any holder is created. Removing an image triggers a payload rebind
 * that only refreshes each holder's stored position.
 */
package com.ixdevex.uplive.feed.publish;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.DensityUtils2;
import unnamed.FeedPublishView;
import unnamed.LoginChecker;
import unnamed.Logger2;

public class FeedPublishImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Picked images in display order; the add tile is not stored here and is only appended by the
     * count and view type logic.
     */
    private List<FeedPublishImgModel> imageList = new ArrayList<>();
    /**
     * Static, so every holder shares it and each new adapter overwrites it; holders read it in
     * their constructors.
     */
    private static int itemSize;
    private final BaseActivity activity;
    private final LayoutInflater inflater;
    private final BaseDialogView handler;
    /**
     * Image cap; once the list holds this many, the add tile disappears.
     */
    private final int maxCount = 9;

    public FeedPublishImgAdapter(BaseDialogView handler) {
        this.activity = handler.getContext();
        this.handler = handler;
        inflater = LayoutInflater.from(activity);
        // One third of the screen width minus 14dp, e.g. a 1080 px screen where 14dp is 42 px
        // gives (1080 - 42) / 3 = 346 px per tile.
        itemSize = (AppUtil.getScreenWidth(activity) - DensityUtils2.dpToPx(activity, 14.0F)) / 3;
    }

    public static void setImageSize(View view) {
        setSquareSize(view);
    }

    public List<FeedPublishImgModel> getImageList() {
        // Creates the list lazily, so callers always get the live list and can add to it directly.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        return imageList;
    }

    @Override
    public int getItemCount() {

        if (imageList == null) {
            return 0;
        }
        // Adds one slot for the add tile below the cap, e.g. 4 images give 5 items and 9 images
        // give 9.
        if (imageList.size() < maxCount) {
            return imageList.size() + 1;
        }
        return imageList.size();
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 1;

        // Below nine images only the slot at index size is type 2 (add tile), e.g. with 3 images
        // positions 0 to 2 are type 1 and position 3 is type 2; with exactly nine, every slot is
        // type 1.
        if (imageList != null && imageList.size() != maxCount && (imageList.size() >= maxCount || imageList.size() == position)) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FeedPublishAddViewHolder) {
            holder.itemView.setOnClickListener(view -> {
                openImagePicker();
            });
            return;
        }

        FeedPublishViewHolder vh = (FeedPublishViewHolder) holder;
        // The listeners below read vh.position when clicked rather than the bound position, so the
        // payload rebind can correct it after a removal without rebinding the image.
        vh.setPosition(position);

        vh.image.setController(buildLocalOrRemoteController(imageList.get(vh.position).getUrl()));
        vh.image.setOnClickListener(view -> {
            try {
                // True for every image slot and false only for the add slot at index size, so
                // tapping never reads past the list.
                if (imageList.size() == maxCount || (imageList.size() < maxCount && imageList.size() != vh.position)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", imageList.get(vh.position).getUrl());
                    AppNavigator.startActivityWithBundle(activity, ProfileImagePreviewActivity.class, bundle);

                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        });

        if (imageList.size() == maxCount || (imageList.size() < maxCount && imageList.size() != vh.position)) {
            // The icon overlay reflects the upload state: spinning while uploading, a failure
            // mark, a success mark, or hidden once complete.
            if (imageList.get(vh.position).getType() == FeedPublishImgModel.Type.UPLOAD) {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.feed_publish_img_anim);
                vh.getIconLayout().setVisibility(View.VISIBLE);
                anim.setInterpolator(new LinearInterpolator());
                vh.getIcon().startAnimation(anim);
                vh.getIcon().setImageResource(R.mipmap.square_photo_jz);
            } else if (imageList.get(vh.position).getType() == FeedPublishImgModel.Type.LOSE) {
                vh.getIconLayout().setVisibility(View.VISIBLE);
                vh.getIcon().setImageResource(R.mipmap.square_photo_lose);
            } else if (imageList.get(vh.position).getType() == FeedPublishImgModel.Type.SUCCESS) {
                vh.getIconLayout().setVisibility(View.VISIBLE);
                vh.getIcon().setImageResource(R.mipmap.square_photo_sure);
                // One second after a success is shown, message 102 is posted with this tile's
                // position.
                handler.sendMessageDelayed(handler.obtainMessage(102, vh.position), 1000);
            } else if (imageList.get(vh.position).getType() == FeedPublishImgModel.Type.COMPLETE) {
                vh.getIconLayout().setVisibility(View.GONE);
            }
        }


        vh.getIconLayout().setOnClickListener(view -> {

            try {
                // a failed upload is retried by tapping its icon
                if (imageList.get(vh.position).getType() == FeedPublishImgModel.Type.LOSE) {
                    // Message 103 carries the model itself rather than its position.
                    handler.sendMessage(handler.obtainMessage(103, imageList.get(vh.position)));
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }

        });
        vh.getCloseButton().setOnClickListener(view -> {

            try {
                // Removes by the holder's current adapter position, which stays correct after
                // earlier removals shifted the list.
                imageList.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
                // Going below nine brings the add tile back after the last image.
                if (imageList.size() == maxCount - 1) {
                    notifyItemInserted(imageList.size());
                }

                // Once the last image is gone, the publish view is told to reset its mode.
                if (imageList.size() == 0 && handler.getDC() instanceof FeedPublishView) {
                    ((FeedPublishView) handler.getDC()).resetMode();

                }

                // Payload 1 routes every remaining image tile through the payload overload, which
                // only updates its stored position so later clicks hit the right entry.
                notifyItemRangeChanged(0, imageList.size(), 1);

            } catch (Exception e) {
                Logger2.logException(e);
            }


        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This gets called by the layout manager when it needs to create a new view.
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is an image tile; any other type builds the add tile.
        if (viewType == 1) {

            viewHolder = new FeedPublishViewHolder(inflater.inflate(R.layout.item_feed_publish_img, parent, false));

        } else {
            viewHolder = new FeedPublishAddViewHolder(inflater.inflate(R.layout.item_feed_publish_add_img, parent, false));

        }
        return viewHolder;
    }


    private DraweeController buildController(String url) {
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };
        // The listener's callbacks are empty, so load results are not acted on here.
        return Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse(url))
                .build();
    }

    private DraweeController buildLocalOrRemoteController(String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            return buildController(url);
        }
        return buildController("file://" + url);
    }

    /**
     * Makes the view square with edge itemSize.
     */
    private static void setSquareSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        view.setLayoutParams(params);
    }

    public void openImagePicker() {
        // Stops when the login check reports that a login is needed; otherwise the picker dialog
        // opens only if the dialog content is a FeedPublishView.
        if (LoginChecker.needLogin(activity)) {
            return;
        }
        if (handler.getDC() instanceof FeedPublishView) {
            ((FeedPublishView) handler.getDC()).showActionDialog();

        }
    }

    public void setImageList(List<FeedPublishImgModel> imageList) {
        // Keeps the caller's list as the backing list and does not notify, so the caller must
        // refresh the adapter.
        this.imageList = imageList;
    }


    /**
     * The type Feed publish view holder.
     */
    public static class FeedPublishViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout imageBackground;
        private SimpleDraweeView image;
        private RelativeLayout iconLayout;
        private ImageView icon;
        private ImageView closeButton;
        /**
         * Position of this holder's image in the list, read by its click listeners and refreshed
         * by both bind paths.
         */
        public int position;

        /**
         * Instantiates a new Feed publish view holder.
         *
         * @param itemView the item view
         */
        public FeedPublishViewHolder(View itemView) {
            super(itemView);
            this.imageBackground = itemView.findViewById(R.id.feed_img_bg);
            this.image = itemView.findViewById(R.id.feed_img);
            this.iconLayout = itemView.findViewById(R.id.feed_icon_layout);
            this.icon = itemView.findViewById(R.id.feed_icon);
            this.closeButton = itemView.findViewById(R.id.feed_close);
            // Squares the tile background using the shared itemSize.
            setImageSize(imageBackground);

        }

        /**
         * Gets image.
         *
         * @return the image
         */
        public SimpleDraweeView getImage() {
            return image;
        }

        /**
         * Gets icon layout.
         *
         * @return the icon layout
         */
        public RelativeLayout getIconLayout() {
            return iconLayout;
        }

        /**
         * Gets icon.
         *
         * @return the icon
         */
        public ImageView getIcon() {
            return icon;
        }

        /**
         * Gets close button.
         *
         * @return the close button
         */
        public ImageView getCloseButton() {
            return closeButton;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Any non-empty payload only refreshes an image holder's stored position, keeping its
        // loaded image and listeners; with no payload, the call falls through to the full bind.
        if (AppUtil.isListNotEmpty(payloads)) {
            if (holder instanceof FeedPublishViewHolder) {
                FeedPublishViewHolder vh = (FeedPublishViewHolder) holder;
                vh.setPosition(position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    public static class FeedPublishAddViewHolder extends RecyclerView.ViewHolder {

        public FeedPublishAddViewHolder(@NonNull View itemView) {
            super(itemView);
            // Squares the add tile so it matches the image tiles.
            setImageSize(itemView.findViewById(R.id.root));
        }
    }


}

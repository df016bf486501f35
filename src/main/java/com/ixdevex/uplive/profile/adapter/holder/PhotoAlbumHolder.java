/*
 * Shows one local photo album as a row with its name, photo count and a downsampled cover read
 * from a file path. The bound PhotoModel is stored as the row's tag. A tap sends that model to the
 * manager as message 103.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;

/**
 * 选择相册Holder
 */

public class PhotoAlbumHolder extends RecyclerHolder<PhotoModel> implements View.OnClickListener {

    private SimpleDraweeView photoView;
    private TextView nameView;
    private TextView countView;
    /**
     * Target decode size for the cover, 80 by 80 by default. Because the fields are public, a
     * change takes effect on the next cover load.
     */
    public int width=80;

    public int height=80;

    public PhotoAlbumHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull PhotoModel data) {
        nameView.setText(data.getAlbumName());

        countView.setText(String.valueOf(data.getPhotoCount()));

        // onClick reads this tag as the message payload, so it must be set on every bind.
        itemView.setTag(data);

        // An empty cover path leaves the image view untouched, so a recycled row keeps any earlier
        // cover. The photoView tag stores the loaded path, so a rebind with the same path skips
        // the reload.
        if(!TextUtils.isEmpty(data.getCoverPath())){
            if(photoView.getTag()==null || (photoView.getTag()!=null&&!photoView.getTag().equals(data.getCoverPath()))){
                // The path is treated as a local file and resized during decoding to width×height.
                // Passing the old controller lets Fresco reuse it.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + data.getCoverPath()))
                        .setResizeOptions(new ResizeOptions(width, height))
                        .build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(photoView.getController())
                        .build();
                photoView.setController(controller);
                photoView.setTag(data.getCoverPath());
            }
        }

    }

    @Override
    public void initView(View view) {
        photoView = view.findViewById(R.id.ivPhoto);
        nameView = view.findViewById(R.id.txtName);
        countView = view.findViewById(R.id.txtCount);
        view.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The message goes to the manager's target with what = 103 and obj = the PhotoModel tag
        // set in setDatas.
        Message message = manager.obtainMessage();
        message.what = 103;
        message.obj = view.getTag();
        message.sendToTarget();
    }
}

/*
 * Binds picture messages. setDatas picks an image source, rounds the corners, then sizes the view
 * to the image's aspect ratio within bounds taken from the screen width. Sources are tried in
 * order: the original URL if its bitmap is already in memory (showCachedImage), then a local file
 * path stored as the model's tag, then the model's thumbnail path, and finally the original URL
 * loaded normally. Dimensions come from the URL's width and height query parameters, overridden by
 * the message's own values when those are non-zero.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;

public class ChatPicHolder extends ChatItemHolder {

    private String logTag =  "ChatPicHolder";

    public SimpleDraweeView picView;

    /**
     * Applied as the same pixel margin on all four sides of the picture.
     */
    private int imageMargin = 10;//图片对话框距离边框边距
    //图片的最大和最小尺寸
    private int maxWidth = 100;
    private int maxHeight = 100;
    private int minWidth = 100;
    private int minHeight = 100;

    public ChatPicHolder(BaseDialogView baseView, View itemView) {
        super(baseView, itemView);
        // The bounds are 40% and 20% of the screen width, e.g. 432 and 216 px on a 1080 px screen,
        // and each bound serves both dimensions. These assignments run after createContentView,
        // which does not read them.
        maxWidth = maxHeight = (int)(AppUtil.getScreenWidth(baseView.getContext()) * 0.4);
        minWidth = minHeight = (int)(AppUtil.getScreenWidth(baseView.getContext()) * 0.2);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Runs during the superclass constructor. picView has no initializer, so this assignment
        // survives.
        picView = (SimpleDraweeView) inflater.inflate(R.layout.chat_content_pic, container, false);
        return picView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        IMMsgContent.MsgPic msg = (IMMsgContent.MsgPic) item.getMessage();
        if (msg == null) {
            // The empty URI clears a recycled image. Sizing is skipped, so the view keeps its
            // previous layout size.
            picView.setImageURI("");
            return;
        }

        boolean ret = showCachedImage(msg.getOrigUrl());//如果缓存中有同样的图片就显示缓存图片

        if (!ret) {
            boolean isSetThumbImage = false;
            // The thumbnail path is tried only when the tag is a String path whose file doesn't
            // exist. Without a String tag, the original URL is used directly.
            if (item.getTag() != null && item.getTag() instanceof String) {
                String filepath = (String) item.getTag();
                File file = new File(filepath);
                if (file.exists()) {
                    picView.setImageURI(Uri.parse("file://" + filepath));
                    isSetThumbImage = true;
                } else if (!TextUtils.isEmpty(item.getThumbPicPath()) && new File(item.getThumbPicPath()).exists()) {
                    picView.setImageURI(Uri.parse("file://" + item.getThumbPicPath()));
                    isSetThumbImage = true;
                }
            }
            if (!isSetThumbImage) {
                picView.setImageURI(Uri.parse(msg.getOrigUrl()));
            }
        }
        // 6 px radius on every corner.
        RoundingParams params = new RoundingParams();
        params.setCornersRadii(6, 6, 6, 6);
        picView.getHierarchy().setRoundingParams(params);

        int pw = 0, ph = 0;
        if (!TextUtils.isEmpty(msg.getOrigUrl())) {
            Uri uri = Uri.parse(msg.getOrigUrl());
            try {
                // A missing or non-numeric parameter throws, and the exception is logged. If only
                // height fails, the parsed width stays and the height remains 0.
                pw = Integer.parseInt(uri.getQueryParameter("width"));
                ph = Integer.parseInt(uri.getQueryParameter("height"));
            } catch (Exception e) {
                Logger2.printException(e);
            }
        }
        int width = pw, height = ph;
        if (msg.getW() != 0) {
            width = msg.getW();
        }
        if (msg.getH() != 0) {
            height = msg.getH();
        }

        int picMaxWidth = maxWidth;
        int picMaxHeight = maxHeight;
        int dstHeight = picMaxHeight;
        int dstWidth = picMaxWidth;
        // The longer side takes the max bound and the other side scales by ratio. On a 1080 px
        // screen (max 432, min 216), 800×400 gives 432×216. 300×900 gives width 144, which is
        // clamped up to 216, so 216×432. An unknown width or height leaves a 432×432 square.
        if (width > 0 && height > 0) {
            if (width > height) {
                dstHeight = height * picMaxWidth / width;
            } else {
                dstWidth = width * picMaxHeight / height;
            }

            // minWidth and minHeight hold the same value, so clamping either side against either
            // one gives the same result.
            if (dstHeight < minWidth) {
                dstHeight = minWidth;
            }
            if (dstWidth < minHeight) {
                dstWidth = minHeight;
            }
        }

        // The cast relies on picView being a direct child of the FrameLayout contentLayout.
        ViewGroup.LayoutParams lp = picView.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        ((FrameLayout.LayoutParams) lp).width = dstWidth;
        ((FrameLayout.LayoutParams) lp).height = dstHeight;
        picView.setLayoutParams(lp);
    }

    /***
     *      显示缓存图片
     * @param url 图片URL地址
     * @return 是否在缓存中找到想要显示的图片
     */
    public boolean showCachedImage(String url) {
        boolean ret = false;
        if (TextUtils.isEmpty(url)) {
            return ret;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        // Queries only Fresco's bitmap memory cache, so getResult is available at once. A
        // disk-cached or uncached image yields null, and setDatas falls back to the other sources.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline
                .fetchImageFromBitmapCache(imgRequest, manager.getContext());
        try {
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
            if (imageReference != null) {
                try {
                    Logger2.debug(logTag, "网络图片已存在");
                    picView.setImageURI(Uri.parse(url));
                } finally {
                    // Inside finally, so a hit is reported even if setImageURI throws. The
                    // reference is closed because only the URI is needed, and the data source is
                    // closed below on every path.
                    ret = true;
                    CloseableReference.closeSafely(imageReference);
                }
            } else {
                Logger2.debug(logTag, "网络图片不存在");
            }
        } finally {
            dataSource.close();
        }
        return ret;
    }
}

/*
 * Binds a RecyclerView row whose root view is itself a Fresco SimpleDraweeView, letting an adapter
 * show or clear that row's image by URI.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    private SimpleDraweeView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = (SimpleDraweeView) itemView;
    }

    public void clearImage(){
        imageView.setImageURI(Uri.EMPTY);
    }

    public void setImageUri(String url){
        imageView.setImageURI(url);
    }
}

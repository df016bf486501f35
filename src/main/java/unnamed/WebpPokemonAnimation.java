package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * A configured pokemon whose downloaded animation is a WebP file, looping while the fight lasts.
 */
public class WebpPokemonAnimation extends PokemonAnimation {

    private final File file;
    private SimpleDraweeView image;

    public WebpPokemonAnimation(BaseDialogView manager, File file) {
        super(manager);
        this.file = file;
    }

    @Override
    protected View createContent(FrameLayout frame) {
        image = new SimpleDraweeView(context);
        load();
        return image;
    }

    /**
     * Loads the file again, as after storage permission has been granted.
     */
    public void reload() {
        if (image != null) {
            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(file));
            load();
        }
    }

    private void load() {
        image.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.fromFile(file))
                .setAutoPlayAnimations(true)
                .setOldController(image.getController())
                .build());
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;

/**
 * A configured pokemon whose downloaded animation is an MP4 file, looping in the fight's video
 * container while the fight lasts.
 */
public class Mp4PokemonAnimation extends PokemonAnimation {

    private final ViewGroup container;
    private final File file;

    public Mp4PokemonAnimation(BaseDialogView manager, ViewGroup container, File file) {
        super(manager);
        this.container = container;
        this.file = file;
    }

    @Override
    protected ViewGroup getContainer() {
        return container != null ? container : super.getContainer();
    }

    @Override
    protected View createContent(FrameLayout frame) {
        playVideo(file.getAbsolutePath(), frame, 0, false);
        return null;
    }
}

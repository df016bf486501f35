package unnamed;

import android.content.Context;

import java.io.File;

/**
 * An animation the user's own action started, shown at once in the animation view: the file at
 * path when there is one, else the animation at url.
 */
public class LocalAnimation extends Animation2 {

    private final String path;
    private final String url;

    public LocalAnimation(Context context, String path, String url) {
        super(context);
        this.path = path;
        this.url = url;
    }

    @Override
    protected void onStart() {
        if (animationView == null) {
            finish();
            return;
        }
        boolean local = path != null && new File(path).exists();
        playImage(animationView.getDraweeHolder(), local ? resolve(path) : resolve(url, giftDir(false)), 1);
    }
}

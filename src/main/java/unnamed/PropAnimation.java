package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The animation of a prop used in the room, played once in the animation view. packageConfig is
 * the prop's configuration: a JSON object with the animation's "url" and its "soundUrl", or the
 * animation's URL itself.
 */
public class PropAnimation extends Animation2 {

    private String url;
    private String soundUrl;

    public PropAnimation(Context context, String packageConfig) {
        super(context);
        url = packageConfig;
        if (!TextUtils.isEmpty(packageConfig) && packageConfig.trim().startsWith("{")) {
            try {
                JsonObject config = new JsonParser().parse(packageConfig).getAsJsonObject();
                url = config.has("url") ? config.get("url").getAsString() : null;
                soundUrl = config.has("soundUrl") ? config.get("soundUrl").getAsString() : null;
            } catch (Exception e) {
                url = null;
            }
        }
    }

    @Override
    protected void onStart() {
        if (animationView == null || TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        playImage(animationView.getDraweeHolder(), resolve(url), 1);
        playSound(soundUrl);
    }
}

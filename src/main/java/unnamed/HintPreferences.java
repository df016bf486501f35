package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which live-room hints the user has already seen, kept in the "liveHint" preferences that the
 * live room also reads directly.
 */
public class HintPreferences {

    private final SharedPreferences preferences;

    public HintPreferences(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
    }
}

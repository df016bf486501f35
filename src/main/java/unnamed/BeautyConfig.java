package unnamed;

/**
 * The beauty filter settings of the video recorder: whether the filter is on, and its levels
 * (0 to 1).
 */
public class BeautyConfig {
    public boolean enabled;
    public float smoothLevel;
    public float whitenLevel;

    public BeautyConfig(boolean enabled, float smoothLevel, float whitenLevel) {
        this.enabled = enabled;
        this.smoothLevel = smoothLevel;
        this.whitenLevel = whitenLevel;
    }
}

package unnamed;

/**
 * One state of an AnimatedDrawable: its position, rotation (degrees), scale and alpha (0-255).
 * AnimatedDrawable interpolates between two of them.
 */
public class FloatPair {

    private final float x;
    private final float y;
    private float rotation;
    private float scale = 1.0f;
    private int alpha = 255;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** The state at the given fraction of the way from this state to end. */
    public FloatPair interpolate(FloatPair end, float fraction) {
        FloatPair pair = new FloatPair(x + (end.x - x) * fraction, y + (end.y - y) * fraction);
        pair.rotation = rotation + (end.rotation - rotation) * fraction;
        pair.scale = scale + (end.scale - scale) * fraction;
        pair.alpha = Math.round(alpha + (end.alpha - alpha) * fraction);
        return pair;
    }
}

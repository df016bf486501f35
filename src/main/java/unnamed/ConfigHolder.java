/*
 * Holds a mutable mode, level and scale, starting at each type's DEFAULT; the setters store
 * whatever they are given, null included, with no checks.
 */
package unnamed;

public final class ConfigHolder{

    private Mode mode;
    private Level level;
    private Scale scale;

    public ConfigHolder() {
        resetDefaults();
    }

    public Level getLevel() {
        return level;
    }

    public Scale getScale() {
        return scale;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Also run by the constructor, so every new instance begins with all three DEFAULT values.
     */
    public void resetDefaults(){
        mode = Mode.DEFAULT;
        level = Level.DEFAULT;
        scale = Scale.DEFAULT;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setScale(Scale scale) {
        this.scale = scale;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}

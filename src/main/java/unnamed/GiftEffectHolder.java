package unnamed;

/**
 * The live room's gift effect layer: the place full-screen gift effects play. The room keeps one
 * per screen.
 */
public class GiftEffectHolder {
}

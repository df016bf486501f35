package unnamed;

/**
 * Shows the guide to recommended users at the given step; 0 is the first.
 */
public class RecommendGuideEvent {
    private final int step;

    public RecommendGuideEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}

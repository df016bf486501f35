package unnamed;

/**
 * The rankings of a live-list screen; its results reach the screen as 13011 with the list of
 * ranks.
 */
public class RankController extends BasePresenter2 {

    public RankController(BaseController handler) {
        super(handler);
    }
}

package unnamed;

/**
 * The guide tips of the live room: the viewer's relation to the room that decides which guide
 * still applies, whether the viewer follows the anchor and whether a gift bought in the room went
 * through. The watch screen keeps one among its holders.
 */
public class LiveGuideHolder extends BaseLiveHolder {

    private boolean following;
    private boolean shareRewarded;

    public LiveGuideHolder(BaseDialogView host) {
        super(host);
    }

    public void setFollowState(boolean following) {
        this.following = following;
    }

    public void setShareRewarded(boolean shareRewarded) {
        this.shareRewarded = shareRewarded;
    }
}

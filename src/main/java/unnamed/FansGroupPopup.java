package unnamed;

/**
 * The watch screen's fans-group sticker part: the fans-group entry of the room being watched. It
 * follows the room as a LiveHolder, so a room switch or the screen's end clears what it showed.
 */
public class FansGroupPopup extends BaseLiveHolder {

    private com.ixdevex.uplive.model.db.LiveListModel liveListModel;

    public FansGroupPopup(BaseDialogView host) {
        super(host);
    }

    @Override
    public void setLiveListModel(com.ixdevex.uplive.model.db.LiveListModel model) {
        super.setLiveListModel(model);
        this.liveListModel = model;
    }

    public com.ixdevex.uplive.model.db.LiveListModel getLiveListModel() {
        return liveListModel;
    }

    @Override
    public void reset() {
        liveListModel = null;
    }

    @Override
    public void destroy() {
        reset();
    }
}

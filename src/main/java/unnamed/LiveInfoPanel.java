package unnamed;

import android.view.View;

/**
 * The room info panel of a live house: the current anchor's uid, the panel data and the bills
 * (follow results with the anchor's income) the house shows.
 */
public class LiveInfoPanel extends BaseLiveHolder {

    private long uid;
    private LivePanelData data;
    private FollowResult bill;
    private FollowResult billInfo;

    public LiveInfoPanel(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        this.rootView = view;
    }

    public void updateUid(long uid) {
        this.uid = uid;
    }

    public void setData(LivePanelData data) {
        this.data = data;
    }

    public void setBill(FollowResult bill) {
        this.bill = bill;
    }

    public void setBillInfo(FollowResult billInfo) {
        this.billInfo = billInfo;
    }

    public long getUid() {
        return uid;
    }

    public LivePanelData getData() {
        return data;
    }
}

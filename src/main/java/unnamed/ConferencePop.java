package unnamed;

import android.view.View;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The truth-or-dare round of a multi-guest room: whether a round runs, its bar over the seats, and
 * the round's configuration. Server answers to the round's requests and the room's game messages
 * come here.
 */
public class ConferencePop extends BaseLiveHolder {

    private final LiveMultiHolder multiHolder;
    private View bar;
    private boolean running;
    private String config;

    public ConferencePop(BaseDialogView manager, LiveMultiHolder multiHolder) {
        super(manager);
        this.multiHolder = multiHolder;
    }

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView;
        bar = rootView.findViewById(com.aig.domino.R.id.llState);
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * The round's settings, as the room state gives them (JSON).
     */
    public void updateConfig(String config) {
        this.config = config;
    }

    public boolean isRunning() {
        return running;
    }

    public void showBar() {
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * A round was started or joined: it runs when the server agreed.
     */
    public void handleModel(ResponseBaseModel model) {
        setRunning(model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS);
    }

    public void handleAck(ResponseBaseModel model) {
        handleModel(model);
    }

    /**
     * The round ended with its result.
     */
    public void handleResult(ResponseBaseModel model) {
        setRunning(false);
    }

    public void handleNotice(ResponseBaseModel model) {
        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
            showBar();
        }
    }

    public void handleError(ResponseBaseModel model) {
        setRunning(false);
        getManager().showToastShort(com.aig.domino.R.string.net_error);
    }

    /**
     * A game message of the room: while a round runs, its bar stays shown.
     */
    public void handleMessage(ChatMessageModel message) {
        if (running) {
            showBar();
        }
    }

    private void setRunning(boolean running) {
        this.running = running;
        if (running) {
            showBar();
        } else {
            hide();
        }
    }
}

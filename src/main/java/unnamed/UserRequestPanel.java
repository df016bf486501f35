package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The host's bar of viewer requests over the room (a viewer asking for the mic, say): the request
 * text, tapped to see the viewer. It also keeps the mic wait list and whether the host muted
 * requests.
 */
public class UserRequestPanel {

    private final BaseDialogView host;
    private final ViewGroup root;
    private TextView bar;
    private Constant.UserInfo userInfo;
    private boolean muted;
    private final List<Object> waitList = new ArrayList<>();

    public UserRequestPanel(BaseDialogView host, View rootView) {
        this.host = host;
        this.root = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
    }

    public void setData(String content, Constant.UserInfo userInfo, View.OnClickListener onClick) {
        this.userInfo = userInfo;
        if (bar == null && root != null) {
            bar = new TextView(host.getContext());
            int padding = DensityUtils2.dpToPx(host.getContext(), 10);
            bar.setPadding(padding, padding, padding, padding);
            bar.setBackgroundColor(0xcc000000);
            bar.setTextColor(0xffffffff);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            lp.topMargin = GenderUtil.getStatusBarHeight(host.getContext()) + DensityUtils2.dpToPx(host.getContext(), 60);
            root.addView(bar, lp);
            bar.setVisibility(View.GONE);
        }
        if (bar != null) {
            bar.setText(content);
            bar.setOnClickListener(onClick);
        }
    }

    public void show() {
        if (bar != null && !muted) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * With requests muted the bar stays hidden.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) {
            hide();
        }
    }

    public void setWaitList(List<?> list) {
        waitList.clear();
        if (list != null) {
            waitList.addAll(list);
        }
    }

    /**
     * The user's own mic request went in: it joins the wait list.
     */
    public void addRequest(Object request) {
        waitList.add(request);
    }

    /**
     * The mic request with this application id was withdrawn: it leaves the wait list.
     */
    public void removeRequest(long applyId) {
        Iterator<Object> iterator = waitList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof WaitQueueItem && ((WaitQueueItem) item).getApplyId() == applyId) {
                iterator.remove();
            }
        }
    }

    public List<Object> getWaitList() {
        return waitList;
    }
}

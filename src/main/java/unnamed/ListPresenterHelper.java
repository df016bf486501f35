package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the VIP users list: the VIP service's users as the server's whitelist names them (which
 * UserInfoLoader2 also keeps as VipUserInfo rows); without an answer, the VIP users kept locally,
 * each with its stored user info. The list goes to the controller as 610021.
 */
public class ListPresenterHelper extends BasePresenter2 {
    public static final int MSG_LOADED = 610021;

    public ListPresenterHelper(BaseDialogView handler) {
        super(handler);
    }

    public void load() {
        new UserInfoLoader2(dialogView.getContext()).fetchUserInfo(response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                sendObjectMessage(MSG_LOADED, response.getUserInfoList() != null ? response.getUserInfoList() : new ArrayList<UserInfo>());
            } else {
                loadStored();
            }
        }, error -> loadStored());
    }

    private void loadStored() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<UserInfo> users = new ArrayList<>();
                try {
                    DaoSession session = AppDatabase.getDaoSession();
                    if (session != null) {
                        for (VipUserInfo vip : session.getVipUserInfoDao().loadAll()) {
                            if (vip.getUid() == null) {
                                continue;
                            }
                            UserInfo info = session.getUserInfoDao().load(vip.getUid());
                            if (info == null) {
                                info = new UserInfo();
                                info.setUid(vip.getUid());
                            }
                            users.add(info);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                sendObjectMessage(MSG_LOADED, users);
            }
        });
    }
}

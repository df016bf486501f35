/*
 * Presents the groups whose Status column is 0 and delivers each result to the controller through
 * notifyResult with code 101. loadGroups runs that local GroupInfoDao query on the calling thread.
 * refreshGroups first asks GroupInfoModel for all groups and, on a non-null reply, runs the same
 * local query through TaskExecutor.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.gd.GroupInfoDao;

import java.util.List;

public class GroupListPresenter extends BasePresenter2 {
    private GroupInfoApi groupService;

    private GroupInfoDao groupInfoDao;

    public GroupListPresenter(BaseController baseController) {
        super(baseController);
        groupService = new GroupInfoModel(baseController.context);
        groupInfoDao = AppDatabase.getDaoSession().getGroupInfoDao();
    }

    private boolean containsGroupId(List<GroupInfo> list, Long gid) {
        for (GroupInfo element : list) {
            if (element.getGid().equals(gid)) {
                return true;
            }
        }

        return false;
    }

    public void refreshGroups() {
        groupService.loadAllGroups(new ApiCallback.SuccessCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> serverList) {
                if (serverList != null) {
                    // The server list is not passed on; the notified result comes from the
                    // database query.
                    TaskExecutor.getInstance().execute(() -> loadAllFromDao());
                }
            }

            private void loadAllFromDao() {
                List<GroupInfo> streamerClue = AppDatabase.getDaoSession().getGroupInfoDao().queryBuilder().where(GroupInfoDao.Properties.Status.eq(0)).list();
                notifyResult(101, streamerClue);
            }
        },null);
    }

    public void loadGroups() {
        List<GroupInfo> list = groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Status.eq(0)).list();

        notifyResult(101, list);
    }
}

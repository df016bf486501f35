package com.ixdevex.uplive.chat.im;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.gd.GroupInfoDao;

import java.util.List;

import unnamed.AppDatabase;
import unnamed.Logger2;

/**
 * Stores groups loaded from the server for a group push. A group already stored keeps its status,
 * so a refresh does not reset it.
 */
public class GroupsLoadedTask implements Runnable {
    private final List<GroupInfo> groups;

    public GroupsLoadedTask(List<GroupInfo> groups) {
        this.groups = groups;
    }

    @Override
    public void run() {
        try {
            GroupInfoDao groupInfoDao = AppDatabase.getDefault().getGroupInfoDao();
            for (GroupInfo group : groups) {
                if (group == null) {
                    continue;
                }
                GroupInfo stored = groupInfoDao.load(group.getGid());
                if (stored != null) {
                    group.setStatus(stored.getStatus());
                }
                groupInfoDao.insertOrReplace(group);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}

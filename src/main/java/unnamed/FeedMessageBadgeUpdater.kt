/*
 * Adds one to the single stored feed message counter and posts its new value as a BadgeInfo event;
 * with no stored row yet, a new model is created and saved.
 */
package unnamed

import com.ixdevex.uplive.feed.model.db.FeedMessageModel
import com.ixdevex.uplive.gd.DaoSession

internal object FeedMessageBadgeUpdater : Runnable {
    override fun run() {
        val daoSession: DaoSession = DbConfigs.getUpDaoSession()
        val dao = daoSession.feedMessageModelDao
        // 更新DB数据
        var entity: FeedMessageModel? = dao.queryBuilder().limit(1).unique()
        if (entity == null) {
            entity = FeedMessageModel()
        }
        // The same entity is then read for the badge, so the posted count is the value just
        // written.
        entity.count++
        dao.insertOrReplace(entity)
        // 获取DB数据 刷新小红点
        val info = BadgeInfo()
        info.count = entity.count
        Logger2.d(ChatEventHelper.tag(), "handleFeedMessage badge = ${info.count}")
        EventBusUtils.post(info)
    }
}

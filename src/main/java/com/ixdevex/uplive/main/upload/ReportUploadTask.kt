/*
 * Runs one upload pass: it opens the shared report DAO if needed, sets ReportIntervals.duration by
 * how many reports are still stored, then loads up to 50 stored rows. Each row is decoded into an
 * EventInfo, stamped with current device and user fields, and added to one request. The two Ref
 * holders come from the caller: eventList collects the rows taken and requestBuilder accumulates
 * the events. Both are passed together to ClientReporter.sendRequest.
 */
package com.ixdevex.uplive.main.upload

import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.proto.ReportAppEvent

import kotlin.jvm.internal.Ref

import unnamed.AppContext
import unnamed.AppUtil
import unnamed.ByteStringCodec
import unnamed.DatabaseManager
import unnamed.DeviceIdProvider
import unnamed.Logger2
import unnamed.ReportIntervals
import unnamed.UserSession

/**
 * 上传上报数据给服务器
 */
class ReportUploadTask constructor(val eventList: Ref.ObjectRef<*>, val requestBuilder: Ref.ObjectRef<*>) : Runnable {
    override fun run() {
        try {
            Logger2.d(ClientReporter.TAG, "report local data")
            if (ClientReporter.reportModelDao == null) {
                val database = DatabaseManager.getInstance(AppContext.context)
                val reportModelDao = database?.daoSession?.clientReportModelDao
                ClientReporter.reportModelDao = reportModelDao
            }
            //上报记录太多时，把间隔设置短一些
            try {
                val leftCount = ClientReporter.reportModelDao?.count() ?: 0L
                // For example, 600 stored rows give 20000 ms, 300 give 30000 ms, and 100 or fewer
                // give 60000 ms. If counting fails, the previous duration is kept.
                val duration = when {
                    leftCount > 500 -> 20000L
                    leftCount > 100 -> 30000L
                    else -> 60000L
                }
                ReportIntervals.duration = duration
                Logger2.d(ClientReporter.TAG, "leftCount $leftCount DURATION ${ReportIntervals.duration}")
            } catch (e: Exception) {
                Logger2.e(e)
            }

            //上报更多数据
            val localList = ClientReporter.reportModelDao?.queryBuilder()?.limit(50)?.list()

            if (AppUtil.isListNotEmpty(localList)) {
                (eventList.element as MutableList<ClientReportModel>).addAll(localList!!)
                (eventList.element as List<ClientReportModel>).forEach {
                    val eventInfo = ReportAppEvent.EventInfo.parseFrom(ByteStringCodec.INSTANCE.decode(it.reportData))
                    (requestBuilder.element as ReportAppEvent.Request.Builder).addEventInfos(eventInfo
                            .toBuilder().let {
                        // A null adjustId is written as an empty string. If the device id lookup
                        // throws, the decoded event keeps its own deviceId.
                        it.adjustID = if (AppContext.adjustId != null) AppContext.adjustId else ""
                        it.channel = AppContext.channel
                        try {
                            it.deviceId = DeviceIdProvider.getDeviceId(AppContext.context)
                        } catch (e: Exception) {
                            Logger2.e(e)
                        }
                        it.smd = AppContext.smd()
                        it.uid = UserSession.getUserId()
                        return@let it
                    }.build())
                }
            }

             // The request is sent even when no stored rows were loaded, carrying whatever the
             // builder already held.
             ClientReporter.sendRequest((requestBuilder.element as ReportAppEvent.Request.Builder).build(), eventList.element as List<ClientReportModel>)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }
}

/*
 * Stores one report row in the local database, opening and caching the shared ClientReporter DAO
 * on first use. The log line then decodes reportData back into an EventInfo, so a parse failure
 * there happens only after the row is inserted.
 */
package com.ixdevex.uplive.main.upload

import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.proto.ReportAppEvent

import unnamed.AppContext
import unnamed.ByteStringCodec
import unnamed.DatabaseManager
import unnamed.Logger2

/**
 * 存储上报数据至本地
 */
class SaveReportTask constructor(val model: ClientReportModel) : Runnable {
    override fun run() {
        var reportModelDao = ClientReporter.reportModelDao
        if (reportModelDao == null) {
            val database = DatabaseManager.getInstance(AppContext.context)
            reportModelDao = database?.daoSession?.clientReportModelDao
            ClientReporter.reportModelDao = reportModelDao
        }

        val rowId = ClientReporter.reportModelDao?.insert(model)
        Logger2.d(ClientReporter.TAG, "saveToLocal model $model request " + ReportAppEvent.EventInfo.parseFrom(ByteStringCodec.INSTANCE.decode(model.reportData)) + " rowId $rowId")
    }
}

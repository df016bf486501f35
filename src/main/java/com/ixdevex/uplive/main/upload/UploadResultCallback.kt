/*
 * Deletes the uploaded report rows from the local store once the server answers SC_SUCCESS, so the
 * next upload pass no longer queries them.
 */
package com.ixdevex.uplive.main.upload

import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.proto.ResultResponse

import unnamed.ApiCallback
import unnamed.AppContext
import unnamed.DatabaseManager
import unnamed.Logger2

class UploadResultCallback constructor(val reportList: List<ClientReportModel>?) : ApiCallback.SuccessCallback<ResultResponse.Code> {
    override fun onSuccess(response: ResultResponse.Code?) {
        // A null response or any other code leaves the rows stored.
        if (response != null && response == ResultResponse.Code.SC_SUCCESS) {
            reportList?.let {
                try {
                    var reportModelDao = ClientReporter.reportModelDao
                    if (reportModelDao == null) {
                        val database = DatabaseManager.getInstance(AppContext.context)
                        reportModelDao = database?.daoSession?.clientReportModelDao
                        ClientReporter.reportModelDao = reportModelDao
                    }
                    // The rows are deleted in one transaction. A deletion failure is only logged,
                    // and the count logged below is still the full list size.
                    ClientReporter.reportModelDao?.deleteInTx(it)
                } catch (e: Exception) {
                    Logger2.e(e)
                }

                Logger2.d(ClientReporter.TAG, "report success delete count ${it.size}")
            }
        }
    }
}

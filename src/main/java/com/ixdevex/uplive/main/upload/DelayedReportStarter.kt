/*
 * Waits two seconds on the calling thread, then builds and sends any pending login-error request
 * from ClientReporter, clearing it only when the build is non-null.
 */
package com.ixdevex.uplive.main.upload

/**
 * 延迟 2 秒后发送待上报的请求
 */
object DelayedReportStarter : Runnable {

    override fun run() {
        Thread.sleep(2000)
        val requestBuilder = ClientReporter.loginErrorBuilder
        if (requestBuilder != null) {
            val request = requestBuilder.build()
            if (request != null) {
                ClientReporter.sendRequest(request)
                ClientReporter.loginErrorBuilder = null
            }
        }
    }
}

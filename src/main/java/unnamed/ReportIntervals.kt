package unnamed

/**
 * The timings of the client reports. ClientReportHelper.reportFixTime runs every
 * FIX_TIME_INTERVAL and uploads the stored reports once UPLOAD_INTERVAL has passed since the last
 * upload; ReportUploadTask shortens that interval while many reports wait.
 */
object ReportIntervals {

    /**
     * Period of the timed report, shorter than the shortest upload interval (20 s) so that a
     * shortened interval takes effect.
     */
    const val FIX_TIME_INTERVAL = 10 * 1000L

    /**
     * The upload interval in ms, set by ReportUploadTask from the number of waiting reports: over
     * 500 gives 20 s, over 100 gives 30 s, otherwise 60 s.
     */
    var duration = 60 * 1000L

    /**
     * The upload interval as reportFixTime reads it: always the current duration.
     */
    val UPLOAD_INTERVAL: Long
        get() = duration
}

package unnamed

/**
 * Kotlin shorthands for Logger2: `"text".logDebug()` writes a debug line, `e.logError()` an error
 * with its stack trace.
 */
fun String.logDebug() {
    Logger2.logDebug(this)
}

fun Throwable.logError() {
    Logger2.logError(this)
}

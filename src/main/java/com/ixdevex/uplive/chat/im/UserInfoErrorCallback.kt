package com.ixdevex.uplive.chat.im

import unnamed.ApiCallback
import unnamed.Logger2

/**
 * Told when the sender of a chat message could not be loaded for its push; the push is then not
 * shown and the error is logged.
 *
 * Kotlin because MessageHandler passes it as an object.
 */
object UserInfoErrorCallback : ApiCallback.ErrorCallback {
    override fun onError(error: Any?) {
        Logger2.debug("MessageHandler", "user info for the push not loaded: $error")
    }
}

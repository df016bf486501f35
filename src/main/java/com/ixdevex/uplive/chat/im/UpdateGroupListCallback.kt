package com.ixdevex.uplive.chat.im

import com.ixdevex.uplive.chat.model.GroupInfo
import unnamed.ApiCallback
import unnamed.Logger2

/**
 * Told when MessageHandler.updateGroupList has loaded the user's groups; GroupInfoModel has already
 * stored them, so this only logs how many came.
 *
 * Kotlin because MessageHandler passes it as an object.
 */
object UpdateGroupListCallback : ApiCallback.SuccessCallback<List<GroupInfo>> {
    override fun onSuccess(value: List<GroupInfo>?) {
        Logger2.debug("MessageHandler", "updateGroupList loaded ${value?.size ?: 0} groups")
    }
}

/*
 * Handles a family kick-out chat message: it parses the JSON in a text message's bizBody and, when
 * its familyId equals the session's current family, clears the session's family and channel ids,
 * saves the old id as the previous family, and posts a BE_KICK_OUT event carrying the message
 * content.
 */
package unnamed

import android.text.TextUtils

import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.chat.model.BaseChatModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.google.gson.JsonElement
import com.google.gson.JsonParser

internal object FamilyKickOutHandler : ChatMessageListener {
    override fun handleChatMessage(chatModel: BaseChatModel) {
        try {
            Logger2.d(ChatEventHelper.tag(), "FAMILY_KICK_OUT_VALUE msg ${chatModel.message}")
            val message = chatModel.message
            if (message is IMMsgContent.MsgText) {
                if (!TextUtils.isEmpty(message.bizBody)) {
                    val parse: JsonElement = JsonParser().parse(message.bizBody)
                    val jsonObj = parse.asJsonObject
                    if (jsonObj.has("familyId")) {
                        val familyId = jsonObj["familyId"].asLong
                        // A familyId that differs from the current one is ignored, so the session
                        // is left unchanged.
                        if (UserSession.getFamilyId() == familyId) {
                            UserSession.setFamilyId(0L)
                            UserSession.setFamilyChannelId(0L)
                            UserSession.setPrevFamilyId(familyId)
                            EventBusUtils.post(FamilyOptEvent(FamilyOptEvent.Type.BE_KICK_OUT, familyId, message = message.content))
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // A failed parse, such as a body that is not a JSON object or a non-numeric familyId,
            // is reported here rather than thrown to the caller.
            CrashReporter.report(ex)
        }
    }
}

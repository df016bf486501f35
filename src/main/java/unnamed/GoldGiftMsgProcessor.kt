/*
 * Expands one gift chat message into a list of new chat messages, one for each user listed in the
 * gift's extension JSON. processGoldGift casts the proto to ConnectorUser.UserGift, parses extJson
 * into GoldGiftMsgModel and picks a text template for the current language. For each user it calls
 * buildGoldGiftMsg and fills the template into the new message's label. Any exception is caught
 * and logged, so callers always get a list, possibly empty.
 */
package unnamed

import android.text.TextUtils
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.model.json.GoldGiftMsgModel

object GoldGiftMsgProcessor {
    /**
     * 特殊处理黄金礼物
     */
    @JvmStatic
    fun processGoldGift(msg: ChatMessageModel): MutableList<ChatMessageModel> {
        // Returned even when processing fails; an exception partway through the loop leaves the
        // messages already added.
        val chatMessageModels: MutableList<ChatMessageModel> = ArrayList()
        Logger2.d("GoldGift", "processing gold gift msg : $msg")
        runCatching {
            // Throws ClassCastException for any other proto type, which runCatching turns into an
            // empty result.
            val gift = msg.protoMessage as ConnectorUser.UserGift
            val extJsonStr = gift.extJson
            if (!TextUtils.isEmpty(extJsonStr)) {
                Logger2.d("GoldGift", "processing gold gift ext json ：$extJsonStr")
                val languageString = AppContext.languageTag
                val giftMsgModel =
                    JsonUtils.fromJson(extJsonStr, GoldGiftMsgModel::class.java)
                Logger2.d("GoldGift", "processing gold gift giftMsgModel : $giftMsgModel")
                Logger2.d("GoldGift", "processing gold gift languageString : $languageString")
                // return@runCatching leaves only the lambda, so the final log and return still run
                // with the empty list.
                if (giftMsgModel == null) return@runCatching
                var content: String? = null
                if (giftMsgModel.content != null) {
                    Logger2.d(
                        "GoldGift",
                        "processing gold gift giftMsgModel.content  : " + giftMsgModel.content
                    )
                    val contentMap = giftMsgModel.content!!
                    // Looks up the template by the app language tag; if that entry is missing or
                    // empty, the "en-US" entry is used instead, and if that is also missing
                    // nothing is built.
                    content = contentMap[languageString]
                    if (TextUtils.isEmpty(content)) {
                        content = contentMap["en-US"]
                        Logger2.d(
                            "GoldGift", "processing gold gift languageString : $languageString"
                        )
                    }
                }
                Logger2.d("GoldGift", "processing gold gift goldGiftHint : $content")
                if (content == null) return@runCatching
                if (giftMsgModel.users == null) return@runCatching
                val users =
                    giftMsgModel.users!!
                val formatJerusalem = content
                Logger2.d("GoldGift", "processing gold gift users : " + users.size)
                // Every user shares the same template, comboTimes and amount; only rid and name
                // differ per message.
                giftMsgModel.users!!.forEach { guser ->
                    val giftAmount = guser.rid
                    val giftName = guser.name
                    val numContinuous = giftMsgModel.comboTimes
                    val giftCount = giftMsgModel.amount
                    val chatMessageModel =
                        buildGoldGiftMsg(
                            msg,
                            giftCount,
                            numContinuous,
                            giftAmount,
                            giftName
                        )
                    // 替换文案
                    var goldGiftHint =
                        formatJerusalem.replace(
                            "_name_",
                            giftName
                        )
                    // _count_ becomes comboTimes times amount, so comboTimes 3 and amount 5 give
                    // "15".
                    goldGiftHint = goldGiftHint.replace(
                        "_count_",
                        (numContinuous * giftCount).toString()
                    )
                    Logger2.d("GoldGift foldMsg", "message $goldGiftHint")
                    // The filled template is stored as the bubble text.
                    chatMessageModel.label = goldGiftHint
                    chatMessageModels.add(chatMessageModel)
                }
            }
        }.onFailure { e ->
            Logger2.d("GoldGift", "processingGoldGift error : $e")
        }
        Logger2.d("GoldGift", "processing gold gift ok : " + chatMessageModels.size)
        return chatMessageModels
    }

    /**
     * 生成新的消息气泡
     */
    private fun buildGoldGiftMsg(
        giftMsg: ChatMessageModel,
        giftCount: Int,
        numContinuous: Int,
        giftAmount: Long,
        giftName: String?
    ): ChatMessageModel {
        Logger2.d(
            "GoldGift", "build gold gift rid  ：" + giftAmount
                    + " , numContinuous : " + numContinuous
                    + " , userName " + giftName
        )
        val chatMessageModel = ChatMessageModel(60)
        val message = giftMsg.protoMessage
        // With the cast in processGoldGift this branch always runs; for any other proto the model
        // comes back holding only its constructor argument.
        if (message is ConnectorUser.UserGift) {
            chatMessageModel.message = giftMsg.message
            chatMessageModel.setEnabled(giftMsg.enabled)
            // The constructor receives sendGiftId, but it is replaced below by giftType, and
            // numContinuous is set again after construction.
            var giftInfo2 = GiftInfo2(
                message.sendGiftAmount,
                numContinuous,
                giftCount,
                message.isContinuous,
                message.giftId,
                message.sendGiftId,
                message.biggerRatio
            )
            // The bubble's gift info is disabled even though the message itself copies the
            // original's enabled flag.
            giftInfo2.isEnabled = false
            giftInfo2.giftName = giftName
            // receiveUid takes the user's rid passed in as giftAmount, and receiverName takes the
            // proto's giftoAmount.
            giftInfo2.receiveUid = giftAmount
            giftInfo2.sendGiftId = message.giftType
            giftInfo2.receiverName = message.giftoAmount
            giftInfo2.numContinuous = numContinuous
            chatMessageModel.bubbleStyle = giftInfo2
        }
        return chatMessageModel
    }
}

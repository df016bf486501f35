/*
 * Renders system messages in the live chat list and decides per message type how they look,
 * whether they are hidden and how they respond to clicks. Types 53 and 1003, and type 45 whose
 * notice snType is 32, are drawn as HTML, hidden and have links disabled. Other models fall back
 * to the isPendingReport, isCanShow and isClickable flags. Click handling goes through
 * jumpToCrowedUrl, which posts tag 9 of the model to the manager as message 4075. hasClickLink
 * links the text-span click in type-53 messages to the following whole-message click.
 */
package unnamed

import com.aig.domino.R
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder

class SystemMsgHolder(manager: BaseDialogView?) : LiveMsgChatBaseHolder(manager) {

    /**
     * Set when the span in a type-53 message is tapped; onMsgClicked clears it and returns early
     * once, so one tap does not run both handlers.
     */
    var hasClickLink = false

    // Tag 9 of the model holds the url to jump to
    private fun jumpToCrowedUrl(): Boolean {
        Logger2.log("jumpToCrowedUrl ")
        // Returns false and posts nothing when tag 9 is absent; a tag that is not a String would
        // throw on the cast.
        if (model.getTag(9) != null) {
            val url = model.getTag(9) as String
            Logger2.log("jumpToCrowedUrl url $url")
            // The url travels as the message object; what 4075 triggers is up to the manager's
            // handler.
            manager.sendMessage(manager.obtainMessage(4075, url))
            return true
        }
        return false
    }

    override fun setNameAndText() {
        val model = model
        if (model != null) {
            // For type 45, protoMessage must be a SystemNotice or the cast throws; snType values
            // other than 32 fall through to the pending-report check.
            when (model.messageType) {
                45 -> {
                    val snType = (model.protoMessage as ConnectorSystem.SystemNotice).snType
                    if (snType == 32) {
                        setHtmlText(model.content.toString())
                        return
                    }
                }
                53 -> {
                    setHtmlText(model.content.toString())
                    return
                }
                1003 -> {
                    setHtmlText(model.content.toString())
                    return
                }
            }
            if (model.isPendingReport) {
                setHtmlText(model.content.toString())
                return
            }
        }
        // Reached when the model is null or no case above returned.
        super.setNameAndText()
    }

    override fun isHidden(): Boolean {
        val model = model
        return if (model != null) {
            when (model.messageType) {
                53 -> {
                    return true
                }
                1003 -> {
                    return true
                }
                45 -> {
                    val snType = (model.protoMessage as ConnectorSystem.SystemNotice).snType
                    if (snType == 32) {
                        return true
                    }
                }
            }
            // Types not caught by the when return inside it, so for all other types visibility
            // follows isCanShow.
            !model.isCanShow
        } else {
            super.isHidden()
        }
    }

    override fun bindModel(model: ChatMessageModel?) {
        super.bindModel(model)
        // Only type 53 gets a clickable span, whose text is the click_to_join string.
        if (model != null && model.messageType == 53) {
            setClickableTexts(object : LiveMsgChatBaseHolder.TextClickSpan.OnTextClickListener {
                override fun onTextClicked(s: String?) {
                    jumpToCrowedUrl()
                    hasClickLink = true
                }

            }, true, manager.getString(R.string.click_to_join))
        }
    }

    override fun isLinkEnabled(): Boolean {
        val model = model
        return if (model != null) {
            when (model.messageType) {
                53 -> {
                    return false
                }
                1003 -> {
                    return false
                }
                45 -> {
                    val snType = (model.protoMessage as ConnectorSystem.SystemNotice).snType
                    if (snType == 32) {
                        return false
                    }
                }
            }
            // Uses the same type rules as isHidden, inverted: types handled there get links turned
            // off, and all others follow isClickable.
            model.isClickable
        } else {
            super.isLinkEnabled()
        }
    }

    override fun getDefaultText(): String {
        val model = model
        if (model != null) {
            // A type-45 notice with snType 23 uses the white, colon-free text. Otherwise a
            // positive contentStyle is used as a string resource id.
            if (model.messageType == 45 && (model.protoMessage as ConnectorSystem.SystemNotice).snType == 23) {
                return getWhiteNoColonText()
            }
            if (model.contentStyle > 0) {
                return manager.getString(model.contentStyle)
            }
        }
        return super.getDefaultText()
    }

    override fun getContentText(): CharSequence {
        // Throws if no model is bound.
        return model!!.content
    }

    override fun getTypeLabel(type: Int): String {
        return super.getTypeLabel(type)
    }

    public override fun onMsgClicked() {
        val msgModel = model!!
        // Sending 4100 does not end the click; handling continues below.
        if (msgModel.messageType == 45 && (msgModel.protoMessage as ConnectorSystem.SystemNotice).snType == 22) {
            manager.sendEmptyMessage(4100)
        }
        // For type 1004 the click stops here only when tag 9 holds a url; otherwise it continues.
        if (msgModel.messageType == 1004) {
            if (jumpToCrowedUrl()) {
                return
            }
        }
        if (hasClickLink) {
            hasClickLink = false
            return
        }
        run {
            val model = model
            if (model != null) {
                run {
                    when (model.messageType) {
                        // Types 53 and 58 try the url jump, and the result is ignored; if tag 9 is
                        // missing, the click does nothing.
                        53, 58 -> {
                            jumpToCrowedUrl()
                        }
                    }
                }
            }
        }
    }
}

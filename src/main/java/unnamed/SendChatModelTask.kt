/*
 * A Runnable that, when run, takes the chat card held in the shared reference, saves it as a
 * message, updates the chat list with it and posts it as an event.
 */
package unnamed

import com.ixdevex.uplive.feed.model.db.FeedContentModel
import kotlin.jvm.internal.Ref

class SendChatModelTask(
    private val ref: Ref.ObjectRef<DynamicContentModel>,
    private val feedResult: FeedListResult,
    private val model: FeedContentModel,
    private val owner: SingleChatDelegate
) : Runnable {
    override fun run() {
        ChatManager.getInstance(owner.context).saveMessage(ref.element)
        ChatManager.getInstance(owner.context).updateChatListModel(ref.element)
        EventPoster.post(ref.element)
    }
}

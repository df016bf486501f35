/*
 * Shows an in-app popup for a push event and turns a tap on its action button into a navigation.
 * The constructor inflates the layout, makes the close control dismiss the dialog and clears the
 * window background. bindPushEvent then fills the name, text and avatar and installs the button
 * listener, so it must run before the button does anything. On a tap the listener logs an
 * analytics event, opens one target in priority order (live room, then web page, then profile) and
 * dismisses the dialog whether or not a target matched.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.aig.domino.R
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.math.max
import kotlin.math.min

class PushDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Set by bindPushEvent and null until then; nothing else in this class reads it.
     */
    var pushEvent: FloatParams? = null

    init {
        setContentView(R.layout.dialog_live_inform)
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun bindPushEvent(pushDialogEvent: FloatParams) {
        this.pushEvent = pushDialogEvent
        // The content may start with a user name followed by an ASCII or a full-width colon
        val separateIndex1 = pushDialogEvent.content?.indexOf(':') ?: 0
        val separateIndex2 = pushDialogEvent.content?.indexOf('：') ?: 0
        // When both colons occur, the earlier one wins; otherwise max picks the one found, since
        // the other is -1. For "Ann:hi：x" the indexes are 3 and 6, so 3; for "Ann：hi" they are -1
        // and 3, so 3.
        val separateIndex = if (separateIndex1 > 0 && separateIndex2 > 0)
            min(separateIndex1, separateIndex2) else max(separateIndex1, separateIndex2)
        // A colon at index 0 is not used for splitting, so an empty name never replaces userName.
        if (separateIndex > 0) {
            findViewById<TextView>(R.id.userName).text = pushDialogEvent.content?.substring(0, separateIndex)
            // If nothing follows the colon, for example "Ann:" with length 4 and index 3, the
            // whole content is shown rather than an empty text.
            findViewById<TextView>(R.id.content).text = if ((pushDialogEvent.content?.length ?: 0) > separateIndex + 1) pushDialogEvent.content?.substring(separateIndex + 1) else pushDialogEvent.content
        } else {
            findViewById<TextView>(R.id.userName).text = pushDialogEvent.userName
            findViewById<TextView>(R.id.content).text = pushDialogEvent.content
        }
        findViewById<SimpleDraweeView>(R.id.avatar).setImageURI(pushDialogEvent.avatarUrl)
        findViewById<TextView>(R.id.button).setOnClickListener {
            AnalyticsTracker.onEventHappenCount(AnalyticsEvent(context, "user_push_inapp_determine"))
            // The branch order sets priority: a nonzero roomId wins even when url or uid is also
            // set.
            if (pushDialogEvent.roomId != 0L) {
                val model = LiveListModel()
                model.uid = pushDialogEvent.uid
                model.roomId = pushDialogEvent.roomId
                val intent = Intent(context, LiveWatchActivity::class.java)
                intent.putExtra("roominfo", model)
                intent.putExtra("t", pushDialogEvent.type)
                intent.putExtra("registerType", 2)
                intent.putExtra("Push_Way", "popup")
                intent.putExtra("Push_Chi", pushDialogEvent.channel.toString())
                intent.putExtra("autoLink", pushDialogEvent.isAutoLink)
                context.startActivity(intent)
            } else if (!TextUtils.isEmpty(pushDialogEvent.url)) {
                val intent = Intent(context, ComWebViewActivity::class.java)
                val bundle = Bundle()
                val webViewModel = WebViewModel()
                // The "!!" cannot fail here, because TextUtils.isEmpty returned false, so url is
                // non-null. The model is filled from the url before it is put into the bundle.
                AppUtil.resolveGameUrlWithModel(context, pushDialogEvent.url!!, webViewModel)
                bundle.putParcelable("webView", webViewModel)
                intent.putExtras(bundle)
                intent.putExtra("Push_Way", "popup")
                intent.putExtra("Push_Chi", pushDialogEvent.channel.toString())
                // Sets the loader used when the intent's extras are unmarshalled, so WebViewModel
                // can be read back.
                intent.setExtrasClassLoader(WebViewModel::class.java.classLoader)
                intent.putExtra("t", pushDialogEvent.type)
                context.startActivity(intent)
            } else if (pushDialogEvent.uid != 0L) {
                val intent2 = Intent(context, ProfileActivity::class.java)
                intent2.putExtra("uid", pushDialogEvent.uid)
                intent2.putExtra("from", pushDialogEvent.uid)
                intent2.putExtra("t", pushDialogEvent.type)
                intent2.putExtra("Push_Chi", pushDialogEvent.channel.toString())
                intent2.putExtra("Push_Way", "popup")
                context.startActivity(intent2)
            }
            // Runs after every branch, including when roomId and uid are 0 and url is empty, so
            // the button then only logs the event and closes the dialog.
            dismiss()
        }
    }
}

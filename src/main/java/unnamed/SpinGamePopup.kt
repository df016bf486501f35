/*
 * Shows a full-screen, focusable popup that plays a spin wheel over the given users and lets the
 * caller stop it on a chosen user. SpinWheelHelper holds the wheel state; it is handed to
 * AnimationView in a posted task, and spinToUser later asks the same helper to land on a user's
 * index. Both hide buttons share one listener, which runs the caller's callback before dismissing
 * the popup.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.aig.domino.R
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.widget.AnimationView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class SpinGamePopup(
    val context: Context,
    val userInfos: List<Constant.UserInfo>,
    val playStr: String,
    onHideClickListener: () -> Unit
) : PopupWindow(View.inflate(context, R.layout.live_spin_truth_game, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    private var spinHelper: SpinWheelHelper = SpinWheelHelper(context, userInfos)
    var isSpinning = false
        get() = spinHelper.isRunning()
    private val animationView: AnimationView

    init {
        isFocusable = true
        animationView = contentView.findViewById(R.id.animationView)
        val tvPlayerName = contentView.findViewById<TextView>(R.id.tvPlayerName)
        tvPlayerName.text = playStr
        // Posting queues play on the view's UI thread instead of calling it during construction.
        animationView.post {
            animationView.play(spinHelper)
        }
        val btnHideCross = contentView.findViewById<View>(R.id.btnHideCross)
        val btnHide = contentView.findViewById<View>(R.id.btnHide)
        val hideListener = object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                onHideClickListener()
                this@SpinGamePopup.dismiss()
            }
        }
        btnHideCross.setOnClickListener(hideListener)
        btnHide.setOnClickListener(hideListener)
    }

    fun resetAnimation() {
        animationView.reset()
    }

    fun spinToUser(awardUid: Long, isFinal: Boolean = false) {
        // A uid that is not in the list makes firstOrNull return null and indexOf(null) return -1,
        // and that index is passed to spinTo as it is.
        val awardIndex = userInfos.indexOf(userInfos.firstOrNull { it.uId == awardUid })
        animationView.post {
            spinHelper.spinTo(awardIndex) {
                // On the final spin, the popup closes 2000 ms after the helper's completion
                // callback runs.
                if (isFinal) animationView.postDelayed({ dismiss() }, 2000)
            }
        }
    }
}

/*
 * Hosts the interaction list screen. The factory puts an optional MessageListParam into the
 * arguments, and onCreateView restores it, logs it and gives it to a new InteractionListManager,
 * whose getDC() content view becomes the fragment's view. isPersistent returns true only after
 * calling onPersist on a ChatBasePage found as the mainDC of an IMManager.
 */
package com.ixdevex.uplive.chat.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.MessageListParam
import unnamed.ChatBasePage
import unnamed.IMManager
import unnamed.InteractionListManager
import unnamed.Logger2

class InteractionListFragment : BaseUpFragment() {

    companion object Factory {
        fun createInstance(param: MessageListParam?) : InteractionListFragment {
            val fragment = InteractionListFragment()
            val args = Bundle()
            // Storing null here still creates the key, so onCreateView reads back null rather than
            // skipping the lookup.
            args.putParcelable("msg_list_param", param)
            fragment.arguments = args

            return fragment
        }
    }

    override fun isPersistent(): Boolean {
        // If the manager is not an IMManager, has no mainDC, or that page is not a ChatBasePage,
        // nothing is persisted and super decides.
        manager.let {
            if(it is IMManager) {
                it.mainDC?.let {
                    if(it is ChatBasePage) {
                        it.onPersist()
                        return true
                    }
                }
            }
        }
        return super.isPersistent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val msgListParam = if((arguments?.containsKey("msg_list_param") == true)) {
            arguments?.getParcelable<MessageListParam>("msg_list_param")
        } else {
            null
        }
        // Logged on every view creation, including when the param is null.
        Logger2.debug("InteractionListFragment onCreateView messageListParam = $msgListParam")

        // The previous manager is overwritten each time the view is recreated.
        manager = InteractionListManager(this, inflater, container, msgListParam)
        return manager.getDC().getContentView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

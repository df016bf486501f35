/*
 * Hosts a greeting list screen. createInstance stores an optional MessageListParam in the fragment
 * arguments. onCreateView reads that value back and passes it, with the inflater and container, to
 * a new GreetingListManager, whose getDC() supplies the returned view. isPersistent calls
 * onPersist on the manager's ChatBasePage, when there is one, and reports true; otherwise it
 * defers to the base class.
 */
package com.ixdevex.uplive.chat.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.MessageListParam
import unnamed.ChatBasePage
import unnamed.GreetingListManager
import unnamed.IMManager

class GreetingListFragment : BaseUpFragment() {

    companion object Factory {
        fun createInstance(param: MessageListParam?) : GreetingListFragment {
            val fragment = GreetingListFragment()
            val args = Bundle()
            // A null param is still stored under the key, so containsKey later returns true and
            // getParcelable gives null.
            args.putParcelable("msg_list_param", param)
            fragment.arguments = args

            return fragment
        }
    }

    override fun isPersistent(): Boolean {
        // Both type checks must pass. A null mainDC, or a page of another type, skips onPersist
        // and falls through to the base answer.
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
        // Missing arguments or a missing key both yield null, and the manager receives that null
        // unchanged.
        val msgListParam = if((arguments?.containsKey("msg_list_param") == true)) {
            arguments?.getParcelable<MessageListParam>("msg_list_param")
        } else {
            null
        }

        // Each view creation builds a fresh manager, so isPersistent works with the one made for
        // the latest view.
        manager = GreetingListManager(this, inflater, container, msgListParam)
        return manager.getDC().getContentView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Builds its view through FragmentDcManager and passes fan-group EventBus events to that manager's
 * FansGroupListDC on the main thread. It registers with EventBusHelper once the activity is
 * created and unregisters in onDestroy, where it also sets FansGroupListState.isListOpen to false.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusHelper
import unnamed.FansGroupActionEvent
import unnamed.FansGroupListState
import unnamed.FansGroupUpdateEvent
import unnamed.FragmentDcManager

class FansGroupListFragment : BaseUpFragment() {

	override
	fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		EventBusHelper.register(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The manager is set here, and onCreateView runs before onActivityCreated, so manager
		// exists before any event can arrive.
		manager = FragmentDcManager(this, inflater, container)
		return manager.dc.rootView
	}

	override
	fun onDestroy() {
		super.onDestroy()
		EventBusHelper.unregister(this)
		FansGroupListState.isListOpen = false
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: FansGroupUpdateEvent) {
		// The cast below assumes the dc is a FansGroupListDC, and any other type throws
		// ClassCastException.
		if (manager != null && manager.dc != null) {
			(manager.dc as FansGroupListDC).updateFansGroup(event.data)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: FansGroupActionEvent) {
		// Same guard and cast as the update handler, but it forwards only the event's action.
		if (manager != null && manager.dc != null) {
			(manager.dc as FansGroupListDC).handleFansGroupAction(event.action)
		}
	}

}

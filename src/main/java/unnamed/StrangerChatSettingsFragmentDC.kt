/*
 * Saves the two stranger-chat switches shown by ChatInfoDC into the user's profile settings. Each
 * switch message carries the new value as an Int. The matching save method reads the stored
 * settings JSON, changes only that field and sends the whole object back through the presenter,
 * tagged 1001. A reply that is not SC_SUCCESS shows an error toast and makes ChatInfoDC redisplay
 * the stored settings.
 */
package unnamed

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.ResultResponse
import com.google.gson.Gson

class StrangerChatSettingsFragmentDC(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup) : BaseDialogView(fragment, inflater, container) {
    val engine = ProfileSettingPresenter(this)

    init {
        mainDC = ChatInfoDC(this, inflater, container)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    // 12: chat with strangers toggled, 20: its notification toggled; 1001 the save's answer, 10000 a
    // failed save
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            12 -> saveMsgChatWithStrangers(msg.obj as Int)
            20 -> saveMsgChatWithStrangersNotif(msg.obj as Int)
            // The save's answer: a refused or failed save puts the switches back to the stored
            // settings and tells the user.
            1001, 10000 -> if ((msg.obj as? ResponseBaseModel)?.code != ResultResponse.Code.SC_SUCCESS) {
                showNetErrorToast()
                (mainDC as ChatInfoDC).showSettings()
            }
        }
    }

    private fun saveMsgChatWithStrangers(checked: Int) {
        try {
            val jsoner = UserSession.getProfile().setting
            val setting: ProfileSettingsModel
            // An empty stored setting starts from a default ProfileSettingsModel; otherwise every
            // stored field is kept and sent back beside the changed one.
            setting = if (!TextUtils.isEmpty(jsoner)) {
                Gson().fromJson(jsoner, ProfileSettingsModel::class.java)
            } else ProfileSettingsModel()
            setting.msgChatWithStrangers = checked
            val req = ProfileSet.Request.newBuilder().setSetting(Gson().toJson(setting)).build()
            engine.saveProfile(req, 1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same read-modify-write for the notification field. Both saves use reply id 1001, so the
     * handler cannot tell which switch a reply belongs to.
     */
    private fun saveMsgChatWithStrangersNotif(checked: Int) {
        try {
            val jsoner = UserSession.getProfile().setting
            val setting: ProfileSettingsModel
            setting = if (!TextUtils.isEmpty(jsoner)) {
                Gson().fromJson(jsoner, ProfileSettingsModel::class.java)
            } else ProfileSettingsModel()
            setting.msgChatWithStrangersNotif = checked
            val req = ProfileSet.Request.newBuilder().setSetting(Gson().toJson(setting)).build()
            engine.saveProfile(req, 1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Routes messages for the game gift dialog. Code 1013 shows loading and hands the order to the
 * engine, and 1014 hides loading and updates the display. Codes 2043 and 2035 refresh the gift and
 * pack lists. Every other code is forwarded to manager.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater

import com.aig.domino.R
import com.ixdevex.base.BaseActivity

class GameGiftHandler(var manager: BaseDialogView, context: BaseActivity, layoutInflater: LayoutInflater, var typeLiveRoom: Int) : BaseDialogView(context){


    private val gameSendGiftDC: GameSendGiftDC = GameSendGiftDC(this, layoutInflater , typeLiveRoom)
    /**
     * Property initializers run in order, so the display component exists before the engine is
     * created and initialised.
     */
    private val gameSendGiftEngine: GameSendGiftEngine = GameSendGiftEngine(this).also { it.init() }


    override fun getDC(): GameSendGiftDC {
        return gameSendGiftDC
    }

    override fun handleMessage(message: Message) {
        when(message.what) {
            1013 -> {
                showloading(context.getString(R.string.game_loading), null, true)
                gameSendGiftEngine.sendGift((message.obj as GiftOrderMessage))
            }
            1014 -> {
                dismissLoading()
                gameSendGiftDC.onGiftSent((message.obj as GiftOrderMessage))
                gameSendGiftDC.refreshView()
            }
            2043 -> {
                gameSendGiftDC.updateGiftList((message.obj as GiftListChangeEvent))
            }
            2035 -> {
                gameSendGiftDC.updatePackList((message.obj as GiftPackEvent))
            }
            else -> {
                manager.handleMessage(message)
            }
        }
    }

    /**
     * Does nothing unless manager is a GameSharkManager.
     */
    fun stopGameShark(){
        (manager as? GameSharkManager)?.stopGame()
    }

}

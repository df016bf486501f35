package unnamed;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.DialogGameRestoreBinding;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Controller of the game home page (SharkHomeFragment, SharkHomeDC). On resume it fetches the
 * battle pass, which it posts as a GameTaskInfo for the page to show. 1000002 enters the game
 * whose type is in obj; once the recharge amount is reached, 1000003 ends today's limited-time
 * bundle and 1000004 today's first recharge pack.
 */
public class SharkHomeManager extends BaseDialogView {
    public static final int MSG_ENTER_GAME = 1000002;
    public static final int MSG_END_LIMITED_BUNDLE = 1000003;
    public static final int MSG_END_FIRST_RECHARGE = 1000004;

    private final SharkHomeDC dc;
    private final GameSharkRepository repository;
    private Dialog restoreDialog;

    public SharkHomeManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new SharkHomeDC(this, inflater, container);
        setMainDC(dc);
        repository = new GameSharkRepository(getContext());
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void onResume() {
        super.onResume();
        repository.fetchGameTasks(info -> {
            if (info != null) {
                EventPoster.post(info);
            }
        });
    }

    /**
     * Whether the game entry takes taps.
     */
    public void setEnabled(boolean enabled) {
        dc.setGameEntryEnabled(enabled);
    }

    /**
     * Asks the server whether a match of the user is still running; if so, offers to go back into
     * it. The game entry is enabled again once that is settled.
     */
    public void restoreGame(BaseDialogView manager) {
        repository.fetchMatchInfo(result -> {
            if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS || result.getRoomId() <= 0) {
                post(() -> setEnabled(true));
                return;
            }
            String gameType = LudoLinkHandler.INSTANCE.isLowRangeJumpType(result.getRoomType()) ? "jump_type_vip_room" : "jump_type_face";
            showRestoreDialog(manager, gameType, String.valueOf(result.getRoomId()));
        });
    }

    private void showRestoreDialog(final BaseDialogView manager, final String gameType, final String roomId) {
        if (getContext() == null || getContext().isFinishing()) {
            return;
        }
        DialogGameRestoreBinding binding = DialogGameRestoreBinding.inflate(getContext().getLayoutInflater());
        restoreDialog = DialogHelper.createWidthRatioDialog(binding.getRoot(), getContext());
        restoreDialog.setCancelable(false);
        binding.btnOK.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            restoreDialog.dismiss();
            setEnabled(true);
            LudoGameLoader.INSTANCE.enterGame(manager, gameType, true, (ApiCallback.SuccessCallback<Boolean>) opened -> {
            }, roomId, null, 0L);
        });
        binding.btnCancel.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            restoreDialog.dismiss();
            setEnabled(true);
        });
        restoreDialog.show();
        VdsAgent.showDialog(restoreDialog);
    }

    public void updateBattlePass(GameTaskInfo info) {
        dc.showBattlePass(info);
    }

    public void showBattlePassBadge(boolean show) {
        dc.showBattlePassBadge(show);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ENTER_GAME:
                if (msg.obj instanceof String) {
                    LudoGameLoader.INSTANCE.enterGame(this, (String) msg.obj, false, (ApiCallback.SuccessCallback<Boolean>) opened -> {
                    }, null, null, 0L);
                }
                break;
            case MSG_END_LIMITED_BUNDLE:
                UserSession.recordLimitedToday();
                break;
            case MSG_END_FIRST_RECHARGE:
                UserSession.recordFirstChargeToday();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (restoreDialog != null && restoreDialog.isShowing()) {
            restoreDialog.dismiss();
        }
        super.onDestroy();
    }
}

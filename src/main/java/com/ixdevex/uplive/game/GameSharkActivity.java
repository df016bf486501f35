package com.ixdevex.uplive.game;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.GameWebFragment;

/**
 * The full-screen web game (activity_game, run by GameWebFragment). The extras choose the game
 * and its mode: "gameType", "localPath" (the unpacked game under the cache directory), "gaming",
 * "gameRoomId", "gameInviteOpenId" and "toInviteUid". Pushes and dialogs stay away while it is on
 * top.
 */
public class GameSharkActivity extends BaseUpActivity {

    private GameController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new GameController(this);
        setContentView(controller.getDC().getContentView());
        controller.page.update();
        controller.page.onShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.page.resumeMessageList();
        controller.onResume();
    }

    @Override
    public void onPause() {
        controller.page.releaseMessageList();
        controller.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!controller.page.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The game screen's controller: it owns the game page.
     */
    public static class GameController extends BaseDialogView {
        private final GameWebFragment page;

        public GameController(@NonNull BaseActivity context) {
            super(context);
            page = new GameWebFragment(this, context.getLayoutInflater(), null);
            setMainDC(page);
        }

        @Override
        public DataController getDC() {
            return page;
        }
    }
}

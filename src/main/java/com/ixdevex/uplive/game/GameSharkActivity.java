package com.ixdevex.uplive.game;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpActivity;

import unnamed.GameSharkManager;

/**
 * The full-screen web game (activity_game, run by GameWebFragment). The extras choose the game
 * and its mode: "gameType", "localPath" (the unpacked game under the cache directory), "gaming",
 * "gameRoomId", "gameInviteOpenId" and "toInviteUid". Pushes and dialogs stay away while it is on
 * top.
 */
public class GameSharkActivity extends BaseUpActivity {

    private GameSharkManager controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new GameSharkManager(this);
        setContentView(controller.getDC().getContentView());
        controller.getPage().update();
        controller.getPage().onShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.getPage().resumeMessageList();
        controller.onResume();
    }

    @Override
    public void onPause() {
        controller.getPage().releaseMessageList();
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
        if (!controller.getPage().handleBackPressed()) {
            super.onBackPressed();
        }
    }
}

package com.ixdevex.uplive.game;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class GameSharkActivity extends BaseUpActivity {
}

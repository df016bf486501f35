package com.ixdevex.uplive.webview;

/**
 * A game or activity page opened from a live room. Its page comes in the "webView" extra; the
 * room it was opened from ("roominfo") and the room's game ("liveGameModel") stay in the intent so
 * that the floating window can bring the player back to the room.
 */
public class WebViewGameActivity extends ComWebViewActivity {
}

package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.proto.FeedGameMergeList;

/**
 * The game card of the home page: one small card at the bottom of the page, shared by the three
 * kinds of card (a game download in progress, a live game to open, the game played last). Each
 * show replaces what the card showed before; release removes it.
 */
public class GameCardManager {
    private final BaseDialogView manager;
    private TextView cardView;

    public GameCardManager(BaseDialogView manager) {
        this.manager = manager;
    }

    /**
     * Shows the download progress of a game; the card goes away at 100 percent.
     */
    public void showDownload(DownloadProgress downloadProgress) {
        if (downloadProgress == null) {
            return;
        }
        if (downloadProgress.getPercent() >= 100) {
            hide();
            return;
        }
        show(downloadProgress.getPercent() + "%", null);
    }

    /**
     * Shows a live game; a tap opens its page.
     */
    public void showLiveGame(LiveGameModel gameModel) {
        if (gameModel == null) {
            return;
        }
        final String url = gameModel.getRedirectUrl();
        show(gameModel.getProgress() + "%", TextUtils.isEmpty(url) ? null : v -> AppNavigator.openWebUrl(manager.getContext(), url));
    }

    /**
     * Shows the game the user played last; a tap opens it again.
     */
    public void showLastPlayGame(FeedGameMergeList.LastPlayGame lastPlayGame) {
        if (lastPlayGame == null) {
            return;
        }
        final String url = lastPlayGame.getGameUrl();
        show(lastPlayGame.getGameName(), TextUtils.isEmpty(url) ? null : v -> AppNavigator.openWebUrl(manager.getContext(), url));
    }

    public void release() {
        hide();
        cardView = null;
    }

    private void show(String text, View.OnClickListener onClick) {
        Activity activity = manager.getContext();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (cardView == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            cardView = new TextView(activity);
            content.addView(cardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        cardView.setText(text);
        cardView.setOnClickListener(onClick);
        cardView.setVisibility(View.VISIBLE);
    }

    private void hide() {
        if (cardView != null) {
            cardView.setVisibility(View.GONE);
        }
    }
}

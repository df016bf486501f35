package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.ArrayDeque;

/**
 * Plays the decorations (stickers) that viewers give the host, one after another: each waits
 * until its file has been downloaded to the decor folder (play is told when a download is done),
 * then the room says which decoration is on, and the next follows after DECOR_MS.
 */
public class DecorGiftHandler {

    /**
     * How long one decoration stays on before the next.
     */
    private static final long DECOR_MS = 10000L;

    /**
     * One decoration given: the giver's name, avatar, VIP level and room info, and the gift.
     */
    public static class Item {
        final String userName;
        final String userIcon;
        final DecorGiftModel gift;
        final int vipLevel;
        final Constant.UserInfo userInfo;

        public Item(String userName, String userIcon, DecorGiftModel gift, int vipLevel, Constant.UserInfo userInfo) {
            this.userName = userName;
            this.userIcon = userIcon;
            this.gift = gift;
            this.vipLevel = vipLevel;
            this.userInfo = userInfo;
        }
    }

    private final BaseLiveDC liveDC;
    private final BaseDialogView host;
    private final ArrayDeque<Item> queue = new ArrayDeque<>();
    private Item current;
    private boolean showing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showing = false;
            current = null;
            playNext();
        }
    };

    public DecorGiftHandler(BaseLiveDC liveDC, BaseDialogView host) {
        this.liveDC = liveDC;
        this.host = host;
    }

    /**
     * Queues a given decoration.
     */
    public void add(Item item) {
        queue.addLast(item);
        if (current == null) {
            playNext();
        }
    }

    /**
     * The file of model has been downloaded: a decoration waiting for it goes on.
     */
    public void play(DecorGiftModel model) {
        model.refreshState();
        if (current != null && !showing && current.gift.getGiftId() == model.getGiftId()) {
            show(current);
        }
    }

    private void playNext() {
        current = queue.pollFirst();
        if (current == null) {
            return;
        }
        current.gift.refreshState();
        if (current.gift.isOwned()) {
            show(current);
        } else {
            final DecorGiftModel gift = current.gift;
            FileCacheUtil.INSTANCE.download(new DownloadRequest().setUrl(gift.getAnimUrl())
                    .setDir(StorageUtils.PENGPENG_DECOR_DIR_INTERNAL)
                    .setDownloadListener(new DownloadListener() {
                        @Override
                        public void onSuccess() {
                            host.post(new Runnable() {
                                @Override
                                public void run() {
                                    play(gift);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // The decoration cannot be shown: the next one goes on.
                            host.post(next);
                        }

                        @Override
                        public void onProgress(float progress, long total, long written) {
                        }
                    }));
        }
    }

    private void show(Item item) {
        showing = true;
        liveDC.showDecorPlayingMsg(item.userName, item.gift);
        host.postDelayed(next, DECOR_MS);
    }
}

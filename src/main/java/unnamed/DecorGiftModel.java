package unnamed;

import java.io.File;

/**
 * A decoration (sticker) the host wears in the live room (gift types 23 and 24). Its file is the
 * gift's animation file, kept in the decor folder once downloaded; the decoration is owned
 * (ready to wear) once that file is there. hostBill is the host income (ucoins) needed to use it.
 */
public class DecorGiftModel extends GiftModel {
    private long hostBill;

    public void setHostBill(long hostBill) {
        this.hostBill = hostBill;
    }

    /**
     * The host income (ucoins) needed to use the decoration.
     */
    public long getUcoin() {
        return hostBill;
    }

    /**
     * The name the decoration's file is kept under.
     */
    public String getFileName() {
        String url = getAnimUrl();
        if (url == null || url.isEmpty()) {
            url = getImageUrl();
        }
        return FileCacheUtil.fileNameOf(url);
    }

    /**
     * Checks again whether the decoration's file is in the decor folder, or in the default one.
     */
    public void refreshState() {
        FileCacheUtil fileCache = FileCacheUtil.INSTANCE;
        File file = fileCache.getFileInDir(getFileName(), StorageUtils.PathConfigs.PENGPENG_DECOR_DIR_INTERNAL);
        if (file == null || !file.exists()) {
            file = fileCache.getDefaultFile(getFileName());
        }
        setOwned(file != null && file.exists());
    }
}

package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources the mall's gift and mount lists hand out. While gift models are built, the files
 * of animated gifts (render type 1) are recorded so loadAllGiftResources can fetch the missing
 * ones; the mounts of the last mount list are kept by id so their animations can be fetched; and
 * a change of either is announced as a DataChangedEvent on the event bus.
 */
public final class GiftResourceManager {

    public static final GiftResourceManager instance = new GiftResourceManager();

    /**
     * Render type of the gifts built as animated resources.
     */
    private static final int RENDER_ANIMATED = 1;

    /**
     * Resource url to md5 of the animated gifts built since the last clearCache.
     */
    private final Map<String, String> giftResources = new LinkedHashMap<>();

    /**
     * The mounts of the last mount list, by mount id.
     */
    private final Map<Integer, MallMountInfo.MountInfo> mounts = new LinkedHashMap<>();

    private GiftResourceManager() {
    }

    /**
     * The resources a gift model takes; an animated gift's files are recorded for download.
     */
    public synchronized List<MallGiftList.GiftResourceInfo> getResourceModels(int renderType, List<MallGiftList.GiftResourceInfo> resources) {
        List<MallGiftList.GiftResourceInfo> list = new ArrayList<>(resources);
        if (renderType == RENDER_ANIMATED) {
            for (MallGiftList.GiftResourceInfo info : list) {
                record(info.getUrl(), info.getMd5());
            }
        }
        return list;
    }

    /**
     * getResourceModels for the gifts of the gold gift mall.
     */
    public synchronized List<GiftoMallGiftList.GiftResourceInfo> getResourceModelsSimple(int renderType, List<GiftoMallGiftList.GiftResourceInfo> resources) {
        List<GiftoMallGiftList.GiftResourceInfo> list = new ArrayList<>(resources);
        if (renderType == RENDER_ANIMATED) {
            for (GiftoMallGiftList.GiftResourceInfo info : list) {
                record(info.getUrl(), info.getMd5());
            }
        }
        return list;
    }

    private void record(String url, String md5) {
        if (!TextUtils.isEmpty(url)) {
            giftResources.put(url, md5);
        }
    }

    /**
     * Downloads every recorded gift file that is not in the file cache yet.
     */
    public void loadAllGiftResources() {
        Map<String, String> files;
        synchronized (this) {
            files = new LinkedHashMap<>(giftResources);
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            ResourceDownloader.INSTANCE.add(new DownloadRequest().setUrl(file.getKey()).setMd5(file.getValue()));
        }
        ResourceDownloader.INSTANCE.startDownload();
    }

    /**
     * Forgets the recorded gift files, before a new list is built.
     */
    public synchronized void clearCache() {
        giftResources.clear();
    }

    /**
     * Keeps the mount under its id, replacing an earlier copy, and returns it.
     */
    public synchronized MallMountInfo.MountInfo resolveMountInfo(MallMountInfo.MountInfo info) {
        mounts.put(info.getMountId(), info);
        return info;
    }

    /**
     * Downloads the animation of every kept mount that is not in the vehicle folder yet.
     */
    public void prepareMountDownloads() {
        List<MallMountInfo.MountInfo> list;
        synchronized (this) {
            list = new ArrayList<>(mounts.values());
        }
        for (MallMountInfo.MountInfo info : list) {
            String url = MountUtil.getMountUrl(info);
            if (!TextUtils.isEmpty(url)) {
                FileCacheUtil.INSTANCE.downloadIfNeeded(new DownloadRequest().setUrl(url).setDir(StorageUtils.PathConfigs.PENGPENG_VEHICLE_DIR), false);
            }
        }
    }

    /**
     * Tells the pages on the event bus that the gift or mount data changed.
     */
    public void notifyDataChanged() {
        EventBusHelper.post(new DataChangedEvent());
    }

    /**
     * Posted by notifyDataChanged.
     */
    public static class DataChangedEvent {
    }
}

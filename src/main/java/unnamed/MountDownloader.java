package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.proto.MallMountInfo;

import java.util.List;

/**
 * Downloads the files of the mounts (entrance vehicles) into the vehicle folder.
 */
public final class MountDownloader {

    public static final MountDownloader instance = new MountDownloader();

    private MountDownloader() {
    }

    /**
     * True while the mount's unpacked asset is not in the vehicle folder yet.
     */
    public boolean needsDownload(MallMountInfo.MountInfo info) {
        return !MountUtil.isMountCached(info);
    }

    /**
     * Downloads every url not already in the vehicle folder; empty urls are skipped.
     */
    public void downloadAll(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                FileCacheUtil.INSTANCE.downloadIfNeeded(new DownloadRequest().setUrl(url).setDir(StorageUtils.PathConfigs.PENGPENG_VEHICLE_DIR), false);
            }
        }
    }
}

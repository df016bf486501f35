package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;

/**
 * The files of a mount (an entrance vehicle), taken from its resource list by resource type: the
 * image animation, the mp4 animation, the sound, the zipped resource pack and the asset the pack
 * unpacks to.
 */
public class MountUtil {

    public static final int RES_IMAGE = 1;
    public static final int RES_MP4 = 2;
    public static final int RES_SOUND = 3;
    public static final int RES_ZIP = 4;
    public static final int RES_ASSET = 5;

    private static MallMountInfo.MountResourceInfo find(MallMountInfo.MountInfo info, int type) {
        if (info == null) {
            return null;
        }
        for (MallMountInfo.MountResourceInfo resource : info.getResourcesList()) {
            if (resource.getType() == type) {
                return resource;
            }
        }
        return null;
    }

    private static String urlOf(MallMountInfo.MountInfo info, int type) {
        MallMountInfo.MountResourceInfo resource = find(info, type);
        return resource == null ? "" : resource.getUrl();
    }

    public static boolean hasMp4(MallMountInfo.MountInfo info) {
        return !urlOf(info, RES_MP4).isEmpty();
    }

    /**
     * The animation to play: the mp4 when the mount has one, else its image animation.
     */
    public static String getMountUrl(MallMountInfo.MountInfo info) {
        return hasMp4(info) ? urlOf(info, RES_MP4) : urlOf(info, RES_IMAGE);
    }

    public static String getImageUrl(MallMountInfo.MountInfo info) {
        return urlOf(info, RES_IMAGE);
    }

    /**
     * The image animation's url and md5; with the mp4 fallback flag, the image is taken even for
     * a mount that has an mp4.
     */
    public static Pair<String, String> getImageUrl(MallMountInfo.MountInfo info, boolean mp4Fallback) {
        MallMountInfo.MountResourceInfo resource = find(info, RES_IMAGE);
        if (resource == null || (!mp4Fallback && hasMp4(info))) {
            return new Pair<>("", "");
        }
        return new Pair<>(resource.getUrl(), resource.getMd5());
    }

    public static String getSoundUrl(MallMountInfo.MountInfo info) {
        return urlOf(info, RES_SOUND);
    }

    public static String getMountZipUrl(MallMountInfo.MountInfo info) {
        return urlOf(info, RES_ZIP);
    }

    public static String getMountAssetUrl(MallMountInfo.MountInfo info) {
        return urlOf(info, RES_ASSET);
    }

    /**
     * True when the mount's asset is already downloaded.
     */
    public static boolean isMountCached(MallMountInfo.MountInfo info) {
        String url = getMountAssetUrl(info);
        return !url.isEmpty() && FileCacheUtil.INSTANCE.isCached(url, StorageUtils.PathConfigs.PENGPENG_VEHICLE_DIR);
    }

    /**
     * The user's mounts changed: the mount list is loaded again and announced on the event bus.
     */
    public static void refresh(Activity activity) {
        if (activity == null) {
            return;
        }
        new MallRepository(activity).getMountList(new ApiCallback.SuccessCallback<MallMountList.Response>() {
            @Override
            public void onSuccess(MallMountList.Response response) {
                if (response != null) {
                    EventBusHelper.post(response);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                Logger2.logException(new Exception("mount list: " + error));
            }
        });
    }
}

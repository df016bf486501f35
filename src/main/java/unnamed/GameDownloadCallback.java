/*
 * Handles the outcome of a game zip download started by GameConstant.downLoadLudoGame. Progress
 * marks a download as running and is broadcast as an event, and failures are retried. Success
 * unzips the bundle and records its version so that later game entry uses it. The shared
 * downloading flag is cleared on every final outcome.
 */
package unnamed;

import com.ixdevex.uplive.model.db.GameVersionInfo;
import com.ixdevex.uplive.utils.download.MD5NotMatchException;

import org.jetbrains.annotations.Nullable;

import java.io.File;

public final class GameDownloadCallback implements  DownloadListener{

    public  final DownloadRequest task;
    public final GameVersionInfo gameVersionInfo;
    public  final BaseController manager;

    public GameDownloadCallback(DownloadRequest task, GameVersionInfo gameVersionInfo, BaseController manager) {
        this.task = task;
        this.gameVersionInfo = gameVersionInfo;
        this.manager = manager;
    }

    @Override
    public void onProgress(float v, long l, long l1) {
        // Set on every progress report; this is the only place the flag becomes true.
        GameConstant.setDownloading(GameConstant.INSTANCE,true);
        EventHub.post(new GameDownloadProgressEvent(v,l,l1,gameVersionInfo.gameVersion));
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        int retryCount = task.getRetryCount();
        // Retries reuse the same request with a higher count: counts 0, 1 and 2 retry, so at most
        // four attempts run. An MD5 mismatch is never retried and ends the download at once.
        if (retryCount < 3 && !(throwable instanceof MD5NotMatchException)){
            Logger2.debug("gameDown.failure");
            task.setRetryCount(retryCount+1);
            FileCacheUtil.INSTANCE.download(task);
            Logger2.debug("gameDown.failure.retry");
        }else{
            GameConstant.setDownloading(GameConstant.INSTANCE,false);
            Logger2.debug("gameDown.failure.next");
        }
    }

    @Override
    public void onSuccess() {
        // The zip's file name comes from the task id, while the target directory uses the task's
        // version string.
        String localAddress=manager.context.getCacheDir() + GameConstant.INSTANCE.getPathPrefix() + "/game/cache/" + task.getTaskId();
        boolean unzip = AppUtil.unzipFile(localAddress, manager.context.getCacheDir() + GameConstant.INSTANCE.getPathPrefix() + "/game/ludo_webgame_" + task.getVersion());
        if (!unzip) {
            Logger2.d("GameEngine", "解压失败");
            String unzipPath=manager.context.getCacheDir() + GameConstant.INSTANCE.getPathPrefix() + "/game/ludo_webgame_" + task.getVersion();
            File unzipFile =new File(unzipPath);
            // Partial output is removed now. No version is saved, so enterLudoGame will not pick
            // this directory.
            FileHelper.deleteFile(unzipFile);
        }else{
            GameConstant.INSTANCE.setLastDownloadVersion(gameVersionInfo.gameVersion);
        }
        GameConstant.setDownloading(GameConstant.INSTANCE,false);
    }



}

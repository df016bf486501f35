/*
 * Manages the locally cached Ludo web game bundle. downLoadLudoGame fetches a versioned zip into
 * the cache directory, and GameDownloadCallback unzips it and records its version in shared
 * preferences for each API environment. enterLudoGame turns that record, or an MD5-checked zip
 * found in the cache, into a path handed to a PreloadManager callback. enterGame wraps that
 * callback in GameEnterCallback, which routes the result through the three-second throttle in
 * enterGameThrottled and into GameEnterRunnable. Static fields shared through INSTANCE hold the
 * downloading flag, the mandatory-upgrade flag, the last click time and the path prefix.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.GameVersionInfoDao;
import com.ixdevex.uplive.model.db.GameVersionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ApiCallback.SuccessCallback;

/**
 * Ludo 游戏资源管理器
 *
 * 负责：
 * - 处理下载、解压、缓存等操作
 * - 记录下载状态并进入游戏
 */
public final class GameConstant {

    /**
     * Set true only by GameDownloadCallback.onProgress and cleared when a download succeeds or
     * gives up, so it stays false until the first progress report.
     */
    private static boolean isDownloading=false;
    /**
     * Copied from the latest GameVersionInfo that passed the checks in downLoadLudoGame; a value
     * of 1 while downloading makes enterGame report busy instead of entering.
     */
    private static int mandatoryUpgrade=0;
    public static final GameConstant INSTANCE=new GameConstant();
    /**
     * Time in milliseconds of the last accepted enterGameThrottled call, shared by all callers.
     */
    private static long clickTime = 0L;
    /**
     * Inserted between the cache directory and "/game" in every path here and in
     * GameDownloadCallback, so download and entry must use the same prefix to find each other's
     * files.
     */
    private static String pathPrefix="";

    private GameConstant() {
    }

    /**
     * Accepts at most one entry per three seconds: calls at 10000 ms and 11500 ms differ by 1500,
     * so the second gets listener.onResult(null) and posts nothing. The absolute difference makes
     * a clock set backwards also count as too soon. An accepted call updates clickTime before
     * posting GameEnterRunnable through manager.
     */
    private void enterGameThrottled(BaseDialogView manager,String gameType,int resultCode, String url, boolean gaming,  SuccessCallback<Boolean> listener, String gameRoomId, String gameInviteOpenId, long toInviteUid) {
        long diffTime = Math.abs(System.currentTimeMillis() - clickTime);
        if (diffTime <  3*1000) {
            listener.onResult(null);
            return;
        }
        clickTime = System.currentTimeMillis();
        manager.post(new GameEnterRunnable(resultCode, manager, gameType, url,  gaming,  gameRoomId,gameInviteOpenId,toInviteUid,listener));
    }

    /**
     * 下载游戏
     */
    public synchronized void downLoadLudoGame(@NotNull BaseController manager, @NotNull GameVersionInfo gameVersionInfo) {
        // Returns early while a download runs, for versions not above 1100018, or when the target
        // zip already exists with the expected MD5; any exception in these checks is only logged
        // and falls through to starting a download.
        try {
            Logger2.d("GameConstant", "in downloading ："+isDownloading );
            if (isDownloading){
                return;
            }
            if (1100018 >= gameVersionInfo.gameVersion) {
                return;
            }
            // Recorded before the existence check, so a download skipped because the zip is
            // already present still updates the flag enterGame reads.
            mandatoryUpgrade = gameVersionInfo.getMandatoryUpgrade();
            // Example: version 1100020 maps to cacheDir + prefix +
            // "/game/cache/ludo_webgame_1100020.zip", the same directory and name the request
            // below saves to, so the next call's MD5 check finds a finished download.
            String localAddress = manager.context.getCacheDir() + pathPrefix + "/game/cache/ludo_webgame_" + gameVersionInfo.gameVersion + ".zip";
            File localFile = new File(localAddress);
            if (localFile.exists()) {
                String existsMD5 = Md5Utils.computeMd5(localAddress);
                Logger2.d("GameConstant","downLoadLudoGame existsMD5 " + existsMD5 + " gameVersionInfo.md5 " + gameVersionInfo.md5);
                if (Intrinsics.areEqual(existsMD5,gameVersionInfo.md5)) {
                    Logger2.d("GameConstant", "game has donwload " + gameVersionInfo.gameVersion);
                    return;
                }
            }
            Logger2.d("GameConstantDownload", localAddress + " : The local game file does not exist");
        } catch (Exception e) {
            Logger2.error(e);
        }
        DownloadRequest task = new DownloadRequest();
        task.setUrl(gameVersionInfo.url);
        task.setSavePath(manager.context.getCacheDir() + pathPrefix + "/game/cache/");
        task.setMd5(gameVersionInfo.md5);
        task.setFileName("ludo_webgame_" + gameVersionInfo.gameVersion + ".zip");

        task.setVersion(String.valueOf(gameVersionInfo.gameVersion));
        // The callback handles everything that follows: it sets the downloading flag on progress,
        // retries failures, unzips on success and records the version.
        task.setCallback(new GameDownloadCallback(task,gameVersionInfo,manager));
        FileCacheUtil.INSTANCE.download(task);
    }


    /**进入游戏 */
    public void enterGame(@NotNull BaseDialogView manager, @NotNull String gameType, boolean gaming, @NotNull SuccessCallback<Boolean> listener, @Nullable String gameRoomId, @Nullable String gameInviteOpenId, long toInviteUid) {
        Logger2.d("GameEnter", "gameType=" + gameType + ",gaming=" + gaming + ",listener=" + listener + ",gameRoomId=" + gameRoomId + ",gameInviteOpenId=" + gameInviteOpenId);
        // Only a game type other than exactly "jump_type_act" is blocked, and only while a
        // download marked mandatory is running; such calls report busy through GameStateHolder and
        // never reach the listener, while all others reach it later through GameEnterCallback and
        // the throttle.
        if (isNotJumpTypeAct(gameType)&&isDownloading&&mandatoryUpgrade==1){
            GameStateHolder.INSTANCE.notifyGameBusy();
        }else {
            enterLudoGame(manager, new GameEnterCallback(manager, gameType,gaming,listener,gameRoomId,gameInviteOpenId,toInviteUid));
        }
    }
    /**
     * 进入Ludo游戏
     */
    public void enterLudoGame(@NotNull BaseDialogView manager,@Nullable PreloadManager.PreloadCallback callBack) {
        // Defaults to 0 when nothing was saved, so the fast path below is skipped and the cache
        // scan runs.
        int versionSave = getLastDownloadVersion();
        Logger2.d("GameConstant", "enterLudoGame versionSave " + versionSave + " VERSION_CURRENT_GAME 1100018");
        // Fast path: the version saved for the current environment is used if its unzipped
        // directory exists and reports a non-zero length, with no MD5 check; cleanup of other
        // cached zips runs first and its failures are only logged.
        if (versionSave > -1 && versionSave > 1100018) {
            try {
                String unzipPath = manager.context.getCacheDir() + pathPrefix + "/game/ludo_webgame_" + versionSave;
                File unzipFile = new File(unzipPath);
                if (unzipFile.exists()&& unzipFile.length()>0){
                    Logger2.d("GameConstant", "enterLudoGame download " + versionSave);
                    try {
                        String path=manager.context.getCacheDir() + pathPrefix + "/game/cache";
                        File file = new File(path);
                        if (file.exists()) {
                            File[] arrayOfFile=file.listFiles();
                            // Versions saved for any environment are kept even when older, so
                            // switching environments does not delete a bundle another environment
                            // still points to.
                            List<Integer> allEnvironmentVersions = getAllEnvironmentVersions();
                            for(File f:arrayOfFile){
                                // Each file has its own try block, so a bad name or a failed
                                // delete skips only that file.
                                try{
                                    Logger2.d("GameConstant","file.name " + f.getName());
                                    // The unversioned zip name only removes the unversioned unzip
                                    // directory; the zip itself stays in the cache.
                                    if (Intrinsics.areEqual(f.getName(),"ludo_webgame.zip")){
                                        FileHelper.deleteFile(manager.context.getCacheDir() + pathPrefix + "/game/ludo_webgame");
                                    }else if (!Intrinsics.areEqual(f.getName(),"ludo_webgame_" + versionSave + ".zip")){
                                        // Example: with versionSave 1100025,
                                        // "ludo_webgame_1100020.zip" yields "1100020"; if no
                                        // environment saved that version, the zip and
                                        // /game/ludo_webgame_1100020 are deleted, while a newer
                                        // 1100030 would be kept.
                                        String cacheVersion = StringsKt.replace(StringsKt.replace(f.getName(), "ludo_webgame_", "", false), ".zip", "", false);
                                        Logger2.d("GameConstant","cache version " + cacheVersion);
                                        if(TextUtils.isDigitsOnly(cacheVersion)){
                                            int version = Integer.parseInt(cacheVersion);
                                            if (!allEnvironmentVersions.contains(version) && version < versionSave){
                                                String filePath=manager.context.getCacheDir() + pathPrefix + "/game/ludo_webgame_" + cacheVersion;
                                                Logger2.d("GameConstantDownload", "Delete the zip and unzip the file : " + f.getName());
                                                Logger2.d("GameConstantDownload", "Delete the zip and unzip the file : " + filePath);
                                                f.delete();
                                                FileHelper.deleteFile(filePath);
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    Logger2.error(e);
                                }
                            }
                        }
                    }catch (Exception e){
                        Logger2.error(e);
                    }
                    // The path passed on is relative to the cache directory (prefix plus game
                    // folder). With no callback the method still returns here and skips the
                    // default preload.
                    if (callBack != null) {
                        callBack.onSuccess(pathPrefix+"/game/ludo_webgame_" + versionSave);
                        return;
                    }else {
                        return;
                    }
                }
            }catch (Exception e){
                Logger2.error(e);
            }
        }
        // Reached when no usable saved version exists or the fast path threw. A cache directory
        // with fewer than two entries goes straight to the default preload.
        String path=manager.context.getCacheDir() + pathPrefix + "/game/cache";
        File file =new File(path);
        if (file.exists()) {
            String[] files = file.list();
            if (files != null && files.length > 1) {
                List<String> dataSource = new ArrayList<>();
                CollectionsKt.addAll(dataSource, files);
                // Removing the unversioned zip leaves only names that can match a versioned
                // record.
                dataSource.remove("ludo_webgame.zip");

                // Loads the database records whose version column equals 1; a failed query returns
                // null, which also falls through to the default preload.
                List<GameVersionInfo> ludoGameCacheListNew = loadGameVersionInfos();
                if (AppUtil.isListNotEmpty(ludoGameCacheListNew)) {
                    GameVersionInfo newGame = null;
                    if (ludoGameCacheListNew != null) {
                        for (GameVersionInfo it : ludoGameCacheListNew) {
                            Logger2.d("GameConstant","gameInfo appVersion " + it.version + " gameVersion " + it.gameVersion);
                            String bundleName = "ludo_webgame_" + it.gameVersion + ".zip";
                            String zipPath = manager.context.getCacheDir() + pathPrefix + "/game/cache/" + bundleName;
                            // The first record in query order whose zip exists, is listed, and has
                            // a matching MD5 wins; once newGame is set, later records are ignored.
                            if (newGame == null && new File(zipPath).exists() && dataSource.contains(bundleName)){
                                dataSource.remove(bundleName);
                                String existsMD5 = Md5Utils.computeMd5(zipPath);
                                Logger2.d("GameConstant", "existsMD5 " + existsMD5 + " gameVersionInfo.md5 " + it.md5);
                                if (Intrinsics.areEqual(existsMD5,it.md5)){
                                    Logger2.d("GameConstantDownload","找到本地存在相同文件 : " + zipPath);
                                    newGame = it;
                                }
                            }
                        }
                    }
                    try {
                        if (newGame != null) {
                            Logger2.d("GameConstant", "enter game it.gameVersion " + newGame.gameVersion + " VERSION_CURRENT_GAME " + GameVersionConfig.INSTANCE+".VERSION_CURRENT_GAME");
                            // The zip is unzipped again into the version directory. On success the
                            // callback fires before the version is saved; on failure the partial
                            // directory is deleted and the default preload runs.
                            if (newGame.gameVersion > 1100018) {
                                boolean unzipDone = AppUtil.unzipFile(manager.context.getCacheDir() + pathPrefix + "/game/cache/ludo_webgame_" + newGame.gameVersion + ".zip", manager.context.getCacheDir() + pathPrefix + "/game/ludo_webgame_" + newGame.gameVersion);
                                if (unzipDone) {
                                    Logger2.d("GameConstant", "解压成功");
                                    if (callBack != null) {
                                        callBack.onSuccess(pathPrefix+"/game/ludo_webgame_" + newGame.gameVersion);
                                    }
                                    GameConstant.INSTANCE.setLastDownloadVersion(newGame.gameVersion);
                                    return;
                                }else {
                                    Logger2.d("GameConstant", "解压失败");
                                    FileHelper.deleteFile(manager.context.getCacheDir() + pathPrefix + "/game/ludo_webgame_" + newGame.gameVersion);
                                }
                            }
                        }
                    }catch (Exception e){
                        Logger2.error(e);
                    }
                }
            }
        }
        Logger2.d("GameConstant", "enter default game");
        // Final fallback for every path that did not return above; the preload result is delivered
        // to callBack.
        PreloadManager.preloadGameWithCallback(manager.getContext(), callBack);
    }

    /**
     * Reads the version saved for the current API environment under "lastDownloadZipEnvironment"
     * plus the environment name, or 0 if none was saved.
     */
    public final int getLastDownloadVersion() {
        return UserSession.defaultPrefs().getInt("lastDownloadZipEnvironment" + APIConfigs.environment.name(), 0);
    }

    /**
     * Static bridge that lets GameEnterCallback reach the private throttled entry.
     */
    public static void postEnterGame(GameConstant gameConstant,
            BaseDialogView basedialogview,
            String s,
            int i,
            String s1,
            boolean flag,
            SuccessCallback<Boolean> successcallback,
            String s2,
            String s3,
            long l) {
        gameConstant.enterGameThrottled(basedialogview, s, i, s1, flag,
                successcallback, s2,
                s3, l);
    }

    public static boolean isDownloading(GameConstant gameConstant) {
        return gameConstant.isDownloading;
    }

    public static void setDownloading(GameConstant gameConstant, boolean flag) {
        gameConstant.isDownloading=flag;
    }

    /**
     * Bits in i replace trailing arguments with defaults: 0x10 clears the room id, 0x20 the invite
     * open id, and 0x40 sets toInviteUid to 0. Example: i = 0x30 nulls both ids but keeps the uid.
     */
    public static  void enterGameDefaults(GameConstant gameConstant,
            BaseDialogView basedialogview,
            String s,
            boolean flag,
            SuccessCallback<Boolean> successcallback,
            String s1,
            String s2,
            long l,
            int i,
            Object aobj) {
        if((i & 0x10) != 0) {
            s1 = null;
        }
        if((i & 0x20) != 0) {
            s2 = null;
        }
        if((i & 0x40) != 0) {
            l = 0L;
        }
        gameConstant.enterGame(basedialogview, s, flag, successcallback, s1, s2, l);
    }

    /**
     * Same default scheme for the throttled entry, with bits 64, 128 and 256 standing for the two
     * ids and the uid.
     */
    public static void enterGameThrottledDefaults(GameConstant gameConstant,
            BaseDialogView basedialogview,
            String s,
            int i,
            String s1,
            boolean flag,
            SuccessCallback<Boolean> successcallback,
            String s2,
            String s3,
            long l,
            int j,
            Object aobj) {
        if((64 & j) != 0) {
            s2 = null;
        }
        if((128 & j) != 0) {
            s3 = null;
        }
        if((256 & j) != 0) {
            l = 0L;
        }
        gameConstant.enterGameThrottled(basedialogview, s, i, s1, flag,
                successcallback, s2,
                s3, l);
    }

    /**
     * Returns null rather than an empty list when the query throws.
     */
    private  List<GameVersionInfo> loadGameVersionInfos (){
        try {
            GameVersionInfoDao videoDao = DbConfigs.getUpDaoSession().getGameVersionInfoDao();

            return videoDao.queryBuilder().where(GameVersionInfoDao.Properties.Version.eq(1)).build().list();
        } catch (Exception e) {
            Logger2.error(e);
        }
        return null;
    }
    /**
     * True for every type except exactly "jump_type_act"; the hash comparison only short-circuits
     * before equals.
     */
    private boolean isNotJumpTypeAct (String type){
        return type.hashCode() != 1762466558 || !type.equals("jump_type_act");
    }
    @NotNull
    public final String getPathPrefix() {
        return pathPrefix;
    }
    public final void setPathPrefix(@NotNull String prefix) {
        pathPrefix = prefix;
    }
    /**
     * Called after a successful unzip, so enterLudoGame's fast path picks this version next time.
     */
    public final void setLastDownloadVersion(int version) {
        saveLastDownloadVersion(version);
    }
    public final void saveLastDownloadVersion(int version) {
        String name = APIConfigs.environment.name();
        SharedPreferences  prefs = UserSession.defaultPrefs();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getLastDownloadVersion already sees the new value.
        prefs.edit().putInt("lastDownloadZipEnvironment" + name, version).apply();
    }
    @NotNull
    public List<Integer>  getAllEnvironmentVersions(){
        // One entry per environment value in declaration order, with 0 for environments that never
        // saved a version.
        APIConfigs.Environment[] values = APIConfigs.Environment.values();
        ArrayList<Integer> versions = new ArrayList<>();
        for (APIConfigs.Environment value : values) {
            versions.add(UserSession.defaultPrefs().getInt("lastDownloadZipEnvironment" + value.name(), 0));
        }
        return versions;
    }
}

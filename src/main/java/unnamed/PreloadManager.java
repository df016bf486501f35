/*
 * Copies bundled assets into app storage. For the game, preloadGameWithCallback reuses the zip in
 * the cache folder when its digest matches a fixed value and otherwise copies it from assets;
 * extractGameZip then unzips it beside the zip and reports through PreloadCallback. For the
 * database, copyPreloadDatabase copies preload.db to the main database path only when that file is
 * missing. Otherwise updateSensitiveWords copies the asset to a separate cache database and merges
 * its base sensitive words into the main one when the cache's base timestamp is newer. Only the
 * database path uses the instance fields.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.gd.DaoMaster;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.gd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * preload数据库提取
 */
public class PreloadManager {

    /**
     * Copy buffer length for the database path, fixed at 8192 in the constructor, the same size as
     * the literal buffers in the game copies.
     */
    private final int bufferSize;
    private String logTag;


    public PreloadManager() {
        this.bufferSize = 8192;
        logTag = "preloaddb";
    }

    /**
     * Static accessor that takes the instance; the anonymous Runnable in copyPreloadDatabase
     * reaches logTag through it with PreloadManager.this.
     */
    public static String getLogTag(PreloadManager preloadManager) {
        return preloadManager.logTag;
    }

    /**
     * Public entry to extractGameZip. delete=true forces a fresh unzip, while false reuses an
     * existing non-empty extracted folder.
     */
    public static void extractGame(Context context, boolean delete, PreloadCallback callback) {
        extractGameZip(context, delete, callback);
    }

    /**
     * Variant without a callback; every callback use in the game path checks for null first.
     */
    public static void preloadGame(Context context) {
        preloadGameWithCallback(context, null);
    }

    /**
     * Returns at once and does the work on a new thread. onSuccess or onFailure comes from
     * extractGameZip. onComplete runs in finally, so it also follows the early return on a
     * matching digest and any logged exception.
     */
    public static void preloadGameWithCallback(Context context, PreloadCallback callback) {
        new Thread(new Runnable() {
            public void run() {
                FileOutputStream os = null;
                InputStream is = null;
                try {
                    // Zip folder is cacheDir + loader prefix + /game/cache. extractGameZip
                    // rebuilds the same path strings, so both places must change together.
                    File assetGameCache = new File(context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/cache");
                    if (!assetGameCache.exists()) {
                        Logger2.debug("GamePreload", "Game exists");
                        assetGameCache.mkdirs();
                    }
                    File file = new File(assetGameCache, "ludo_webgame.zip");
                    // An existing zip is reused only when its digest equals the expected constant.
                    // Any mismatching file is deleted and copied again from assets.
                    if (file.exists()) {
                        String fileMd5 = Md5Utils.computeMd5(file.getAbsolutePath());
                        Logger2.debug("GamePreload", "existsMD5 " + fileMd5 + " MD5_GAME_ZIP fe443d7cca1497436e40fe12e56c3047");
                        if (fileMd5.equals("fe443d7cca1497436e40fe12e56c3047")) {
                            // delete=false: extraction is skipped if the unzipped folder already
                            // exists with a nonzero length.
                            extractGame(context, false, callback);
                            return;
                        } else {
                            try {
                                file.delete();
                            } catch (Exception e) {
                                Logger2.error(e);
                            }
                        }
                    }

                    Logger2.debug("GamePreload", "start copy game zip");
                    is = context.getAssets().open("ludo_webgame.zip");
                    os = new FileOutputStream(file);
                    // Copies in 8192-byte chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    byte[] buf = new byte[8192];
                    int bytesRead;
                    while ((bytesRead = is.read(buf)) > 0) {
                        os.write(buf, 0, bytesRead);
                    }
                    Logger2.debug("GamePreload", "start unZip game");
                    // After a fresh copy, delete=true removes any earlier extracted folder so it
                    // is rebuilt from the new zip.
                    extractGame(context, true, callback);
                } catch (Exception e) {
                    Logger2.error(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (os != null) {
                            os.close();
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }
        }).start();
    }

    /**
     * Copies the ZIP_FILE_NAME asset to the cache root on a new thread. Any existing file of that
     * name is kept whatever its content, and no callback is involved.
     */
    public static void copyGameZipToCache(Context context) {
        new Thread(new Runnable() {
            public void run() {
                FileOutputStream os = null;
                InputStream is = null;
                try {
                    File assetGameCache = new File(context.getCacheDir().getAbsolutePath());
                    if (!assetGameCache.exists()) {
                        assetGameCache.mkdirs();
                    }
                    File file = new File(assetGameCache, AppConstants.ZIP_FILE_NAME);
                    if (file.exists()) {
                        return;
                    }

                    is = context.getAssets().open(AppConstants.ZIP_FILE_NAME);
                    os = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int bytesRead;
                    while ((bytesRead = is.read(buf)) > 0) {
                        os.write(buf, 0, bytesRead);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (os != null) {
                            os.close();
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }
        }).start();
    }

    /**
     * Unzips the cached zip into .../game/ludo_webgame and passes onSuccess the path relative to
     * cacheDir (prefix + /game/ludo_webgame). Exceptions are logged and no callback fires.
     */
    private static void extractGameZip(Context context, boolean delete, PreloadCallback callback) {
        try {
            File gameFile = new File(context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame");
            Logger2.debug("GamePreload", "needDelete " + delete);
            // The forced path deletes the old folder first, so files from an earlier zip do not
            // remain.
            if (delete) {
                FileUtils.deleteFile(context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame");
            } else {
                // Without delete, an existing non-empty target counts as already extracted, and
                // success is reported without unzipping.
                if (gameFile.exists() && gameFile.length() > 0) {
                    Logger2.debug("GamePreload", "file exists length " + gameFile.length());
                    if (callback != null) {
                        callback.onSuccess(LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame");
                    }
                    return;
                }
            }
            // On unzip failure the output folder is removed, so the next call's reuse check cannot
            // mistake a partial extraction for a complete one.
            if (!AppUtil.unzipFile(context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/cache/ludo_webgame.zip",
                    context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame")) {
                Logger2.debug("GamePreload", "解压失败");
                FileUtils.deleteFile(context.getCacheDir() + LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame");
                if (callback != null) {
                    callback.onFailure();
                }
            } else {
                Logger2.debug("GamePreload", "解压成功");
                if (callback != null) {
                    callback.onSuccess(LudoGameLoader.INSTANCE.getPathPrefix() + "/game/ludo_webgame");
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * onSuccess and onFailure come from extractGameZip. onComplete comes only from the finally
     * block in preloadGameWithCallback, after the result.
     */
    public interface PreloadCallback {
        void onSuccess(String path);

        void onFailure();

        void onComplete();
    }


    /**
     * 检查并更新敏感词信息
     *
     * @param context
     */
    public void updateSensitiveWords(Context context) {


        // Target is the separate cache database file, not the main one. It is overwritten from
        // preload.db on every call.
        File destPath = context.getDatabasePath(AppDatabase.getCacheDatabaseName());
        destPath.deleteOnExit();

        Logger2.debug(logTag, "开始检查敏感词是否需要更新 \\n开始拷贝到cache");
        FileOutputStream os = null;
        InputStream is = null;

        try {
            is = context.getAssets().open("preload.db");
            // 数据库所在目录
            File parent = destPath.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }


            // 以流的形式将数据库文件写入指定的目录
            os = new FileOutputStream(destPath);

            // 定义缓冲区
            byte[] buffer = new byte[bufferSize];


            int length = -1;
            // 按照定义的缓冲区大小将数据库中的数据写入到输出流
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

        } catch (Exception e) {
            // A failed copy is only printed and the method continues. Because of the createTable
            // calls below, a missing copy gives empty tables, and no merge happens.
            e.printStackTrace();
        } finally {
            // 依次对Stream进行关闭
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // A second helper opens the cache database copy; AppDatabase.getDaoSession() below is
        // still the main database session.
        DaoMaster.DevOpenHelper helper =
                new DaoMaster.DevOpenHelper(context, AppDatabase.getCacheDatabaseName());
        try {
            Logger2.debug(logTag, "拷贝到cache完成 开始检查基础库是否需要更新");
            DaoSession daoSession = AppDatabase.getDaoSession();
            SendsiveUpdateTimeDao sendsiveUpdateTimeDao = daoSession.getSendsiveUpdateTimeDao();
            LiveSensitiveWordDao liveSensitiveWordDao = daoSession.getLiveSensitiveWordDao();

            if (helper.getWritableDatabase() != null) {
                DaoMaster cacheDaoMaster = new DaoMaster(helper.getWritableDb());
                DaoSession cacheDaoSession = cacheDaoMaster.newSession();
                LiveSensitiveWordDao cacheSensitiveWordDao = cacheDaoSession.getLiveSensitiveWordDao();
                SendsiveUpdateTimeDao cacheSendsiveUpdateTimeDao = cacheDaoSession.getSendsiveUpdateTimeDao();

                // ifNotExists=true makes these calls no-ops when the copied file already has the
                // tables, and ensures the queries below find tables when it does not.
                SendsiveUpdateTimeDao.createTable(cacheDaoMaster.getDatabase(), true);
                LiveSensitiveWordDao.createTable(cacheDaoMaster.getDatabase(), true);

                // Reads the "base" region timestamp row from the main database. limit(1) keeps
                // unique() to at most one row, and the result is null when no row matches.
                SendsiveUpdateTime sensitiveUpdateTime = sendsiveUpdateTimeDao.queryBuilder().limit(1)
                        .where(SendsiveUpdateTimeDao.Properties.Region.eq("base"))
                        .build().unique();

                SendsiveUpdateTime cacheSensitiveUpdateTime = cacheSendsiveUpdateTimeDao.queryBuilder().limit(1)
                        .where(SendsiveUpdateTimeDao.Properties.Region.eq("base"))
                        .build().unique();
                // Merge rule: nothing happens when the cache has no base timestamp. Otherwise the
                // cache words are merged unless the main timestamp exists and is at least as new.
                // Example: cache 200 and main 150 merge; cache 150 and main 150 skip; a missing
                // main row merges.
                if (cacheSensitiveUpdateTime != null) {
                    if (sensitiveUpdateTime != null && cacheSensitiveUpdateTime.getLast_time() <= sensitiveUpdateTime.getLast_time()) {
                        Logger2.debug(logTag, " preload time " + sensitiveUpdateTime.getLast_time() + " cache time  " + cacheSensitiveUpdateTime.getLast_time());
                        Logger2.debug(logTag, "当前程序preload库已经是最新 不需要更新");
                    } else {

                        if (sensitiveUpdateTime != null) {
                            Logger2.debug(logTag, " preload time " + sensitiveUpdateTime.getLast_time() + " cache time  " + cacheSensitiveUpdateTime.getLast_time());
                        }

                        long baseCount = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size();
                        Logger2.debug(logTag, "preload 更新前 基础库 词条 为 " + baseCount + "条");

                        long cacheBaseCount = cacheSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size();
                        Logger2.debug(logTag, "cache 更新前 基础库 词条 为 " + cacheBaseCount + "条");

                        // Copies every cache row with Iden 0 into the main table. insertOrReplace
                        // overwrites rows with the same primary key and leaves the other main rows
                        // in place, so words absent from the cache are kept.
                        liveSensitiveWordDao.insertOrReplaceInTx(cacheSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list());

                        baseCount = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size();
                        Logger2.debug(logTag, "敏感词存储完成 目前库里的数量为 " + baseCount + "条");
                        // The timestamp is written after the words. If the merge throws, the old
                        // timestamp stays and the next call tries again.
                        sendsiveUpdateTimeDao.insertOrReplace(cacheSensitiveUpdateTime);
                        Logger2.debug(logTag, "时间戳更新完成,最新时间戳  " + cacheSensitiveUpdateTime.getLast_time());
                    }
                }
                // Clears the cache session's entity cache so it holds no loaded rows after the
                // merge.
                cacheDaoSession.clear();
            }
            helper.close();

        } catch (Exception e) {
            Logger2.error(e);
        } finally {
            helper.close();
        }
    }

    /**
     * 拷贝preload数据库, 已存在时检查敏感词是否需要更新
     *
     * @param context
     */
    public void copyPreloadDatabase(Context context) {
        // Runs on ThreadPool and returns immediately. The asset is copied only when the main
        // database file is absent; otherwise this only runs updateSensitiveWords.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File destPath = context.getDatabasePath(AppDatabase.getDatabaseName());
                boolean isCopy = !destPath.exists();
                Prefs prefs = new Prefs(context);
                if (!isCopy) {
                    Logger2.debug(getLogTag(PreloadManager.this), "当前程序内已有preload库,无需更新");
                    updateSensitiveWords(context);
                    return;
                }

                destPath.deleteOnExit();

                Logger2.debug(getLogTag(PreloadManager.this), "开始拷贝");
                FileOutputStream os = null;
                InputStream is = null;

                try {
                    is = context.getAssets().open("preload.db");
                    // 数据库所在目录
                    File parent = destPath.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }


                    // 以流的形式将数据库文件写入指定的目录
                    os = new FileOutputStream(destPath);

                    // 定义缓冲区
                    byte[] buffer = new byte[bufferSize];


                    int length = -1;
                    // 按照定义的缓冲区大小将数据库中的数据写入到输出流
                    while ((length = is.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }

                } catch (Exception e) {
                    // On copy failure the partial main database file is removed and prefs are left
                    // untouched, so the next call sees no file and copies again.
                    e.printStackTrace();
                    destPath.delete();
                    return;
                } finally {
                    // 依次对Stream进行关闭
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // 缓存当前打包的base，ext库的时间戳
                prefs.putLong(LiveRoomUtils.sensiveWordBaseTimeKey, 1478607417884L);
                // These keys are written only after a successful copy; updateSensitiveWords never
                // sets them.
                prefs.putLong(LiveRoomUtils.sensiveWordExtTimeKey, 1478605242438L);
                Logger2.debug(getLogTag(PreloadManager.this), "拷贝完成");
            }
        });
    }
}

/*
 * Works out and holds the app's storage directory paths, using an app-specific location on Android
 * P and later and fixed default locations on older releases. initPaths sets the root, app,
 * resource and cache paths, and initResourcePaths then builds each resource subdirectory from
 * PENGPENG_RESOURCE_ENVIRONMENT, so the two must run in that order. Reading any lateinit field
 * before its init function has run throws UninitializedPropertyAccessException. PathConfigs holds
 * the default paths, resolveDirPath maps a default path to its initialized counterpart, and
 * findCachedFile uses that mapping to find a file saved under either layout.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.ixdevex.uplive.common.APIConfigs
import java.io.File

object StorageUtils {
    private const val TAG = "StorageUtils"
    lateinit var SDCARD_PATH: String                // 根目录：Android P及以上为 getDiskCacheDir 的结果；否则为 PathConfigs.SDCARD_PATH
    lateinit var PENGPENG_DIR: String               // App目录：Android P及以上为 SDCARD_PATH + /；否则为 PathConfigs.PENGPENG_DIR
    lateinit var PENGPENG_RESOURCE: String          // 资源目录，相当于 App目录 + resources/
    lateinit var PENGPENG_RESOURCE_ENVIRONMENT: String     // 资源细分目录，不同环境区分
    lateinit var PENGPENG_GIFT_DIR_EXTERNAL: String
    lateinit var PENGPENG_GIFT_DIR_INTERNAL: String
    lateinit var PENGPENG_GIFTO_GIFT_DIR: String
    lateinit var PENGPENG_DECOR_DIR_INTERNAL: String
    lateinit var PENGPENG_GURDIAN_DIR: String
    lateinit var PENGPENG_AUDIOMIX_DIR: String
    lateinit var PENGPENG_LIVE_STICKER_DIR: String
    lateinit var PENGPENG_VEHICLE_DIR: String
    lateinit var PENGPENG_PK_DIR: String
    lateinit var PENGPENG_BOX_DIR: String
    lateinit var PENGPENG_CACHE: String             // cache目录
    /**
     * Nullable, unlike the other paths, and set only by initPaths; on P and later it holds the
     * same string as PENGPENG_DIR.
     */
    var PENGPENG_VISIBLE_DIR: String? = null        // 外部访问目录

    /**
     * Deletes the activity directory and the default app directory.
     */
    fun clearDirectories(context: Context)
    {
        FileUtils.deleteDirectory(File(ActivityStack.dirPath) )
        // This deletes the PathConfigs default directory, not the PENGPENG_DIR chosen by
        // initPaths, so on P and later the directory under SDCARD_PATH is left in place.
        FileUtils.deleteDirectory(File(PathConfigs.PENGPENG_DIR))
    }

    // 把默认目录映射为当前初始化后的目录，其他路径原样返回
    fun resolveDirPath(path: String?): String? {
        var outPath = path
        // Strings are compared by equality, and the first matching branch wins; a null path or one
        // that matches no branch is returned unchanged. Only the matching branch reads its
        // lateinit field, so an unmatched path works before initialization. For example,
        // PathConfigs.PENGPENG_PK_DIR maps to PENGPENG_PK_DIR. The gift INTERNAL default equals
        // the EXTERNAL default, so the EXTERNAL branch takes it, and the result is the same
        // string.
        when(outPath)
        {
            PathConfigs.PENGPENG_DIR->{
                outPath = PENGPENG_DIR
            }
            PathConfigs.PENGPENG_RESOURCE->{
                outPath = PENGPENG_RESOURCE
            }
            PathConfigs.PENGPENG_RESOURCE_ENVIRONMENT->{
                outPath = PENGPENG_RESOURCE_ENVIRONMENT
            }
            PathConfigs.PENGPENG_GIFT_DIR_EXTERNAL->{
                outPath = PENGPENG_GIFT_DIR_EXTERNAL
            }
            PathConfigs.PENGPENG_GIFT_DIR_INTERNAL->{
                outPath = PENGPENG_GIFT_DIR_INTERNAL
            }
            PathConfigs.PENGPENG_GIFTO_GIFT_DIR->{
                outPath = PENGPENG_GIFTO_GIFT_DIR
            }
            PathConfigs.PENGPENG_DECOR_DIR_INTERNAL->{
                outPath = PENGPENG_DECOR_DIR_INTERNAL
            }
            PathConfigs.PENGPENG_GURDIAN_DIR->{
                outPath = PENGPENG_GURDIAN_DIR
            }
            PathConfigs.PENGPENG_AUDIOMIX_DIR->{
                outPath = PENGPENG_AUDIOMIX_DIR
            }

            PathConfigs.PENGPENG_LIVE_STICKER_DIR->{
                outPath = PENGPENG_LIVE_STICKER_DIR
            }

            PathConfigs.PENGPENG_VEHICLE_DIR->{
                outPath = PENGPENG_VEHICLE_DIR
            }

            PathConfigs.PENGPENG_PK_DIR->{
                outPath = PENGPENG_PK_DIR
            }
            PathConfigs.PENGPENG_BOX_DIR->{
                outPath = PENGPENG_BOX_DIR
            }
        }
        return outPath
    }

    fun getDiskCacheDir(context: Context): String 
    {
        // The internal files directory is the result whenever external storage is not mounted or
        // is removable.
        var cachePath = context.filesDir.path

        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && !Environment.isExternalStorageRemovable()) 
        {
            try {
                // The result has no trailing separator, so initPaths adds one when it builds
                // PENGPENG_DIR.
                cachePath = "${AppUtil.getStorageDirPath(context)}/Android/data/${context.packageName}/files/${AppUtil.getAppSimpleName(context)}"

                var dir = File(cachePath)
                Logger2.debug(TAG, "getDiskCacheDir.use.string.cachePath=$cachePath" +
                        ",dir.is.exists=${dir.exists()}" +
                        "")

                // An existing directory is used as is, with no check that it can be written.
                if(dir.exists())
                {
                    return cachePath
                }

                // 假如创建目录失败，还是用使用默认目录吧
                var isSuccess = dir.mkdirs() // true如果目录被创建
                Logger2.debug(TAG, "getDiskCacheDir.use.string.cachePath=$cachePath" +
                        ",mkdir.result=$isSuccess}")

                if(isSuccess)
                {
                    return cachePath
                }

                // When getExternalFilesDir returns null, the internal files directory is returned,
                // since mkdirs did not create the built path.
                cachePath = context.getExternalFilesDir(AppUtil.getAppSimpleName(context))?.path ?: return context.filesDir.path
                
                Logger2.debug(TAG, "getDiskCacheDir.use.system.cachePath=$cachePath")
            } catch (e: Exception) {
                Logger2.debug(TAG, "getExternalFilesDir.error.cachePath=$cachePath")
                Logger2.error(e)
            }
        }
        return cachePath
    }

    fun findCachedFile(oldPath: String?, name: String?):File?
    {
        // A null or empty argument gives null. Because name is appended directly, oldPath must end
        // with a separator.
        if(TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(name))
        {
            return null
        }

        try {
            val newPath = StorageUtils.resolveDirPath(oldPath)

            // Unmapped paths, and mapped ones before P where the initialized and default strings
            // are equal, return a File at the original path without checking that it exists.
            if(newPath == oldPath)
            {
                // 不是需要映射的目录，直接使用原路径
                return File(oldPath + name)
            }
            else
            {
                var oldFile = File(oldPath + name)
                var newFile = File(newPath + name)

                // File.length() returns 0 for a missing file, so this test also rejects a file
                // that is absent.
                if(oldFile.length() > 0 && oldFile.canRead())
                {
                    // 旧路径下的文件有效时优先使用
                    return oldFile
                }

                // Unlike the old file, the new one is not checked for readability.
                if(newFile.length() > 0)
                {

                    // 否则使用新路径下的文件
                    return newFile
                }

                return null
            }
        }catch (e: Exception)
        {
            // Any exception, such as a lateinit path read before initialization, is logged and
            // gives null.
            Logger2.error(e)
        }

        return null
    }

    fun trackDownload(url:String?, type:String)
    {

    }

    /**
     * Must run before initResourcePaths and before resolveDirPath or findCachedFile are given a
     * mapped path. For example, on P and later a root of <root> gives PENGPENG_DIR <root>/ and
     * PENGPENG_RESOURCE <root>/resources/.
     */
    fun initPaths(context:Context)
    {
        // Android P及以上使用私有存储目录，否则使用原目录

        SDCARD_PATH = if(isAndroidPOrLater()) getDiskCacheDir(context) else PathConfigs.SDCARD_PATH
        PENGPENG_DIR = if(isAndroidPOrLater()) SDCARD_PATH + File.separator else PathConfigs.PENGPENG_DIR
        PENGPENG_VISIBLE_DIR = if(isAndroidPOrLater()) SDCARD_PATH + File.separator else PathConfigs.PENGPENG_VISIBLE_DIR

        PENGPENG_RESOURCE = PENGPENG_DIR + "resources" + File.separator
        // APIConfigs.environment is read at call time and lowercased, so an environment whose
        // toString is RELEASE gives …/resources/release/.
        PENGPENG_RESOURCE_ENVIRONMENT = "$PENGPENG_RESOURCE${APIConfigs.environment.toString().lowercase()}" + File.separator

        // Before P the cache path comes from PathConfigs and not from PENGPENG_DIR, although the
        // two are the same string there.
        PENGPENG_CACHE = if(isAndroidPOrLater()) PENGPENG_DIR + "cache" + File.separator else PathConfigs.PENGPENG_CACHE
        Logger2.debug(TAG,
            "SDCARD_PATH=${SDCARD_PATH},PENGPENG_DIR=${PENGPENG_DIR},PENGPENG_VISIBLE_DIR=${StorageUtils.PENGPENG_VISIBLE_DIR}")
    }

    /**
     * Reads PENGPENG_RESOURCE_ENVIRONMENT, so it throws if initPaths has not run first.
     */
    fun initResourcePaths()
    {
        PENGPENG_GIFT_DIR_EXTERNAL = "${PENGPENG_RESOURCE_ENVIRONMENT}gift" + File.separator
        // Holds the same string as the external gift directory.
        PENGPENG_GIFT_DIR_INTERNAL = "${PENGPENG_GIFT_DIR_EXTERNAL}"
        PENGPENG_GIFTO_GIFT_DIR = "${PENGPENG_RESOURCE_ENVIRONMENT}gifto" + File.separator
        PENGPENG_DECOR_DIR_INTERNAL = "$PENGPENG_RESOURCE_ENVIRONMENT" + "decor" + File.separator
        PENGPENG_GURDIAN_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "gurdian" + File.separator
        PENGPENG_AUDIOMIX_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "audiomix" + File.separator
        PENGPENG_LIVE_STICKER_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "liveSticker" + File.separator
        PENGPENG_VEHICLE_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "vehicle" + File.separator
        PENGPENG_PK_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "pk" + File.separator
        PENGPENG_BOX_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "anniverserybox" + File.separator

    }

    fun isAndroidPOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    // 默认目录
    object PathConfigs{

        @JvmField
        val SDCARD_PATH = AppUtil.getStorageDirPath(AppContextProvider.getContext())
        @JvmField
        val PENGPENG_DIR = SDCARD_PATH + File.separator +AppUtil.getPackageSuffix(AppContextProvider.getContext()) + File.separator
        @JvmField
        val PENGPENG_VISIBLE_DIR = SDCARD_PATH + File.separator + AppUtil.getAppSimpleName(AppContextProvider.getContext()) + File.separator

        @JvmField
        val PENGPENG_RESOURCE = PENGPENG_DIR + "resources" + File.separator
        @JvmField
        val PENGPENG_CACHE = PENGPENG_DIR + "cache" + File.separator

        @JvmField
        val PENGPENG_RESOURCE_ENVIRONMENT = "$PENGPENG_RESOURCE${APIConfigs.environment.toString().lowercase()}" + File.separator
        @JvmField
        val PENGPENG_GIFT_DIR_EXTERNAL = "${PENGPENG_RESOURCE_ENVIRONMENT}gift" + File.separator
        @JvmField
        val PENGPENG_GIFT_DIR_INTERNAL = "${PENGPENG_GIFT_DIR_EXTERNAL}"
        @JvmField
        val PENGPENG_GIFTO_GIFT_DIR = "${PENGPENG_RESOURCE_ENVIRONMENT}gifto" + File.separator
        @JvmField
        val PENGPENG_VEHICLE_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "vehicle" + File.separator
        @JvmField
        val PENGPENG_PK_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "pk" + File.separator
        @JvmField
        val PENGPENG_BOX_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "anniverserybox" + File.separator
        @JvmField
        val PENGPENG_DECOR_DIR_INTERNAL = "$PENGPENG_RESOURCE_ENVIRONMENT" + "decor" + File.separator
        @JvmField
        val PENGPENG_GURDIAN_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "gurdian" + File.separator
        @JvmField
        val PENGPENG_AUDIOMIX_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "audiomix" + File.separator
        @JvmField
        val PENGPENG_LIVE_STICKER_DIR = "$PENGPENG_RESOURCE_ENVIRONMENT" + "liveSticker" + File.separator
    }
}

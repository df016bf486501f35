/*
 * Gathers static Android helpers for screen metrics, text measuring and trimming, number and time
 * formatting, file and zip handling, launcher shortcuts and choosing between a cached local game
 * page and its remote URL. No instance state is kept; the only shared state is the two static
 * DecimalFormat objects, which the count formatters reuse. getDisplayWidthUnits is the common
 * width measure behind the four text limiters, which call it repeatedly on prefixes to find a cut
 * point. formatCountLocalized picks between formatFansCount and formatCountShort, which forwards
 * to formatCountWithUnit. unzipFile checks each entry path through isInsideDir, and
 * addHomeShortcut only broadcasts when hasLauncherShortcut, via queryLauncherFavorites, finds no
 * matching launcher row.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.aig.domino.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtil {
    /**
     * 时区调整秒数(东8区时，该值为28800)
     */
    private static final int zoneOffsetSeconds = Calendar.getInstance().getTimeZone().getRawOffset() / 1000;
    /**
     * Shared by formatFansCount and by formatCountWithUnit with type 1; DecimalFormat rounds
     * half-even by default, so 12.35 may print as 12.4 or 12.3 depending on the float value.
     */
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    public static final DecimalFormat integerFormat = new DecimalFormat("0");

    private static String cachedPath = null;
    private static String cachedName = null;

    /**
     * Below 100000 the raw number is returned; from 100000 up the count is divided by 10000 and
     * given one decimal plus a localized unit string, so 123456 becomes "12.3" followed by that
     * unit.
     */
    public static String formatFansCount(Context context, long count) {
        DecimalFormat format = oneDecimalFormat;

        // The threshold is 100000 rather than 10000, so values between 10000 and 99999 still print
        // in full.
        if (count >= 100000L) {
            return format.format(count / 10000.0F) + context.getResources().getString(R.string.news_fans_unit);
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Returns 0 for a null activity; the width comes from the default display metrics, which is
     * the app-usable area and may leave out system bars.
     */
    public static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
    }

    /**
     * Counts every UTF-16 index with a code point from 0 to 255 as one unit and anything else as
     * two, so "ab中" measures 4.
     */
    public static int getDisplayWidthUnits(String val) {
        int i, len = 0, ascii;
        for (i = 0; i < val.length(); i++) {
            // codePointAt is called at every index, so a surrogate pair adds two units at the high
            // surrogate and two more at the low surrogate, four in total.
            ascii = Character.codePointAt(val, i);
            if (ascii >= 0 && ascii <= 255) {
                len++;
            } else {
                len += 2;
            }
        }
        return len;
    }

    /**
     * The intent must already carry its action and data, because the matching activities are
     * looked up from it; call this before starting the intent so every candidate app already has
     * the grant.
     */
    public static void grantUriPermissionToAll(Context context, Intent intent, Uri imageUri, boolean writeOperation) {
        // Write access is always given together with read, while a read-only grant never includes
        // write.
        int flags = writeOperation ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION : Intent.FLAG_GRANT_READ_URI_PERMISSION;
        intent.addFlags(flags);
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, imageUri, flags);
        }
    }


    /**
     * Compares the package of the top activity of the most recent task with this app's package; an
     * empty task list leaves the result false, treated as foreground.
     */
    public static boolean isAppInBackground(Context context) {
        boolean res = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
        if (!taskList.isEmpty()) {
            ComponentName topActivity = taskList.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                res = true;//true in background . false in foreground.
            } else {
                res = false;
            }
        }
        return res;
    }

    public static boolean isChineseChar(char c) {
        // Inclusive range test on a single UTF-16 char, so characters stored as surrogate pairs
        // never match.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    /**
     * 判断文字中是否存在中文字符
     */
    public static boolean containsChinese(String strName) {
        // Null input is treated as containing no such characters; the scan stops at the first
        // match.
        if (strName == null) {
            return false;
        }
        char[] ch = strName.toCharArray();
        for (char c : ch) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean fileExists(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * The code must not be null, because toUpperCase is called on it directly.
     */
    public static boolean isOverseasRegion() {
        String countryCodeList = "TW,HK,SG,MY,MYC,MYNC,MO,EG,SA,MA,AE,AF,BH,DJ,DZ,IQ,JO,KM,KW,LB,LY,MR,OM,PK,PS,QA,SD,SO,SS,SSD,SY,TN,UG,YE,KR,GB,US,AU,BB,BM,BS,CA,GH,GY,IE,JM,KN,KY,LR,MT,NA,NG,NZ,VN";
        String country = UserSession.getCountryCode();
        country = country.toUpperCase();
        // Both the list and the code are wrapped in commas so only whole entries match; "MY"
        // matches ",MY," but not the longer "MYC" entry.
        if (("," + countryCodeList + ",").contains("," + country + ",")) {
            return true;
        } else return false;
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && list.size() != 0;
    }

    /**
     * Below API 17 layout direction is not available, so the result is always false there.
     */
    public static boolean isRtlLayout(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Providers are tried in order and the first that returns a non-null cursor wins, even an
     * empty one; a later provider is only queried when the earlier query failed or returned null.
     */
    private static boolean hasLauncherShortcut(Context context) {
        Cursor query = queryLauncherFavorites(context, "content://com.android.launcher.settings/favorites?notify=true");
        if (query == null) {
            query = queryLauncherFavorites(context, "content://com.android.launcher2.settings/favorites?notify=true");
        }
        if (query == null) {
            query = queryLauncherFavorites(context, "content://com.google.android.launcher.settings/favorites?notify=true");
        }
        // The cursor is closed on every path once its row count is read.
        boolean found = query != null && query.getCount() > 0;
        if (query != null) {
            query.close();
        }
        return found;
    }


    /**
     * @param orignal 原始字符串
     * @param src     被匹配的字符串
     * @param dst     替换字符串
     * @Description 功能描述 匹配字符串并替换
     */
    public static String replaceAllSubstring(String orignal, String src, String dst) {
        // Null input returns null; a src that never occurs returns the original string object
        // unchanged.
        if (orignal == null) {
            return null;
        }
        int i = 0;
        // The first match is handled outside the loop so the prefix before it can be copied;
        // "a-b-c" with src "-" and dst "+" gives "a+b+c".
        if ((i = orignal.indexOf(src, i)) >= 0) {
            char[] string = orignal.toCharArray();
            char[] string4 = dst.toCharArray();
            int search_length = src.length();
            StringBuffer newstring = new StringBuffer(string.length);
            newstring.append(string, 0, i).append(string4);
            i += search_length;
            // j marks the start of the segment not yet copied, just after the last replaced match.
            int j = i;
            // Replace all remaining instances of src with dst.
            while ((i = orignal.indexOf(src, i)) > 0) {
                newstring.append(string, j, i - j).append(string4);
                i += search_length;
                j = i;
            }
            // Append the last part of the string.
            newstring.append(string, j, string.length - j);
            orignal = newstring.toString();
        }
        return orignal;
    }

    /*
    方法1:不用分隔符转换时间为yyyyMMddkkmmss(例20170625144147)
     */
    public static long toCompactTimestamp(long time) {
        Date date = new Date(time);
        try {
            time = Long.parseLong(DateFormat.format("yyyyMMddkkmmss", date).toString());
        } catch (Exception e) {
            Logger2.log("return1970_to_Time excepiton:" + e.getMessage());
        }
        return time;
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time
     * @return
     */
    public static String formatTimestamp(long time) {
        String re_StrTime = "";
        Date date = new Date(time);
        try {
            re_StrTime = DateFormat.format("yyyy-MM-dd kk:mm:ss", date).toString();
        } catch (Exception e) {
            Logger2.log("returnNowTime excepiton:" + e.getMessage());
        }

        return re_StrTime;
    }

    /**
     * 获取当前日期，格式yyyyMMdd
     *
     * @return
     */
    public static String getCurrentDate() {
        String re_StrTime = "";
        Date date = new Date();
        try {
            re_StrTime = DateFormat.format("yyyyMMdd", date).toString();
        } catch (Exception e) {
            Logger2.log("returnNowTime excepiton:" + e.getMessage());
        }

        return re_StrTime;
    }

    /**
     * 方法2:不用分隔符返回当前时间格式为yyyyMMddkkmmss(例20170625144147)
     */
    public static String getCurrentDateTime() {
        String re_StrTime = "";
        Date date = new Date();
        try {
            re_StrTime = DateFormat.format("yyyyMMddkkmmss", date).toString();
        } catch (Exception e) {
            Logger2.log("returnNowTime excepiton:" + e.getMessage());
        }

        return re_StrTime;
    }

    /**
     * 设置屏幕亮度, 范围0-1.0, 当设置为-1时恢复默认亮度
     *
     * @param activity
     * @param brightness
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        // A null activity is ignored; the brightness only applies to this activity's window and
        // does not change the system setting.
        if (null != activity) {
            Window localWindow = activity.getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.screenBrightness = brightness;
            localWindow.setAttributes(localLayoutParams);
        }
    }

    /**
     * 设置当前应用的语言
     *
     * @param context
     * @param locale
     */
    public static void setAppLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // setLocale exists from API 17; older versions assign the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * 将zipPath解压到extarctPath下
     *
     * @param zipPath
     * @param extarctPath
     * @return
     */
    public static boolean unzipFile(String zipPath, String extarctPath) {
        int count = -1;
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        ZipFile zipFile = null;
        try {
            Logger2.log("开始解压 [" + zipPath + "] 到 [" + extarctPath + "]");
            zipFile = new ZipFile(zipPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                // A fresh 1024-byte buffer is allocated for each entry and used to copy its stream
                // in chunks.
                byte[] buf = new byte[1024];
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                String toFile = extarctPath + "/" + zipEntryName;
                // Every entry path is checked before any file or folder is created, so a name such
                // as "../x" that resolves outside extarctPath aborts the whole extraction.
                if (!isInsideDir(extarctPath, toFile)) {
                    throw new IOException("zip entry outside target directory: " + zipEntryName);
                }
                /*是文件夹*/
                if (entry.isDirectory()) {
                    File file = new File(toFile);
                    if (!file.exists()) {
                        file.mkdirs();//创建多级目录
                    }
                    continue;
                }
                // Parent folders are created first because entries can appear without a separate
                // directory entry for their folder.
                String fileDir = toFile.substring(0, toFile.lastIndexOf("/"));
                File file = new File(fileDir);
                if (!file.exists()) {
                    file.mkdirs();//创建多级目录
                }
                os = new BufferedOutputStream(new FileOutputStream(extarctPath + "/" + zipEntryName));
                is = new BufferedInputStream(zipFile.getInputStream(entry));
                while ((count = is.read(buf)) != -1) {
                    os.write(buf, 0, count);
                }
                // Each output stream is closed after its entry; the finally block closes whichever
                // streams and the zip file are still referenced.
                os.close();
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return true;
    }

    /**
     * Both paths are made canonical so ".." segments and symbolic links are resolved before
     * comparing.
     */
    private static boolean isInsideDir(String dirPath, String filePath) throws IOException {
        String base = new File(dirPath + "/").getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        // A trailing separator is added to the base so a sibling like "/data/out2" is not accepted
        // as inside "/data/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * 判断是否超过字符长度限制
     *
     * @param editText：要判断的EditText
     * @param s：当前的输入字段
     * @param nMaxLen:最大的字符
     * @return
     */
    public static int limitInputLength(EditText editText, Editable s, int nMaxLen) {
        // Returns the width in units from getDisplayWidthUnits; the EditText is only rewritten
        // when the text is wider than nMaxLen.
        String str = s.toString();
        int nStrLen = getDisplayWidthUnits(str);
        int realLen = s.toString().length();
        if (nStrLen > nMaxLen) {
            // Binary search over prefix lengths for the longest prefix whose width is at most
            // nMaxLen while one more char would exceed it; right stays below the length so m + 1
            // is always a valid end index.
            int right = realLen - 1;//原始右边界
            int left = 0;
            try {
                boolean found = false;
                while (left <= right) {
                    int m = (left + right) / 2;//对自身相加后除2，用于折半
                    int currentAbsLen = getDisplayWidthUnits(str.substring(0, m));//当前绝对宽度长度
                    int currentAbsLen2 = getDisplayWidthUnits(str.substring(0, m + 1));//当前绝对宽度长度 + 1

                    // Example with nMaxLen 5 and "ab中文字": prefix widths are 0, 1, 2, 4, 6; m = 2
                    // gives widths 2 and 4 so left moves to 3, then m = 3 gives 4 and 6, which
                    // matches and keeps "ab中".
                    if (currentAbsLen == nMaxLen || (currentAbsLen < nMaxLen && currentAbsLen2 > nMaxLen)) {
                        str = str.substring(0, m);
                        found = true;
                        break;
                    } else if (currentAbsLen > nMaxLen) {
                        right = m - 1;
                    } else {
                        left = m + 1;
                    }
                }
                // 未找到截断位置时清空内容
                if (!found) {
                    // When no prefix satisfies the test the text is cleared entirely.
                    str = str.substring(0, 0);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
            //只有当大于最大长度时候才执行
            nStrLen = getDisplayWidthUnits(str);
            editText.setTextKeepState(str);
        }
        return nStrLen;
    }

    /**
     * 保存日志到文件
     *
     * @param info
     */
    public static void logToFile(String info) {
        // Returns at once when logging is turned off or the message is null.
        if (Logger2.isLogDisabled() || info == null) {
            return;
        }
        // Frames 1 to 3 of this stack are the calling methods; their class names are reduced to
        // the part after the last dot.
        StackTraceElement[] stes = new Throwable().getStackTrace();
        StringBuffer sb = new StringBuffer("[").append(toCompactTimestamp(System.currentTimeMillis())).append("]");
        if (stes.length > 3) {
            // 调用栈信息单独拼接，不写入日志
            StringBuffer traceSb = new StringBuffer().append(info).append("<--");
            String[] clzs = stes[1].getClassName().split("\\.");
            traceSb.append(clzs[clzs.length - 1]).append("第").append(stes[1].getLineNumber()).append("行").append("<--");
            clzs = stes[2].getClassName().split("\\.");
            traceSb.append(clzs[clzs.length - 1]).append("第").append(stes[2].getLineNumber()).append("行").append("<--");
            clzs = stes[3].getClassName().split("\\.");
            traceSb.append(clzs[clzs.length - 1]).append("第").append(stes[3].getLineNumber()).append("行");
        }
        // The written line is the bracketed compact timestamp, the message and a newline.
        sb.append(info).append("\n");
        try {
            // 创建BufferedWriter对象，用来写入字符流
            String filePath = AppContext.logDir + "/" + "uplive.log";
            // Opened in append mode with UTF-8, so each call adds one line to the existing log
            // file in AppContext.logDir.
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
            try {
                // 将缓冲对文件的输出
                bw.write(sb.toString());
            } finally {
                // 关闭文件
                bw.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制字符串到剪贴板
     *
     * @param str
     */
    public static void copyToClipboard(String str, Context context) {
        // A null string leaves the clipboard untouched; otherwise the text is trimmed before it is
        // set.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (str != null) {
            cm.setText(str.trim());
        }
    }

    /**
     * Does nothing when a launcher provider already lists a row titled with the app name;
     * otherwise the shortcut is built to launch SplashActivity in a new or reset task.
     */
    public static void addHomeShortcut(Context cc) {
        if (!hasLauncherShortcut(cc)) {
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.setClass(cc, SplashActivity.class);
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            Intent shortcut = new Intent();
            // 快捷方式要打开的activity信息，即:单击该快捷方式后系统将要执行哪个Activity
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
            // 快捷方式名称
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, cc.getResources().getString(R.string.app_name));
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(cc.getApplicationContext(), R.mipmap.ic_launcher));
            // 不允许重复添加同名快捷方式
            shortcut.putExtra("duplicate", false);
            // 移除已添加的快捷方式
            shortcut.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
            // 发送Intent
            cc.sendBroadcast(shortcut);
            // 添加快捷方式
            shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            // 再次发送
            cc.sendBroadcast(shortcut);
        }
    }

    /**
     * The cast to WindowManager.LayoutParams only works on the popup's root view, so the code
     * climbs one parent further when a background is set and one further again on API 23 and
     * above.
     */
    public static void setPopupDim(PopupWindow pw) {
        try {
            View container;

            if (pw.getBackground() == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) pw.getContentView().getParent();
                } else {
                    container = pw.getContentView();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) pw.getContentView().getParent().getParent();
                } else {
                    container = (View) pw.getContentView().getParent();
                }
            }
            WindowManager wm = (WindowManager) pw.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // The window behind the popup is darkened by 30 percent; any failure is logged and the
            // popup is left as it is.
            lp.dimAmount = 0.3f;
            wm.updateViewLayout(container, lp);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * 判断sd卡是否被挂载
     *
     * @return
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so read-only media returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // 可用
            return true;
        }
        // 不可用
        return false;
    }

    /**
     * 获取AndroidManifest.xml文件中meta-data标签数据
     */
    public static String getMetaDataValue(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String concatenation turns a missing key into the text "null" rather than a null
            // reference; an unknown package returns the empty string.
            Object info = appInfo.metaData.get(key);
            value = info + "";
            Logger2.logWithTag("channelCode", value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    private static Cursor queryLauncherFavorites(Context cc, String url) {
        try {
            // Looks only for rows whose title equals the app name; a provider that is absent or
            // refuses access throws, and that is turned into a null cursor.
            return cc.getContentResolver().query(Uri.parse(url), new String[]{"title", "iconResource"}, "title=?", new String[]{cc.getString(R.string.app_name)}, null);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static String resolveGameUrl(Context context, String orignalUrl) {
        // Same lookup without a model to fill in.
        return resolveGameUrlWithModel(context, orignalUrl, null);
    }

    /**
     * 本地游戏缓存存在且版本一致时加载本地游戏，否则加载原始远程路径
     *
     * @param context
     * @param orignalUrl
     * @return
     */
    public static String resolveGameUrlWithModel(Context context, String orignalUrl, WebViewModel model) {
        // Returns a file URL into the cache only when every named game or lobby has a non-empty
        // cache entry and its version in the JSON config equals the version saved in UserSettings;
        // in every other case, including any parse exception, the original URL comes back.
        try {
            Uri uri = Uri.parse(orignalUrl);
            String lobbyName = uri.getQueryParameter("lobby_name");
            String gameName = uri.getQueryParameter("game_name");
            String home_url = uri.getQueryParameter("home_url");

            if (model != null) {
                // The model is filled from the query before any check, so it holds these values
                // even when the remote URL is returned.
                model.setUrl(orignalUrl);
                model.setGameName(gameName);
                model.setLobbyName(lobbyName);
            }

            // home_url names the page without extension, so a value "main" becomes "main.html";
            // without it the page is "index.html".
            final String mainPage = TextUtils.isEmpty(home_url) ? "index.html" : (home_url + ".html");
            if (TextUtils.isEmpty(gameName) && TextUtils.isEmpty(lobbyName)) {
                return orignalUrl;
            }
            //游戏信息不存在时，加载原始远程路径
            if (TextUtils.isEmpty(UserSession.gameConfigJson)) {
                return orignalUrl;
            }
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(UserSession.gameConfigJson);
            JsonObject object = jsonElement.getAsJsonObject();
            // The config must hold a "game" object; if it does not, the exception is caught and
            // the original URL is used.
            JsonObject game = object.get("game").getAsJsonObject();
            //已缓存的游戏，如果有缓存则直接使用本地缓存，否则直接加载远程的游戏
            if (!TextUtils.isEmpty(lobbyName)) {
                File file = new File(context.getCacheDir(), "game/" + lobbyName);
                if (!file.exists() || file.length() <= 0) {
                    return orignalUrl;
                }

                if (!game.has(lobbyName)) {
                    return orignalUrl;
                }
                String currVersion = game.get(lobbyName).getAsJsonObject().get("currVersion").getAsString();
                String userDefaultVersion = UserSettings.getGameVersion(lobbyName);

                /*相同版本才允许缓存加载*/
                if (!currVersion.equals(userDefaultVersion)) {
                    return orignalUrl;
                }
            }

            // When both names are present both must pass their checks, yet the final path uses the
            // lobby folder.
            if (!TextUtils.isEmpty(gameName)) {
                File file = new File(context.getCacheDir(), "game/" + gameName);
                if (!file.exists() || file.length() <= 0) {
                    return orignalUrl;
                }
                if (!game.has(gameName)) {
                    return orignalUrl;
                }
                String currVersion = game.get(gameName).getAsJsonObject().get("currVersion").getAsString();
                String userDefaultVersion = UserSettings.getGameVersion(gameName);

                /*相同版本才允许缓存加载*/
                if (!currVersion.equals(userDefaultVersion)) {
                    return orignalUrl;
                }
            }

            //使用本地加载路径，并且保持原来的请求参数不变
            return !TextUtils.isEmpty(lobbyName) ?
                    "file://" + context.getCacheDir() + "/game/" + lobbyName + "/" + mainPage + "?" + uri.getQuery() :
                    "file://" + context.getCacheDir() + "/game/" + gameName + "/" + mainPage + "?" + uri.getQuery();
        } catch (Exception e) {
            Logger2.logException(e);
            return orignalUrl;
        }
    }

    /**
     * Returns 0 for a null activity; the height is the app-usable display height from the default
     * display metrics.
     */
    public static int getScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    /**
     * 根据文件头判断图片格式，png和gif返回PNG，其他返回JPEG
     *
     * @param filepath 图片文件路径
     * @return
     */
    public static Bitmap.CompressFormat getImageCompressFormat(String filepath) {
        String type = "unknown";
        try {
            File file = new File(filepath);
            // Files of 10 bytes or less are never read and fall through to JPEG.
            if (file.length() > 10) {
                byte[] buffer = new byte[10];
                FileInputStream is = new FileInputStream(file);
                int read = is.read(buffer);
                is.close();
                if (read == buffer.length) {
                    byte b0 = buffer[0];
                    byte b1 = buffer[1];
                    byte b2 = buffer[2];
                    byte b3 = buffer[3];
                    byte b6 = buffer[6];
                    byte b7 = buffer[7];
                    byte b8 = buffer[8];
                    byte b9 = buffer[9];

                    // Only the signature letters are compared: GIF at offset 0, PNG at offset 1
                    // and JFIF at offset 6.
                    if (b0 == (byte) 'G' && b1 == (byte) 'I' && b2 == (byte) 'F') {
                        type = "gif";
                    } else if (b1 == (byte) 'P' && b2 == (byte) 'N' && b3 == (byte) 'G') {
                        type = "png";
                    } else if (b6 == (byte) 'J' && b7 == (byte) 'F' && b8 == (byte) 'I' && b9 == (byte) 'F') {
                        type = "jpg";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GIF is mapped to PNG, while JPEG covers both recognized JPEG files and anything
        // unrecognized or unreadable.
        if ("png".equals(type) || "gif".equals(type)) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }

    /**
     * 将数字格式化为短字符串（保留一位小数）
     * 例如：150000 显示为 "150.0K"，1500000 显示为 "1.5M"
     */
    public static String formatCountShort(long count) {
        // Always uses one decimal place, type 1.
        return formatCountWithUnit(count, 1);
    }

    /**
     * 将数字格式化为指定类型的字符窜
     * 0：保留整数
     * 1：小数点后保留一位
     */
    public static String formatCountWithUnit(long count, int type) {
        DecimalFormat format;
        if (type == 0) {
            format = integerFormat;
        } else if (type == 1) {
            format = oneDecimalFormat;
        } else {
            // Only types 0 and 1 are accepted; any other value throws before the count is
            // examined.
            throw new IllegalArgumentException("不支持的参数");
        }

        // Thresholds are checked from largest to smallest, so 1500000 gives "1.5M" and 150000
        // gives "150.0K"; the division is in float, so very large counts lose precision before
        // rounding.
        if (count >= 1000000000L) {
            return format.format(count / 1E9F) + "B";
        } else if (count >= 1000000L) {
            return format.format(count / 1E6F) + "M";
        } else if (count >= 100000L) {
            // As with formatFansCount, counts below 100000 are printed in full rather than in K.
            return format.format(count / 1000.0F) + "K";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * 获取应用包名的简单名称（最后一段）
     * 例如：com.example.domino -> domino
     */
    public static String getAppSimpleName(Context context) {
        // Package names ending in ".pro" or ".uparty" map to a fixed name; others return the text
        // after the last dot, so "a.b.c" gives "c", and a name without a dot is returned whole.
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.endsWith(".pro") || packageName.endsWith(".uparty")) {
                    return "uplive";
                } else {
                    int lastDotIndex = packageName.lastIndexOf(".");
                    return packageName.substring(lastDotIndex + 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "uplive";
    }

    /**
     * 根据当前语言格式化显示数量
     * 中文显示：大于等于100000时以万为单位
     * 其他语言：大于等于100000时加K后缀，大于等于1000000时加M后缀，大于等于1000000000时加B后缀
     */
    public static String formatCountLocalized(Context context, Long count) {
        try {
            // Any language code containing "zh" uses formatFansCount; all others use the K, M and
            // B suffixes.
            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage();

            // 中文显示逻辑
            if (language.contains("zh")) {
                return formatFansCount(context, count);
            } else {
                return formatCountShort(count);
            }
        } catch (Exception e) {
            // A null count unboxes and throws inside the try, so the result is then the text
            // "null".
            e.printStackTrace();
            return String.valueOf(count);
        }
    }

    /**
     * 获取应用包名的后缀
     * 例如：com.example.domino -> .domino
     */
    public static String getPackageSuffix(Context context) {
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.endsWith(".pro") || packageName.endsWith(".uparty")) {
                    return ".uplive";
                } else {
                    int lastDotIndex = packageName.lastIndexOf(".");
                    return packageName.substring(lastDotIndex);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".pengpeng";
    }

    /**
     * 文本缩略
     * */
    public static String truncateToWidth(String content, int maxLen) {
        int realStart;
        int realEnd;
        Editable.Factory factory = Editable.Factory.getInstance();
        Editable s = factory.newEditable(content);
        int start = s.length();
        int end = s.length();
        String str = s.toString();
        int realLen = getDisplayWidthUnits(str);
        int realAbsLen = s.toString().length();
        if (realLen > maxLen) {
            int temp = realLen - maxLen;
            try {
                // When the width exceeds the limit by two units or less, only the last char is
                // removed, so the result can still be slightly wider than maxLen.
                if (temp > 2) {
                    int regionLen;
                    // 找到宽度达到上限的位置
                    for (regionLen = maxLen / 2; getDisplayWidthUnits(str.substring(0, regionLen)) < maxLen; regionLen++) {
                    }
                    regionLen++;
                    if (regionLen > realAbsLen) {
                        regionLen = realAbsLen;
                    }
                    if (start == 0 && realAbsLen == regionLen) {
                        regionLen = realAbsLen - 1;
                    }
                    realStart = realAbsLen - regionLen;
                    realEnd = end;
                    // realStart is the number of chars to drop, and start equals the full length,
                    // so this deletes from regionLen to the end.
                    s.delete(start - realStart, realEnd);
                } else {
                    s.delete(start - 1, end);
                }
            } catch (Exception e) {}
            return s.toString();
        }
        return content;
    }

    /**
     * 超过字符长度限制时删除多余输入，并保持光标位置
     * */
    public static boolean limitInputLengthKeepCursor(EditText editText, Editable s, int nMaxLen) {
        // Returns true only when a deletion ran without an exception; the text is written back
        // with setTextKeepState whenever it was over the limit.
        boolean succes = false;
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        String str = s.toString();
        int realLen = getDisplayWidthUnits(str);
        int realAbsLen = s.toString().length();
        Logger2.log("start=" + start + ",end=" + end + ",realLen=" + realAbsLen + ",realAbsLen="+realLen + ",aimLen="+nMaxLen + ",str=" + str);
        if (realLen > nMaxLen) {
            int temp = realLen - nMaxLen;
            try {
                // An excess of two units or less removes just the char before the cursor.
                if (temp > 2) {
                    int regionLen;
                    // 找到宽度达到上限的位置
                    for (regionLen = nMaxLen / 2; getDisplayWidthUnits(str.substring(0, regionLen)) < nMaxLen; regionLen++) {
                    }
                    regionLen++;
                    if (regionLen > realAbsLen) {
                        regionLen = realAbsLen;
                    }
                    // With a plain cursor, regionLen is reduced below the text length so at least
                    // one char is always deleted.
                    if (start == end && realAbsLen == regionLen) {
                        regionLen = realAbsLen - 1;
                    }
                    // The chars beyond regionLen are removed just before the cursor rather than at
                    // the end; with "abcdefghij", the cursor at 10 and a limit of 6, regionLen is
                    // 7 and the range 7 to 10 is deleted, leaving "abcdefg".
                    int realStart = start - (realAbsLen - regionLen);
                    int realEnd = end;
                    s.delete(realStart, realEnd);
                } else {
                    s.delete(start - 1, end);
                }
                succes = true;
            } catch (Exception e) {}
            editText.setTextKeepState(s);
        }
        return succes;
    }

    /**
     * 获取缩略文本
     */
    public static String ellipsizeToWidth(String content, int maxLen, boolean outShowDots) {
        Editable.Factory factory = Editable.Factory.getInstance();
        Editable s = factory.newEditable(content);
        String str = s.toString();
        int realLen = getDisplayWidthUnits(str);
        if (realLen > maxLen) {
            if (realLen > maxLen) {
                try {
                    int regionLen;
                    // 找到宽度达到上限的位置
                    for (regionLen = maxLen / 2; getDisplayWidthUnits(str.substring(0, regionLen)) < maxLen; regionLen++) {
                    }
                    return str.substring(0, regionLen) + (outShowDots ? "..." : "");
                } catch (Exception e) {
                    // On any exception the full text is returned without dots.
                    return s.toString();
                }
            } else {
                return str;
            }
        }
        return content;
    }

    /**
     * Display.getSize gives the app-usable height; 480 is returned when there is no context or
     * window manager.
     */
    public static int getScreenRealHeight(Context context) {
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                return size.y;
            }
        }
        return 480;
    }

    /**
     * Uses the deprecated Display.getWidth; 321 is returned when there is no context or window
     * manager.
     */
    public static int getScreenWidthFromContext(Context context) {
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                return wm.getDefaultDisplay().getWidth();
            }
        }
        return 321;
    }

    public static String getFilesDirPath(Context context) {
        // The app-specific external folder is used only when storage is mounted and the folder
        // exists; otherwise internal files storage is used.
        File exFile = context.getExternalFilesDir(null);
        String exPath = null;
        if (AppUtil.isExternalStorageMounted() && exFile != null) {
            exPath = exFile.getAbsolutePath();
        } else {
            exPath = context.getFilesDir().getAbsolutePath();
        }
        return exPath;
    }

    public static String getStorageDirPath(Context context) {
        String exPath = null;
        // Falls back to the app cache dir when external storage is not mounted.
        if (AppUtil.isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null) {
            exPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            exPath = context.getCacheDir().getAbsolutePath();
        }
        return exPath;
    }

    /**
     * Divides the pixel width and height by the density and returns the smaller, so 1080 by 1920
     * at density 3 gives 360.
     */
    public static float getSmallestWidthDp(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeightPx = AppUtil.getScreenRealHeight(context);
        int screenWidthPx = AppUtil.getScreenWidthFromContext(context);
        float density = dm.density;
        float screenHeightDp = screenHeightPx / density;
        float screenWidthDp = screenWidthPx / density;
        return ((screenWidthDp < screenHeightDp) ? screenWidthDp : screenHeightDp);
    }
    
    public static int indexOfInteger(int item, List<Integer> list) {
        // Returns 0 both when the item is at index 0 and when it is absent; a null list or null
        // element throws and is logged, also returning the value found so far.
        int result = 0;
        try {
            for (int i = 0; i < list.size(); i++) {
                // The Integer element is unboxed before comparing, so equal values match even when
                // they are different objects.
                if (list.get(i) == item) {
                    result = i;
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return result;
    }
    
    /**
     * 获取当前时间戳
     *
     * @return 单位：秒
     */
    public static int getCurrentUnixSeconds() {
        long lSysTime = System.currentTimeMillis() / 1000;
        // Seconds are truncated to int, which overflows once the value exceeds Integer.MAX_VALUE.
        return (int) lSysTime;
    }    
}

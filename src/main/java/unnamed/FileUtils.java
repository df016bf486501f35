package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.DecimalFormat;

/**
 * File helpers: sizes of files and folders, deleting them, and writing text.
 */
public class FileUtils {

    /**
     * Size in bytes of a file, or of everything in a folder; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * A byte count for people: "0B", "512B", "1.5KB", "20.25MB", "1.02GB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns true when nothing is left.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        clearDirectory(file);
        return file.delete();
    }

    public static boolean delete(File file) {
        return deleteRecursively(file);
    }

    public static boolean deleteFile(File file) {
        return deleteRecursively(file);
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteRecursively(new File(path));
    }

    public static boolean deleteDirectory(File dir) {
        return deleteRecursively(dir);
    }

    public static boolean deleteDir(File dir) {
        return deleteRecursively(dir);
    }

    /**
     * Deletes what a folder holds and keeps the folder.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    /**
     * The file name without its folder and extension: "/a/b/clip.mp4" gives "clip".
     */
    public static String getBaseName(String path) {
        if (path == null) {
            return null;
        }
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Replaces the file's content with text, making its folder when needed.
     */
    public static void writeText(String path, String text) throws Exception {
        write(path, text, false);
    }

    public static void appendText(String path, String text) throws Exception {
        write(path, text, true);
    }

    private static void write(String path, String text, boolean append) throws Exception {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (Writer writer = new FileWriter(file, append)) {
            writer.write(text == null ? "" : text);
        }
    }
}

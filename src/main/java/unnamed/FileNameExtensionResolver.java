/*
 * Rebuilds a file name from FileUtils.getBaseName plus the original extension, keeping the
 * extension only when it is short.
 */
package unnamed;

import android.text.TextUtils;

public class FileNameExtensionResolver implements NameResolver {

    private static final int EXTRA_LENGTH = 4;

    private String extractExtension(String filename) {
        String ext = "";
        int i = filename.lastIndexOf('.');
        int p = filename.lastIndexOf('/');
        // A dot before the last slash belongs to a directory name, so no extension is taken.
        if (i != -1 && i > p){
            // Keeps extensions of at most four characters: for "a.json" 1+2+4=7 > 6 keeps "json",
            // while "a.jpeg2" gives 7 > 7 false and drops it.
            if (i + 2 + EXTRA_LENGTH > filename.length()){
                ext = filename.substring(i + 1, filename.length());
            }
        }

        return ext;
    }

    @Override
    public String resolveFileName(String previous) {
        String ext = extractExtension(previous);
        String resolved = FileUtils.getBaseName(previous);
        return !TextUtils.isEmpty(ext) ? resolved + "." + ext : resolved;
    }
}

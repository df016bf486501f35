package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins the segments of a recording (MP4 files of the same format, in recording order) into one
 * MP4, without re-encoding. concat runs on the caller's thread.
 */
public class VideoConcatenator {
    private String outputPath;
    private final List<String> inputPaths = new ArrayList<>();

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setInputPaths(List<String> paths) {
        inputPaths.clear();
        if (paths != null) {
            inputPaths.addAll(paths);
        }
    }

    /**
     * @throws IOException when there is no segment, a segment is missing or the output cannot be
     *                     written
     */
    public void concat() throws IOException {
        if (outputPath == null) {
            throw new IOException("no output path");
        }
        for (String path : inputPaths) {
            if (path == null || !new File(path).exists()) {
                throw new IOException("segment not found: " + path);
            }
        }
        File parent = new File(outputPath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Mp4Remuxer.concat(inputPaths, outputPath);
    }
}

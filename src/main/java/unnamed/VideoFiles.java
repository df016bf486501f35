package unnamed;

import java.io.File;

/**
 * Names of the files that go with a recorded video.
 */
public class VideoFiles {

    /**
     * The cover picture of video: beside it, with the same name and ".jpg", e.g. 1700000000.jpg
     * for 1700000000.mp4.
     */
    public static File thumbnailFor(File video) {
        String name = video.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(video.getParentFile(), base + ".jpg");
    }
}

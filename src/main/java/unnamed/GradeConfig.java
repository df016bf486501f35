package unnamed;

import com.aig.domino.R;

/**
 * Grade images that do not come with the app's grade_position images: grades 26 to 35 and the
 * "mine live" entry icon are image URIs the server's resource config hands out, kept in the
 * session's preferences under their names ("" until stored); the special grade (300 and above)
 * is the app's own grade_spe_300 image.
 */
public final class GradeConfig {

    public static final GradeConfig INSTANCE = new GradeConfig();

    public static final ConfigImage mineLiveIcon = new ConfigImage("mineLiveIcon");

    private GradeConfig() {
    }

    public String getGrade26Uri() {
        return configUri(26);
    }

    public String getGrade27Uri() {
        return configUri(27);
    }

    public String getGrade28Uri() {
        return configUri(28);
    }

    public String getGrade29Uri() {
        return configUri(29);
    }

    public String getGrade30Uri() {
        return configUri(30);
    }

    public String getGrade31Uri() {
        return configUri(31);
    }

    public String getGrade32Uri() {
        return configUri(32);
    }

    public String getGrade33Uri() {
        return configUri(33);
    }

    public String getGrade34Uri() {
        return configUri(34);
    }

    public String getGrade35Uri() {
        return configUri(35);
    }

    public String getSpecialGradeUri() {
        return "res:///" + R.mipmap.grade_spe_300;
    }

    private String configUri(int grade) {
        return new ConfigImage("grade" + grade).getUrl();
    }

    /**
     * One image of the resource config, read by its preference key.
     */
    public static final class ConfigImage {
        private final String key;

        public ConfigImage(String key) {
            this.key = key;
        }

        public String getUrl() {
            String url = UserSession.getStringPref(key);
            return url == null ? "" : url;
        }
    }
}

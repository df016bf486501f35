/*
 * Detects and masks sensitive words in text through a lazily created singleton holding a
 * WordMatcher. refreshWords builds the matcher from up to 10000 database words with status 1, plus
 * extra words that copyWordsFromAssets reads from the extendword.txt asset on a background task.
 * The static entry points call ensureInstance first, which creates the instance when none exists
 * or its region no longer matches getRegion. After each build addWords empties the database list,
 * so the next refresh queries the database again.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SensitiveWordFilter {

    /**
     * Null until a build succeeds; matchText then returns null, which callers treat as no match.
     */
    private WordMatcher matcher;
    private List<LiveSensitiveWord> dbWords;
    private String region;
    private static String TAG = "WordFilter";
    private static String KEY_HAS_COPY = "hasCopyWords";

    private SensitiveWordFilter() {
        init();
    }

    private static boolean isCopying;
    private static boolean hasCopied;
    /**
     * Replaced as a whole by copyWordsFromAssets or setExtraWords and only read elsewhere here;
     * volatile so that the background load is visible to other threads.
     */
    private static volatile List<String> extraWords;

    public static List getExtraWords() {
        return extraWords;
    }

    public static List setExtraWords(List words) {
        extraWords = words;
        return extraWords;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getKeyHasCopy() {
        return KEY_HAS_COPY;
    }

    public static boolean setCopying(boolean copying) {
        isCopying = copying;
        return isCopying;
    }

    public static boolean setHasCopied(boolean copied) {
        hasCopied = copied;
        return hasCopied;
    }

    /**
     * Null input throws, which keeps the current matcher. Otherwise a fresh matcher replaces it
     * and the database list is emptied afterwards.
     */
    private void addWords(List<String> words) throws Exception {
        if (words == null) {
            throw new Exception();
        }
        WordMatcher.Builder builder = WordMatcher.builder();
        for (String word : words) {
            builder.addKeyword(word);
            if (DebugFlags.isDebug()) {
                Logger2.d(TAG, "addWords word = " + word);
            }
        }

        matcher = builder.ignoreOverlaps().ignoreCase().build();
        if (dbWords != null)
            dbWords.clear();

        Logger2.d(TAG, "addWords count " + words.size());
    }

    public static void copyWordsFromAssets(final Activity activity) {
        try {
            Logger2.d(TAG, "copyWordsFromAssets hasCopy " + hasCopied + " isDomestic " + FeatureGate.isDomestic() + " isCopy " + isCopying);
            // Loads only in domestic non-debug builds, only while no load is running, and only
            // until one load succeeds.
            if (FeatureGate.isDomestic() && !hasCopied && !isCopying && !DebugFlags.isDebug()) {
                Logger2.d(TAG, "copyWordsFromAssets start copy ");
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            long start = System.currentTimeMillis();
                            // Read into a new list, so a repeated read does not duplicate words.
                            List<String> words = new ArrayList<String>();
                            InputStream is = activity.getResources().getAssets().open("extendword.txt");
                            InputStreamReader reader = new InputStreamReader(is);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                Logger2.d(TAG, "copyWordsFromAssets start read ");
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    words.add(line);
                                }
                            } finally {
                                bufferedReader.close();
                            }
                            // Publishes the list and persists the copied flag, then rebuilds with
                            // initWords(null), which makes refreshWords query the database again.
                            // hasCopied is set last, so a failure before that point leaves a retry
                            // possible.
                            extraWords = words;
                            //write
                            UserSession.putSpBoolean(KEY_HAS_COPY, true);
                            isCopying = false;
                            Logger2.d(TAG, "copyWordsFromAssets size " + extraWords.size() + " time " + (System.currentTimeMillis() - start));
                            initWords(null);
                            hasCopied = true;
                        } catch (Exception e) {
                            Logger2.d(TAG, "copyWordsFromAssets error " + e.getMessage());
                            // On failure only the in-progress flag is cleared, so a later call can
                            // retry.
                            isCopying = false;
                            e.printStackTrace();
                        }
                    }
                });
                // Set on the calling thread after the task is queued.
                isCopying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Collection<LabeledSize> matchText(String text) {
        if (matcher != null)
            return matcher.parseText(text);
        return null;
    }

    private Collection<LabeledSize> matchTextForRewrite(String text) {
        if (matcher != null)
            return matcher.parseText(text);
        return null;
    }

    /**
     * Returns count asterisks: 3 gives ***, and 0 or less gives an empty string.
     */
    private static String buildStars(int count) {
        String result = "";
        for (int i = 0; i < count; i++) {
            result += "*";
        }
        return result;
    }

    /**
     * Null or empty text is never sensitive; otherwise any single match counts.
     */
    public static boolean containsSensitive(String textToCheck) {
        if (TextUtils.isEmpty(textToCheck)) {
            return false;
        }
        ensureInstance();
        Collection<LabeledSize> sensitiveWords = instance.matchText(textToCheck);
        if (sensitiveWords == null)
            return false;
        return sensitiveWords.size() > 0;
    }

    /**
     * The given list, possibly null, replaces the database words. When it is null or empty,
     * refreshWords loads them from the database instead.
     */
    public static void initWords(List<LiveSensitiveWord> words) {
        ensureInstance();
        if (AppUtil.isListNotEmpty(words)) {
            Logger2.d(TAG, "initWords size = " + words.size());
        }
        instance.dbWords = words;
        instance.refreshWords();
    }

    private List<String> readContent() {
        List<String> result = new ArrayList<>();
        if (AppUtil.isListNotEmpty(dbWords)) {
            // Database words are capped: 12000 rows give the first 10000. Extra words are all
            // appended after them.
            int count = dbWords.size() > 10000 ? 10000 : dbWords.size();
            for (int i = 0; i < count; i++) {
                result.add(dbWords.get(i).getContent());
            }
        }

        if (AppUtil.isListNotEmpty(extraWords)) {
            for (int i = 0; i < extraWords.size(); i++) {
                result.add(extraWords.get(i));
            }
        }
        Logger2.d(TAG, "readContent keys " + result.size());
        return result;
    }

    public static String findWordsJoined(String sentence) {
        if (!TextUtils.isEmpty(sentence)) {
            ensureInstance();
            Collection<LabeledSize> sensitiveWords = instance.matchTextForRewrite(sentence);
            if (sensitiveWords != null && sensitiveWords.size() > 0) {
                List<String> out = new ArrayList<>();
                for (LabeledSize so : sensitiveWords) {
                    // The match end is inclusive, hence the + 1: a match from 2 to 4 takes
                    // characters 2, 3 and 4.
                    String word = sentence.substring(so.getStart(), so.getEnd() + 1);
                    out.add(word);
                }
                // Joins the matched words with commas, so two matches give a,b. With no match or
                // empty input, the sentence comes back unchanged.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < out.size(); i++) {
                    if (i == out.size() - 1) {
                        sb.append(out.get(i));
                    } else {
                        sb.append(out.get(i));
                        sb.append(",");
                    }
                }
                return sb.toString();
            }
        }
        return sentence;
    }

    public static String maskWords(String sentence) {
        if (!TextUtils.isEmpty(sentence)) {
            ensureInstance();
            Collection<LabeledSize> sensitiveWords = instance.matchTextForRewrite(sentence);
            if (sensitiveWords != null && sensitiveWords.size() > 0) {
                List<String> out = new ArrayList<>();
                for (LabeledSize so : sensitiveWords) {
                    String word = sentence.substring(so.getStart(), so.getEnd() + 1);
                    out.add(word);
                }
                // Every occurrence of each matched word becomes a fixed ***, whatever its length,
                // because String.replace is not limited to the matched positions.
                for (String word : out) {
                    sentence = sentence.replace(word, "***");
                }
            }
        }
        return sentence;
    }

    public static void ensureInstance() {
        try {
            // Rebuilds when there is no instance or when getRegion differs from the region stored
            // at construction. An exception during the check also creates a new instance.
            if (instance == null || !instance.getRegion().equals(instance.region)) {
                instance = new SensitiveWordFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            instance = new SensitiveWordFilter();
        }
    }

    /**
     * Captures the region that ensureInstance compares against, then builds the matcher; errors
     * are printed.
     */
    public void init() {
        try {
            region = getRegion();
            refreshWords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the database only when no words are held, then builds from readContent. A failure
     * before the build leaves the previous matcher in place.
     */
    public void refreshWords() {
        try {
            if (AppUtil.isListEmpty(dbWords)) {
                LiveSensitiveWordDao liveSensitiveWordDao = AppDatabase.getDaoSession().getLiveSensitiveWordDao();
                dbWords = liveSensitiveWordDao.queryBuilder()
                        .where(LiveSensitiveWordDao.Properties.Status.eq(1))
                        .list();
                if (AppUtil.isListNotEmpty(dbWords)) {
                    Logger2.d(TAG, "refreshWords db count = " + dbWords.size());
                }
            }
            addWords(readContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getRegion() {
        return "cn";
    }

    /**
     * Shared instance, assigned only in ensureInstance.
     */
    private static SensitiveWordFilter instance;
}

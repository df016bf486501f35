/*
 * Maps a user grade level to the images that draw it: either an Android resource id looked up by
 * name, or a URI string from a fixed table. Each lookup first turns the level into a position with
 * getGradePosition, which uses a table of level ceilings up to 200 and ten-level steps above 200.
 * Most id lookups then build a name such as grade_<position+1> and ask Resources.getIdentifier for
 * it. Ids fetched through getCachedResId are kept in a static map keyed by level and type and
 * shared by all instances, and levels of 300 and above skip the position and use dedicated special
 * resources.
 */
package unnamed;

import android.content.Context;

import com.aig.domino.R;

import java.util.HashMap;
import java.util.Map;

public class GradeImageResolver {
    private int[] gradeLevels;
    /**
     * Indexed by grade position. Entries 0 to 24 are fixed resource URIs, and entries 25 to 34 are
     * read from GradeConfig when the resolver is created.
     */
    private String[] imageUris = new String[]{"res:///2131624351", "res:///2131624362",
            "res:///2131624369", "res:///2131624370", "res:///2131624371", "res:///2131624372", "res:///2131624373", "res:///2131624374", "res:///2131624375",
            "res:///2131624352", "res:///2131624353", "res:///2131624354", "res:///2131624355", "res:///2131624356", "res:///2131624357", "res:///2131624358", "res:///2131624359", "res:///2131624360", "res:///2131624361",
            "res:///2131624363", "res:///2131624364", "res:///2131624365", "res:///2131624366", "res:///2131624367", "res:///2131624368",
            GradeConfig.INSTANCE.getGrade26Uri(),
            GradeConfig.INSTANCE.getGrade27Uri(),
            GradeConfig.INSTANCE.getGrade28Uri(),
            GradeConfig.INSTANCE.getGrade29Uri(),
            GradeConfig.INSTANCE.getGrade30Uri(),
            GradeConfig.INSTANCE.getGrade31Uri(),
            GradeConfig.INSTANCE.getGrade32Uri(),
            GradeConfig.INSTANCE.getGrade33Uri(),
            GradeConfig.INSTANCE.getGrade34Uri(),
            GradeConfig.INSTANCE.getGrade35Uri()
    };

    /**
     * 资源id 缓存，
     * 这样可以解决多次重复查询 identifier
     */
    public static Map<String, Integer> resourceCache;

    private Context context;

    /**
     * Together with the level, these form the cache key in getCachedResId.
     */
    public static final int TYPE_GRADE = 0;
    public static final int TYPE_GRADE_SMALL = 1;
    public static final int TYPE_GRADE_BIG = 2;
    public static final int TYPE_GRADE_SPE = 3;
    public static final int TYPE_GRADE_BG = 4;
    public static final int TYPE_PROGRESS_BG = 5;

    /**
     * The static cache is created only when it is still null, so entries made through earlier
     * instances stay available.
     */
    public GradeImageResolver(BaseController holder) {
        if (resourceCache == null) {
            resourceCache = new HashMap<>();
        }
        this.context = holder.context;
    }

    public GradeImageResolver(Context mContext) {
        if (resourceCache == null) {
            resourceCache = new HashMap<>();
        }
        this.context = mContext;
    }

    /**
     * getIdentifier returns 0 for a missing name rather than throwing, so the grade_1 fallback
     * applies only when the lookup itself throws.
     */
    private int getGradeBigResId(int position) {
        try {
            return context.getResources()
                          .getIdentifier("grade_big_" + (position+1), "mipmap", context.getPackageName());
        } catch (Exception e) {
        }
        return R.mipmap.grade_1;
    }

    @Deprecated
    private int getLegacyId(int position) {
        return 0;
    }

    /**
     * Gives the same drawable for every position.
     */
    private int getProgressBgId(int position) {
        return R.drawable.progress_bg_1;
    }

    /**
     * Levels of 300 and above get the fixed 300 background; below that the name is
     * grade_level_bg_<position+1>.
     */
    private int getGradeBgDrawableId(int level, int position) {
        if (level >= 300) {
            return R.drawable.grade_level_bg_300;
        }
        try {
            return context.getResources()
                          .getIdentifier("grade_level_bg_" + (position+1), "drawable", context.getPackageName());
        } catch (Exception e) {
        }
        return R.mipmap.grade_1;
    }


    private int getGradeMipmapId(int level, int position) {
        if (level >= 300) {
            return R.mipmap.grade_spe_300;
        }
        try {
            return context.getResources()
                          .getIdentifier("grade_" + (position+1), "mipmap", context.getPackageName());
        } catch (Exception e) {
        }
        return R.mipmap.grade_1;
    }

    private int getLevelMipmapId(int position) {
        try {
            return context.getResources()
                          .getIdentifier("level_" + (position +1 ), "mipmap", context.getPackageName());
        } catch (Exception e) {
        }
        return R.mipmap.level_1;

    }

    /**
     * Example: level 5 with TYPE_GRADE uses the key "5_0", maps to position 2 and resolves
     * grade_3. Only ids above 0 are served from the cache, so a lookup that found nothing is
     * repeated on every call.
     */
    private int getCachedResId(int level, int type) {
        if (resourceCache != null
                && resourceCache.get(level + "_" + type) != null
                && resourceCache.get(level + "_" + type) > 0) {
            return resourceCache.get(level + "_" + type);
        }
        int position = getGradePosition(level);
        int resId = 0;
        switch (type) {
            case TYPE_GRADE:
            case TYPE_GRADE_SMALL:
                resId = getGradeMipmapId(level, position);
                break;
            case TYPE_GRADE_BIG:
                resId = getGradeBigResId(position);
                break;
            case TYPE_GRADE_SPE:
                resId = getLegacyId(position);
                break;
            case TYPE_GRADE_BG:
                resId = getProgressBgId(position);
                break;
            case TYPE_PROGRESS_BG:
                resId = getGradeBgDrawableId(level, position);
                break;
            default:
        }
        // Zero results are stored too, but the check above never returns them.
        cacheResId(level, type, resId);
        return resId;
    }

    private void cacheResId(int level, int type, int resId) {
        if (resourceCache == null) {
            resourceCache = new HashMap<>();
        }
        resourceCache.put(level + "_" + type, resId);
    }


    public int getGradeBgResId(int level) {
        return getCachedResId(level, TYPE_PROGRESS_BG);
    }



    public int getGradeResId(int level) {
        return getCachedResId(level, TYPE_GRADE);
    }

    /**
     * Not cached: each call looks up level_<position+1> again, except for levels of 300 and above.
     */
    public int getLevelResId(int level) {
        if (level >= 300) {
            return R.mipmap.level_spe_300;
        }
        return getLevelMipmapId(getGradePosition(level));
    }

    /**
     * 根据等级获取在等级列表中的位置
     */
    public int getGradePosition(int level) {
        try {
            // The table is built on first use. Each entry is the highest level of its position:
            // level 1 gives 0, 2 to 4 give 1, 5 to 8 give 2, and level 200 gives 23.
            if (gradeLevels == null || gradeLevels[0] == 0) {
                gradeLevels = new int[]{1, 4, 8, 13, 19, 26, 34, 43, 53, 63, 73, 83, 93, 103, 113, 123, 133, 143, 153, 163,
                        173, 183, 193, 203};
            }
            if (level > 200) {
                int chip = level - 200;
                // Ceiling of chip/10, shifted by 24. Example: 201 to 210 give 25, 215 gives 26 (1
                // + 1 + 24), and 300 gives 34.
                int position = ((chip / 10) + /*向上取整*/(chip % 10 == 0 ? 0 : 1)) + 24;
                if (DebugFlags.isDebug()) {
                    Logger2.log("getGradePosition grade = " + level + " ,position = " + position);
                }
                return position;

            }

            // Returns the first position whose ceiling is not below the level; levels of 0 or
            // below land on position 0.
            for (int i = 0; i < gradeLevels.length; i++) {
                if (level <= gradeLevels[i]) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Levels of 300 and above use the special URI from GradeConfig. Example: level 250 has chip 50
     * and position 29, so it returns imageUris[29], one of the GradeConfig entries. A position
     * outside the table falls back to the last entry.
     */
    public String getGradeImageUri(int level) {
        try {
            if(level >= 300){
                return GradeConfig.INSTANCE.getSpecialGradeUri();
            }
            int position = getGradePosition(level);
            Logger2.log("getGradeImageBigForGradeView grade = " + level + " ,position = " + position);
            if (imageUris.length > 0) {
                if (position >= 0 && position < imageUris.length) {
                    return imageUris[position];
                } else {
                    return imageUris[imageUris.length - 1];
                }
            }
        } catch (Exception e){
        }
        // Returned only when the lookup above throws.
        return "res:///2131624368";

    }

    /**
     * 位置从1开始
     */
    public int getGradeNamedId(int level) {
        try {
            return context.getResources()
                    .getIdentifier("grade_" + (level +1), "mipmap", context.getPackageName());
        } catch (Exception e) {
        }
        return R.mipmap.grade_1;
    }

    /**
     * Calling getGradePosition first makes sure gradeLevels is built before its length is read.
     * The second loop logs the ten-level steps; for example, the step ending at 210 prints "201 ~
     * 210 : grade_25.png".
     */
    public void logGradeTable() {
        getGradePosition(1);
        Logger2.logWithTag("grade", " desc level size = " + gradeLevels.length);
        int pre = 0;
        for (int i = 0; i < gradeLevels.length; i++) {
            int cur = gradeLevels[i];
            if (pre != 0) {
                Logger2.logWithTag("grade", " desc level  = " + (pre + 1) + " ~ " + cur + " :  grade_" + (i + 1) + ".png");
            } else {
                Logger2.logWithTag("grade", " desc level  = " + pre + " ~ " + cur + " :  grade_" + (i + 1) + ".png");
            }
            pre  = cur;
        }
        pre = 0;
        for (int i = 200; i < 301; i += 10) {
            int chip = i - 200;
            int position = ((chip / 10) + /*向上取整*/(chip % 10 == 0 ? 0 : 1)) + 24;
            int cur = i;
            if (pre != 0) {
                Logger2.logWithTag("grade", " desc level  = " + (pre + 1) + " ~ " + cur + " :  grade_" + position + ".png");
            }
            pre = i;
        }

    }

}

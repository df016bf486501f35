/*
 * Extracts each side's top-three rank list from a PK message's JSON and fills the two lists held
 * by a PkStatus. parseRankData looks under rankData for arrays keyed by the current and enemy user
 * IDs and turns each non-empty array back into a string. fillRankList then deserializes that
 * string through Gson and rebuilds the target list in place. Each rebuilt list holds three entries
 * ordered third, second, first, using placeholders for missing ranks and red or blue backgrounds
 * chosen by side.
 */
package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.PKRankModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PK消息中实时解析流物了龙王榜数据的Parser
 */
public final class PkRankParser {
    /**
     * Single shared instance, since the class keeps no per-call state and works only through its
     * arguments.
     */
    public static final PkRankParser instance = new PkRankParser();

    private PkRankParser() {

    }

    public final void parseRankData(@Nullable JsonObject jsonObject, @Nullable PkStatus pkStatus) {
        // Either null argument returns before anything is touched, so the PkStatus lists keep
        // their old contents.
        if (jsonObject == null || pkStatus == null) {
            return;
        }
        Gson gson = new Gson();

        try {
            String currJson = null;
            String pkJson = null;

            // Without a rankData key both strings stay null, and both lists are still rebuilt,
            // holding placeholders only.
            if (jsonObject.has("rankData")) {
                JsonElement rankDataJson = jsonObject.get("rankData");
                JsonObject rankDataJsonObject = rankDataJson.getAsJsonObject();
                //提取我方的龙王榜
                if (rankDataJsonObject.has(String.valueOf(pkStatus.getCurrentUid()))) {
                    JsonArray currentRankArrayJson = rankDataJsonObject.get(String.valueOf(pkStatus.getCurrentUid())).getAsJsonArray();
                    // An empty array leaves currJson null, which fillRankList handles the same way
                    // as a missing key.
                    if (currentRankArrayJson.size() > 0) {
                        currJson = currentRankArrayJson.toString();
                    }
                }
                //提取对方的龙王榜
                if (rankDataJsonObject.has(String.valueOf(pkStatus.getEnemyUid()))) {
                    JsonArray pkWithRankArrayJson = rankDataJsonObject.get(String.valueOf(pkStatus.getEnemyUid())).getAsJsonArray();
                    if (pkWithRankArrayJson.size() > 0) {
                        pkJson = pkWithRankArrayJson.toString();
                    }
                }
                Logger2.debug("parseRankData currJson " + currJson + " enemyJson " + pkJson);
            }
            // Both lists are rebuilt even when nothing was found, so old entries are replaced
            // rather than kept.
            fillRankList(gson, true, pkStatus.getCurrentRankList(), currJson);
            fillRankList(gson, false, pkStatus.getEnemyRankList(), pkJson);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Clears the list first and then appends three models. A parse failure is logged and handled
     * the same way as empty content.
     */
    public final void fillRankList(@NotNull Gson gson, boolean isSelf, @NotNull List<PKRankModel> rankModelList, @Nullable String jsonContent) {
        rankModelList.clear();

        List<PKRankModel> parsedRankList = null;

        try {
            if (!TextUtils.isEmpty(jsonContent)) {
                //转换string为实体类
                parsedRankList = gson.fromJson(jsonContent, new RankListTypeToken().getType());
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        // Passes i = 0, 1, 2 look for rank 3, 2, 1 in turn. For example, parsed ranks [1, 3] yield
        // [rank 3, placeholder, rank 1].
        for (int i = 0; i <= 2; i++) {
            //默认没有对应名次的数据
            PKRankModel rankModel = null;
            //每次循环时判断列表中有没有第几名 如果有直接取上来
            if (AppUtil.isListNotEmpty(parsedRankList)) {
                for (PKRankModel rankObjectModel : parsedRankList) {
                    // The first model with the wanted rank wins. Later duplicates of that rank and
                    // any rank outside 1 to 3 are never picked.
                    if (rankObjectModel.getRank() == 3 - i) {
                        rankModel = rankObjectModel;
                        break;
                    }
                }
            }
            //如果没有就自己做一个
            if (rankModel == null) {
                // The placeholder carries only the side's default avatar, red for the current side
                // and blue for the enemy.
                rankModel = new PKRankModel();
                if (isSelf) {
                    rankModel.setDefaultAvatarResId(R.mipmap.pk_red_default);
                } else {
                    rankModel.setDefaultAvatarResId(R.mipmap.pk_blue_default);
                }
            }
            // The background follows loop position rather than the model's rank, and it is set on
            // found models and placeholders alike.
            if (i == 0) {
                rankModel.setRankBgResId(isSelf ? R.mipmap.pk_red_three : R.mipmap.pk_blue_three);
            } else if (i == 1) {
                rankModel.setRankBgResId(isSelf ? R.mipmap.pk_red_two : R.mipmap.pk_blue_two);
            } else {
                rankModel.setRankBgResId(isSelf ? R.mipmap.pk_red_one : R.mipmap.pk_blue_one);
            }
            rankModelList.add(rankModel);
        }
    }
}

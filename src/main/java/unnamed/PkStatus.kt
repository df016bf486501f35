/*
 * Holds the state of one pk between the room's author and an opponent. It keeps both hosts' infos
 * and fight values, the countdowns of the fight, punishment and revenge stages, the theme and
 * punish vote results, the per-uid results and the stream info. Fight rate, end time, the finished
 * flags and the opponent's room id (parsed from pkUuid) are computed from these fields when read.
 * resetAll and clearPk bring it back to idle, while copyFrom and copyPunishStatus merge another
 * status into it. getStatusText and getFinishMessage turn the state into display strings chosen by
 * whether the logged-in user is the author, the inviter or the audience.
 */
package unnamed

import android.text.TextUtils
import androidx.collection.LongSparseArray
import com.aig.domino.R
import com.ixdevex.pplive.stream.conference.ZegoParams
import com.ixdevex.uplive.model.json.LivePkResult
import com.ixdevex.uplive.model.json.PKRankModel
import com.ixdevex.uplive.model.json.PkUserInfo

class PkStatus {
    /**
     * Looks up the result stored under currentAuthorUid and returns null if there is none. A
     * viewer whose id differs from result.uid gets the audience texts: win() formats the author's
     * name, and otherwise pkResultValue 1 formats the opponent's name as a loss while any other
     * value is a draw. The result's own uid gets the author texts, picked by the same rule and all
     * formatted with the opponent's name. For example, result uid 100 with pkResultValue 1, seen
     * by user 200, gives the audience fail text.
     */
    fun getFinishMessage(manager: BaseDialogView): String? {
        var result: LivePkResult? = getPkResult(currentAuthorUid)

        if (result != null) {
            if (UserSession.getUserId() != result.uid) {
                return if (result.win()) { //听众看当前在播的主播
                    StringUtils.format(
                        manager.getString(R.string.live_pk_finish_for_audience_win),
                        pkCurrentUserName
                    )
                } else {
                    if (result.pkResultValue == 1) {
                        StringUtils.format(
                            manager.getString(R.string.live_pk_finish_for_audience_fail),
                            pkWithUserName
                        )
                    } else {
                        manager.getString(R.string.live_pk_finish_for_audience_draw)
                    }
                }
            } else {//主播看当前在播的主播
                var resId: Int
                if (result.win()) {
                    resId = R.string.live_pk_finish_for_author_win
                } else {
                    if (result.pkResultValue == 1) {
                        resId = R.string.live_pk_finish_for_author_fail
                    } else {
                        resId = R.string.live_pk_finish_for_author_draw
                    }
                }
                if (resId > 0) {
                    return StringUtils.format(
                        manager.getString(resId),
                        pkWithUserName
                    )
                }
            }
        }
        return null
    }


    /**
     * @return 是否pk是匹配进行了
     */
    var isAMatchPk = false//是否匹配pk
        get() = pkModel == 1

    /**
     * @return 返回当前主播和对手的战力比, 50, 50则是平分
     */
    fun getFightRate(): Int {
        // Float division, then truncation by toInt. For example, 30 and 70 give 30. If only one
        // side is positive, the result is 100 or 0. When both are zero the bar splits evenly at
        // 50.
        if (currentFight > 0 || enemyFight > 0) {
            return (currentFight / (currentFight + enemyFight) * 100).toInt()
        }
        return 50
    }

    fun getPreparationPercent(): Int {
        return if (preparationProcess > 0 && preparationTotal > 0) {
            // max(1, …) makes any started progress show at least 1%. For example, 3 of 1000 is
            // 0.3, truncated to 0 and shown as 1. There is no upper cap, so a process above the
            // total gives more than 100.
            Math.max(1, (preparationProcess.toFloat() * 100f / preparationTotal.toFloat()).toInt())
        } else 0
    }

    /**
     * 正在pk惩罚阶段
     */
    fun isPunishing(): Boolean {
        // Both the flag and a positive countdown are needed, so hasPunish alone stays false once
        // the time runs out.
        return hasPunish && punishLeftTime > 0
    }

    /**
     * 正在pk阶段
     */
    fun isPking(): Boolean {
        // A pk counts as running exactly while pkUuid is non-empty. clearPk nulls it.
        return !TextUtils.isEmpty(pkUuid)
    }

    fun isSamePkUuid(pkUuid: String): Boolean {
        // TextUtils.equals treats two nulls as equal, so an idle status matches a null argument.
        return TextUtils.equals(pkUuid, this.pkUuid)
    }

    fun isRevengeWaiting(): Boolean {
        // Waiting means either a next revenge with status time left, or the preparation flag on
        // its own.
        return (nextRevenge && pkStatusLeftTime > 0) || inRevengePreparation
    }

    fun inProgress(): Boolean {
        // True if any of the three countdowns is positive. pkRealFinish is the exact opposite.
        return pkLeftTime > 0 || punishLeftTime > 0 || pkStatusLeftTime > 0
    }

    fun reset() {
        resetAll()
    }

    fun getPkEndTime(): Long {
        // The first positive countdown in the order fight, punishment, status is added to the
        // current time. For example, pkLeftTime 0 and punishLeftTime 30000 give now + 30000. With
        // no time left it returns 0.
        return if (pkLeftTime > 0) System.currentTimeMillis() + pkLeftTime
        else if (punishLeftTime > 0) System.currentTimeMillis() + punishLeftTime
        else if (pkStatusLeftTime > 0) System.currentTimeMillis() + pkStatusLeftTime
        else 0
    }

    /**
     * The fight setters ignore decreases unless fightReset is set. So if currentFight is 500 and
     * the info reports 300, currentFight stays 500.
     */
    fun refreshFightValues() {
        if (pkCurrentAuthorInfo != null) {
            currentFight = pkCurrentAuthorInfo?.fight ?: 0F
        }
        if (pkWithUserinfo != null) {
            enemyFight = pkWithUserinfo?.fight ?: 0F
        }
    }

    fun isSameEnemy(pkStatus: PkStatus): Boolean {
        // Compares through the pkWithUid getter, so a status with only the opponent info set still
        // matches by that info's uid.
        return pkStatus.pkWithUid == pkWithUid
    }

    fun copyFrom(pkStatus: PkStatus) {
        // Copies only these fields. pkWithUid arrives only through the pkWithUserinfo setter, so
        // it is taken only when the source's info is non-null.
        pkCurrentAuthorInfo = pkStatus.pkCurrentAuthorInfo
        pkWithUserinfo = pkStatus.pkWithUserinfo
        // The isAMatchPk getter reads pkModel, so this write has no visible effect. The match mode
        // really follows from pkModel below.
        isAMatchPk = pkStatus.isAMatchPk
        revenge = pkStatus.revenge
        // Assigns the same array object, so later putPkResult calls on either status show up in
        // both.
        pkResultSparseArray = pkStatus.pkResultSparseArray
        pkUuid = pkStatus.pkUuid
        // Goes through the only-rising setter, so a smaller source value than the current one is
        // dropped.
        currentFight = pkStatus.currentFight
        hasPunish = pkStatus.hasPunish
        enemyFight = pkStatus.enemyFight
        punishShowFlag = pkStatus.punishShowFlag
        nextRevenge = pkStatus.nextRevenge
        pkStatusLeftTime = pkStatus.pkStatusLeftTime
        punishLeftTime = pkStatus.punishLeftTime
        pkLeftTime = pkStatus.pkLeftTime
        revengeStarRatio = pkStatus.revengeStarRatio
        pkModel = pkStatus.pkModel
    }

    fun copyPunishStatus(status: PkStatus) {
        // Takes just the punish and theme vote state plus the fight time, leaving everything else
        // as it is.
        this.punishOptionLeftTime = status.punishOptionLeftTime
        this.punishShowFlag = status.punishShowFlag
        this.punishResult = status.punishResult
        this.themeResult = status.themeResult
        this.themeShowFlag = status.themeShowFlag
        this.pkLeftTime = status.pkLeftTime
    }

    fun putPkResult(key: Long, value: LivePkResult) {
        // Keyed by host uid. getFinishMessage reads the entry for currentAuthorUid.
        pkResultSparseArray.put(key, value)
    }

    fun getPkResult(key: Long): LivePkResult? {
        return pkResultSparseArray.get(key)
    }

    /**
     * 重置pk状态
     */
    fun resetAll() {
        // Clears the pk identity and fights first, then the punishment, revenge and preparation
        // state. pkModel, the author info, inviteStartUid, zegoParams, the results array, the rank
        // lists and streamInfo are kept.
        clearPk()
        punishLeftTime = 0
        pkLeftTime = 0
        hasPunish = false
        punishResult = 0
        punishOptionLeftTime = 0
        punishShowFlag = false

        //恢复上次pk
        revenge = false
        revengeUid = 0
        revengeShowFlag = false
        inRevengePreparation = false
        uiDestroy = true
        //next revinge
        nextRevenge = false
        revengeStarRatio = 0
        pkStatusLeftTime = 0
        //恢复pk战斗
        revengePreparationLeftTime = 0
        preparationProcess = 0
        preparationTotal = 0
        /**
         * 恢复pk对手，是模型的uid
         */
        pkWithUserinfo = null
        // Setting the info to null leaves the stored uid untouched in the setter, so it is cleared
        // here as well.
        pkWithUid = 0
    }

    fun clearPk() {
        pkUuid = null
        enemyRoomId = 0
        // fightReset is raised around the two assignments so the only-rising setters accept 0. It
        // is lowered again so later updates can only increase.
        fightReset = true
        currentFight = 0f
        enemyFight = 0f
        fightReset = false
        themeResult = 0
        themeShowFlag = false
    }

    /**
     * A value of 1 makes isAMatchPk true.
     */
    var pkModel = 0//pk模式

    var revenge = false
    var revengeUid: Long = 0//恢复要pk的主播, enermyUid
    var revengeShowFlag = false

    var zegoParams: ZegoParams? = null

    var inRevengePreparation = false//是否在恢复pk的等待阶段
    var preparationProcess: Long = 0//pk等待进度
    var preparationTotal: Long = 0//等待进度总进度
    var revengePreparationLeftTime: Long = 0//恢复pk等待时间

    var uiDestroy = true
    var pkStatusLeftTime: Long = 0//恢复pk时间

    var revengeStarRatio = 0//恢复pk的pk比

    var nextRevenge: Boolean = false// 处于下一个恢复pk阶段

    var rePush = false//需要重新推流

    var pkUuid: String? = null
    var pkWithUid: Long = 0L
        get() {
            return if (field != 0L) {
                field
            } else {
                pkWithUserinfo?.uid ?: 0
            }
        }
    var pkWithUserinfo: PkUserInfo? = null
        set(value) {
            // Storing a non-null info also stores its uid. Storing null keeps the previous uid.
            if (value != null) {
                pkWithUid = value.uid
            }
            field = value
        }
    var pkWithUserName: String? = null
        get() = pkWithUserinfo?.username ?: ""
    var pkCurrentUserName: String? = null
        get() = pkCurrentAuthorInfo?.username ?: ""
    var pkCurrentAuthorInfo: PkUserInfo? = null

    /**
     * 是否惩罚未结束
     */
    var hasPunish = false
    var punishLeftTime: Long = 0
    var pkLeftTime: Long = 0
    var currentAuthorUid: Long = 0//当前pk主uid
        get() = pkCurrentAuthorInfo?.uid ?: field
    var inviteStartUid: Long = 0L//邀请发起者uid
    private var fightReset = false
    /**
     * Only rises unless fightReset is on. For example, from 120, setting 80 keeps 120 and setting
     * 150 stores 150.
     */
    var currentFight = 0F
        set(value) {
            if (!fightReset && field > value) return
            field = value
        }
    var enemyFight = 0F
        set(value) {
            if (!fightReset && field > value) return
            field = value
        }

    var enemyRoomId: Long = 0//房间号
        get() {
            if (field == 0L) {
                try {
                    if (!TextUtils.isEmpty(pkUuid)) {
                        // 从pkUuid中解析对手房间号
                        val parts = pkUuid?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        if ((parts?.size ?: 0) > 4) {
                            val parseLong = parts!![0].toLong()
                            val parseLong1 = parts[1].toLong()
                            val parseLong2 = parts[4].toLong()
                            if (parseLong == currentAuthorUid) {
                                field = parseLong2
                            } else {
                                field = parseLong1
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }
            return field
        }

    var punishOptionLeftTime: Long = 0//惩罚选择倒计时

    var pkRealFinish = false//是否是正常结束
        get() = pkLeftTime <= 0 && punishLeftTime <= 0 && pkStatusLeftTime <= 0

    var showPunishResult = false
        get() = punishLeftTime > 0
    var pkResultSparseArray = LongSparseArray<LivePkResult>()


    //pk的结果
    var currentRankList: MutableList<PKRankModel> = ArrayList()
    var enemyRankList: MutableList<PKRankModel> = ArrayList()

    //pk主题投票结果
    var themeResult = 0
    var punishResult = 0

    var themeShowFlag = false
    var punishShowFlag = false // 控制惩罚结果弹窗弹出

    fun getStatusText(
            manager: BaseDialogView
    ): String {
        //匹配pk界面显示
        if (isAMatchPk) {
            if (pkWithUserinfo != null) {
                if (UserSession.getUserId() == currentAuthorUid) {
                    return if (revenge) {
                        StringUtils.format(
                                manager.getString(R.string.live_pk_start_show_match_revenge),
                                pkWithUserinfo!!.username,
                                revengeStarRatio.toString()
                        )
                    } else {
                        StringUtils.format(
                                manager.getString(R.string.live_pk_start_match_for_author),
                                pkWithUserinfo!!.username
                        )
                    }
                } else {
                    return if (revenge) {
                        StringUtils.format(
                                manager.getString(R.string.live_pk_start_watch_match_revenge),
                                revengeStarRatio.toString()
                        )
                    } else {
                        StringUtils.format(
                                manager.getString(R.string.live_pk_start_for_audience),
                                pkWithUserinfo!!.username
                        )
                    }
                }
            }

        }
        //邀请pk界面显示, 分两种情况
        else if (pkWithUserinfo != null) {
            return if (revenge) {
                if (UserSession.getUserId() == currentAuthorUid) {//恢复pk并且为主播
                    manager.getString(R.string.live_pk_start_show_invite_revenge)
                } else {
                    manager.getString(R.string.live_pk_start_watch_invite_revenge)
                }
            } else {
                if (UserSession.getUserId() ==
                        inviteStartUid) {//邀请主播是自己
                    StringUtils.format(
                            manager.getString(R.string.live_pk_start_invite_for_author_invite),
                            pkWithUserinfo!!.username
                    )
                } else if (UserSession.getUserId() ==
                        currentAuthorUid) {//被邀请主播是自己
                    StringUtils.format(
                            manager.getString(R.string.live_pk_start_invite_for_author_invited),
                            pkWithUserinfo!!.username
                    )
                } else {
                    StringUtils.format(
                            manager.getString(R.string.live_pk_start_for_audience),
                            pkWithUserinfo!!.username
                    )
                }
            }

        }
        return ""
    }

    /**
     * The play urls and stream ids of both hosts' flv streams, as the pk message's liveMsg gives
     * them: the own ones and the "another" (opponent's) ones.
     */
    class StreamInfo {
        var playUrl: String? = null
        var playUrlAnother: String? = null
        var streamId: String? = null
        var streamIdAnother: String? = null

        override fun toString(): String {
            return "{playUrl = $playUrl ,playUrlAnother = $playUrlAnother ,streamId = $streamId ,streamIdAnother = $streamIdAnother}"
        }
    }

    /**
     * A single instance for the life of this status. Neither resetAll nor copyFrom touches it.
     */
    val streamInfo = StreamInfo()

    // The names the Java room classes use for the fields above.

    /** The room author's uid in this pk; the same as [currentAuthorUid]. */
    fun setAuthorUid(uid: Long) {
        // This writes the backing field, which reads see only while pkCurrentAuthorInfo is null.
        currentAuthorUid = uid
    }

    fun getAnchorUid(): Long = currentAuthorUid

    fun getCurrentUid(): Long = currentAuthorUid

    /** The opponent's uid; the same as [pkWithUid]. */
    fun getEnemyUid(): Long = pkWithUid

    fun setOpponentUid(uid: Long) {
        // A non-zero value takes precedence over the info's uid in the getter. Setting 0 falls
        // back to the info.
        pkWithUid = uid
    }

    /** The room author's side of the pk. */
    fun setAuthorInfo(info: PkUserInfo?) {
        // Also changes what currentAuthorUid and getUsername return for the author.
        pkCurrentAuthorInfo = info
    }

    fun getSelfInfo(): PkUserInfo? = pkCurrentAuthorInfo

    /** The opponent's side of the pk ("z" host in the pk message). */
    fun setZAuthorInfo(info: PkUserInfo?) {
        // Through the setter this also stores the opponent's uid when info is non-null.
        pkWithUserinfo = info
    }

    fun getEnemyInfo(): PkUserInfo? = pkWithUserinfo

    fun getOtherUser(): PkUserInfo? = pkWithUserinfo

    /** Takes the fight values from the two hosts' infos once they are set. */
    fun refreshPkUsers() {
        refreshFightValues()
    }

    fun getOpponentRoomId(): Long = enemyRoomId

    fun setOpponentRoomId(roomId: Long) {
        // Writing 0 re-enables parsing the room id from pkUuid on the next read.
        enemyRoomId = roomId
    }

    /** The stream parameters for playing the opponent; the same as [zegoParams]. */
    fun getPkParams(): ZegoParams? = zegoParams

    fun isMatchPk(): Boolean = isAMatchPk

    fun isUiDestroy(): Boolean = uiDestroy

    fun isNextRevenge(): Boolean = nextRevenge

    fun isHasPunish(): Boolean = hasPunish

    fun isPunishingNow(): Boolean = isPunishing()

    /** Whether a pk uuid is set, that is whether a pk is running; see [isPking]. */
    fun hasPkUuid(): Boolean = isPking()

    /** The pk fight time left in milliseconds; the same as [pkLeftTime]. */
    fun getRemainingTime(): Long = pkLeftTime

    /** Whether the pk has ended normally, with no fight, punishment or status time left. */
    fun isFinished(): Boolean = pkRealFinish

    /**
     * Whether [other] is a pk against the same opponent, so that the running pk stream can be
     * kept.
     */
    fun isSamePk(other: PkStatus?): Boolean {
        return other != null && isSameEnemy(other)
    }

    /**
     * The host the pk invitation was aimed at: the room author, unless the author is the one who
     * invited, then the opponent.
     */
    fun getTargetUid(): Long {
        // For example, with inviter 100, author 100 and opponent 200, it gives 200. If
        // inviteStartUid is 0 or another host, it gives the author's uid.
        return if (inviteStartUid != 0L && inviteStartUid == currentAuthorUid) pkWithUid else currentAuthorUid
    }

    /** The result line of the finished pk for the chat; see [getFinishMessage]. */
    fun buildResultText(manager: BaseDialogView): String? = getFinishMessage(manager)

    fun getUsername(uid: Long): String? {
        // Any uid other than the author's returns the opponent's name, even a uid that is not the
        // opponent's. A missing info yields "".
        if (uid == currentAuthorUid) {
            if (pkCurrentAuthorInfo != null) {
                return pkCurrentAuthorInfo?.username
            }
        } else {
            if (pkWithUserinfo != null) {
                return pkWithUserinfo?.username
            }
        }
        return ""
    }

    override fun toString(): String {
        // A log line covering most of the pk fields. streamInfo, zegoParams and the results are
        // left out.
        return "{" +
                "pkUUid = " + pkUuid +
                " ,left time = " + pkLeftTime +
                " ,punlishTime = " + punishLeftTime +
                " ,currentUid = " + currentAuthorUid +
                " ,enemyUid = " + pkWithUid +
                " ,hasPunlish = " + hasPunish +
                " ,isPunishShowFlag = " + punishShowFlag +
                " ,isThemeShowFlag = " + themeShowFlag +
                " ,themeResult = " + themeResult +
                " ,PunishCode = " + punishResult +
                " ,pkWithUid = " + pkWithUid +
                " ,currentFight = " + currentFight +
                " ,enemyFight = " + enemyFight +
                " ,nextRevenge = " + nextRevenge +
                " ,getPunishOptionLeftTime = " + punishOptionLeftTime +

                "  ,author userinfo = " + pkCurrentAuthorInfo +
                " ,enmy pkWithUserinfo = " + pkWithUserinfo +
                "   ,isRevenge =  " + revenge +
                " ,revengeUid =  " + revengeUid +
                " , revengeShowFlag =  " + revengeShowFlag +
                " ,inRevengePreparation =  " + inRevengePreparation +
                " preparationProcess =  " + preparationProcess +
                " preparationTotal =  " + preparationTotal +
                " ,revengePreparationLeftTime =  " + revengePreparationLeftTime +
                "  ,uiDestroy =  " + uiDestroy +
                " , pkStatusLeftTime =  " + pkStatusLeftTime +
                " ,revengeStarRatio = " + revengeStarRatio +
                " }"
    }
}

/*
 * Implements GameSharkApi by building protobuf requests for feeds, follows, shark game matching,
 * invitations, rewards and OAuth, and passing each one to ApiClient along with a parser. Each
 * parser takes the ResultResponse.Result envelope, checks that its Any data holds the expected
 * response type, unpacks it and converts it into the model the listener is typed for. The feed,
 * follow, reward and fetch parsers return null for a non-success code or an empty payload. The
 * match, room, invite and base parsers always return a result object carrying the response code.
 * Some parsers also change shared state: FollowOpenIdMapper fills UserSession.openIdMap,
 * GameFetchMapper posts GameTaskEvent through EventDispatcher, and the invite parser stores a chat
 * message.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.aig.domino.R
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.chat.model.BaseChatModel
import com.ixdevex.uplive.chat.model.ChatModel
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.game.model.GameUserModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.ActivitySharkRegisterReward
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.FeedPartyList
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.ixdevex.uplive.proto.FollowOpenIdList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomGameMultiliveInfo
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize
import com.ixdevex.uplive.proto.shark.SharkGameInvite
import com.ixdevex.uplive.proto.shark.SharkGameMatch
import com.ixdevex.uplive.proto.shark.SharkGameMatchCancel
import com.ixdevex.uplive.proto.shark.SharkGameQuit
import com.ixdevex.uplive.proto.shark.SharkGameStart
import com.ixdevex.uplive.proto.shark.SharkVipRoomInfo
import com.ixdevex.uplive.proto.shark.third.SharkGameFetch
import com.google.gson.JsonParser

/**
 * context is used for every ApiClient call and, inside the invite parser, for string resources and
 * the chat message insert.
 */
class GameSharkRepository(private val context: Context) : GameSharkApi {

    /**
     * Always asks for page 1 with 50 entries for the session's country, so only one fixed page of
     * hot rooms can be fetched; callers have no paging parameter.
     */
    override fun fetchHotRooms(listener: ApiCallback.RequestListener<List<LiveListModel>?>) {
        ApiClient.send(
                context,
                FeedHotList.Request.newBuilder()
                        .setPage(1)
                        .setPageSize(50)
                        .setCountryCode(UserSession.getCountryCode())
                        .build(),
                APIConfigs.getHotFeedUrl(), HotRoomMapper, listener, null)
    }
    /**
     * Returns null, not an empty list, when the envelope is missing, the code is not SC_SUCCESS,
     * the payload has another type, or infosCount is 0. For example, a successful reply with zero
     * infos gives null, while one with 3 infos gives a 3-item list. Any exception while unpacking
     * or building items is logged and also yields null.
     */
    object HotRoomMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    // Checking the type with `is` before unpack makes a payload of another type
                    // fall through to null, because unpack would otherwise throw on the mismatch.
                    if (entity.data.`is`(FeedHotList.Response::class.java)) {
                        val response = entity.data.unpack(FeedHotList.Response::class.java)

                        if (response.infosCount > 0) {
                            val modelList = ArrayList<LiveListModel>()
                            val infoList = response.infosList

                            if (infoList != null) {
                                val len = infoList.size
                                for (i in 0 until len) {
                                    // Each info is converted by LiveListFeed.buildLiveListItem
                                    // with both flags false, and the list keeps the server's
                                    // order.
                                    modelList.add(LiveListFeed.buildLiveListItem(infoList.get(i), false, false))
                                }

                                Logger2.debug("GameSharkDaoImpl", "getHotRoomList.infoList.size=" + infoList.size + ",modelList.size=" + modelList.size)
                            }
                            return modelList
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return null
        }
    }

    /**
     * Sends an empty request. The follow data is not passed on; FollowOpenIdMapper stores it in
     * UserSession.openIdMap, so the listener only gets a Boolean.
     */
    override fun fetchFollowOpenIds(listener: ApiCallback.RequestListener<Boolean?>) {
        ApiClient.send(
                context,
                FollowOpenIdList.Request.newBuilder().build(),
                APIConfigs.getOpenidListUrl(),
                FollowOpenIdMapper,
                listener,
                null
        )
    }

    /**
     * Entries are added to openIdMap without clearing it first, so ids from earlier calls stay; a
     * uid repeated in one reply keeps the openId of its last occurrence. Returns true only when at
     * least one entry came back; an empty success reply returns null, just like a failure.
     */
    object FollowOpenIdMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    if (entity.data.`is`(FollowOpenIdList.Response::class.java)) {
                        val response = entity.data.unpack(FollowOpenIdList.Response::class.java)

                        if (response.infosCount > 0) {
                            val infoList = response.infosList
                            if (infoList != null) {
                                infoList.forEach {
                                    UserSession.openIdMap[it.uid] = it.openId
                                }
                                Logger2.debug("GameSharkDaoImpl", "getFollowList.infoList.size=" + infoList.size)
                            }

                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return null
        }
    }

    /**
     * Both coordinates start at -500 and are sent unchanged when the device has no network or
     * LocationProvider returns an empty string. The request therefore always carries a latitude
     * and a longitude. The location is only read while connected.
     */
    override fun fetchNearbyPartyRooms(listener: ApiCallback.RequestListener<List<LiveListModel>?>) {
        var locationLat = -500.toDouble()
        var locationLon = -500.toDouble()

        val isNetworkConnected = GenderUtil.isNetworkConnected(context)
        var location = if (isNetworkConnected) LocationProvider.getLocation() else null
        // The stored location must be a JSON object string whose lat and lng fields can be read as
        // doubles.
        if (isNetworkConnected && !TextUtils.isEmpty(location)) {
            val jsonParser = JsonParser()  // 创建json解析器
            val jsonObject = jsonParser.parse(location).asJsonObject  // 创建jsonObject对象
            locationLat = jsonObject.get("lat").asDouble
            locationLon = jsonObject.get("lng").asDouble
        }

        // Like the hot feed, this asks for page 1 of 50 for the session's country, plus the
        // coordinates resolved above.
        ApiClient.send(
                context,
                FeedPartyList.Request.newBuilder()
                        .setPage(1)
                        .setPageSize(50)
                        .setLat(locationLat)
                        .setLng(locationLon)
                        .setCountryCode(UserSession.getCountryCode())
                        .build(),
                APIConfigs.getPartyFeedUrl(), PartyRoomMapper, listener, null)
    }

    /**
     * Mirrors HotRoomMapper for FeedPartyList. It returns null on failure, a wrong payload type or
     * zero infos; otherwise it returns one LiveListModel per info, in server order.
     */
    object PartyRoomMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    if (entity.data.`is`(FeedPartyList.Response::class.java)) {
                        val response = entity.data.unpack(FeedPartyList.Response::class.java)

                        if (response.infosCount > 0) {
                            val modelList = ArrayList<LiveListModel>()
                            val infoList = response.infosList
                            if (infoList != null) {
                                val len = infoList.size
                                for (i in 0 until len) {
                                    modelList.add(LiveListFeed.buildLiveListItem(infoList.get(i), false, false))
                                }
                                Logger2.debug("GameSharkDaoImpl", "getPartyRoomList.infoList.size=" + infoList.size + ",modelList.size=" + modelList.size)
                            }

                            return modelList

                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return null
        }
    }

    /**
     * The same tag string is handed to cancelByTag and then to sendWithParams, so each call first
     * asks ApiClient to cancel under the tag it is about to use. userType is optional: any value
     * of -1 or below leaves the field unset. For example, -1 sends only the room id, while 0 sends
     * both.
     */
    override  fun requestRoomMultilive(roomId: Long, userType: Int, listener: ApiCallback.RequestListener<RoomMultiliveResult?>) {
        ApiClient.cancelByTag("requestRoomTag")
        ApiClient.sendWithParams(
                context,
                "requestRoomTag",
                RoomGameMultiliveInfo.Request.newBuilder()
                        .setRoomId(roomId)
                        .apply {
                            if (userType > -1) setUserType(userType)
                        }
                        .build(),
                APIConfigs.getGameMultiliveInfoUrl(), RoomMultiliveMapper(roomId), listener, null)
    }

    /**
     * Keeps the requested roomId so the RoomMultiliveResult can carry it back, since the reply is
     * copied into that object. The result is returned in every case, including failures, so
     * callers must look at its code.
     */
    class RoomMultiliveMapper(private val roomId: Long) : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = RoomMultiliveResult()
            resultInfo.roomId = roomId
            try {
                // A null envelope makes !! throw. The catch then returns a result holding only the
                // roomId, with msg and code unset.
                val data = entity!!.data

                // msg and code are copied before the payload type check, so an error reply without
                // a RoomGameMultiliveInfo payload still reports them.
                resultInfo.msg = entity.msg
                resultInfo.code = entity.code

                if (data.`is`(RoomGameMultiliveInfo.Response::class.java)) {
                    val response = data.unpack(RoomGameMultiliveInfo.Response::class.java)

                    resultInfo.channelName = response.channelName
                    resultInfo.ip = response.ip
                    resultInfo.port = response.port
                    resultInfo.m1 = response.m1
                    resultInfo.authMsg = response.authMsg
                    // users stays unset, not empty, when there are no multi users. Otherwise it
                    // gets one GameUserModel per entry, with uid, index, stream id and FLV play
                    // URL.
                    if (response.multiUsersCount > 0) {
                        resultInfo.users = ArrayList<GameUserModel>()
                        for (item in response.multiUsersList) {
                            val userModel = GameUserModel()
                            userModel.uid = item.uid
                            userModel.index = item.index
                            userModel.streamId = item.streamId
                            userModel.httpFlvPlayUrl = item.httpFlvPlayUrl
                            resultInfo.users?.add(userModel)
                        }
                    }
                    // finish() runs only after a RoomGameMultiliveInfo payload has been copied in;
                    // an other-typed payload or an exception skips it.
                    resultInfo.finish()
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * Sends an empty SharkGameMatch request to the same match URL that startMatch fills with
     * parameters. Its tag, requestCheckMatchTag, is also used by fetchVipRoomInfo, so calling
     * either method cancels under the tag the other uses.
     */
    override fun fetchMatchInfo(listener: ApiCallback.RequestListener<GameMatchResult?>) {
        ApiClient.cancelByTag("requestCheckMatchTag")
        ApiClient.sendWithParams(
                context,
                "requestCheckMatchTag",
                SharkGameMatch.Request.newBuilder().build(),
                APIConfigs.getSharkGameMatchUrl(), MatchInfoMapper, listener, null)
    }

    /**
     * Always returns a GameMatchResult; with a null envelope, the !! throws and the logged
     * exception leaves an empty result. Match id, game type, room and race fields are filled only
     * when the payload is a SharkGameMatch.Response.
     */
    object MatchInfoMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = GameMatchResult()
            try {
                val data = entity!!.data

                resultInfo.msg = entity.msg
                resultInfo.code = entity.code

                if (data.`is`(SharkGameMatch.Response::class.java)) {
                    val response = data.unpack(SharkGameMatch.Response::class.java)

                    resultInfo.gameMatchId = response.gameMatchId
                    resultInfo.userGameType = response.userGameType
                    resultInfo.roomId = response.roomId
                    resultInfo.roomType = response.roomType
                    resultInfo.raceId = response.raceId
                    resultInfo.raceLevel = response.raceLevel
                    // users is created only when matchUserInfoCount > 0, so zero matched users
                    // leaves it unset rather than empty. Each matched user gets id, name, avatar,
                    // open id, gender and robot flag.
                    if (response.matchUserInfoCount > 0) {
                        resultInfo.users = ArrayList<GameUserModel>()
                        for (item in response.matchUserInfoList) {
                            val userModel = GameUserModel()
                            userModel.uid = item.uid
                            userModel.username = item.username
                            userModel.avatar = item.avatar
                            userModel.openId = item.openId
                            userModel.gender = item.gender
                            userModel.robot = item.isRobot
                            resultInfo.users?.add(userModel)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * Looks up a VIP room by its string id and reuses the match result model. It cancels and sends
     * under requestCheckMatchTag, like fetchMatchInfo.
     */
    override fun fetchVipRoomInfo(roomId: String, listener: ApiCallback.RequestListener<GameMatchResult?>) {
        ApiClient.cancelByTag("requestCheckMatchTag")
        ApiClient.sendWithParams(
                context,
                "requestCheckMatchTag",
                SharkVipRoomInfo.Request.newBuilder()
                        .setVipRoomId(roomId)
                        .build(),
                APIConfigs.getSharkVipRoomInfoUrl(),
                VipRoomInfoMapper,
                listener,
                null)
    }
    /**
     * Same shape as MatchInfoMapper, but SharkVipRoomInfo has no race fields. raceId and raceLevel
     * are never assigned here and keep GameMatchResult's initial values.
     */
    object VipRoomInfoMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = GameMatchResult()
            try {
                val data = entity!!.data

                resultInfo.msg = entity.msg
                resultInfo.code = entity.code

                if (data.`is`(SharkVipRoomInfo.Response::class.java)) {
                    val response = data.unpack(SharkVipRoomInfo.Response::class.java)

                    resultInfo.gameMatchId = response.gameMatchId
                    resultInfo.userGameType = response.userGameType
                    resultInfo.roomId = response.roomId
                    resultInfo.roomType = response.roomType
                    if (response.matchUserInfoCount > 0) {
                        resultInfo.users = ArrayList<GameUserModel>()
                        for (item in response.matchUserInfoList) {
                            val userModel = GameUserModel()
                            userModel.uid = item.uid
                            userModel.username = item.username
                            userModel.avatar = item.avatar
                            userModel.openId = item.openId
                            userModel.gender = item.gender
                            userModel.robot = item.isRobot
                            resultInfo.users?.add(userModel)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }

            return resultInfo
        }
    }

    /**
     * pageNum comes from the caller and the page size is fixed at 1000. The unpacked protobuf
     * response is passed through without conversion.
     */
    override fun fetchMutualFollows(pageNum: Int, listener: ApiCallback.RequestListener<FollowMutualConcernList.Response?>) {
        ApiClient.send(
                context,
                FollowMutualConcernList.Request.newBuilder()
                        .setPage(pageNum)
                        .setPageSize(1000)
                        .build(),
                APIConfigs.getMutualConcernListUrl(),
                MutualFollowMapper,
                listener,
                null)
    }
    /**
     * Unlike the feed mappers, this does not check the entry count, so a successful reply with no
     * entries still returns the response object. Only a missing envelope, an error code or another
     * payload type gives null.
     */
    object MutualFollowMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    if (entity.data.`is`(FollowMutualConcernList.Response::class.java)) {
                        return entity.data.unpack(FollowMutualConcernList.Response::class.java)
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return null
        }
    }

    /**
     * Sends an empty request; RegisterRewardMapper reduces the reply to the two reward fields.
     */
    override  fun fetchRegisterReward(listener: ApiCallback.RequestListener<RegisterRewardResult?>) {
        ApiClient.send(
                context,
                ActivitySharkRegisterReward.Request.newBuilder().build(),
                APIConfigs.getSharkRegisterRewardUrl(),
                RegisterRewardMapper,
                listener,
                null
        )
    }
    /**
     * Returns a RegisterRewardResult built from only coinAmount and showStatus, or null on any
     * failure or other payload type.
     */
    object RegisterRewardMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    if (entity.data.`is`(ActivitySharkRegisterReward.Response::class.java)) {
                        val response = entity.data.unpack(ActivitySharkRegisterReward.Response::class.java)
                        val coinAmount = response.coinAmount
                        val showStatus = response.showStatus
                        return RegisterRewardResult(coinAmount, showStatus)
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }

            return null
        }
    }

    /**
     * Sends the session's open id to the game banner URL. GameFetchMapper both returns battle
     * banner data and posts task events as a side effect.
     */
    override  fun fetchGameTasks(listener: ApiCallback.RequestListener<GameTaskInfo?>) {
        ApiClient.send(
                context,
                SharkGameFetch.Request.newBuilder().setOpenId(UserSession.getOpenId()).build(),
                APIConfigs.getGameBannerUrl(),
                GameFetchMapper,
                listener,
                null
        )
    }
    /**
     * fetchData is a JSON string inside the protobuf reply and is read in three independent
     * sections. The task and events sections only post GameTaskEvent through EventDispatcher; only
     * the battle section produces the returned GameTaskInfo. Events are posted as each section is
     * read, so they go out even when the result is null because battle is missing or incomplete,
     * or when a later section throws.
     */
    object GameFetchMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            try {
                if (entity != null && entity.code == ResultResponse.Code.SC_SUCCESS) {
                    if (entity.data.`is`(SharkGameFetch.Response::class.java)) {
                        val response = entity.data.unpack(SharkGameFetch.Response::class.java)

                        // A fetchData string that is not a JSON object throws here and is logged,
                        // giving null before any event is posted.
                        val fetchData = JsonParser.parseString(response.fetchData).asJsonObject

                        // 解析Task数据
                        if (fetchData.has("task")) {
                            val taskValue = fetchData.get("task")
                            if (taskValue.isJsonObject) {
                                val dataValue = fetchData.getAsJsonObject("task")
                                if (dataValue.has("getn")) {
                                    // A getn above zero posts GameTaskEvent(true, 0), and a getn
                                    // of 0 or below posts (false, 0); for example, getn 2 gives
                                    // true.
                                    EventDispatcher.post(GameTaskEvent(dataValue.get("getn").asInt > 0, 0))
                                }
                            }
                        }

                        // 解析列表事件数据
                        if (fetchData.has("events")) {
                            val eventValue = fetchData.get("events")
                            if (eventValue.isJsonArray) {
                                val jsonArray = fetchData.get("events").asJsonArray
                                if (jsonArray.size() > 0) {
                                    // subscribeTime starts at Long.MAX_VALUE so the first gettime
                                    // found replaces it; for gettime values 300, 120 and 500 it
                                    // ends at 120. Objects without gettime are skipped. If none
                                    // has one, the start value stays and no event is posted.
                                    var subscribeTime: Long = Long.MAX_VALUE
                                    val len = jsonArray.size()
                                    for (i in 0..len - 1) {
                                        // Each element is read as a JSON object; an element of
                                        // another kind throws, and the whole parse returns null.
                                        if (jsonArray.get(i).asJsonObject.has("gettime")) {
                                            if (jsonArray.get(i).asJsonObject.get("gettime").asLong < subscribeTime) {
                                                subscribeTime = jsonArray.get(i).asJsonObject.get("gettime").asLong
                                            }
                                        }
                                    }
                                    if (subscribeTime != Long.MAX_VALUE) {
                                        EventDispatcher.post(GameTaskEvent(true, subscribeTime))
                                    }
                                }
                            }
                        }

                        // 解析Banner数据
                        if (fetchData.has("battle")) {
                            val battleValue = fetchData.get("battle")
                            if (battleValue.isJsonObject) {
                                val dataValue = fetchData.getAsJsonObject("battle")
                                // All seven keys must be present; otherwise no GameTaskInfo is
                                // built and the parser returns null.
                                if (dataValue.has("banner")
                                        && dataValue.has("begintime")
                                        && dataValue.has("endtime")
                                        && dataValue.has("lv")
                                        && dataValue.has("exp_cur")
                                        && dataValue.has("exp_max")
                                        && dataValue.has("getn")) {
                                    // getexp is optional. Without it, or without its exp or pos
                                    // keys, addexp stays 0 and pos stays an empty string.
                                    var addexp = 0
                                    var pos = ""
                                    if (dataValue.has("getexp")) {
                                        // If getexp exists but is not a JSON object, this throws
                                        // and the whole parse returns null.
                                        val getexp = dataValue.getAsJsonObject("getexp")
                                        if (getexp.has("exp")) {
                                            addexp = getexp.get("exp").asInt
                                        }
                                        if (getexp.has("pos")) {
                                            pos = getexp.get("pos").asString
                                        }
                                    }
                                    // Arguments follow GameTaskInfo's constructor order: banner,
                                    // begin and end time, level, current and max exp, getn, then
                                    // the optional exp gain and pos.
                                    return GameTaskInfo(dataValue.get("banner").asString,
                                            dataValue.get("begintime").asLong,
                                            dataValue.get("endtime").asLong,
                                            dataValue.get("lv").asInt,
                                            dataValue.get("exp_cur").asInt,
                                            dataValue.get("exp_max").asInt,
                                            dataValue.get("getn").asInt,
                                            addexp,
                                            pos)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return null
        }
    }

    /**
     * Sends the match settings as strings to the shark match URL. raceId and raceLevel are set
     * only when non-null, because protobuf setters reject null; a null argument leaves that field
     * unset.
     */
    override fun startMatch(
            peoples: String, modelType: String, amount: String, isprop: String, raceId: String?, raceLevel: String?,
            listener: ApiCallback.RequestListener<GameMatchResult?>) {
        ApiClient.send(
                context,
                SharkGameMatch.Request.newBuilder()
                        .setPeoples(peoples)
                        .setModelType(modelType)
                        .setAmount(amount)
                        .setIsprop(isprop)
                        .apply {
                            if (raceId != null) setRaceId(raceId)
                            if (raceLevel != null) setRaceLevel(raceLevel)
                        }
                        .build(),
                APIConfigs.getSharkGameMatchUrl(),
                MatchStartMapper,
                listener,
                null
        )
    }
    /**
     * Same mapping as MatchInfoMapper for the same SharkGameMatch.Response type, including the
     * race fields and the unset users list when nobody is matched.
     */
    object MatchStartMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = GameMatchResult()
            try {
                val data = entity!!.data

                resultInfo.msg = entity.msg
                resultInfo.code = entity.code

                if (data.`is`(SharkGameMatch.Response::class.java)) {
                    val response = data.unpack(SharkGameMatch.Response::class.java)

                    resultInfo.gameMatchId = response.gameMatchId
                    resultInfo.userGameType = response.userGameType
                    resultInfo.roomId = response.roomId
                    resultInfo.roomType = response.roomType
                    resultInfo.raceId = response.raceId
                    resultInfo.raceLevel = response.raceLevel
                    if (response.matchUserInfoCount > 0) {
                        resultInfo.users = ArrayList<GameUserModel>()
                        for (item in response.matchUserInfoList) {
                            val userModel = GameUserModel()
                            userModel.uid = item.uid
                            userModel.username = item.username
                            userModel.avatar = item.avatar
                            userModel.openId = item.openId
                            userModel.gender = item.gender
                            userModel.robot = item.isRobot
                            resultInfo.users?.add(userModel)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * Sends an empty cancel request; the reply is reduced to msg and code.
     */
    override fun cancelMatch(listener: ApiCallback.RequestListener<ResponseBaseModel?>) {
        ApiClient.send(
                context,
                SharkGameMatchCancel.Request.newBuilder().build(),
                APIConfigs.getSharkGameCancelUrl(),
                BaseResponseMapper,
                listener,
                null
        )
    }

    /**
     * Copies msg and code through ?. calls, so a null envelope gives a ResponseBaseModel with both
     * null instead of throwing. The payload is not read.
     */
    object BaseResponseMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = ResponseBaseModel()
            try {
                resultInfo.msg = entity?.msg
                resultInfo.code = entity?.code
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * Sends every uid in userIds in one quit request. CancelMapper reads only msg and code, the
     * same way BaseResponseMapper does.
     */
    override  fun quitGame(userIds: List<Long>, listener: ApiCallback.RequestListener<ResponseBaseModel?>) {
        ApiClient.send(
                context,
                SharkGameQuit.Request.newBuilder().addAllUids(userIds).build(),
                APIConfigs.getSharkGameQuitUrl(),
                CancelMapper,
                listener,
                null
        )
    }
    object CancelMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = ResponseBaseModel()
            try {
                resultInfo.msg = entity?.msg
                resultInfo.code = entity?.code
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * Same request shape as quitGame, but with a SharkGameStart body. QuitMapper copies only msg
     * and code, like CancelMapper.
     */
    override fun startGame(userIds: List<Long>, listener: ApiCallback.RequestListener<ResponseBaseModel?>) {
        ApiClient.send(
                context,
                SharkGameStart.Request.newBuilder().addAllUids(userIds).build(),
                APIConfigs.getSharkGameStartUrl(),
                QuitMapper,
                listener,
                null
        )
    }
    object QuitMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = ResponseBaseModel()
            try {
                resultInfo.msg = entity?.msg
                resultInfo.code = entity?.code
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }

    /**
     * roomType and roomPrice are strings. roomType selects the invite title and, parsed as an
     * integer, also picks the chat message type; roomPrice is formatted into the message text. The
     * parser is an anonymous object because it needs uid, roomType, roomPrice and context from
     * this call.
     */
    override fun sendGameInvite(
            uid: Long,
            vipRoomId: String,
            roomType: String,
            roomPrice: String,
            listener: ApiCallback.RequestListener<ResponseBaseModel?>) {
        ApiClient.send(
                context,
                SharkGameInvite.Request.newBuilder()
                        .setVuid(uid)
                        .setVipRoomId(vipRoomId)
                        .setRoomType(roomType)
                        .setRoomPrice(roomPrice)
                        .build(),
                APIConfigs.getSharkGameInviteUrl(),
                object : ApiCallback.ResponseParser<ResultResponse.Result> {
                    // On success, the invite is also written locally as a chat message to uid; on
                    // any other code, only msg and code come back.
                    override fun parse(entity: ResultResponse.Result?): Any? {
                        val resultInfo = ResponseBaseModel()
                        try {
                            // msg and code are set first so they survive if building the chat
                            // message throws. For example, a non-numeric roomType makes toInt()
                            // fail; the exception is logged and no message is stored.
                            resultInfo.msg = entity?.msg
                            resultInfo.code = entity?.code

                            if (entity?.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                // mType is 340 when LudoLinkHandler treats the numeric roomType as
                                // a low-range jump type, and 341 otherwise; msgType 0 and format 7
                                // are fixed.
                                val chatModelBuilder = BaseChatModel.Builder(context)
                                        .setMsgType(0)
                                        .setmType(if (LudoLinkHandler.INSTANCE.isLowRangeJumpType(roomType.toInt()))
                                            340
                                        else 341)
                                        .setChatWithUid(uid)
                                        .setFormat(7)

                                val msgBuilder = IMMsgContent.MsgBubble.newBuilder()
                                // Types "1" to "3" use the VIP titles and "4" to "6" use the
                                // private titles. Any other value, such as "7", falls back to the
                                // same title as "6".
                                msgBuilder.title = when(roomType){
                                    "1" -> context.getResources().getString(R.string.vip_game_invite_title1)
                                    "2" -> context.getResources().getString(R.string.vip_game_invite_title2)
                                    "3" -> context.getResources().getString(R.string.vip_game_invite_title3)
                                    "4" -> context.getResources().getString(R.string.private_game_invite_title1)
                                    "5" -> context.getResources().getString(R.string.private_game_invite_title2)
                                    "6" -> context.getResources().getString(R.string.private_game_invite_title3)
                                    else -> context.getResources().getString(R.string.private_game_invite_title3)
                                }

                                // roomPrice fills the format argument of vip_game_invite_txt.
                                msgBuilder.content = context.getResources().getString(R.string.vip_game_invite_txt, roomPrice)
                                val chatModel = chatModelBuilder.setMessage(msgBuilder.build()).build() as ChatModel
                                // sendResult is set to 1 before the model is stored through
                                // ChatMessageDao.
                                chatModel.sendResult = 1
                                ChatMessageDao.insert(context, chatModel)
                            }

                        } catch (e: Exception) {
                            Logger2.error(e)
                        }
                        return resultInfo
                    }
                },
                listener,
                null
        )
    }

    /**
     * Sends an empty OauthV1Authorize request; the result comes back as a ResponseBaseModel whose
     * code is the server code.
     */
    override fun requestAuthCode(listener: ApiCallback.RequestListener<ResponseBaseModel?>) {
        ApiClient.send(
                context,
                OauthV1Authorize.Request.newBuilder().build(),
                APIConfigs.getOauthAuthorizeUrl(),
                AuthCodeMapper,
                listener,
                null
        )
    }
    /**
     * code is read with ?. before the !!, so a null envelope returns a model whose code and msg
     * are both null after the logged exception. For any other payload type, msg stays unset
     * instead of holding the server message.
     */
    object AuthCodeMapper : ApiCallback.ResponseParser<ResultResponse.Result> {
        override fun parse(entity: ResultResponse.Result?): Any? {
            val resultInfo = ResponseBaseModel()
            try {
                resultInfo.code = entity?.code
                if (entity!!.data.`is`(OauthV1Authorize.Response::class.java)) {
                    val response = entity.data.unpack(OauthV1Authorize.Response::class.java)
                    // the auth code is handed back through the msg field
                    resultInfo.msg = response.authCode
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
            return resultInfo
        }
    }
}

/*
 * Requests game data for an audience service over the network and converts each protobuf result
 * into app model objects. Every request method hands ApiClient.send a request message, an endpoint
 * from APIConfigs, a ResponseMapper, the caller's listener and an error callback. Mappers check
 * the result code and the packed payload type before unpacking, then copy fields into models
 * through the private fill helpers. All mappers except the luck-draw one catch exceptions, log
 * them and return Unit. Every error callback delivers null to the listener through the main-looper
 * handler, so listeners must accept a null result.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.game.GameBallList;
import com.ixdevex.uplive.proto.game.GameConfig;
import com.ixdevex.uplive.proto.game.GameLuckDraw;
import com.ixdevex.uplive.proto.game.GameLuckDrawList;
import com.ixdevex.uplive.proto.game.GameOpen;
import com.ixdevex.uplive.proto.game.GameSkyList;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallbacks.ResponseMapper;
import unnamed.ApiCallback.SuccessCallback;

public final class GameRepository implements AudienceService {
    /**
     * Shared by every ApiClient.send call in this class and exposed through getContext.
     */
    @NotNull
    private final Context context;

    public GameRepository(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Bound to the main looper, so a Runnable posted by an error callback runs on the main thread
     * whatever thread reported the error.
     */
    @NotNull
    private final Handler handler = new MainThreadHandler(Looper.getMainLooper());

    /**
     * Copies one ranking member into the model; the rank index is not set here, because
     * requestBallList derives it from list position.
     */
    private void fillBallMember(GameBallList.Member member, BallMemberModel model) {
        model.setUid(member.getUid());
        model.setAvatar(member.getAvatar());
        model.setNickName(member.getNickName());
        model.setGender(member.getGender());
        model.setGrade(member.getGrade());
        model.setVipLevel(member.getVipLevel());
        model.setGiftUrl(member.getGiftUrl());
        model.setGitCount(member.getGitCount());
        model.setLiving(member.getIsLiving());
        model.setRoomId(member.getRoomId());
    }

    /**
     * Copies a configured gift's name, image URL, price and expiry time; gift id and count are not
     * set from config entries.
     */
    private void fillGiftInfo(GameConfig.GiftInfo info, GameGiftModel model) {
        model.setGiftName(info.getName());
        model.setGiftUrl(info.getUrl());
        model.setPrice(info.getPrice());
        model.setExpTime(info.getGoodsexptime());
    }

    /**
     * Copies id, name, image URL, count and price of one gift won in a draw.
     */
    private void fillLuckDraw(GameLuckDraw.Data2 data, GameGiftModel model) {
        model.setGiftId(data.getGiftId());
        model.setGiftName(data.getGiftName());
        model.setGiftUrl(data.getGiftUrl());
        model.setCount(data.getGitCount());
        model.setPrice(data.getPrice());
    }

    /**
     * Same copy as fillLuckDraw for a history entry, which has no price to copy.
     */
    private void fillLuckDrawGift(GameLuckDrawList.gifts gift, GameGiftModel model) {
        model.setGiftId(gift.getGiftId());
        model.setGiftName(gift.getGiftName());
        model.setGiftUrl(gift.getGiftUrl());
        model.setCount(gift.getGitCount());
    }

    /**
     * Copies one sky-ranking room, including its live flag and gift image and count, into a room
     * model.
     */
    private void fillSkyRoom(GameSkyList.Room room, RoomModel model) {
        model.setUid(room.getUid());
        model.setRoomId(room.getRoomId());
        model.setNickName(room.getNickName());
        model.setAvatar(room.getAvatar());
        model.setLiving(room.getIsLiving());
        model.setGiftUrl(room.getGiftUrl());
        model.setGitCount(room.getGitCount());
    }

    /**
     * Sends a draw request for the given number of times. The mapper returns a LuckDrawModel for
     * every result code unless unpacking throws, so a refused draw still yields a model carrying
     * its code. Gifts, the diamond balance and the pending flag change only on success with a
     * GameLuckDraw payload.
     */
    @Override
    public void requestLuckDraw(@NotNull GameLuckDraw.Request request, @NotNull SuccessCallback<LuckDrawModel> listener) {
        // Argument order is context, request, endpoint, result mapper, success listener and error
        // callback, the same for every request in this class.
        ApiClient.send(
                this.context,
                request,
                APIConfigs.getLuckDrawUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public final Object map(ResultResponse.Result result) throws InvalidProtocolBufferException {
                        LuckDrawModel luckDraw = new LuckDrawModel();
                        // Code and requested times are filled before the success check so a
                        // non-success result still carries them.
                        luckDraw.code = result.getCode();
                        luckDraw.setTimes(request.getTimes());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            if (result.hasData()) {
                                if (result.getData().is(GameLuckDraw.Response.class)) {
                                    GameLuckDraw.Response response = result.getData().unpack(GameLuckDraw.Response.class);
                                    // Stores the diamond balance returned with the draw in the
                                    // user session before the gifts are read.
                                    UserSession.setDiamond(response.getDiamondNum());
                                    if (response.getDataCount() > 0) {
                                        Iterator<GameLuckDraw.Data2> iterator = response.getDataList().iterator();

                                        while (iterator.hasNext()) {
                                            GameLuckDraw.Data2 record = iterator.next();
                                            GameGiftModel gift = new GameGiftModel();
                                            GameRepository.this.fillLuckDraw(record, gift);
                                            if (gift.getRewardType() == (long) -999) {
                                                luckDraw.setRewardValue(gift.getRewardValue());
                                            }

                                            // Every record is added in server order, including the
                                            // one that supplied the reward value.
                                            luckDraw.getGifts().add(gift);
                                        }

                                        // Raises the shared pending-reward flag when the model's
                                        // total count exceeds its drawn count, e.g. 10 - 7 = 3
                                        // sets it; a difference of 0 or less leaves the flag as it
                                        // was, so it is never cleared here.
                                        if (luckDraw.getTotalCount() - luckDraw.getDrawnCount() > 0) {
                                            LiveRoomUtils.luckDrawRewardPending = true;
                                        }
                                    }
                                }
                            }
                        }

                        return luckDraw;
                    }
                }, listener, new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        // Handler.post queues the Runnable on the main looper, so the listener
                        // gets null there even though the error arrived through ApiClient.
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Builds the open request from uid and roomId and leaves result parsing to the shared
     * GameOpenParser, which returns the unpacked response, null or Unit.
     */
    @Override
    public void requestGameOpen(long uid, long roomId, @NotNull SuccessCallback<GameOpen.Response> listener) {
        ApiClient.send(
                this.context,
                GameOpen.Request.newBuilder().setUid(uid).setRoomId(roomId).build(),
                APIConfigs.getGameConfigOpenUrl(),
                GameOpenParser.INSTANCE,
                listener,
                new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Fetches the ranking. A success code yields a BallListModel, left empty when the payload is
     * absent or of another type, and any other code yields null.
     */
    @Override
    public void requestBallList(@NotNull SuccessCallback<BallListModel> listener) {
        ApiClient.send(
                this.context,
                GameBallList.Request.newBuilder().build(),
                APIConfigs.getRoomListRankUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public final Object map(ResultResponse.Result result) {
                        try {
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                BallListModel ballList = new BallListModel();
                                if (result.hasData() && result.getData().is(GameBallList.Response.class)) {
                                    GameBallList.Response response = result.getData().unpack(GameBallList.Response.class);
                                    // Protobuf getters return the default instance for an unset
                                    // message field, so this branch also runs when the server sent
                                    // no current member, giving a model of default values.
                                    if (response.getCurrentMember() != null) {
                                        BallMemberModel currentMember = new BallMemberModel();
                                        GameBallList.Member current = response.getCurrentMember();
                                        GameRepository.this.fillBallMember(current, currentMember);
                                        ballList.setCurrentMember(currentMember);
                                    }

                                    // Each member is numbered and compared with the current member
                                    // to find the current user's rank.
                                    Iterable<GameBallList.Member> members = response.getMembersList();
                                    if (members != null) {
                                        // positions are 1-based
                                        int index = 0;
                                        Iterator<GameBallList.Member> iterator = members.iterator();

                                        while (iterator.hasNext()) {
                                            GameBallList.Member member = iterator.next();
                                            index++;
                                            BallMemberModel ballMember = new BallMemberModel();
                                            ballMember.setIndex(index);
                                            GameRepository.this.fillBallMember(member, ballMember);
                                            BallMemberModel currentModel = ballList.getCurrentMember();
                                            if (currentModel != null) {
                                                // Copies the rank to the current member when room
                                                // ids match. For example, a third member in room 42
                                                // and a current member in room 42 set its index to
                                                // 3. Room id 0 never matches, and with several
                                                // matches the last one wins.
                                                if (ballMember.getRoomId() != 0L && ballMember.getRoomId() == currentModel.getRoomId()) {
                                                    currentModel.setIndex(ballMember.getIndex());
                                                }
                                            }

                                            ballList.getMembers().add(ballMember);
                                        }
                                    }
                                }

                                return ballList;
                            }

                            // Null for a non-success code, unlike the empty model returned when a
                            // success result lacks the ranking payload.
                            return null;
                        } catch (Exception e) {
                            // Any failure while unpacking or filling is logged and mapped to Unit,
                            // a third outcome besides a model and null.
                            ExceptionLogger.log(e);
                            return Unit.INSTANCE;
                        }
                    }
                },
                listener,
                new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        // The error value it is ignored; the listener only learns that the request
                        // failed through the null result.
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the sky ranking: null on a non-success code, an empty list when the payload is
     * missing, of another type or has no rooms, otherwise one RoomModel per room in server order.
     */
    @Override
    public void requestSkyList(@NotNull SuccessCallback<List<RoomModel>> listener) {
        ApiClient.send(
                this.context,
                GameSkyList.Request.newBuilder().build(),
                APIConfigs.getSkyListRankUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public final Object map(ResultResponse.Result result) {
                        try {
                            if (result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                                return null;
                            }

                            // Created before the payload check so a successful call without rooms
                            // still returns an empty list rather than null.
                            List<RoomModel> list = new ArrayList<>();
                            if (result.hasData() && result.getData().is(GameSkyList.Response.class)) {
                                GameSkyList.Response response = result.getData().unpack(GameSkyList.Response.class);
                                if (response.getRoomsCount() > 0) {
                                    Iterator<GameSkyList.Room> iterator = response.getRoomsList().iterator();

                                    while (iterator.hasNext()) {
                                        GameSkyList.Room info = iterator.next();
                                        RoomModel model = new RoomModel();
                                        GameRepository.this.fillSkyRoom(info, model);
                                        list.add(model);
                                    }
                                }
                            }

                            return list;
                        } catch (Exception e) {
                            ExceptionLogger.log(e);
                            return Unit.INSTANCE;
                        }
                    }
                }, listener, new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Loads game rules and gifts for a user; unlike the list requests, a success without a
     * GameConfig payload yields null rather than an empty model.
     */
    @Override
    public void requestConfig(long uid, @NotNull SuccessCallback<GameConfigModel> listener) {
        ApiClient.send(
                this.context,
                GameConfig.Request.newBuilder().setUid(uid).build(),
                APIConfigs.getGameConfigRuleUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public final Object map(ResultResponse.Result result) {
                        try {
                            if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(GameConfig.Response.class)) {
                                return null;
                            }

                            GameConfigModel config = new GameConfigModel();
                            GameConfig.Response response = result.getData().unpack(GameConfig.Response.class);
                            // Buy config, win messages and poke times config are passed on as
                            // protobuf values, not converted into app models.
                            config.setBuyConfig(response.getBuyconfig());
                            config.setWinMessages(response.getWinmessageList());
                            config.setPokeTimesConfig(response.getPokeTimesConfigList());
                            // With no gift entries setGifts is not called, so the model keeps
                            // whatever gift list it was constructed with.
                            if (response.getGiftInfoCount() > 0) {
                                ArrayList<GameGiftModel> list2 = new ArrayList<>();
                                Iterator<GameConfig.GiftInfo> iterator = response.getGiftInfoList().iterator();

                                while (iterator.hasNext()) {
                                    GameConfig.GiftInfo info = iterator.next();
                                    GameGiftModel gift = new GameGiftModel();
                                    GameRepository.this.fillGiftInfo(info, gift);
                                    list2.add(gift);
                                }

                                config.setGifts(list2);
                            }

                            return config;
                        } catch (Exception e) {
                            ExceptionLogger.log(e);
                            return Unit.INSTANCE;
                        }
                    }
                }, listener, new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the user's draw history by day: null on a non-success code or missing payload,
     * otherwise one LuckDrawDay per entry with its date, count and won gifts.
     */
    @Override
    public void requestLuckDrawList(@NotNull SuccessCallback<List<LuckDrawDay>> listener) {
        ApiClient.send(
                this.context,
                GameLuckDrawList.Request.newBuilder().build(),
                APIConfigs.getMyLuckDrawListUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public final Object map(ResultResponse.Result result) {
                        try {
                            if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(GameLuckDrawList.Response.class)) {
                                return null;
                            }

                            List<LuckDrawDay> list = new ArrayList<>();
                            GameLuckDrawList.Response response = result.getData().unpack(GameLuckDrawList.Response.class);
                            // No days gives an empty list rather than null, so an empty history
                            // and a failed request return different values.
                            if (response.getDataCount() <= 0) {
                                return list;
                            }

                            Iterator<GameLuckDrawList.Data> iterator = response.getDataList().iterator();

                            while (iterator.hasNext()) {
                                GameLuckDrawList.Data info = iterator.next();
                                LuckDrawDay day = new LuckDrawDay();
                                day.setDate(info.getDate());
                                day.setCount(info.getCount());
                                // A day with no gift entries skips setGifts, keeping whatever gift
                                // list the day was constructed with.
                                if (info.getFtsCount() > 0) {
                                    ArrayList<GameGiftModel> list2 = new ArrayList<>();
                                    Iterator<GameLuckDrawList.gifts> giftIterator = info.getFtsList().iterator();

                                    while (giftIterator.hasNext()) {
                                        GameLuckDrawList.gifts giftInfo = giftIterator.next();
                                        GameGiftModel gift = new GameGiftModel();
                                        GameRepository.this.fillLuckDrawGift(giftInfo, gift);
                                        list2.add(gift);
                                    }

                                    day.setGifts(list2);
                                }

                                list.add(day);
                            }

                            return list;
                        } catch (Exception e) {
                            // Logged and mapped to Unit like the other catching mappers.
                            ExceptionLogger.log(e);
                            return Unit.INSTANCE;
                        }
                    }
                }, listener, new ErrorCallback() {
                    @Override
                    public final void onError(Object it) {
                        GameRepository.this.getHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Returns the main-looper handler the error callbacks post to through GameRepository.this.
     */
    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Returns the context passed to the constructor; the request methods read the field directly.
     */
    @NotNull
    public final Context getContext() {
        return this.context;
    }
}

/*
 * Drives the requests of a multi-person live room. Each public method builds a protobuf request,
 * sends it through giftApi or liveRoomApi, and turns the outcome into numbered messages on the
 * inherited handler or into postResult calls. Room info and play-URL loading share state:
 * loadRoomInfo stamps lastRequestTime and seeds liveMessage and refreshInterval. loadPlayUrl then
 * requests a new URL only once refreshInterval has passed since the last stamp, and otherwise
 * replays the cached liveMessage. Payment, join and apply results map to distinct message codes,
 * while several error callbacks do nothing.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public class MultiLivePresenter extends BaseLiveEngine {
  /**
   * Wall-clock time in milliseconds of the latest room-info or play-URL request; loadPlayUrl
   * measures its refresh window from here.
   */
  private long lastRequestTime;
  /**
   * Last known play URL, taken from the room info's live message or from a play-URL response, and
   * replayed when no new request is made or a request fails.
   */
  public String liveMessage;
  /**
   * Minimum gap in milliseconds between play-URL requests, replaced by the server's keepTime
   * seconds times 1000; a negative value blocks every request and zero allows one on each call.
   */
  private long refreshInterval = 60000L;

  /**
   * Builds its own GiftApiImpl from the dialog view's context; liveRoomApi is not set here.
   */
  public MultiLivePresenter(BaseDialogView dialogView) {
    super(dialogView);
    this.giftApi = new GiftApiImpl(dialogView.context);
  }

  /**
   * Every getHandler accessor, A through X, returns the same inherited handler field, so the
   * callbacks below post to one handler whichever accessor they use.
   */
  public static BaseDialogView getHandlerA(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerB(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerC(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerD(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerE(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerF(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerG(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerH(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerI(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerJ(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerK(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerL(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerM(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerN(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerO(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerP(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerQ(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerR(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerS(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerT(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerU(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  /**
   * getInfoTextA, C and D return failTag, B returns successTag and E returns errorTag;
   * checkRoomDisabled picks among them as its analytics parameter.
   */
  public static String getInfoTextA(MultiLivePresenter presenter) {
    return presenter.failTag;
  }

  public static String getInfoTextB(MultiLivePresenter presenter) {
    return presenter.successTag;
  }

  public static String getInfoTextC(MultiLivePresenter presenter) {
    return presenter.failTag;
  }

  public static String getInfoTextD(MultiLivePresenter presenter) {
    return presenter.failTag;
  }

  public static BaseDialogView getHandlerV(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static BaseDialogView getHandlerW(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  public static String getInfoTextE(MultiLivePresenter presenter) {
    return presenter.errorTag;
  }

  public static BaseDialogView getHandlerX(MultiLivePresenter presenter) {
    return presenter.handler;
  }

  /**
   * Assigns the new interval and returns it, which lets callbacks update refreshInterval from a
   * response.
   */
  public static long setRefreshInterval(MultiLivePresenter presenter, long interval) {
    return presenter.refreshInterval = interval;
  }

  /**
   * Null lists are dropped; any other list, even an empty one, is posted under code 4159.
   */
  private void forwardList(List list) {
    if (list != null) {
      this.postResult(4159, list);
    }
  }

  /**
   * A successful response is posted under code 7045; failures are ignored, so callers hear nothing
   * back on error.
   */
  public void applyMultilive(long roomId) {
    this.liveRoomApi.applyMultilive(RoomNormalApplyMultilive.Request.newBuilder().setRoomId(roomId).build(), new ApiCallback.SuccessCallback<IdResponseModel>() {
      @Override
      public void onSuccess(IdResponseModel response) {
        MultiLivePresenter.this.postResult(7045, response);
      }
    }, new ApiCallback.ErrorCallback() {
      @Override
      public void onError(Object error) {
      }
    });
  }

  /**
   * Records one analytics event per call, with a tag chosen by outcome, then alerts the handler
   * when the room is not open. Example: SC_SUCCESS with disabledTime 120 logs successTag,
   * SC_SUCCESS with disabledTime 0 logs failTag, and a transport error logs errorTag.
   */
  public void checkRoomDisabled(final RoomAnchorDisabledGet.Request request) {
    this.giftApi.getAnchorDisabled(request, new ApiCallback.SuccessCallback<RoomDisabledResponse>() {
      @Override
      public void onSuccess(RoomDisabledResponse response) {
        if (response == null) {
          AnalyticsTracker.trackEventWithParam("chatroom_closed_use", MultiLivePresenter.getInfoTextA(MultiLivePresenter.this));
        } else {
          Logger2.d("watchend", response.toString());
          if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            if (response.getDisabledTime() > 0L) {
              AnalyticsTracker.trackEventWithParam("chatroom_closed_use", MultiLivePresenter.getInfoTextB(MultiLivePresenter.this));
            } else {
              AnalyticsTracker.trackEventWithParam("chatroom_closed_use", MultiLivePresenter.getInfoTextC(MultiLivePresenter.this));
            }
          } else {
            AnalyticsTracker.trackEventWithParam("chatroom_closed_use", MultiLivePresenter.getInfoTextD(MultiLivePresenter.this));
          }
        }
        // Runs after the analytics branch for any non-null response, whatever its code, and sends
        // 2036 carrying the response unless the status is OPEN.
        if (response != null && response.getStatus() != RoomAnchorDisabledGet.Status.OPEN) {
          MultiLivePresenter.getHandlerW(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerV(MultiLivePresenter.this).obtainMessage(2036, response));
        }
      }
    }, new ApiCallback.ErrorCallback() {
      @Override
      public void onError(Object error) {
        AnalyticsTracker.trackEventWithParam("chatroom_closed_use", MultiLivePresenter.getInfoTextE(MultiLivePresenter.this));
      }
    });
  }

  /**
   * Sends the deletion with no success or error callback, so its outcome is not reported here.
   */
  public void deleteMultiliveApply(long roomId, long applyId) {
    this.liveRoomApi.deleteMultiliveApply(RoomApplyMultiliveDel.Request.newBuilder().setRoomId(roomId).setApplyMultiLiveHisId(applyId).build(), null, null);
  }

  public void exitRoom(long roomId) {
    this.giftApi.leaveRoom(RoomNormalOut.Request.newBuilder().setRoomId(roomId).build());
  }

  /**
   * Results go through forwardList, which filters out null; errors are ignored.
   */
  public void fetchListItems(long id) {
    this.giftApi.loadList(id, new ApiCallback.SuccessCallback<List>() {
      @Override
      public void onSuccess(List list) {
        MultiLivePresenter.this.forwardList(list);
      }
    }, new ApiCallback.ErrorCallback() {
      @Override
      public void onError(Object error) {
      }
    });
  }

  /**
   * A non-null response is posted under 7049 and a null one raises empty message 10000; transport
   * errors go to an ErrorCallback built with the handler and the tag multiliveJoin.
   */
  public void joinMultilive(long roomId, int liveType, boolean joinGame) {
    this.liveRoomApi.joinMultilive(RoomNormalMultiliveJoin.Request.newBuilder().setRoomId(roomId).setLiveType(liveType).setJoinGame(joinGame).build(), new ApiCallback.SuccessCallback<MultiliveJoinResponse>() {
      @Override
      public void onSuccess(MultiliveJoinResponse response) {
        if (response != null) {
          MultiLivePresenter.this.postResult(7049, response);
        } else {
          MultiLivePresenter.getHandlerL(MultiLivePresenter.this).sendEmptyMessage(10000);
        }
      }
    }, new ErrorCallback(this.handler, "multiliveJoin"));
  }

  /**
   * Schedules message 2078 one minute ahead, with the uid cast to int as arg1, before the request
   * is sent and regardless of its outcome.
   */
  public void loadAnchorPlayList(final long anchorUid) {
    this.handler.sendMessageDelayed(this.handler.obtainMessage(2078, (int) anchorUid, 0), 60000L);
    this.giftApi.getAnchorPlayList(AnchorPlayList.Request.newBuilder().setOfcUid(anchorUid).build(), new ApiCallback.SuccessCallback<List<AnchorPlayList.AnchorInfo>>() {
      @Override
      public void onSuccess(List<AnchorPlayList.AnchorInfo> list) {
        // Posts under 2079 only while the handler's current author uid still equals the requested
        // anchorUid, so a list that arrives after the anchor has changed is dropped.
        if (list != null && ((BaseLiveManager) MultiLivePresenter.getHandlerM(MultiLivePresenter.this)).getAuthorUid() == anchorUid) {
          MultiLivePresenter.this.postResult(2079, list);
        }

      }
    }, new ApiCallback.ErrorCallback() {
      @Override
      public void onError(Object error) {
      }
    });
  }

  /**
   * Delivers a play URL through the handler, either by requesting a fresh one or by reusing
   * liveMessage. A request is allowed only when refreshInterval is non-negative and its window has
   * passed: with lastRequestTime 10000 and interval 60000, a call at 50000 replays liveMessage and
   * a call at 70000 or later may request. With no cached URL, the fallback is code 3010 after
   * three seconds.
   */
  public void loadPlayUrl(final RoomNormalPurlGet.Request request) {
    long tempTime = this.lastRequestTime + this.refreshInterval;
    long systemTime = System.currentTimeMillis();
    if (this.refreshInterval >= 0L && systemTime >= tempTime) {
      // With no M1 in the request nothing is fetched and the window is not restarted; the cached
      // URL or the delayed 3010 is sent instead.
      if (request.getM1() == null) {
        if (!TextUtils.isEmpty(this.liveMessage)) {
          this.handler.sendMessage(this.handler.obtainMessage(3011, this.liveMessage));
        } else {
          this.handler.sendEmptyMessageDelayed(3010, 3000L);
        }
      } else {
        // Stamped before the call, so a second loadPlayUrl made while this one is pending falls
        // inside the window and reuses liveMessage.
        this.lastRequestTime = systemTime;
        this.giftApi.getPlayUrl(request, new ApiCallback.SuccessCallback<PlayUrlResponse>() {
          @Override
          public void onSuccess(PlayUrlResponse response) {
            // A closed response wins with 1002. A non-empty URL resets the interval from keepTime,
            // is cached in liveMessage and is sent under 3011. Anything else sends 3010 without
            // the three-second delay.
            if (response != null && response.closed) {
              MultiLivePresenter.getHandlerN(MultiLivePresenter.this).sendEmptyMessage(1002);
            } else if (response != null && !TextUtils.isEmpty(response.getUrl())) {
              MultiLivePresenter.setRefreshInterval(MultiLivePresenter.this, response.getKeepTime() * 1000L);
              MultiLivePresenter.getHandlerQ(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerP(MultiLivePresenter.this).obtainMessage(3011, MultiLivePresenter.this.liveMessage = response.getUrl()));
            } else {
              MultiLivePresenter.getHandlerO(MultiLivePresenter.this).sendEmptyMessage(3010);
            }

          }
        }, new ApiCallback.ErrorCallback() {
          @Override
          public void onError(Object error) {
            // On failure the cached URL is preferred, as on the non-request path; otherwise 3010
            // follows after three seconds.
            if (!TextUtils.isEmpty(MultiLivePresenter.this.liveMessage)) {
              MultiLivePresenter.getHandlerS(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerR(MultiLivePresenter.this).obtainMessage(3011, MultiLivePresenter.this.liveMessage));
            } else {
              MultiLivePresenter.getHandlerT(MultiLivePresenter.this).sendEmptyMessageDelayed(3010, 3000L);
            }

          }
        });
      }
    } else if (!TextUtils.isEmpty(this.liveMessage)) {
      // Outside the window, or with a negative interval, the cached URL is replayed.
      this.handler.sendMessage(this.handler.obtainMessage(3011, this.liveMessage));
    } else {
      this.handler.sendEmptyMessageDelayed(3010, 3000L);
    }

  }

  /**
   * Stamps lastRequestTime before the request, so loadPlayUrl calls within refreshInterval of it
   * reuse the liveMessage seeded here instead of requesting. On success the handler always gets
   * message 101, whose payload is null when the response was null.
   */
  public void loadRoomInfo(final RoomEnterParams params) {
    this.lastRequestTime = System.currentTimeMillis();
    this.giftApi.getRoomInfo(params.getRequest(), new ApiCallback.SuccessCallback<RoomInfoModel>() {
      @Override
      public void onSuccess(RoomInfoModel model) {
        if (model != null) {
          model.setUserRoomHisId(params.getRequest().getUserRoomHisId());
          long roomId = params.getRequest().getRoomId();
          // For a live house, the model's room id becomes its play time when that is positive and
          // the request's room id otherwise, and the request's room id is also stored as the host
          // uid; other rooms just take the request's room id.
          if (model.isLiveHouse()) {
            long playTime = model.getLiveHousePlayTime();
            if (playTime > 0L) {
              model.setRoomId(playTime);
            } else {
              model.setRoomId(roomId);
            }

            model.setLiveHouseHostUid(roomId);
          } else {
            model.setRoomId(roomId);
          }

          // A gift and a positive fee from the entry params override the server values; a zero or
          // negative fee leaves the model's fee unchanged.
          if (params.getGift() != null) {
            model.setGift(params.getGift());
          }

          if (params.getFee() > 0L) {
            model.setFee(params.getFee());
          }

          // The live message is JSON whose "0" member becomes liveMessage. A parse failure or a
          // missing member is printed and keeps the previous liveMessage, but keepTime is still
          // applied.
          if (!TextUtils.isEmpty(model.getLiveMsg())) {
            try {
              MultiLivePresenter.this.liveMessage = (new JsonParser()).parse(model.getLiveMsg()).getAsJsonObject().get("0").getAsString();
            } catch (Exception e) {
              e.printStackTrace();
            }

            MultiLivePresenter.setRefreshInterval(MultiLivePresenter.this, model.getKeepTime() * 1000L);
          }
        }

        MultiLivePresenter.getHandlerC(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerU(MultiLivePresenter.this).obtainMessage(101, model));
      }
    }, new ErrorCallback(this.handler, "getRoomNormallInto"));
  }

  /**
   * Maps the pay result code to handler messages and, on SC_SUCCESS or an empty free-join time,
   * reports the diamond balance and cost from the packed response. A null result sends nothing.
   */
  public void payConference(final long roomId, final int liveType) {
    this.liveRoomApi.payMultilive(RoomNormalMultilivepay.Request.newBuilder().setRoomId(roomId).setLiveType(liveType).build(), new ApiCallback.SuccessCallback<ResultResponse.Result>() {
      @Override
      public void onSuccess(ResultResponse.Result result) {
        if (result != null) {
          Logger2.log("callConferencePay response " + result.getCode());
          switch (result.getCode()) {
            case SC_SUCCESS:
              break;
            // Schedules 7023 thirty seconds later, then breaks rather than returns, so the
            // response data below is still read.
            case SC_LIVE_ROOM_MULTILIVE_FREEJOINTIME_EMPTY:
              MultiLivePresenter.getHandlerX(MultiLivePresenter.this).sendEmptyMessageDelayed(7023, 30000L);
              break;
            // A finished session ends the flow with 7046.
            case SC_LIVE_ROOM_MULTILIVE_FINISH:
              MultiLivePresenter.getHandlerH(MultiLivePresenter.this).sendEmptyMessage(7046);
              return;
            // Any other code sends 7041 with the code as its payload.
            default:
              MultiLivePresenter.getHandlerJ(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerI(MultiLivePresenter.this).obtainMessage(7041, result.getCode()));
              return;
          }

          Any data = result.getData();
          // Data of any other type is skipped without a message.
          if (data.is(RoomNormalMultilivepay.Response.class)) {
            RoomNormalMultilivepay.Response response;
            try {
              response = data.unpack(RoomNormalMultilivepay.Response.class);
              Logger2.d("RoomNormalMultilivepay", "callConferencePay onResponse roomId = " + roomId + " ,liveType = " + liveType + " ,response = " + response.toString());
            } catch (InvalidProtocolBufferException e) {
              // An unpack failure and a null response both send 7041 with no payload, unlike the
              // coded 7041 above.
              MultiLivePresenter.getHandlerA(MultiLivePresenter.this).sendEmptyMessage(7041);
              e.printStackTrace();
              return;
            }

            if (response == null) {
              MultiLivePresenter.getHandlerB(MultiLivePresenter.this).sendEmptyMessage(7041);
              return;
            }

            new ZegoParams();
            // Sends the diamond balance under 1065, then the cost under 7042, in that order.
            MultiLivePresenter.getHandlerE(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerD(MultiLivePresenter.this).obtainMessage(1065, response.getDiamond()));
            MultiLivePresenter.getHandlerG(MultiLivePresenter.this).sendMessage(MultiLivePresenter.getHandlerF(MultiLivePresenter.this).obtainMessage(7042, response.getCostDiamond()));
          }

        }
      }
    }, new ApiCallback.ErrorCallback() {
      @Override
      public void onError(Object error) {
        // Transport errors send 7044.
        MultiLivePresenter.getHandlerK(MultiLivePresenter.this).sendEmptyMessage(7044);
      }
    });
  }

  /**
   * Sends message type 1 for the room, with no callbacks.
   */
  public void sendMultiliveMessage(long roomId) {
    this.liveRoomApi.sendMultiliveMessage(RoomNormalMultiliveMessage.Request.newBuilder().setMessageType(1).setRoomId(roomId).build());
  }
}

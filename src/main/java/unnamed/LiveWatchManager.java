/*
 * Runs a viewer's session in one live room of a swipeable room list. It sends the room-entry
 * request, then sends each entry result code to playback, a dialog or an exit. On success it
 * copies server room details into the shared LiveListModel and starts chat, gifts, polling and PK
 * lookups. Most steps run as numbered handler messages, and handleMessage routes replies and UI
 * actions to dataCenter, presenter or chatRequester, passing unlisted codes to the base class. The
 * entry path, the recharge and re-enter events and the room-switch reset share liveListModel,
 * pendingRoomInfo and intoSucceeded, and setRoomData must run once per room so that each later
 * room starts from a reset state.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.gd.ForbidenModelDao;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播观看页数据管理
 */
public class LiveWatchManager extends BaseLiveManager {

  /**
   * Intent extra key: when the hosting activity's intent carries true under it, a successful entry
   * posts message 7047, which shows loading and has the presenter apply for multi-live in the
   * current room.
   */
  public static final String AUTO_LINK = "autoLink";
  /**
   * Created in the constructor and registered as the main data controller; getRoomId, getAuthorUid
   * and getRoomTag all read through it.
   */
  public LiveWatchDc dataCenter;
  /**
   * The room currently shown from the list. It is null between resetWatchState and the next
   * setLiveListModel, and sendIntoRequest, requestRoomData and handleRoomConfig return early while
   * it is null.
   */
  public LiveListModel liveListModel;
  private HeartbeatTask liveDelegate;
  /**
   * May be null; the live-end message 2036 checks it before calling onLiveEnd.
   */
  private LiveListCallback roomListener;
  /**
   * Its count decides, in every dialog here, whether a skip choice leads to the next room (count
   * above 1) or to leaving the page.
   */
  private ListModel roomList;
  private boolean chatRoomShown = false;
  private MultiLivePresenter presenter;
  /**
   * Entry response that demanded payment. Its fee and gift feed updateRechargeFee and the retries
   * from the recharge and re-enter events; onIntoSuccess and resetWatchState clear it.
   */
  private RoomInfoModel pendingRoomInfo;

  /**
   * Makes message 2077 start the anchor play-list load at most once per room; resetWatchState
   * clears it.
   */
  private boolean giftRequested = false;
  /**
   * Kept so resetWatchState can cancel the pending 2050 poll before the next room is entered.
   */
  private Runnable delayedWatchTask;
  /**
   * Holds the forced-out or blacklisted dialog so that forceOutTask can dismiss it if the user
   * never taps a button.
   */
  private AlertDialog alertDialog;
  /**
   * At most one pay dialog is referenced at a time: showPayDialog dismisses the previous one, and
   * a successful entry dismisses the current one.
   */
  private Dialog payDialog;

  private String logTag = "LiveWatchManager";
  /**
   * Set true only by an SC_SUCCESS entry result and reset before each result is handled; the
   * recharge and re-enter events retry entry only while it is false.
   */
  private boolean intoSucceeded = false;
  /**
   * True until the first setRoomData completes, so the first room skips the release and reset that
   * every later room switch performs.
   */
  private boolean firstEnter = true;
  /**
   * Posted 10 seconds after a forced-out or blacklisted dialog appears. Dialog buttons that call
   * removeCallbacks cancel it; otherwise it dismisses the dialog and moves on by itself.
   */
  private Runnable forceOutTask = new Runnable() {
    @Override
    public void run() {
      Logger2.d(logTag, "forceOut delay 时间到 scrollToNextOrExit intoErroDialog = " + alertDialog);
      if (null != alertDialog) {
        alertDialog.dismiss();
      }
      scrollToNextOrExit();
    }
  };

  /**
   * Order matters: dataCenter is created and set as main controller before setLiveListModel writes
   * the room into it. EventBus registration comes last, so recharge, re-enter and token events
   * reach this instance only once setup is done.
   */
  public LiveWatchManager(BaseFragment livePage, LayoutInflater inflater, ViewGroup vg, LiveListModel roomModel, ListModel listModel) {
    super(livePage, inflater, vg);

    this.roomList = listModel;
    this.dataCenter = new LiveWatchDc(this, inflater, vg, false);
    this.setMainDC(dataCenter);
    presenter = new MultiLivePresenter(this);

    showFirstCheckIfNeeded();

    sendMessage(obtainMessage(1062, false));
    setLiveListModel(roomModel);
    dataCenter.initViews3();
    refreshGifts();
    refreshChatView();

    EventBusUtils.register(this);
  }

  /**
   * Loads the author's rank list. The top holder's count changes only for a non-empty list, so a
   * null or empty result leaves the previous count visible.
   */
  private void refreshMultiList() {
    chatRequester.loadRankList(getAuthorUid(), new ApiCallback.SuccessCallback<List<RankEntry>>() {
      @Override
      public void onSuccess(List<RankEntry> rankEntries) {
        if (rankEntries != null && rankEntries.size() > 0) {
          dataCenter.topHolder.setTopUserCount(rankEntries.size());
        }
      }
    });
  }

  /**
   * Message 2048 is not handled in this class's switch, so the base handler processes this
   * multi-live user request for the current room.
   */
  private void requestMultiList() {
    Logger2.d(logTag, "requestMultiList getRoomId = " + getRoomId());
    sendMessage(obtainMessage(2048, new MultiLiveListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(getRoomId()).build())));
  }

  /**
   * Replaces delayedWatchTask with a runnable that fires once after 5 000 ms. It sends 2050, which
   * loads the conference arrangement list for whatever room is current at that moment.
   */
  private void scheduleWatchCheck(long time) {
    delayedWatchTask = new Runnable() {
      @Override
      public void run() {
        sendEmptyMessage(2050);
      }
    };
    // Only the latest runnable is remembered, and resetWatchState removes it when the room
    // changes.
    postDelayed(delayedWatchTask, 5 * 1000L);
  }

  /**
   * The message reads invalid link when the response carries a positive userRoomHisId, and
   * otherwise reads that the room turned private. The skip button has a label only when the list
   * holds more than one room; both buttons otherwise end the page.
   */
  private void showLinkInvalidDialog(final RoomInfoModel roomInfoModel) {
    showAlertNoCancel("",
        getString(roomInfoModel.getUserRoomHisId() > 0 ? R.string.into_error_invalid_link
            : R.string.modify_room_to_private_hint),
        roomList.getCount() > 1 ? getString(R.string.skip) : "",
        getString(R.string.live_kick_out),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Re-checks the count at click time: with several rooms it posts ScrollToNextEvent,
            // and with one it finishes the activity.
            if (roomList.getCount() > 1) {
              try {
                EventBusUtils.post(new ScrollToNextEvent());
              } catch (Exception e) {
                e.printStackTrace();
              }

            } else {
              getContext().finish();
            }
          }
        },
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            getContext().finish();
          }
        }
    );
  }

  private void updateRechargeFee() {
    // Shortfall is fee minus coin balance, cast to int; for example fee 500 and balance 120 show
    // 380. With no pending response the hint gets 0.
    liveView.showRechargeHint(pendingRoomInfo != null ? (int) (pendingRoomInfo.getFee() - UserSession.getCoinBalance()) : 0);
  }

  /**
   * Picks one of two dialog styles. A gift with a positive id gets a GiftPayDialog; anything else
   * gets an inflated layout showing the fee. In both, the confirm action retries entry with
   * agreePay true and the response's gift and fee.
   */
  private void showPayDialog(final RoomInfoModel response) {
    Logger2.d(logTag, "showPayDialog response " + response);
    if (payDialog != null) {
      payDialog.dismiss();
      payDialog = null;
    }

    if (response.getGift() != null && response.getGift().getGiftId() > 0) {
      final RoomConf.Gift giftId = response.getGift();

      // Listener order is cancel (leave the page), send (retry entry paying with the gift), the
      // skip-enabled flag for more than one room, then skip.
      payDialog = new GiftPayDialog(giftId,
          LiveWatchManager.this, new DialogInterface.OnClickListener() {// 取消
        @Override
        public void onClick(DialogInterface dialog, int which) {
          payDialog.dismiss();
          exitWatch(true);
        }
      }, new DialogInterface.OnClickListener() {// 赠送
        @Override
        public void onClick(DialogInterface dialog, int which) {
          sendIntoRequest(true, response.getGift(), response.getFee());
        }
      }, roomList.getCount() > 1, new DialogInterface.OnClickListener() {// skip
        @Override
        public void onClick(DialogInterface dialog, int which) {
          payDialog.dismiss();
          scrollToNextOrExit();
        }
      }).build();
    } else {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.live_into_pay_dialog, null);
      payDialog = DialogHelper.createWidthRatioDialog(view, getContext());
      // Not cancelable, so it closes only through its own buttons or through onIntoSuccess
      // dismissing it.
      payDialog.setCancelable(false);

      final TextView desc = (TextView) view.findViewById(R.id.tvDesc);
      ImageView close = (ImageView) view.findViewById(R.id.ivClose);

      TextView sure = (TextView) view.findViewById(R.id.tvOk);
      TextView skip = (TextView) view.findViewById(R.id.tvCancel);

      // The label changes with the room count, but the click always calls scrollToNextOrExit,
      // which leaves the page when only one room exists.
      skip.setText(getString(roomList.getCount() > 1 ? R.string.skip : R.string.cancel));

      final RoomInfoModel roomInfoModel = response;
      sure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          sendIntoRequest(true, roomInfoModel.getGift(), roomInfoModel.getFee());
        }
      });


      skip.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          payDialog.dismiss();
          scrollToNextOrExit();
        }
      });

      close.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The close icon leaves the page without dismissing payDialog first.
          exitWatch(true);
        }
      });

      // The fee is inserted into the recharge message as plain text, for example 300 becomes
      // "300".
      desc.setText(StringFormatUtils.format(getString(R.string.live_list_recharge_message), String.valueOf(response.getFee())));
      payDialog.show();
    }
  }

  private void setSoundSwitch(boolean soundSwitch) {
    Logger2.d(logTag, "soundSwitch soundSwitch = " + soundSwitch);
    liveView.onSoundSwitch(soundSwitch);
  }

  private void showBlackenedDialog() {

    // Both buttons move on and cancel forceOutTask; without a tap, the task dismisses the dialog
    // after 10 seconds and moves on.
    alertDialog = showAlertNoCancel(R.string.hint, R.string.live_has_blackened_hint, 0,
        roomList.getCount() > 1 ? R.string.skip : R.string.ok,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            scrollToNextOrExit();
            removeCallbacks(forceOutTask);
          }
        },
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            scrollToNextOrExit();
            removeCallbacks(forceOutTask);
          }
        });
    postDelayed(forceOutTask, 10 * 1000);
  }

  private String getRoomInfoStr() {
    // Falls back to an empty string when no data controller exists; the result is used only in log
    // lines.
    return dataCenter != null ? dataCenter.describeLiveHouse() : "";
  }

  /**
   * The play URL is set first, then the user type is chosen from guest mode, and only then is the
   * connection built, so buildConnect sees both values.
   */
  private void applyRoomUserType(RoomInfoModel model) {
    this.dataCenter.setPlayUrl(model.getDefaultUrl());
    if (UserSession.isGuestMode()) {
      model.setUserType(UserType.GUEST);
    } else {
      model.setUserType(UserType.NORMAL);
    }
    buildConnect(model);
  }


  /**
   * Requires a current room id. A local ban record for this user and room sets checkLifted so the
   * server checks whether the ban still holds. Fee and gift do not go into the request itself;
   * they travel beside it in RoomEnterParams to the presenter.
   */
  public void sendIntoRequest(boolean agreePay, RoomConf.Gift gift, long fee) {
    if (liveListModel == null || liveListModel.getRoomId() == null) {
      return;
    }

    ForbidenModel forbidenModel = null;
    try {
      // limit(1) with unique yields at most one row; any database failure is logged and leaves the
      // record null, so checkLifted becomes false.
      forbidenModel = AppDatabase.getDaoSession(getContext()).getForbidenModelDao().queryBuilder().limit(1).where(ForbidenModelDao.Properties.Uid.eq(UserSession.getUserId())).where(ForbidenModelDao.Properties.RoomId.eq(liveListModel.getRoomId())).unique();
    } catch (Exception e) {
      e.printStackTrace();
    }

    RoomNormalInto.Request request = RoomNormalInto.Request.newBuilder()
        .setCheckLifted(forbidenModel == null ? false : true)
        .setRoomId(liveListModel.getRoomId())
        .setAgreePayFlag(agreePay)
        .setUserRoomHisId(liveListModel.getUserRoomHisId())
        .build();
    Logger2.d(logTag, "intoRequest request " + request);
    presenter.loadRoomInfo(new RoomEnterParams(request, fee, gift));
  }

  /**
   * 处理进入房间的返回结果
   */
  public void handleIntoResponse(RoomInfoModel response) {
    // The whole dispatch runs inside a catch-all that logs, so an error in one branch only
    // abandons the rest of that branch.
    try {
      if (response != null && null != liveListModel) {
        Logger2.d("room_into", "into接口返回成功 连接聊天室 ,author id =" + getAuthorUid() + ",userName =" + liveListModel.getUsername() +
            ",mRoomInfo roomid = " + liveListModel.getRoomIdlongValue() + " response = " + response.toString());
        // Drops results whose room id differs from the current list room, which discards late
        // replies after a swipe; live-house responses pass regardless of room id.
        if (!response.isLiveHouse() && response.getRoomId() != liveListModel.getRoomIdlongValue()) {
          return;
        }
        // Cleared before the switch so that only the SC_SUCCESS branch leaves it true.
        intoSucceeded = false;
        switch (response.getCode()) {
          case SC_SUCCESS:
            intoSucceeded = true;
            onIntoSuccess(response);
            break;
          case SC_LIVE_ROOM_POLICY_DISABLED:
            // Routed through message 3009 to showPolicyDisabledDialog, which shows the server
            // message after a 500 ms delay.
            sendMessage(obtainMessage(3009, response));
            break;
          case SC_LIVE_ROOM_FORCED_OUT:
            showForceOutDialog();
            LivePlayerDelegate.instance.stopPlay();
            break;
          case SC_LIVE_ROOM_BLACK_USER:
            LivePlayerDelegate.instance.stopPlay();
            showBlackenedDialog();
            break;
          case SC_LIVE_ROOM_LIVE_NEED_CHARGE:
            // Saved before the dialog so the recharge and re-enter events can retry with this
            // response's gift and fee.
            pendingRoomInfo = response;
            LivePlayerDelegate.instance.stopPlay();
            showPayDialog(response);
            break;
          case SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT:
            //房间数量到达上限
            LivePlayerDelegate.instance.stopPlay();
            dataCenter.onIntoFailed();
            showPrivateNumLimit();
            break;
          case SC_MALL_MONEY_NOT_ENOUGH:
            //余额不足
            LivePlayerDelegate.instance.stopPlay();
            // Insufficient balance stops playback and updates the recharge hint from
            // pendingRoomInfo; no dialog is shown here.
            updateRechargeFee();
            break;
          case SC_MALL_PAY_FAIL:

            showToastSys(R.string.live_private_pay_error);
            getContext().finish();
            break;
          case SC_LIVE_ROOM_DISABLED:
            // 房间封禁
            if (this.liveListModel != null) {
              // Other screens are told the room was disabled, then message 3002 has the presenter
              // check the disabled state for this room.
              EventBusUtils.post(new RoomDisabledEvent(this.liveListModel.getUid(), this.liveListModel.getRoomId()));
            }

            sendEmptyMessage(3002);
            break;
          case SC_NEED_REGISTER:
            LiveRoomUtils.checkPermissionFromDialog(this, null);
            break;
          case SC_MALL_GIFT_NEED_RECHARGE:
            showAlert(0, R.string.has_not_recharge, R.string.cancel, R.string.live_go_buy, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppNavigator.openDiamondList(getContext());
                getContext().finish();
              }
            });
            break;
          //VIP限制
          case SC_LIVE_ROOM_MF_VIP_LIMIT:
            // The VIP level shown defaults to 0 when the response carries no mfLimit.
            int level = 0;
            if (response.getMfLimit() != null) {
              level = response.getMfLimit().getVipLimitLevel();
            }
            showAlert(getString(R.string.hint),
                StringFormatUtils.format(getString(R.string.into_error_vip_msg), level),
                getString(R.string.into_error_see_other),
                getString(R.string.into_error_recharge),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    EventBusUtils.post(new SeeOtherRoomEvent());
                  }
                },
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    AppNavigator.openDiamondList(context);
                    getContext().finish();
                  }
                });
            break;
          //地区限制
          case SC_LIVE_ROOM_MF_COUNTRY_LIMIT:
            showAlertSingleBtn(R.string.hint,
                R.string.into_limit_error_country,
                R.string.ok,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    EventBusUtils.post(new SeeOtherRoomEvent());
                  }
                });
            break;
          case SC_LIVE_ROOM_USER_LOW_VERSION:
            LivePlayerDelegate.instance.stopPlay();
            try {
              // A failing update check is only logged; the low-version dialog is still shown and
              // its button finishes the activity.
              new UpdateChecker(this).check(false);
            } catch (Exception e) {
              Logger2.e(e);
            }
            showAlertNoCancel(R.string.hint, R.string.live_room_low_version, 0, R.string.ok, null,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    getContext().finish();
                  }
                });
            break;

          case SC_LIVE_ROOM_LINK_INVALID:
            LivePlayerDelegate.instance.stopPlay();
            showLinkInvalidDialog(response);
            break;
          default:
            showToastSys(R.string.into_error);
            break;
        }
      }
    } catch (Exception e) {
      Logger2.e(e);
    }

  }

  /**
   * Multi-live rooms that are not voice rooms are rejected before any tracking or state change:
   * playback stops and the only button leaves the page.
   */
  public void onIntoSuccess(final RoomInfoModel roomInfoModel) {
    Logger2.d(logTag, "intoSuccess response = " + roomInfoModel);
    dismissLoading();

    if (roomInfoModel != null) {
      if (roomInfoModel.isMultiLive() && !roomInfoModel.isVoiceLive()) {//意味着多人房，但是只开视频
        dataCenter.setWatchFinished(false);
        LivePlayerDelegate.instance.stopPlay();
        showAlertNoCancel("", getString(R.string.live_type_not_support_voice), "", getString(R.string.ok), null,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                exitWatch(true);
              }
            });
        return;
      }
    }
    if (roomInfoModel != null) {
      // The tracker gets room kind 1 for multi-live and 0 otherwise, along with room id and host
      // uid.
      AppRuntime.roomTracker.onEnterRoom(roomInfoModel.isMultiLive() ? 1 : 0, roomInfoModel.getRoomId(), roomInfoModel.getUid());
    }
    // When the server reports a host uid other than the list item's, ordinary rooms adopt it and
    // re-request the host profile; live-house rooms keep the list uid, and only the holder and
    // author display are refreshed.
    if (liveListModel != null && liveListModel.getUid() != roomInfoModel.getUid()) {
      Logger2.d(logTag, "intoSuccess 主播uid不一致,重新拉取主播profile,response uid = " + roomInfoModel.getUid() + ",mRoomInfo.getUid() = " + liveListModel.getUid());
      if (!roomInfoModel.isLiveHouse()) {
        liveListModel.setUid(roomInfoModel.getUid());
        requestAuthorProfile();
      }
      if (dataCenter.currentUserHolder != null) {
        dataCenter.currentUserHolder.setAuthorUid(roomInfoModel.getUid());
      }
      dataCenter.refreshAuthorInfo();
    }
    pendingRoomInfo = null;
    // Entry proceeds for voice rooms, or for any room when video live is supported; otherwise the
    // user gets a toast and the page exits with playback stopped.
    if (roomInfoModel.isVoiceLive() || LiveTypeSupport.isVideoLiveSupported()) {// 能进入语聊房处理
      if (payDialog != null) {
        payDialog.dismiss();
      }

      // Server values are copied into the list model, and setLiveListModel then re-applies the
      // screen-capture flag using the updated private and fee values.
      liveListModel.setPrivateLiveFlag(roomInfoModel.isPrivateLiveFlag());
      liveListModel.setFee(roomInfoModel.getFee());
      liveListModel.setVoiceFlag(roomInfoModel.isVoiceLive());
      liveListModel.setLandscape(roomInfoModel.isLandscape());
      liveListModel.setLiveMsg(roomInfoModel.getLiveMsg());
      setLiveListModel(liveListModel);
      applyRoomUserType(roomInfoModel);
      chatRequester.setChannel(roomInfoModel.getChannel());
      dataCenter.onIntoRoomSuccess(roomInfoModel);
      // The host is known: the host's fans-group task page, as the host's own room asks for it.
      sendEmptyMessage(4105);
      // pollType 1 loads the multi-live list and schedules the 5 second poll; otherwise
      // needPolling alone schedules only the poll.
      if (roomInfoModel.getPollType() == 1) {
        requestMultiList();
        scheduleWatchCheck(roomInfoModel.getRoomId());
      } else if (roomInfoModel.needPolling()) {
        scheduleWatchCheck(roomInfoModel.getRoomId());
      }
      if (roomInfoModel.isPking()) {
        sendMessage(obtainMessage(4021,
            PkInfoGet.Request.newBuilder().setZuid(roomInfoModel.getUid()).setZroomId(roomInfoModel.getRoomId()).build()));
      }

      // A changed gift scene re-requests gifts, for example last scene 2 and current 3. Equal
      // scenes of -1 return here, skipping auto-link, the chat refresh and the chatRequester
      // update. Other equal scenes only refresh gift state.
      if (giftScene != getGiftSceneType()) {
        requestGiftInfos();
        Logger2.d("gift_list", "into success 礼物场景不同,请求礼物接口 lastGiftSence  " + giftScene + " getGiftScene " + getGiftSceneType());
      } else if (giftScene == -1) {
        return;
      } else {
        dataCenter.refreshGiftState();
      }

      final Intent intent = context.getIntent();
      if (intent.getBooleanExtra(AUTO_LINK, false)) {
        sendEmptyMessage(7047);
      }

      refreshChatView();
      if (null != chatRequester) {
        chatRequester.updateRoomInfo(roomInfoModel);
      }
    } else {//不支持其他直播类型
      showToastSys(R.string.live_type_not_support);
      exitWatch(true);
      LivePlayerDelegate.instance.stopPlay();
    }
  }

  /**
   * Releases the base session, then marks the controller finished and releases it; failures are
   * logged. WatchFinishEvent is posted only when finishPending was set, and the flag is cleared so
   * the event goes out once.
   */
  public void onWatchFinish() {
    Logger2.d("livewatchmanager", "onFinish");
    release();
    if (dataCenter != null) {
      try {
        dataCenter.setWatchFinished(true);
        dataCenter.release(false);
      } catch (Exception e) {
        e.printStackTrace();
        Logger2.w(e.getMessage());
      }
      if (dataCenter.finishPending) {
        EventBusUtils.post(new WatchFinishEvent());
        dataCenter.finishPending = false;
      }
    }
  }

  /**
   * Updates only the data controller's copy; this manager's liveListModel field stays unchanged.
   */
  public void updateLiveListModel(LiveListModel liveListModel) {
    if (dataCenter != null) {
      dataCenter.setLiveListModel(liveListModel);
    }
  }


  /**
   * The chat room listener is dropped first. The service reconnect runs on a new thread and then
   * posts 1026, which resends entry without a payment agreement. The connect, 2032, VIP and
   * gift-label calls below run at once on the calling thread without waiting for that reconnect.
   */
  public void onRelogin() {
    Logger2.d("relogin", "重新登录");
    chatRoomListener = null;
    dataCenter.onRelogin();

    new Thread(new Runnable() {
      @Override
      public void run() {
        ServiceManager.getInstance().reconnect();
        sendEmptyMessage(1026);
      }
    }).start();

    dataCenter.connect();
    sendEmptyMessage(2032);
    chatRequester.requestVipInfo(0);
    chatRequester.loadGiftLabels(false, getGiftSceneType());

  }

  public void resetWatchState() {
    // Cancels pending HTTP requests tagged with this activity's string form, so replies for the
    // previous room do not arrive later.
    ApiClient.cancelByTag(getContext().toString()); //取消上一个http请求

    if (roomInfo != null) {
      // Tells the server the previous room was left, using roomInfo, which still describes the old
      // room at this point.
      presenter.exitRoom(roomInfo.getRoomId());
    }

    if (dataCenter != null) {
      dataCenter.setWatchFinished(false);
    }
    if (delayedWatchTask != null) {
      removeCallbacks(delayedWatchTask);
    }
    // With liveListModel null, into and config responses still in flight are ignored until setLiveListModel
    // sets the next room.
    liveListModel = null;
    // Per-room flags are cleared so the next room can load its play list and retry payment on its
    // own.
    giftRequested = false;
    pendingRoomInfo = null;
    intoSucceeded = false;
  }

  public void requestAuthorProfile() {
    if (liveListModel != null) {
      long authorUid = liveListModel.getUid();
      Logger2.d("authorProfile", "请求房主的profile " + liveListModel.getUsername() + " uid " + authorUid);
      // The host profile request uses the list model's uid, so it has to run after any uid
      // correction in onIntoSuccess.
      sendMessage(obtainMessage(4080, new FollowRequest2(authorUid, false, false)));
    }
  }

  /**
   * 第一次启动app 检测
   */
  public void showFirstCheckIfNeeded() {
    // For a logged-in user's first launch, the per-user key (for example "firstCheck42" for user
    // 42) flips to false and nothing else happens. Later launches, or a signed-out user, request
    // storage permission unless the debug flag turns the check off.
    if (UserSession.isLoggedIn() && UserSession.getSpBooleanPref("firstCheck" + UserSession.getUserId(), true)) {
      UserSession.putSpBoolean("firstCheck" + UserSession.getUserId(), false);
    } else {
      if (!DebugFlags.isCheckDisabled()) {
        LiveRoomUtils.requestStoragePermission(this, 0, false);
      }
    }
  }

  /**
   * Entry uses the list item's own agree-pay flag with no gift and zero fee. requestUserRoomDatas
   * is called with isSwitchUid true, so the host profile is always re-requested here.
   */
  public void requestRoomData() {
    if (liveListModel == null) {
      return;
    }
    sendIntoRequest(liveListModel.isHasAgreePay(), null, 0);
    if (liveListModel.isPking()) {
      dataCenter.getPkInfo("requestUserRoomDatas");
    }
    requestUserRoomDatas(liveListModel.getUid(), true);
  }

  public void requestUserRoomDatas(long uid, boolean isSwitchUid) {
    Logger2.d(logTag, "requestUserRoomDatas anchorUid = " + uid + ",getRoomId = " + getRoomId() + " ,getAuthorUid = " + getAuthorUid());
    if (liveListModel == null) {
      return;
    }

    // isSpecialRoom falls back to the list item's multi-live flag while roomInfo is still null, so
    // the multi-live list can load before entry returns.
    if (isSpecialRoom()) {
      requestMultiList();
    }

    sendEmptyMessage(2032);
    Logger2.d("authorList", "请求必要接口");


    if (isSwitchUid) {
      requestAuthorProfile();
    }


    // The flag asks for a full config load while configLoaded is false.
    chatRequester.loadRoomConfig(!configLoaded, getRoomId(), uid);

    // Any previous live message and any queued 3010 play-URL request are discarded before the new
    // room's message is read.
    presenter.liveMessage = null;
    removeMessages(3010);
    if (!TextUtils.isEmpty(liveListModel.getLiveMsg())) {
      // The live message is parsed as a JSON object and its key "0" is taken as a string; for
      // example {"0":"welcome"} gives "welcome".
      presenter.liveMessage = new JsonParser().parse(liveListModel.getLiveMsg()).getAsJsonObject().get("0").getAsString();
    }

    // The host uid is posted under 2044 and 2046; neither code is handled in this class's switch,
    // so both go to the base handler.
    sendMessage(obtainMessage(2044, uid));
    sendMessage(obtainMessage(2046, uid));

    sendEmptyMessage(4101);
    refreshMultiList();
  }


  /**
   * 滑动到下一个房间，或退出
   */
  public void scrollToNextOrExit() {
    // Exceptions thrown while posting the scroll event are logged and swallowed, so no exit
    // happens in that case.
    if (roomList.getCount() > 1) {
      try {
        EventBusUtils.post(new ScrollToNextEvent());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      exitWatch(true);
    }
  }

  /**
   * A null model is ignored. The author uid is taken from the model, and the model is passed to
   * the controller, the user card and chatRequester as PermissionState wrappers.
   */
  public void setLiveListModel(LiveListModel liveListModel) {
    // 防错处理
    if (liveListModel == null) {
      return;
    }

    this.authorUid = liveListModel.getUid();
    this.liveListModel = liveListModel;
    if (liveListModel != null) {
      this.dataCenter.setLiveListModel(liveListModel);
      this.dataCenter.setUserCard(new PermissionState(this.liveListModel));
      chatRequester.setRoom(new PermissionState(this.liveListModel));
      try {
        boolean isAr = CountryUtils.isMiddleEast(UserSession.getLanguage());
        Logger2.d(logTag, "setLiveListModel isAr = " + isAr);
        // Screen capture is allowed only for a public, free room when the language is not a Middle
        // East one. For example fee 0, public and English clears FLAG_SECURE, while fee 100 or a
        // private room sets it and blocks screenshots and recording.
        if (!liveListModel.isPrivateLiveFlag() && liveListModel.getFee() <= 0 && !isAr) {
          Logger2.d(logTag, "setLiveListModel 当前房间允许录屏.roomId=" + getRoomId() + ".isPrivate=" + this.liveListModel.isPrivateLiveFlag() + ",fee=" + this.liveListModel.getFee());
          getContext().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
          Logger2.d(logTag, "setLiveListModel 当前房间禁止录屏.roomId=" + getRoomId() + ".isPrivate=" + this.liveListModel.isPrivateLiveFlag() + ",fee=" + this.liveListModel.getFee() + " ,isAr = " + isAr);
          getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Window flag failures are logged and reported, and the model stays set.
        CrashReporter.INSTANCE.report(e);
      }
    } else {
      getContext().finish();
    }
  }

  public void setListener(LiveListCallback listener) {
    this.roomListener = listener;
  }

  @Override
  public void onConferenceInvite(ConferenceInviteRequest conferenceInvite, int switchType) {
    super.onConferenceInvite(conferenceInvite, switchType);

    try {
      boolean inMultiList = liveView.getMultiLiveView().isUserOnSeat(conferenceInvite.getUserInfo().getUId());
      Logger2.d(logTag, "inviteUser isRoomControl = " + liveView.isRoomControl() + " ,inMultiList = " + inMultiList + " ,getUserInfo = " + conferenceInvite.getUserInfo());
      if (liveView.isViewer() && isSpecialRoom() && !inMultiList) {
        chatRequester.inviteMicLink(false, conferenceInvite.getUserInfo().getUId(), roomInfo.getRoomId(),
            UserSession.getUserId(), 0, conferenceInvite.getGameFlag(), null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Logger2.d(logTag, "inviteUser error = " + e.getMessage());
    }

  }

  /**
   * Called for each room shown. A switch to a different model after the first entry releases the
   * chat room. Every call after the first also resets watch state before the new model is set and
   * its data requested.
   */
  public void setRoomData(LiveListModel liveListModel) {
    Logger2.d("livewatctmanager", "setRoomData" + liveListModel.getPosition() + " uid " + liveListModel.getUid());
    if (this.liveListModel != null && liveListModel != this.liveListModel && !firstEnter) {
      Logger2.d("livewatctmanager", "releaseChatRoom");
      release();
      chatRoomShown = false;
    }
    if (!firstEnter) {
      resetWatchState();
    }
    Analytics.onEvent(getContext(), "chatroom_show");
    setLiveListModel(liveListModel);
    dataCenter.onLiveRoomReady(liveListModel);
    requestRoomData();
    chatRoomShown = true;
    firstEnter = false;
  }

  @Override
  public boolean isSpecialRoom() {
    // Until the entry response fills roomInfo, the list item's multi-live flag decides.
    boolean isSpecialRoom = super.isSpecialRoom();
    if (roomInfo == null && liveListModel != null) {
      isSpecialRoom = liveListModel.isMultiLive();
    }
    return isSpecialRoom;
  }

  /**
   * Its only button finishes the activity.
   */
  public void showPrivateNumLimit() {
    showAlertNoCancel(R.string.hint, R.string.live_private_num_limit, 0, R.string.ok, null,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            getContext().finish();
          }
        });
  }

  @Override
  public boolean isLiveShowing() {
    if (roomInfo != null) {
      return roomInfo.isVoiceLive();
    }
    if (liveListModel != null) {
      return liveListModel.isVoiceFlag();
    }
    return super.isLiveShowing();
  }

  @Override
  public void onGiftListReceived(GiftListChangeEvent payload) {
    super.onGiftListReceived(payload);
  }

  @Override
  public DataController getDC() {
    return dataCenter;
  }

  /**
   * Each case casts msg.obj or reads msg.arg1 according to its code, so a sender must attach the
   * matching type. Codes not listed fall through to the base handler.
   */
  @Override
  public void handleMessage(Message msg) {

    switch (msg.what) {
      case 101:
        handleIntoResponse((RoomInfoModel) msg.obj);
        break;
      case 1000:
        dataCenter.getMainHolder().getGiftHolder().setVisible((Boolean) msg.obj);
        break;
      case 1001:
        dataCenter.getMainHolder().getGiftHolder().showPopNormal();
        break;
      case 1002:
      // Both codes leave the page and clear the shared cached items.
      case 1005:
        exitWatch(true);
        LiveRoomUtils.cachedItems.clear();
        break;
      case 1004:
        dataCenter.setBeautifyConfig((BeautifyConfigModel) msg.obj);
        break;
      case 1026:
        // Resends entry with no payment agreement, gift or fee; relogin and the live-house branch
        // of 2036 post this.
        sendIntoRequest(false, null, 0L);
        break;
      case 1065: {
        long coins = (Long) msg.obj;
        // Negative balances are ignored, so neither the gift panel nor the session changes.
        if (coins >= 0L) {
          dataCenter.getMainHolder().getGiftHolder().updateBalance(coins);
          UserSession.setStarBalance(coins);
        }
        break;
      }

      case 2036:// 直播结束
        // Live end. Outside a live house the listener is notified and the end screen shown. In a
        // live house, if the current room equals the house room, entry is resent through 1026;
        // otherwise the end screen is shown and the listener notified.
        if (!liveView.isLiveHouse()) {
          if (roomListener != null) {
            roomListener.onLiveEnd(liveListModel);
          }
        }
        Logger2.d(logTag, "LIVE_HAS_END getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoStr());
        if (liveView.isLiveHouse()) {
          if (getRoomId() == liveView.getHouseRoomId()) {
            sendEmptyMessage(1026);
            Logger2.d(logTag, "LIVE_HAS_END isLiveHouse LIVE_WATCH_RE_INTO getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoStr());
          } else {
            Logger2.d(logTag, "LIVE_HAS_END isLiveHouse show end getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoStr());
            dataCenter.onRoomDisabled(liveListModel, (RoomDisabledResponse) msg.obj);
            if (roomListener != null) {
              roomListener.onLiveEnd(liveListModel);
            }
          }
        } else {
          Logger2.d(logTag, "LIVE_HAS_END show end getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoStr());
          dataCenter.onRoomDisabled(liveListModel, (RoomDisabledResponse) msg.obj);
        }
        break;
      case 2040:
        dataCenter.onSoundSwitch((Boolean) msg.obj);
        break;
      case 2050:
        chatRequester.loadConferenceArrangementList(getRoomId());
        break;
      case 2052: {
        LiveMultiModel multiLiveModel = (LiveMultiModel) msg.obj;
        dataCenter.updateMicStatus(multiLiveModel);
        chatRequester.reportMultiLive(RoomAnchorMultiliveReport.Request.newBuilder().setRoomId(getRoomId()).addAllMultiliveUsers(dataCenter.getMultiLiveHolder().buildMultiUserList()).build());
        break;
      }
      case 2077:
        // Once per room; the uid goes into arg1 through an int cast, so it is narrowed to 32 bits.
        if (!giftRequested) {
          giftRequested = true;
          sendMessage(obtainMessage(2078, (int) liveListModel.getUid(), 0));
        }
        break;
      case 2078:
        presenter.loadAnchorPlayList(msg.arg1);
        break;
      case 2079:
        dataCenter.updateCarousel((List) msg.obj);
        break;
      case 2083:
        chatRequester.loadEmojiList();
        break;
      case 2084:
        if (dataCenter.getChatView().messageHolder != null) {
          dataCenter.getChatView().messageHolder.setEmojis((List) msg.obj);
        }
        break;
      case 2085:
        chatRequester.sendEmoji(getRoomId(), (Long) msg.obj, getAuthorUid());
        break;

      case 3002: {// 聊天室断开
        // On chat disconnection the disabled check uses the house room id in a live house, and it
        // is skipped when the id is 0.
        long roomId = getRoomId();
        Logger2.d(logTag, "CHATROOM_ERROR roomId = " + roomId);
        if (dataCenter.isLiveHouse()) {
          roomId = dataCenter.getHouseRoomId();
          Logger2.d(logTag, "CHATROOM_ERROR is live house so roomId = " + roomId);
        }
        if (roomId != 0) {
          presenter.checkRoomDisabled(RoomAnchorDisabledGet.Request.newBuilder().setRoomId(roomId).build());
        }
        break;
      }
      case 3009:
        showPolicyDisabledDialog((RoomInfoModel) msg.obj);
        break;
      case 3010: {
        // The play URL request carries the entry response's m1 only when roomInfo exists, and is
        // skipped when no room id is known.
        ByteString m1 = null;
        if (roomInfo != null) {
          m1 = roomInfo.getM1();
        }
        long purlRoomId = getRoomId();
        if (purlRoomId != 0L) {
          RoomNormalPurlGet.Request.Builder builder = RoomNormalPurlGet.Request.newBuilder();
          builder.setRoomId(purlRoomId);
          if (m1 != null) {
            builder.setM1(m1);
          }
          presenter.loadPlayUrl(builder.build());
        }
        break;
      }
      case 3011:
        // A new URL replaces the current one and playback restarts from it.
        dataCenter.setPlayUrl((String) msg.obj);
        dataCenter.replayLive();
        break;

      case 4047:
        //关注主播
        if (msg.arg1 == 0) {
          showloading();
          Logger2.d("LiveMsgAttentionHintHolder", "follow author " + getAuthorUid());
          chatRequester.addFollow(new FollowRequest(getAuthorUid(), 0), 0);
        } else if (msg.arg1 == 2) {
          sendEmptyMessage(2066);
        }
        break;
      case 4053:
        dataCenter.setTopHolderHidden(false);
        break;
      case 4059:
        dataCenter.setTopHolderHidden((Boolean) msg.obj);
        break;
      case 4074:
        dataCenter.refreshGiftState();
        break;
      case 4077:
        dataCenter.getMultiLiveDc().onBottomBtnClick(true);
        break;
      case 4121:
        exitWithFloatWindow();
        break;
      case 4144:
        setSoundSwitch((Boolean) msg.obj);
        break;
      case 4158:
        presenter.fetchListItems(this.liveView.getHouseRoomId());
        break;
      case 4159: {
        LiveHousePresenter liveHousePresenter = dataCenter.getLiveHousePresenter();
        if (liveHousePresenter != null) {
          liveHousePresenter.updateUsers((List) msg.obj);
        }
        break;
      }

      case 7011: {
        liveListModel.getRoomIdlongValue();
        Object obj = msg.obj;
        if (obj != null) {
          ((Long) obj).longValue();
        }
        presenter.loadRoomStatus(getRoomId());
        break;
      }
      case 7020:
        // arg1 0 stops the conference, 1 marks it connected, 2 ends it as by the user; other
        // values are ignored.
        if (msg.arg1 == 0) {
          dataCenter.stopConference("CONFERENCE_STOP");
        } else if (msg.arg1 == 1) {
          dataCenter.onConferenceConnected();
        } else if (msg.arg1 == 2) {
          dataCenter.endConferenceByUser();
        }
        break;
      case 7021: {
        // Uses the room id in obj when it is non-zero, and the current room otherwise.
        long kickRoomId = msg.obj != null ? (Long) msg.obj : 0L;
        presenter.reportUserLeave(new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRoomId(kickRoomId == 0L ? getRoomId() : kickRoomId).setActionType(1).setRid(UserSession.getUserId()).build(), msg.arg1));
        break;
      }
      case 7022: {
        ReportLeaveResult response = (ReportLeaveResult) msg.obj;
        // Acts on a successful leave only when it was this user's own. It first ends the
        // conference in multi-live rooms, then action 1 exits and action 2 goes back. A
        // no-permission result shows a toast, and other codes are ignored.
        if (response != null && response.getResult() != null) {
          if (response.getResult().getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (response.getRequest().getRid() == UserSession.getUserId()) {
              if (isSpecialRoom()) {
                dataCenter.endConferenceByUser();
              }
              if (response.getActionType() == 1) {
                exitWatch(true);
              } else if (response.getActionType() == 2) {
                context.onBackPressed();
              }
            }
          } else if (response.getResult().getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            showToastShort(R.string.live_no_permision);
          }
        }
        break;
      }
      case 7023: {
        // Shows a 20 second countdown dialog. Either button cancels the timer, the left one also
        // stopping the conference, and on timeout the dialog closes and the conference stops.
        String conferenceTipInfo = String.format(context.getString(R.string.message_conference_free_empty),
            UserSession.getMultiliveFree());
        AlertDialog.Builder conferenceBuilder = new AlertDialog.Builder(context, R.style.dialog);
        final String conferenceInfo = String.format(getString(R.string.conference_break_counttime), 20);
        // One-element arrays let the anonymous listeners reach the timer and dialog, which are
        // created after the listeners themselves.
        final CountDownTimer[] timer = new CountDownTimer[1];
        final AlertDialog[] dialog;
        dialog = new AlertDialog[]{conferenceBuilder.setMessage(conferenceTipInfo)
            .setTitle(R.string.hint)
            .setCancelable(false)
            .setNegativeButton(conferenceInfo, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(
                  DialogInterface dialogInterface,
                  int i) {
                dialogInterface.dismiss();
                timer[0].cancel();
                // 退出
                dataCenter.stopConference("ON_CONFERENCE_FREE_EMPTY cancel");
              }
            }).setPositiveButton(R.string.continue_conference, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(
                  DialogInterface dialogInterface,
                  int i) {
                //继续会议
                dialogInterface.dismiss();
                timer[0].cancel();
              }
            }).create()};

        // Ticks every 1 000 ms and shows the whole seconds left, floored; for example 15 400 ms
        // shows 15.
        timer[0] = new CountDownTimer(20 * 1000L, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {
            //倒计时
            Logger2.v("");
            dialog[0].getButton(AlertDialog.BUTTON_NEGATIVE)
                .setText(String.format(getString(R.string.conference_break_counttime), millisUntilFinished / 1000));
          }

          @Override
          public void onFinish() {
            dialog[0].dismiss();
            dataCenter.stopConference("ON_CONFERENCE_FREE_EMPTY time out");
          }
        }.start();
        dialog[0].show();

        break;
      }

      case 7040: {
        long callRoomId = getRoomId();
        // A zero room id reports a pay failure to the controller before the pay call.
        if (callRoomId == 0) {
          dataCenter.conferencePayFailed(ResultResponse.Code.SC_LIVE_ROOM_PAY_FAILED);
        }
        presenter.payConference(callRoomId, msg.arg1);
        Logger2.d(logTag, "callConferencePay " + getAuthorUid());
        break;
      }
      case 7041:
        dataCenter.conferencePayFailed((ResultResponse.Code) msg.obj);
        break;
      case 7042:
        dataCenter.addConferenceResultCount((Integer) msg.obj);
        break;
      case 7044:
        dataCenter.conferencePayNetError();
        break;
      case 7045: {
        dismissLoading();
        IdResponseModel idResponse = (IdResponseModel) msg.obj;
        // Success shows a toast, updates the multi-live controller and adds this user's request to
        // the chat request list. Two permission codes have their own toasts, and any other code
        // shows a generic error.
        if (idResponse != null) {
          if (idResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            showToastSys(R.string.multi_request_hint);
            if (dataCenter.getMultiLiveHolder() != null) {
              dataCenter.getMultiLiveDc().onMultiLinkResponse(idResponse);
            }
            if (dataCenter.getChatView().requestHolder != null) {
              dataCenter.getChatView().requestHolder.addRequest(new MultiRequestItem(idResponse.getId(), UserSession.buildUserInfo()));
            }
          } else if (idResponse.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            showToastSys(R.string.multi_live_no_permission);
          } else if (idResponse.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION) {
            showToastSys(R.string.multi_join_no_permission_user);
          } else {
            showToastSys(R.string.conference_unkown_error);
          }
        }
        break;
      }
      case 7046:
        dataCenter.conferenceFinish();
        break;
      case 7047:
        showloading();
        Logger2.d(logTag, "CALL_CONFERENCE_REQUEST getRoomInfoStr = " + getRoomInfoStr());
        if (dataCenter != null) {
          presenter.applyMultilive(dataCenter.getRoomId());
        }
        break;
      case 7048: {
        // arg1 is the seat, stored on roomInfo when it exists; obj is an optional Boolean seat
        // flag that defaults to false, and a failed cast is logged.
        if (roomInfo != null) {
          roomInfo.setMultiSeat(msg.arg1);
        }
        boolean seatFlag = false;
        if (msg.obj != null) {
          try {
            seatFlag = (Boolean) msg.obj;
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        presenter.joinMultilive(getRoomId(), msg.arg1, seatFlag);
        break;
      }
      case 7049:
        dataCenter.onJoinResponse((MultiliveJoinResponse) msg.obj);
        break;
      case 7050:
        // Zego parameters are set before the conference starts, since startConference runs right
        // after.
        dataCenter.setZegoParams((ZegoParams) msg.obj);
        dataCenter.startConference();
        break;
      case 7060:
        presenter.deleteMultiliveApply(getRoomId(), msg.arg1);
        break;
      case 7081: {
        MultiliveJoinResponse state = (MultiliveJoinResponse) msg.obj;
        // The conference auth is applied only when it belongs to the current room and carries
        // join data.
        if (state != null && roomInfo != null && state.getRoomId() == roomInfo.getRoomId() && state.getJoinData() != null) {
          dataCenter.reAuthConference(state.getJoinData());
        }
        break;
      }
      default:
        super.handleMessage(msg);
        break;
    }

  }

  @Override
  public void clearRoom() {
    super.clearRoom();
    post(new Runnable() {
      @Override
      public void run() {
        destroy();
        dataCenter.onRoomDisabled(null, null);
      }
    });
  }

  @Override
  public ConnectParams buildConnectInfo(@NonNull RoomInfoModel response) {

    // Adds the register type read from the activity intent to the base connection parameters.
    ConnectParams m = super.buildConnectInfo(response);
    Intent intent = getContext().getIntent();
    int registType = LiveRoomUtils.getRegisterTypeExtra(intent);
    Logger2.d(logTag, "buildUserInfoModel registType = " + registType);
    m.setRegistType(registType);
    return m;
  }

  @Override
  public FansGroupDialogFragment showFansGroupDialog() {
    FansGroupDialogFragment f = super.showFansGroupDialog();
    // Both fans-group dialogs take their info from the input controller; the second one also opens
    // in join mode.
    f.setFansGroupInfo(dataCenter.inputController.getFansGroupInfo());
    return f;
  }

  @Override
  public void onResultReceived(ResultResponse.Result response) {
    super.onResultReceived(response);
    // Only a successful result shows the self-cancel toast; the base handling runs for every
    // result.
    if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
      showToastSys(R.string.multi_request_cancel_by_self);
    }
  }

  @Override
  public FansGroupDialogFragment showFansGroupDialogAgain() {
    FansGroupDialogFragment f = super.showFansGroupDialogAgain();
    f.setFansGroupInfo(dataCenter.inputController.getFansGroupInfo());
    f.setJoinMode(true);
    return f;
  }

  @Override
  public void handleRoomConfig(Message msg) {
    // Config is dropped when no room is current or when it belongs to a room other than the
    // controller's, so a late reply cannot apply to the next room.
    RoomConfigInfoModel response = (RoomConfigInfoModel) msg.obj;
    Logger2.d(logTag, "configInfoResponse infoModel =  " + response + " getRoomInfoStr = " + getRoomInfoStr());

    if (liveListModel == null || liveListModel.getRoomId() == null) {
      return;
    }

    if (response.getRoomId() != dataCenter.getRoomId()) {
      return;
    }

    super.handleRoomConfig(msg);
  }

  @Override
  public boolean isPhoneAuthRequired() {
    // Watching never requires phone authentication here.
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregister(this);
    if (dataCenter != null && isSpecialRoom()) {
      dataCenter.endConferenceByUser();
    }
    if (roomInfo != null) {
      presenter.exitRoom(roomInfo.getRoomId());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger2.d(logTag, "onResume.watchDC=" + dataCenter);
  }

  @Override
  public String getRoomTag() {
    return dataCenter.getAuthorUserName();
  }

  @Override
  public long getAuthorUid() {
    return this.dataCenter.getAuthorUid();
  }

  public void exitWatch(boolean jumpToMain) {
    // Counts the exit and posts ExitWatchEvent(0). When jumpToMain is true and the main activity
    // is gone, it starts the splash screen as a new cleared task. A seated user's leave is
    // reported with live type 1, and the activity then finishes even if that report throws.
    UserSession.exitCount++;
    Logger2.d(logTag, "exitWatch getAuthorUid " + getAuthorUid());
    EventBusUtils.post(new ExitWatchEvent(0));
    if (!ActivityUtils.isMainActivityAlive(context) && jumpToMain) {
      Intent intent = new Intent(context, SplashActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      Logger2.d(logTag, "exitWatch jump to main getAuthorUid " + getAuthorUid());
    }
    try {
      if (presenter != null && liveView.getMultiLiveView() != null && liveView.getMultiLiveView().isUserOnSeat(UserSession.getUserId())) {
        presenter.reportUserLeave(new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRoomId(getRoomId()).setLiveType(1).setRid(UserSession.getUserId()).build(), 0));
        Logger2.d(logTag, "exitWatch reportUserLeave getAuthorUid " + getAuthorUid());
      }
    } catch (Exception e) {
      Logger2.e(e);
    }
    Logger2.d(logTag, "exitWatch finish getAuthorUid " + getAuthorUid());
    context.finish();
  }

  public void exitWithFloatWindow() {
    // Proceeds only when confirmEndVideo returns false; then it tries the floating window before
    // exiting.
    if (!dataCenter.getMultiLiveView().confirmEndVideo(false, true)) {
      dataCenter.destroyConferenceAndPlayInFloatWindowIfCan();
      exitWatch(true);
      Logger2.d("live_watch", "exitWithFloatWindow");
    }
  }

  public void showForceOutDialog() {
    // The left button exits; the right one moves on and cancels forceOutTask, and with no tap the
    // task acts after 10 seconds.
    alertDialog = showAlertNoCancel(R.string.hint, R.string.live_has_force_out_hint, 0,
        roomList.getCount() > 1 ? R.string.skip : R.string.ok,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            exitWatch(true);
          }
        },
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            scrollToNextOrExit();
            removeCallbacks(forceOutTask);
          }
        });
    postDelayed(forceOutTask, 10 * 1000);
  }

  @Override
  public long getRoomId() {
    // dataCenter is assigned in the constructor, so the list item and the zero fallback serve only
    // calls made before that assignment.
    if (dataCenter != null) {
      return dataCenter.getRoomId();
    }
    if (liveListModel != null) {
      return liveListModel.getRoomIdlongValue();
    }
    return 0L;
  }

  public ListModel getRoomList() {
    return roomList;
  }

  public void showPolicyDisabledDialog(final RoomInfoModel model) {
    // Marks entry failed at once. After 500 ms, if the activity is still open, it shows the server
    // message, and dismissing that dialog stops playback and finishes the activity.
    if (dataCenter != null) {
      dataCenter.onIntoFailed();
    }
    postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!context.isFinishing()) {
          Dialog dialog = new AlertDialog.Builder(context, R.style.dialog).setMessage(model.getMsg())
              .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                  dialogInterface.dismiss();
                }
              }).create();
          dialog.show();
          LivePlayerDelegate.instance.stopPlay();
          dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
              LivePlayerDelegate.instance.stopPlay();
              context.finish();
            }
          });
        }
      }
    }, 500L);
  }

  // 监听空气币到账消息
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(ActionEvent payload) {
    // A recharge retries entry with payment agreed and the pending gift and fee (0 and null when
    // none), but only while entry has not succeeded.
    if (payload.getAction().equals("RECHARGE_SUCCESS")) {
      if (!intoSucceeded) {
        RoomConf.Gift gift = pendingRoomInfo != null ? pendingRoomInfo.getGift() : null;
        sendIntoRequest(true, gift,
            pendingRoomInfo != null ? pendingRoomInfo.getFee() : 0);
      }
    }
  }

  /**
   * POSTING mode runs these handlers on whatever thread posted the event. The re-enter retry also
   * waits while a pay dialog is showing, and it does not agree to pay.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(ReenterRoomEvent payload) {
    if (!intoSucceeded && (payDialog == null || !payDialog.isShowing())) {
      RoomConf.Gift gift = pendingRoomInfo != null ? pendingRoomInfo.getGift() : null;
      sendIntoRequest(false, gift,
          pendingRoomInfo != null ? pendingRoomInfo.getFee() : 0);
    }
  }

  /**
   * 切换token刷新，重新连接聊天室
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(TokenRefreshEvent event) {
    Logger2.d(logTag, "onEvent AgainTokenSuccess ");
    connectChatRoom();
  }
}

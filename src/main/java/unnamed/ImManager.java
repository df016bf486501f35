/*
 * Drives the IM session. It authenticates over HTTP, then opens the ImCore connection with a
 * profile built from the auth reply and session data, and it tracks offline-message versions so it
 * can request missing messages. Its state is split between this singleton and the static
 * ActivityStack flags httpLogin and imLogin: init, setForeground and tryInit act only while
 * httpLogin is true. logout clears those flags and raises initGeneration so a late auth reply is
 * dropped. The two start versions are static and are changed by the sync methods and
 * updateMsgVersion. Both pull methods send a type-12 GMessage whose id is reused across pulls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgActivity;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.AuthResponse;
import com.ixdevex.uplive.proto.ResultResponse;
import com.asiainnovations.ppim.remote.IMProfile;

import java.util.ArrayList;

public class ImManager {
    private static final String TAG = "PPIM";
    private static ImManager instance = null;

    /**
     * Last known message versions; 0 means none has been recorded yet.
     */
    public static long sysStartVersion = 0;
    public static long userStartVersion = 0;
    /**
     * Each id is created on the first pull of its kind and reused by later pulls while it stays
     * non-null.
     */
    public static String pullSystemMsgId = null;
    public static String pullUserMsgId = null;

    /**
     * Both listeners are created lazily once and then shared by connectIm and setForeground.
     */
    private ImStatusListener imStatusListener;
    private ImEventListener imEventListener;

    public static ImManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }
    //防止重复初始化
    private boolean initInProgress = false;
    //每次logout递增,用于丢弃旧会话的鉴权回调
    private int initGeneration = 0;

    /**
     * 初始化IM登录
     */
    public void init(Context context, boolean background) {
        // Returns while an earlier auth request is pending. The flag is cleared by either auth
        // callback or by logout.
        if (initInProgress) {
            return;
        }

        Logger2.d(TAG, "init imLogin " + background + " Configs.httpLogin " + ActivityStack.httpLogin);
        // imLogin first takes the background value, so a background call only sets imLogin to
        // true. Authentication starts only when background is false.
        if (ActivityStack.httpLogin) {
            ActivityStack.imLogin = background;
            if (!background) {
                initInProgress = true;
                // If logout runs before the reply arrives, the generation no longer matches and
                // the reply is ignored. For example, the captured value is 3, logout makes it 4,
                // and onSuccess returns without touching any flags.
                final int generation = initGeneration;
                // Setting imLogin up front keeps tryInit from starting a second init while the
                // request is pending. The failure paths reset it.
                ActivityStack.imLogin = true;
                ImApiImpl imImpl = new ImApiImpl(context);
                IMPresenceAuth.AuthRequest authRequest = IMPresenceAuth.AuthRequest.newBuilder()
                        .setUserToken(UserSession.getUserToken())
                        .setUId(UserSession.getUserId())
                        .setAppkey("YOUR_APP_KEY")
                        .setAppSecret("YOUR_APP_SECRET")
                        .setTermType(2)
                        .build();

                imImpl.authenticatePresence(authRequest, new ApiCallback.SuccessCallback<AuthResponse>() {
                    @Override
                    public void onSuccess(AuthResponse authResponse) {
                        if (generation != initGeneration) {
                            return;
                        }
                        initInProgress = false;

                        // Success needs both the transport code SC_SUCCESS and aResult 0. On
                        // Android 10 (Q) and later, with the app in the background, no connection
                        // is made and imLogin is cleared, so a later tryInit can try again.
                        if (authResponse != null && authResponse.getCode() == ResultResponse.Code.SC_SUCCESS && authResponse.getaResult() == 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UPApplication.appStateTracker.isBackground()) {
                                ActivityStack.imLogin = false;
                                Logger2.d(TAG, "onResponse Android 10以上且app在后台,不连接");
                            } else {
                                connectIm(context, authResponse);
                                Logger2.d(TAG, "onResponse:success start connect");
                            }

                            Logger2.d(TAG, "onResponse:success getAddrs = " + authResponse.getAddrs());
                        } else {
                            Logger2.d(TAG, "onResponse:failure");
                            ActivityStack.imLogin = false;
                        }
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        // Clears both flags so that the next tryInit or init can start over.
                        initInProgress = false;
                        Logger2.d(TAG, "onErrorResponse");
                        ActivityStack.imLogin = false;
                    }
                });
            }
        }
    }

    /**
     * 是否拉取系统消息
     *
     * @param msgVersion 消息版本号
     */


    public void syncSysMsgVersion(long msgVersion, boolean updateLocateVersion) {
        Logger2.d(TAG, "isPullSysMsg() called with: msgVersion = [" + msgVersion + "], " +
                "updateLocateVersion = [" + updateLocateVersion + "] sysStartVersion " + sysStartVersion);
        if (msgVersion > 0) {
            if (updateLocateVersion) {

                // With updateLocateVersion set, for a stored version of 5: incoming 9 gives a gap
                // of 4, so it pulls from 5 and stores 9. Incoming 6 gives a gap of 1, so it stores
                // 6 without pulling. For a stored version of 9 and incoming 3, it stores 3 and
                // then pulls from 3. While the stored version is 0, incoming 1 leaves it at 0, but
                // incoming 5 pulls from 0 and stores 5.
                long readCount = msgVersion - sysStartVersion;
                if (readCount > 1) {
                    //缺少消息
                    pullSysMsg(sysStartVersion);
                    sysStartVersion = msgVersion;
                } else if (sysStartVersion - msgVersion > 1) {
                    sysStartVersion = msgVersion;
                    pullSysMsg(sysStartVersion);
                } else if (sysStartVersion != 0) {
                    sysStartVersion = msgVersion;
                }
            } else {
                // Without updateLocateVersion, any version above the stored one pulls from the
                // stored value but leaves it unchanged: stored 5, incoming 6 pulls from 5. A lower
                // version is stored and pulled from. An equal version does nothing.
                long readCount = msgVersion - sysStartVersion;
                if (readCount >= 1) {
                    //缺少消息
                    pullSysMsg(sysStartVersion);
                } else if (sysStartVersion - msgVersion >= 1) {
                    sysStartVersion = msgVersion;
                    pullSysMsg(sysStartVersion);
                }
            }
        }
    }

    /**
     * 是否拉取用户消息
     *
     * @param msgVersion 消息版本号
     */

    public void syncUserMsgVersion(long msgVersion, boolean updateLocateVersion) {

        Logger2.d(TAG, "isPullUserMsg() called with: msgVersion = [" + msgVersion + "], " +
                "updateLocateVersion = [" + updateLocateVersion + "] userStartVersion " + userStartVersion);
        // Uses the same rules as syncSysMsgVersion, applied to userStartVersion and pullUserMsg;
        // for example, stored 5 with incoming 9 and updateLocateVersion pulls from 5 and stores 9.
        // Versions of 0 or below are ignored.
        if (msgVersion > 0) {
            if (updateLocateVersion) {

                long readCount = msgVersion - userStartVersion;
                if (readCount > 1) {
                    //缺少消息
                    pullUserMsg(userStartVersion);
                    userStartVersion = msgVersion;
                } else if (userStartVersion - msgVersion > 1) {
                    userStartVersion = msgVersion;
                    pullUserMsg(userStartVersion);
                } else if (userStartVersion != 0) {
                    userStartVersion = msgVersion;
                }
            } else {
                long readCount = msgVersion - userStartVersion;
                if (readCount >= 1) {
                    //缺少消息
                    pullUserMsg(userStartVersion);
                } else if (userStartVersion - msgVersion >= 1) {
                    userStartVersion = msgVersion;
                    pullUserMsg(userStartVersion);
                }
            }
        }
    }

    /**
     * @param authResponse 连接IM
     */
    public void connectIm(Context context, AuthResponse authResponse) {
        try {
            // The auth token, M1, ip, port and address list come from the auth reply; everything
            // else comes from session and device data. Grade falls back to 0 when there is no
            // profile, and user type is 5 for official accounts, else 0.
            IMProfile imProfile = new IMProfile();
            imProfile.setServerEnv(ActivityStack.serverEnv);
            imProfile.setAuthToken(authResponse.getAuthToken().toByteArray());
            imProfile.setM1(authResponse.getM1().toByteArray());
            imProfile.setPort(authResponse.getPort());
            imProfile.setIp(authResponse.getIp());
            // This raw cast needs the reply's list to be an ArrayList; any other list type throws,
            // and the catch below swallows it, so no login is attempted.
            imProfile.setAddrs((ArrayList) authResponse.getAddrs());
            imProfile.setToken(UserSession.getUserToken());
            imProfile.setNickName(UserSession.getUserName());
            imProfile.setUid(UserSession.getUserId());
            imProfile.setAvatar(UserSession.getAvatarUrl());
            imProfile.setGrade(UserSession.getProfile() == null ? 0 : UserSession.getProfile().getGrade());
            imProfile.setGender(UserSession.getUserGender());
            imProfile.setCountry(UserSession.getUserCountry());
            imProfile.setUserType(UserSession.isOfficialAuth() ? 5 : 0);
            imProfile.setLang(ActivityStack.language);
            imProfile.setEncryptKey(UserSession.getEncryptKey());

            imProfile.setPackageName("com.aig.domino");//app pkg name
            imProfile.setAppVersion("6.3.0");//app version
            imProfile.setChannel("google");
            imProfile.setOsVersion("Android-" + Build.VERSION.RELEASE);//osv
            imProfile.setBrand(Build.BRAND);//brand
            imProfile.setModel(Build.MODEL);//osm
            imProfile.setDeviceId(ActivityStack.getDeviceId());
            imProfile.setDebug(false);

            // The profile is stored before login so that setForeground can reuse it on later state
            // changes.
            ActivityStack.imProfile = imProfile;
            if (imEventListener == null) {
                imEventListener = new ImEventListener();
            }
            if (imStatusListener == null) {
                imStatusListener = new ImStatusListener(context);
            }
            ImCore.getInstance().login(context, imProfile, imEventListener, imStatusListener, new ImConnectCallback());
            Logger2.d(TAG, "IMCore login");
        } catch (Exception e) {
            // Any failure while building the profile or logging in is reported and dropped,
            // leaving imLogin as it was.
            CrashReporter.INSTANCE.report(e);
        }

    }


    /**
     * logout
     */
    public void logout() {
        // With httpLogin cleared, init, setForeground and tryInit all do nothing until it is set
        // again.
        ActivityStack.httpLogin = false;
        ActivityStack.imLogin = false;
        ActivityStack.imProfile = null;
        // A login still under way is given up with the session it was for.
        initInProgress = false;
        initGeneration++;
        ImCore.getInstance().logout();
    }

    /**
     * 拉取系统离线消息
     */
    public void pullSysMsg(long sysStartVersion) {
        // The request body is a serialized OfflineReq holding the start version and language. Ext
        // carries the same version string as connectIm's app version. The send result is only
        // logged.
        if (pullSystemMsgId == null) {
            pullSystemMsgId = MsgIdUtils.generateId();
        }
        Logger2.d(TAG, "pullSysMsg sysStartVersion " + sysStartVersion + " pullSystemMsgId=" + pullSystemMsgId);
        IMMsgActivity.OfflineReq req = IMMsgActivity.OfflineReq.newBuilder()
                .setStartVersion(sysStartVersion)
                .setLang(ActivityStack.language)
                .build();
        IMMessage.GMessage gMessage = IMMessage.GMessage.newBuilder()
                .setSId(UserSession.getUserId())
                .setType(12)
                .setMsgid(pullSystemMsgId)
                .setMType(83)
                .setBody(req.toByteString())
                .setExt("6.3.0")
                .build();
        ChatMessageDao.send(new ImSendTask(gMessage) {
            @Override
            public void onResult(int resultCode) {
                Logger2.d(TAG, "拉取系统消息" + resultCode);
            }
        });
    }

    /**
     * 拉取用户离线消息
     */
    public void pullUserMsg(long userStartVersion) {
        // Same as pullSysMsg, but the OfflineReq carries no language and the message uses mType 81
        // instead of 83.
        if (pullUserMsgId == null) {
            pullUserMsgId = MsgIdUtils.generateId();
        }
        Logger2.d(TAG, "pullUserMsg userStartVersion " + userStartVersion + " pullUserMsgId = " + pullUserMsgId);
        IMMsgActivity.OfflineReq req = IMMsgActivity.OfflineReq.newBuilder()
                .setStartVersion(userStartVersion)
                .build();
        IMMessage.GMessage gMessage = IMMessage.GMessage.newBuilder()
                .setSId(UserSession.getUserId())//发送人id
                .setMsgid(pullUserMsgId)
                .setType(12)
                .setMType(81)
                .setBody(req.toByteString())
                .setExt("6.3.0")
                .build();
        ChatMessageDao.send(new ImSendTask(gMessage) {
            @Override
            public void onResult(int resultCode) {
                Logger2.d(TAG, "拉取用户消息" + resultCode);
            }
        });
    }

    /**
     * @param background app进程后台前台 切换状态
     */
    public void setForeground(Context context, boolean background) {
        Logger2.d(TAG, "setForeground foreground " + background + " Configs.httpLogin " + ActivityStack.httpLogin);
        // Skipped unless httpLogin is set. It passes the profile stored by connectIm, which logout
        // clears to null.
        if (ActivityStack.httpLogin) {
            if (imEventListener == null) {
                imEventListener = new ImEventListener();
            }
            if (imStatusListener == null) {
                imStatusListener = new ImStatusListener(context);
            }
            ImCore.getInstance().setForeground(context, ActivityStack.imProfile, background, imEventListener, imStatusListener, new ImConnectCallback());
        }
    }

    public void tryInit(Context context) {
        // imLogin is false whenever this branch runs, so init always takes its foreground path and
        // authenticates.
        if (!ActivityStack.imLogin && ActivityStack.httpLogin) {
            Logger2.d(TAG, "tryInit");
            ImManager.getInstance().init(context, ActivityStack.imLogin);
        }
    }

    /**
     * 更新 消息版本号
     */
    public void updateMsgVersion(IMMessage.GMessage offlineMsg) {
        // Type 11 updates the system version and any other type updates the user version. The
        // stored value is overwritten even when the new one is lower. Versions of 0 or below are
        // ignored.
        long msgVersion = offlineMsg.getMsgVersion();
        if (msgVersion > 0) {
            if (offlineMsg.getType() == 11) {
                ImManager.sysStartVersion = msgVersion;
            } else {
                ImManager.userStartVersion = msgVersion;
            }
            Logger2.d(TAG, "updateMsgVersion sysStartVersion " + ImManager.sysStartVersion + " userStartVersion " + ImManager.userStartVersion + " offlineMsg "+offlineMsg);
        }
    }
}

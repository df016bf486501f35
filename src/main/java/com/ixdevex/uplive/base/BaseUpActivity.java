/*
 * Acts as the shared base for the app's screens and ties each activity's lifecycle to app-wide
 * state. onCreate registers the activity in ActivityStack and on the event bus, and onDestroy
 * undoes both. onResume marks the page as foreground, reports app-foreground once per transition,
 * reconciles the live player, and offers level-up, reward and task popups. Event-bus subscribers
 * turn account-state codes, IM jump messages, push events and level-up events into dialogs held in
 * fields; each field is cleared in its dismiss listener or in onDestroy, so one instance is reused
 * until it closes. startActivity records the target class and time, and finish reads them to pick
 * its transition animation, while subclasses tune behaviour through overridable hooks such as
 * isTaskDialogAllowed, canShowPushDialog and the status-bar getters.
 */
package com.ixdevex.uplive.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.game.GameSharkActivity;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.PushDialogButtonModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.SignEditActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.utils.ClipBoardHandler;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.net.URI;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.PermissionState;
import unnamed.ActivityStack;
import unnamed.LoginChecker;
import unnamed.AnalyticsTracker;
import unnamed.StringFormatUtils;
import unnamed.PushNotification;
import unnamed.NotificationDispatcher;
import unnamed.AnalyticsEvent;
import unnamed.Logger2;
import unnamed.PushDialog;
import unnamed.DebugFlags;
import unnamed.LoginFlowHelper;
import unnamed.LevelUpgradeDialog;
import unnamed.StatusBarManager;
import unnamed.AppNavigator;
import unnamed.ConfigUtils;
import unnamed.LevelUpEvent;
import unnamed.GenderUtil;
import unnamed.GotoPicDialog;
import unnamed.ClientReportHelper;
import unnamed.LayoutInflaterFactory;
import unnamed.FloatParams;
import unnamed.NotificationParams;
import unnamed.ImageLoader;
import unnamed.PushMessageHandler;
import unnamed.AppUtil;
import unnamed.MainManager;
import unnamed.LiveRoomUtils;
import unnamed.DialogParams;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PushClickTracker;
import unnamed.AppInitializer;
import unnamed.FloatWindowManager;
import unnamed.SystemEvent;
import unnamed.ForegroundMonitor;
import unnamed.StateTracker;
import unnamed.UserSession;
import unnamed.EmptyHolder;
import unnamed.ApiClient;
import unnamed.DensityUtils2;
import unnamed.ActivityLauncher;
import unnamed.ImMessageEvent;
import unnamed.ImManager;
import unnamed.UserInfoLoader2;
import unnamed.PreferenceSettings;
import unnamed.RewardPopup;
import unnamed.CrashReporter;
import unnamed.ThemeHelper;
import unnamed.TaskExecutor;

/**
 * Keeps one field per kind of dialog so each handler can tell whether its dialog is already up;
 * every bus subscriber here runs on ThreadMode.MAIN, so these fields are only touched from the UI
 * thread.
 */
public class BaseUpActivity extends BaseActivity {

	/* 显示弹窗 */
	private AlertDialog logoutDialog;
	/**
	 * Built lazily by onEventLogout for the forbidden or silent branch; its dismiss listener logs
	 * out, routes to login and sets it back to null.
	 */
	private AlertDialog forbiddenDialog;
	/**
	 * Cleared by its own dismiss listener, so a later frozen event builds a fresh dialog instead
	 * of reusing a closed one.
	 */
	private AlertDialog frozenDialog;
	/**
	 * Set back to null in its dismiss listener, so the next showForceBindDialog call rebuilds it.
	 */
	private AlertDialog forceBindDialog; // 强制绑定手机号
	/**
	 * Live-start dialog shown by liveInformRunnable; it is reused across events by rebinding
	 * pushEvent, dismissed in onStop and cleared in onDestroy.
	 */
	public PushDialog informDialog;

	/**
	 * While non-null a jump dialog is on screen, and onEvent(ImMessageEvent) ignores further jump
	 * messages until its dismiss listener clears it.
	 */
	private GotoPicDialog jumpDialog;

	/**
	 * Replaced on every incoming push event: the previous dialog is dismissed and nulled before
	 * the new one is assigned.
	 */
	public Dialog pushDialog;
	/**
	 * Created from LiveRoomUtils.taskManor; its dismiss listener clears both this field and the
	 * shared task.
	 */
	private Dialog taskDialog;
	/**
	 * Built on demand by showRewardTakeDialog and dropped in onPause, so each resume starts
	 * without one.
	 */
	private RewardPopup rewardPopup;

	/**
	 * Set to the default color in onCreate; updateStatusBarColor(0) also falls back to that
	 * default.
	 */
	private int statusBarColor;
	/**
	 * Supplies delays for popups; showLevelUpIfNeeded asks it for getDelay(1) before showing a
	 * level-up dialog.
	 */
	private DelayProvider eventListener;

	/**
	 * When false, both startActivity and finish override the transition with no animation.
	 */
	private boolean animationEnabled = true;
	private String logTag = "BaseUpActivity";
	/**
	 * Read by finish: a page flagged as opened from push always gets the forward-style exit
	 * animation.
	 */
	private boolean fromPush = false;

	/**
	 * Wall-clock millis of the last startActivity call; finish compares it with the current time
	 * to choose an animation.
	 */
	private long lastStartTime = 0L;
	/**
	 * Class name of the last explicitly targeted startActivity; while it is empty, finish leaves
	 * the system transition alone.
	 */
	private String lastStartedClassName = "";
	/**
	 * Created lazily by getMainHandler; onDestroy removes all its pending callbacks.
	 */
	private Handler mainHandler;
	/**
	 * Runnable that tells ImManager the app is visible; a retry of it on TaskExecutor is cancelled
	 * in onPause and onResume.
	 */
	private Runnable delayedTask;
	private Bundle pendingBundle;
	/**
	 * isStarted is true from the resume that reported app-foreground until an onStop finds the app
	 * backgrounded, so onAppForeground runs once per foreground transition rather than on every
	 * resume.
	 */
	private boolean isActivityForeground = false, isStarted = false;
	/**
	 * Latest live-start event waiting to be shown; liveInformRunnable reads it and the dismiss
	 * listener clears it once it has been displayed.
	 */
	private FloatParams pushEvent;
	/**
	 * Built once in initPushHandler and posted on delayHandler with a 3000 ms delay.
	 */
	private Runnable liveInformRunnable;
	/**
	 * Handler used only for live-start dialog posts; onStop removes the pending runnable from it.
	 */
	private Handler delayHandler;

	private boolean isPopupAllowed() {
		// True only while this page is resumed, not finishing, and not a login, splash or game
		// screen; level-up popups check it both before and after any delay.
		return isActivityForeground &&
				!(this instanceof LoginActivity) &&
				!(this instanceof SplashActivity) &&
				!(this instanceof GameSharkActivity) &&
				!isFinishing();
	}

	/**
	 * 通知栏小图标
	 */
	private int getSmallIconRes() {
		// Returns 0 when DebugFlags.isDebug() is true, otherwise the small launcher mipmap; the
		// value is passed to setSmallIcon in showUtilityNotification.
		if (DebugFlags.isDebug()) {
			return 0;
		}
		return R.mipmap.ic_launcher_small;
	}

	/**
	 * 根据直播状态处理悬浮窗和播放器
	 */
	public void handleLivePlayer() {
		// When the floating player should keep running, the float window manager is told this
		// activity resumed; otherwise the shared player is stopped, but only if it holds a play
		// URL, so an idle player is not stopped again.
		if (!LiveRoomUtils.floatPlayer.shouldStopPlayer()) {
			FloatWindowManager.instance.get().onActivityResume(this);
		} else {
			LivePlayerDelegate player = LivePlayerDelegate.INSTANCE;
			if (!TextUtils.isEmpty(player.getPlayUrl())) {
				player.stop();
			}
		}
	}

	/**
	 * 显示游戏领取弹窗
	 */
	public void showRewardTakeDialog(final boolean fromOnResume) {

		// The base hook returns false, so nothing here shows the reward popup unless a subclass
		// overrides isRewardDialogAllowed.
		if (!isRewardDialogAllowed()) {
			return;
		}

		Logger2.info("showRewardTakeDialog rewards size " + LiveRoomUtils.taskRewards.size() + " current " + this);

		// On the resume path the popup waits 500 ms and checks the hook again, since the page may
		// have paused or finished in the meantime.
		if (fromOnResume) {
			final Handler mHandler = new Handler(Looper.getMainLooper());
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isRewardDialogAllowed()) {
						// The popup is built once per resume, because onPause nulls it; the
						// dismiss listener waits 500 ms and then calls checkRewardDialog(true, 0),
						// so a task dialog can follow the reward popup.
						if (rewardPopup == null) {
							rewardPopup = new RewardPopup(BaseUpActivity.this);
							rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
								@Override
								public void onDismiss() {
									Handler mHandler = new Handler(Looper.getMainLooper());
									mHandler.postDelayed(new Runnable() {
										@Override
										public void run() {
											checkRewardDialog(true, 0L);
										}
									}, 500L);
								}
							});
						}
						rewardPopup.show(false);
					}
				}
			}, 500L);

		} else {
			// The immediate path, used by the EmptyHolder event, builds the same popup with the
			// same dismiss chain but shows it without the 500 ms wait.
			if (rewardPopup == null) {
				rewardPopup = new RewardPopup(BaseUpActivity.this);
				rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						Handler mHandler = new Handler(Looper.getMainLooper());
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								checkRewardDialog(true, 0L);
							}
						}, 500L);
					}
				});
			}
			rewardPopup.show(false);
		}

	}

	/**
	 * 是否允许显示领取弹窗
	 */
	public boolean isRewardDialogAllowed() {
		// Base default: reward popups are off. Subclasses that want them override this method.
		return false;
	}

	/**
	 * 按需延迟显示领取任务弹窗
	 */
	public void checkRewardDialog(boolean needDelay, long time) {
		// The hook is checked before posting and checked again when the post runs, because the
		// answer can change during the delay.
		if (!isTaskDialogAllowed()) {
			return;
		}

		if (needDelay) {
			// Posts on the shared main handler, so onDestroy's removeCallbacksAndMessages drops
			// any pending show; for example, onResume's checkRewardDialog(true, 500L) shows the
			// task dialog 500 ms later if it is still allowed.
			getMainHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isTaskDialogAllowed()) {
						showTaskDialog();
					}
				}
			}, time);
		} else {
			showTaskDialog();
		}
	}

	/**
	 * 判断领取弹窗是否消失
	 */
	public boolean isRewardPopupDismissed() {
		try {
			// A missing popup or a missing window both count as dismissed; any exception is
			// reported and also treated as dismissed by the return true below.
			return rewardPopup == null || rewardPopup.getPopupWindow() == null || !rewardPopup.getPopupWindow().isShowing();
		} catch (Exception e) {
			Logger2.warn(e.toString());
			CrashReporter.instance.report(e);
		}
		return true;
	}

	/**
	 * 处理fcm的push数据
	 */
	public void registerPushToken(String data) {
		// Passes the raw "data" string from the intent to PushMessageHandler as an FCM-type
		// message; onCreate and onNewIntent call it whenever that extra is non-empty.
		PushMessageHandler.getInstance().receivePushMessage(this, PP_PUSH_TYPE.FCM, data, true);
	}

	/**
	 * @return 时间监听
	 */
	public DelayProvider getEventListener() {
		return eventListener;
	}

	/**
	 * @return MainHandler 主线程
	 */
	public Handler getMainHandler() {
		// Bound to the main looper, so anything posted through it runs on the UI thread no matter
		// which thread calls.
		if (mainHandler == null)
			mainHandler = new Handler(Looper.getMainLooper());
		return mainHandler;
	}

	/**
	 * 装布局的控件,顶部留出状态栏高度
	 */
	public View getContainerView() {
		// Returns null in layouts without R.id.container; applyStatusBar checks for that before
		// padding.
		return findViewById(R.id.container);
	}

	/**
	 * @return 状态栏颜色
	 */
	public int getStatusBarColor() {
		return statusBarColor;
	}

	/**
	 * 是否需要亮状态栏
	 */
	public boolean shouldLightStatusBar() {
		return ThemeHelper.isLightTheme();
	}

	/**
	 * 获取默认状态栏颜色值
	 */
	public int getDefaultStatusBarColorValue() {
		return getResources().getColor(R.color.status_bar_color);
	}

	public boolean isForegroundFlag () {
		return isActivityForeground;
	}
	
	public boolean isAppForeground() {
		// Scans the running processes for one whose name equals the package name and whose
		// importance is IMPORTANCE_FOREGROUND; a null process list counts as background. onStop
		// uses it to tell a real app-background from a switch between this app's own pages.
		ActivityManager am = (ActivityManager) this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
		if (runningProcesses == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
			if (processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// On API 24 and later the base context is wrapped by ConfigUtils before it is attached;
		// older versions attach it unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			super.attachBaseContext(ConfigUtils.wrapContext(newBase));
		} else
			super.attachBaseContext(newBase);
	}

	/**
	 * 显示退出登录的子弹窗
	 */
	public void showLogoutDialog() {
		if (logoutDialog == null) {
			// The logout dialog has only a negative button (the positive text is empty); pressing
			// it restarts LoginActivity with the task cleared.
			logoutDialog = createAlertDialog(getString(R.string.hint), getString(R.string.logout_im),
					getString(R.string.login_again),
					"", new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							dialog.dismiss();
							AppNavigator.startActivityClearTask(BaseUpActivity.this, LoginActivity.class, null);
						}
					}, null);
			// Neither the back key nor an outside touch closes it, so the button is the only way
			// out.
			logoutDialog.setCanceledOnTouchOutside(false);
			logoutDialog.setCancelable(false);
			// The session is logged out as soon as the dialog appears, not when the button is
			// pressed.
			logoutDialog.setOnShowListener(dialog -> {
				AppInitializer.getInstance().logout(BaseUpActivity.this);
			});
			logoutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Clearing the field on dismiss makes the next logout event build a new
					// dialog.
					logoutDialog = null;
				}
			});
		}

		// Several logout events can arrive in a row; this guard keeps a second show off an open
		// dialog.
		if (!logoutDialog.isShowing()) {
			logoutDialog.show();
			VdsAgent.showDialog(logoutDialog);
		}
	}

	/**
	 * 归到background
	 */
	public void onAppBackground() {
		// Tells IM the app is hidden, marks the reporter as background and sends a background
		// report; onStop calls it only when isAppForeground is false.
		ImManager.getInstance().setForeground(getApplicationContext(), false);
		ClientReportHelper.INSTANCE.setBackGround(true);
		ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getAppBackground());
	}

	@Override
	public void finish() {
		// MainActivity stays in the ActivityStack list when it finishes; every activity is removed
		// again in onDestroy.
		if (ActivityStack.activities.contains(this) && !(this instanceof MainActivity)) {
			ActivityStack.activities.remove(this);
		}
		super.finish();
		try {
			// Animation choice: disabled gives none; returning to MainActivity gives none;
			// otherwise a page not opened from push and finishing at least 1000 ms after its last
			// startActivity gets left_in/right_out, and anything else gets right_in/left_out. For
			// example, startActivity at t and finish at t+400 ms picks right_in/left_out.
			if (!animationEnabled) {
				overridePendingTransition(0, 0);
			} else {
				// Returning here skips the override, so the system default transition is used when
				// this page never started another activity by explicit component.
				if (TextUtils.isEmpty(lastStartedClassName)) return;
				if (lastStartedClassName.equals(MainActivity.class.getName())) {
					overridePendingTransition(0, 0);
				} else if (!fromPush && Math.abs(System.currentTimeMillis() - lastStartTime) >= 1000L) {
					overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out);

				} else {
					overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
				}
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 归到foreground
	 */
	public void onAppForeground() {
		try {
			// The runnable is created once and run right away; only if it throws is it retried
			// 1000 ms later on TaskExecutor, and onPause or onResume cancel that retry.
			if (delayedTask == null) {
				delayedTask = this::notifyAppVisible;
			}
			delayedTask.run();
		} catch (Exception e) {
			TaskExecutor.getInstance().postDelayed(delayedTask, 1000L);
		}
		// The reporter's background flag is cleared whether the IM notification succeeded or went
		// to the retry.
		ClientReportHelper.INSTANCE.setBackGround(false);
		ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getAppForeground());
	}

	/**
	 * 通知im模块应用可见性
	 */
	private void notifyAppVisible() {
		ImManager imManager = ImManager.getInstance();
		imManager.setForeground(getApplicationContext(), true);
	}

	/**
	 * 重设状态栏
	 */
	public void updateStatusBarColor(int color) {
		try {
			// 0 is taken as "use the default", so a caller cannot set a fully transparent black
			// through this method.
			if (color == 0) {
				statusBarColor = getDefaultStatusBarColorValue();
			} else {
				statusBarColor = color;
			}
			// Only reapplied when StatusBarManager reports support; the stored color is updated
			// either way and read later by applyStatusBar.
			if (isStatusBarNeeded()) {
				applyStatusBar();
			}
		} catch (Exception e) {
			// Failures only log, so a bad color value never breaks the caller.
			Logger2.info(getClass().getSimpleName() + "resetStatusBar.error=" + e.getMessage());
		}
	}

	/**
	 * 设置在activity切换时候是否需要加入转换动画
	 * @param enabled 是否允许
	 */
	public void setAnimationEnabled(final boolean enabled) {
		this.animationEnabled = enabled;
	}

	/**
	 * 绑实现在base的事件监听
	 */
	public void setPopupDelayProvider(DelayProvider listener) {
		// The provider's getDelay(1) postpones level-up dialogs; passing null makes them show
		// immediately.
		this.eventListener = listener;
	}

	/**
	 * 设置当前页面是否从首页push
	 * @param isfrompush 标记
	 */
	public void setFromPush(boolean isfrompush) {
		// Consulted only by finish, where true forces the forward-style exit animation regardless
		// of timing.
		this.fromPush = isfrompush;
	}

	/**
	 * 应用状态栏
	 */
	public void applyStatusBar() {
		// Pads the container's top by the status bar height so content sits below the bar, then
		// applies color, font and fit settings.
		View view = getContainerView();
		Logger2.info(getClass().getSimpleName() + ".setStatusBar.view=" + view + ", statusBarHeight=" + GenderUtil.getStatusBarHeight(this));
		if (view != null) {
			view.setPadding(0, GenderUtil.getStatusBarHeight(this), 0, 0);
		}
		try {
			// With a light theme the dark-font flag is set and its alpha is 0.3; otherwise that
			// alpha is getStatusBarAlpha(), which is 0 in this class. Any failure is reported, not
			// thrown.
			StatusBarManager.with(this).statusBarColor(getStatusBarColor(), getStatusBarAlpha()).statusBarDarkFont(shouldLightStatusBar(), shouldLightStatusBar() ? 0.3f : getStatusBarAlpha()).fitsSystemWindows(isStatusBarFitSystem()).apply();
		} catch (Exception e) {
			CrashReporter.instance.report(e);
		}
	}

	/**
	 * 创建alertdialog
	 */
	public AlertDialog createAlertDialog(String title, String body, String negativeBtnText, String positiveBtnText,
										 DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
		try {
			// Any exception from the builder yields null rather than propagating to the caller.
			return new AlertDialog.Builder(this, R.style.dialog).setMessage(body).setTitle(title).setNegativeButton(negativeBtnText, negativeListener).setPositiveButton(positiveBtnText, positiveListener).create();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 显示强制绑定手机号的dialog
	 */
	public void showForceBindDialog(PreferenceSettings event) {
		if (forceBindDialog == null) {
			// The first button only dismisses; the second dismisses and opens BindMobileActivity.
			forceBindDialog = new DialogHelper(this).showConfirmDialogWithListeners("", getString(R.string.forcebind_message), "", getString(R.string.gotobind), new DialogInterface.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(DialogInterface dialog, int which) {
					VdsAgent.onClick(this, dialog, which);
					dialog.dismiss();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(DialogInterface dialog, int which) {
					VdsAgent.onClick(this, dialog, which);
					dialog.dismiss();
					ActivityLauncher.launch(BaseUpActivity.this, BindMobileActivity.class);
				}
			});
			forceBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					forceBindDialog = null;
				}
			});
		}

		// Guards against a second show when the no-bound-mobile event repeats while the prompt is
		// open.
		if (!forceBindDialog.isShowing()) {
			forceBindDialog.show();
			VdsAgent.showDialog(forceBindDialog);
		}
	}

	/**
	 * 展示帐号冻结的弹窗
	 */
	public AlertDialog showFrozenDialog(final PreferenceSettings event) {
		if (frozenDialog == null) {
			// The second button opens ChatActivity with a hand-built customer-service UserInfo
			// under "KEY_USER_INFO"; its avatar URI and uid are fixed literals that the chat
			// screen receives unchanged.
			frozenDialog =
				new DialogHelper(this).showConfirmDialogWithListeners(getString(R.string.account_frozen),
					getString(R.string.account_frozen_message), getString(R.string.know),
					getString(R.string.vip_service), new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							dialog.dismiss();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							dialog.dismiss();
							UserInfo userInfo = new UserInfo();
							userInfo.setAvatar("res:///2131625613");
							userInfo.setUserName(BaseUpActivity.this.getString(R.string.up_customerservice));
							userInfo.setUid(10005L);
							userInfo.setGender(0);
							userInfo.setGrade(0);
							Bundle bundle = new Bundle();
							bundle.putParcelable("KEY_USER_INFO", userInfo);
							AppNavigator.startActivityWithBundle(BaseUpActivity.this, ChatActivity.class, bundle);
						}
					});
				frozenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						frozenDialog = null;
					}
				});
			}

			// Shown only if not already visible; the dialog is returned so callers can keep or
			// adjust it.
			if (!frozenDialog.isShowing()) {
				frozenDialog.show();
				VdsAgent.showDialog(frozenDialog);
			}
			return frozenDialog;
		}

		/**
		 * 附加到窗口后设置状态栏
		 */
		@Override
		public void onAttachedToWindow() {
			// Reapplies the status bar once the window is attached, in addition to the calls made
			// by updateStatusBarColor.
			super.onAttachedToWindow();

			if (isStatusBarNeeded()) {
				applyStatusBar();
			}
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			// 设备横竖屏切换或改变系统语言后,会回调该方法
			GenderUtil.updateScreenInfo();
			super.onConfigurationChanged(newConfig);
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			try {
				// Installed before super.onCreate because a LayoutInflater accepts only one
				// Factory2 and AppCompat would otherwise set its own first; getDelegate() is
				// passed in so AppCompat inflation still happens. A failure is only logged.
				final LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory(getDelegate());
				LayoutInflater.from(this).setFactory2(layoutInflaterFactory);//自定义 LayoutInflaterFactory
			} catch (Exception e) {
				Logger2.warn(e.toString());
			}
			super.onCreate(savedInstanceState);

			// Read after super.onCreate so resources are available; subclasses can change it later
			// through updateStatusBarColor.
			statusBarColor = getDefaultStatusBarColorValue();

			// A non-null saved state means the activity is being recreated, so ActivityStack and
			// StateTracker are flagged before anything else runs.
			if (savedInstanceState != null) {
				ActivityStack.restoredFromState = true;
				StateTracker.getInstance().setState(1);
			}
			ConfigUtils.applyLocale(this);
			Logger2.debug("lifecycle", "Activity name = " + getClass().getSimpleName() + " onCreate");
			ActivityStack.appContext = getApplicationContext();
			// The last entry of this list is treated as the top page by the VipUserInfo and logout
			// handlers, which makes only that page react.
			ActivityStack.activities.add(this);
			// bus 观察者
			EventBusHelper.register(this);

			try {
				// Login-state check failures are logged so they never stop the activity from being
				// created.
				LoginChecker.check(this);
			} catch (Exception e) {
				Logger2.error(e);
			}

			// A push payload delivered in the "data" extra of the launching intent is forwarded to
			// the push handler.
			String data = getIntent().getStringExtra("data");
			if (!TextUtils.isEmpty(data)) {
				Logger2.debug("push", "在" + getClass().getSimpleName() + " onCreate 发现push消息 data = " + data);
				registerPushToken(data);
			}

			ClientReportHelper.INSTANCE.onCreate(this);
			// Lets the click tracker see whether this launch came from a notification.
			PushClickTracker.INSTANCE.onPushNotified(this, getIntent());

		}

		@Override
		public void onDestroy() {
			Logger2.debug("lifecycle", getClass().getSimpleName() + " onDestroy");
			super.onDestroy();

			// Drops the IM-visibility runnable so nothing rebuilt later points at this dead
			// activity.
			this.delayedTask = null;
			ClientReportHelper.INSTANCE.onDestroy(this);
			// Cancels any API requests tagged with this activity so their callbacks cannot reach a
			// destroyed page.
			ApiClient.cancelByTag(this);
			EventBusHelper.unregister(this);
			// Removes pending main-handler posts such as the delayed task dialog and delayed
			// level-up dialogs.
			getMainHandler().removeCallbacksAndMessages(null);
			ActivityStack.activities.remove(this);
			try {
				// Each held dialog is dismissed and cleared so its window does not outlive the
				// activity.
				if (logoutDialog != null) {
					logoutDialog.dismiss();
					logoutDialog = null;
				}

				if (forbiddenDialog != null) {
					forbiddenDialog.dismiss();
					forbiddenDialog = null;
				}

				if (frozenDialog != null) {
					frozenDialog.dismiss();
					frozenDialog = null;
				}

				if (informDialog != null) {
					informDialog.dismiss();
					informDialog = null;
				}

				if (jumpDialog != null) {
					jumpDialog.dismiss();
					jumpDialog = null;
				}

				if (pushDialog != null) {
					pushDialog.dismiss();
					pushDialog = null;
				}

				if (taskDialog != null) {
					// The listener is detached before dismissing, so teardown does not clear
					// LiveRoomUtils.taskManor and the task can still be shown by another page.
					taskDialog.setOnDismissListener(null);
					taskDialog.dismiss();
					taskDialog = null;
				}

				if (forceBindDialog != null) {
					forceBindDialog.dismiss();
					forceBindDialog = null;
				}

				liveInformRunnable = null;
				delayHandler = null;

			} catch (Exception e) {
				Logger2.error(e);
			}

		}

	@Override
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
		// 多窗口模式切换时更新屏幕信息
		GenderUtil.updateScreenInfo();
		super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
	}

	/**
	 * 监听VipUserInfo 更新用户信息
	 *
	 * @param info 信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VipUserInfo info) {
		try {
			// Every live page is subscribed, but only the top one (last in
			// ActivityStack.activities, or any page if the list is empty) reloads user info, so
			// one event triggers one fetch.
			if (isFinishing()) {
				return;
			}

			if (AppUtil.isListNotEmpty(ActivityStack.activities) && ActivityStack.activities.get(ActivityStack.activities.size() - 1) != this) {
				return;
			}
			UserInfoLoader2 loader = new UserInfoLoader2(getApplicationContext());
			loader.fetchUserInfo(null, null);
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 监听退出
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLogout(PreferenceSettings event) {
		try {
			// Only the top page handles the event. Codes map to: relogin or other-device login
			// gives the logout dialog; forbidden or silent gives the forbidden dialog plus
			// stopping playback; token mismatch starts relogin; frozen gives the frozen dialog
			// plus stopping playback; no bound mobile gives the bind prompt.
			if (isFinishing()) {
				return;
			}
			if (AppUtil.isListNotEmpty(ActivityStack.activities) && ActivityStack.activities.get(ActivityStack.activities.size() - 1) != this) {
				return;
			}
			if (event.needsRelogin()) {
				showLogoutDialog();
			} else if (event.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
				showLogoutDialog();
			} else if (event.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN || event.isSilent()) {
				if (!event.isSilent()) {
					// URI.create throws on a malformed URL; the outer catch logs it, and the
					// forbidden dialog is then not shown.
					ClientReporter.INSTANCE.reportLoginError(true, URI.create(event.getUrl()).getPath());
				}
				if (forbiddenDialog == null) {
					// Builds the user-id line from the current session's id, then embeds it in the
					// forbidden message.
					String message = StringFormatUtils.format(getString(R.string.profile_Up_no), getString(R.string.up_no), UserSession.getUserIdString());
					forbiddenDialog = new DialogHelper(this).showCancelableConfirmDialog(null, StringFormatUtils.format(getString(R.string.login_forbidden), message), true);
					// Dismissing the dialog logs out, sets the loginForbidden flag and opens
					// LoginActivity with the task cleared, unless this page already is the login
					// page.
					forbiddenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							AppInitializer.getInstance().logout(BaseUpActivity.this);
							ActivityStack.loginForbidden = true;
							if (!(BaseUpActivity.this instanceof LoginActivity)) {
								AppNavigator.startActivityClearTask(BaseUpActivity.this, LoginActivity.class, null);
							}
							forbiddenDialog = null;
						}
					});
				}

				if (!forbiddenDialog.isShowing()) {
					forbiddenDialog.show();
					VdsAgent.showDialog(forbiddenDialog);
				}
				// The player and the floating window are stopped and detached on every pass
				// through this branch, even when the dialog was already showing.
				LivePlayerDelegate.INSTANCE.stop();
				FloatWindowManager.instance.get().detach();
			} else if (event.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
				handleTokenMismatch(URI.create(event.getUrl()).getPath());
			} else if (event.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN) {
				showFrozenDialog(event);
				LivePlayerDelegate.INSTANCE.stop();
				FloatWindowManager.instance.get().detach();
			} else if (event.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
				// The nickname and signature editors do not get the bind prompt.
				if ((this instanceof NickEditActivity) || (this instanceof SignEditActivity)) {
					return;
				}

				showForceBindDialog(event);
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * token 不匹配,重新登录
	 */
	public void handleTokenMismatch(String path) {
		// Passes the request path to LoginFlowHelper, which runs the token-relogin flow from this
		// activity.
		LoginFlowHelper.reloginWithToken(this, path);
	}

	/**
	 * onNewIntent 中处理push数据
	 */
	@Override
	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
		// Push payloads also arrive when an existing instance is reused; the same "data" extra is
		// forwarded as in onCreate.
		String data = intent.getStringExtra("data");
		if (!TextUtils.isEmpty(data)) {
			Logger2.debug("push", "在" + getClass().getSimpleName() + "onNewIntent 发现push消息 data = " + data);
			registerPushToken(data);
		}

		// Only LiveWatchActivity reports push clicks from new intents; other pages report them
		// only from their launching intent in onCreate.
		if (this instanceof LiveWatchActivity) {
			PushClickTracker.INSTANCE.onPushNotified(this, intent);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared first, so any popup check made while pausing already sees the page as
		// background.
		this.isActivityForeground = false;
		if (delayedTask != null) {
			TaskExecutor.getInstance().cancel(delayedTask);
		}
		// The popup is closed and dropped on pause, so the next resume builds a new one.
		if (rewardPopup != null && rewardPopup.getPopupWindow() != null) {
			rewardPopup.getPopupWindow().dismiss();
		}
		rewardPopup = null;
		// Reports the page as stopped to the client reporter when pausing, not in onStop.
		ClientReportHelper.INSTANCE.onStop(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		ForegroundMonitor.instance.refresh();
		this.isActivityForeground = true;
		// Cancels a pending IM-visibility retry; onAppForeground below may run the runnable again
		// right away.
		if (delayedTask != null) {
			TaskExecutor.getInstance().cancel(delayedTask);
		}

		// isStarted is false on the first resume and after an onStop that found the app
		// backgrounded, so the foreground report fires once per return to the app.
		if (!isStarted) {
			isStarted = true;
			onAppForeground();
		}
		ImManager.getInstance().tryInit(this);

		handleLivePlayer();

		Logger2.info(getClass().getSimpleName() + " onResume");
		// Attaches the clipboard handler to the top activity in ActivityStack, which is not
		// necessarily this page.
		ClipBoardHandler.instance.attach(ActivityStack.getTopActivity());
		// Both calls wait 500 ms and recheck their hooks; both hooks return false in this class.
		showRewardTakeDialog(true);
		checkRewardDialog(true, 500L);
		ClientReportHelper.INSTANCE.onResume(this);
		showLevelUpIfNeeded();
		// Clears all notifications from NotificationDispatcher whenever any page resumes.
		NotificationDispatcher.instance.cancelAll(this);

		try {
			// An IM jump event parked by MainActivity while registration was pending is replayed
			// here; the slot is cleared before the replay, so the event can be parked again if
			// still needed.
			ImMessageEvent pendingEvent = UserSession.pendingEvent;
			if (pendingEvent != null) {
				UserSession.pendingEvent = null;
				onEvent(pendingEvent);
			}

		} catch (Exception e) {
			Logger2.error(e);
		}

		try {
			// Locale is reapplied on resume only after MainManager.splashReady is set; onCreate
			// applies it unconditionally.
			if (MainManager.splashReady) {
				ConfigUtils.applyLocale(this);
			}
		} catch (Exception e) {
			Logger2.error(e);
		}

	}

	/**
	 * 从前台切后台 ,悬浮框
	 */
	@Override
	public void onStop() {
		super.onStop();

		// When another page of the app is still foreground, onStop does nothing app-wide. When the
		// app really went to background with the float window showing and a non-zero room id, it
		// posts a high-priority notification that reopens that room.
		if (!isAppForeground()) {
			this.isStarted = false;
			onAppBackground();

			if (FloatWindowManager.instance.get().isFloatWindowShowing()) {
				LiveListModel liveListModel = LiveRoomUtils.floatPlayer.getLiveListModel();
				Logger2.debug(logTag, "onStop isFloatWindowShowing liveListModel = " + liveListModel);
				//显示通知栏
				if (liveListModel != null && liveListModel.getRoomIdlongValue() != 0L) {
					liveListModel.setPosition(-1);

					NotificationParams params = new NotificationParams();
					params.title = StringFormatUtils.format(getString(R.string.live_push_title), liveListModel.getUsername());
					params.text = getString(R.string.live_push_content);
					params.ongoing = false;
					params.imageUrl = liveListModel.getAvatar();
					params.highPriority = true;
					// The notification's intent reopens LiveWatchActivity for the floating room's
					// uid and room id.
					params.intent = AppNavigator.buildJumpLiveWatchIntent(this, liveListModel.getUid(), liveListModel.getRoomId());
					PushMessageHandler.postNotification(ActivityStack.appContext, params);
				}
			}
		}

		try {
			// The live-start dialog is closed and its pending post removed, so it cannot pop while
			// the page is stopped.
			if (informDialog != null) {
				informDialog.dismiss();
			}

			if (delayHandler != null) {
				if (liveInformRunnable != null) {
					delayHandler.removeCallbacks(liveInformRunnable);
				}
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 显示领取任务的dialog
	 */
	private void showTaskDialog() {
		try {
			// An existing task dialog is reused; exceptions while building or showing it are only
			// logged.
			if (taskDialog == null) {
				taskDialog = createTaskDialog();
			}
			taskDialog.show();
			VdsAgent.showDialog(taskDialog);
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 创建的任务dialog
	 */
	private Dialog createTaskDialog() {
		// Builds the dialog from LiveRoomUtils.taskManor; when there is no task, the current field
		// is returned unchanged.
		if (LiveRoomUtils.taskManor != null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.dialog_task_manor, null);
			TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			tvTitle.setText(LiveRoomUtils.taskManor.getTitleText());
			TextView tvDes = (TextView) view.findViewById(R.id.tvDes);
			tvDes.setText(LiveRoomUtils.taskManor.getRewardText());
			final TextView tvOk = (TextView) view.findViewById(R.id.tvOk);
			tvOk.setText(LiveRoomUtils.taskManor.getBtnText());
			SimpleDraweeView ivReward = (SimpleDraweeView) view.findViewById(R.id.ivIcon);

			ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
			// The bundled reward image is set first and replaced by the task's icon URL only when
			// that URL is non-empty.
			ivReward.setImageResource(R.mipmap.game_reward);
			if (!TextUtils.isEmpty(LiveRoomUtils.taskManor.getRewardIcon())) {

				ivReward.setImageURI(LiveRoomUtils.taskManor.getRewardIcon());
			}

			// Three-stop gradient with 36 dp corners, used as the OK button background below.
			GradientDrawable gradientDrawable = new GradientDrawable();
			int[] colors = new int[]{Color.parseColor("#FFFFD277"), Color.parseColor("#FFFFBB2E"), Color.parseColor(
					"#FFFFD16F")};
			gradientDrawable.setColors(colors);
			gradientDrawable.setCornerRadius(DensityUtils2.dpToPx(this, 36.0F));
			taskDialog = DialogHelper.createWidthRatioDialog(view, this);
			// Dismissing clears the shared task, so each task dialog is shown once across all
			// pages.
			taskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					LiveRoomUtils.taskManor = null;
					taskDialog = null;
				}
			});
			ivClose.setOnClickListener(v -> {
				VdsAgent.lambdaOnClick(v);
				taskDialog.dismiss();
			});
			tvOk.setBackground(gradientDrawable);
			tvOk.setOnClickListener(v -> {
				VdsAgent.lambdaOnClick(v);
				try {
					// The button opens the task's link in an auto-closing web view only when the
					// link is non-empty; the dialog is dismissed either way.
					if (!TextUtils.isEmpty(LiveRoomUtils.taskManor.getBtnLink())) {
						AppNavigator.openWebViewAutoClose(BaseUpActivity.this, LiveRoomUtils.taskManor.getBtnLink());
					}
				} catch (Exception e) {
					Logger2.error(e);
				}
				taskDialog.dismiss();
			});

		}
		return taskDialog;
	}

	/**
	 * 初始化开播弹窗的轮询handler
	 */
	private void initPushHandler() {
		Logger2.debug("push", "showPushDialog.initHandler liveInformDialogRunnable " + liveInformRunnable);
		if (liveInformRunnable == null) {
			// Each run returns early if no event is pending or the dialog is already showing;
			// otherwise it binds the latest pushEvent to the reused dialog and shows it.
			liveInformRunnable = new Runnable() {
				@Override
				public void run() {
					Logger2.debug("push", "showPushDialog.initHandler showEvent " + pushEvent);
					if (pushEvent == null) {
						return;
					}
					if (informDialog != null && informDialog.isShowing()) { // 如果弹窗正在show
						Logger2.debug("push", "showPushDialog.initHandler showEvent isShowing");
						return;
					}

					if (informDialog == null) {
						informDialog = new PushDialog(BaseUpActivity.this);
					}
					informDialog.bindPushEvent(pushEvent);
					informDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							try {
								if (isFinishing()) { // 如果page已经finish
									return;
								}

								// Reference comparison: if the dismissed dialog showed the current
								// pushEvent, that event is consumed; if a newer event arrived
								// while it was open, the runnable runs again after 3 s to show it.
								if (informDialog != null && informDialog.getPushEvent() == pushEvent) { // 当前事件已展示过
									pushEvent = null;
									return;
								}

								//否则3s后继续轮询
								delayHandler.postDelayed(liveInformRunnable, 3000L);
							} catch (Exception e) {
								Logger2.error(e);
							}
						}
					});
					informDialog.show();
					VdsAgent.showDialog(informDialog);

					Logger2.debug("push", "展示开播弹窗");
				}
			};
		}

		if (delayHandler == null) {
			// The no-argument Handler binds to the calling thread's looper; callers reach here
			// from main-thread subscribers.
			delayHandler = new Handler();
		}
	}

	/**
	 * IM跳转消息弹窗
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ImMessageEvent event) {
		try {
			// Nothing is shown while the youth limit is active.
			if (UserSession.isYouthLimitActive()) {
				return;
			}

			if (!canShowPushDialog()) {
				return;
			}

			if (!isActivityForeground || isFinishing() || this instanceof LoginActivity || this instanceof SplashActivity) {
				return;
			}

			// Before login, with registration pending, MainActivity parks the event in
			// UserSession.pendingEvent, and onResume replays it.
			if (this instanceof MainActivity) {
				if (!UserSession.isLoggedIn() && UserSession.isRegisterPending()) {
					UserSession.pendingEvent = event;
					return;
				}
			}

			if (event.getMessageWrapper().getMessage() == null) return;

			// Only one jump dialog at a time; messages arriving while it is open are dropped, not
			// queued.
			if (jumpDialog != null) {
				return;
			}

			if (event.getMessageWrapper().getMessage() instanceof IMMsgContent.MsgGotoPic) {
				IMMsgContent.MsgGotoPic msg = (IMMsgContent.MsgGotoPic) event.getMessageWrapper().getMessage();
				// Only gotoType 3 messages are handled; every other type is ignored.
				if (msg.getGotoType() != 3) {
					return;
				}

				JsonObject json = null;
				try {
					Logger2.info("Jump to: " + msg.getBizBody());
					// bizBody must parse as a JSON object; a parse failure is logged and the
					// message is dropped.
					json = new JsonParser().parse(msg.getBizBody()).getAsJsonObject();
				} catch (Exception e) {
					Logger2.error(e);
				}

				if (json == null) {
					return;
				}
				// A missing "url" key throws here, and the outer catch logs it.
				String url = json.get("url").getAsString();

				if (!TextUtils.isEmpty(url)) {
					jumpDialog = new GotoPicDialog(BaseUpActivity.this);
					jumpDialog.showContent(msg.getContent(), url);

					jumpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							jumpDialog = null;
						}
					});
					jumpDialog.show();
					VdsAgent.showDialog(jumpDialog);
				}
			}

		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * push弹窗事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showPushDialog(FloatParams event) {
		Logger2.debug(
				"push",
				"showPushDialog.PushDialogEvent=" + event + ",activityForeground=" + isActivityForeground + ",isFinishing()=" + isFinishing() + ",activity=" + BaseUpActivity.this);
		// Events arriving while the page is paused are dropped, not queued.
		if (event == null || !isActivityForeground) {
			return;
		}

		if (!canShowPushDialog()) {
			return;
		}

		if (isFinishing()) {
			return;
		}
		try {
			// Types 500, 510 and 513 take the delayed live-start path; every other type replaces
			// pushDialog with a confirm dialog.
			if (event.getType() == 500 || event.getType() == 510 || event.getType() == 513) {
				if (BaseUpActivity.this instanceof LiveShowActivity || BaseUpActivity.this instanceof GameSharkActivity) {
					return;
				}
				// Only the latest event is kept; if a live-start dialog is open, its dismiss
				// listener picks this event up after 3 s.
				this.pushEvent = event;

				if (delayHandler == null) {
					initPushHandler();
				}

				if (informDialog != null && informDialog.isShowing()) {
					Logger2.debug("push", "showPushDialog.isShowing return");
					return;
				}

				// Each event posts another run. For example, two events 1 s apart give two posts:
				// the first run shows the second event, and the second run returns because the
				// dialog is showing.
				delayHandler.postDelayed(liveInformRunnable, 3000L);
				Logger2.debug("push", "showPushDialog.postDelayed  show");
			} else {

				if (pushDialog != null) {
					pushDialog.dismiss();
					pushDialog = null;

				}

				// Cancel records analytics and clears ActivityStack.pushPopupShown; confirm picks
				// a target in order: room id > 0 opens the live room, then a non-empty web URL,
				// then uid > 0 opens the profile. With none of these, it only dismisses.
				pushDialog = new DialogHelper(BaseUpActivity.this).showConfirmDialogWithListeners(getString(R.string.hint), event.getContent(), getString(R.string.cancel), getString(R.string.gotowatch), new DialogInterface.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(DialogInterface dialog, int which) {
						VdsAgent.onClick(this, dialog, which);
						AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseUpActivity.this, "user_push_inapp_cancel"));
						ActivityStack.pushPopupShown = false;
						dialog.dismiss();
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(DialogInterface dialog, int which) {
						VdsAgent.onClick(this, dialog, which);

						AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseUpActivity.this, "user_push_inapp_determine"));

						if (event.getRoomId() > 0L) {
							LiveListModel liveListModel = new LiveListModel();
							liveListModel.setUid(event.getUid());
							liveListModel.setRoomId(event.getRoomId());

							Intent intent = new Intent(BaseUpActivity.this, LiveWatchActivity.class);
							intent.putExtra("roominfo", liveListModel);
							intent.putExtra("Push_Way", "popup");
							startActivity(intent);

						} else if (!TextUtils.isEmpty(event.getWebUrl())) {
							Intent intent = new Intent(BaseUpActivity.this, ComWebViewActivity.class);

							Bundle bundle = new Bundle();
							WebViewModel webViewModel = new WebViewModel();
							// The web URL goes through AppUtil.resolveGameUrlWithModel, which also
							// receives the model, before being stored on that same model.
							webViewModel.setUrl(AppUtil.resolveGameUrlWithModel(BaseUpActivity.this, event.getWebUrl(), webViewModel));
							bundle.putParcelable("webView", webViewModel);
							intent.putExtras(bundle);
							intent.putExtra("Push_Way", "popup");
							intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
							startActivity(intent);
						} else if (event.getUid() > 0L) {
							Intent intent = new Intent(BaseUpActivity.this, ProfileActivity.class);
							intent.putExtra("uid", event.getUid());
							intent.putExtra("from", event.getUid());
							intent.putExtra("Push_Way", "popup");
							startActivity(intent);
						}
						dialog.dismiss();
					}
				});
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 开播push的系统通知
	 */
	public void showPushNotification(FloatParams event) {
		try {
			Logger2.debug("push", "showNotification.PushDialogEvent=" + event + ",activityForeground=" + isActivityForeground + ",isFinishing()=" + isFinishing() + ",activity=" + this);
			Intent intent = null;
			// Same target order as the popup, but tested with != 0; when nothing matches, the
			// notification is posted with a null intent.
			if (event.getRoomId() != 0L) {
				LiveListModel liveListModel = new LiveListModel();
				liveListModel.setUid(event.getUid());
				liveListModel.setRoomId(event.getRoomId());
				intent = new Intent(this, LiveWatchActivity.class);
				intent.putExtra("roominfo", liveListModel);
				intent.putExtra("t", event.getType());
				intent.putExtra("Push_Chi", event.getPushChannel().toString());
				// When a previous room is recorded, it is attached as "backroominfo" for the live
				// screen.
				PermissionState backRoomInfo = LiveRoomUtils.backRoomInfo;
				if (backRoomInfo != null) {
					intent.putExtra("backroominfo", AppNavigator.buildLiveListModel(backRoomInfo));
				}
			} else if (!TextUtils.isEmpty(event.getWebUrl())) {
				intent = new Intent(this, ComWebViewActivity.class);
				Bundle bundle = new Bundle();
				WebViewModel webViewModel = new WebViewModel();
				webViewModel.setUrl(AppUtil.resolveGameUrlWithModel(this, event.getWebUrl(), webViewModel));
				bundle.putParcelable("webView", webViewModel);
				bundle.putInt("t", event.getType());
				intent.putExtras(bundle);
				intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
				intent.putExtra("Push_Chi", event.getPushChannel().toString());
			} else if (event.getUid() != 0L) {
				intent = new Intent(this, ProfileActivity.class);
				intent.putExtra("uid", event.getUid());
				intent.putExtra("from", 0);
				intent.putExtra("t", event.getType());
				intent.putExtra("Push_Chi", event.getPushChannel().toString());
			}
			final NotificationParams params = new NotificationParams();
			params.title = getString(R.string.hint);
			params.text = event.getContent();
			params.intent = intent;
			params.extra = event.getExtra();
			// Without an image URL the notification is posted at once; otherwise it is posted from
			// the loader callback, with the bitmap on success or without it on failure.
			if (TextUtils.isEmpty(event.getImageUrl())) {
				PushMessageHandler.postNotification(ActivityStack.appContext, params);
			} else {
				// 先加载图片再发通知
				ImageLoader.loadBitmap(this, event.getImageUrl(), new ImageLoader.BitmapCallback() {
					@Override
					public void onBitmapLoaded(Bitmap bitmap) {
						params.bitmap = bitmap;
						PushMessageHandler.postNotification(ActivityStack.appContext, params);
					}

					@Override
					public void onFailure() {
						PushMessageHandler.postNotification(ActivityStack.appContext, params);
					}
				});
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 通用push的系统通知
	 */
	public void showUtilityNotification(DialogParams event) {
		try {
			Logger2.debug("push", "showNotification.UtilityPushEvent=" + event + ",activityForeground=" + isActivityForeground + ",isFinishing()=" + isFinishing() + ",activity=" + this);
			// The title falls back to the app name when empty; the tap intent comes from the
			// event's target, built with its payload and extras.
			PushNotification.create(getApplicationContext())
					.setTitle(TextUtils.isEmpty(event.getTitle()) ? getString(R.string.app_name) : event.getTitle())
					.setText(event.getMessage())
					.setSubtitle(event.getSubtitle())
					.setIntent(event.getTarget().getIntent(this, event.getPayload(), event.getExtras()))
					.setPriority(1)
					.setImageUrl(event.getImageUrl())
					.setSmallIcon(getSmallIconRes())
					.setLargeIcon(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap())
					.setAutoCancel(true)
					.setNotificationId(0)
					.show();
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 跳转动画
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// The time is recorded for every intent, but the class name only for explicit ones; an
		// implicit intent returns early and leaves the previous class name in place.
		lastStartTime = System.currentTimeMillis();
		try {
			if (!animationEnabled) {
				overridePendingTransition(0, 0);
			} else {
				ComponentName componentName = intent.getComponent();
				if (componentName == null) {
					return;
				}

				lastStartedClassName = componentName.getClassName();
				// Opening MainActivity uses no animation; any other explicit target gets
				// right_in/left_out.
				if (intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
					overridePendingTransition(0, 0);
				} else {
					overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
				}
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 是否需要设置状态栏
	 */
	public boolean isStatusBarNeeded() {
		// Base rule: apply the status bar whenever StatusBarManager supports it; subclasses can
		// opt out.
		return StatusBarManager.isSupported();

	}

	/**
	 * 状态栏的透明度
	 */
	public float getStatusBarAlpha() {
		// Alpha passed to StatusBarManager with the color, and used as the font alpha when the
		// theme is not light; subclasses override it.
		return 0.0F;
	}

	/**
	 * 默认不处理
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SystemEvent event) {
	}

	/**
	 * 是否适合系统状态栏
	 */
	public boolean isStatusBarFitSystem() {
		// Passed to fitsSystemWindows in applyStatusBar; subclasses that draw under the bar return
		// false.
		return true;
	}

	/**
	 * 页面标记,默认为空
	 */
	public String getPageName() {
		// Empty by default; subclasses return their own page tag.
		return "";
	}

	/**
	 * 通用push弹窗
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showPushDialog(DialogParams event) {
		Logger2.debug("push", "showPushDialog.UtilityPushEvent=" + event + ",activityForeground=" + isActivityForeground + ",isFinishing()=" + isFinishing() + ",activity=" + BaseUpActivity.this);
		// Like the FloatParams handler, events are dropped while the page is paused or finishing.
		if (event == null || !isActivityForeground) {
			return;
		}

		if (isFinishing()) {
			return;
		}

		try {
			// Any earlier push dialog is closed first, so at most one is held in pushDialog.
			if (pushDialog != null) {
				pushDialog.dismiss();
				pushDialog = null;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
			builder.setTitle(event.getTitle());
			builder.setMessage(event.getMessage());

			// Buttons map by index: 0 positive, 1 negative, 2 neutral; a null or empty list gives
			// a dialog with only a title and message.
			if (event.getButtons() != null) {
				if (event.getButtons().size() >= 1) {
					// Each button builds its intent from getEt() with the event's payload and
					// extras, and starts it tagged "Push_Way"="popup" when it is non-null; the
					// neutral button records no analytics.
					final PushDialogButtonModel button = (PushDialogButtonModel) event.getButtons().get(0);
					builder.setPositiveButton(button.getNm(), new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseUpActivity.this, "user_push_inapp_determine"));
							dialog.dismiss();
							Intent intent = button.getEt().getIntent(BaseUpActivity.this, event.getPayload(), event.getExtras());
							if (intent != null) {
								intent.putExtra("Push_Way", "popup");
								startActivity(intent);
							}
						}
					});
				}

				if (event.getButtons().size() >= 2) {
					final PushDialogButtonModel button = (PushDialogButtonModel) event.getButtons().get(1);
					builder.setNegativeButton(button.getNm(), new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseUpActivity.this, "user_push_inapp_cancel"));
							dialog.dismiss();
							Intent intent = button.getEt().getIntent(BaseUpActivity.this, event.getPayload(), event.getExtras());
							if (intent != null) {
								intent.putExtra("Push_Way", "popup");
								startActivity(intent);
							}
						}
					});
				}

				if (event.getButtons().size() >= 3) {
					final PushDialogButtonModel button = (PushDialogButtonModel) event.getButtons().get(2);
					builder.setNeutralButton(button.getNm(), new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							dialog.dismiss();
							Intent intent = button.getEt().getIntent(BaseUpActivity.this, event.getPayload(), event.getExtras());
							if (intent != null) {
								intent.putExtra("Push_Way", "popup");
								startActivity(intent);
							}
						}
					});

				}
			}

			// The dialog is built and shown directly with AlertDialog.Builder, not through
			// DialogHelper.
			pushDialog = builder.create();
			pushDialog.show();
			VdsAgent.showDialog(pushDialog);
			Logger2.debug("push", "展示开播弹窗");
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * 是否允许显示领取任务弹窗
	 */
	public boolean isTaskDialogAllowed() {
		// Base default: no task dialog. Subclasses override this to let checkRewardDialog show
		// one.
		return false;
	}

	/**
	 * 是否允许显示push弹窗
	 *
	 * @return 是否允许
	 */
	public boolean canShowPushDialog() {
		// Both the FloatParams and IM jump handlers return early when a subclass overrides this to
		// false.
		return true;
	}

	/**
	 * 等级提升事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LevelUpEvent event) {
		// A level-up event runs the same check as onResume, so a queued level-up shows on
		// whichever allowed page is foreground.
		showLevelUpIfNeeded();
	}

	private void showLevelUpIfNeeded() {
		try {
			Logger2.debug(logTag, "showLevelUpEventIfNeed canShowLevelUpPop =  " + isPopupAllowed());

			// Takes the head of the shared levelUpQueue; if popups are not allowed now, the queue
			// is left intact for the next resume or event.
			if (AppUtil.isListNotEmpty(LiveRoomUtils.levelUpQueue)) {

				if (!isPopupAllowed()) {
					return;
				}

				final LevelUpEvent levelUpEvent = LiveRoomUtils.levelUpQueue.get(0);
				final int level = levelUpEvent.getLevel();
				Logger2.debug(logTag, "showLevelUpEventIfNeed level =  " + level + " this = " + this.getLocalClassName());
				if (level > 0) {
					// A positive getDelay(1) from the provider postpones the dialog; the run
					// re-checks both the popup rule and queue membership, so an event already
					// shown by another page is not shown twice. For example, a delay of 2000 shows
					// it 2 s later.
					if (getEventListener() != null && getEventListener().getDelay(1) > 0L) {
						final long delay = getEventListener().getDelay(1);
						Logger2.info("LevelUpgradeEvent delay = " + delay + " ,level = " + level);
						getMainHandler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!isPopupAllowed() || !LiveRoomUtils.levelUpQueue.contains(levelUpEvent)) {
									return;
								}

								new LevelUpgradeDialog(BaseUpActivity.this, level).show();
								// The event leaves the queue only after its dialog is shown, so
								// the next level-up in the queue waits for a later call.
								LiveRoomUtils.levelUpQueue.remove(levelUpEvent);
								Logger2.info("LevelUpgradeEvent show pop delay = " + delay + " ,level = " + level);

							}
						}, delay);


					} else {
						new LevelUpgradeDialog(this, level).show();
						LiveRoomUtils.levelUpQueue.remove(levelUpEvent);
						Logger2.debug(logTag, "showLevelUpEventIfNeed show pop immeditly level =  " + level);
					}


				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 前台时显示领取弹窗
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLogout(EmptyHolder event) {
		if (isActivityForeground) {
			// Only the foreground page shows the reward popup, and it shows it immediately,
			// without the 500 ms resume delay.
			showRewardTakeDialog(false);
		}
	}

	/**
	 * 提供弹窗延时
	 */
	public interface DelayProvider {
		long getDelay(int type);
	}

}

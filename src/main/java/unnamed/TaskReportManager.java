/*
 * Reports user activity tasks (open app, start, watch and share live, live speak) through a task
 * client and records completion in static flags. For the start, watch and live-speak tasks, a
 * task-complete or task-not-exist code sets the matching flag. Open-app and share results are only
 * logged. The live-speak flag also blocks further reports until a runnable, posted on the given
 * view, clears it. stopLiveSpeakTaskReport cancels and drops that runnable.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo;
import com.ixdevex.uplive.proto.ResultResponse;

public class TaskReportManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TaskReportManager instance;
    /**
     * Static and shared by all callers; set by the report callbacks and never cleared in this
     * class.
     */
    public static boolean startLiveDone ;
    public static boolean watchLiveDone ;
    public static boolean liveSpeakDone ;
    private TaskReportClient taskClient = new TaskReportClient();
    private Runnable resetRunnable = null;

    private TaskReportManager() {
    }

    public static TaskReportManager getInstance() {
        if (instance == null) {
            synchronized (TaskReportManager.class) {
                if (instance == null) {
                    instance = new TaskReportManager();
                }
            }
        }
        return instance;
    }


    public void reportAppStartTask(Context context) {
        taskClient.report(context, ActivityUserTaskInfo.Type.OPEN_APP, model -> {
            if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                Logger2.d("TaskReportManager", "SC_SUCCESS--> OPEN_APP");

            }
        });
        Logger2.d("TaskReportManager", "appStartTaskReport");
    }

    public void reportStartLiveTask(Context context) {
        taskClient.report(context, ActivityUserTaskInfo.Type.START_LIVE, model -> {
            if (model != null) {
                if(model.code ==ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE ||model.code == ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST){
                    startLiveDone = true;
                    Logger2.d("TaskReportManager", "startLiveTaskReport----> Complete---->"+model.code);
                }
            }
        });
        Logger2.d("TaskReportManager", "startLiveTaskReport");
    }



    public void reportWatchLiveTask(Context context) {
        taskClient.report(context, ActivityUserTaskInfo.Type.WATCH_LIVE, model -> {
            if (model != null) {
                if(model.code ==ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE ||model.code == ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST){
                    watchLiveDone = true;
                    Logger2.d("TaskReportManager", "watchLiveTaskReport----> Complete---->"+model.code);
                }
            }
        });
        Logger2.d("TaskReportManager", "watchLiveTaskReport");
    }

    public void reportShareLiveTask(Context context) {
        taskClient.report(context, ActivityUserTaskInfo.Type.SHARE_LIVE, model -> {
            if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                Logger2.d("TaskReportManager", "SC_SUCCESS--> SHARE_LIVE");
            }
        });
        Logger2.d("TaskReportManager", "shareLiveTaskReport---->");
    }


    public void reportLiveSpeakTask(BaseDialogView baseView) {
        Logger2.d("TaskReportManager", "liveSpeakTaskReport---->"+liveSpeakDone );
        // Once live speak has completed, reports are skipped until the reset runnable clears the
        // flag.
        if(liveSpeakDone ==true) return ;
        taskClient.report(baseView.context, ActivityUserTaskInfo.Type.LIVE_SPEAK, model -> {
            onLiveSpeakResult(baseView, model); });

        // Created once and reused; onLiveSpeakResult ignores replies while it is null, so a stop
        // that falls between report and reply discards that reply.
        if (resetRunnable == null) {
            resetRunnable = () -> {
                liveSpeakDone = false;
                Logger2.d("TaskReportManager", "liveSpeakTaskReport----> Reset flag");
            };
        }
    }

    private void onLiveSpeakResult(BaseDialogView baseView, ResponseBaseModel model) {
        // A null reply, or one arriving after a stop, leaves the flag unchanged.
        if(model == null || resetRunnable == null) return;
        if(model.code ==ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE ||model.code == ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST){
            liveSpeakDone = true;
            // Schedules the flag reset at the wall-clock time computed by
            // TimeUtils.secondsUntilNextHour(5*60), moved onto the uptime clock.
            baseView.postAtTime(resetRunnable, SystemClock.uptimeMillis() + TimeUtils.secondsUntilNextHour(5*60) - System.currentTimeMillis());
            Logger2.d("TaskReportManager", "liveSpeakTaskReport----> Complete---->"+model.code);
        }
    }

    public void stopLiveSpeakTaskReport(BaseDialogView baseView) {
        if (resetRunnable != null) {
            baseView.removeCallbacks(resetRunnable); // 取消任何挂起的重置
            // A null reference also makes onLiveSpeakResult ignore replies until the next report
            // creates the runnable again.
            resetRunnable = null; // 清理引用
            Logger2.d("TaskReportManager", "stopLiveSpeakTaskReport---->");
        }
    }
}

/*
 * Queues picture-sending tasks, uploads them one at a time, and swaps each finished upload into
 * its chat message. addTasks first builds a local message per task from a compressed or original
 * file plus a thumbnail, posts it for display and records it by file path. It then appends the
 * tasks to waitingQueue and calls sendNext, which moves one task into uploadingQueue and starts
 * uploadPhoto. The upload callback reaches onUploadFinished, which rebuilds the message with the
 * remote URL, stores it, posts an update event and calls sendNext again. The sending flag marks an
 * upload in flight so sendNext does not start a second one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.utils.Uploader;
import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatPicSender {
    private String TAG = "ChatPicSender";
    /**
     * Created on the first getInstance call with the application context and reused afterwards.
     */
    private static ChatPicSender instance;
    private Context context;
    //等待队列 未处理的任务
    private List<PicSendTask> waitingQueue;
    //正在上传的图片 uploading
    private List<PicSendTask> uploadingQueue;
    //用于图片创建的消息
    private Map<String, BaseChatModel> modelsByPath;

    //发送中
    private boolean sending = false;

    /**
     * Private, so getInstance is the only way to obtain a sender.
     */
    private ChatPicSender(Context context) {
        this.context = context;
        waitingQueue = new ArrayList<>();
        uploadingQueue = new ArrayList<>();
        modelsByPath = new HashMap<>();
    }

    /**
     * Static bridge used by the upload listener to hand the reported path and response to the
     * given sender's onUploadFinished.
     */
    public static void handleUploadCallback(ChatPicSender receiver, String url, ApiResponse result) {
        receiver.onUploadFinished(url, result);
    }

    /**
     * Builds and posts a chat message per task before any upload, and stores the message id on the
     * task. A task with no image info, an empty path, or a missing uncompressed file gets no
     * message. Exceptions are caught per task and logged, so one unreadable image does not stop
     * the rest of the list.
     */
    private void buildChatModels(List<PicSendTask> picSendTasks) {
        PicFileInfo fileInfo;
        for (PicSendTask task : picSendTasks) {
            try {
                if (task.getImageInfo() == null) {
                    continue;
                }
                if (TextUtils.isEmpty(task.getImageInfo().getPath())) {
                    continue;
                }
                // Compressed tasks take their path and size from UploadUtils; others use the
                // original file only if it exists on disk.
                if (task.isCompress()) {
                    fileInfo = UploadUtils.getPicFileInfo(context, task.getImageInfo().getPath());
                } else {
                    fileInfo = new PicFileInfo();
                    if (new File(task.getImageInfo().getPath()).exists()) {
                        fileInfo.setPath(task.getImageInfo().getPath());
                        fileInfo.setSize(new File(task.getImageInfo().getPath()).length());
                    } else {
                        continue;
                    }
                }

                // The thumbnail is decoded from the chosen file, not the original path, and saved;
                // its file bytes and extension go into the message.
                Bitmap thumbView = BitmapUtils.scaleDown(BitmapFactory.decodeFile(fileInfo.getPath()), 10.0);
                task.setFilePath(fileInfo.getPath());
                String bitMapPath = BitmapUtils.saveThumbnail(context, thumbView, fileInfo.getPath());

                Logger2.debug(TAG, "生成缩略图 " + bitMapPath + " \n 宽 " + task.getImageInfo().getWidth() + " 高 " + task.getImageInfo().getHeight()
                        + "缩略图 宽 " + thumbView.getWidth() + " 高 " + thumbView.getHeight() + " 原图大小 " + fileInfo.getSize() / 1024L + " kb ");
                // Width and height fall back to the thumbnail's own size when the image info
                // reports 0.
                IMMsgContent.MsgPic pic = IMMsgContent.MsgPic.newBuilder()
                        .setThumbFile(ByteString.copyFrom(BitmapUtils.readFileBytes(bitMapPath)))
                        .setW(task.getImageInfo().getWidth() == 0 ? thumbView.getWidth() : task.getImageInfo().getWidth()) //图片宽度
                        .setH(task.getImageInfo().getHeight() == 0 ? thumbView.getHeight() : task.getImageInfo().getHeight()) //图片高度
                        .setSize(fileInfo.getSize()) //图片大小
                        .setExt(BitmapUtils.getFileExtension(bitMapPath)) //图片扩展名
                        .build();
                BaseChatModel model = new BaseChatModel.Builder(context)
                        .setMessage(pic)
                        .setFormat(2)
                        .setChatWithUid(task.getChatWithUid())
                        .setMsgType(task.getMsgType())
                        .setType(task.getType())
                        .setmType(task.getMType())
                        .build();
                // The tag and the modelsByPath key are both the file path, which is what
                // onUploadFinished later matches the upload result against.
                if (model != null) {
                    model.setTag(fileInfo.getPath());
                    model.setCacheMessage(true);
                    //保存本地缩略图
                    model.saveThumbPicToSdCard();
                    //发送通知，显示消息
                    EventPoster.post(model);
                    //记录正在发送的消息
                    modelsByPath.put(fileInfo.getPath(), model);
                    task.setMsgId(model.getMsgid());
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        Logger2.debug(TAG, "buildChatModels chatmodel 构造完成");
    }

    public static ChatPicSender getInstance() {
        if (instance == null) {
            instance = new ChatPicSender(ActivityStack.appContext);
        }
        return instance;
    }

    /**
     * Upload parameters depend on the chat type: 0 gives module "chat" and desc "upload chat", and
     * any other value gives "groupChat". The uid is sent as a string.
     */
    private HashMap<String, Object> buildUploadParams(int chatType) {
        HashMap<String, Object> params = new HashMap<>();
        String module = chatType == 0 ? "chat" : "groupChat";
        params.put("module", module);
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "upload " + module);
        return params;
    }

    /**
     * While an upload is marked in flight, this only clears the flag if the network is down and
     * then returns. The next call after network recovery can therefore start over instead of
     * waiting on a stalled upload.
     */
    private synchronized void sendNext() {
        if (sending) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                sending = false;
            }
            return;
        }
        try {
            // A task whose upload has started three or more times is reset to 0 and moved to the
            // tail of waitingQueue, so other waiting tasks get a turn. Example: three failed
            // results leave retryCount at 3, and the next call demotes it.
            if (AppUtil.isListNotEmpty(uploadingQueue)) {
                Iterator<PicSendTask> iterator = uploadingQueue.iterator();
                while (iterator.hasNext()) {
                    PicSendTask task = iterator.next();
                    if (task.getRetryCount() >= 3) {
                        task.setRetryCount(0);
                        waitingQueue.add(task);
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Only one task is ever moved into uploadingQueue, and only when it is empty.
        if (AppUtil.isListEmpty(uploadingQueue) && AppUtil.isListNotEmpty(waitingQueue)) {//一次只发送一张图
            uploadingQueue.add(waitingQueue.remove(0));
        }
        if (AppUtil.isListEmpty(uploadingQueue)) {
            return;
        }
        // Set before uploadPhoto, which clears it again if the network is unavailable.
        sending = true;
        //上传图片
        PicSendTask model = uploadingQueue.get(0);
        uploadPhoto(model);
    }

    /**
     * Clears sending first so the trailing sendNext can start another upload. A null response or
     * empty URL leaves the task in uploadingQueue, so sendNext uploads it again until the retry
     * limit demotes it.
     */
    private void onUploadFinished(String path, ApiResponse res) {
        sending = false;
        try {
            if (res != null) {
                // A response without data or url throws here; the catch logs it and sendNext still
                // runs.
                String imageUrl = res.getObject("data").getString("url");
                Logger2.debug(TAG, "上传成功 path " + path + "  当前等待数量 " + waitingQueue.size());
                if (AppUtil.isListNotEmpty(uploadingQueue)) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        //处理图片的数据
                        Iterator<PicSendTask> iterator = uploadingQueue.iterator();
                        while (iterator.hasNext()) {
                            // Matching uses the path the uploader reports back, compared with each
                            // uploading task's path.
                            if (iterator.next().getPath().equals(path)) {
                                Logger2.debug(TAG, "找到对应消息更新");
                                iterator.remove();
                                BaseChatModel model = modelsByPath.remove(path);
                                if (null != model) {
                                    IMMsgContent.MsgPic msgContent = (IMMsgContent.MsgPic) model.getMessage();
                                    // Rebuilds the message with the remote URL and keeps height,
                                    // width, thumbnail, size and extension.
                                    model.setMessage(IMMsgContent.MsgPic.newBuilder().setOrigUrl(imageUrl)
                                            .setH(msgContent.getH())
                                            .setW(msgContent.getW())
                                            .setThumbFile(msgContent.getThumbFile())
                                            .setSize(msgContent.getSize())
                                            .setExt(msgContent.getExt()).build());
                                    // The rebuilt message is written through both updateChatModel
                                    // and saveChatModel before the event tells the UI the message
                                    // id's new URL.
                                    ChatMessageDao.updateChatModel(context, model, model.getChatWithId());
                                    ChatMessageDao.saveChatModel(context, model);
                                    EventPoster.post(new ImageUpdateEvent(model.getMsgid(), imageUrl));
                                }
                                // Only the first task with this path is removed and updated.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
        sendNext();
    }

    /**
     * With no network, this clears sending and returns without counting an attempt. The task stays
     * at the head of uploadingQueue until onNetworkRecovered or another trigger calls sendNext.
     */
    private void uploadPhoto(PicSendTask model) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Logger2.debug(TAG, "网络不可用 任务暂停 等待网络回复");
            sending = false;
            return;
        }
        // retryCount counts started attempts, which sendNext compares against 3.
        model.setRetryCount(model.getRetryCount() + 1);
        Logger2.debug(TAG, "handlePhotoModel 开始上传 " + uploadingQueue.get(0).toString());

        // The task's message type is passed as the chat type for buildUploadParams.
        Uploader.uploadImageSource(context, Uploader.UploadType.IMAGE,
                new Uploader.UploadSource(model.getPath(), model.isCompress()),
                buildUploadParams(model.getMsgType()), new Uploader.ResultListener() {
                    @Override
                    public void onComplete(String path, Uploader.UploadType type, ApiResponse result) {
                        ChatPicSender.handleUploadCallback(ChatPicSender.this, path, result);
                    }
                });
    }

    //网络状态变化
    public void onNetworkRecovered() {
        Logger2.debug(TAG, "网络回复 当前任务" + waitingQueue.size() + " uploading size " + uploadingQueue.size());
        sendNext();
    }

    /**
     * Only a non-empty message id triggers anything, and the event only restarts the queue; it
     * does not look up or requeue the message.
     */
    public void onPicResend(PicResendEvent resendEvent) {
        if (resendEvent != null && !TextUtils.isEmpty(resendEvent.getMsgId())) {
            sendNext();
        }
    }

    /**
     * 发送图片
     */
    public void addTasks(List<PicSendTask> tasks) {
        // Null or empty input is ignored. Otherwise every task is queued after buildChatModels,
        // including tasks for which no message could be built.
        if (AppUtil.isListEmpty(tasks)) {
            return;
        }
        Logger2.debug(TAG, "增加图片发送任务 " + tasks.size() + " 个");
        buildChatModels(tasks);
        waitingQueue.addAll(tasks);
        sendNext();
    }
}

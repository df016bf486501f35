/*
 * Second step of a box-take update: hands the message that BoxTakeResultTask already rewrote to
 * the chat handler.
 */
package unnamed;

public class BoxTakeUpdateTask implements Runnable {

    public final BoxTakeResultTask task;

    public BoxTakeUpdateTask(BoxTakeResultTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.room.chatMessageHandler.updateMessage(task.message);
    }
}

/*
 * Shows the fans-group task page of a live room's anchor as a list of one header row followed by
 * the day's tasks. The constructor builds the page's view holder, then asks FansGroupEngine for
 * the task page of the anchor taken from the enclosing FansGroupDialogFragment. The engine posts
 * the answer back as message 4106, and handleMessage hands it to the holder, whose adapter
 * redraws. Until that answer arrives, the list has no rows.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FansgroupJoinedBinding;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.main.fansgroup.task.BaseFansGroupTaskViewHolder;
import com.ixdevex.uplive.main.fansgroup.task.FansgroupTaskHeaderViewHolder;
import com.ixdevex.uplive.main.fansgroup.task.FansgroupTaskViewHolder;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;

/**
 * Controller of the user's page in an anchor's fans group (MyFansGroupFragment, inside the fans
 * group panel of a live room): the user's love points and level, then the group's tasks of the
 * day. The anchor is the one of the panel that holds the page; FansGroupEngine loads the task
 * page, which comes back as message 4106.
 */
public class FansGroupManager extends BaseDialogView {
    private final MyFansGroupDC dc;
    private final FansGroupEngine engine;

    public FansGroupManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // dc is built and set as the main controller before the request starts, so handleMessage
        // has a holder to pass the answer to.
        dc = new MyFansGroupDC(this, inflater, container);
        setMainDC(dc);
        engine = new FansGroupEngine(this);
        long anchorId = anchorId(fragment);
        // The id is 0 when the fragment is null or its parent is not a FansGroupDialogFragment;
        // then no request is sent and the list stays empty.
        if (anchorId > 0) {
            engine.start(anchorId);
        }
    }

    private static long anchorId(Fragment fragment) {
        Fragment parent = fragment == null ? null : fragment.getParentFragment();
        return parent instanceof FansGroupDialogFragment ? ((FansGroupDialogFragment) parent).getAnchorId() : 0L;
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message, or a 4106 whose obj is not a task page response (null included), is
        // ignored.
        if (msg.what == 4106 && msg.obj instanceof FansApiGroupTaskPage.Response) {
            dc.setTaskPage((FansApiGroupTaskPage.Response) msg.obj);
        }
    }

    /**
     * The page (fansgroup_joined): a list of the header and the tasks.
     */
    public static class MyFansGroupDC extends BaseViewHolder {
        /**
         * Row 0 is always the header; every later row is a task.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_TASK = 1;

        private final TaskAdapter adapter = new TaskAdapter();
        /**
         * Null until the first answer arrives; each answer replaces the whole page.
         */
        private FansApiGroupTaskPage.Response taskPage;

        public MyFansGroupDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            FansgroupJoinedBinding binding = FansgroupJoinedBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            RecyclerView list = new RecyclerView(host.getContext());
            list.setLayoutManager(new LinearLayoutManager(host.getContext()));
            list.setAdapter(adapter);
            binding.getRoot().addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void setTaskPage(FansApiGroupTaskPage.Response taskPage) {
            this.taskPage = taskPage;
            // The whole list is rebound, since the header and every task row come from this one
            // response.
            adapter.notifyDataSetChanged();
        }

        private class TaskAdapter extends RecyclerView.Adapter<BaseFansGroupTaskViewHolder> {

            @Override
            public int getItemCount() {
                // One header row plus one row per task, so 3 tasks give 4 rows; with no page yet
                // there are 0 rows, so onBindViewHolder never reads a null taskPage.
                return taskPage == null ? 0 : taskPage.getTaskListCount() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? TYPE_HEADER : TYPE_TASK;
            }

            @NonNull
            @Override
            public BaseFansGroupTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                if (viewType == TYPE_HEADER) {
                    View view = from.inflate(R.layout.fansgroup_task_header, parent, false);
                    return new FansgroupTaskHeaderViewHolder(view);
                }
                View view = from.inflate(R.layout.fansgroup_task_item, parent, false);
                return new FansgroupTaskViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseFansGroupTaskViewHolder holder, int position) {
                // The holder class follows the view type chosen in onCreateViewHolder. Task rows
                // are shifted by one past the header, so position 2 binds task 1.
                if (holder instanceof FansgroupTaskHeaderViewHolder) {
                    ((FansgroupTaskHeaderViewHolder) holder).setData(taskPage);
                } else {
                    ((FansgroupTaskViewHolder) holder).setData(taskPage.getTaskList(position - 1));
                }
            }
        }
    }
}

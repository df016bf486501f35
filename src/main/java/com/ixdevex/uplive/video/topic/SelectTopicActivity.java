/*
 * Shows the hot topics as a plain list and lets the user pick one for a post. The activity builds
 * a TopicController, which creates the list view and a DynamicListPresenter and asks the presenter
 * for the topics. The presenter's reply message fills the list, or a failure shows a network
 * toast. Tapping a row posts the topic on the event bus and closes the activity.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.CommonListRecyclerViewBinding;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.DynamicListPresenter;
import unnamed.EventBusHelper;
import unnamed.TopicEvent;
import unnamed.TopicListResult;

/**
 * Picks the topic of a post from the hot topics: a tapped topic is posted as a chosen TopicEvent
 * and the screen closes.
 */
public class SelectTopicActivity extends BaseUpActivity {
    /**
     * Made in onCreate, and destroyed with the activity so the presenter's replies stop.
     */
    private TopicController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new TopicController(this);
        setContentView(controller.getDC().getContentView());
        // The request is sent only after the content view is set, so the reply has a list to fill.
        controller.load();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Loads the topics (DynamicListPresenter answers 101 with them, 100 or 10000 on a failure).
     */
    public static class TopicController extends BaseDialogView {
        private final TopicListDC page;
        private final DynamicListPresenter presenter;

        public TopicController(@NonNull BaseActivity activity) {
            super(activity);
            page = new TopicListDC(this, activity.getLayoutInflater());
            setMainDC(page);
            presenter = new DynamicListPresenter(this);
        }

        @Override
        public DataController getDC() {
            return page;
        }

        void load() {
            // The result comes back through handleMessage as message 101.
            presenter.loadTopics(1);
        }

        @Override
        public void handleMessage(Message msg) {
            // A 101 whose object is not a TopicListResult is ignored, and so is any other code;
            // only 100 and 10000 show the network toast.
            if (msg.what == 101 && msg.obj instanceof TopicListResult) {
                page.setTopics(((TopicListResult) msg.obj).getTopics());
            } else if (msg.what == 100 || msg.what == 10000) {
                showNetErrorToast();
            }
        }
    }

    /**
     * The list of topics.
     */
    public static class TopicListDC extends BaseViewHolder {
        /**
         * Holds the rows shown; setTopics replaces it as a whole.
         */
        private final List<DynamicTopicOuterClass.DynamicTopic> topics = new ArrayList<>();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

        public TopicListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater) {
            super(host, inflater, null);
            CommonListRecyclerViewBinding binding = CommonListRecyclerViewBinding.inflate(inflater, null, false);
            // Both views are set here because this layout comes from a view binding rather than
            // inflateView.
            contentView = rootView = binding.getRoot();
            adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // The root of simple_list_item_1 is a TextView, which is what the cast in
                    // onBindViewHolder relies on.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    final DynamicTopicOuterClass.DynamicTopic topic = topics.get(position);
                    ((TextView) holder.itemView).setText("#" + topic.getTopicName());
                    holder.itemView.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        EventBusHelper.post(new TopicEvent(topic, true));
                        host.getContext().finish();
                    });
                }

                @Override
                public int getItemCount() {
                    return topics.size();
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.recyclerView.setAdapter(adapter);
        }

        public void setTopics(List<DynamicTopicOuterClass.DynamicTopic> list) {
            // A null list leaves the screen empty instead of failing, and the whole list is
            // redrawn because every row is replaced.
            topics.clear();
            if (list != null) {
                topics.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}

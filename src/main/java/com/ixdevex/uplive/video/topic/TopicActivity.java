/*
 * Builds a topic page from the "topic" extra and falls back to the empty default topic, so later
 * code never sees a null topic. It shows the name with a leading '#' and wires a two-page pager
 * whose fragments each get a VideoListConfig carrying that same topic. The topic field is set once
 * in onCreate, before the adapter exists, and is read later by the pager's getItem and by the
 * take-part click, which passes it on to RecordActivity under "KEY_TOPIC".
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.FragmentTopicBinding;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import unnamed.AppNavigator;

/**
 * A topic's page (fragment_topic): its name over two video lists, the hot and the new videos of
 * the topic; "take part" records a video for it. The topic comes in the "topic" extra (a
 * DynamicTopic, at least its id).
 */
public class TopicActivity extends BaseUpActivity {

    /**
     * Non-null once onCreate has run; each page's getItem and the take-part click read it later.
     */
    private DynamicTopicOuterClass.DynamicTopic topic;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTopicBinding binding = FragmentTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSerializableExtra gives null when the extra is absent, which the next check handles.
        topic = (DynamicTopicOuterClass.DynamicTopic) getIntent().getSerializableExtra("topic");
        if (topic == null) {
            // The protobuf default instance has an empty name, so the title keeps the layout's
            // text, while the pages and the record screen still get a non-null topic.
            topic = DynamicTopicOuterClass.DynamicTopic.getDefaultInstance();
        }
        String name = topic.getTopicName();
        if (!TextUtils.isEmpty(name)) {
            // A name of "dance" becomes "#dance"; "#dance" is kept as it is, so the '#' is never
            // doubled.
            binding.txtTopicTitle.setText(name.startsWith("#") ? name : "#" + name);
            // Copies the text just set, so the bar title and the big title show the same
            // '#'-prefixed name.
            binding.txtTitle.setText(binding.txtTopicTitle.getText());
        }

        binding.viewpagerTopic.setAdapter(new TopicPagerAdapter(getSupportFragmentManager()));
        // The tabs take their labels from the adapter's getPageTitle.
        binding.tabTitle.setupWithViewPager(binding.viewpagerTopic);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutPartake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The topic is passed on as a Serializable, the same way it arrived.
                bundle.putSerializable("KEY_TOPIC", topic);
                AppNavigator.startActivityWithBundle(TopicActivity.this, RecordActivity.class, bundle);
            }
        });
    }

    /**
     * The topic's hot videos, then its new ones.
     */
    private class TopicPagerAdapter extends FragmentPagerAdapter {

        TopicPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the hot list; every other position, which with two pages is only 1, is
            // the new list.
            VideoListConfig config = new VideoListConfig().setVideoType(position == 0
                    ? VideoListConfig.VideoType.TOPIC_HOT : VideoListConfig.VideoType.TOPIC_NEW);
            // Both pages get the activity's topic; the config is parceled into the fragment's
            // arguments by newInstance.
            config.setTopic(topic);
            return VideoListFragment.newInstance(config);
        }

        @Override
        public int getCount() {
            // A fixed count: getItem and getPageTitle only tell position 0 from the rest, so a
            // third page would need a change in both.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same 0-or-else split as getItem, so each tab label matches its list type.
            return getString(position == 0 ? R.string.main_title_hot : R.string.video_list_new);
        }
    }
}

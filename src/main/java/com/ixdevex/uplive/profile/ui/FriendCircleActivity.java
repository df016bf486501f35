/*
 * Builds a three-page pager whose pages belong either to the signed-in user or to the uid from the
 * intent, links it to a TabLayout, and wires a back button and a publish button. The own-or-other
 * choice is made once in onCreate. It decides which fragment factories are used and whether the
 * publish button is shown at all.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.profile.adapter.ProfileAdapter;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.LoginChecker;
import unnamed.UserSession;

/**
 * A user's circle (activity_friend_circie): the follows, fans and posts of the "uid" extra, one
 * tab each; "from" picks the first tab shown (0 follows, 1 fans, 2 posts). ("profileModel", the
 * profile it was opened from, is not read.) On the signed-in user's own circle, publishIcon writes a post.
 */
public class FriendCircleActivity extends BaseUpActivity {

    /**
     * Read from the intent in onCreate; 0 when the extra is absent, which onCreate treats as the
     * user's own circle.
     */
    private long uid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_circie);
        uid = getIntent().getLongExtra("uid", 0);
        // Zero or negative ids count as the user's own circle, as does the signed-in id itself;
        // e.g. uid 0 from a missing extra selects the no-argument fragments below.
        final boolean mine = uid <= 0 || uid == UserSession.getUserId();

        List<BaseUpFragment> fragments = new ArrayList<>();
        // The own circle uses the plain factories and the session id for posts; another user's
        // circle passes that uid to each page instead, with no callback.
        if (mine) {
            fragments.add(FocusFragment.newInstance());
            fragments.add(FansFragment.newInstance());
            fragments.add(FeedListFragment.newInstance(new FeedConfig(UserSession.getUserId(), false)));
        } else {
            fragments.add(FocusFragment.newInstanceWithCallback(null, uid));
            fragments.add(FansFragment.newInstanceWithCallback(null, uid));
            fragments.add(FeedListFragment.newInstance(new FeedConfig(uid, false)));
        }
        ViewPager viewPager = findViewById(R.id.viewpagerProfile);
        // A limit equal to the page count (3) keeps every page alive off screen, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new ProfileAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabTitle = findViewById(R.id.tabTitle);
        tabTitle.setupWithViewPager(viewPager);
        int from = getIntent().getIntExtra("from", 0);
        // Out-of-range values are ignored and the pager stays on its first page; e.g. from=2 opens
        // posts, from=5 opens follows.
        if (from >= 0 && from < fragments.size()) {
            viewPager.setCurrentItem(from);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View publishIcon = findViewById(R.id.publishIcon);
        publishIcon.setVisibility(mine ? View.VISIBLE : View.GONE);
        publishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here when the check reports that the user must sign in first.
                if (LoginChecker.isLoginRequired(FriendCircleActivity.this)) {
                    return;
                }
                FeedContentModel model = new FeedContentModel();
                // The post starts with the default dynamic type and is handed to the publish
                // screen as a Parcelable under "feedPublish".
                model.setDynamicType(DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber());
                AppNavigator.startActivityWithParcelable(FriendCircleActivity.this, FeedPublishActivity.class, "feedPublish", model);
            }
        });
    }
}

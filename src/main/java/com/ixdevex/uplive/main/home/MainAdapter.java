/*
 * Pager adapter for the home tabs. pageIds maps each pager position to a tab id, and getFragment
 * turns that id into one cached fragment per tab type, creating it on first use. Whenever a cached
 * field is missing, the cache is first refilled from fragments the FragmentManager already holds,
 * matched by class. destroyItem hides pages instead of removing them and instantiateItem shows
 * them again, so the tab fragments keep their state. Tab ids also select titles and the per-tab
 * visibility callbacks in setFragmentRefreshing.
 */
package com.ixdevex.uplive.main.home;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.discover.DiscoverLiveListFragment;
import com.ixdevex.uplive.main.family.FamilyListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.game.GameFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.pk.PKListFragment;
import com.ixdevex.uplive.main.pk.PkLiveListFragment;
import com.ixdevex.uplive.main.social.SocialLiveListFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.Logger2;
import unnamed.NonNullable;

public class MainAdapter extends FragmentPagerAdapter {
    private HotLiveListFragment hotFragment;
    private DiscoverLiveListFragment discoverFragment;
    private NearbyFragment nearbyFragment;
    private GameFragment gameFragment;
    private VideoListFragment videoFragment;
    /**
     * Holds either a PKListFragment (created here) or a PkLiveListFragment (found in the manager),
     * so every caller branches on its type.
     */
    private BaseUpFragment pkFragment;
    private SocialLiveListFragment socialFragment;
    private FocusLiveListFragment focusFragment;
    /**
     * Not checked by hasMissingFragment, so this field being null never triggers the manager scan
     * on its own.
     */
    private FamilyListFragment familyFragment;
    private FeedListFragment feedFragment;
    private FragmentManager manager;
    /**
     * Tab ids in pager order, which getItem and getItemId index into. With ids [0, 11], position 0
     * yields the hot list and item id 0.
     */
    private List<Integer> pageIds;

    public MainAdapter(FragmentManager fm, List<Integer> ids) {
        super(fm);
        this.manager = fm;
        this.pageIds = ids;
    }

    /**
     * True while any cached tab except family is still null. A pager showing only tabs 0 and 11
     * keeps this true, so every getFragment call rescans the manager.
     */
    private boolean hasMissingFragment() {
        return hotFragment == null || nearbyFragment == null || gameFragment == null || discoverFragment == null || videoFragment == null || pkFragment == null
                || socialFragment == null || focusFragment == null || feedFragment == null;
    }


    /**
     * Sends each tab its own visibility or refresh call, for example id 11 to the video list and
     * id 13 to the feed. Ids below 4 go through getFragment and act only on a
     * BaseLiveListFragment. Ids 4, 5, 10, 11 and 13 use the cached field directly, so that tab's
     * fragment must already exist. Other ids, such as 12, are ignored.
     */
    public void setFragmentRefreshing(int ids, boolean refreshing) {
        if (ids < 4) {
            if (getFragment(ids) instanceof BaseLiveListFragment) {
                ((BaseLiveListFragment) getFragment(ids)).setAdapterEnabled(refreshing);
            }
        } else if (ids == 4) {
            nearbyFragment.setAdapterEnabled(refreshing);
        } else if (ids == 9) {
            // Each of the two PK fragment classes gets a different call.
            if (pkFragment instanceof PKListFragment) {
                ((PKListFragment) pkFragment).refreshData(refreshing);
            } else if (pkFragment instanceof PkLiveListFragment) {
                ((PkLiveListFragment) pkFragment).dispatchVisibility(refreshing);
            }
        } else if (ids == 5) {
            gameFragment.requestRefresh(refreshing);
        } else if (ids == 10) {
            socialFragment.setAdapterEnabled(refreshing);
        } else if (ids == 11) {
            videoFragment.onVisibilityChanged(refreshing);
        } else if (ids == 13) {
            feedFragment.setVisibleToUser(refreshing);
        }
    }

    @NonNullable
    public Fragment getFragment(int position) {
        // The scan matches by class and overwrites the cached fields, so fragments the
        // FragmentManager restored are reused instead of duplicated.
        if (hasMissingFragment()) {
            if (manager.getFragments() != null && manager.getFragments().size() > 0) {
                for (Fragment f : manager.getFragments()) {
                    if (f instanceof HotLiveListFragment) {
                        hotFragment = (HotLiveListFragment) f;
                    } else if (f instanceof NearbyFragment) {
                        nearbyFragment = (NearbyFragment) f;
                    } else if (f instanceof GameFragment) {
                        gameFragment = (GameFragment) f;
                    } else if (f instanceof DiscoverLiveListFragment) {
                        discoverFragment = (DiscoverLiveListFragment) f;
                    } else if (f instanceof VideoListFragment) {
                        videoFragment = (VideoListFragment) f;
                    } else if (f instanceof PkLiveListFragment) {
                        pkFragment = (PkLiveListFragment) f;
                    } else if (f instanceof PKListFragment) {
                        pkFragment = (PKListFragment) f;
                    } else if (f instanceof SocialLiveListFragment) {
                        socialFragment = (SocialLiveListFragment) f;
                    } else if (f instanceof FocusLiveListFragment) {
                        focusFragment = (FocusLiveListFragment) f;
                    } else if (f instanceof FeedListFragment) {
                        feedFragment = (FeedListFragment) f;
                    } else if (f instanceof FamilyListFragment) {
                        familyFragment = (FamilyListFragment) f;
                    }
                }
            }
        }
        // Unknown ids, including 1, 6 to 8 and anything above 13, fall back to the recommended
        // video list, the same instance that id 11 returns.
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HotLiveListFragment();
                }
                return hotFragment;
            case 2:
                if (focusFragment == null) {
                    focusFragment = FocusLiveListFragment.newInstance();
                }
                return focusFragment;
            case 3:
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverLiveListFragment();
                }
                return discoverFragment;
            case 4:
                if (nearbyFragment == null) {
                    nearbyFragment = new NearbyFragment();
                }
                return nearbyFragment;
            case 5:
                if (gameFragment == null) {
                    gameFragment = new GameFragment();
                }
                return gameFragment;
            case 9:
                if (pkFragment == null) {
                    // A newly created PK tab is always the PKListFragment variant.
                    pkFragment = PKListFragment.Companion.createInstance();
                }
                return pkFragment;
            case 10:
                if (socialFragment == null) {
                    socialFragment = SocialLiveListFragment.Companion.newInstance();
                }
                return socialFragment;
            case 11:
                if (videoFragment == null) {
                    videoFragment = VideoListFragment.newInstance(new VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND));
                }
                return videoFragment;
            case 13:
                if (feedFragment == null) {
                    // The feed tab uses FeedConfig(0, false, 2) with its source set to 2.
                    FeedConfig feedConfig = new FeedConfig(0, false, 2);
                    feedConfig.setSource(2);
                    feedFragment = FeedListFragment.newInstance(feedConfig);
                }
                return feedFragment;
            case 12:
                if (familyFragment == null) {
                    familyFragment = FamilyListFragment.Companion.newInstance();
                }
                return familyFragment;

            default:
                if (videoFragment == null) {
                    videoFragment = VideoListFragment.newInstance(new VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND));
                }
                return videoFragment;
        }
    }

    @Override
    public int getItemPosition(@NonNullable Object object) {
        // Returning POSITION_NONE makes the pager re-create every page on notifyDataSetChanged, so
        // a changed pageIds list takes effect.
        return POSITION_NONE;
    }

    /**
     * Uses the same ids as getFragment; unknown ids get the news tab title.
     */
    public int getTitleRes(int position) {
        switch (position) {
            case 0:
                return R.string.live_list_hot;
            case 2:
                return R.string.main_title_focus;
            case 3:
                return R.string.social_main_title;
            case 4:
                return R.string.main_title_nearby;
            case 5:
                return R.string.competition_live_list;
            case 9:
                return R.string.pk_title;
            case 10:
                return R.string.social_title;
            case 11:
                return R.string.short_video;
            case 12:
                return R.string.family;
            case 13:
                return R.string.square;
            default:
                return R.string.news_home_tab;
        }
    }

    public List<Integer> getPageIds() {
        return pageIds;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Called by the pager when a page leaves its retained range; the override only hides the
        // page.
        try {
            // The fragment is hidden, not detached, and super is not called, so its view and state
            // stay alive. Any exception from the transaction is logged.
            Fragment fragment = (Fragment) object;
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();

        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Goes through getFragment, so an id that is not the social tab may create that tab's fragment
     * and then do nothing.
     */
    public void reloadSocialFragment(int id) {
        try {
            Fragment fragment = getFragment(id);
            if (fragment instanceof SocialLiveListFragment) {
                ((SocialLiveListFragment) fragment).reload();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Acts only when a PK fragment already exists; each PK class gets its own visibility call.
     */
    public void pausePkFragment() {
        if (pkFragment != null) {
            if (pkFragment instanceof PKListFragment) {
                ((PKListFragment) pkFragment).loadIfVisible();
            } else if (pkFragment instanceof PkLiveListFragment) {
                ((PkLiveListFragment) pkFragment).notifyVisible();
            }
        }
    }

    @Override
    public int getCount() {
        return pageIds.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(pageIds.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The tab id serves as the item id, which FragmentPagerAdapter uses to find an existing
        // fragment, so reordering pageIds keeps each tab's fragment.
        return pageIds.get(position);
    }

    /**
     * The active flag is set before the resume call, and cleared before the pause call; both
     * methods do nothing if the social tab was never created.
     */
    public void resumeSocialFragment() {
        if (socialFragment != null) {
            socialFragment.setActive(true);
            socialFragment.onResume();
        }
    }

    public void pauseSocialFragment() {
        if (socialFragment != null) {
            socialFragment.setActive(false);
            socialFragment.onPausePage();
        }
    }

    @NonNullable
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pairs with destroyItem: a fragment hidden there is shown again here, and the show is
        // reported to VdsAgent before the commit.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.show(fragment);
        VdsAgent.onFragmentShow(transaction, fragment, transaction);
        transaction.commitAllowingStateLoss();
        return fragment;
    }
}

package com.ixdevex.uplive.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.IMHomeTabPage;
import unnamed.TabPage;

/**
 * The messages page (activity_im_home): the tabs of recent chats, friends, watch history and
 * messages, run by an IMHomeTabPage. It is a tab of the main screen and the content of
 * IMHomeActivity.
 */
public class IMHomeFragment extends BaseUpFragment implements TabPage {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public IMHomeFragment newInstance() {
            return new IMHomeFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new HomeController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onTabReselected() {
        if (manager != null) {
            ((IMHomeTabPage) manager.getDC()).refreshCurrentTabFragment();
        }
    }

    /**
     * The page's controller: it owns the IMHomeTabPage and hands lifecycle calls to it.
     */
    public static class HomeController extends BaseDialogView {
        private final IMHomeTabPage page;

        public HomeController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            page = new IMHomeTabPage(this, inflater, container);
            setMainDC(page);
        }

        @Override
        public DataController getDC() {
            return page;
        }
    }
}

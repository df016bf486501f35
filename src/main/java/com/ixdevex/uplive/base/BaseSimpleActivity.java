/*
 * Hosts exactly one fragment, built by the subclass in createFragment, inside the shared container
 * layout. On create, attachFragment first looks for a fragment already registered under
 * FRAGMENT_TAG, so a fragment restored by the fragment manager after recreation is reused rather
 * than a second copy being stacked in the container.
 */
package com.ixdevex.uplive.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class BaseSimpleActivity<T extends BaseFragment> extends BaseUpActivity {
    /**
     * Fixed tag that lets attachFragment find the fragment again after the activity is recreated.
     */
    public static final String FRAGMENT_TAG = "BaseSimpleActivity_fragment_tag";

    private boolean fromPush;
    private long timestamp;
    private String tag = "";

    public T fragment;


    @Override
    public void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 共用这个容器
        setContentView(R.layout.common_container_trans);

        attachFragment();

    }

    public abstract T createFragment();


    public void attachFragment() {
        // Null on a first launch; non-null when the fragment manager has restored the tagged
        // fragment.
        fragment = (T) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

        if (fragment == null) {
            fragment = createFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction added = transaction.add(R.id.container, fragment, FRAGMENT_TAG);
            // VdsAgent receives the same add before the commit.
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.container, fragment, FRAGMENT_TAG, added);
            // commit only schedules the transaction, so the fragment is not yet attached when
            // onCreate returns.
            added.commit();
        }
    }

    public T getFragment(){
        return fragment;
    }
}

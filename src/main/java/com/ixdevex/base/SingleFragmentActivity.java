/*
 * Hosts one fragment: onCreate inflates the container layout and, on a fresh start, asks the
 * subclass for a fragment through createFragment, adds it to the container, reports the add to
 * VdsAgent, then commits.
 */
package com.ixdevex.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;

import com.aig.domino.R;

public abstract class SingleFragmentActivity extends BaseActivity {

    public BaseFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // Skipped when restoring saved state, because the fragment manager re-adds the earlier
        // fragment itself and adding again would stack a second copy.
        if (savedInstanceState == null && fragment == null) {
            fragment = createFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction added = transaction.add(R.id.container, fragment);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.container, fragment, added);
            added.commit();
        }

    }

    public abstract BaseFragment createFragment();
}

/*
 * Builds the official service screen: onCreateView creates an OfficialCustomerController, which
 * builds one OfficialCustomerDC as its main data controller, and returns that DC's content view as
 * the fragment's view. The DC inflates the layout, titles the toolbar and fills a RecyclerView
 * with three fixed text rows taken from TITLES. A tap on a row passes the row's current adapter
 * position to open, which maps the position to one navigation call. The row order in TITLES and
 * the case numbers in open must therefore stay in step.
 */
package com.ixdevex.uplive.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ActivityOfficialCustomerBinding;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;

/**
 * The official service entries (activity_official_customer): the chat with customer service, the
 * service page and the contact page.
 */
public class OfficialCustomerFragment extends BaseUpFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public OfficialCustomerFragment newInstance() {
            return new OfficialCustomerFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller goes into the inherited manager field. The view handed back to the
        // framework comes from the same DC that the controller returns from getDC.
        manager = new OfficialCustomerController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    /**
     * The screen's controller; the list opens the entries itself.
     */
    public static class OfficialCustomerController extends BaseDialogView {
        private final OfficialCustomerDC page;

        public OfficialCustomerController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            // getDC returns this same instance, so the DC registered through setMainDC and the one
            // whose view the fragment shows are one object.
            page = new OfficialCustomerDC(this, inflater, container);
            setMainDC(page);
        }

        @Override
        public DataController getDC() {
            return page;
        }
    }

    /**
     * The list of entries.
     */
    public static class OfficialCustomerDC extends BaseViewHolder {
        /**
         * Index order is the contract with open: row 0 opens the customer service chat, row 1 the
         * service page, row 2 the contact page. getItemCount is this array's length, so adding a
         * title adds a row, but the row does nothing until open gets a matching case.
         */
        private static final int[] TITLES = {R.string.up_customerservice, R.string.label_service, R.string.contactUs};

        private final ActivityOfficialCustomerBinding binding;

        public OfficialCustomerDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            // The binding is inflated with attachToRoot false, because the fragment framework
            // attaches the view returned from onCreateView to the container itself.
            binding = ActivityOfficialCustomerBinding.inflate(inflater, parent, false);
            // Both inherited view fields are set to the one inflated root.
            contentView = rootView = binding.getRoot();
            // The toolbar title reuses the first row's string.
            new UpToolBar(binding.toolbar.getRoot(), host.getContext()).setTitleTextRes(R.string.up_customerservice);
            binding.officialCustomerList.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.officialCustomerList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                    // The platform's single-line list item has a TextView as its root, which is
                    // why onBindViewHolder casts itemView to TextView.
                    View item = LayoutInflater.from(group.getContext()).inflate(android.R.layout.simple_list_item_1, group, false);
                    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is
                    // enough to wrap the row.
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(TITLES[position]);
                    // The position is read when the click happens, not captured at bind time, so a
                    // recycled holder opens the row it shows now. If the holder is no longer
                    // bound, getAdapterPosition returns -1, and open ignores that value.
                    holder.itemView.setOnClickListener(v -> {
                        // The clicked view is passed to the GrowingIO SDK hook before the click is
                        // handled.
                        VdsAgent.lambdaOnClick(v);
                        open(holder.getAdapterPosition());
                    });
                }

                @Override
                public int getItemCount() {
                    return TITLES.length;
                }
            });
        }

        /**
         * 0 the customer service chat, 1 the service page, 2 the contact page.
         */
        private void open(int position) {
            // Any position outside 0 to 2, including -1 from a detached holder, reaches default
            // and opens nothing.
            switch (position) {
                case 0:
                    AppNavigator.openCustomerService(host.getContext());
                    break;
                case 1:
                    AppNavigator.openServiceWebView(host.getContext());
                    break;
                case 2:
                    // Unlike cases 0 and 1, the contact page has no dedicated navigator call. It
                    // is built as a generic web view model, with the title from the contactUs
                    // string and the URL from APIConfigs.getContactUrl.
                    WebViewModel model = new WebViewModel();
                    model.setTitle(host.getString(R.string.contactUs));
                    model.setUrl(APIConfigs.getContactUrl());
                    AppNavigator.openWebView(host.getContext(), model);
                    break;
                default:
                    break;
            }
        }
    }
}

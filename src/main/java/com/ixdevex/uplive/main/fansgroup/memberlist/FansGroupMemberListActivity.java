/*
 * Shows one fans group's members. The activity mounts the DC's view and queues a request for page
 * 1 on its controller, which is also a Handler. The controller turns each 1001 request into a
 * FansApiGroupMemberPage call. The API callbacks never touch the DC directly: they post 1002 or
 * 1003 back, and handleMessage feeds the DC from there. The page number rides in arg1 for the
 * whole round trip, so each reply is matched to the page that asked for it.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.Any;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.Logger2;

/**
 * The members of a fans group ("groupId"), page by page (fragment_fansgroup_memberlist, run by
 * FansGroupMemberListDC). The list asks for a page with message 1001 (the page in arg1); the
 * page loaded goes back to it.
 */
public class FansGroupMemberListActivity extends BaseUpActivity {

    /**
     * Created in onCreate and torn down in onDestroy; it owns the DC and sends the page requests.
     */
    private MemberListController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "groupId" extra gives 0, which is still sent as the group in each request.
        controller = new MemberListController(this, getIntent().getLongExtra("groupId", 0));
        setContentView(controller.getDC().getContentView());
        controller.getDC().update();
        // arg1 = 1 asks for the first page. The message is queued, so the load starts only after
        // onCreate returns and handleMessage picks it up.
        controller.sendMessage(controller.obtainMessage(1001, 1, 0));
    }

    @Override
    public void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    /**
     * Loads the pages the list asks for: 1001 asks (page in arg1), 1002 hands a page over (page in
     * arg1, the answer in obj), 1003 says the page could not be loaded.
     */
    public static class MemberListController extends BaseDialogView {
        private final FansGroupMemberListDC dc;
        private final long groupId;

        public MemberListController(@NonNull BaseActivity context, long groupId) {
            super(context);
            this.groupId = groupId;
            dc = new FansGroupMemberListDC(this, context.getLayoutInflater(), null);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    loadPage(msg.arg1);
                    break;
                case 1002:
                    // Cleared on success and on failure alike, so the DC's loadingMore flag does
                    // not stay set after a reply.
                    dc.setLoadingMore(false);
                    // obj holds the unpacked response, which only the success callback sets.
                    dc.onPageLoaded(msg.arg1, (FansApiGroupMemberPage.Response) msg.obj);
                    break;
                case 1003:
                    dc.setLoadingMore(false);
                    dc.onPageFailed(msg.arg1);
                    break;
                default:
                    break;
            }
        }

        /**
         * page is final so the callbacks can echo it back in arg1. For example, a failed page 3
         * posts 1003 with arg1 = 3, and the DC steps its page back to 2 only if it is still on 3.
         */
        private void loadPage(final int page) {
            FansApiGroupMemberPage.Request request = FansApiGroupMemberPage.Request.newBuilder()
                    .setGroupId(groupId)
                    .setPage(page)
                    .build();
            ApiClient.send(getContext(), request, APIConfigs.getFansGroupMemberPageUrl(),
                    new ApiCallback.ResponseMapper<FansApiGroupMemberPage.Response>() {
                        @Override
                        public FansApiGroupMemberPage.Response map(Object raw) {
                            try {
                                if (raw instanceof ResultResponse.Result) {
                                    ResultResponse.Result result = (ResultResponse.Result) raw;
                                    Any data = result.getData();
                                    // Any other result code, or data packed as another message
                                    // type, falls through to null. Checking is() first keeps
                                    // unpack from throwing on a type mismatch.
                                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(FansApiGroupMemberPage.Response.class)) {
                                        return data.unpack(FansApiGroupMemberPage.Response.class);
                                    }
                                }
                            } catch (Exception e) {
                                // A parsing failure is logged and also ends as null, which the
                                // success callback treats as a failed page.
                                Logger2.logException(e);
                            }
                            return null;
                        }
                    },
                    (ApiCallback.SuccessCallback<FansApiGroupMemberPage.Response>) response -> {
                        if (response == null) {
                            sendMessage(obtainMessage(1003, page, 0));
                        } else {
                            sendMessage(obtainMessage(1002, page, 0, response));
                        }
                    },
                    error -> sendMessage(obtainMessage(1003, page, 0)));
        }
    }
}

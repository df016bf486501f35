package com.ixdevex.uplive.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 47: the official service entries open the customer-service chat and the contact page. */
@RunWith(RobolectricTestRunner.class)
public class OfficialCustomerActivityTest {

    private ApiServer api;

    /** Whatever the screen asks the server goes to this machine. */
    @Before
    public void startServer() throws Exception {
        api = new ApiServer();
        AppStartRequests.ignore(api);
    }

    @After
    public void stopServer() throws Exception {
        api.close();
    }

    @Test
    public void entriesOpenTheServiceChatAndTheContactPage() {
        SignedInUser.signIn(1001L);
        OfficialCustomerActivity activity = Robolectric.buildActivity(OfficialCustomerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.official_customer_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        UserInfo service = chat.getParcelableExtra("KEY_USER_INFO");
        assertEquals(10005L, service.getUid().longValue());
        assertEquals(activity.getString(R.string.up_customerservice), service.getUserName());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), contact.getComponent().getClassName());
        WebViewModel page = contact.getParcelableExtra("webView");
        assertTrue(page.getUrl(), page.getUrl().startsWith(APIConfigs.getContactUrl()));
        assertEquals(activity.getString(R.string.contactUs), page.getTitle());
    }
}

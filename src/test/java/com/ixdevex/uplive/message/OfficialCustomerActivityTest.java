/*
 * Walks from the home screen's messages tab into the customer-service screen and its entries, with
 * a mock server that answers only IM auth. Each intent recorded by the Robolectric shadows is
 * checked, and the started activity is then built by hand from it. Position 2 of the three-item
 * list must open ComWebViewActivity at the contact URL, and position 0 must open a ChatActivity
 * for uid 10005. Two texts sent in that chat must both reach the chat history with a success
 * result.
 */
package com.ixdevex.uplive.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.ChatManager;

/**
 * The customer service, reached from the messages list's official accounts: its entries
 * (each with its own title) open the customer-service chat, where what the user writes is sent and
 * acknowledged over IM, and the contact page.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialCustomerActivityTest {

    @Test
    public void entriesOpenTheServiceChatAndTheContactPage() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1701L);
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies().on(ImMessages.AUTH, ImMessages.auth()));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ImMessages.openMessagesTab(home.get());
            // The customer-service label is found in the laid-out screen, and its parent is the
            // view that is tapped.
            Taps.tap(((View) Screens.findText(Screens.layOut(home.get()), home.get().getString(R.string.up_customerservice)).getParent()));
            // The shadow only records the intent; nothing is launched, which is why the activity
            // is built from it below.
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(OfficialCustomerActivity.class.getName(), opened.getComponent().getClassName());

            OfficialCustomerActivity activity = Robolectric.buildActivity(OfficialCustomerActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.official_customer_list);
            // Idling the main looper lets posted adapter work finish before the item count is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, list.getAdapter().getItemCount());
            assertTrue(Screens.shows(activity, activity.getString(R.string.label_service)));

            // findViewHolderForAdapterPosition returns null for a position not laid out, so this
            // relies on setup and the idle above having laid out the list.
            Taps.tap(list.findViewHolderForAdapterPosition(2).itemView);
            Intent contact = shadowOf(activity).getNextStartedActivity();
            assertEquals(ComWebViewActivity.class.getName(), contact.getComponent().getClassName());
            WebViewModel page = contact.getParcelableExtra("webView");
            // Only the prefix is checked, so anything after the contact URL is not tested.
            assertTrue(page.getUrl(), page.getUrl().startsWith(APIConfigs.getContactUrl()));

            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            UserInfo service = chat.getParcelableExtra("KEY_USER_INFO");
            assertEquals(10005L, service.getUid().longValue());

            ChatActivity serviceChat = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
            for (String text : new String[]{"my recharge failed", "order 123"}) {
                ((EditText) serviceChat.findViewById(R.id.etInput)).setText(text);
                Taps.tap(serviceChat.findViewById(R.id.btnSend));
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Polls until exactly two history entries exist and both report SEND_RESULT_SUCCESS; a
            // pending or failed send keeps the condition false.
            assertTrue(ApiServer.idleUntil(() -> {
                List<BaseChatModel> sent = ChatManager.getInstance(serviceChat).queryChatHistory(10005L, System.currentTimeMillis() + 1000, 20, 0);
                return sent.size() == 2 && sent.get(0).getSendResult() == BaseChatModel.SEND_RESULT_SUCCESS
                        && sent.get(1).getSendResult() == BaseChatModel.SEND_RESULT_SUCCESS;
            }));
            home.destroy();
        }
    }
}

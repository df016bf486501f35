package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 69: the infringement complaint page leads to the contact page where complaints are filed. */
@RunWith(RobolectricTestRunner.class)
public class InfringementComplaintActivityTest {

    @Test
    public void complaintButtonOpensTheContactPage() {
        InfringementComplaintActivity activity = Robolectric.buildActivity(InfringementComplaintActivity.class).setup().get();

        activity.findViewById(R.id.infringementComplaintBt).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), next.getComponent().getClassName());
        next.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel page = next.getParcelableExtra("webView");
        assertEquals(APIConfigs.getContactUrl(), page.getUrl());
        assertEquals(activity.getString(R.string.contactUs), page.getTitle());
    }
}

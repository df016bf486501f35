/*
 * Checks the client event reporter against a mock API server. Each test logs in and clears the
 * reporter's cached DAO by reflection. It then triggers a report, reads the outgoing request and
 * polls the database to watch the stored copy appear and then vanish. The first test holds the
 * server's reply on a latch, so the stored row can be seen before the success reply arrives. The
 * second test answers with an error and then a success, and checks that the kept row is sent with
 * the next upload.
 */
package com.ixdevex.uplive.main.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixdevex.uplive.host.StartProgram;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.model.db.ClientReportModel;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppDatabase;
import unnamed.ByteStringCodec;

/** Client events are stored, reported, and dropped once the server has them. */
@RunWith(RobolectricTestRunner.class)
public class ClientReporterTest {

    @Before
    public void setUp() throws Exception {
        SettingsActivityTest.logIn();
        // The reporter keeps the DAO of the database it first used; this test's database is new.
        Field dao = ClientReporter.class.getDeclaredField("reportModelDao");
        // setAccessible lets the reflective write go through whatever access modifier the field
        // declares.
        dao.setAccessible(true);
        // A null target is valid only for a static field, so this clears the class-wide reference.
        dao.set(null, null);
    }

    private static long stored() {
        // Counts every row of the client report table, whatever event it holds.
        return AppDatabase.getSession().getClientReportModelDao().count();
    }

    /** The stored rows of the start event (the screens' lifecycle rows are stored beside them). */
    private static long storedStarts() {
        long count = 0;
        // Each row's reportData is decoded by ByteStringCodec and parsed as an EventInfo. Only
        // rows whose event id is action_start are counted, so lifecycle rows stored by screens do
        // not change the result.
        for (ClientReportModel row : AppDatabase.getSession().getClientReportModelDao().loadAll()) {
            try {
                if ("action_start".equals(ReportAppEvent.EventInfo.parseFrom(ByteStringCodec.INSTANCE.decode(row.reportData)).getEventId())) {
                    count++;
                }
            } catch (InvalidProtocolBufferException e) {
                // A row that does not parse fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
        return count;
    }

    private static ReportAppEvent.EventInfo onlyEvent(RecordedRequest request) throws Exception {
        // The actual path goes into the failure message.
        assertTrue(request.getPath(), request.getPath().endsWith("/report/app/event"));
        ReportAppEvent.Request sent = ReportAppEvent.Request.parseFrom(request.getBody().readByteArray());
        // Exactly one event is required, so a request that bundles the start with other events
        // fails here.
        assertEquals(1, sent.getEventInfosCount());
        return sent.getEventInfos(0);
    }

    @Test
    public void theStartIsReportedAndItsStoredCopyDroppedOnceTheServerHasIt() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The server holds its answer until the test has seen the event stored.
            CountDownLatch answer = new CountDownLatch(1);
            // The success body is built once and written into every report reply.
            byte[] ok = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray();
            api.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    if (!request.getPath().endsWith("/report/app/event")) {
                        // Any other request gets an immediate 404 and is never held on the latch.
                        return new MockResponse().setResponseCode(404);
                    }
                    // Waits at most 5 seconds. If countDown never comes, the reply still goes out
                    // after the timeout, so the server thread cannot hang.
                    answer.await(5, TimeUnit.SECONDS);
                    return new MockResponse().setBody(new Buffer().write(ok));
                }
            });
            // The launcher starts the app; its splash screen reports the start.
            Application app = RuntimeEnvironment.getApplication();
            StartProgram.startProcess(app);
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            RecordedRequest sent;
            // takeRequest returns null after 5 seconds with no request. The loop skips the other
            // requests and stops on the first report request or on null.
            do {
                sent = api.server.takeRequest(5, TimeUnit.SECONDS);
            } while (sent != null && !sent.getPath().endsWith("/report/app/event"));

            ReportAppEvent.EventInfo event = onlyEvent(sent);
            assertEquals("action_start", event.getEventId());
            assertEquals(1001L, event.getUid());
            // While the reply is held, the start event must be stored exactly once.
            assertTrue(ApiServer.idleUntil(() -> storedStarts() == 1));
            // Releasing the latch lets the success reply through, and the stored start row must
            // then be removed.
            answer.countDown();
            assertTrue(ApiServer.idleUntil(() -> storedStarts() == 0));
            splash.pause().stop().destroy();
        }
    }

    @Test
    public void aRefusedEventStaysStoredAndGoesOutWithTheNextUpload() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // The first report is answered with SC_SYSTEM_ERROR.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            ClientReporter.INSTANCE.reportStart();
            onlyEvent(AppStartRequests.next(api));
            // This test builds no screen, so stored() counting every row must find just the
            // refused event.
            assertTrue(ApiServer.idleUntil(() -> stored() == 1));

            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            // No new events are passed, so the request that follows must carry only the stored
            // start event. After the success reply the table must be empty.
            ClientReporter.INSTANCE.reportEventBuilders(null, null);

            assertEquals("action_start", onlyEvent(AppStartRequests.next(api)).getEventId());
            assertTrue(ApiServer.idleUntil(() -> stored() == 0));
        }
    }
}

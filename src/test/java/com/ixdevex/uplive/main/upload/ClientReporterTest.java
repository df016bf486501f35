package com.ixdevex.uplive.main.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppDatabase;

/** Job 72: client events are stored, reported, and dropped once the server has them. */
@RunWith(RobolectricTestRunner.class)
public class ClientReporterTest {

    @Before
    public void setUp() throws Exception {
        SettingsActivityTest.logIn();
        // The reporter keeps the DAO of the database it first used; this test's database is new.
        Field dao = ClientReporter.class.getDeclaredField("reportModelDao");
        dao.setAccessible(true);
        dao.set(null, null);
    }

    private static long stored() {
        return AppDatabase.getSession().getClientReportModelDao().count();
    }

    private static ReportAppEvent.EventInfo onlyEvent(RecordedRequest request) throws Exception {
        assertTrue(request.getPath(), request.getPath().endsWith("/report/app/event"));
        ReportAppEvent.Request sent = ReportAppEvent.Request.parseFrom(request.getBody().readByteArray());
        assertEquals(1, sent.getEventInfosCount());
        return sent.getEventInfos(0);
    }

    @Test
    public void theStartIsReportedAndItsStoredCopyDroppedOnceTheServerHasIt() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The server holds its answer until the test has seen the event stored.
            CountDownLatch answer = new CountDownLatch(1);
            byte[] ok = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray();
            api.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    if (!request.getPath().endsWith("/report/app/event")) {
                        return new MockResponse().setResponseCode(404);
                    }
                    answer.await(5, TimeUnit.SECONDS);
                    return new MockResponse().setBody(new Buffer().write(ok));
                }
            });
            ClientReporter.INSTANCE.reportStart();

            ReportAppEvent.EventInfo event = onlyEvent(AppStartRequests.next(api));
            assertEquals("action_start", event.getEventId());
            assertEquals(1001L, event.getUid());
            assertTrue(ApiServer.idleUntil(() -> stored() == 1));
            answer.countDown();
            assertTrue(ApiServer.idleUntil(() -> stored() == 0));
        }
    }

    @Test
    public void aRefusedEventStaysStoredAndGoesOutWithTheNextUpload() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            ClientReporter.INSTANCE.reportStart();
            onlyEvent(AppStartRequests.next(api));
            assertTrue(ApiServer.idleUntil(() -> stored() == 1));

            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            ClientReporter.INSTANCE.reportEventBuilders(null, null);

            assertEquals("action_start", onlyEvent(AppStartRequests.next(api)).getEventId());
            assertTrue(ApiServer.idleUntil(() -> stored() == 0));
        }
    }
}

package app.net.api;

import static org.junit.Assert.assertEquals;

import app.common.AppSession;
import app.core.AppContext;
import app.di2.AppModule;
import app.settings.prefs.AppSettings;
import com.tortania.pay.db.KPResult;
import com.tortania.pay.db.UserBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/**
 * The app's own service (AppModule's ApiService, pointed at the backend stand-in through the
 * tortania.baseUrl setting) sends the token the login screen stored: before it is stored the
 * server does not know the caller, after it the caller's own profile comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTokenTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("tortania.baseUrl", server.baseUrl());
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("tortania.baseUrl");
        server.stop();
    }

    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> request) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, request);
    }

    @Test
    public void theStoredLoginTokenIsTheOneRequestsSend() throws Exception {
        ApiService service = new AppModule().provideService();
        String phone = "13800000001";
        call((scope, c) -> service.sendSms(phone, "LOGIN", c));
        KPResult<UserBean> login = call((scope, c) -> service.login(phone, server.lastCode(phone, "LOGIN"), "", c));
        assertEquals(200, login.getStatusCode());

        KPResult<UserBean> anonymous = call((scope, c) -> service.getUserDetail(c));
        assertEquals(10005, anonymous.getStatusCode());

        // stored as the login screen stores it
        AppSettings prefs = AppSession.INSTANCE.getUserPrefs();
        prefs.setAddress(login.getContent().getToken());
        KPResult<UserBean> detail = call((scope, c) -> service.getUserDetail(c));
        assertEquals(200, detail.getStatusCode());
        assertEquals(phone, detail.getContent().getMobile());
    }
}

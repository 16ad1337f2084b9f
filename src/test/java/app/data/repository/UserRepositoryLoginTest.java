package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common2.ApiResult;
import app.core.AppContext;
import app.net.api.ApiService;
import com.tortania.pay.db.KPResult;
import com.tortania.pay.db.UserBean;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.backend.BackendServer;

/**
 * SMS login against the backend stand-in, through the app's own ApiService (pointed at it by the
 * base-URL setting) and UserRepository, as the SMS code screen calls it. (That a good code's token
 * is then sent and accepted is ApiServiceTokenTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryLoginTest {
    private static final String PHONE = "13800138000";
    private BackendServer server;
    private UserRepository repo;

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("tortania.baseUrl", server.baseUrl());
        AppContext.setContext(RuntimeEnvironment.getApplication());
        repo = new UserRepository(ApiService.factory.createNoLog());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("tortania.baseUrl");
    }

    /** Runs one repository call (a suspend function giving a flow) and returns its last answer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> KPResult<T> answer(Function1<Continuation, Object> call) throws InterruptedException {
        Object last = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.last((Flow) call.invoke(cont), (Continuation) cont));
        assertTrue(String.valueOf(last), last instanceof ApiResult.Success);
        return (KPResult<T>) ((ApiResult.Success) last).getData();
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws InterruptedException {
        answer(c -> repo.requestSmsCode(PHONE, "LOGIN", c));
        String wrong = "000000".equals(server.lastCode(PHONE, "LOGIN")) ? "111111" : "000000";

        KPResult<UserBean> login = answer(c -> repo.requestLogin(PHONE, wrong, "", c));

        assertEquals(400, login.getStatusCode());
        assertEquals("验证码错误", login.getErrorMessage());
        assertNull(login.getContent());
    }
}

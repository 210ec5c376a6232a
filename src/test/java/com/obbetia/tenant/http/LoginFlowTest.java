package com.obbetia.tenant.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.LoginResultBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import rx.Observable;
import unnamed.AccountManager;
import unnamed.CryptoConfig;
import unnamed.CryptoUtils;
import unnamed.TenantRepository;

/**
 * Issue 5: TenantRepository over the client CWApplication sets up, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        int port = BackendServer.start(0);
        prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void wrongPasswordIsRefusedRightOneGivesATokenThatReadsTheUserInfo() throws Exception {
        String wrong = CryptoUtils.encrypt(RuntimeEnvironment.getApplication(), "Wrong2024", CryptoConfig.ENCRYPT_KEY);
        BaseBeans<LoginResultBean> refused = await(TenantRepository.create().login(1, "13800138000", wrong));
        assertEquals("AUT000001", refused.getCode());

        String right = CryptoUtils.encrypt(RuntimeEnvironment.getApplication(), "Solar2024", CryptoConfig.ENCRYPT_KEY);
        BaseBeans<LoginResultBean> login = await(TenantRepository.create().login(1, "13800138000", right));
        assertEquals("SYS000000", login.getCode());
        assertNotNull(login.getData().accessToken);
        prefs.putToken(login.getData().accessToken, 23 * 60 * 60L);

        BaseBeans<UserInfoBean> info = await(TenantRepository.create().getUserInfo());
        assertEquals("SYS000000", info.code);
        assertEquals("李明", info.data.getName());
        assertEquals("1001", info.data.getId());
        assertEquals("HH000001", info.data.getCodeX());
    }

    /** The first item, delivered on the main looper (at most 5 s). */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        assertNotNull("no answer within 5 s", result.get());
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }
}

package com.belnonex.campus.system.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationServiceException;
import com.belnonex.campus.system.common.login.app.LoginAppService;

/**
 * Logs in as LoginFrame does, through the real ApplicationConfiguration.xml and authentication.xml,
 * against the in-memory database that surefire creates from the mappings and seed.sql.
 */
public class LoginTest {

    @Before
    public void registerLoginUser() {
        UserManager.registerGlobal(new DummyUser("login"));
    }

    @Test
    public void seededUserLogsInAndWrongPasswordOrIdIsRefused() throws Exception {
        AuthenticationAppService auth = ApplicationServiceRegistry.getServiceObject(AuthenticationAppService.class);
        auth.check("KIKAN", "admin", "admin");
        assertRefused(auth, "admin", "wrong", AuthenticationServiceException.PASSWORD_ERROR);
        assertRefused(auth, "nobody", "admin", AuthenticationServiceException.ID_ERROR);

        Paswd paswd = ApplicationServiceRegistry.getServiceObject(PaswdAppService.class)
                .findUniquePaswdByPrimaryKey(new PaswdPK("1", "admin"));
        Kyosy kyosy = ApplicationServiceRegistry.getServiceObject(LoginAppService.class)
                .findLoginInfoByKojinId(paswd.getKojinId());
        assertNotNull(kyosy);
        assertEquals("管理者", kyosy.getKojin().getShimeiC());
    }

    private static void assertRefused(AuthenticationAppService auth, String id, String password, String code) {
        try {
            auth.check("KIKAN", id, password);
            fail("login of " + id + " passed");
        } catch (AuthenticationServiceException e) {
            assertEquals(code, e.getErrorCode());
        }
    }
}

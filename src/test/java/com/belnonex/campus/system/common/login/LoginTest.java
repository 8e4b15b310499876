/*
 * Drives the login-related services end to end. It covers AuthenticationAppService.check for the
 * seeded admin and for a wrong password or id, and the lookup from a password row to login info.
 * It also covers the menu tree of a KikanUser down to a screen class, and a password change that
 * is stored hashed and then logs in. @Before registers a DummyUser so each test starts with a
 * current user, and the menu test replaces it with its own KikanUser. The password test inserts
 * its own row by SQL under an id from TestIds, leaving the seeded admin untouched.
 */
package com.belnonex.campus.system.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationServiceException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.MenuService;
import com.belnonex.campus.system.common.app.MenuResponse;
import com.belnonex.campus.system.common.login.app.LoginAppService;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import java.util.Arrays;
import org.hibernate.Session;
import java.util.List;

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
        // check returns normally on success; a refusal shows only as an
        // AuthenticationServiceException.
        auth.check("KIKAN", "admin", "admin");
        // A known id with the wrong password gives PASSWORD_ERROR, and an unknown id gives
        // ID_ERROR, so the two causes are told apart.
        assertRefused(auth, "admin", "wrong", AuthenticationServiceException.PASSWORD_ERROR);
        assertRefused(auth, "nobody", "admin", AuthenticationServiceException.ID_ERROR);

        // The password row keyed by system kind 1 and user id gives the person id used to load the
        // login info.
        Paswd paswd = ApplicationServiceRegistry.getServiceObject(PaswdAppService.class)
                .findUniquePaswdByPrimaryKey(new PaswdPK("1", "admin"));
        Kyosy kyosy = ApplicationServiceRegistry.getServiceObject(LoginAppService.class)
                .findLoginInfoByKojinId(paswd.getKojinId());
        assertNotNull(kyosy);
        assertEquals("管理者", kyosy.getKojin().getShimeiC());
    }

    @Test
    public void menuTreeOfSeededUserLeadsToScreens() {
        // Role 01, section code 01 and person id 1 are set on the user that the menu service reads
        // through UserManager.
        KikanUser user = new KikanUser("admin");
        user.setYakuwacdList(Arrays.asList("01"));
        user.setSybsycd1("01");
        user.setKojinId(1);
        UserManager.registerGlobal(user);
        // The environment is fetched from the settings service only after the user is registered,
        // then attached to the same object.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        List<MenuResponse> tree = ApplicationServiceRegistry.getServiceObject(MenuService.class).constructMenuTree();
        // Depth-first search for the node with function name CmstYbju. Its exec file must be
        // instantiable as a CPanel.
        MenuResponse leaf = find(tree, "CmstYbju");
        assertNotNull(leaf);
        assertNotNull(ObjectUtil.getInstance(leaf.getExecFile(), CPanel.class));
    }

    @Test
    public void changedPasswordIsSavedHashedAndLogsIn() throws Exception {
        // A unique id keeps the inserted password row from colliding with rows of earlier runs.
        int id = TestIds.unique(661000, 1000, 1);
        String userId = "pw" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The row holds the SHA-256 hex of old, the form in which the service stores passwords. It
        // also has person id 1 and change flag 1.
        session.createSQLQuery("INSERT INTO PASWDTBL (SYSSY_KN, USER_ID, UPDATENO, KOJIN_ID, PASSWORD, PSHNKFLG)"
            + " VALUES (:kn, :id, 0, 1, :pw, '1')").setString("kn", KubunCommon.SYSTEMSYU_KIKAN.getValue())
            .setString("id", userId).setString("pw", DigestUtil.hashedBySHA256Hex("old")).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // パスワード変更 (PasswordChangeDialog): the stored row with the new password, the change flag cleared
        PaswdAppService service = ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
        PaswdPK pk = new PaswdPK(KubunCommon.SYSTEMSYU_KIKAN.getValue(), userId);
        Paswd paswd = service.findUniquePaswdByPrimaryKey(pk);
        // The plain new password is set on the entity and the change flag is cleared. The stored
        // value checked below is its SHA-256 hex, so updatePassword hashes it.
        paswd.setPassword("new1");
        paswd.setPshnkflg(null);
        assertTrue(service.updatePassword(paswd));
        assertEquals(DigestUtil.hashedBySHA256Hex("new1"), service.findUniquePaswdByPrimaryKey(pk).getPassword());
        // Logging in with the plain new password succeeds against the hashed row.
        ApplicationServiceRegistry.getServiceObject(AuthenticationAppService.class).check("KIKAN", userId, "new1");
    }

    /**
     * Pre-order search: a node is tested before its children, and the first match in list order
     * wins. It returns null when nothing matches, and every node's children list must be non-null.
     */
    private static MenuResponse find(List<MenuResponse> nodes, String kinounam) {
        for (MenuResponse node : nodes) {
            MenuResponse found = kinounam.equals(node.getKinounam()) ? node : find(node.getChildren(), kinounam);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Passes only when check throws with the given error code. A normal return fails the test.
     */
    private static void assertRefused(AuthenticationAppService auth, String id, String password, String code) {
        try {
            auth.check("KIKAN", id, password);
            fail("login of " + id + " passed");
        } catch (AuthenticationServiceException e) {
            assertEquals(code, e.getErrorCode());
        }
    }
}

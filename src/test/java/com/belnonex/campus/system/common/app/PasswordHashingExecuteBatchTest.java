/*
 * Tests the password rehash batch. setUp saves four password rows if they are absent: a plain one,
 * one already in SHA-256 hex and an empty one in system 1, and a plain one in system 2. runRehash
 * reproduces the executer's steps and runs the batch through the offline batch service, returning
 * its status code. One test checks that the plain password becomes its hash and the original still
 * authenticates. The other checks that the hashed, empty and system-2 rows are left unchanged, the
 * hashed row with the same update number.
 */
package com.belnonex.campus.system.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;

/**
 * パスワードハッシュ化バッチ (PasswordHashingExecuter -u USER -n rehash): 平文のパスワードだけがハッシュ化される。
 */
public class PasswordHashingExecuteBatchTest {

    @Before
    public void setUp() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // hashplain holds plain text and is the only row expected to change.
        save(session, "1", "hashplain", "secret1");
        // hashdone already holds the hash, so it must not be hashed again.
        save(session, "1", "hashdone", DigestUtil.hashedBySHA256Hex("secret2"));
        save(session, "1", "hashempty", "");
        save(session, "2", "hashweb", "webpass");
        session.getTransaction().commit();
        session.close();
    }

    private static void save(Session session, String syssyKn, String userId, String password) {
        PaswdPK pk = new PaswdPK(syssyKn, userId);
        // Existing rows are kept as they are, so the rows persist across tests and reruns; once
        // hashed, hashplain stays hashed.
        if (session.get(Paswd.class, pk) != null) {
            return;
        }
        // Each row starts at update number 1; the second test compares this number before and
        // after the run.
        Paswd paswd = new Paswd(pk, 1);
        paswd.setPassword(password);
        paswd.setPshnkflg("0");
        paswd.setStopFlg("0");
        session.save(paswd);
    }

    /** PasswordHashingExecuter.executeBatch と同じ手順でバッチを実行する。 */
    private static int runRehash() {
        // The environment comes from the function service with a null function name, and the batch
        // title rehash is then added to its function section.
        EnvProperties env = ApplicationServiceRegistry.getServiceObject(KinouAppService.class)
                .findEnvPropertiesByKinounam(null);
        env.set(KubunCommon.UNYOU_KINOU, "menuTitle", "rehash");
        DummyUser user = new DummyUser("admin");
        user.setEnv(env);
        UserManager.registerGlobal(user);
        // The system kind is set on the environment of the user just registered, read back through
        // UserManager.get().
        UserManager.get().getEnv().set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(PasswordHashingExecuteBatch.class.getName());
        request.setBatchName("rehash");
        // execute returns the status record itself, so its state is converted to a status code at
        // once, with no polling.
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }

    private static Paswd find(String syssyKn, String userId) {
        return ApplicationServiceRegistry.getServiceObject(PaswdAppService.class)
                .findUniquePaswdByPrimaryKey(new PaswdPK(syssyKn, userId));
    }

    @Test
    public void plainPasswordIsHashedAndStillLogsIn() throws Exception {
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, runRehash());

        assertEquals(DigestUtil.hashedBySHA256Hex("secret1"), find("1", "hashplain").getPassword());
        // No assert surrounds check, so the test passes only if check returns without an exception
        // for the original plain password.
        ApplicationServiceRegistry.getServiceObject(AuthenticationAppService.class)
                .check("KIKAN", "hashplain", "secret1");
    }

    @Test
    public void hashedEmptyAndOtherSystemPasswordsAreLeftAsTheyAre() throws Exception {
        // The update number is read before the run; finding it unchanged afterwards shows the row
        // was not rewritten.
        Integer updateno = find("1", "hashdone").getUpdateno();
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, runRehash());

        Paswd done = find("1", "hashdone");
        assertEquals(DigestUtil.hashedBySHA256Hex("secret2"), done.getPassword());
        assertEquals(updateno, done.getUpdateno());
        ApplicationServiceRegistry.getServiceObject(AuthenticationAppService.class)
                .check("KIKAN", "hashdone", "secret2");
        assertTrue(StringUtil.isEmpty(find("1", "hashempty").getPassword()));
        // The system-2 row keeps its plain text, so the batch works only on system-1 rows.
        assertEquals("webpass", find("2", "hashweb").getPassword());
    }
}

package com.belnonex.campus.system.sylbs.slbs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.hibernate.Session;

/**
 * Shared fixture of the syllabus batch tests: the login, a teacher row, checking the batch's download data.
 */
public final class SlbsBatchTestHelper {

    private SlbsBatchTestHelper() {
    }

    /**
     * Logs in; the syllabus settings (csv encoding) come from the operation defaults, as at login.
     */
    public static void login() {
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    /**
     * Inserts a teacher (S_KYOSY) in the session's transaction.
     */
    public static void insertKyosy(Session session, int kyosyoid) {
        session.createSQLQuery("INSERT INTO S_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID, SYONAM_C, KYOSYOKN)"
            + " VALUES (:id, 0, :no, :id, 'h63', :kn)")
            .setInteger("id", kyosyoid).setString("no", "H63" + kyosyoid)
            .setString("kn", KubunCommon.KYOUSYOKUIN_KYOUIN.getValue()).executeUpdate();
    }

    /**
     * Checks that the batch ended normally and registered one download data.
     */
    public static void assertDownloadData(long batchId) throws InterruptedException {
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(batchId).getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM BTRLTTBL WHERE BATCH_ID = :id AND BATRLTKN = :kn")
            .setLong("id", batchId).setString("kn", KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue()).uniqueResult();
        session.close();
        assertEquals(1, count.intValue());
    }
}

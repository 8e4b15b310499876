package com.belnonex.campus.system.sylbs.slbs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import org.hibernate.Session;

/**
 * Shared fixture of the syllabus batch tests: the login, a teacher row, waiting for the batch and its download data.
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
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(batchId).getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM BTRLTTBL WHERE BATCH_ID = :id AND BATRLTKN = :kn")
            .setLong("id", batchId).setString("kn", KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue()).uniqueResult();
        session.close();
        assertEquals(1, count.intValue());
    }

    /**
     * Waits (up to 20 seconds) for the batch to end.
     */
    public static Batst waitForEnd(Long batchId) throws InterruptedException {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }
}

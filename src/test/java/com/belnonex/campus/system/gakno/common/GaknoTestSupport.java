package com.belnonex.campus.system.gakno.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import org.hibernate.Session;

/**
 * The tests of 学納: the user of a function, rows inserted by SQL, and the lines a print batch wrote.
 */
public final class GaknoTestSupport {

    private GaknoTestSupport() {
    }

    /**
     * Registers a user with the function's default settings, its menu title and a maximum count of 1.
     */
    public static void registerUser(String userId, String kinou, String menuTitle) {
        DummyUser user = new DummyUser(userId);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Runs the statements in one transaction of a new session.
     */
    public static void executeSql(String... sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Waits until the batch ends, checks that it ended normally and returns the lines of its data file
     * (quotes removed).
     */
    public static String[] printedLines(long batchId) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = "";
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                data = new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), CharacterUtil.getSystemEncoding())
                        .replace("\"", "");
            }
        }
        return data.trim().split("\r?\n");
    }
}

package com.belnonex.campus.system.kyuyo.syoy;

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

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * Shared steps of the bonus and retirement-foundation tests: user with the function's defaults, rows saved in
 * a session of their own, and the state and output of a finished batch.
 */
public final class SyoyTestSupport {

    private SyoyTestSupport() {
    }

    /** registers a user carrying the area settings and the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h58dtest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinounam);
        UserManager.registerGlobal(user);
    }

    /** saves the entities in a session of their own */
    public static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object entity : entities) {
            session.save(entity);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** waits for the batch and returns it */
    public static Batst finished(long batchId) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }

    /** the lines of the data (form data or download file) a finished batch left */
    public static List<String> output(Batst batst) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        List<String> lines = new ArrayList<String>();
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                String data = new String(manager.getBatchDataByBytes(btrlt.getBatreslt()),
                        CharacterUtil.getSystemEncoding()).replace("\"", "");
                for (String line : data.trim().split("\r?\n")) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}

package com.belnonex.campus.system.sylbs.slbs.kgdb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業削除: the batch deletes the selected lectures.
 */
public class SlbsKgdbAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void selectedLecturesAreDeleted() throws Exception {
        String kougicd = "D63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsKgdbRequest request = new SlbsKgdbRequest();
        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsKgdbAppService.class).execSlbsKgdb(request);

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(batchId).getBatjyokn());
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM S_KOUGI WHERE KOUGICD = :cd")
            .setString("cd", kougicd).uniqueResult();
        session.close();
        assertEquals(0, count.intValue());
    }

    private static Batst waitForEnd(Long batchId) throws InterruptedException {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }
}

/*
 * Tests the year copy of H_BMABNTBL rows. checkExsitData reports data already present in the
 * target year, executeBatch starts the copy and returns a batch id, and
 * BatchTestSupport.waitForEnd returns the batch status when the batch finishes. The user's
 * maxcount is set to 1, so the single source row fills exactly one page. setUp inserts one row for
 * source year FROM before each test, and the test copies it to FROM + 1.
 */
package com.belnonex.campus.system.kanza.kzmg.yknb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.kanza.kzmg.yknb.app.KzmgYknbAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * （管財）年度コピー: the H_BMABN rows of the source year are copied to the target year, and a target year that
 * already holds rows is reported.
 */
public class KzmgYknbAppServiceTest {

    /**
     * FROM is the source year and FROM + 1 the target; both are static for the class.
     */
    private static final int FROM = TestIds.unique(5000, 2000, 2);

    @Before
    public void setUp() {
        // one copy target fills a page of maxcount 1: the copy must still run once
        DummyUser user = new DummyUser("h50etest");
        // maxcount 1 is stored under the UNYOU_KANZAI section of the user's environment.
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The source row has KAISYOCD 'Z5', MOTBMNCD 'M1' and SAKBMNCD 'S1'; the test reads
        // SAKBMNCD back from the target year.
        session.createSQLQuery("INSERT INTO H_BMABNTBL (KAIKENEN, KAISYOCD, MOTBMNCD, SAKBMNCD, UPDATENO)"
                + " VALUES (" + FROM + ", 'Z5', 'M1', 'S1', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void bmabnRowsAreCopiedToTheTargetYear() throws Exception {
        KzmgYknbAppService service = ApplicationServiceRegistry.getServiceObject(KzmgYknbAppService.class);
        HojnYknbRequest request = new HojnYknbRequest();
        request.setCopyFromNen(FROM);
        request.setCopyToNen(FROM + 1);
        // Only the FKSTSYKN_BMABN target is requested.
        request.getTargetList().add(KubunKanza.FKSTSYKN_BMABN.getValue());
        // An empty result means the target year holds no rows before the copy.
        assertTrue(service.checkExsitData(request).isEmpty());

        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch must end with the normal-end state.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Object sakbmncd = session.createSQLQuery("SELECT SAKBMNCD FROM H_BMABNTBL WHERE KAIKENEN = " + (FROM + 1)
                + " AND KAISYOCD = 'Z5'").uniqueResult();
        session.close();
        assertEquals("S1", sakbmncd);
        // After the copy, the same check reports one entry, for the single requested target.
        assertEquals(1, service.checkExsitData(request).size());
    }
}

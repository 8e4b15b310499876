/*
 * Tests the batch that copies limit rows (H_MKYKGTBL) and execution level rows (H_SKOLVTBL) from
 * one year to the next. setUp registers a user whose environment sets "maxcount" to "1" under
 * UNYOU_YOSANSHIKKOU, and commits one row of each kind for company 'Y9' in year FROM. The test
 * asks for both kinds, expects the target year to be empty, starts the batch and waits for its
 * status. It then reads the copied values back with plain SQL and expects checkExsitData to report
 * both kinds.
 */
package com.belnonex.campus.system.ysnsk.ysmg.yknb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.app.YsmgYknbAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算管理／限界額: the limit rows (H_MKYKG) and execution level rows (H_SKOLV) of the source year are copied to
 * the target year, and a target year that already holds rows is reported.
 */
public class YsmgYknbAppServiceTest {

    /**
     * FROM is fixed once for the class, and the target year is always FROM + 1. For example, FROM
     * = 5123 copies into 5124.
     */
    private static final int FROM = TestIds.unique(5000, 2000, 2);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h69dtest");
        user.getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // FROM is an int concatenated into the SQL, so the year is written unquoted.
        session.createSQLQuery("INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, UPDATENO)"
                + " VALUES ('Y9', " + FROM + ", 'T1', '1', 'M1', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_SKOLVTBL (KAISYOCD, YSNTKECD, KAIKENEN, YSTLVLNO, ZANCHKKN, KEKOKSKR, UPDATENO)"
                + " VALUES ('Y9', 'T1', " + FROM + ", 2, '1', 80, 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void limitAndLevelRowsAreCopiedToTheTargetYear() throws Exception {
        YsmgYknbAppService service = ApplicationServiceRegistry.getServiceObject(YsmgYknbAppService.class);
        HojnYknbRequest request = new HojnYknbRequest();
        request.setCopyFromNen(FROM);
        // The target year is the year after the source year.
        request.setCopyToNen(FROM + 1);
        request.getTargetList().add(KubunYsnsk.FKSTSYKN_MKYKG.getValue());
        request.getTargetList().add(KubunYsnsk.FKSTSYKN_SKOLV.getValue());
        // An empty result means the target year holds none of the requested kinds yet.
        assertTrue(service.checkExsitData(request).isEmpty());

        // executeBatch returns an id; waitForEnd uses it to return the batch's status row, whose
        // batjyokn must show a normal end.
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // A new session reads what the batch has committed. uniqueResult relies on exactly one
        // copied row per table for 'Y9' in that year.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Object mokknrcd = session.createSQLQuery("SELECT MOKKNRCD FROM H_MKYKGTBL WHERE KAIKENEN = " + (FROM + 1)
                + " AND KAISYOCD = 'Y9'").uniqueResult();
        Object kekokskr = session.createSQLQuery("SELECT KEKOKSKR FROM H_SKOLVTBL WHERE KAIKENEN = " + (FROM + 1)
                + " AND KAISYOCD = 'Y9'").uniqueResult();
        session.close();
        assertEquals("M1", mokknrcd);
        // The numeric column comes back as a Number, so it is converted to int before it is
        // compared with 80.
        assertEquals(80, ((Number) kekokskr).intValue());
        // 限界額 and 執行レベル both exist now in the target year
        assertEquals(2, service.checkExsitData(request).size());
    }
}

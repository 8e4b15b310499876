package com.belnonex.campus.system.kaike.kkmg.yknb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAppService;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.kaike.kkmg.yknb.app.KkmgYknbAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * （会計）予定差引: the H_KKABN rows of the source year are copied to the target year, and a target year that
 * already holds rows is reported. The company's operation row (H_KAIUNTBL) is copied with the closing state of
 * the source year reset: no month closed (繰越残高) and no budget round.
 */
public class KkmgYknbAppServiceTest {

    private static final int FROM = TestIds.unique(5000, 2000, 2);

    @Before
    public void setUp() {
        // one copy target fills a page of maxcount 1: the copy must still run once
        DummyUser user = new DummyUser("h47etest");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_KKABNTBL (KAIKENEN, KAISYOCD, MOTKMKCD, KYKABNCD, SAKKYOCD, SAKKANCD, UPDATENO)"
                + " VALUES (" + FROM + ", 'Y1', '4100', 'A1', '01', '02', 0)").executeUpdate();
        // the source year is closed up to 決算 and its budget is in its 2nd round, closed
        session.createSQLQuery("INSERT INTO H_KAIUNTBL (KAISYOCD, KAIKENEN, HJNNAM_C, YOSAN_NO, YSNSIMNO, DNPSIMKN, UPDATENO)"
                + " VALUES ('Y1', " + FROM + ", '\u6cd5\u4eba', 2, 2, 13, 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void kkabnRowsAreCopiedToTheTargetYear() throws Exception {
        KkmgYknbAppService service = ApplicationServiceRegistry.getServiceObject(KkmgYknbAppService.class);
        HojnYknbRequest request = new HojnYknbRequest();
        request.setCopyFromNen(FROM);
        request.setCopyToNen(FROM + 1);
        request.getTargetList().add(KubunKaike.FKSTSYKN_KKABN.getValue());
        request.getTargetList().add(KubunKaike.FKSTSYKN_KAIUN.getValue());
        assertTrue(service.checkExsitData(request).isEmpty());

        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Object sakkyocd = session.createSQLQuery("SELECT SAKKYOCD FROM H_KKABNTBL WHERE KAIKENEN = " + (FROM + 1)
                + " AND KAISYOCD = 'Y1'").uniqueResult();
        session.close();
        assertEquals("01", sakkyocd);
        assertEquals(2, service.checkExsitData(request).size());

        HKaiun kaiun = ApplicationServiceRegistry.getServiceObject(HojnKunuAppService.class).findHkaiun(FROM + 1, "Y1").getHKaiun();
        assertEquals("\u6cd5\u4eba", kaiun.getHjnnamC());
        assertEquals(Integer.valueOf(KubunHojin.SKMNTHKN_KSZAN.getValue()), kaiun.getDnpsimkn());
        assertNull(kaiun.getYosanNo());
        assertNull(kaiun.getYsnsimno());
    }
}

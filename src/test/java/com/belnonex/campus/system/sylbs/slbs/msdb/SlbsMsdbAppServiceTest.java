package com.belnonex.campus.system.sylbs.slbs.msdb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * SLBSマスタ情報管理: the candidates of a table are found and the chosen ones deleted by the batch.
 */
public class SlbsMsdbAppServiceTest {

    private SlbsMsdbAppService service;

    private String crclumcd;

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
        service = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);

        crclumcd = "M63" + TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C, CRCNAM_R) VALUES (:cr, 0, 'h63', 'h63r')")
            .setString("cr", crclumcd).executeUpdate();
        for (String cd : new String[] {"01", "02"}) {
            session.createSQLQuery("INSERT INTO S_BUNYA (CRCLUMCD, BUNYACD1, BUNYACD2, BUNYACD3, BUNYACD, BUNNAM_R, UPDATENO)"
                + " VALUES (:cr, :cd, '00', '00', :cd, :nm, 0)")
                .setString("cr", crclumcd).setString("cd", cd).setString("nm", "bunya" + cd).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void chosenBunyaIsDeleted() throws Exception {
        BunyaTargetRequest req = new BunyaTargetRequest();
        req.setCrclmcds(new String[] {crclumcd});
        List<BunyaTargetBean> found = service.findBunyaTargetBeanList(req);
        assertEquals(2, found.size());
        assertEquals("h63r", found.get(0).getCrcnamR());
        assertEquals("bunya01", found.get(0).getBunnamR());

        BunyaBatchRequest batchRequest = new BunyaBatchRequest();
        batchRequest.setTargets(Collections.singletonList(found.get(0)));
        assertEnded(service.batchBunyaDelete(batchRequest));

        found = service.findBunyaTargetBeanList(req);
        assertEquals(1, found.size());
        assertEquals("02", found.get(0).getBunyacd());
    }

    private static void assertEnded(long batchId) throws InterruptedException {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}

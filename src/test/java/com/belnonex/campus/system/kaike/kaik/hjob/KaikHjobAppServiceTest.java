package com.belnonex.campus.system.kaike.kaik.hjob;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobAppService;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KaikHjob: slip detail rows found with their sub-code, and the changed sub-codes written by the batch.
 */
public class KaikHjobAppServiceTest {

    private KaikHjobAppService service;
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("hjobtest"));
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        service = ApplicationServiceRegistry.getServiceObject(KaikHjobAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "J" + (n % 100000);
        long id = TestIds.unique(920000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPJYOKN, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10',"
                + " 'H0000001', '01', '3', 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " HOJOKNCD, UPDATENO) VALUES (" + id + ", 1, '1', 'U1', 'B1', 500, 'H1', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** The row is found; its changed sub-code is written by the batch and found again. */
    @Test
    public void subCodeIsChanged() throws Exception {
        List<KaikHjobResponse> list = service.findKaikHjobList(request("H1"));
        assertEquals(1, list.size());
        assertEquals("H0000001", list.get(0).getDenpyono());

        KaikHjobResponse row = list.get(0);
        row.setHojocd("H2");
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(row));
        assertEquals(0, service.findKaikHjobList(request("H1")).size());
        assertEquals(1, service.findKaikHjobList(request("H2")).size());

        // the same row again with its old update number: changed meanwhile, the batch refuses it
        row.setHojocd("H3");
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), run(row));
        assertEquals(1, service.findKaikHjobList(request("H2")).size());
    }

    /** 伝票番号 複数指定: only the slips of the numbers listed are found. */
    @Test
    public void multipleSlipNumbersPickTheirSlips() throws Exception {
        KaikHjobRequest request = request(null);
        request.setDenpyonos(new String[] {"H0000002", "H0000003"});
        assertEquals(0, service.findKaikHjobList(request).size());
        request.setDenpyonos(new String[] {"H0000002", "H0000001"});
        assertEquals(1, service.findKaikHjobList(request).size());
    }

    private KaikHjobRequest request(String hojocd) {
        KaikHjobRequest request = new KaikHjobRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setHojocd(hojocd);
        return request;
    }

    private String run(KaikHjobResponse row) throws Exception {
        KaikHjobBatchRequest request = new KaikHjobBatchRequest();
        request.setCodeKn("HJ450");
        request.setDenpyoList(Collections.singletonList(row));
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        return batst.getBatjyokn();
    }
}

/*
 * Tests of the recommended-admission pass service. Applications are made with BssnTestData and
 * found with findBssnKksuList, which takes the year, selection and course codes and an optional
 * judgement code. The test edits the returned rows and hands the whole list back to updateAosjy.
 * The second test adds a code row and shows that a judgement of H1 makes the application
 * selectable by the guidance-letter print under the 許可 entry status.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpAppService;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;
import com.belnonex.campus.system.nyusi.bssn.kksu.app.BssnKksuAppService;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 推薦入試合格者追加: the applicants of one admission course are found in exam-number order, their
 * judgement and overall rating are written back and read again; the judgement code narrows the search.
 */
public class BssnKksuAppServiceTest {

    @Before
    public void setUp() {
        // Every test runs under this registered user.
        UserManager.registerGlobal(new DummyUser("h59btest"));
    }

    @Test
    public void applicantsAreFoundAndTheirJudgementIsUpdated() {
        BssnTestData data = new BssnTestData();
        // K002 is created before K001, so K001 coming first below shows the list is in exam-number
        // order, not creation order.
        data.aosjy("K002", "1", new BigDecimal("80"));
        data.aosjy("K001", "2", new BigDecimal("90"));
        BssnKksuAppService service = ApplicationServiceRegistry.getServiceObject(BssnKksuAppService.class);

        FindAosjyListRequest request = new FindAosjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        request.setNyugabcd(data.nyugabcd);
        request.setNyugakcd(data.nyugakcd);
        List<BssnKksuResponse> list = service.findBssnKksuList(request);
        assertEquals(2, list.size());
        assertEquals("K001", list.get(0).getJyukenno());
        assertEquals(new BigDecimal("90"), list.get(0).getGokeiten());

        // Row 1 is K002. Its judgement becomes 2 and its rating A, and the whole list is passed
        // back to updateAosjy.
        list.get(1).setEnthancd("2");
        list.get(1).setThyokacd("A");
        service.updateAosjy(list);

        // After the update both applications carry judgement 2: K001 from how it was made, K002
        // from the update. So filter 2 gives two rows and filter 1 none.
        request.setEnthancd("2");
        list = service.findBssnKksuList(request);
        assertEquals(2, list.size());
        assertEquals("A", list.get(1).getThyokacd());
        request.setEnthancd("1");
        assertEquals(0, service.findBssnKksuList(request).size());
    }

    /** A judgement of 許可 gives the entry the status 許可 (the code's 関連1), which 案内状印刷 selects on. */
    @Test
    public void judgementSetsTheEntryStatusThatGuidancePrintSelects() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The statement inserts or replaces code H1 of NY011 and sets its CDKAN_01 column to '1'.
        // It is committed in its own session before the service reads it.
        session.createSQLQuery("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO)"
                + " KEY (CODE_KN, CODE_NO) VALUES ('NY011', 'H1', '\u8a31\u53ef', 1, '1', '1', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        BssnTestData data = new BssnTestData();
        data.aosjy("K101", null, BigDecimal.ONE);
        BssnKksuAppService service = ApplicationServiceRegistry.getServiceObject(BssnKksuAppService.class);
        FindAosjyListRequest request = new FindAosjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        List<BssnKksuResponse> list = service.findBssnKksuList(request);
        // The only application found is given judgement H1, the code written above.
        list.get(0).setEnthancd("H1");
        service.updateAosjy(list);

        // The guidance print is run under a user registered with its own function name.
        BssnTestData.registerUser("h59btest", "BssnAnjp");
        BssnAnjpRequest print = new BssnAnjpRequest();
        print.setNyusinen(data.nyusinen);
        print.setNyusedcds(new String[]{data.nyusedcd});
        // The print selects only applications whose entry status is 許可, so the one line expected
        // is the application given H1.
        print.setEntjyokns(new String[]{KubunNyusi.ENTRYJYOKYO_KYOKA.getValue()});
        assertEquals(1, BssnTestData.run(ApplicationServiceRegistry.getServiceObject(BssnAnjpAppService.class), print).length);
    }
}

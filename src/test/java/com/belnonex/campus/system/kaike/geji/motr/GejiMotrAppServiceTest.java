/*
 * Checks the ledger inquiry for a single operating account over month 5. The single test seeds a
 * booked slip with a payee and a purpose class, the budget unit levels for that class, and results
 * for months 0 and 4. It then calls findLedgerInfo with the account, month range, slip dates and
 * department. It verifies the listed ledger line and the balances the response derives from those
 * results: the opening, the balance carried into month 5 and the budget.
 */
package com.belnonex.campus.system.kaike.geji.motr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.geji.motr.app.GejiMotrAppService;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;

import org.hibernate.Session;
import org.junit.Test;

/**
 * GejiMotr: the ledger of an account over months, with budget, opening and carried balances.
 */
public class GejiMotrAppServiceTest {

    /** The booked slip of month 5 is listed with its payee and purpose class; month 4 goes into the balance carried
     *  into month 5, the opening (month 0) into the opening balance; the purpose codes are laid out by the budget
     *  unit's levels. */
    @Test
    public void ledgerOfAccountIsFound() {
        UserManager.registerGlobal(new DummyUser("motrtest"));
        GejiMotrAppService service = ApplicationServiceRegistry.getServiceObject(GejiMotrAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        String kaisyocd = "M" + (n % 100000);
        // The test uses two ids from this draw: id for the May slip and, in the tables linked to
        // it, id + 1 for the April slip.
        long id = TestIds.unique(910000, 5000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Slip id is in month 5 and slip id + 1 in month 4; only slip id gets detail lines below.
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPJYOKN, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10',"
                + " 'D0000001', '01', '3', 1), (" + (id + 1) + ", '" + kaisyocd + "', 2024, 4, DATE '2024-04-10',"
                + " 'D0000002', '01', '3', 1)").executeUpdate();
        // U1's debit line points at the payee and the purpose class through id (payment kind '4');
        // the U2 credit line becomes the counterpart account shown on U1's line.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " AITROWNO, SIHARAKN, SIHAR_ID, MOBUN1ID, UPDATENO) VALUES (" + id + ", 1, '1', 'U1', 'B1', 300, 1, '4', "
                + id + ", " + id + ", 1), (" + id + ", 1, '2', 'U2', 'B2', 300, 1, NULL, NULL, NULL, 1)").executeUpdate();
        // The payee row's key equals SIHAR_ID, which supplies the code T1 and the name PAYEE.
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + id
                + ", 'T1', 'PAYEE', 1)").executeUpdate();
        // The purpose class row ties unit Y1 and management code Z9 to purpose code P1.
        session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO) VALUES ("
                + id + ", '" + kaisyocd + "', 'Y1', 'Z9', 'P1', 1)").executeUpdate();
        // Unit Y1 has a level-1 row '****' and a level-2 row 'BK01', both under Z9; the expected
        // layout gives P1 in the first purpose slot and leaves the second empty.
        session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'Y1', '****', 2024, 1, 'Z9', 1), ('" + kaisyocd + "', 'Y1', 'BK01', 2024, 2,"
                + " 'Z9', 1)").executeUpdate();
        // Month 4's 70 is carried into month 5, and month 0's 1000 is the opening balance.
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, UNKAMKCD, BUMONCD, TAISYKKN,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 4, 'U1', 'B1', '1', 70, 1), ('" + kaisyocd
                + "', 2024, 0, 'U1', 'B1', '1', 1000, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        GejiMotrRequest request = new GejiMotrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthknFrom("5");
        request.setSkmnthknTo("5");
        Calendar from = Calendar.getInstance();
        // clear() drops the current time before set, so the range runs from midnight on May 1 to
        // midnight on May 31.
        from.clear();
        from.set(2024, Calendar.MAY, 1);
        Calendar to = Calendar.getInstance();
        to.clear();
        to.set(2024, Calendar.MAY, 31);
        request.setDenpyodyFrom(from.getTime());
        request.setDenpyodyTo(to.getTime());
        request.setYosanNo(1);
        request.setAnbunkn("1");
        // Side 1 selects the debit view of U1, matching both the debit line and the debit results.
        request.setTaisykkn("1");
        request.setUnkamkcdList(Arrays.asList("U1"));
        BmnlvlInfo bmnlvlInfo = new BmnlvlInfo();
        bmnlvlInfo.setBumoncdList(Arrays.asList("B1"));
        request.setBmnlvlInfo(bmnlvlInfo);

        // Only U1 in B1 is asked for, so the U2 line appears just as the counterpart on U1's line.
        GejiMotrResponse response = service.findLedgerInfo(request);
        assertEquals(1, response.getLedgerList().size());
        FindLedgerResponse ledger = response.getLedgerList().get(0);
        assertEquals("D0000001", ledger.getDenpyono());
        assertEquals("U2", ledger.getAitunkamkcd());
        assertEquals("T1", ledger.getSiharacd());
        assertEquals("PAYEE", ledger.getShrnamR());
        assertEquals("P1", ledger.getMoktkiInfo1().getMoktkicd1());
        // the levels are the budget unit's (****), not those of a budget book laid out otherwise
        assertNull(ledger.getMoktkiInfo1().getMoktkicd2());
        assertEquals(0, new BigDecimal(300).compareTo(ledger.getDnpyoyen()));
        // the opening (month 0) is the opening balance only, not carried again with the months before
        assertEquals(0, new BigDecimal(1000).compareTo(response.getKszanyen()));
        // 70 is the debit balance carried from month 4 into month 5.
        assertEquals(0, new BigDecimal(70).compareTo(response.getZnzanyen().getZnzankariyen()));
        // No budget rows are seeded, so the budget amount is zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(response.getYosanyen()));
    }
}

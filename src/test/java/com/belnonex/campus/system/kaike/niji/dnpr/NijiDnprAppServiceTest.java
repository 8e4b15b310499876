/*
 * Exercises the slip inquiry service. setUp inserts one slip with one line, a payee with its bank
 * account, one history row and one payment-state row, all keyed by the same generated id. Each
 * test calls findHDenpyList or findDenpy on that data. The list tests change one condition at a
 * time on a request holding the company code and check that the count moves between 0 and 1. This
 * pins down prefix and list matching, inclusive range ends, payment-state choice, name matching
 * and department choice.
 */
package com.belnonex.campus.system.kaike.niji.dnpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HBmnlvKey;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.niji.dnpr.app.NijiDnprAppService;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * NijiDnpr: the slips of a company are listed, and one slip is read with its lines, its history and
 * its payment states, as the inquiry screen does.
 */
public class NijiDnprAppServiceTest {

    /**
     * Looked up in setUp and used by all of the test's calls.
     */
    private NijiDnprAppService service;
    private String kaisyocd;
    private long denpyId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("dnprtest"));
        service = ApplicationServiceRegistry.getServiceObject(NijiDnprAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        // n % 100000 keeps the digits after the prefix R to at most five.
        kaisyocd = "R" + (n % 100000);
        // denpyId is reused as the slip id, the payee id and the account's personal id, so the
        // rows below link to one another.
        denpyId = TestIds.unique(910000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Slip number 0000001 with summary TEKIYO; its date falls within the range of the first
        // test.
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPTEKYO, UPDATENO) VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, 4,"
                + " DATE '2024-05-10', '0000001', '01', 'TEKIYO', 1)").executeUpdate();
        // The single line's SIHAR_ID points at the payee inserted next, and its KOZRENNO 1 points
        // at that payee's account row.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " SIHARAKN, SIHAR_ID, KOZRENNO, UPDATENO) VALUES (" + denpyId + ", 1, '1', 'U1', 'B1', 100, '4', "
                + denpyId + ", 1, 1)").executeUpdate();
        // Payee code T1 and SHIMEI_C PAYEE are what the read slip line must report; THKNAM_C stays
        // unset until paymentTabConditions sets it.
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, KOJIN_ID, SHIMEI_C, UPDATENO) VALUES ("
                + denpyId + ", 'T1', " + denpyId + ", 'PAYEE', 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KOUZA_NO, UPDATENO) VALUES (" + denpyId
                + ", 1, '1234567', 1)").executeUpdate();
        // One history row and, below it, one payment-state row with state '1', both recorded for
        // function NijiDnpu and user admin.
        session.createSQLQuery("INSERT INTO H_DNPRKTBL (DENPY_ID, DNPRRKNO, DNPRRKKN, KINOUNAM, UPDATENO, UPDATEDY,"
                + " UPDATUID) VALUES (" + denpyId + ", 1, '1', 'NijiDnpu', 1, CURRENT_TIMESTAMP, 'admin')").executeUpdate();
        session.createSQLQuery("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, SHRJYOKN, KINOUNAM, UPDATENO, UPDATEDY,"
                + " UPDATUID) VALUES (" + denpyId + ", 1, '1', 'NijiDnpu', 1, CURRENT_TIMESTAMP, 'admin')").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** The list finds the slip by company and date; the slip is read with its lines (with their payee and its
     *  account) and histories. */
    @Test
    public void slipIsListedAndRead() {
        NijiDnprRequest request = new NijiDnprRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        List<FindHDenpyListResponse> list = service.findHDenpyList(request);
        // Exactly one slip matches: the one with denpyId.
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(denpyId), list.get(0).getDenpyId());

        // The slip is read by company and slip id, with null as the third argument.
        NijiDnprDenpyResponse response = service.findDenpy(kaisyocd, denpyId, null);
        assertEquals("TEKIYO", response.getHdenpy().getDnptekyo());
        assertEquals(1, response.getDnpmsResponseList().size());
        // The line's payee code and name come from the payee row, and its account number comes
        // from the account row.
        assertEquals("T1", response.getDnpmsResponseList().get(0).getSiharacd());
        assertEquals("PAYEE", response.getDnpmsResponseList().get(0).getShrnamR());
        assertEquals("1234567", response.getDnpmsResponseList().get(0).getKouzaNo());
        assertEquals(1, response.getDnprkResponseList().size());
        // the user's name and the function name come with the history row
        assertNotNull(response.getDnprkResponseList().get(0).getShimeiC());
        assertNotNull(response.getDnprkResponseList().get(0).getKnonamC());
        assertEquals("1", response.getShrsnResponseList().get(0).getShrjyokn());

        // a slip that is gone: no header, nothing else read
        assertNull(service.findDenpy(kaisyocd, (long) TestIds.unique(1410000, 10000, 1), null).getHdenpy());
    }

    /** The slip-number panel sends the typed start of a number (前方一致) or a list of numbers (複数指定). */
    @Test
    public void slipNumberPanelModes() {
        NijiDnprRequest request = new NijiDnprRequest();
        request.setKaisyocd(kaisyocd);
        // Prefix mode: 00000 is the start of 0000001, so the slip is found.
        request.setDenpyono("00000");
        assertEquals(1, service.findHDenpyList(request).size());
        // The prefix is cleared so that only the list applies: 0000009 alone finds nothing, and
        // adding 0000001 finds the slip.
        request.setDenpyono(null);
        request.setDenpyonos(new String[] {"0000009"});
        assertEquals(0, service.findHDenpyList(request).size());
        request.setDenpyonos(new String[] {"0000009", "0000001"});
        assertEquals(1, service.findHDenpyList(request).size());
    }

    /** The payee-code panel sends the typed start of a code (前方一致) or a list of codes (複数指定). */
    @Test
    public void payeeCodePanelModes() {
        NijiDnprRequest request = new NijiDnprRequest();
        request.setKaisyocd(kaisyocd);
        // T9 is not the start of T1, but T is.
        request.setSiharacd("T9");
        assertEquals(0, service.findHDenpyList(request).size());
        request.setSiharacd("T");
        assertEquals(1, service.findHDenpyList(request).size());
        request.setSiharacd(null);
        // In list mode T9 must match a code exactly, so nothing is found.
        request.setSiharacds(new String[] {"T9"});
        assertEquals(0, service.findHDenpyList(request).size());
    }

    /** The payment tab: the 支払日 range (the slip's application), the 支払状況 boxes (its latest payment state) and
     *  part of the payee's name each narrow the list. */
    @Test
    public void paymentTabConditions() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The application uses denpyId as its own id and points at the slip; its payment date is
        // the boundary day used below.
        session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, KAISYOCD, KAIKENEN, SIHARADY, DENPY_ID,"
                + " UPDATENO) VALUES (" + denpyId + ", 'S" + denpyId + "', '" + kaisyocd + "', 2024,"
                + " DATE '2024-06-20', " + denpyId + ", 1)").executeUpdate();
        // The payee's THKNAM_C is set to ACME for the name condition.
        session.createSQLQuery("UPDATE H_TRHKSTBL SET THKNAM_C = 'ACME' WHERE TRHKS_ID = " + denpyId).executeUpdate();
        session.getTransaction().commit();
        session.close();
        NijiDnprRequest request = new NijiDnprRequest();
        request.setKaisyocd(kaisyocd);
        // A range starting the day after the payment date finds nothing, and so does one ending
        // the day before. A range ending on the payment date itself finds the slip, so both ends
        // are inclusive.
        request.setSiharadyFrom(java.sql.Date.valueOf("2024-06-21"));
        assertEquals(0, service.findHDenpyList(request).size());
        request.setSiharadyFrom(java.sql.Date.valueOf("2024-06-01"));
        request.setSiharadyTo(java.sql.Date.valueOf("2024-06-19"));
        assertEquals(0, service.findHDenpyList(request).size());
        request.setSiharadyTo(java.sql.Date.valueOf("2024-06-20"));
        assertEquals(1, service.findHDenpyList(request).size());
        // The slip's latest state is '1', so boxes 2 and 3 exclude it and box 1 keeps it.
        request.setShrjyokns(new String[] {"2", "3"});
        assertEquals(0, service.findHDenpyList(request).size());
        request.setShrjyokns(new String[] {"1"});
        assertEquals(1, service.findHDenpyList(request).size());
        // XYZ is not part of ACME, but the fragment CM is.
        request.setSiharanm("XYZ");
        assertEquals(0, service.findHDenpyList(request).size());
        request.setSiharanm("CM");
        assertEquals(1, service.findHDenpyList(request).size());
    }

    /** The lines tab: the amount range and the departments picked in the tree narrow the list by the slip's lines. */
    @Test
    public void lineTabAmountAndDepartment() {
        NijiDnprRequest request = new NijiDnprRequest();
        request.setKaisyocd(kaisyocd);
        // The line amount is 100. A floor of 101 excludes it, a range of 100 to 99 is empty, and
        // 100 to 100 includes it, so both bounds are inclusive.
        request.setDnpyoyenFrom(new java.math.BigDecimal(101));
        assertEquals(0, service.findHDenpyList(request).size());
        request.setDnpyoyenFrom(new java.math.BigDecimal(100));
        request.setDnpyoyenTo(new java.math.BigDecimal(99));
        assertEquals(0, service.findHDenpyList(request).size());
        request.setDnpyoyenTo(new java.math.BigDecimal(100));
        assertEquals(1, service.findHDenpyList(request).size());
        // A tree choice of B9 alone excludes the slip, whose line is in B1; adding B1 to the list
        // brings the slip back.
        request.setBmnlvlInfoList(java.util.Collections.singletonList(new BmnlvlInfo(
                java.util.Arrays.asList("B9"), null, false, new HBmnlvKey[0])));
        assertEquals(0, service.findHDenpyList(request).size());
        request.setBmnlvlInfoList(java.util.Collections.singletonList(new BmnlvlInfo(
                java.util.Arrays.asList("B9", "B1"), null, false, new HBmnlvKey[0])));
        assertEquals(1, service.findHDenpyList(request).size());
    }
}

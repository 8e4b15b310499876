/*
 * Checks the slip-detail look-ups of the detail service: a 摘要 found by code, the 目的 IDs matching a
 * detail's account and bottom code, and a payee's bank account for a processing unit. setUp
 * derives a company code and two level codes from one TestIds number, then seeds a 摘要, two level
 * definitions of budget unit Y1 for 2024, and two 目的 IDs. Those IDs share bottom code A and differ
 * only in the account on the other level. The payee test seeds its own payee, that payee's two
 * bank accounts and the unit's choice between them.
 */
package com.belnonex.campus.system.kaike.common.dnpms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdRequest;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdResponse;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * Slip detail panel look-ups: a 摘要 by its code, and the 目的 ID of a detail found from the budget unit's levels
 * (the operating-account level takes the detail's account, the bottom level the code typed in).
 */
public class DnpmsAppServiceTest {

    private DnpmsAppService service;
    private String kaisyocd;
    /**
     * Level code whose value is matched against the detail's operating account.
     */
    private String unkmkLevel;
    /**
     * Level code whose value is the code typed in, A or B.
     */
    private String otherLevel;
    /**
     * First of two consecutive 目的 IDs; id + 1 is seeded as well.
     */
    private long id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("dnpmtest"));
        service = ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        // One number with the same remainder yields all three codes, keeping them distinct from
        // each other by prefix.
        kaisyocd = "D" + n % 100000;
        unkmkLevel = "Q" + n % 100000;
        otherLevel = "R" + n % 100000;
        id = TestIds.unique(900000, 50000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_TEKYOTBL (KAISYOCD, TEKIYOCD, TEKIYO_C, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'T1', 'TEKIYO1', 1)").executeUpdate();
        // The two level codes differ in CDKAN_01; the test relies on unkmkLevel being the level
        // matched against the account.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, CDKAN_01, UPDATENO) VALUES"
                + " ('HJ510', '" + unkmkLevel + "', 'UNKMK', 1, '10', 1), ('HJ510', '" + otherLevel + "', 'OTHER', 2, '90', 1)")
                .executeUpdate();
        // Level 1 is the account level and level 2 the code level for Y1 in 2024, under budget
        // unit code "****".
        session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', 'Y1', '****', 2024, 1, '" + unkmkLevel + "', 1),"
                + " ('" + kaisyocd + "', 'Y1', '****', 2024, 2, '" + otherLevel + "', 1)").executeUpdate();
        // id pairs U1 with A and id + 1 pairs U2 with A, so only the account can tell them apart.
        session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO) VALUES"
                + " (" + id + ", '" + kaisyocd + "', 'Y1', '" + unkmkLevel + "', 'U1', 1),"
                + " (" + id + ", '" + kaisyocd + "', 'Y1', '" + otherLevel + "', 'A', 1),"
                + " (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', '" + unkmkLevel + "', 'U2', 1),"
                + " (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', '" + otherLevel + "', 'A', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void tekyoIsFoundByCode() {
        // An existing code returns the row, an unknown code returns null, and the list call with
        // "T" is expected to find the one seeded row.
        assertEquals("TEKIYO1", service.findHTekyo(kaisyocd, "T1").getTekiyoC());
        assertNull(service.findHTekyo(kaisyocd, "T9"));
        assertEquals(1, service.findHTekyoList(kaisyocd, "T").size());
    }

    /** The detail's account picks one of the two 目的 IDs that share the bottom code. */
    @Test
    public void mobunIdFollowsAccountAndCode() {
        DnpmsFindMobunIdRequest request = new DnpmsFindMobunIdRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("Y1");
        request.setKaikenen(2024);
        request.setUnkamkcd("U2");
        request.setMoktkicd("A");
        // Account U2 with code A picks id + 1 only, and the response echoes U2.
        DnpmsFindMobunIdResponse response = service.findMobunId(request);
        assertEquals("U2", response.getUnkamkcd());
        assertEquals(1, response.getResponseList().size());
        assertEquals(Long.valueOf(id + 1), response.getResponseList().get(0).getMobunId());

        // Without an account both IDs sharing A match, while code B matches neither.
        request.setUnkamkcd(null);
        assertEquals(2, service.findMobunId(request).getResponseList().size());
        request.setMoktkicd("B");
        assertEquals(0, service.findMobunId(request).getResponseList().size());
    }

    /** A payee code gives the payee's account set for the processing unit, while the payee is valid in the year. */
    @Test
    public void payeeAccountOfTheProcessingUnit() {
        int trhksId = TestIds.unique(700000, 50000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // KOJIN_ID is set equal to the payee id, and the bank-account rows below are keyed by that
        // value.
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, KOJIN_ID, SHIMEI_C, THKNAM_C, THKNAM_K, SYURYNEN,"
                + " UPDATENO) VALUES (" + trhksId + ", 'S" + trhksId + "', " + trhksId + ", 'PAYEE', 'PAYEE CO', 'PAYEEK', 2024, 1)").executeUpdate();
        // Two accounts for the payee, numbered 1 and 2.
        session.createSQLQuery("INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K,"
                + " UPDATENO) VALUES (" + trhksId + ", 1, '0001', '001', '1', '1234567', 'MEIGI', 1),"
                + " (" + trhksId + ", 2, '0001', '002', '1', '7654321', 'MEIGI2', 1)").executeUpdate();
        // The processing unit, here the company code, chooses account 2 for payee kind "4".
        session.createSQLQuery("INSERT INTO H_SHKOZTBL (SHTANICD, SIHARAKN, SIHAR_ID, KOZRENNO, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', '4', " + trhksId + ", 2, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        FindSihrKjkozListRequest request = new FindSihrKjkozListRequest();
        request.setSiharacd("S" + trhksId);
        request.setKaikenen(2024);
        request.setShtanicd(kaisyocd);
        // One row is expected, carrying the payee's SHIMEI_C name and account 2's number rather
        // than account 1's.
        List<FindSihrKjkozListResponse> list = service.findSihrKjkozList(request);
        assertEquals(1, list.size());
        FindSihrKjkozListResponse row = list.get(0);
        assertEquals("PAYEE", row.getShrnamR());
        assertEquals(Integer.valueOf(2), row.getKozrenno());
        assertEquals("7654321", row.getKouzaNo());
        assertEquals("4", row.getSiharakn());
        assertEquals(Integer.valueOf(trhksId), row.getSiharId());

        // Year 2025 is past the payee's last valid year, and another unit has no account choice,
        // so both return nothing.
        request.setKaikenen(2025);
        assertEquals(0, service.findSihrKjkozList(request).size());
        request.setKaikenen(2024);
        request.setShtanicd("X" + kaisyocd);
        assertEquals(0, service.findSihrKjkozList(request).size());
    }
}

/*
 * Checks the inquiry of transfer slips by payment account. setUp makes a payee whose bank account
 * (KOJIN_ID equal to the payee id, row 1) is tied to payment unit shtanicd in H_SHKOZTBL. It also
 * adds two slips of that unit whose paying lines point at the account, each with payment-state
 * rows. findHKjkozList lists a unit's accounts. The SIHARAKN, SIHAR_ID and KOZRENNO of an account
 * are what findHDenpyList takes to list the slips paid to it.
 */
package com.belnonex.campus.system.kaike.shar.frjr;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.shar.frjr.app.SharFrjrAppService;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyResponse;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrResponse;

/**
 * 振替先口座ごとの振替出金伝票照会 (SharFrjr): the payment accounts of a payment unit and the slips paid to one.
 */
public class SharFrjrAppServiceTest {

    /**
     * JUnit builds a new instance for each test method, so these values are evaluated once per
     * test and the setUp rows use them.
     */
    private final long n = TestIds.unique(0, 100000, 1);
    private final int id = TestIds.unique(900000, 90000, 1);
    private final long slip = TestIds.unique(9000000, 900000, 10);
    private final String shtanicd = "F" + n;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h48btest"));
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, UPDATENO, TRHKSKCD, KOJIN_ID, THKNAM_C, THKNAM_K) VALUES (" + id
            + ", 0, 'T" + n + "', " + id + ", '振替商事', 'フリカエ')");
        sql("INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, UPDATENO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K)"
            + " VALUES (" + id + ", 1, 0, '9999', '001', '1', '1234567', 'フリカエ')");
        sql("INSERT INTO H_SHKOZTBL (SHTANICD, SIHARAKN, SIHAR_ID, KOZRENNO, UPDATENO) VALUES ('" + shtanicd
            + "', '4', " + id + ", 1, 0)");
        // Slip i is numbered "D" + n + i and dated 2026-04-0i, with a line of i * 100 yen and
        // summary "m" + i. For example, n 42 gives D421 and D422.
        for (int i = 1; i <= 2; i++) {
            long denpyId = slip + i;
            sql("INSERT INTO H_DENPYTBL (DENPY_ID, UPDATENO, KAISYOCD, DENPYONO, DENPYODY, DNPTEKYO, SHTANICD)"
                + " VALUES (" + denpyId + ", 0, '01', 'D" + n + i + "', DATE '2026-04-0" + i + "', '振替手数料', '"
                + shtanicd + "')");
            sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UPDATENO, SIHARAKN, SIHAR_ID, KOZRENNO,"
                + " MSTEKYO1, DNPYOYEN) VALUES (" + denpyId + ", 1, '2', 0, '4', " + id + ", 1, 'm" + i + "', " + (i * 100)
                + ")");
            // Every slip starts with payment-state row 1 in state '1'.
            sql("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, UPDATENO, SHRJYOKN) VALUES (" + denpyId + ", 1, 0, '1')");
        }
        // the second slip has moved on to a later payment state
        sql("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, UPDATENO, SHRJYOKN) VALUES (" + (slip + 2) + ", 2, 0, '2')");
    }

    private SharFrjrAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SharFrjrAppService.class);
    }

    @Test
    public void findsAccountsOfTheUnitAndTheirSlips() {
        SharFrjrRequest request = new SharFrjrRequest();
        request.setShtanicd(shtanicd);
        List<SharFrjrResponse> accounts = service().findHKjkozList(request);
        assertEquals(1, accounts.size());
        SharFrjrResponse account = accounts.get(0);
        assertEquals("振替商事", account.getShrnamC());
        assertEquals("1234567", account.getKouzaNo());

        SharFrjrHDenpyRequest hdenpy = new SharFrjrHDenpyRequest();
        hdenpy.setKaisyocd("01");
        // The account row's keys identify the account whose slips are listed next.
        hdenpy.setSiharakn(account.getSiharakn());
        hdenpy.setSiharId(account.getSiharId());
        hdenpy.setKozrenno(account.getKozrenno());
        List<SharFrjrHDenpyResponse> slips = service().findHDenpyList(hdenpy);
        assertEquals(2, slips.size());
        assertEquals("D" + n + "1", slips.get(0).getDenpyono());
        // compareTo ignores BigDecimal scale, so 200 and 200.00 both match the second slip's
        // amount.
        assertEquals(0, new BigDecimal(200).compareTo(slips.get(1).getDnpyoyen()));
        // the state shown is the slip's latest one
        assertEquals("2", slips.get(1).getShrjyokn());
    }

    /** With no payment unit chosen, an account set up in two units is one row of the list (its slips are the same). */
    @Test
    public void accountOfTwoUnitsIsListedOnce() {
        // The same account is now also tied to a second unit "G" + n.
        sql("INSERT INTO H_SHKOZTBL (SHTANICD, SIHARAKN, SIHAR_ID, KOZRENNO, UPDATENO) VALUES ('G" + n + "', '4', " + id
            + ", 1, 0)");
        int rows = 0;
        // An empty request sets no unit, so every unit's accounts come back; the count only looks
        // at rows for this payee.
        for (SharFrjrResponse account : service().findHKjkozList(new SharFrjrRequest())) {
            rows += account.getSiharId().intValue() == id ? 1 : 0;
        }
        assertEquals(1, rows);
    }

    @Test
    public void slipConditionsNarrowTheList() {
        SharFrjrHDenpyRequest hdenpy = new SharFrjrHDenpyRequest();
        hdenpy.setSiharakn("4");
        hdenpy.setSiharId(id);
        hdenpy.setKozrenno(1);
        // Both slips have a state-'1' row, but slip 2's latest row is '2', so only slip 1 matches.
        hdenpy.setShrjyokns(new String[] {"1"});
        List<SharFrjrHDenpyResponse> slips = service().findHDenpyList(hdenpy);
        assertEquals(1, slips.size());
        assertEquals("D" + n + "1", slips.get(0).getDenpyono());

        hdenpy.setShrjyokns(null);
        // A start date of 2026-04-02 drops slip 1, dated the 1st.
        hdenpy.setDenpyodyFrom(java.sql.Date.valueOf("2026-04-02"));
        assertEquals("D" + n + "2", service().findHDenpyList(hdenpy).get(0).getDenpyono());
    }

    /** The slip-number panel's 前方一致 mode sends the typed start of the number. */
    @Test
    public void slipNumberForwardModeMatchesTheStart() {
        SharFrjrHDenpyRequest hdenpy = new SharFrjrHDenpyRequest();
        hdenpy.setSiharakn("4");
        hdenpy.setSiharId(id);
        hdenpy.setKozrenno(1);
        // "D" + n is the start of both slip numbers, so both come back.
        hdenpy.setDenpyono("D" + n);
        assertEquals(2, service().findHDenpyList(hdenpy).size());
    }
}

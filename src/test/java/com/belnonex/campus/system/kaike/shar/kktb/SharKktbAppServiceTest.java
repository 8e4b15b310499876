/*
 * Runs the payment batch of SharKktb against one company seeded in setUp: two unpaid subjects, two
 * payees, and four slips whose debit line carries a payee and whose payment request has state 1.
 * find() lists the slips in the requested payment state, filtered by the unpaid flag, and
 * execute() sends part of that list to executeBatch and waits until the batch ends normally. The
 * tests then read H_SHRSNTBL, H_DENPYTBL and H_DNPMSTBL through SQL to check the new payment
 * state, the SHRDP_ID link and the lines of the payment slip. One test also prints the payment
 * slip through NijiSnmp to check the month it was booked in.
 */
package com.belnonex.campus.system.kaike.shar.kktb;

import static com.belnonex.campus.SqlTestSupport.one;
import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpAppService;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbAppService;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsSyukeiRequest.MibaraiDenpyoSyukeiType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 現金出納帳 (SharKktb): the slips with payee lines are found by their payment state; the batch records the new
 * payment state and, for the slips of an unpaid subject, makes payment slips (debit the unpaid subject with the
 * payee, credit the payment subject) one by one or summed by payee, linked from the paid slips (SHRDP_ID).
 */
public class SharKktbAppServiceTest {

    /**
     * The SharKktb service, looked up in setUp after the user is registered.
     */
    private SharKktbAppService service;

    /**
     * Company code derived from denpyId, so each run seeds and reads its own company.
     */
    private String kaisyocd;

    /**
     * First slip id; slips i = 0..3 use denpyId + i, and the payees use ids starting at the same
     * number cast to int.
     */
    private long denpyId;

    @Before
    public void setUp() {
        // a run of one slip fills a page of maxcount 1: the slips must still be processed once
        DummyUser user = new DummyUser("w5btest");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(SharKktbAppService.class);
        denpyId = TestIds.unique(9500000, 1000, 4);
        kaisyocd = "K" + (denpyId % 100000);
        // Payee 0's id equals denpyId as an int, which is why the first test can expect denpyId as
        // the SIHAR_ID of the payment line.
        int trhksId = (int) denpyId;
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('HJ001', '"
                + kaisyocd + "', 'KKTB', 1, '1', 0)");
        // E1 is an unpaid subject with M1 as its counterpart in the same year and M0 for a later
        // year, as the tests show; E2 has neither, so its slip gets no payment slip.
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, MBRKMKKN, KCMBKMCD, KMMBKMCD, UKANAM_C, UPDATENO) VALUES ('"
                + kaisyocd + "', 'E1', '1', 'M1', 'M0', 'E1', 1), ('" + kaisyocd + "', 'E2', '2', NULL, NULL, 'E2', 1)");
        for (int p = 0; p < 2; p++) {
            // "T" + denpyId + p is string concatenation, so payee codes are the digits of denpyId
            // followed by 0 or 1.
            sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + (trhksId + p) + ", 'T"
                    + denpyId + p + "', 'PAYEE', 1)");
        }
        // slips 0..2: unpaid subject E1 (payees 0, 0, 1), slip 3: subject E2 paid directly
        String[] subjects = {"E1", "E1", "E1", "E2"};
        int[] payees = {0, 0, 1, 0};
        for (int i = 0; i < 4; i++) {
            long id = denpyId + i;
            // Slip dates run from 2026-05-10 to 2026-05-13 because i is appended to "2026-05-1";
            // all four slips are in state 2.
            sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, DNPJYOKN,"
                    + " UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2026, 5, DATE '2026-05-1" + i + "', 'S" + i
                    + "', '01', '2', 1)");
            // Each slip has a debit line on its subject with payee SIHAR_ID and a credit line on
            // U9 with no payee; amounts are 100 * (i + 1), so 100, 200, 300 and 400.
            sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, SIHARAKN, SIHAR_ID,"
                    + " KOZRENNO, UPDATENO) VALUES (" + id + ", 1, '1', '" + subjects[i] + "', 'B1', " + (100 * (i + 1))
                    + ", '4', " + (trhksId + payees[i]) + ", 1, 1), (" + id + ", 1, '2', 'U9', 'B1', " + (100 * (i + 1))
                    + ", NULL, NULL, NULL, 1)");
            // Payment request number 1 in state 1 for every slip; the batch adds request number 2
            // with the new state.
            sql("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, SHRJYOKN, UPDATENO) VALUES (" + id + ", 1, '1', 1)");
        }
    }

    /**
     * The state filter is fixed to SHRJYOKN_IRAI, so slips whose request got another state drop
     * out of later finds.
     */
    private List<SharKktbDenpyoResponse> find(String mibarikn) {
        SharKktbFindDenpyoRequest request = new SharKktbFindDenpyoRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setMibarikn(mibarikn);
        // The first test gets 1 row when mibarikn is TAIHTIKN_NO and all 4 when it is
        // TAIHTIKN_YES.
        request.setShrjyokns(new String[] {KubunKaike.SHRJYOKN_IRAI.getValue()});
        return service.findDenpyoList(request);
    }

    /**
     * Sets the payment subject to C1, the new state to SHRJYOKN_KAKUTEI, the payment slip number
     * to 000123 and summing by payee, then blocks until the batch ends and fails unless it ended
     * normally.
     */
    private SharKktbExecuteRequest execute(List<SharKktbDenpyoResponse> list, KubunKaike mbdpskkn, String siharady)
            throws Exception {
        SharKktbExecuteRequest request = new SharKktbExecuteRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setSiharady(java.sql.Date.valueOf(siharady));
        request.setUnkamkcd("C1");
        request.setShrjyokn(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
        request.setMbdpskkn(mbdpskkn.getValue());
        request.setSyukei(MibaraiDenpyoSyukeiType.SIHARAISAKIBETSU.getValue());
        request.setDenpyono("000123");
        request.setDenpyoList(list);
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return request;
    }

    @Test
    public void paymentStateIsSetAndUnpaidSlipsGetPaymentSlipsOneByOne() throws Exception {
        assertEquals(1, find(KubunHojin.TAIHTIKN_NO.getValue()).size());
        List<SharKktbDenpyoResponse> list = find(KubunHojin.TAIHTIKN_YES.getValue());
        assertEquals(4, list.size());
        assertEquals("E1", list.get(0).getUnkamkcd());
        assertEquals("M1", list.get(0).getKcmbkmcd());
        // The first row is slip 0, whose amount is 100.
        assertEquals(0, list.get(0).getDnpyoyen().intValue() - 100);

        // Slip 0 (unpaid subject E1) and slip 3 (subject E2) run in two separate batches, each one
        // slip.
        execute(list.subList(0, 1), KubunKaike.MBDPSKKN_ITIITI, "2026-06-10");
        execute(list.subList(3, 4), KubunKaike.MBDPSKKN_ITIITI, "2026-06-10");
        assertEquals("2", one("SELECT SHRJYOKN FROM H_SHRSNTBL WHERE DENPY_ID = " + denpyId + " AND SHRSNINO = 2"));
        assertEquals("2", one("SELECT SHRJYOKN FROM H_SHRSNTBL WHERE DENPY_ID = " + (denpyId + 3) + " AND SHRSNINO = 2"));
        // Slip 3 gets the new state but no SHRDP_ID, since E2 has no unpaid counterpart.
        assertNull(one("SELECT SHRDP_ID FROM H_DENPYTBL WHERE DENPY_ID = " + (denpyId + 3)));
        Object shrdpId = one("SELECT SHRDP_ID FROM H_DENPYTBL WHERE DENPY_ID = " + denpyId);
        // The payment slip takes the number from the request, DNPSKSKN 2 and the payment date;
        // only the first 10 characters of the date are compared.
        assertEquals("000123:2:2026-06-10", one("SELECT DENPYONO || ':' || DNPSKSKN || ':' || LEFT(CAST(DENPYODY AS VARCHAR), 10)"
                + " FROM H_DENPYTBL WHERE DENPY_ID = " + shrdpId));
        // Ordered by TAISYKKN: the debit line on M1 with 100 and payee 0, then the credit line on
        // C1 with 100; NVL turns the credit line's null payee into an empty string.
        assertEquals("1:M1:100:" + denpyId + ",2:C1:100:", one("SELECT LISTAGG(TAISYKKN || ':' || UNKAMKCD || ':'"
                + " || CAST(DNPYOYEN AS INT) || ':' || NVL(CAST(SIHAR_ID AS VARCHAR), ''), ',') WITHIN GROUP (ORDER BY TAISYKKN)"
                + " FROM H_DNPMSTBL WHERE DENPY_ID = " + shrdpId));
        // paid slips leave the list of requested payments
        assertEquals(2, find(KubunHojin.TAIHTIKN_YES.getValue()).size());
    }

    @Test
    public void unpaidSlipsOfAnotherYearAreSummedByPayee() throws Exception {
        // Slips 0..2 all use E1, with payees 0, 0 and 1, and are sent in one batch dated in 2027.
        List<SharKktbDenpyoResponse> list = find(KubunHojin.TAIHTIKN_YES.getValue()).subList(0, 3);
        execute(list, KubunKaike.MBDPSKKN_SYUKEI, "2027-04-05");
        Object shrdpId = one("SELECT SHRDP_ID FROM H_DENPYTBL WHERE DENPY_ID = " + denpyId);
        // Slips 0 and 2 have different payees yet point to the same payment slip, so summing gives
        // one slip with one line pair per payee.
        assertEquals(shrdpId, one("SELECT SHRDP_ID FROM H_DENPYTBL WHERE DENPY_ID = " + (denpyId + 2)));
        // payee 0: 100 + 200, payee 1: 300, on this year's unpaid subject of an earlier year (M0)
        assertEquals("M0:300,M0:300,C1:300,C1:300", one("SELECT LISTAGG(UNKAMKCD || ':' || CAST(DNPYOYEN AS INT), ',')"
                + " WITHIN GROUP (ORDER BY TAISYKKN || DNPROWNO) FROM H_DNPMSTBL WHERE DENPY_ID = " + shrdpId));
    }

    /** The payment slip is booked in the month of its payment date, as slip entry derives it; 仕訳モニタ shows that month. */
    @Test
    public void paymentSlipTakesTheMonthOfItsDate() throws Exception {
        // Payment date 2026-06-10, so the expected month is SKMNTHKN_JUN and the year 2026.
        execute(find(KubunHojin.TAIHTIKN_YES.getValue()).subList(0, 1), KubunKaike.MBDPSKKN_ITIITI, "2026-06-10");
        // The current user gets the NijiSnmp defaults and menu title only now, after the batch,
        // and the printed data is expected to start with that title.
        DefaultEnvProperties.appendDefaultKinouProperties(UserManager.get().getEnv(), "NijiSnmp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "仕訳モニタリスト");
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyonoSingle("000123");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String data = BatchTestSupport.printedData(
                ApplicationServiceRegistry.getServiceObject(NijiSnmpAppService.class).print(request)).trim();
        assertTrue(data, data.startsWith("仕訳モニタリスト," + KubunHojin.SKMNTHKN_JUN.getValue() + ",2026"));
    }

    /** 集計 without 支払先別: all unpaid slips are summed into one row, with no payee. */
    @Test
    public void unpaidSlipsWithoutPayeeBreakAreSummedInOneRow() throws Exception {
        List<SharKktbDenpyoResponse> list = find(KubunHojin.TAIHTIKN_YES.getValue()).subList(0, 3);
        // Unlike execute(), neither setSyukei nor setShrjyokn is called, so the request carries no
        // payee break.
        SharKktbExecuteRequest request = new SharKktbExecuteRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setSiharady(java.sql.Date.valueOf("2026-06-10"));
        request.setUnkamkcd("C1");
        request.setMbdpskkn(KubunKaike.MBDPSKKN_SYUKEI.getValue());
        request.setDenpyono("000200");
        request.setDenpyoList(list);
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        Object shrdpId = one("SELECT SHRDP_ID FROM H_DENPYTBL WHERE DENPY_ID = " + denpyId);
        // 100 + 200 + 300 = 600 on each side, and NVL shows the missing payee as "-" on both
        // lines.
        assertEquals("M1:600:-,C1:600:-", one("SELECT LISTAGG(UNKAMKCD || ':' || CAST(DNPYOYEN AS INT) || ':'"
                + " || NVL(CAST(SIHAR_ID AS VARCHAR), '-'), ',') WITHIN GROUP (ORDER BY TAISYKKN || DNPROWNO)"
                + " FROM H_DNPMSTBL WHERE DENPY_ID = " + shrdpId));
    }
}

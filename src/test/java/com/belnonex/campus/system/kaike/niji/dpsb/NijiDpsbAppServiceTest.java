/*
 * Exercises the bulk slip deletion service. setUp registers a dummy user, takes the service from
 * ApplicationServiceRegistry and inserts three 2026 slips in state '2' for a fresh company, each
 * with two lines of 100. find searches by company, year 2026 and an optional single slip number.
 * execute hands a found list to executeBatch, waits for the batch to end and returns its state
 * code. Tests compare that code with the normal and abnormal end values and count the remaining
 * rows with the one helper. The last test runs the cash book payment batch first, then deletes the
 * payment slip it created.
 */
package com.belnonex.campus.system.kaike.niji.dpsb;

import static com.belnonex.campus.SqlTestSupport.one;
import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.niji.dpsb.app.NijiDpsbAppService;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbAppService;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 伝票一括削除 (NijiDpsb): the slips of a company and year are found by the screen's conditions; the batch deletes
 * the chosen slips with their lines and leaves a 参照削除 history row; a slip changed since the search stops the batch.
 */
public class NijiDpsbAppServiceTest {

    /**
     * Deletion service taken once per test in setUp.
     */
    private NijiDpsbAppService service;

    /**
     * Company code for every inserted row and search, so searches return only this setup's slips.
     */
    private String kaisyocd;

    /**
     * Base slip id: setUp uses denpyId to denpyId + 2, and the payment test adds denpyId + 3.
     */
    private long denpyId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w9ctest"));
        service = ApplicationServiceRegistry.getServiceObject(NijiDpsbAppService.class);
        denpyId = TestIds.unique(9810000, 1000, 4);
        // "D" plus the last five digits of the id, e.g. 9810123 gives "D10123".
        kaisyocd = "D" + (denpyId % 100000);
        for (int i = 0; i < 3; i++) {
            // Slip i is dated 2026-05-1i, numbered Ni and carries summary TEKIYOi, which the
            // search results are checked against.
            long id = denpyId + i;
            sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, DNPJYOKN,"
                    + " DNPTEKYO, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2026, 5, DATE '2026-05-1" + i + "', 'N" + i
                    + "', '01', '2', 'TEKIYO" + i + "', 1)");
            sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, UPDATENO) VALUES ("
                    + id + ", 1, '1', 'E1', 'B1', 100, 1), (" + id + ", 1, '2', 'E2', 'B1', 100, 1)");
        }
    }

    /**
     * A null number leaves the number unconstrained in the test's use: find(null) returns all
     * three slips.
     */
    private List<NijiDpsbDenpyoResponse> find(String denpyonoSingle) {
        NijiDpsbFindDenpyoRequest request = new NijiDpsbFindDenpyoRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setDenpyonoSingle(denpyonoSingle);
        return service.findDenpyoList(request);
    }

    /**
     * Returns the Batst state code of the finished batch, so callers assert on the outcome rather
     * than on the returned batch id.
     */
    private String execute(List<NijiDpsbDenpyoResponse> list) throws Exception {
        NijiDpsbBatchRequest request = new NijiDpsbBatchRequest();
        request.setDenpyoList(list);
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        return batst.getBatjyokn();
    }

    @Test
    public void chosenSlipsAreDeletedWithTheirLines() throws Exception {
        // Three slips are found with N0 first and its summary filled in, and a single number finds
        // exactly one.
        List<NijiDpsbDenpyoResponse> list = find(null);
        assertEquals(3, list.size());
        assertEquals("N0", list.get(0).getDenpyono());
        assertEquals("TEKIYO0", list.get(0).getDnptekyo());
        assertEquals(1, find("N1").size());

        // Deletes N0 and N1 only; one slip must remain searchable afterwards.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), execute(list.subList(0, 2)));
        assertEquals(1, find(null).size());
        // The deleted slips' lines go as well, while N2 keeps both of its lines.
        assertEquals(0L, ((Number) one("SELECT COUNT(*) FROM H_DNPMSTBL WHERE DENPY_ID IN (" + denpyId + ", " + (denpyId + 1)
                + ")")).longValue());
        assertEquals(2L, ((Number) one("SELECT COUNT(*) FROM H_DNPMSTBL WHERE DENPY_ID = " + (denpyId + 2))).longValue());
        // The history table H_DNPRKTBL must hold a row for the first deleted slip whose highest
        // DNPRRKKN is "32".
        assertEquals("32", one("SELECT MAX(DNPRRKKN) FROM H_DNPRKTBL WHERE DENPY_ID = " + denpyId));
    }

    @Test
    public void aSlipChangedSinceTheSearchStopsTheBatch() throws Exception {
        List<NijiDpsbDenpyoResponse> list = find(null);
        // Raises slip denpyId + 1 from UPDATENO 1 to 2 after the search, so the list's copy no
        // longer matches the row.
        sql("UPDATE H_DENPYTBL SET UPDATENO = 2 WHERE DENPY_ID = " + (denpyId + 1));
        // The stale slip makes the whole batch end abnormally, and all three slips remain,
        // including the two that were unchanged.
        assertEquals(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue(), execute(list));
        assertEquals(3, find(null).size());
    }

    /**
     * 現金出納帳 → 伝票一括削除 → 現金出納帳: deleting the payment slip 現金出納帳 made for an unpaid slip gives that slip
     * back to 現金出納帳 (its link to the deleted payment slip, SHRDP_ID, is released as 取消配賦 does).
     */
    @Test
    public void deletingAPaymentSlipGivesItsPaidSlipBackToTheCashBook() throws Exception {
        // One id serves as both the slip id and the payee id.
        long id = denpyId + 3;
        // Account master row for E1, the account of the slip's first line.
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, MBRKMKKN, KCMBKMCD, UKANAM_C, UPDATENO) VALUES ('" + kaisyocd
                + "', 'E1', '1', 'M1', 'E1', 1)");
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + id + ", 'T" + id + "', 'PAYEE', 1)");
        sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, DNPJYOKN, UPDATENO)"
                + " VALUES (" + id + ", '" + kaisyocd + "', 2026, 5, DATE '2026-05-20', 'N3', '01', '2', 1)");
        // The first line pays payee id through account 1 with payment kind '4'; the second line
        // has no payment fields.
        sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, SIHARAKN, SIHAR_ID, KOZRENNO,"
                + " UPDATENO) VALUES (" + id + ", 1, '1', 'E1', 'B1', 100, '4', " + id + ", 1, 1), (" + id
                + ", 1, '2', 'U9', 'B1', 100, NULL, NULL, NULL, 1)");
        // Payment state row '1' for the slip, which the cash book search below looks for.
        sql("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, SHRJYOKN, UPDATENO) VALUES (" + id + ", 1, '1', 1)");
        SharKktbAppService kktb = ApplicationServiceRegistry.getServiceObject(SharKktbAppService.class);
        // Finds slips with mibarikn set to TAIHTIKN_YES in state SHRJYOKN_IRAI, which includes
        // slip N3.
        SharKktbFindDenpyoRequest findPaid = new SharKktbFindDenpyoRequest();
        findPaid.setKaisyocd(kaisyocd);
        findPaid.setKaikenen(2026);
        findPaid.setMibarikn(KubunHojin.TAIHTIKN_YES.getValue());
        findPaid.setShrjyokns(new String[] {KubunKaike.SHRJYOKN_IRAI.getValue()});
        // Payment request that makes a payment slip numbered "P" + id, dated 2026-06-10, on
        // account C1, in state SHRJYOKN_KAKUTEI.
        SharKktbExecuteRequest pay = new SharKktbExecuteRequest();
        pay.setKaisyocd(kaisyocd);
        pay.setKaikenen(2026);
        pay.setSiharady(java.sql.Date.valueOf("2026-06-10"));
        pay.setUnkamkcd("C1");
        pay.setShrjyokn(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
        pay.setMbdpskkn(KubunKaike.MBDPSKKN_ITIITI.getValue());
        pay.setDenpyono("P" + id);
        pay.setDenpyoList(kktb.findDenpyoList(findPaid));
        // The cash book batch must end normally before the deletion is tried.
        Batst batst = BatchTestSupport.waitForEnd(kktb.executeBatch(pay));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // After payment, the same search with state KAKUTEI offers nothing, because N3 is now
        // linked to the payment slip.
        findPaid.setShrjyokns(new String[] {KubunKaike.SHRJYOKN_KAKUTEI.getValue()});
        assertEquals(0, kktb.findDenpyoList(findPaid).size());

        // Finds the payment slip by its number and deletes it; N3 must then be offered by the cash
        // book search again.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), execute(find("P" + id)));
        assertEquals(1, kktb.findDenpyoList(findPaid).size());
    }
}
